package com.talrinia.browselisting.listing.interfaces;

/**
 * Events of the price and area slider bottom sheets of the quick filters.
 */
public interface OnSliderBottomSheetCallback {
    void onApplyBtnClicked(String valueMin, String valueMax);

    void onTileSelected(String tileText);

    void onDismissDialog();

    void onResetValue();

    void onShowDialog();

    void onUnitChanged(String unit);
}
