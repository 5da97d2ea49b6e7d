/*
 * Records a property view by inserting an activity-log row through activityLogDao with the
 * property's id and viewed status, timestamped with the current time in epoch milliseconds.
 */
package com.talrinia.browselisting.repository

import com.talrinia.browselisting.listing.model.ActivityLogViewedProperty
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty

suspend fun ListingRepository.addPropertyToActivityLogEntry(viewedProperty: RecentlyViewedProperty) {
    activityLogDao.insertActivityLog(
        ActivityLogViewedProperty(
            propertyId = viewedProperty.propertyId,
            propertyViewedTime = System.currentTimeMillis(),
            viewedStatus = viewedProperty.viewedStatus
        )
    )
}
