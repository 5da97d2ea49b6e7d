@file:JvmName("PriceTrendsViewHolderComposeKt")

package com.talrinia.browselisting.detailrevision2.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import androidx.core.content.ContextCompat
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.MarkerViewRevision2
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.MAX_RANGE
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.ONE_YEAR
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.SIX_MONTHS
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.THREE_MONTHS
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.TRENDS_INDEX
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.TRENDS_PRICE
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.TRENDS_SQUARE_FEET
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.TWO_YEAR
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.graphdata.graph.ChartData
import com.talrinia.common.model.graphdata.graph.Entry
import com.talrinia.common.model.graphdata.graph.ILineDataSet
import com.talrinia.common.model.graphdata.graph.LineChart
import com.talrinia.common.model.graphdata.graph.LineData
import com.talrinia.common.model.graphdata.graph.LineDataSet
import com.talrinia.common.model.graphdata.graph.MyMarkerView
import com.talrinia.common.model.graphdata.graph.YAxis
import com.talrinia.common.model.legion.PriceTrends
import com.talrinia.common.model.legion.PriceTrends.PriceTypeEnum
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.FontUtils
import com.talrinia.common.util.Logger
import com.talrinia.common.util.Utils
import java.util.ArrayList
import java.util.TimeZone
import kotlin.math.round

/**
 * Builds one line of entries from dataModel's index values for the given trend type and plots at
 * most count of them. It reuses the chart's first data set when one exists.
 */
private fun populateChartData(
    context: Context,
    chart: LineChart,
    count: Int,
    trendType: Int,
    period: Int,
    dataModel: PriceTrendsViewHolderRevision2.PriceTrendsDataModel,
    base: DetailActivityViewModelBase?,
    markerViewRevision: MarkerViewRevision2?,
    markerViewRevisionForViewHolder: MarkerViewRevision2?,
    markerViewRevisionVProperty: MyMarkerView?
) {
    // Any exception is only printed, and the chart keeps whatever it showed before.
    try {
        var currencyInfo: CurrencyInfo? = null

        if (base != null) {
            currencyInfo =
                getSelectedCurrencyUnit(dataModel.propertySearchQueryModel, base)
        }

        // Falls back to an empty code when there is no view model or no selected currency.
        val currencyInfoUnitBankCode = currencyInfo?.getBankCode(
            Configuration.getLanguageEnum(
                base?.getPreferenceHandler()
            )
        )
            ?: ""


        val maxRange = dataModel.priceIndexData?.indexValues?.size ?: 0
        // Fewer than three index values draws nothing and leaves the chart as it was.
        // setGranulatiry reads values[0] and values[1], so at least two points must reach it.
        if (maxRange <= 2) {
            return
        }

        val values = ArrayList<Entry>()

        // Only the first count entries of indexValues are used, in list order. Sorting happens
        // afterwards, so which months appear depends on the order the list arrives in.
        val rangeMinimum = minOf(count, dataModel.priceIndexData?.indexValues?.size ?: 0)
        // Declared outside the loop, so a trendType that matches no branch leaves value at 0.0 for
        // every point.
        var value = 0.0
        for (i in 0 until rangeMinimum) {

            val item = dataModel.priceIndexData?.indexValues?.get(i)


            base?.currencyRepository?.getCurrencyUnit()
            if (trendType == TRENDS_PRICE.index) {
                val convertedFrom = base?.currencyRepository?.defaultCurrencyUnit
                val convertedTo = base?.currencyRepository?.selectedCurrencyUnit
                val currentValue =
                    ConversionUtils.getConvertedPrice(convertedFrom, convertedTo, item?.avgPrice, 0)
                // Price trends are rounded to whole units after conversion from the default to the
                // selected currency. The index trend keeps two decimals.
                value = round(currentValue.toDouble())

                markerViewRevisionForViewHolder?.setAdditionalText(" $currencyInfoUnitBankCode ")
                markerViewRevisionVProperty?.setAdditionalText(" $currencyInfoUnitBankCode ")
            } else if (trendType == TRENDS_SQUARE_FEET.index) {
                val convertedFrom = base?.currencyRepository?.defaultCurrencyUnit
                val convertedTo = base?.currencyRepository?.selectedCurrencyUnit

                val currentValue =
                    ConversionUtils.getConvertedPrice(
                        convertedFrom,
                        convertedTo,
                        item?.avgPricePerSqft,
                        0
                    )
                value = round(currentValue.toDouble())

                markerViewRevisionForViewHolder?.setAdditionalText(" $currencyInfoUnitBankCode ")
                markerViewRevisionVProperty?.setAdditionalText(" $currencyInfoUnitBankCode ")
            } else if (trendType == TRENDS_INDEX.index) {
                value = Utils.getDoubleWithDecimalPlace(item?.value, 2).toDouble()

                // The index is not a currency amount, so the marker suffixes and bank codes are
                // cleared.
                markerViewRevisionForViewHolder?.setBankCode("")
                markerViewRevisionVProperty?.setAdditionalText("")
                markerViewRevision?.setBankCode("")
            }

            // Every trend type, index included, passes through convertPrice with the same
            // currencyInfo.
            val convertedValue = ConversionUtils.convertPrice(currencyInfo, value)

            // Expects six fractional-second digits and a numeric zone offset in monthYear.
            val millis = DateUtils.convertStringTODate(
                item?.monthYear,
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"
            )
            val timeZone = TimeZone.getDefault()
            // X is epoch millis shifted by the zone's raw offset, which ignores daylight saving.
            // As a Float near 1.7e12 ms, the spacing between representable values is 131072 ms
            // (about 2 minutes), which is fine for monthly points.
            values.add(
                Entry(
                    (millis.time + timeZone.rawOffset).toFloat(),
                    convertedValue.toFloat()
                )
            )
        }


        // The sort must stay before setGranulatiry, which treats values[0] and values[1] as
        // neighbouring points and values[0].x as the axis start.
        values.sort()

        // When a data set already exists, only its values and mode are replaced. The styling set
        // in the else branch is kept from the first draw.
        if (chart.data != null &&
            chart.data.dataSetCount > 0
        ) {
            val set1 = chart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            chart.data.notifyDataChanged()
            // The axis limits are reset before setGranulatiry sets the minimum again, so limits
            // from a previous period do not stick.
            chart.xAxis.resetAxisMinimum()
            chart.xAxis.resetAxisMaximum()
            setGranulatiry(chart, values, period)
            chart.notifyDataSetChanged()
            chart.animateXY(200, 200)
        } else {
            val set1: LineDataSet
            set1 = LineDataSet(values, "DataSet 1")


            val lTF = FontUtils.getLatoFont(context)
            if (lTF != null) {
                set1.valueTypeface = lTF
            }
            set1.axisDependency = YAxis.AxisDependency.LEFT
            set1.color = context.resources.getColor(R.color.text_color_24)
            set1.lineWidth = 2f
            set1.setDrawCircles(false)

            set1.highLightColor =
                context.resources.getColor(R.color.price_index_graph_color_3)
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER

            // cubicIntensity only has an effect because the mode is CUBIC_BEZIER.
            set1.cubicIntensity = 0.2f

            set1.setDrawFilled(true)
            set1.fillDrawable =
                ContextCompat.getDrawable(context, R.drawable.bg_gradient_chart)
            set1.circleRadius = 4f
            set1.color = ContextCompat.getColor(context, R.color.text_color_24)

            set1.fillAlpha = 150
            set1.formLineWidth = 1f

            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f

            set1.setDrawHighlightIndicators(true)

            // create a data object with the data sets
            val data: ChartData<ILineDataSet> = LineData(set1 as ILineDataSet?)

            // Transparent, zero-size value labels hide the per-point numbers; readings are shown
            // through the marker views instead.
            data.setValueTextColor(Color.TRANSPARENT)
            data.setValueTextSize(0f)
            // The chart is cleared before the new data is attached, so nothing from an earlier
            // state remains.
            chart.clear()

            chart.data = data
            chart.xAxis.resetAxisMinimum()
            chart.xAxis.resetAxisMaximum()
            setGranulatiry(chart, values, period)
            chart.notifyDataSetChanged()
            chart.animateXY(200, 200)
        }
        Logger.d("CHART_", values)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Chooses the heading text for the selected trend and hands it to setValuesOnViews. A trendType
 * outside the three handled values never invokes homeStatsCallBack.
 */
private fun setCalculatedData(
    context: Context,
    trends: PriceTrends,
    trendType: Int, chartLineType: String,
    homeStatsCallBack: (Double, Double, String) -> Unit,
    isSale: Boolean
) {
    try {
        if (trendType == TRENDS_PRICE.index) {
            // The price heading is suffixed with the previous month as full month name and year.
            val previousMonthDateStr: String =
                getPreviousMonthDate("MMMM yyyy")
            // isSale selects sale wording over rent wording. chartLineType fills the string's
            // placeholder.
            val priceText =
                context.getString(
                    if (isSale) R.string.str_avg_price_rev_3 else R.string.str_avg_rent_rev_3,
                    chartLineType
                ) + " " + previousMonthDateStr
            setValuesOnViews(
                PriceTypeEnum.PRICE_AVG,
                trends,
                homeStatsCallBack,
                priceText,
            )
        } else if (trendType == TRENDS_SQUARE_FEET.index) {
            val priceText =
                context.getString(if (isSale) R.string.str_avg_price_sq_ft else R.string.str_avg_rent_sq_ft)
            setValuesOnViews(
                PriceTypeEnum.PRICE_SQFT,
                trends,
                homeStatsCallBack,
                priceText,
            )
        } else if (trendType == TRENDS_INDEX.index) {
            val priceText =
                context.getString(R.string.str_current_index)
            setValuesOnViews(
                PriceTypeEnum.PRICE_INDEX,
                trends,
                homeStatsCallBack,
                priceText,
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Requires values.size >= 2, or indexing throws. Every branch starts the axis at the first point;
 * only the three- and six-month periods centre their labels.
 */
private fun setGranulatiry(
    chart: LineChart,
    values: ArrayList<Entry>,
    period: Int
) {
    chart.xAxis.granularity = 2643827200f
    // The tick step equals the gap between the first two points. For example, 30 days apart gives
    // 2592000000 ms.
    chart.xAxis.granularity = values[1].x - values[0].x
    if (period == THREE_MONTHS.index) {
        chart.xAxis.setCenterAxisLabels(true)
        chart.xAxis.axisMinimum = values[0].x
    } else if (period == SIX_MONTHS.index) {
        chart.xAxis.setCenterAxisLabels(true)
        chart.xAxis.axisMinimum = values[0].x
    } else {
        chart.xAxis.setCenterAxisLabels(false)
        chart.xAxis.axisMinimum = values[0].x
    }
}

/**
 * Maps each period to a point count: three months 4, six months 7, one year 13, two years 25, max
 * range the whole list. Each count is one more than the number of months, so both end months are
 * included. The mapping is the same for price, per-square-foot and index trends. Any other
 * combination draws nothing.
 */
private fun setInnerCalculatedValues(
    context: Context,
    chart: LineChart,
    base: DetailActivityViewModelBase?,
    dataModel: PriceTrendsViewHolderRevision2.PriceTrendsDataModel,
    trendType: Int,
    period: Int,
    markerViewRevision: MarkerViewRevision2?,
    markerViewRevisionForViewHolder: MarkerViewRevision2?,
    markerViewRevisionVProperty: MyMarkerView?

) {
    try {
        // Used as the count for MAX_RANGE; populateChartData still returns early when this is 2 or
        // less.
        val maxRange = dataModel.priceIndexData?.indexValues?.size ?: 0
        if (period == MAX_RANGE.index && trendType == TRENDS_INDEX.index) {
            populateChartData(
                context,
                chart,
                maxRange,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == ONE_YEAR.index && trendType == TRENDS_INDEX.index) {// 1 year
            populateChartData(
                context,
                chart,
                13,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == TWO_YEAR.index && trendType == TRENDS_INDEX.index) {
            populateChartData(
                context,
                chart,
                25,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == THREE_MONTHS.index && trendType == TRENDS_INDEX.index) {
            populateChartData(
                context,
                chart,
                4,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == SIX_MONTHS.index && trendType == TRENDS_INDEX.index) {
            populateChartData(
                context,
                chart,
                7,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == MAX_RANGE.index && trendType == TRENDS_SQUARE_FEET.index) {
            populateChartData(
                context,
                chart,
                maxRange,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == ONE_YEAR.index && trendType == TRENDS_SQUARE_FEET.index) {
            populateChartData(
                context,
                chart,
                13,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == TWO_YEAR.index && trendType == TRENDS_SQUARE_FEET.index) {
            populateChartData(
                context,
                chart,
                25,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == SIX_MONTHS.index && trendType == TRENDS_SQUARE_FEET.index) {
            populateChartData(
                context,
                chart,
                7,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == THREE_MONTHS.index && trendType == TRENDS_SQUARE_FEET.index) {
            populateChartData(
                context,
                chart,
                4,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == MAX_RANGE.index && trendType == TRENDS_PRICE.index) {
            populateChartData(
                context,
                chart,
                maxRange,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == ONE_YEAR.index && trendType == TRENDS_PRICE.index) {
            populateChartData(
                context,
                chart,
                13,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == TWO_YEAR.index && trendType == TRENDS_PRICE.index) {
            populateChartData(
                context,
                chart,
                25,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == SIX_MONTHS.index && trendType == TRENDS_PRICE.index) {
            populateChartData(
                context,
                chart,
                7,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == THREE_MONTHS.index && trendType == TRENDS_PRICE.index) {
            populateChartData(
                context,
                chart,
                4,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
