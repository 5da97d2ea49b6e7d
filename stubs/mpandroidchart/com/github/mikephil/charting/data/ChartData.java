// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** The data sets of a chart; the code only hands it on. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
}
