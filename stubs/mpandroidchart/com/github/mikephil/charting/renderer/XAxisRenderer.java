// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the labels of an x axis. */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        this.mViewPortHandler = viewPortHandler;
        this.mXAxis = xAxis;
        this.mTrans = trans;
        // Left alignment, unlike MPAndroidChart's centred x labels. The stub's drawXAxisValue
        // instead shifts each label left by its own width times the anchor's x.
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    /** Draws each label for the x values at the given y position in pixels. */
    public void drawLabels(Canvas c, float[] xValues, String[] labels, float pos, MPPointF anchor) {
        if (mXAxis != null) {
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            mAxisLabelPaint.setColor(mXAxis.getTextColor());
        }
        for (int i = 0; i < xValues.length && i < labels.length; i++) {
            float[] p = {xValues[i], 0f};
            if (mTrans != null) mTrans.pointValuesToPixel(p);
            drawLabel(c, labels[i], p[0], pos, anchor, mXAxis == null ? 0f : mXAxis.getLabelRotationAngle());
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
