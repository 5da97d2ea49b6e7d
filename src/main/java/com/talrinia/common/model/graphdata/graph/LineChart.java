package com.talrinia.common.model.graphdata.graph;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.MarkerView;

/**
 * The trends line chart: a chart that holds one marker for each of its two data sets and one for
 * the x axis (the date), where the plain chart holds a single marker.
 */
public class LineChart extends com.github.mikephil.charting.charts.LineChart {
    private MarkerView dataSet1Marker;
    private MarkerView dataSet2Marker;
    private MarkerView xAxisMarker;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkerView getDataSet1Marker() { return dataSet1Marker; }
    public void setDataSet1Marker(MarkerView marker) { dataSet1Marker = marker; }
    public MarkerView getDataSet2Marker() { return dataSet2Marker; }
    public void setDataSet2Marker(MarkerView marker) { dataSet2Marker = marker; }
    public MarkerView getXAxisMarker() { return xAxisMarker; }
    public void setXAxisMarker(MarkerView marker) { xAxisMarker = marker; }
}
