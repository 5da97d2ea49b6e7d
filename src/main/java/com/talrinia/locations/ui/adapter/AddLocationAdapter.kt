/*
 * Binds a mixed list to three row kinds chosen by each item's runtime type: LocationInfo objects
 * become location rows, the Configuration.EXCLUDE_LOCATIONS marker becomes the exclude row, and
 * anything else becomes a heading. Taps go to the OnLocationItemClickListener, either with the
 * tapped location or as an exclude request. The constructor flags are fixed. The neighbourhood and
 * first-time flags can change through setters and are read on every bind, so they affect only rows
 * bound after the change.
 */
package com.talrinia.locations.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration
import com.talrinia.locations.R

/**
 * The list of the location search: section headings (text rows), locations (title, where it is,
 * listing count) and the row that opens the excluded locations.
 */
class AddLocationAdapter(
    private val context: Context,
    private val items: MutableList<Any?>,
    private val preferenceHandler: PreferenceHandler,
    private val isShowPropertyCount: Boolean,
    private val listener: OnLocationItemClickListener,
    private val isExcludingLocations: Boolean,
    private val showNewTag: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnLocationItemClickListener {
        fun onClick(locationInfo: LocationInfo)
        fun onExcludeLocationClick()
    }

    /**
     * Read when the exclude row is bound; the new tag shows only while this and showNewTag are
     * both true.
     */
    private var excludeLocShowingFirstTime = true
    private var showNeighbourhoodInfo = false

    fun isExcludeLocShowingFirstTime(): Boolean = excludeLocShowingFirstTime

    fun setIsExcludeLocShowingFirstTime(value: Boolean) {
        excludeLocShowingFirstTime = value
    }

    /** Whether search results show where each location is (its breadcrumb). */
    fun setShowNeighbourhoodInfo(show: Boolean) {
        // Issues no notify, so rows already on screen keep their breadcrumb visibility until they
        // are bound again.
        showNeighbourhoodInfo = show
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is LocationInfo -> TYPE_LOCATION
        // Tested before the String case, so the marker gets the exclude row even if it is a
        // string; null and unknown items fall through to a heading.
        Configuration.EXCLUDE_LOCATIONS -> TYPE_EXCLUDE
        is String -> TYPE_HEADER
        else -> TYPE_HEADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            TYPE_LOCATION -> R.layout.row_add_location_item
            TYPE_EXCLUDE -> R.layout.row_add_location_exclude
            else -> R.layout.row_add_location_header
        }
        // The anonymous holder caches no views, so onBindViewHolder looks each view up by id, and
        // its safe calls skip any view a layout lacks.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Read from preferences on every bind, so a language change appears once rows are rebound.
        val language = Configuration.getLanguageEnum(preferenceHandler)
        when (getItemViewType(position)) {
            TYPE_LOCATION -> {
                val location = item as LocationInfo
                holder.itemView.findViewById<TextView>(R.id.tv_location_title)?.text = location.getTitle(language)
                holder.itemView.findViewById<TextView>(R.id.tv_location_breadcrumb)?.apply {
                    text = location.getLocationBreadCrumbMap(language)
                    // Set after text, so it tests the breadcrumb just assigned: an empty
                    // breadcrumb stays hidden even when neighbourhood info is on.
                    visibility = if (showNeighbourhoodInfo && !text.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                holder.itemView.findViewById<TextView>(R.id.tv_location_count)?.apply {
                    // A missing count is treated as 0 and hidden. For example, null gives text "0"
                    // but GONE, while 12 shows "12" when counts are enabled.
                    val count = location.propertyCount ?: 0
                    visibility = if (isShowPropertyCount && count > 0) View.VISIBLE else View.GONE
                    text = count.toString()
                }
                holder.itemView.setOnClickListener { listener.onClick(location) }
            }
            TYPE_EXCLUDE -> {
                holder.itemView.findViewById<View>(R.id.tv_new_tag)?.visibility =
                    if (showNewTag && excludeLocShowingFirstTime) View.VISIBLE else View.GONE
                // While locations are being excluded, the row is hidden but stays in items, so
                // positions do not shift.
                holder.itemView.visibility = if (isExcludingLocations) View.GONE else View.VISIBLE
                holder.itemView.setOnClickListener { listener.onExcludeLocationClick() }
            }
            else -> holder.itemView.findViewById<TextView>(R.id.tv_header)?.text = item as? String
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_LOCATION = 1
        private const val TYPE_EXCLUDE = 2
    }
}
