package com.talrinia.browselisting.listing.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the activity log: a property that was viewed (status 1) or contacted (status 2), and
 * when.
 */
@Entity(tableName = "activity_log_viewed_properties")
class ActivityLogViewedProperty(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int = 0,
    @ColumnInfo(name = "property_id")
    val propertyId: String,
    propertyViewedTime: Long,
    viewedStatus: Int
) {
    @ColumnInfo(name = "property_viewed_time")
    val propertyViewedTime: Long = propertyViewedTime

    @ColumnInfo(name = "viewed_status")
    val viewedStatus: Int = viewedStatus
}
