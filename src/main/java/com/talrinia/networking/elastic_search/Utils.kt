/*
 * Turns Double listing ids into plain digit strings, e.g. 1.0E7 to "10000000".
 */
package com.talrinia.networking.elastic_search

import java.math.BigDecimal

object Utils {
    fun makeStringIdsList(listingIds: List<Double>): List<String> {
        return listingIds.map{ BigDecimal(it).toString() }
    }
}
