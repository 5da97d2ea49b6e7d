/*
 * Lists the places near a listing and tracks at most one checked row. Each bind writes the place
 * name, hides the parent and distance text, and colours the row from checkedPosition. A row tap
 * first moves the check through setItemChecked and then reports the place to the listener.
 * setItemChecked is also public, so the screen can mark a row from a map-marker tap.
 */
package com.talrinia.browselisting.detail.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.common.model.api7.NearbyData

/**
 * The places near a listing under the nearby map: one row a place. A tap reports the place (the
 * screen moves the map to it); setItemChecked marks the place whose marker was tapped.
 */
class NearbyAdapter(
    private val places: List<NearbyData>,
    private val listener: OnNearbyItemClickListener
) : RecyclerView.Adapter<NearbyAdapter.NearbyViewHolder>() {

    fun interface OnNearbyItemClickListener {
        fun onItemClick(position: Int, data: NearbyData)
    }

    /**
     * NO_POSITION means no row is checked.
     */
    private var checkedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_nearby_location_item, parent, false)
        return NearbyViewHolder(view)
    }

    override fun onBindViewHolder(holder: NearbyViewHolder, position: Int) {
        val place = places[position]
        holder.title?.text = place.name
        // The parent and distance rows are hidden on every bind.
        holder.parent?.visibility = View.GONE
        holder.distance?.visibility = View.GONE
        // The activated state and background are both reset on each bind, so a recycled row drops
        // the mark of its earlier position.
        holder.itemView.isActivated = position == checkedPosition
        holder.itemView.setBackgroundColor(
            if (position == checkedPosition) ContextCompat.getColor(holder.itemView.context, R.color.nearby_item_checked_bg)
            else ContextCompat.getColor(holder.itemView.context, android.R.color.transparent)
        )
        holder.itemView.setOnClickListener {
            // Read at click time rather than taken from the bound position, so the click stays
            // right after rows move; NO_POSITION, as during removal, is ignored.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                setItemChecked(current, true)
                listener.onItemClick(current, places[current])
            }
        }
    }

    override fun getItemCount(): Int = places.size

    /** Marks (or unmarks) the place at position; positions outside the list change nothing. */
    fun setItemChecked(position: Int, checked: Boolean) {
        // For example, with 4 places, position 4 or -1 returns without changing anything.
        if (position !in places.indices) return
        val previous = checkedPosition
        // Trace: with 2 checked, (5, true) gives 5 and redraws rows 2 and 5; (2, false) gives
        // NO_POSITION; (5, false) keeps 2 and only redraws rows 2 and 5.
        checkedPosition = if (checked) position else if (previous == position) RecyclerView.NO_POSITION else previous
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    /**
     * Each view is looked up once per holder and is null if the row layout lacks its id.
     */
    class NearbyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView? = view.findViewById(R.id.tv_location_title)
        val parent: TextView? = view.findViewById(R.id.tv_location_parent)
        val distance: TextView? = view.findViewById(R.id.tv_location_distance)
    }
}
