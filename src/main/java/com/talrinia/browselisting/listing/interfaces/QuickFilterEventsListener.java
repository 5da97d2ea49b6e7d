package com.talrinia.browselisting.listing.interfaces;

import android.view.View;

import com.talrinia.browselisting.listing.model.QuickFilter;

/**
 * Events of the quick filter bar and of the applied filter chips.
 */
public interface QuickFilterEventsListener {
    void onQuickFilterSelected(QuickFilter filter);

    void onQuickFilterChipClicked(QuickFilter filter, View view);

    void onQuickFilterRemoved(QuickFilter filter);

    void onResetAllFilters();
}
