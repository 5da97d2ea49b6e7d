/*
 * Chart marker that, on each highlight, shows the picked entry's y value with thousands grouping
 * and no decimals, followed by a suffix set through setAdditionalText.
 */
package com.talrinia.common.model.graphdata.graph;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.talrinia.common.R;

import java.text.DecimalFormat;

/** Marker showing the picked value, grouped with no decimals, followed by the additional text. */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;
    private String additionalText = "";

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    public void setAdditionalText(String text) {
        // Null is stored as empty, so the shown text never ends in "null".
        additionalText = text != null ? text : "";
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (tvContent != null) {
            // For y = 1234567.6 and a suffix of " sqft", the text is "1,234,568 sqft".
            tvContent.setText(new DecimalFormat("#,##0").format(e.getY()) + additionalText);
        }
        super.refreshContent(e, highlight);
    }
}
