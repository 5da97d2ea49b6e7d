/*
 * Wraps MustFilters under a bool key, mirroring Elasticsearch bool nesting.
 */
package com.talrinia.networking.elastic_search.models

data class BoolMustFilters(val bool:MustFilters)
