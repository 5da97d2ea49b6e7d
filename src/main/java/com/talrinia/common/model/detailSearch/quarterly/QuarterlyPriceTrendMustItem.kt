package com.talrinia.common.model.detailSearch.quarterly

import com.google.gson.annotations.SerializedName

/**
 * One term clause.
 */
data class QuarterlyPriceTrendMustItem(
    @SerializedName("term")
    val term: QuarterlyPriceTrendTerm? = null
)
