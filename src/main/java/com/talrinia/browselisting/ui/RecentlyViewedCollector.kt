/*
 * Collects recently viewed property updates from a flow and copies each viewed status into the
 * favourites list. It finds the item whose external ID matches the emitted property ID. The status
 * is changed only when it differs, and then only that row is redrawn.
 */
package com.talrinia.browselisting.ui

import com.talrinia.browselisting.listing.model.RecentlyViewedProperty
import com.talrinia.common.model.PropertyInfo
import kotlinx.coroutines.flow.FlowCollector

class RecentlyViewedCollector(private val favouritesFragment: FavouritesFragment<*>) :
    FlowCollector<RecentlyViewedProperty> {
    override suspend fun emit(value: RecentlyViewedProperty) {

        // Favourites
        this@RecentlyViewedCollector.favouritesFragment.listingAdapter?.propertyInfoList?.let {
            val index = it.indexOfFirst { property -> value.propertyId == property.externalID }
            this@RecentlyViewedCollector.favouritesFragment.listingAdapter?.propertyInfoList?.let {
                propertyList ->
                val obj: PropertyInfo? = propertyList.getOrNull(index)
                if (obj != null && obj.propertyViewedStatusEnum != value.viewedStatusEnum) {
                    obj.propertyViewedStatusEnum = value.viewedStatusEnum
                    this@RecentlyViewedCollector.favouritesFragment.listingAdapter?.notifyItemChange(
                        index
                    )
                }
            }
        }
    }
}
