package com.talrinia.common.model.detailSearch.monthy

import com.google.gson.annotations.SerializedName

/**
 * The query of a monthly price-trends search.
 */
data class MonthlyPriceTrendQuery(
    @SerializedName("bool")
    var bool: MonthlyPriceTrendBool? = null
)
