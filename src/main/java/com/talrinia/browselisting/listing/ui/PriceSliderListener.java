/*
 * Adapts the Material RangeSlider change callback by forwarding every value change, with its
 * slider, value and fromUser flag unchanged, to the held price selection view.
 */
package com.talrinia.browselisting.listing.ui;

import com.google.android.material.slider.RangeSlider;

public final class PriceSliderListener implements RangeSlider.OnChangeListener {

    public final PriceSelectionViewRev1 priceSelectionView;

    public PriceSliderListener(PriceSelectionViewRev1 priceSelectionView) {
        this.priceSelectionView = priceSelectionView;
    }

    @Override
    public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        priceSelectionView.handleSliderV1Change(slider, value, fromUser);
    }
}
