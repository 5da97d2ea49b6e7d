/*
 * Adapts a Material RangeSlider change listener to the fragment it was built with. It forwards
 * every value change, with its slider, value and user flag, to a static FilterFragment method.
 */
package com.talrinia.browselisting.listing.ui.fragment;

import com.google.android.material.slider.RangeSlider;

public final class FilterSliderListener implements RangeSlider.OnChangeListener {
    public final FilterFragment filterFragment;

    public FilterSliderListener(FilterFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    @Override
    public final void onValueChange(RangeSlider rangeSlider, float value, boolean fromUser) {
        FilterFragment.onSliderV1Changed(this.filterFragment, rangeSlider, value, fromUser);
    }
}
