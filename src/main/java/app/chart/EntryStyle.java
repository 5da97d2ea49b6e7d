package app.chart;

import com.github.mikephil.charting.data.CandleEntry;
import app.chart.d_2;

/**
 * Binds d_2 to CandleEntry and adds no members of its own.
 */
public interface EntryStyle extends d_2<CandleEntry> {
}
