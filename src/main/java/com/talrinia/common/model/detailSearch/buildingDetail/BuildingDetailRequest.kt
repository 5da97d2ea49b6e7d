package com.talrinia.common.model.detailSearch.buildingDetail

import com.google.gson.annotations.SerializedName

/**
 * Search body of the buildings index.
 */
data class BuildingDetailRequest(
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("query")
    var query: BuildingDetailQuery? = null,
    @SerializedName("from")
    var from: Int? = null,
    @SerializedName("track_total_hits")
    var trackTotalHits: Int? = null
)
