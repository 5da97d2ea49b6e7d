// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * What the x and y axes share: label text style, line and grid colours, label count and spacing,
 * and the formatter that turns an axis value into its label. The stand-in chart draws no labels;
 * the settings are kept.
 */
public abstract class AxisBase {
    private float textSize = 10f;
    private int textColor = 0xFF000000;
    private Typeface typeface;
    private int axisLineColor = 0xFF808080;
    private int gridColor = 0xFF808080;
    private boolean drawGridLines = true;
    private float spaceMin;
    private int labelCount = 6;
    private boolean centerAxisLabels;
    private IAxisValueFormatter valueFormatter;

    public float getTextSize() { return textSize; }
    public void setTextSize(float size) { textSize = size; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    public Typeface getTypeface() { return typeface; }
    public void setTypeface(Typeface typeface) { this.typeface = typeface; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int color) { gridColor = color; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public float getSpaceMin() { return spaceMin; }
    public void setSpaceMin(float space) { spaceMin = space; }
    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count) { labelCount = Math.max(2, Math.min(25, count)); }
    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }
    public void setCenterAxisLabels(boolean enabled) { centerAxisLabels = enabled; }

    /** The formatter set, or one writing the value with no decimals when none was. */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : (value, axis) -> String.valueOf(Math.round(value));
    }
    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }
}
