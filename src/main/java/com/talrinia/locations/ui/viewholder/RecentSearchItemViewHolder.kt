/*
 * Each bind sets the recent heading and installs a horizontal LinearLayoutManager and a new
 * RecentLocationAdapter over the data. The adapter is handed the heading and divider views.
 */
package com.talrinia.locations.ui.viewholder

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.locations.R
import com.talrinia.locations.interfaces.CallbackAddLocationChip
import com.talrinia.locations.ui.adapter.RecentLocationAdapter

/**
 * The recent locations section: a heading and the recent locations as chips.
 */
class RecentSearchItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvHeading: AppCompatTextView = itemView.findViewById(R.id.tv_heading)!!
    /**
     * Required here because the adapter is handed this divider; a layout without it fails
     * construction on the !! check.
     */
    private val divider: ImageView = itemView.findViewById(R.id.iv_divider)!!
    private val recyclerView: RecyclerView? = itemView.findViewById(R.id.rv_locations)

    fun bind(data: ArrayList<LocationInfo>, callback: CallbackAddLocationChip, languageEnum: LanguageEnum) {
        tvHeading.setText(R.string.search_recent_locations)
        // Replaced on every bind along with the adapter; a missing rv_locations skips both.
        recyclerView?.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        recyclerView?.adapter = RecentLocationAdapter(data, callback, languageEnum, tvHeading, divider)
    }
}
