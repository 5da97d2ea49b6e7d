package com.talrinia.common.model.legion

import com.google.gson.annotations.SerializedName

/**
 * Legion's price index of a listing's location: one value a month, oldest first, each with the
 * month, the average price, the average price per square foot and the index value.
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
}
