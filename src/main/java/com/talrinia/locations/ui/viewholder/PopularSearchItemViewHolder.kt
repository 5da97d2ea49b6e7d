/*
 * Each bind sets the heading, shows the divider except during onboarding, and installs a new
 * layout manager and a new PopularLocationAdapter. It also wires the view-more tap. The adapter
 * receives the full data, the subset already selected (matched by location id) and the heading
 * view.
 */
package com.talrinia.locations.ui.viewholder

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PopularLocations
import com.talrinia.locations.R
import com.talrinia.locations.interfaces.CallbackAddLocationChip
import com.talrinia.locations.ui.adapter.PopularLocationAdapter

/**
 * The popular locations section: a heading and the popular locations as chips (wrapped in rows
 * when the flexbox layout is on), leaving out the ones already selected.
 */
class PopularSearchItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvHeading: AppCompatTextView = itemView.findViewById(R.id.tv_heading)!!
    /**
     * Optional in the layout, unlike the heading, which must exist or construction fails on the !!
     * check.
     */
    private val divider: ImageView? = itemView.findViewById(R.id.iv_divider)
    private val recyclerView: RecyclerView? = itemView.findViewById(R.id.rv_locations)

    fun bind(
        data: ArrayList<LocationInfo>,
        callback: CallbackAddLocationChip,
        languageEnum: LanguageEnum,
        selectedLocations: ArrayList<PopularLocations>?,
        isFromOnboarding: Boolean,
        onViewMore: (() -> Unit)?,
        flexBoxLayout: Boolean
    ) {
        tvHeading.setText(R.string.search_popular_locations)
        divider?.visibility = if (isFromOnboarding) View.GONE else View.VISIBLE
        recyclerView?.layoutManager = if (flexBoxLayout) {
            FlexboxLayoutManager(itemView.context).apply { flexWrap = FlexWrap.WRAP }
        } else {
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        }
        // Ids of the selected locations with nulls dropped; a null list gives an empty set. For
        // example, ids 5 and null give {5}.
        val selectedIds = selectedLocations?.mapNotNull { it.locationId }?.toSet() ?: emptySet()
        val selected = ArrayList(data.filter { it.locationId in selectedIds })
        recyclerView?.adapter = PopularLocationAdapter(data, callback, languageEnum, selected, tvHeading)
        // With a null onViewMore the tap does nothing; the view is looked up again on every bind.
        itemView.findViewById<View>(R.id.tv_view_more_or_less)?.setOnClickListener { onViewMore?.invoke() }
    }
}
