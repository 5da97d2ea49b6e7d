/*
 * Puts RangeValues under the area field as a RangeQueryType.
 */
package com.talrinia.networking.elastic_search.models

data class AreaRange(val area:RangeValues): RangeQueryType {
    companion object{
        fun makeRangeQuery(min:Double?,max:Double?):AreaRange?{
            val rangeValue = RangeValues.makeRangeValues(min,max)
            // If makeRangeValues returns null for these bounds, no AreaRange is built and null
            // comes back.
            rangeValue?.let {
                return AreaRange(it)
            }
            return null
        }
    }
}
