package com.talrinia.common.model.detailSearch.monthy

import com.google.gson.annotations.SerializedName

/**
 * Names the field that must be present (the price the trend is by).
 */
data class MonthlyPriceTrendField(
    @SerializedName("field")
    val priceBy: String? = null
)
