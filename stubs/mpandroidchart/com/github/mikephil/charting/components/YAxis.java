// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.components;

/** A y axis: whether it is drawn, and the minimum and granularity of its range. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private boolean enabled = true;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean customMin;
    private float axisMinimum;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public float getGranularity() { return granularity; }
    public void setGranularity(float granularity) { this.granularity = granularity; granularityEnabled = true; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }
    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { customMin = true; axisMinimum = min; }
    public boolean isAxisMinCustom() { return customMin; }
    public void resetAxisMinimum() { customMin = false; }
    public YAxisLabelPosition getLabelPosition() { return position; }
    public void setPosition(YAxisLabelPosition position) { this.position = position; }

    /** Older name of {@link #setAxisMinimum(float)}. */
    @Deprecated
    public void setAxisMinValue(float min) { setAxisMinimum(min); }

    /** Older call: true pins the range's minimum to zero, false frees it. */
    @Deprecated
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) setAxisMinimum(0f); else resetAxisMinimum();
    }
}
