package com.talrinia.locations.interfaces;

import android.content.Intent;

/**
 * Told by the city picker: the picked city ("selected_cities", a list with the one city) and its
 * dismissal.
 */
public interface OnSelectCityBottomSheetCallback {
    void onCitySelected(Intent data);

    void onDismissDialog();
}
