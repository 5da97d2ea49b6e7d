package com.talrinia.browselisting.detailrevision2.viewholders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.MarkerViewRevision2
import com.talrinia.common.model.graphdata.graph.LineChart
import com.talrinia.common.model.graphdata.graph.MyMarkerView

// Builds the Compose line chart view and wires its marker and update callbacks.
@Composable
fun LineChartView(
    modifier: Modifier,
    viewModel: DetailActivityViewModelBase,
    trendsDataModel: PriceTrendsViewHolderRevision2.PriceTrendsDataModel,
    selectedTab: Int,
    selectedChip: Int,
) {
    val context = LocalContext.current
    // Plain locals, not remembered: every recomposition starts them at null, and only the
    // setTrends callback fills them during setLineChartValues.
    var trendsInCityMarker: MarkerViewRevision2? = null
    var trendsOfPropertyMarker: MarkerViewRevision2? = null
    var dateMarker: MyMarkerView? = null
    val selectedCurrencyUnit = getSelectedCurrencyUnit(trendsDataModel.propertySearchQueryModel, viewModel)

    // Keeps the latest non-null markers reported while setting the chart values
    val setTrends: (MarkerViewRevision2?, MarkerViewRevision2?, MyMarkerView?) -> Unit =
        { inCityMarker: MarkerViewRevision2?, ofPropertyMarker: MarkerViewRevision2?, newDateMarker: MyMarkerView? ->
            if (inCityMarker != null) {
                // A later null argument never clears a marker already set, so the last non-null
                // one wins.
                trendsInCityMarker = inCityMarker
            }
            if (ofPropertyMarker != null) {
                trendsOfPropertyMarker = ofPropertyMarker
            }
            if (newDateMarker != null) {
                dateMarker = newDateMarker
            }
        }
    // The factory builds the chart once, while update can run again on the same chart, so each run
    // re-applies the listener, axis format and values.
    AndroidView(
        factory = {
            LineChart(context)
        },
        modifier = modifier
            .padding(top = dimensionResource(id = R.dimen._12sdp))
            .fillMaxWidth().height(dimensionResource(id = R.dimen._222sdp)),
        update = { chart ->
            setOnChartListener(chart)
            setXAxisDateFormat(context, selectedChip, selectedTab, chart, viewModel, selectedCurrencyUnit)
            setLineChartValues(context, chart, viewModel, trendsDataModel, setTrends)
            trendsDataModel?.let {
                // Must follow setLineChartValues, because it reads the markers that setTrends
                // captured there; any marker never reported is passed as null.
                setInnerCalculatedValues(context, chart, viewModel, it, selectedTab, selectedChip, trendsInCityMarker, trendsOfPropertyMarker, dateMarker)
            }
        }
    )
}
