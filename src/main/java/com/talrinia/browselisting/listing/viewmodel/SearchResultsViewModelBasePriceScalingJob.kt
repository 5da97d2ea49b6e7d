/*
 * Turns counts into price-bar heights from 0 to 1 on a log scale. It converts both price bounds
 * into the selected currency and rounds them up. It then emits the range to the filter price state
 * and posts the heights to the bars LiveData.
 */
package com.talrinia.browselisting.listing.viewmodel

import com.talrinia.common.model.filter.FilterPriceModel
import com.talrinia.common.util.ConversionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.math.ceil
import kotlin.math.log10

suspend fun SearchResultsViewModelBase.priceScalingJobBlock(
    coroutineScope: CoroutineScope,
    distribution: List<Int>,
    adjusted: Double,
    maxPrice: Double
) {
    val newKey = mutableListOf<Double>()
    // Adding 1 keeps a zero count at log 0, so counts 0, 9 and 99 give 0, 1 and 2, and then 0, 0.5
    // and 1 once normalized.
    distribution.forEachIndexed { _, key ->
        newKey.add(log10((key + 1).toDouble()))
    }
    val maxLogPrice = newKey.max()
    val minLogPrice = newKey.min()
    val diff = maxLogPrice - minLogPrice
    // Scales the log values into the 0..1 range for the price bars. Equal counts leave no spread:
    // their bars are full, or empty when every count is zero.
    val newKey1 = mutableListOf<Double>()
    newKey.forEachIndexed { _, key ->
        val normalizedPrice = if (diff > 0) (key - minLogPrice) / diff else if (key > 0) 1.0 else 0.0
        newKey1.add(normalizedPrice.toDouble())
    }
    val minPriceConverted = ConversionUtils.convertPrice(
        currencyRepository.selectedCurrencyUnit,
        adjusted
    )
    val minPriceF = ceil(minPriceConverted).toFloat()
    val maxPriceConverted = ConversionUtils.convertPrice(
        currencyRepository.selectedCurrencyUnit,
        maxPrice
    )
    val maxPriceF = ceil(maxPriceConverted).toFloat()
    // Throws CancellationException if the scope was cancelled, so a superseded job publishes
    // nothing.
    coroutineScope.ensureActive()
    _filterPriceState.emit(FilterPriceModel(maxPriceF, minPriceF))
    _priceBarsLiveData.postValue(newKey1)
}
