/*
 * Wraps ShouldFilters under a bool key, mirroring Elasticsearch bool nesting.
 */
package com.talrinia.networking.elastic_search.models

data class BoolShouldFilters(val bool:ShouldFilters)
