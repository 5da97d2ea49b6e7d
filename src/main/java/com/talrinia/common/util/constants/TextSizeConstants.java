package com.talrinia.common.util.constants;

import android.util.TypedValue;

/** The unit in which code sets text sizes: scaled pixels, so the user's font size applies. */
public class TextSizeConstants {
    public static final int complexUnit = TypedValue.COMPLEX_UNIT_SP;
}
