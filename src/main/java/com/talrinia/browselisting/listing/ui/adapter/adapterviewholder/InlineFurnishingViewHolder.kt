/*
 * Single-choice row for furnishing status: FurnishingStatus entries are labelled by their
 * displayText resource, and on apply the chosen entry's furnishingStatus string is stored in the
 * search model and reported as the "furnishing" filter value.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View
import com.talrinia.browselisting.listing.interfaces.InlineFiltersCallback
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.model.PropertySearchQueryModel

class InlineFurnishingViewHolder(
    itemView: View,
    inlineCallback: InlineFiltersCallback,
    private val propertySearchQueryModel: PropertySearchQueryModel
) : InlineSingleSelectViewHolder<FurnishingStatus>(itemView, inlineCallback, propertySearchQueryModel,
    FurnishingStatus::class.java) {

    @Suppress("UNCHECKED_CAST")
    override fun <T> bindData(dataList: List<T>) {
        // Keeps the held selection checked across rebinds by passing its id, or -1 when nothing is
        // held, then logs the first impression.
        selectionAdapter.setData(selectedItem?.let { listOf(it.id) } ?: listOf(-1), dataList as List<FurnishingStatus>)
        logImpressionEvent()
    }

    override fun updatePropertySearchQueryModel() {
        // The adapter's selected item is cast to FurnishingStatus, so the adapter must hold only
        // furnishing entries.
        propertySearchQueryModel.furnishingStatus =
            (selectionAdapter.selectedItem as FurnishingStatus).furnishingStatus
    }

    override val filterName: String
        get() = "furnishing"
    override val filterValueStr: String
        get() = (selectionAdapter.selectedItem as FurnishingStatus).furnishingStatus

    override fun getRowText(itemModel: SelectionAdapter.ItemSelectionModel<*>): String {
        return itemView.resources.getString((itemModel.model as FurnishingStatus).displayText)
    }
}
