/*
 * Exposes, through one static method, the ChartData held by any bar, line, scatter, candle or
 * bubble chart data provider.
 */
package com.talrinia.common.model.graphdata.graph;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;

public final class ChartDataAccessor {

    public static ChartData getChartData(BarLineScatterCandleBubbleDataProvider provider) {
        return provider.getData();
    }

}
