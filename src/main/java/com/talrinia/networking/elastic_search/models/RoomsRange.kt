/*
 * Wraps a room-count range under the field name rooms. The Int bounds go through RangeValues, so
 * non-positive bounds are dropped and null comes back when neither bound survives.
 */
package com.talrinia.networking.elastic_search.models

data class RoomsRange(
    val rooms: RangeValues,
) : RangeQueryType {
    companion object {
        fun makeRangeQuery(
            gte: Int?,
            lte: Int?,
        ): RoomsRange? {
            val rangeValues = RangeValues.makeRangeValues(gte = gte, lte = lte)
            if (rangeValues != null) {
                return RoomsRange(
                    rooms = rangeValues,
                )
            }
            return null
        }
    }
}
