/*
 * Loads the app's two text typefaces, regular and bold, from font resources through
 * ResourcesCompat, for the given context.
 */
package com.talrinia.common.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.talrinia.common.R;

/** The app's text typefaces, from res/font. */
public class FontUtils {

    public static Typeface getLatoFont(Context context) {
        return ResourcesCompat.getFont(context, R.font.regular);
    }

    public static Typeface getLatoBoldFont(Context context) {
        return ResourcesCompat.getFont(context, R.font.bold);
    }
}
