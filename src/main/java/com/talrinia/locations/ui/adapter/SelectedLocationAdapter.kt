/*
 * Keeps the user's selected locations as removable chips, newest first. Outside onboarding it adds
 * one trailing row that clears the whole selection. Adding, merging and removing edit listItems
 * directly and send matching RecyclerView notifications. Merging and removing also report the
 * current selection to the callback's getPopularLocations. The chip's cross button and the clear
 * row only ask the callback to remove locations, so the list changes when the callback calls back
 * into removeItem or removeAllItems.
 */
package com.talrinia.locations.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.locations.R
import com.talrinia.locations.interfaces.CallbackAddLocationChip
import com.talrinia.locations.ui.viewholder.ChipViewHolder
import com.talrinia.locations.ui.viewholder.ClearViewHolder

class SelectedLocationAdapter(
    var callback: CallbackAddLocationChip,
    var languageEnum: LanguageEnum,
    var isFromOnBoarding: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index 0 holds the most recently added location.
     */
    var listItems = ArrayList<LocationInfo>()
    private val TYPE_CLEAR = 1

    private var TYPE_CHIP = 0
    /**
     * Only written by updateRecentsList here.
     */
    var recentsList = ArrayList<LocationInfo>()


    /**
     * Duplicates are detected with contains, that is by equality, and are ignored.
     */
    fun addItem(locationInfo: LocationInfo) {
        if (!listItems.contains(locationInfo)) {
            listItems.add(0, locationInfo)
            notifyItemInserted(0)
            // With one selection the clear row reads "clear". On reaching two it must change, for
            // example to row 2 of 3 outside onboarding.
            if (listItems.size > 1) {
                // Rebind the clear row so its label switches to the "clear all" text.
                notifyItemChanged(itemCount - 1)
            }
        }
    }

    /**
     * Keeps only current items that also appear in the new list, then adds the rest at the front.
     * For example, [A,B] merged with [B,C] becomes [B], then [C,B]. An empty input clears the
     * selection.
     */
    fun addItems(locationInfo: List<LocationInfo>) {
        listItems.removeAll(removeLocations(locationInfo).toSet())
        notifyDataSetChanged()

        if (locationInfo.isNotEmpty()) {
            locationInfo.forEach {
                if (!listItems.contains(it)) {
                    addItem(it)
                }
            }
        }
        updatePopularLocations()
    }

    // Outside onboarding, one extra trailing item holds the clear button.
    override fun getItemCount(): Int {
        // With no selections even the clear row is dropped. Three selections outside onboarding
        // give four rows.
        return if (listItems.isEmpty()) {
            return 0
        } else {
            if (!isFromOnBoarding) {
                listItems.size + 1
            } else listItems.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Outside onboarding the last position is always the clear row.
        return if (position == itemCount - 1 && !isFromOnBoarding) {
            TYPE_CLEAR
        } else {
            TYPE_CHIP
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChipViewHolder -> {
                holder.apply {
                    tvTitle.text = listItems[adapterPosition].getTitle(languageEnum.value)
                    btnCross.setOnClickListener {
                        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                            // Only notifies the callback; this adapter removes nothing here.
                            callback.removeSelectedLocation(listItems[holder.adapterPosition])
                        }
                    }
                }
            }
            is ClearViewHolder -> {
                // The label counts only the chips, not the clear row.
                if (!listItems.isNullOrEmpty()) {
                    holder.tvTitle.isVisible = true
                    if (listItems.size > 1) {
                        holder.tvTitle.text =
                            holder.tvTitle.context.getString(R.string.clear_all_text)
                    } else {
                        holder.tvTitle.text =
                            holder.tvTitle.context.getString(R.string.clear_text)
                    }
                } else {
                    holder.tvTitle.isVisible = false
                }
                holder.tvTitle.setOnClickListener {
                    // The title is hidden at once, before any rebind.
                    resetList()
                    holder.tvTitle.isVisible = false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CLEAR) {
            ClearViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.selected_location_clear_btn, parent, false)
            )
        } else ChipViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.add_location_selected_chip_item, parent, false)
        )
    }

    fun removeAllItems(locationInfo: ArrayList<LocationInfo>) {
        listItems.removeAll(locationInfo.toSet())
        updatePopularLocations()
        notifyDataSetChanged()
    }

    /**
     * Reads the index before removing, because the row notification needs the old position.
     */
    fun removeItem(locationInfo: LocationInfo) {
        val position = listItems.indexOf(locationInfo)
        listItems.remove(locationInfo)
        updatePopularLocations()
        // An empty list also drops the clear row, so every row is redrawn.
        if (listItems.size == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRemoved(position)
            // Rebinds the clear row so its label can change. Removing A from [A,B] leaves row 1 as
            // the clear row, which then shows "clear".
            notifyItemChanged(itemCount - 1)
        }
    }

    // Returns the selected items that are not in the given list.
    fun removeLocations(locationInfo: List<LocationInfo>): ArrayList<LocationInfo> {
        val finalList = ArrayList<LocationInfo>()
        listItems.forEach {
            if (!locationInfo.contains(it)) {
                finalList.add(it)
            }
        }
        return finalList
    }

    /**
     * Asks the callback to remove everything and redraws, without clearing listItems itself.
     */
    fun resetList() {
        if (listItems.isNotEmpty()) {
            callback.removeAllSelectedLocations(listItems)
            notifyDataSetChanged()
        }
    }

    fun getSelectedCityList(): List<LocationInfo> {
        // Returns listItems itself, so the caller sees later changes.
        return listItems
    }

    fun updateRecentsList(list: ArrayList<LocationInfo>) {
        // Replaces the contents in place, keeping the same list object.
        recentsList.clear()
        recentsList.addAll(list)
    }

    private fun updatePopularLocations() {
        callback.getPopularLocations(listItems, 0)
    }
}
