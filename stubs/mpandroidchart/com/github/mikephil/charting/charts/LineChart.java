// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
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
 * A line chart view: draws each data set of its {@link LineData} as a straight or cubic line
 * scaled to the view less its viewport offsets, filled below with the set's drawable when asked.
 * The axes, legend and description keep their settings; labels are not drawn. Touch gestures are
 * not handled.
 */
public class LineChart extends View {
    private LineData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean clipValuesToContent;
    private boolean highlightPerDragEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private final float[] extraOffsets = new float[4];
    private final float[] viewPortOffsets = new float[4];
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() { invalidate(); }

    /** Draws the data at once; the stand-in does not animate. */
    public void animateXY(int durationMillisX, int durationMillisY) { invalidate(); }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public boolean isTouchEnabled() { return touchEnabled; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public boolean isPinchZoomEnabled() { return pinchZoom; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    /**
     * These two flags are only stored: unlike the library, onDraw paints no grid background,
     * border or grid line.
     */
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public boolean isClipValuesToContentEnabled() { return clipValuesToContent; }
    public void setClipValuesToContent(boolean enabled) { clipValuesToContent = enabled; }
    public boolean isHighlightPerDragEnabled() { return highlightPerDragEnabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDragEnabled = enabled; }
    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left; extraOffsets[1] = top; extraOffsets[2] = right; extraOffsets[3] = bottom;
        invalidate();
    }

    /**
     * The library stops adding the extra offsets once viewport offsets are set; onDraw here adds
     * both.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        // In pixels, unlike the extra offsets, which are in dp.
        viewPortOffsets[0] = left; viewPortOffsets[1] = top;
        viewPortOffsets[2] = right; viewPortOffsets[3] = bottom;
        invalidate();
    }

    /** As the library's charts: 50 dp each way unless the layout gives a size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        // The library takes a custom minimum as the axis minimum and pads the range by 10% each
        // way by default; here a custom minimum only lowers minY, and no padding is added.
        if (axisLeft.isAxisMinCustom()) minY = Math.min(axisLeft.getAxisMinimum(), minY);
        float left = viewPortOffsets[0] + dp(extraOffsets[0]);
        float top = viewPortOffsets[1] + dp(extraOffsets[1]);
        float width = getWidth() - left - viewPortOffsets[2] - dp(extraOffsets[2]);
        float height = getHeight() - top - viewPortOffsets[3] - dp(extraOffsets[3]);
        float spanX = maxX > minX ? maxX - minX : 1f;
        float spanY = maxY > minY ? maxY - minY : 1f;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            Path path = new Path();
            float prevX = 0f, prevY = 0f;
            for (int i = 0; i < values.size(); i++) {
                float x = left + (values.get(i).getX() - minX) / spanX * width;
                float y = top + height - (values.get(i).getY() - minY) / spanY * height;
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float dx = (x - prevX) * set.getCubicIntensity();
                    path.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x; prevY = y;
            }
            if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
                Path fill = new Path(path);
                float firstX = left + (values.get(0).getX() - minX) / spanX * width;
                // The library fills down to zero when a set has values on both sides of it; here
                // the fill always reaches the bottom of the drawing area.
                fill.lineTo(prevX, top + height);
                fill.lineTo(firstX, top + height);
                fill.close();
                int save = canvas.save();
                canvas.clipPath(fill);
                Drawable drawable = set.getFillDrawable();
                drawable.setBounds((int) left, (int) top, (int) (left + width), (int) (top + height));
                drawable.setAlpha(set.getFillAlpha());
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            // Only the line is drawn, whereas the library by default also marks each entry with a
            // circle.
            canvas.drawPath(path, linePaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
