/*
 * Records one viewed property, with a view time that defaults to the current clock and a status
 * code stored as a plain Int that viewedStatusEnum maps back to an enum.
 */
package com.talrinia.browselisting.listing.model

import com.talrinia.common.enums.PropertyViewedStatusEnum

data class RecentlyViewedProperty @JvmOverloads constructor(
    @JvmField val id: Int = 0,
    @JvmField val propertyId: String,
    @JvmField val propertyUpdatedTime: String? =null,
    @JvmField val viewedTime: Long = System.currentTimeMillis(),
    @JvmField val viewedStatus: Int = 0,
    @JvmField val propertyType: Int = 0,
) {
    /**
     * Checks the code against CONTACTED, then CONTACTED_CARD, then VIEWED, and returns NULL for
     * any other value.
     */
    val viewedStatusEnum: PropertyViewedStatusEnum
        get() =
            when {
                viewedStatus == PropertyViewedStatusEnum.CONTACTED.viewedStatus -> PropertyViewedStatusEnum.CONTACTED
                viewedStatus == PropertyViewedStatusEnum.CONTACTED_CARD.viewedStatus -> PropertyViewedStatusEnum.CONTACTED_CARD
                viewedStatus == PropertyViewedStatusEnum.VIEWED.viewedStatus -> PropertyViewedStatusEnum.VIEWED
                else -> PropertyViewedStatusEnum.NULL
            }
}
