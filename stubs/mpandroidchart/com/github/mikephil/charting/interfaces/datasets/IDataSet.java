// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** A set of entries of one kind that a chart draws; the code only names the type. */
public interface IDataSet<T extends Entry> {
}
