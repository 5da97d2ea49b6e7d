package com.talrinia.common.model.detailSearch.monthy

import com.google.gson.annotations.SerializedName

/**
 * Bool query: every clause must match.
 */
data class MonthlyPriceTrendBool(
    @SerializedName("must")
    var must: List<MonthlyPriceTrendMustItem>? = null
)
