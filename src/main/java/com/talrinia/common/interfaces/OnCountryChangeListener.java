package com.talrinia.common.interfaces;

import com.talrinia.common.phonefield.Country;

/** Told when the phone field's country changes, and when its country code is tapped. */
public interface OnCountryChangeListener {

    void onCountryChanged(String number, Country country);

    default void onCountryCodeTap() {
    }
}
