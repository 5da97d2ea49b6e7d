package com.talrinia.browselisting.listing.interfaces;

/**
 * Told when a list finished laying out its items.
 */
public interface RecyclerViewLayoutCompleteListener {
    void onLayoutCompleted();
}
