/*
 * Provides a fixed order of string resource IDs, from type through to service charges. Each invoke
 * builds a new eight-element list in the same order, so callers may change their copy freely.
 */
package com.talrinia.browselisting.detail.ui.fragment

import com.talrinia.browselisting.R

object PropertyInfoFieldOrder : () -> List<Int> {

    override operator fun invoke(): List<Int> {
        return listOf(
            R.string.STR_TYPE,
            R.string.PURPOSE,
            R.string.lbl_property_details_reference_no,
            R.string.STR_DLD_COMPLETION,
            R.string.STR_DLD_FURNISHING,
            R.string.AVERAGE_RENT,
            R.string.STR_DLD_ADDED_ON,
            R.string.service_charges_title
        )
    }
}
