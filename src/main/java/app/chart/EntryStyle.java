package app.chart;

import hb.m_2;
import app.chart.d_2;

/**
 * Binds d_2 to m_2 and adds no members of its own.
 */
public interface EntryStyle extends d_2<m_2> {
}
