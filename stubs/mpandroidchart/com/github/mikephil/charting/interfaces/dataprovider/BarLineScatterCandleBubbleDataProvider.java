// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

/** A chart with axes that gives out the data it draws. */
public interface BarLineScatterCandleBubbleDataProvider {
    ChartData getData();
}
