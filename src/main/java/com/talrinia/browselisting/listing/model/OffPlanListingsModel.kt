/*
 * A listing row holding a mutable list of off-plan items with per-row UI state: an animation flag,
 * a saved scroll state, a rail position starting at 1 and a priority.
 */
package com.talrinia.browselisting.listing.model

import android.os.Parcelable

import com.talrinia.browselisting.detail.model.OffPlanItem
import com.talrinia.common.enums.ListingItemPriority
import com.talrinia.common.model.ListingRow

class OffPlanListingsModel : ListingRow() {

    var initAnimation: Boolean = false
    /**
     * Null by default, meaning no scroll state has been saved.
     */
    var scrollState: Parcelable? = null
    var offPlanListingList: MutableList<OffPlanItem> = ArrayList()
    var railPosition: Int = 1
    var priority: ListingItemPriority = ListingItemPriority.OFF_PLAN

    companion object {
        const val LISTINGS_PER_RAIL = 12
        const val OFF_PLAN_INIT_POS = 3
    }
}
