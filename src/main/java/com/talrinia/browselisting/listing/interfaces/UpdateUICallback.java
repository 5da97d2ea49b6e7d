package com.talrinia.browselisting.listing.interfaces;

import java.util.List;

/**
 * Lets the search view model build quick filter titles through the screen's resources.
 */
public interface UpdateUICallback {
    String getStringById(int resourceID);

    String onBedsFilterUpdated(List<String> synchronizedBeds);

    String onBathsFilterUpdated(List<String> synchronizedBaths);
}
