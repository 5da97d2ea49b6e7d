package com.talrinia.common.model.detailSearch.monthy

import com.google.gson.annotations.SerializedName

/**
 * Sort by month.
 */
data class MonthlyPriceTrendSortItem(
    @SerializedName("month")
    val month: Month? = null
)
