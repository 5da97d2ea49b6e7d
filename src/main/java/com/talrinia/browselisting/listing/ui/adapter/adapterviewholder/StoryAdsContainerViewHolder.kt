package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.adapter.StoryAdsAdapter
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository

/**
 * The row of the results that holds the story ads carousel.
 */
class StoryAdsContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val recyclerView: RecyclerView? = itemView.findViewById(R.id.recycler_story_ads)

    /** The stories shown; more are appended to it as they load. */
    val propertyInfoList: ArrayList<PropertyInfo> = ArrayList()

    fun bindData(
        stories: List<PropertyInfo>?,
        onClickListener: ListingAdapter.OnClickListener?,
        currencyUtils: CurrencyRepository,
        propertySearchQueryModel: PropertySearchQueryModel?,
        areaUtils: AreaRepository,
        recentlyViewedHelper: RecentlyViewedHelper?
    ) {
        propertyInfoList.clear()
        stories?.let { propertyInfoList.addAll(it) }
        recyclerView?.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        recyclerView?.adapter = StoryAdsAdapter(
            propertyInfoList, onClickListener, currencyUtils, propertySearchQueryModel, areaUtils, recentlyViewedHelper
        )
    }
}
