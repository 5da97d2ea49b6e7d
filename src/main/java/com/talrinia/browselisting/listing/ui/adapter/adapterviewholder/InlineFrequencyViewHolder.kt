/*
 * Single-choice row for rental frequency: RentalFrequencyEnum entries are shown through their
 * value string resource, and on apply the chosen entry's key goes into the search model's
 * frequency and is reported as the "rent_frequency" filter value.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View
import com.talrinia.browselisting.listing.interfaces.InlineFiltersCallback
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.enums.RentalFrequencyEnum
import com.talrinia.common.model.PropertySearchQueryModel

class InlineFrequencyViewHolder(
    itemView: View,
    inlineCallback: InlineFiltersCallback,
    private val propertySearchQueryModel: PropertySearchQueryModel
) : InlineSingleSelectViewHolder<RentalFrequencyEnum>(itemView, inlineCallback, propertySearchQueryModel,RentalFrequencyEnum::class.java) {

    @Suppress("UNCHECKED_CAST")
    override fun <T> bindData(dataList: List<T>) {
        // The held selectedItem's id, if any, is passed as the only preselected id; otherwise -1
        // is passed. The cast is unchecked, so a list of another type fails only when its entries
        // are used.
        selectionAdapter.setData(selectedItem?.let { listOf(it.id) } ?: listOf(-1), dataList as List<RentalFrequencyEnum>)
        logImpressionEvent()
    }

    override fun updatePropertySearchQueryModel() {
        propertySearchQueryModel.frequency = selectionAdapter.selectedItem.key
    }

    override val filterName: String
        get() = "rent_frequency"
    override val filterValueStr: String
        get() = selectionAdapter.selectedItem.key

    override fun getRowText(itemModel: SelectionAdapter.ItemSelectionModel<*>): String {
        val rfe = (itemModel.model as RentalFrequencyEnum)
            // Here the enum's value is the string resource id, unlike completion and furnishing,
            // which label rows through displayText.
            return itemView.resources.getString(rfe.value)
    }
}
