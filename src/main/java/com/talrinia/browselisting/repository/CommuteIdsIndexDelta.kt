/*
 * Wraps a reference id list as a two-argument ordering function; each property id is converted to
 * Double before it is matched.
 */
package com.talrinia.browselisting.repository

import com.talrinia.common.model.PropertyInfo

/**
 * Compares two properties by the positions of their ids within [ids].
 */
class CommuteIdsIndexDelta(private val ids: List<Double>) :
    Function2<PropertyInfo, PropertyInfo, Int> {

    override fun invoke(o1: PropertyInfo, o2: PropertyInfo): Int {
        var indexOne = -1
        var indexTwo = -1

        // The whole list is scanned, so an id that appears twice resolves to its last position.
        ids.forEachIndexed { index, id ->
            if (o1.id.toDouble() == id) {
                indexOne = index
            }
            if (o2.id.toDouble() == id) {
                indexTwo = index
            }
        }

        // Unlisted ids keep -1 and sort first; with ids [7.0, 3.0], comparing 3 with 7 gives 1 - 0
        // = 1.
        return indexOne - indexTwo
    }
}
