package com.talrinia.common.model.legion

import com.google.gson.annotations.SerializedName

/**
 * Legion's price index of a listing's location: one value a month, newest first (the trends chart
 * plots the first values of the list for a period, and the last value names the oldest month),
 * each with the month, the average price, the average price per square foot and the index value.
 */
data class PriceTrends(
    @SerializedName("index_values") val indexValues: List<IndexValue>? = null
) {
    data class IndexValue(
        @SerializedName("month_year") val monthYear: String? = null,
        @SerializedName("avg_price") val avgPrice: Double? = null,
        @SerializedName("avg_price_per_sqft") val avgPricePerSqft: Double? = null,
        @SerializedName("value") val value: Double? = null
    )

    /** Which figure of the index a chart or a stats row shows. */
    enum class PriceTypeEnum { PRICE_AVG, PRICE_SQFT, PRICE_INDEX, PRICE_CHANGE_ON_PERCENTAGE }

    /** Which month a figure is read at: the latest, some months before it, or the oldest. */
    enum class DurationTypeEnum(val monthsBack: Int) {
        DURATION_CURRENT_MONTH(0),
        DURATION_THREE_MONTHS(3),
        DURATION_SIX_MONTHS(6),
        DURATION_ONE_YEAR_AGO(12),
        DURATION_TWO_YEARS_AGO(24),
        DURATION_MAX(-1)
    }

    /**
     * The figure of [priceType] at the month of [durationType]; 0.0 when the index does not reach
     * that month or has no figure there. PRICE_CHANGE_ON_PERCENTAGE is the average price's change
     * in percent from the month before.
     */
    fun getPrice(priceType: PriceTypeEnum, durationType: DurationTypeEnum): Double {
        val values = indexValues ?: return 0.0
        val index = if (durationType == DurationTypeEnum.DURATION_MAX) values.size - 1 else durationType.monthsBack
        val item = values.getOrNull(index) ?: return 0.0
        return when (priceType) {
            PriceTypeEnum.PRICE_AVG -> item.avgPrice ?: 0.0
            PriceTypeEnum.PRICE_SQFT -> item.avgPricePerSqft ?: 0.0
            PriceTypeEnum.PRICE_INDEX -> item.value ?: 0.0
            PriceTypeEnum.PRICE_CHANGE_ON_PERCENTAGE -> {
                val current = item.avgPrice ?: 0.0
                val before = values.getOrNull(index + 1)?.avgPrice ?: 0.0
                if (current != 0.0 && before != 0.0) (current - before) / before * 100 else 0.0
            }
        }
    }
}
