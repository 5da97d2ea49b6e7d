/*
 * A RangeQueryType keyed price that wraps RangeValues built from optional lower and upper bounds.
 */
package com.talrinia.networking.elastic_search.models

data class PriceRange (
    val price: RangeValues
): RangeQueryType {
    companion object {
        fun makeRangeQuery(from: Long?, to: Long?): PriceRange? {
            // When makeRangeValues returns null, the let block does not run, so makeRangeQuery
            // returns null.
            return RangeValues.makeRangeValues(from, to)?.let {
                return PriceRange(it)
            }
        }
    }
}
