/*
 * Shows up to ten recent locations as tappable chips under a header and divider that this adapter
 * also controls. Tapping a chip hands its location to the callback. Only when the callback reports
 * success does the adapter hide the header and divider, if the list is now empty, and animate the
 * row out. updateList swaps in a new list and redraws every row.
 */
package com.talrinia.locations.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.locations.R
import com.talrinia.locations.interfaces.CallbackAddLocationChip
import com.talrinia.locations.ui.viewholder.LocationChipViewHolder
import kotlin.math.min

class RecentLocationAdapter(
    var recentLocations: List<LocationInfo>,
    val callback: CallbackAddLocationChip,
    val languageEnum: LanguageEnum,
    var header: AppCompatTextView,
    var divider: ImageView
) : RecyclerView.Adapter<LocationChipViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(locations: List<LocationInfo>) {
        recentLocations = locations
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: LocationChipViewHolder, position: Int) {
        // Reads the holder's current adapter position rather than the bound position argument.
        val title = recentLocations[holder.adapterPosition].getTitle(languageEnum.value)
        holder.bind(title)
        holder.tvLocationName.setOnClickListener {
            // A tap can arrive after the row has left the adapter, when the position is
            // NO_POSITION and cannot index the list.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                val success =
                    callback.addSelectedLocation(recentLocations[holder.adapterPosition])
                if (success) {
                    // Runs after the callback returns, so it sees any change the callback made to
                    // recentLocations.
                    if (recentLocations.isEmpty()) {
                        header.visibility = View.GONE
                        divider.visibility = View.GONE
                    }
                    // Removes the row at the position it had when tapped.
                    notifyItemRemoved(holder.adapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationChipViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_location_chip, parent, false)
        return LocationChipViewHolder(v)
    }

    // Shows at most ten recent locations.
    override fun getItemCount(): Int {
        return min(10, recentLocations.size)
    }


}
