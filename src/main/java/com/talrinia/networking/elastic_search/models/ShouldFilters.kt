/*
 * Groups query clauses under a should key; the untyped list accepts any object.
 */
package com.talrinia.networking.elastic_search.models

data class ShouldFilters(
    val should: List<Any>,
)
