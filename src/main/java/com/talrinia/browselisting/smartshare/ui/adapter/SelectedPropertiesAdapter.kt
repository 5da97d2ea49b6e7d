/*
 * Lists the properties the user has picked, backed directly by the mutable list passed in.
 * removeItem deletes the first entry whose externalID matches and animates only that row out. Row
 * clicks look up the holder's live position, so they stay correct after removals.
 */
package com.talrinia.browselisting.smartshare.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.ListingAdapterClickListener
import com.talrinia.browselisting.smartshare.ui.viewholder.SelectedPropertiesViewHolder
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.repositories.CurrencyRepository

class SelectedPropertiesAdapter(val selectedProperties: ArrayList<PropertyInfo>, val currencyRepository: CurrencyRepository,
                                val preferenceHandler: PreferenceHandler, val onDelete: (PropertyInfo) -> Unit,
                                val listener: ListingAdapterClickListener) : RecyclerView.Adapter<SelectedPropertiesViewHolder>() {

    fun removeItem(propertyInfo: PropertyInfo) {
        // Matching is by externalID, not by object identity. If nothing matches, the list and the
        // view are left unchanged. If there are duplicates, only the first match is removed.
        val index = selectedProperties.indexOfFirst { it.externalID == propertyInfo.externalID }
        if (index != -1) {
            selectedProperties.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun onBindViewHolder(holder: SelectedPropertiesViewHolder, position: Int) {
        holder.bind(selectedProperties[position], currencyRepository, preferenceHandler, onDelete)
        holder.itemView.setOnClickListener {
            // Items may have been removed since binding, so read the holder's current position
            val currentPosition = holder.adapterPosition
            // NO_POSITION comes back while the row is being removed or is not yet laid out, and
            // indexing the list then would be wrong.
            if (currentPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(currentPosition, selectedProperties[currentPosition], holder.itemView, null, 0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedPropertiesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.received_lead_card, parent, false)
        return SelectedPropertiesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return selectedProperties.size
    }
}
