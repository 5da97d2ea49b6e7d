package com.talrinia.locations.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.locations.R

/**
 * A location chip (popular or recent location) that adds the location when tapped.
 */
class LocationChipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvLocationName: TextView = itemView.findViewById(R.id.tv_location_name)!!

    fun bind(title: String?) {
        tvLocationName.text = title
    }
}
