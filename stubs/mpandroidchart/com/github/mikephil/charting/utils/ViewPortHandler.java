// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's size and the rectangle the values are drawn in. */
public class ViewPortHandler {
    protected final RectF contentRect = new RectF();
    protected float chartWidth;
    protected float chartHeight;

    public void setChartDimens(float width, float height) {
        float left = offsetLeft(), top = offsetTop(), right = offsetRight(), bottom = offsetBottom();
        chartWidth = width;
        chartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public float offsetLeft() { return contentRect.left; }
    public float offsetRight() { return chartWidth - contentRect.right; }
    public float offsetTop() { return contentRect.top; }
    public float offsetBottom() { return chartHeight - contentRect.bottom; }
    public float contentTop() { return contentRect.top; }
    public float contentLeft() { return contentRect.left; }
    public float contentRight() { return contentRect.right; }
    public float contentBottom() { return contentRect.bottom; }
    public float contentWidth() { return contentRect.width(); }
    public float contentHeight() { return contentRect.height(); }
    public RectF getContentRect() { return contentRect; }
    public float getChartWidth() { return chartWidth; }
    public float getChartHeight() { return chartHeight; }
}
