/*
 * Places a MultiMatch under the multi_match JSON key when serialized with Gson.
 */
package com.talrinia.networking.elastic_search.models

import com.google.gson.annotations.SerializedName

data class MultiSearchQuery(
    @SerializedName("multi_match")
    val multiSearch: MultiMatch
)
