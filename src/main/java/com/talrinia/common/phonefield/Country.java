package com.talrinia.common.phonefield;

import android.content.Context;

import java.util.Locale;

/**
 * A country of the phone field: ISO code, name and dialling code; its flag is the drawable
 * "flag_<code>" when the app has one.
 */
public class Country {

    private final String code;
    private final String name;
    private final int dialCode;

    public Country(String code, String name, int dialCode) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getDialCode() {
        return dialCode;
    }

    /** "Name (+code)" for the country list. */
    public String getDisplayName() {
        return new Locale("", code).getDisplayCountry(Locale.getDefault()) + " (+" + dialCode + ")";
    }

    /** The flag drawable of the country, or 0 when the app has none. */
    public int getResId(Context context) {
        return context.getResources().getIdentifier("flag_" + code.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
    }
}
