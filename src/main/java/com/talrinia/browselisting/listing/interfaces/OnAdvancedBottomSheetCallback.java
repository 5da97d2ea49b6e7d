package com.talrinia.browselisting.listing.interfaces;

/**
 * Events of the advanced filter (videos, virtual tours, floor plans) bottom sheet.
 */
public interface OnAdvancedBottomSheetCallback {
    void onItemSelected(String eventValue);

    void onApplyBtnClicked(String buttonName);

    void onResetBtnClicked();

    void onDismissDialog();
}
