/*
 * Read-only adapter that shows each saved-search filter string as a chip, one row per list entry,
 * with no click handling or state of its own.
 */
package com.talrinia.browselisting.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R

class SaveSearchFilterChipAdapter(val filters: List<String> ):
    RecyclerView.Adapter<SaveSearchFilterChipAdapter.SaveSearchFilterChipViewHolder>() {
    inner class SaveSearchFilterChipViewHolder(view: View):
        RecyclerView.ViewHolder(view) {
            /**
             * The lookup is nullable, so if the layout lacks tv_filter, bind leaves the chip
             * without a label.
             */
            var tvFilter: TextView? = view.findViewById(R.id.tv_filter)
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SaveSearchFilterChipAdapter.SaveSearchFilterChipViewHolder {
        return SaveSearchFilterChipViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_save_search_filter_chip, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: SaveSearchFilterChipAdapter.SaveSearchFilterChipViewHolder,
        position: Int
    ) {
        // The text comes straight from the list at this position, and getItemCount returns the
        // size of the same list, so the two stay in step.
        holder.tvFilter?.text = filters[position]
    }

    override fun getItemCount(): Int {
        return filters.size
    }
}
