package com.talrinia.browselisting.detailrevision2.adapters.model

import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailsChipsBarEnum

/** One chip of the detail screen's bar and whether it is the selected one. */
data class ChipItemModel(
    val chip: PropertyDetailsChipsBarEnum,
    var isSelected: Boolean
) {
    fun setSelection(selected: Boolean) {
        isSelected = selected
    }
}
