package com.talrinia.browselisting.detailrevision2.viewholders

import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.core.content.res.ResourcesCompat
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.MarkerViewRevision2
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.graphdata.graph.Legend
import com.talrinia.common.model.graphdata.graph.LineChart
import com.talrinia.common.model.graphdata.graph.MyMarkerView
import com.talrinia.common.model.graphdata.graph.XAxis
import com.talrinia.common.model.graphdata.graph.YAxis
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun TabsRowLayout(
    tabs: List<String>,
    selectedTab: String?,
    onTabSelected: (String) -> Unit,
) {
    // Resolves to -1 when selectedTab is null or not among tabs.
    val selectedTabIndex = tabs.indexOf(selectedTab)
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier.padding(top = dimensionResource(R.dimen._22sdp)),
        indicator = { tabPositions ->
            CustomTabIndicatorRow(
                tabPositions,
                tabs.indexOf(selectedTab)
            )
        }
    ) {
        tabs.forEachIndexed { index, tabContent ->
            Tab(
                selected = tabContent == selectedTab,
                onClick = remember(onTabSelected, tabContent) {
                    { onTabSelected(tabContent) }
                },
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen._10sdp)).fillMaxWidth(),
            ) {
                Text(text = tabContent)
            }
        }

    }
}

private fun drawLineChart(
    context: Context, chart: LineChart, base: DetailActivityViewModelBase?,
    onMarkersReady: (MarkerViewRevision2, MarkerViewRevision2, MyMarkerView) -> Unit, model: PropertySearchQueryModel
) {
    val unitInfo = if (base != null) {
        getSelectedCurrencyUnit(model, base)

    } else {
        null
    }
    // A selected currency unit is only found when base is present
    val selectedCurrencyUnit = unitInfo?.getBankCode(
        Configuration.getLanguageEnum(base!!.getPreferenceHandler())
    ) ?: ""

    chart.getDescription().setEnabled(false)
    chart.setTouchEnabled(true)
    chart.setDragDecelerationFrictionCoef(0.05f)
    chart.setClipValuesToContent(true)
    chart.setDragEnabled(true)
    chart.setScaleEnabled(false)
    chart.setDrawGridBackground(false)
    chart.setHighlightPerDragEnabled(true)
    chart.setPinchZoom(false)
    chart.setBackgroundColor(Color.WHITE)
    base?.getCurrencyRepository()?.getCurrencyUnit()

    val mv = MarkerViewRevision2(context, R.layout.graph_marker_view)
    val mv2 = MarkerViewRevision2(context, R.layout.graph_marker_view)
    val markerV = MyMarkerView(context, R.layout.date_marker_view)
    // Both data-set markers show the same bank code, and it is empty when no currency unit was
    // found.
    mv2.setBankCode(selectedCurrencyUnit)
    mv.setBankCode(selectedCurrencyUnit)
    base?.getCurrencyRepository()?.let { currencyRepository ->
        mv2.setCurrencyRepo(currencyRepository)
        mv.setCurrencyRepo(currencyRepository)
    }
    mv.setChartView(chart)
    mv2.setChartView(chart)
    markerV.setChartView(chart)
    chart.setDataSet1Marker(mv)
    chart.setDataSet2Marker(mv2)
    chart.setXAxisMarker(markerV)

    // The legend is hidden through an empty form, zero text size and color 0, which is fully
    // transparent.
    val l = chart.getLegend();
    l.setForm(Legend.LegendForm.EMPTY);
    l.setTextSize(0F);
    l.setTextColor(0);
    l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
    l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    l.setDrawInside(false);

    val xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

    xAxis.setTextSize(12F);
    xAxis.setGranularityEnabled(true);
    xAxis.setTextColor(getColorValue(context, R.color.text_color_38));
    xAxis.setDrawGridLines(false);
    xAxis.setDrawAxisLine(false);
    // Color 0 is fully transparent.
    xAxis.setAxisLineColor(0);
    xAxis.setSpaceMin(1F);

    val leftAxis = chart.getAxisLeft();
    leftAxis.setTextSize(11.5F);
    leftAxis.setTextColor(getColorValue(context, R.color.text_color_38));

    leftAxis.setAxisLineColor(0);
    leftAxis.setSpaceMin(4F)
    leftAxis.setLabelCount(6);

    leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    leftAxis.setDrawGridLines(true);
    leftAxis.setGridColor(getColorValue(context, R.color.color_outline_oval))
    leftAxis.setGranularityEnabled(true);

    chart.getAxisRight().setEnabled(false);
    ResourcesCompat.getFont(context, R.font.empg_regular)?.let { font ->
        xAxis.setTypeface(font)
        leftAxis.setTypeface(font)
    }

    // Runs only after every marker is bound to the chart, so callers receive markers that are
    // ready to use.
    onMarkersReady(
        mv, mv2, markerV
    )
}

@Suppress("DEPRECATION")
private fun getColorValue(context: Context, colorResId: Int): Int {
    // Resources.getColor with a theme exists only from API 23. Older devices use the deprecated
    // overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        context.resources.getColor(colorResId, context.theme)
    } else {
        context.resources.getColor(colorResId)
    }
}

private fun getAreaValue(
    base: DetailActivityViewModelBase?,
    selectedUnit: AreaUnitInfo?
): String {

    var areaText = ""
    // Stays empty without ad info, without a default area unit, or when the converted area is
    // empty or "0".
    base?.getAdInfo()?.let { adInfo ->

        val areaRepository = base.getAreaRepository()
        val defaultUnitInfo = base.getAreaRepository()?.getStratDefaultAreaUnit()

        defaultUnitInfo?.let {


            val decimalPlacesInArea =
                base.getDecimalPlacesInArea()

            // With no explicit unit, the repository's default selected unit is the conversion
            // target.
            val areaUnitInfo =
                selectedUnit ?: base.getAreaRepository()?.defaultSelectedAreaUnit
            val area =
                ConversionUtils.getConvertedArea(
                    defaultUnitInfo,
                    areaUnitInfo,
                    adInfo.getArea(),
                    decimalPlacesInArea,
                )

            if (!area.isNullOrEmpty() && area != "0") {
                val areaV = StringUtils.getDelimeterString(area)
                // The unit label follows the same choice as the conversion, so the number and the
                // label match.
                val selectedAreaUnit = if (selectedUnit != null) {
                    areaRepository?.getAreaUnit(selectedUnit)
                } else {
                    areaRepository?.getAreaUnit()
                }
                val areaString =
                    "$areaV $selectedAreaUnit"
                areaText = areaString
            }
        }
    }
    return areaText
}

/**
 * Every chip starts unselected, listed from the widest range to the shortest. Each call builds a
 * new list, so callers can change selection freely.
 */
fun getDurationChips(): ArrayList<Pair<PriceTrendsEnum, Boolean>> {
    return arrayListOf(
        Pair(PriceTrendsEnum.MAX_RANGE, false),
        Pair(PriceTrendsEnum.TWO_YEAR, false),
        Pair(PriceTrendsEnum.ONE_YEAR, false),
        Pair(PriceTrendsEnum.SIX_MONTHS, false),
        Pair(PriceTrendsEnum.THREE_MONTHS, false),
    )
}

/**
 * Rounded to two decimals, e.g. 120 against 100 gives 20.0. Either value at zero returns 0.0, so
 * there is never a division by zero.
 */
private fun getPercentageIncreaseValue(currentValue: Double, originalValue: Double): Double {
    return if (currentValue != 0.0 && originalValue != 0.0) {
        Utils.getDoubleWithDecimalPlace((currentValue - originalValue) / originalValue * 100, 2).toDouble()
    } else {
        0.0
    }
}

private fun getPreviousMonthDate(format: String): String {
    // Calendar.add rolls the year over, so January gives December of the previous year. The month
    // is formatted in the device's default locale.
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH, -1)
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    return dateFormat.format(calendar.time)
}

private fun getPriceIndices(
    context: Context, chart: LineChart, base: DetailActivityViewModelBase?,
    onMarkersReady: (MarkerViewRevision2, MarkerViewRevision2, MyMarkerView) -> Unit, model: PropertySearchQueryModel
) {
    // When the resource flag is off, the chart is left untouched and onMarkersReady is never
    // called.
    if (context.resources.getBoolean(R.bool.is_required_price_index)) {
        populateData(context, chart, base, onMarkersReady, model)
    }
}

private fun getPriceText(price: Double, base: DetailActivityViewModelBase, info: CurrencyInfo?): String {
    val priceValue = getPriceValueText(price, info)
    val bankCode = info?.getBankCode()
    // A missing bank code counts as an empty code. Non-default currencies are cut to a whole
    // number before formatting, while the default currency is spelled out by the repository
    // without a unit.
    val priceText = if ((bankCode ?: "") != Configuration.DEFAULT_CURRENCY_CODE) {
        trendsFormatValue(priceValue.toLong())
    } else {
        base.getCurrencyRepository()?.convertPriceDigitToNameWithoutUnit(priceValue.toFloat())?.trim()
    }
    // Returns an empty string when the repository or its conversion yields null.
    return priceText ?: ""
}
