package com.talrinia.browselisting.listing.interfaces;

/**
 * The host of a filter screen: it shows the screen's title and closes it.
 */
public interface FilterSearchInterface {
    void setTitle(String title);

    void handleClose();
}
