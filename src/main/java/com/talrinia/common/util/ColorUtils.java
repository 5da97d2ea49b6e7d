/*
 * Resolves a colour resource id to its packed ARGB int through ContextCompat on any API level.
 */
package com.talrinia.common.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour resources as colour values. */
public class ColorUtils {
    public static int getColorValue(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
