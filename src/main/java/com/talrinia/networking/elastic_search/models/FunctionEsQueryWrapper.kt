/*
 * Request body for Gson that pairs paging (from, size) and a track_total_hits value with a
 * function_score query.
 */
package com.talrinia.networking.elastic_search.models

import com.google.gson.annotations.SerializedName

data class FunctionEsQueryWrapper(
    val from: Int,
    val size: Int,
    @SerializedName("track_total_hits")
    val trackTotalHits: Int,
    val query: FunctionScore
)
