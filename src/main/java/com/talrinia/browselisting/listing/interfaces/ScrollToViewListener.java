package com.talrinia.browselisting.listing.interfaces;

import android.view.View;

/**
 * Asks the screen holding a selection view to scroll so that the given view is visible.
 */
public interface ScrollToViewListener {
    void ScrollToView(View view);
}
