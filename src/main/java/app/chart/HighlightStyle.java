package app.chart;

import com.github.mikephil.charting.data.Entry;
import app.chart.d_2;

/**
 * Fixes d_2's type argument to some Entry subtype and adds one int color accessor.
 */
public interface HighlightStyle<T extends Entry> extends d_2<T> {
    int getHighLightColor();
}
