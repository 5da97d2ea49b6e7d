/*
 * Builds the smart-share list in one of two modes. When recommendations has any entries, each one
 * is a recommendation card. That card gets isAgent and the preference and hidden callbacks in
 * addition to the shared listing arguments. When recommendations is empty, the list shows a single
 * fat card for mainProperty, or no rows at all if mainProperty is null. getItemCount,
 * getItemViewType and onBindViewHolder each re-check recommendations.isEmpty(), so they stay
 * consistent only while that list is not changed without notifying the adapter.
 */
package com.talrinia.browselisting.smartshare.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.FatCardViewHolder
import com.talrinia.browselisting.smartshare.ui.viewholder.SmartShareRecommendationViewHolder
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository

class SmartShareAdapter(var mainProperty: PropertyInfo?, val recommendations: java.util.ArrayList<PropertyInfo>,
                        val isAgent: Boolean, val currencyUtils: CurrencyRepository,
                        val areaUtils: AreaRepository, val recentlyViewedHelper: RecentlyViewedHelper?,
                        val onClickListener: ListingAdapter.OnClickListener,
                        private val userPreferenceListener: ((PropertyInfo, Int, String) -> Unit)?,
                        private val onHiddenChangeListener: ((PropertyInfo, Int) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A single options object is reused for every image load. It shows the placeholder while
     * loading and on error, and caches all image variants on disk at high load priority.
     */
    val imageOptions = RequestOptions().placeholder(R.drawable.ic_placholder_no_image).error(R.drawable.ic_placholder_no_image)
            .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH) as RequestOptions

    override fun getItemCount(): Int {
        // The three cases are empty with no main property, giving 0 rows, empty with a main
        // property, giving 1 row, and otherwise one row per recommendation.
        return if (recommendations.isEmpty()) {
            if (mainProperty == null) {
                0
            } else {
                1
            }
        } else {
            recommendations.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SmartShareRecommendationViewHolder) {
            holder.bindData(
                holder.itemView.context, recommendations[position], null, currencyUtils, areaUtils, null,
                imageOptions, onClickListener, null, false, null, null, isAgent, userPreferenceListener,
                onHiddenChangeListener
            )
        } else if (holder is FatCardViewHolder) {
            holder.bindData(
                holder.itemView.context, mainProperty?.takeIf { recommendations.isEmpty() } ?: recommendations[position], recentlyViewedHelper,
                currencyUtils, areaUtils, null, imageOptions, onClickListener, null, false, null, null
            )
            // The favourite icon is hidden on this card.
            holder.ivFavourite?.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View
        return if (viewType == ITEM_TYPE_MAIN_CARD) {
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.fat_card_layout, parent, false)
            FatCardViewHolder(itemView)
        } else {
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_smart_share_recommendation, parent, false)
            SmartShareRecommendationViewHolder(itemView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The choice depends only on whether recommendations is empty, never on position, so every
        // row in one mode has the same type.
        return if (recommendations.isEmpty()) {
            ITEM_TYPE_MAIN_CARD
        } else {
            ITEM_TYPE_RECOMMENDATION_CARD
        }
    }

    companion object {
        const val ITEM_TYPE_MAIN_CARD = 1
        const val ITEM_TYPE_RECOMMENDATION_CARD = 2
        const val ITEM_TYPE_USER_MAIN_CARD = 3
    }
}
