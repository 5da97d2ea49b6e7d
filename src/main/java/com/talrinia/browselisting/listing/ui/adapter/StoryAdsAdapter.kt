/*
 * Shows one story card per PropertyInfo, reusing ListingCardViews with the recently-viewed helper
 * and no image options. A tap reports the card and its current adapter position through the shared
 * ListingAdapter listener. Binding the last position asks that listener to load more story
 * properties, and it asks again each time that row is rebound.
 */
package com.talrinia.browselisting.listing.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ListingCardViews
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository

/**
 * The story ads carousel of the results: one card per story listing; a tap opens the story, and
 * reaching the end asks for more.
 */
class StoryAdsAdapter(
    private val propertyInfoList: List<PropertyInfo>,
    private val onClickListener: ListingAdapter.OnClickListener?,
    private val currencyUtils: CurrencyRepository,
    private val propertySearchQueryModel: PropertySearchQueryModel?,
    private val areaUtils: AreaRepository,
    private val recentlyViewedHelper: RecentlyViewedHelper?
) : RecyclerView.Adapter<StoryAdsAdapter.StoryAdsViewHolder>() {

    /**
     * The holder keeps its root typed as ConstraintLayout, so the root of row_story_ad must be
     * one, because onCreateViewHolder casts the inflated view.
     */
    class StoryAdsViewHolder(val rootLayout: ConstraintLayout) : RecyclerView.ViewHolder(rootLayout)

    override fun getItemCount(): Int = propertyInfoList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryAdsViewHolder =
        StoryAdsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_story_ad, parent, false) as ConstraintLayout
        )

    override fun onBindViewHolder(holder: StoryAdsViewHolder, position: Int) {
        val propertyInfo = propertyInfoList[position]
        ListingCardViews(holder.itemView).bind(
            holder.itemView.context, propertyInfo, recentlyViewedHelper, currencyUtils, areaUtils,
            propertySearchQueryModel, null
        )
        holder.itemView.setOnClickListener { onClickListener?.onStoryAdClick(propertyInfo, holder.adapterPosition) }
        // With five stories, binding position 4 triggers the request. Scrolling the last card back
        // into view rebinds it and calls again.
        if (position == propertyInfoList.size - 1) {
            onClickListener?.loadMoreStoryProperties(true)
        }
    }
}
