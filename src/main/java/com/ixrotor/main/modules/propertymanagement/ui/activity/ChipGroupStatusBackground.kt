package com.ixrotor.main.modules.propertymanagement.ui.activity

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.talrinia.common.helpers.PropertyStatusBaseHelper

/**
 * Chip backgrounds of the ad form's type rows for an ad that is posted but not active yet: its
 * type can no longer change, so only the checked chip keeps its full look and the others are
 * dimmed. A draft keeps every chip as it is.
 */
fun ChipGroup.setChipsBg(adStatus: String) {
    val draft = PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT.equals(adStatus, ignoreCase = true)
    for (i in 0 until childCount) {
        val chip = getChildAt(i) as? Chip ?: continue
        chip.alpha = if (draft || chip.isChecked) 1f else DIMMED_CHIP_ALPHA
    }
}

/** Same as [setChipsBg], for the parent type row. */
fun ChipGroup.updateChipBg(adStatus: String) = setChipsBg(adStatus)

private const val DIMMED_CHIP_ALPHA = 0.5f
