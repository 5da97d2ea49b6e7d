/*
 * Places any RangeQueryType, such as PriceRange, under the range key.
 */
package com.talrinia.networking.elastic_search.models

data class RangeQuery(val range: RangeQueryType)
