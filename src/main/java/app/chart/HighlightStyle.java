package app.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Fixes IDataSet's type argument to some Entry subtype and adds one int color accessor.
 */
public interface HighlightStyle<T extends Entry> extends IDataSet<T> {
    int getHighLightColor();
}
