package app.chart;

import hb.l_2;
import app.chart.d_2;

/**
 * Fixes d_2's type argument to some l_2 subtype and adds one int color accessor.
 */
public interface HighlightStyle<T extends l_2> extends d_2<T> {
    int getHighLightColor();
}
