package com.talrinia.browselisting.listing.interfaces;

/**
 * Events of the purpose (buy, rent, off-plan) bottom sheet of the quick filters.
 */
public interface OnPurposeBottomSheetCallback {
    void onApplyBtnClicked(String value);

    void onTileSelected(String tileName);

    void onShowDialog();

    void onDismissDialog();
}
