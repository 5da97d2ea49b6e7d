package com.talrinia.browselisting.listing.interfaces;

/**
 * Told when a rent frequency is applied in its bottom sheet.
 */
public interface OnRentalFrequencyBottomSheetCallback {
    void onApplyBtnClicked(String value);
}
