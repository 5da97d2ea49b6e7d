/*
 * Removes activity-log entries matching the given property's id through activityLogDao; the other
 * fields of the argument are ignored.
 */
package com.talrinia.browselisting.repository

import com.talrinia.browselisting.listing.model.RecentlyViewedProperty

suspend fun ListingRepository.deleteViewedEntry(viewedProperty: RecentlyViewedProperty) {
    activityLogDao
        .deleteViewedProperties(viewedProperty.propertyId)
}
