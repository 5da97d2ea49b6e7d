/*
 * Draws a filled circle with centred white bold text into a new square ARGB bitmap whose size
 * comes from screen density and text width.
 */
package com.talrinia.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/** Bitmaps drawn in code. */
public class BitmapUtils {

    /** A round marker with the text in its middle (a map pin numbered by its list position). */
    public static Bitmap writeTexttoBitmap(String text, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        Rect textBounds = new Rect();
        // Null text still gives a plain circle with nothing written in it.
        String label = text != null ? text : "";
        textPaint.getTextBounds(label, 0, label.length(), textBounds);
        // The side is the larger of 28dp and the text width plus 12dp; at density 2, text 40px
        // wide gives max(56, 64) = 64px.
        int size = (int) Math.max(28 * density, textBounds.width() + 12 * density);

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(0xFF28B16D);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, circlePaint);
        // Ascent is negative and descent positive, so subtracting half their sum puts the middle
        // of the glyphs on the circle's centre.
        canvas.drawText(label, size / 2f, size / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        return bitmap;
    }
}
