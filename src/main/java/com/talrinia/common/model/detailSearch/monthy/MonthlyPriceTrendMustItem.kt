package com.talrinia.common.model.detailSearch.monthy

import com.google.gson.annotations.SerializedName

/**
 * A term clause, or an exists clause on a field.
 */
data class MonthlyPriceTrendMustItem(
    @SerializedName("term")
    val term: MonthlyPriceTrendTerm? = null,
    @SerializedName("exists")
    val exists: MonthlyPriceTrendField? = null
)
