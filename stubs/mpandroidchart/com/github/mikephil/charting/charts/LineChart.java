// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * A line chart: draws each data set of its {@link LineData} as a line (straight or smoothed),
 * filled below when the set asks for it, scaled to the values' range (from the left axis minimum
 * when one is set). animateXY reveals the lines from left to right.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean clipValuesToContent;
    private boolean highlightPerDrag = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private final float[] offsets = new float[4];
    private float phase = 1f;

    public LineChart(Context context) { this(context, null); }

    public LineChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public void setClipValuesToContent(boolean enabled) { clipValuesToContent = enabled; }
    public boolean isHighlightPerDragEnabled() { return highlightPerDrag; }
    public boolean getHighlightPerDragEnabled() { return highlightPerDrag; }
    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }
    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = coef; }

    public void setExtraOffsets(float left, float top, float right, float bottom) { setViewPortOffsets(left, top, right, bottom); }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsets[0] = left; offsets[1] = top; offsets[2] = right; offsets[3] = bottom;
        invalidate();
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationMillisX, durationMillisY));
        animator.addUpdateListener(a -> { phase = (float) a.getAnimatedValue(); invalidate(); });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) return;
        float left = offsets[0], top = offsets[1];
        float width = getWidth() - offsets[0] - offsets[2];
        float height = getHeight() - offsets[1] - offsets[3];
        float xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : data.getXMin();
        float xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : data.getXMax();
        float yMin = axisLeft.isAxisMinCustom() ? Math.min(axisLeft.getAxisMinimum(), data.getYMin()) : data.getYMin();
        float yMax = Math.max(data.getYMax(), yMin + 1f);
        float xRange = xMax > xMin ? xMax - xMin : 1f;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            Path line = new Path();
            float prevX = 0, prevY = 0;
            int count = Math.max(1, (int) Math.ceil(values.size() * phase));
            for (int i = 0; i < count; i++) {
                Entry e = values.get(i);
                float x = left + width * (e.getX() - xMin) / xRange;
                float y = top + height - height * (e.getY() - yMin) / (yMax - yMin);
                if (i == 0) {
                    line.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float dx = (x - prevX) * set.getCubicIntensity();
                    line.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            Drawable fill = set.getFillDrawable();
            if (set.isDrawFilledEnabled() && fill != null) {
                Path area = new Path(line);
                area.lineTo(prevX, top + height);
                area.lineTo(left + width * (values.get(0).getX() - xMin) / xRange, top + height);
                area.close();
                canvas.save();
                canvas.clipPath(area);
                fill.setBounds((int) left, (int) top, (int) (left + width), (int) (top + height));
                fill.setAlpha(set.getFillAlpha());
                fill.draw(canvas);
                canvas.restore();
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(line, linePaint);
        }
    }
}
