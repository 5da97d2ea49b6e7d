package com.talrinia.browselisting.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrinia.browselisting.listing.model.ActivityLogViewedProperty

@Dao
interface ActivityLogDao {

    /**
     * A row whose primary key already exists is replaced instead of making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertActivityLog(activityLogViewedProperty: ActivityLogViewedProperty)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllActivityLogViewedProperties(activityLogViewedProperty: List<ActivityLogViewedProperty>)

    /**
     * Only active rows, oldest first. Room gives an empty list when nothing matches.
     */
    @Query("SELECT * FROM recently_viewed WHERE isDeActivated = 0 ORDER BY timestamp ASC")
    fun getAllProperties(): List<ActivityLogViewedProperty>?

    @Query("DELETE FROM recently_viewed WHERE timestamp < :limit")
    suspend fun deleteViewedProperties(limit: String)

    /**
     * LIMIT 1 returns a single value even if several active rows share the id.
     */
    @Query("SELECT timestamp FROM recently_viewed WHERE id = :id AND isDeActivated = 0 LIMIT 1")
    fun getLatestPropertyViewedTime(id: String): Long


    /**
     * Newest first and paged. With limit 20 and offset 40 it returns rows 41 to 60.
     */
    @Query("SELECT * FROM recently_viewed WHERE isDeActivated = 0 ORDER BY timestamp DESC LIMIT :limit OFFSET :offset")
    suspend fun getRecentlyViewedPropertiesLiveData(limit: Int, offset: Int): List<ActivityLogViewedProperty>

    @Query("SELECT * FROM recently_viewed WHERE isDeActivated = 0 ORDER BY timestamp DESC LIMIT :limit OFFSET :offset")
    suspend fun getRecentlyContactedPropertiesLiveData(limit: Int, offset: Int): List<ActivityLogViewedProperty>

}
