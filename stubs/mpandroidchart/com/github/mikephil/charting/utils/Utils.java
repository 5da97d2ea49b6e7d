// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Drawing helpers. */
public abstract class Utils {
    private static final Rect BOUNDS = new Rect();

    public static float convertDpToPixel(float dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** Draws an x-axis label at (x, y), anchored by the fraction anchor of its size, rotated by the angle. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
                                      float angleDegrees) {
        if (c == null || text == null) return;
        paint.getTextBounds(text, 0, text.length(), BOUNDS);
        float ax = anchor == null ? 0.5f : anchor.x;
        float ay = anchor == null ? 0f : anchor.y;
        float drawX = x - BOUNDS.width() * ax;
        float drawY = y - BOUNDS.height() * ay + BOUNDS.height();
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
            c.drawText(text, drawX, drawY, paint);
            c.restore();
        } else {
            c.drawText(text, drawX, drawY, paint);
        }
    }
}
