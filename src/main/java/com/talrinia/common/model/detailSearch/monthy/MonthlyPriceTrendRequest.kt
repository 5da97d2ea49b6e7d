package com.talrinia.common.model.detailSearch.monthy

import com.google.gson.annotations.SerializedName

/**
 * Search body of the monthly price-trends index.
 */
data class MonthlyPriceTrendRequest(
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("query")
    var query: MonthlyPriceTrendQuery? = null,
    @SerializedName("from")
    var from: Int? = null,
    @SerializedName("sort")
    var sort: List<MonthlyPriceTrendSortItem>? = null,
    @SerializedName("track_total_hits")
    var trackTotalHits: Int? = null
)
