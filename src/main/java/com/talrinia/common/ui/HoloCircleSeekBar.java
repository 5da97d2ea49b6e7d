/*
 * Draws a round progress ring with a faint full track and a white arc that sweeps clockwise from
 * the top by the value's share of 100. The value is written as a percentage in the centre.
 * setValue clamps the value and asks for a redraw, and onDraw works out the geometry again from
 * the current size on each draw.
 */
package com.talrinia.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with a value from 0 to 100 (an upload's progress), the
 * percentage written in its middle.
 */
public class HoloCircleSeekBar extends View {
    private static final int MAX = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int value;

    public HoloCircleSeekBar(Context context) {
        this(context, null);
    }

    public HoloCircleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoloCircleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(3 * density);
        trackPaint.setColor(0x66FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
    }

    public void setValue(int value) {
        // Clamps to 0..100, so -5 shows as 0 and 150 as 100, and the arc never goes past a full
        // circle.
        this.value = Math.max(0, Math.min(MAX, value));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fills the largest centred square, inset by the stroke width so the stroke isn't
        // clipped. A 100×60 view with a 3px stroke gives an oval from (23,3) to (77,57).
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        bounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawOval(bounds, trackPaint);
        // -90 degrees starts at twelve o'clock, and a value of 25 sweeps 90 degrees clockwise.
        canvas.drawArc(bounds, -90, 360f * value / MAX, false, progressPaint);
        // Shifting by half of descent plus ascent centres the glyphs vertically on the ring's
        // middle rather than putting the baseline there.
        float textY = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(value + "%", bounds.centerX(), textY, textPaint);
    }
}
