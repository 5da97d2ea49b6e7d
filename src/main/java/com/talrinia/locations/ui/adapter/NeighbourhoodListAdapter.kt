/*
 * Renders a flat, mixed list in which String entries become section headers and every other entry
 * becomes a LocationInfo row with a checkbox. getItemViewType picks the row kind from the entry's
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it in.
 * Checkbox state is read from selectedAreaList, which the adapter never changes itself. Taps are
 * reported to the optional listener.
 */
package com.talrinia.locations.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrinia.common.model.LocationInfo
import com.talrinia.locations.R

class NeighbourhoodListAdapter(private val list: List<Any>, private val selectedAreaList: ArrayList<LocationInfo>,
                               private val selectedLanguage: String, private val onAreaInfoSelectedListener: OnAreaInfoSelectedListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Headers show the entry's toString(), so a String prints as itself.
        if (holder is HeaderViewHolder) {
            holder.tvTitle.text = list[position].toString()
        } else if (holder is LocationViewHolder) {
            // Any entry that is not a String is cast to LocationInfo, and an entry of any other
            // type would throw here.
            holder.tvTitle.text = (list[position] as LocationInfo).getTitle(selectedLanguage)
            // Selection is tested with contains, so it relies on LocationInfo's equality.
            holder.cbArea.isChecked = selectedAreaList.contains(list[position])
            // The listener is replaced on every bind so that a recycled checkbox reports for its
            // current row. Setting isChecked above happens before this listener is attached, and
            // the isPressed check ignores changes not made by touch.
            holder.cbArea.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                // Reports the location and its new checked state. When the listener is null, a tap
                // only toggles the box.
                onAreaInfoSelectedListener?.onAreaInfoSelected(list[position] as LocationInfo, isChecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_neighbourhood_list_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_neighbourhood_list, parent, false)
            LocationViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any String entry becomes a header. For example, ["North", areaA, areaB] gives the types
        // 0, 1, 1.
        return if (list[position] is String) VIEW_TYPE_HEADER else VIEW_TYPE_LOCATION
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion makes holder creation fail if the layout lacks this id.
         */
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)!!
    }

    class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_area)!!
        val cbArea = itemView.findViewById<CheckBox>(R.id.cb_area)!!
    }

    interface OnAreaInfoSelectedListener {
        fun onAreaInfoSelected(area: LocationInfo, isSelected: Boolean)
    }

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_LOCATION = 1
    }
}
