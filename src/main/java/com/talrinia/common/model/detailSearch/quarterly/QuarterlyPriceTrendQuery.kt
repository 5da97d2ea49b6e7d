package com.talrinia.common.model.detailSearch.quarterly

import com.google.gson.annotations.SerializedName

/**
 * The query of a quarterly price-trends search.
 */
data class QuarterlyPriceTrendQuery(
    @SerializedName("bool")
    var bool: QuarterlyPriceTrendBool? = null
)
