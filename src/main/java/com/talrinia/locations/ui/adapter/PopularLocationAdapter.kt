/*
 * Shows popular locations as chips, followed by a view more/less button that limits the collapsed
 * list to the first ten chips. The adapter works on its own copy of the locations. A tapped chip
 * is offered to the callback, and if the callback accepts it, the chip is removed from the copy.
 * getItemCount and getItemViewType derive the button's presence and position from the copy's size
 * and the collapsed flag. updateList replaces the copy and collapses the list again.
 */
package com.talrinia.locations.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.locations.R
import com.talrinia.locations.interfaces.CallbackAddLocationChip
import com.talrinia.locations.ui.viewholder.LocationChipViewHolder
import com.talrinia.locations.ui.viewholder.ViewMoreViewHolder

class PopularLocationAdapter(
    var popularLocations: ArrayList<LocationInfo>,
    var callback: CallbackAddLocationChip,
    val languageEnum: LanguageEnum,
    var selectedPopularLocations: ArrayList<LocationInfo>,
    var header: AppCompatTextView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_CHIP = 1
    private val TYPE_BUTTON = 2
    /**
     * Starts collapsed; the button toggles it, and updateList sets it back.
     */
    private var isViewCollapsed = true
    /**
     * The number of chips shown while collapsed.
     */
    private var viewMore = 10
    /**
     * A local copy, so removing chips leaves the constructor list untouched.
     */
    private var localListofPopularLocations = ArrayList<LocationInfo>()

    init {
        localListofPopularLocations.addAll(popularLocations)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses adapterPosition and checks it against the copy's size, so a chip is never bound to
        // an index past the end of the list.
        if (holder is LocationChipViewHolder && holder.adapterPosition < localListofPopularLocations.size) {
            val chipText = localListofPopularLocations[holder.adapterPosition].getTitle(languageEnum.value)
            holder.bind(chipText)
            holder.tvLocationName.setOnClickListener {
                // The position is read again at tap time because earlier removals may have shifted
                // the rows. NO_POSITION means the row is already leaving the list.
                val currentPosition = holder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= localListofPopularLocations.size) {
                    return@setOnClickListener
                }
                val location = localListofPopularLocations[currentPosition]
                // The callback decides whether the location is taken. Only then is it dropped
                // locally and the list redrawn, so a refused tap leaves the chip in place.
                val isAddedLocation = callback.addSelectedLocation(location)
                if (isAddedLocation) {
                    localListofPopularLocations.remove(location)
                    notifyDataSetChanged()
                }
            }

        } else if (holder is ViewMoreViewHolder) {
            // The button label follows the current state.
            if (isViewCollapsed) {
                val chipText = holder.itemView.context.getString(R.string.view_more)
                holder.bind(chipText)
            } else {
                val chipText = holder.itemView.context.getString(R.string.view_less)
                holder.bind(chipText)
            }

            holder.itemView.findViewById<AppCompatTextView>(R.id.tv_view_more_or_less)!!.setOnClickListener {
                // Toggling the flag switches getItemCount between viewMore + 1 and size + 1. The
                // full redraw afterwards rebinds every row, including this button's label.
                if (isViewCollapsed) {
                    isViewCollapsed = !isViewCollapsed
                    notifyItemRangeInserted(viewMore, itemCount)
                } else {
                    isViewCollapsed = !isViewCollapsed
                    notifyItemRangeRemoved(viewMore, itemCount)
                }
                notifyDataSetChanged()
            }
        }

    }

    override fun getItemCount(): Int {
        // For example, 15 locations collapsed gives 11 items: 10 chips and the button. Expanded,
        // it gives 16: 15 chips and the button. Exactly 10 locations gives 10 items and no button.
        return if (localListofPopularLocations.size > viewMore && isViewCollapsed) {
            viewMore + 1
        } else if (localListofPopularLocations.size > viewMore) {
            localListofPopularLocations.size + 1
        } else {
            localListofPopularLocations.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With more than ten locations, the last position is the button. For example, 15 locations
        // collapsed give 11 items, so position 10 is the button. With ten or fewer, every row is a
        // chip.
        return if (localListofPopularLocations.size > 10 && position >= itemCount - 1) {
            TYPE_BUTTON
        } else {
            TYPE_CHIP
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_CHIP) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_location_chip, parent, false)
            holder = LocationChipViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_view_more, parent, false)
            holder = ViewMoreViewHolder(view)
        }
        return holder
    }

    fun updateList(newList: ArrayList<LocationInfo>) {
        // A newly supplied list always starts collapsed.
        isViewCollapsed = true
        localListofPopularLocations.clear()
        localListofPopularLocations.addAll(newList)
        notifyDataSetChanged()
    }

}
