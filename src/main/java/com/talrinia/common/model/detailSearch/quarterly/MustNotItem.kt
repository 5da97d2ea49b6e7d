package com.talrinia.common.model.detailSearch.quarterly

import com.google.gson.annotations.SerializedName

/**
 * One excluded term.
 */
data class MustNotItem(
    @SerializedName("term")
    val term: QuarterlyPriceTrendTerm? = null
)
