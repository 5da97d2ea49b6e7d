/*
 * Records a contacted property by inserting a new activity-log row through activityLogDao, copying
 * the property id and viewed status and stamping the current wall-clock time in epoch
 * milliseconds.
 */
package com.talrinia.browselisting.repository

import com.talrinia.browselisting.listing.model.ActivityLogViewedProperty
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty

suspend fun ListingRepository.addContactedEntry(viewedProperty: RecentlyViewedProperty) {
    activityLogDao.insertActivityLog(
        ActivityLogViewedProperty(
            propertyId = viewedProperty.propertyId,
            propertyViewedTime = System.currentTimeMillis(),
            viewedStatus = viewedProperty.viewedStatus
        )
    )
}
