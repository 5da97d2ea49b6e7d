/*
 * Turns any Drawable into a Bitmap. A BitmapDrawable hands back its own bitmap. Any other drawable
 * is drawn onto a new ARGB_8888 bitmap, sized from its bounds or from its intrinsic size when the
 * bounds are empty.
 */
package com.talrinia.common.util.rangeSeekbarUtils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object BitmapUtil {
    fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val width = if (drawable.bounds.isEmpty) {
            drawable.intrinsicWidth;
        } else {
            drawable.bounds.width();
        }

        val height = if (drawable.bounds.isEmpty) {
            drawable.intrinsicHeight;
        } else {
            drawable.bounds.height();
        }

        // A size of zero or less, such as the -1 intrinsic size of a drawable with no natural
        // size, is raised to 1, because createBitmap rejects sizes that are not positive.
        val bitmap = Bitmap.createBitmap(
            if (width > 0) width else 1,
            if (height > 0) height else 1,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // This overwrites the caller's drawable bounds with (0, 0, width, height).
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
}
