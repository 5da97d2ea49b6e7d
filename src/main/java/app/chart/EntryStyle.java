package app.chart;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Binds IDataSet to CandleEntry and adds no members of its own.
 */
public interface EntryStyle extends IDataSet<CandleEntry> {
}
