package com.talrinia.common.model.detailSearch.matchedProperty

import com.google.gson.annotations.SerializedName

/**
 * Search body of the matched-properties index.
 */
data class MatchedPropertyRequest(
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("query")
    var query: MatchedPropertyQuery? = null,
    @SerializedName("from")
    var from: Int? = null,
    @SerializedName("track_total_hits")
    var trackTotalHits: Int? = null
)
