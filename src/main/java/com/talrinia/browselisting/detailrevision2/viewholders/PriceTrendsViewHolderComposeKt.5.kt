package com.talrinia.browselisting.detailrevision2.viewholders

import android.content.Context
import android.text.TextUtils
import android.view.MotionEvent
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.MarkerViewRevision2
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.graphdata.graph.LineChart
import com.talrinia.common.model.graphdata.graph.MyMarkerView
import com.talrinia.common.model.legion.PriceTrends
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.Utils
import java.text.DecimalFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

private fun setInnerCalculatedValues2(
    context: Context,
    priceTrends: PriceTrends,
    trendsType: Int,
    selectedRangeForTrends: Int,
    markerLabel: String,
    isSale: Boolean,
    setMarkers: (input1: Double, input2: Double, input3: String) -> Unit
) {
    var priceType = PriceTrends.PriceTypeEnum.PRICE_INDEX
    var durationType = PriceTrends.DurationTypeEnum.DURATION_MAX
    // title feeds only the per-square-foot branches, and priceChangeString only the price
    // branches.
    var title =
        context.getString(if (isSale) R.string.str_price_psqft_change_max else R.string.str_rent_psqft_change_max)
    var priceChangeString =
        context.getString(if (isSale) R.string.str_price_change_v3 else R.string.str_rent_change_v3)
    var largeTitle = context.getString(if (isSale) R.string.str_price_change_2 else R.string.str_rent_change_2)

    // Each branch matches one range with one chart kind. Index branches keep PRICE_INDEX and
    // max-range branches keep DURATION_MAX. A pair that matches nothing keeps both defaults and
    // the generic title.
    if ((trendsType == PriceTrendsEnum.MAX_RANGE.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_INDEX.index)) {
        largeTitle = context.getString(R.string.str_price_index_change_max) + " " + markerLabel
    } else if ((trendsType == PriceTrendsEnum.ONE_YEAR.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_INDEX.index)) {
        durationType = PriceTrends.DurationTypeEnum.DURATION_ONE_YEAR_AGO
        largeTitle = context.getString(R.string.str_index_change_v3) + " 1 " + context.getString(R.string.short_year)
    } else if ((trendsType == PriceTrendsEnum.TWO_YEAR.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_INDEX.index)) {
        durationType = PriceTrends.DurationTypeEnum.DURATION_TWO_YEARS_AGO
        largeTitle = context.getString(R.string.str_index_change_v3) + " 2 " + context.getString(R.string.short_year)
    } else if ((trendsType == PriceTrendsEnum.THREE_MONTHS.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_INDEX.index)) {
        durationType = PriceTrends.DurationTypeEnum.DURATION_THREE_MONTHS
        largeTitle = context.getString(R.string.str_index_change_v3) + " 3 " + context.getString(R.string.short_month)
    } else if ((trendsType == PriceTrendsEnum.SIX_MONTHS.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_INDEX.index)) {
        durationType = PriceTrends.DurationTypeEnum.DURATION_SIX_MONTHS
        largeTitle = context.getString(R.string.str_index_change_v3) + " 6 " + context.getString(R.string.short_month)
    } else if ((trendsType == PriceTrendsEnum.MAX_RANGE.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_SQUARE_FEET.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_SQFT
        largeTitle =
            context.getString(if (isSale) R.string.str_price_psqft_change_max else R.string.str_rent_psqft_change_max) + " " + markerLabel
    } else if ((trendsType == PriceTrendsEnum.ONE_YEAR.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_SQUARE_FEET.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_SQFT
        durationType = PriceTrends.DurationTypeEnum.DURATION_ONE_YEAR_AGO
        largeTitle = title + " 1 " + context.getString(R.string.short_year)
    } else if ((trendsType == PriceTrendsEnum.TWO_YEAR.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_SQUARE_FEET.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_SQFT
        durationType = PriceTrends.DurationTypeEnum.DURATION_TWO_YEARS_AGO
        largeTitle = title + " 2 " + context.getString(R.string.short_year)
    } else if ((trendsType == PriceTrendsEnum.SIX_MONTHS.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_SQUARE_FEET.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_SQFT
        durationType = PriceTrends.DurationTypeEnum.DURATION_SIX_MONTHS
        largeTitle = title + " 6 " + context.getString(R.string.short_month)
    } else if ((trendsType == PriceTrendsEnum.THREE_MONTHS.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_SQUARE_FEET.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_SQFT
        durationType = PriceTrends.DurationTypeEnum.DURATION_THREE_MONTHS
        largeTitle = title + " 3 " + context.getString(R.string.short_month)
    }

    ///// below case is for price change

    else if ((trendsType == PriceTrendsEnum.MAX_RANGE.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_PRICE.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_AVG
        largeTitle =
            context.getString(if (isSale) R.string.str_price_change_max else R.string.str_rent_change_max) + " " + markerLabel
    } else if ((trendsType == PriceTrendsEnum.ONE_YEAR.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_PRICE.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_AVG
        durationType = PriceTrends.DurationTypeEnum.DURATION_ONE_YEAR_AGO
        largeTitle = priceChangeString + " 1 " + context.getString(R.string.short_year)
    } else if ((trendsType == PriceTrendsEnum.TWO_YEAR.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_PRICE.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_AVG
        durationType = PriceTrends.DurationTypeEnum.DURATION_TWO_YEARS_AGO
        largeTitle = priceChangeString + " 2 " + context.getString(R.string.short_year)
    } else if ((trendsType == PriceTrendsEnum.SIX_MONTHS.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_PRICE.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_AVG
        durationType = PriceTrends.DurationTypeEnum.DURATION_SIX_MONTHS
        largeTitle = priceChangeString + " 6 " + context.getString(R.string.short_month)
    } else if ((trendsType == PriceTrendsEnum.THREE_MONTHS.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_PRICE.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_AVG
        durationType = PriceTrends.DurationTypeEnum.DURATION_THREE_MONTHS
        largeTitle = priceChangeString + " 3 " + context.getString(R.string.short_month)
    }

    val statsValue1 = priceTrends.getPrice(priceType, PriceTrends.DurationTypeEnum.DURATION_CURRENT_MONTH)
    // The change compares the current month with the chosen duration, so the max range compares
    // against DURATION_MAX.
    val statsValue2 = priceTrends.getPrice(priceType, durationType)
    // the percentage is truncated to a whole number
    val statsValue3 = getPercentageIncreaseValue(statsValue1, statsValue2).toLong().toDouble()
    // The absolute change is rounded to two decimal places. The percentage is truncated toward
    // zero, so 12.9 becomes 12 and -3.7 becomes -3.
    setMarkers(Utils.getDoubleWithDecimalPlace(statsValue1 - statsValue2, 2), statsValue3, largeTitle)
}

fun setLineChartValues(
    context: Context,
    lineChart: LineChart,
    viewModel: DetailActivityViewModelBase,
    trendsDataModel: PriceTrendsViewHolderRevision2.PriceTrendsDataModel,
    setMarkers: (MarkerViewRevision2, MarkerViewRevision2, MyMarkerView) -> Unit
) {
    // isLoaded stops the chart being rebuilt on every call, and "!= true" treats a null flag as
    // not loaded. If the area is not eligible, isLoaded stays unset and the check runs again next
    // time.
    if ((trendsDataModel.priceIndexData != null && trendsDataModel.isLoaded != true)) {
        // show price index
        if (showPriceIndexForProperty(viewModel)) {
            if (trendsDataModel.priceIndexData != null) {
                getPriceIndices(
                    context,
                    lineChart,
                    viewModel,
                    setMarkers,
                    trendsDataModel.propertySearchQueryModel
                )
                trendsDataModel.isLoaded = true
            } else {
                if (trendsDataModel.showLoader == true) {
                    trendsDataModel.isLoaded = true
                } else {
                    trendsDataModel.showLoader = false
                    trendsDataModel.isLoaded = false
                }
            }
        }
    } else if (trendsDataModel.priceIndexData == null && trendsDataModel.isLoaded != true) {
        if (trendsDataModel.showLoader == true) {
            trendsDataModel.isLoaded = true
        } else {
            trendsDataModel.isLoaded = false
            trendsDataModel.showLoader = false
        }
    }
}

private fun setValuesOnViews(
    priceType: PriceTrends.PriceTypeEnum,
    priceTrends: PriceTrends,
    setMarkers: (input1: Double, input2: Double, input3: String) -> Unit,
    markerLabel: String
) {
    val priceTrendDuration = PriceTrends.DurationTypeEnum.DURATION_CURRENT_MONTH
    // Reports the current month's price of the given type together with its stored percentage
    // change.
    setMarkers(
        priceTrends.getPrice(
            priceType,
            priceTrendDuration
        ),
        priceTrends.getPrice(PriceTrends.PriceTypeEnum.PRICE_CHANGE_ON_PERCENTAGE, priceTrendDuration),
        markerLabel
    )
}

private fun setXAxisDateFormat(
    context: Context,
    trendsType: Int,
    selectedRangeForTrends: Int,
    lineChart: LineChart,
    viewModel: DetailActivityViewModelBase,
    currencyUnit: CurrencyInfo?
) {
    // Ranges of a year or more also show the year, and two single quotes in a date pattern give a
    // literal apostrophe, e.g. "Mar'24". Shorter ranges show only the month.
    lineChart.xAxis.setValueFormatter { value, axis ->
        val format =
            if ((trendsType == PriceTrendsEnum.MAX_RANGE.index || trendsType == PriceTrendsEnum.ONE_YEAR.index || trendsType == PriceTrendsEnum.TWO_YEAR.index)) {
                "MMM''yy"
            } else {
                "MMM"
            }
        // Each x value is read as epoch milliseconds and moved forward 30 days (2,592,000,000 ms)
        // before formatting. MILLISECONDS.toMillis returns its input unchanged.
        val truncatedDate =
            TimeUnit.DAYS.toMillis(30) + TimeUnit.MILLISECONDS.toMillis(value.toLong())
        DateUtils.dateToDateStr(Date(truncatedDate), format)
    }
    lineChart.axisLeft.setValueFormatter { value, axis ->
        if ((selectedRangeForTrends == PriceTrendsEnum.TRENDS_INDEX.index)) {
            value.toLong().toString()
        } else {
            // Index values are plain integers. Prices under 100,000, or in a non-default currency,
            // use the k/M suffix form. Larger default-currency prices are spelled out, with
            // "Crore" shortened to "Cr" ignoring case; without a currency repository the label is
            // null.
            if (value < 100000 || (currencyUnit?.bankCode ?: "") != Configuration.DEFAULT_CURRENCY_CODE) {
                trendsFormatValue(value.toLong())
            } else {
                viewModel.currencyRepository
                    ?.convertPriceDigitToNameWithoutUnit(context, value)?.trim()
                    ?.replace("Crore", "Cr", true)
            }
        }
    }
}

/**
 * Returns true only when one of the ad's breadcrumb entries is among the location ids allowed for
 * the price index. A null view model or an empty breadcrumb string gives false.
 */
private fun showPriceIndexForProperty(viewModel: DetailActivityViewModelBase?): Boolean {
    // Copying into a fresh list turns a missing id list into an empty one.
    val geographicalAreasForSinglePriceIndex = arrayListOf<String>()
    geographicalAreasForSinglePriceIndex.addAll(viewModel?.locationIdsForPriceIndexVisibility ?: arrayListOf())
    val breadCrumbs =
        if (TextUtils.isEmpty(viewModel?.adInfo?.locationBreadCrumbIds)) {
            return false
        } else {
            viewModel?.adInfo?.locationBreadCrumbIds?.split("".toRegex())?.toTypedArray()
        }
    breadCrumbs?.forEach { areaID ->
        if (geographicalAreasForSinglePriceIndex.toArray().contains(areaID)) {
            return true
        }
    }
    return false
}

/**
 * Shortens a number to whole units of its thousands group. For example, 45,600 gives tenPower 4
 * and group 1, and 45.6 with no decimals formats as "46k"; 1,234,567 gives "1M". Values below
 * 1,000 keep all digits with grouping.
 */
fun trendsFormatValue(number: Number): String {
    val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
    val longValue = number.toLong()
    val value = longValue.toDouble()
    // For 0, log10 gives negative infinity, and for negatives it gives NaN, so tenPower is never 3
    // or more there. Those values take the plain grouped branch, e.g. 0 gives "0".
    val tenPower = floor(log10(value)).toInt()
    val tenPower3 = tenPower / 3
    when {
        // tenPower of 3 or more makes the index at least 1, so the blank first suffix is never
        // appended. A Long stays below 10^19, so the index never passes 6.
        tenPower >= 3 && tenPower3 < suffix.size ->
            return DecimalFormat("#0").format(value / 10.0.pow((tenPower3 * 3).toDouble())) + suffix[tenPower3]
        else ->
            return DecimalFormat("#,##0").format(longValue)
    }
}

private fun getPriceValueText(priceValue: Double, currencyUnit: CurrencyInfo): Double {
    return ConversionUtils.convertPrice(currencyUnit, priceValue)
}

private fun getSelectedCurrencyUnit(
    propertySearchQueryModel: PropertySearchQueryModel? = null,
    viewModel: DetailActivityViewModelBase
): CurrencyInfo? {
    // The search query's currency wins over the repository's selection, and the result is null
    // when both are absent.
    return propertySearchQueryModel?.currencyInfo ?: viewModel.currencyRepository?.getSelectedCurrencyUnit()
}

private fun populateData(
    context: Context,
    lineChart: LineChart,
    viewModel: DetailActivityViewModelBase,
    setMarkers: (MarkerViewRevision2, MarkerViewRevision2, MyMarkerView) -> Unit,
    propertySearchQueryModel: PropertySearchQueryModel?
) {
    drawLineChart(context, lineChart, viewModel, setMarkers, propertySearchQueryModel)
}

private fun setOnChartListener(chart: LineChart) {
    // Each press schedules a reset 3 seconds later that lets the parent intercept touches again,
    // while release does this at once.
    chart.setOnTouchListener { view, motionEvent ->
        val motionEventAction = motionEvent?.action
        if (motionEventAction == MotionEvent.ACTION_DOWN) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    view?.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }, 3000L)
        } else if (motionEventAction == MotionEvent.ACTION_UP) {
            view?.parent?.requestDisallowInterceptTouchEvent(false)
            // Calling performClick keeps click and accessibility handling working while a touch
            // listener is set.
            view?.performClick()
        }
        // Returning false leaves the event unconsumed, so the chart still handles its own
        // gestures.
        false
    }
}
