/*
 * Holds scoring functions, boost_mode and score_mode strings named for Gson, and a bool-must
 * query.
 */
package com.talrinia.networking.elastic_search.models

import com.google.gson.annotations.SerializedName

data class EsFunctionList(
    val functions:List<Functions>,
    @SerializedName("boost_mode")
    val boostMode : String,
    @SerializedName("score_mode")
    val scoreMode : String,
    val query:BoolMustFilters
)
