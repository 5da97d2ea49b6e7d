package com.talrinia.pm.extended.models

import com.talrinia.pm.extended.enuma.QuotaScreenEnums
import java.util.Comparator

/**
 *
 * Holds the item type of a quota screen entry together
 * with the data for that entry.
 *
 * */
open class QuotaScreenDataModel(
    var typeEnum: QuotaScreenEnums,
    var data: Any?
) : Comparator<QuotaScreenDataModel?> {

    /** Whether the credits progress has already been animated, so the animation can be skipped
     * and the values simply reassigned. **/
    var isCreditsProgressAnimated: Boolean = false

    open fun getTypeEnumValue(): QuotaScreenEnums? = typeEnum

    open fun getDataItem(): Any? = data

    open fun setDataItem(data: Any?) {
        this.data = data
    }

    // Orders by the second item's type compared to the first item's type
    override fun compare(o1: QuotaScreenDataModel?, o2: QuotaScreenDataModel?): Int {
        // Compares o2's type to o1's, so sorting puts later enum constants first; a null item or
        // null type throws.
        return o1?.getTypeEnumValue()?.let { o2?.getTypeEnumValue()!!.compareTo(it) }!!
    }
}
