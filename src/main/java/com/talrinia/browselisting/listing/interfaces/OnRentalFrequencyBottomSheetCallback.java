package com.talrinia.browselisting.listing.interfaces;

/**
 * Events of the rent frequency bottom sheet of the quick filters: a tile picked, the sheet shown
 * or dismissed, a frequency applied.
 */
public interface OnRentalFrequencyBottomSheetCallback {
    void onApplyBtnClicked(String value);

    void onTileSelected(String tileName);

    void onShowDialog();

    void onDismissDialog();
}
