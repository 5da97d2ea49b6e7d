package com.talrinia.common.model.detailSearch.quarterly

import com.google.gson.annotations.SerializedName

/**
 * Bool query: every must clause matches and no must_not clause.
 */
data class QuarterlyPriceTrendBool(
    @SerializedName("must")
    var must: List<QuarterlyPriceTrendMustItem>? = null,
    @SerializedName("must_not")
    var mustNot: List<MustNotItem>? = null
)
