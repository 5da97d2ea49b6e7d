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

    /** The stories shown, the row's own list (what the results count as loaded); more are appended to it as they load. */
    var propertyInfoList: ArrayList<PropertyInfo> = ArrayList()
        private set

    fun bindData(
        stories: ArrayList<PropertyInfo>,
        onClickListener: ListingAdapter.OnClickListener?,
        currencyUtils: CurrencyRepository,
        propertySearchQueryModel: PropertySearchQueryModel?,
        areaUtils: AreaRepository,
        recentlyViewedHelper: RecentlyViewedHelper?
    ) {
        propertyInfoList = stories
        recyclerView?.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        recyclerView?.adapter = StoryAdsAdapter(
            propertyInfoList, onClickListener, currencyUtils, propertySearchQueryModel, areaUtils, recentlyViewedHelper
        )
    }
}
