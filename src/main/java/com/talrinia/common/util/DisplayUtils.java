package com.talrinia.common.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and unit conversions.
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    /** Density-independent pixels to pixels. */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * metrics(context).density;
    }

    /** Pixels to density-independent pixels. */
    public static float convertPixelsToDp(float px, Context context) {
        return px / metrics(context).density;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /** The given percent of the screen height, in pixels. */
    public static int getPercentageHeight(Context context, int percent) {
        return getScreenHeight(context) * percent / 100;
    }

    /** The given percent of the screen width, in pixels. */
    public static int getPercentageWidth(Context context, int percent) {
        return getScreenWidth(context) * percent / 100;
    }

    /** Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE. */
    public static int getScreenOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
