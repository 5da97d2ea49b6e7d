/*
 * Converts between dp and pixels with a scale factor, the screen's horizontal dpi divided by the
 * default density of 160, and rounds to the nearest int.
 */
package com.talrinia.common.util.rangeSeekbarUtils

import android.content.Context
import android.util.DisplayMetrics

object PixelUtil {
    private fun getPixelScaleFactor(context: Context): Float {
        val displayMetrics = context.resources.displayMetrics
        // For example, an xdpi of 320 gives a factor of 2. Then dpToPx(10) is 20, and pxToDp(25)
        // is 12.5, which rounds to 13.
        return displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
    }

    fun dpToPx(context: Context, dp: Int): Int {
        return java.lang.Math.round(dp * getPixelScaleFactor(context))
    }

    fun pxToDp(context: Context, px: Int): Int {
        return java.lang.Math.round(px / getPixelScaleFactor(context))
    }
}
