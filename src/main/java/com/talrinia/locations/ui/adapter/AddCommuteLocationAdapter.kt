/*
 * Shows a list of commute locations, with each row bound through a data-binding layout that
 * receives the location and the shared click listener. The adapter keeps its own copy of the list.
 * The constructor seeds that copy, and updateItems replaces all of it. Changes to the caller's
 * list therefore reach the rows only when updateItems is called again.
 */
package com.talrinia.locations.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.locations.databinding.ViewHolderAddCommuteLocationBinding

class AddCommuteLocationAdapter(locations: List<CommuteLocationInfo>, val listener: CommuteLocationClickListener) :
    RecyclerView.Adapter<AddCommuteLocationAdapter.AddCommuteLocationViewHolder>() {

    /**
     * A private copy of the constructor list, read by both getItemCount and onBindViewHolder.
     */
    private val commuteLocations = ArrayList<CommuteLocationInfo>(locations)

    /**
     * Replaces every item and redraws the whole list, because no per-item difference is worked
     * out.
     */
    fun updateItems(locations: List<CommuteLocationInfo>) {
        commuteLocations.clear()
        commuteLocations.addAll(locations)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AddCommuteLocationViewHolder, position: Int) {
        val item = commuteLocations[position]
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddCommuteLocationViewHolder {
        val binding = ViewHolderAddCommuteLocationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AddCommuteLocationViewHolder(binding)
    }

    override fun getItemCount() = commuteLocations.size

    inner class AddCommuteLocationViewHolder(val binding: ViewHolderAddCommuteLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets both binding variables, then applies them at once so that a recycled row shows the
         * new location before it is drawn instead of briefly showing its old one.
         */
        fun bind(commuteLocationInfo: CommuteLocationInfo, listener: CommuteLocationClickListener) {
            binding.apply {
                this.commuteLocationInfo = commuteLocationInfo
                commuteClickListener = listener
                executePendingBindings()
            }
        }
    }

    /**
     * Every row receives the same listener instance, passed to it on each bind.
     */
    interface CommuteLocationClickListener {
        fun onCommuteLocationClick(commuteLocationInfo: CommuteLocationInfo)
    }
}
