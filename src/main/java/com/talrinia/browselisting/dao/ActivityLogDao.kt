/*
 * Room DAO for the activity_log_viewed_properties table. Inserts replace any row with the same
 * key, and reads come back newest first by property_viewed_time. The two paged reads split rows by
 * viewed_status, taking 1 for the viewed list and 2 for the contacted list.
 */
package com.talrinia.browselisting.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrinia.browselisting.listing.model.ActivityLogViewedProperty

@Dao
interface ActivityLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertActivityLog(activityLogViewedProperty: ActivityLogViewedProperty)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllActivityLogViewedProperties(activityLogViewedProperty: List<ActivityLogViewedProperty>)

    @Query("SELECT * FROM activity_log_viewed_properties order by property_viewed_time desc")
    fun getAllProperties(): List<ActivityLogViewedProperty>?

    @Query("DELETE FROM activity_log_viewed_properties WHERE property_id = :propertyId AND viewed_status = 1")
    suspend fun deleteViewedProperties(propertyId: String)

    /**
     * Only the single newest time for the property comes back, because rows are sorted descending
     * and limited to one.
     */
    @Query("SELECT property_viewed_time FROM activity_log_viewed_properties WHERE property_id = :propId ORDER BY property_viewed_time DESC LIMIT 1")
    fun getLatestPropertyViewedTime(propId: String): Long


    /**
     * Paging is by offset. For example, dataRows 20 with offset 40 returns rows 41 to 60 in
     * newest-first order, and an offset past the end gives an empty list.
     */
    @Query("SELECT * FROM activity_log_viewed_properties WHERE viewed_status=1 order by property_viewed_time desc limit :dataRows offset :offset")
    suspend fun getRecentlyViewedPropertiesLiveData(dataRows: Int, offset: Int): List<ActivityLogViewedProperty>

    @Query("SELECT * FROM activity_log_viewed_properties WHERE viewed_status=2 order by property_viewed_time desc limit :dataRows offset :offset")
    suspend fun getRecentlyContactedPropertiesLiveData(dataRows: Int, offset: Int): List<ActivityLogViewedProperty>

}
