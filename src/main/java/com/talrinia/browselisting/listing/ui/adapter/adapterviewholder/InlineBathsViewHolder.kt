/*
 * Shows the bath choices as an inline filter row; the base class builds the list from
 * keyValueModelList and, when the filter is applied, calls updatePropertySearchQueryModel to store
 * the selection on the shared query model.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.InlineFiltersCallback
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration

/**
 * Baths row between the results: choices come from Configuration.bathList, and selections are
 * written to baths on the shared query model.
 */
class InlineBathsViewHolder(
    itemView: View,
    inlineCallback: InlineFiltersCallback,
    val propertySearchQueryModel: PropertySearchQueryModel
) : InlineBedBathsViewHolderBase(itemView, inlineCallback, propertySearchQueryModel) {

    /**
     * Replaces the model's baths with the selection in string form, so an empty selection clears
     * the filter.
     */
    override fun updatePropertySearchQueryModel() {
        propertySearchQueryModel.baths = convertSelectedListToStringList()
    }

    override val keyValueModelList: List<KeyValueModel<*>>
        get() = Configuration.bathList

    override val filterName: String
        get() = "baths"

    init {
        // recyclerView has to be set before setAdapter runs; a layout without recycler_baths
        // throws at construction.
        recyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_baths)!!
        setAdapter()
    }
}
