/*
 * Shows a list of sections, each holding either recent searches or popular searches. Each
 * section's data goes to its view holder together with the shared callback, the language and the
 * current selection. The item type of each LocationDataModel decides both the view type and which
 * holder binds it. Items are replaced either wholesale with a full redraw, or through updateList,
 * which redraws only one section. The selection and flags are only stored and take effect on the
 * next bind.
 */
package com.talrinia.locations.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.PopularLocations
import com.talrinia.locations.R
import com.talrinia.locations.interfaces.CallbackAddLocationChip
import com.talrinia.locations.model.LocationDataModel
import com.talrinia.locations.model.LocationTypeEnum
import com.talrinia.locations.ui.viewholder.PopularSearchItemViewHolder
import com.talrinia.locations.ui.viewholder.RecentSearchItemViewHolder

class PopularRecentsAdapter(
    val callback: CallbackAddLocationChip,
    var languageEnum: LanguageEnum,
    var selectedLocations: ArrayList<PopularLocations>?,
    var isFromOnboarding: Boolean,
    var isShowFlexBoxLayout: Boolean,
    private var onViewMore: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private final val POPULAR = "POPULAR"
    /**
     * Starts as the constructor flag and is passed to popular holders on each bind. It can be
     * changed after construction.
     */
    var flexBoxLayout = isShowFlexBoxLayout
    var items: ArrayList<LocationDataModel> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the enum's numeric type, compared with LocationTypeEnum.RECENT in
        // onCreateViewHolder.
        return items[position].itemType.type
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Every view type other than RECENT gets the popular layout.
        if (viewType == LocationTypeEnum.RECENT.type) {
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.view_holder_recent_popular_locations, viewGroup, false)
            holder = RecentSearchItemViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.add_locations_popular, viewGroup, false)
            holder = PopularSearchItemViewHolder(view)
        }
        return holder
    }

    /**
     * Replaces all items but notifies only one position: the first POPULAR section when type is
     * "POPULAR", otherwise the first RECENT section. For example, a new list [RECENT, POPULAR]
     * with type "POPULAR" redraws only position 1, and other rows keep their earlier binding. When
     * no section matches, find returns null and indexOf gives -1.
     */
    fun updateList(newList: ArrayList<LocationDataModel>, type: String) {
        items.clear()
        items.addAll(newList)
        val indexToUpdate: Int
        if (type == POPULAR) {
            indexToUpdate = items.indexOf(items.find { it.itemType == LocationTypeEnum.POPULAR })
        } else {
            indexToUpdate = items.indexOf(items.find { it.itemType == LocationTypeEnum.RECENT })
        }
        notifyItemChanged(indexToUpdate)
    }

    /**
     * Replaces all sections and redraws every row.
     */
    fun updatePopularAndRecents(newList: ArrayList<LocationDataModel>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is RecentSearchItemViewHolder) {
            // Recent holders receive no selection, flags or view-more action.
            viewHolder.bind(items[position].data, callback, languageEnum)
        } else if (viewHolder is PopularSearchItemViewHolder) {
            viewHolder.bind(
                items[position].data,
                callback,
                languageEnum,
                selectedLocations,
                isFromOnboarding,
                onViewMore,
                flexBoxLayout
            )
        }
    }

    /**
     * Only stores the reference without notifying, so rows reflect it when they are next bound.
     */
    fun updateSelectedLocations(selectedLocations: ArrayList<PopularLocations>?) {
        this.selectedLocations = selectedLocations
    }
}
