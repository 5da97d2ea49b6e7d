package com.talrinia.networking.elastic_search.models

import gj.c_2

/**
 * Holds exactly one MultiMatch; lists of these come from MultiMatch's companion.
 */
data class MultiSearchQuery(
    @c_2("multi_match")
    val multiSearch: MultiMatch
)
