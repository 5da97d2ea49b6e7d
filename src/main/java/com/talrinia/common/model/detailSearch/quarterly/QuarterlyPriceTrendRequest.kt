package com.talrinia.common.model.detailSearch.quarterly

import com.google.gson.annotations.SerializedName

/**
 * Search body of the quarterly price-trends index.
 */
data class QuarterlyPriceTrendRequest(
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("query")
    var query: QuarterlyPriceTrendQuery? = null,
    @SerializedName("from")
    var from: Int? = null,
    @SerializedName("sort")
    var sort: List<QuarterlyPriceTrendSortItem>? = null,
    @SerializedName("track_total_hits")
    var trackTotalHits: Int? = null
)
