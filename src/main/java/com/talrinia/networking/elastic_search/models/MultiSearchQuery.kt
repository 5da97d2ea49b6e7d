package com.talrinia.networking.elastic_search.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds exactly one MultiMatch; lists of these come from MultiMatch's companion.
 */
data class MultiSearchQuery(
    @c_2("multi_match")
    val multiSearch: MultiMatch
)
