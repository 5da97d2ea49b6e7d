/*
 * Single-choice row for completion status: options are CompletionStatusEnum entries shown through
 * their displayText resource, and on apply the chosen entry's value is written to the search model
 * and reported as the "completion" filter value.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View
import com.talrinia.browselisting.listing.interfaces.InlineFiltersCallback
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.model.PropertySearchQueryModel

class InlineCompletionViewHolder(
    itemView: View,
    inlineCallback: InlineFiltersCallback,
    private val propertySearchQueryModel: PropertySearchQueryModel
) : InlineSingleSelectViewHolder<CompletionStatusEnum>(itemView, inlineCallback, propertySearchQueryModel,CompletionStatusEnum::class.java) {

    @Suppress("UNCHECKED_CAST")
    override fun <T> bindData(dataList: List<T>) {
        // Passes the held selectedItem's id as the only preselected id, or a single -1 when none
        // is held; the unchecked cast expects callers to pass completion entries.
        selectionAdapter.setData(selectedItem?.let { listOf(it.id) } ?: listOf(-1), dataList as List<CompletionStatusEnum>)
        logImpressionEvent()
    }

    override fun updatePropertySearchQueryModel() {
        // Same value as filterValueStr, so the model and the reported filter value agree.
        propertySearchQueryModel.completionStatus = selectionAdapter.selectedItem.value
    }

    override val filterName: String
        get() ="completion"
    override val filterValueStr: String
        get() = selectionAdapter.selectedItem.value

    override fun getRowText(itemModel: SelectionAdapter.ItemSelectionModel<*>): String {
        return itemView.resources.getString((itemModel.model as CompletionStatusEnum).displayText)
    }
}
