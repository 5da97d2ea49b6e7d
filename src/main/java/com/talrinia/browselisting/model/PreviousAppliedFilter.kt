package com.talrinia.browselisting.model

import com.talrinia.browselisting.enums.PreviousAppliedFilterTypeEnum

/**
 * A filter of a previous search, offered to be applied again; checked ones are applied.
 */
data class PreviousAppliedFilter(
    val filter: String,
    val type: PreviousAppliedFilterTypeEnum,
    var isChecked: Boolean = true,
    /** Index of the value in the previous query's list (beds, baths, keywords) that the chip restores. */
    val position: Int = 0
)
