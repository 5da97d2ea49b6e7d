/*
 * Bed-count variant of the shared chip row: it offers Configuration.bedList, reports itself as
 * "beds", and on apply writes the converted selection into the search model's beds.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.InlineFiltersCallback
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration

class InlineBedsViewHolderRevision1(itemView: View,  inlinecallback: InlineFiltersCallback,
                                    val propertySearchQueryModel: PropertySearchQueryModel
)
    : InlineBedBathsViewHolderBase(itemView,inlinecallback,propertySearchQueryModel) {

    override fun updatePropertySearchQueryModel() {
        propertySearchQueryModel.beds  = convertSelectedListToStringList()
    }

    override val keyValueModelList: List<KeyValueModel<*>>
        get() = Configuration.bedList
    override val filterName: String
        get() = "beds"

    init {
        // Assigned before setAdapter because the adapter is attached to this lateinit view; the
        // layout must contain recycler_beds or the !! throws.
        recyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_beds )!!
        setAdapter()
    }
}
