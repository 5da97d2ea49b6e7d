/*
 * Puts RangeValues under the baths field as a RangeQueryType.
 */
package com.talrinia.networking.elastic_search.models

data class BathsRange(val baths:RangeValues):RangeQueryType {
    companion object{
        fun makeRangeQuery(min:Int?,max:Int?):BathsRange?{
            val rangeValue = RangeValues.makeRangeValues(min,max)
            // If makeRangeValues returns null for these Int bounds, no BathsRange is built and
            // null comes back.
            rangeValue?.let {
                return BathsRange(it)
            }
            return null
        }
    }
}
