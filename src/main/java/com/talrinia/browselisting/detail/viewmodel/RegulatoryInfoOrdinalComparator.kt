/*
 * Sorts RegulatoryInfo entries by the declaration order of their type enum, so earlier constants
 * come first.
 */
package com.talrinia.browselisting.detail.viewmodel

import com.talrinia.browselisting.detail.model.RegulatoryInfo

class RegulatoryInfoOrdinalComparator<T> : Comparator<Any> {
    override fun compare(first: Any?, second: Any?): Int {
        return compareValues((first as RegulatoryInfo).type.ordinal, (second as RegulatoryInfo).type.ordinal)
    }
}
