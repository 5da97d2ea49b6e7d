package com.talrinia.browselisting.listing.interfaces;

/**
 * Told when the property type bottom sheet is reset.
 */
public interface PropertyTypeBottomSheetCallback {
    void onResetBtnClicked();
}
