/*
 * Binds a home section of properties and orders it by most recent view. bindData stores the
 * incoming properties and the recently viewed records, then stamps each property with its viewed
 * time and sorts newest first. It then hands the list to the inherited adapter and scrolls back to
 * the first item. With no recently viewed records, the properties keep the order they arrived in.
 */
package com.ixrotor.main.scenes.home.viewholders

import android.view.View
import com.ixrotor.main.enums.HomeSectionType
import com.ixrotor.main.utils.DefaultAreaUnitConstraints
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.MultiLangMarginItemDecoration
import listeners.HomeSectionListener
import java.util.Collections

/**
 * Property list section that orders its properties by the time they were last viewed.
 * */
class PropertyListingViewHolder(
    itemView: View,
    title: String?,
    currencyRepository: CurrencyRepository?,
    areaRepository: AreaRepository?,
    defaultAreaUnitConstraints: DefaultAreaUnitConstraints?,
    homeSectionType: HomeSectionType?,
    mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase?,
    homeSectionListener: HomeSectionListener?,
    itemDecoration: MultiLangMarginItemDecoration?
) : ListingSectionViewHolder(
        itemView,
        title,
        currencyRepository,
        areaRepository,
        defaultAreaUnitConstraints,
        homeSectionType,
        mapBoxStaticImageGenerator,
        homeSectionListener,
        itemDecoration
    ) {

    /**
     * Kept from the last bindData call; when it is null or empty, sorting is skipped.
     */
    private var recentlyViewedPropertiesTimestamp: MutableList<RecentlyViewedProperty>? = null

    /**
     * Matches records by propertyId against each property's externalID, and the first matching
     * record wins. Properties with no match keep whatever lastViewedTime they already carry. Both
     * the timestamps and the order change the caller's objects in place.
     */
    private fun sortPropertyInfoOnViewedTime(propertyInfoList: List<PropertyInfo>) {
        // Example: for viewed times 100, 300 and 200, the comparator compares the second item
        // against the first, giving the order 300, 200, 100.
        if (!recentlyViewedPropertiesTimestamp.isNullOrEmpty()) {
            for (propertyInfo in propertyInfoList) {
                run loopViewedTime@{
                    recentlyViewedPropertiesTimestamp?.let {
                        for (i in 0 until it.size) {
                            if (it[i].propertyId == propertyInfo.externalID) {
                                propertyInfo.lastViewedTime = it[i].viewedTime
                                // Leaves only the inner search for this property and moves on to
                                // the next one.
                                return@loopViewedTime
                            }
                        }
                    }
                }
            }
            /**
             * Sorts in descending order of ViewedTime (O(nlog(n)) time)
             */
            Collections.sort(propertyInfoList, Comparator { propertyInfo1: PropertyInfo, propertyInfo2: PropertyInfo ->
                propertyInfo2.lastViewedTime.compareTo(propertyInfo1.lastViewedTime)
            })
        }
    }

    fun bindData(
        propertyInfoList: List<PropertyInfo>,
        recentlyViewedPropertiesTimestamp: MutableList<RecentlyViewedProperty>?
    ) {
        // propertyInfos is the inherited field the adapter is fed from. It is set before sorting,
        // so the same list object is sorted and then passed on.
        this.propertyInfos = propertyInfoList
        this.recentlyViewedPropertiesTimestamp = recentlyViewedPropertiesTimestamp
        sortPropertyInfoOnViewedTime(propertyInfos)
        (listingAdapter).updateDataSet(propertyInfos)
        // Resets the scroll so the first, most recently viewed item is visible after rebinding.
        binding.recyclerViewPropertiesListing.scrollToPosition(0)
    }
}
