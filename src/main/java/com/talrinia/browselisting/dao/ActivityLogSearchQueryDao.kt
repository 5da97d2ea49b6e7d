/*
 * Room DAO for saved search queries in activity_log_search_query. A row is inserted, then changed
 * by id: its timestamp, filtersJson or isTruCheckEnabled can be rewritten. Reads filter by type
 * and createdByMe = 0, and old rows are purged by a timestamp cutoff.
 */
package com.talrinia.browselisting.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.talrinia.common.model.ActivityLogSearchQueryModel

@Dao
interface ActivityLogSearchQueryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllActivityLogSearches(activityLogViewedProperty: List<ActivityLogSearchQueryModel>)

    /**
     * No conflict strategy is given, so Room's default abort applies: a duplicate key throws
     * instead of replacing. On success the new row id is returned.
     */
    @Insert
    fun savePropertySearchQuery(userPropertySearchModel: ActivityLogSearchQueryModel): Long

    @Query("DELETE FROM activity_log_search_query WHERE timestamp < :time")
    fun deleteOlderSearches(time: Int)

    @Query("UPDATE activity_log_search_query SET timestamp = :time WHERE id = :primaryId")
    fun updateSearchQueryTimeById(primaryId: Int, time: Long)

    @Query("SELECT timestamp FROM activity_log_search_query WHERE id = :primaryId")
    fun getTimestampForId(primaryId: Int): Long

    /**
     * EXISTS yields 0 or 1, which Room maps to the Boolean.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM activity_log_search_query WHERE id = :primaryId)")
    fun isSearchExists(primaryId: Int): Boolean

    /**
     * The result is LiveData, so Room re-runs the query and re-emits the page whenever the table
     * changes. For example, pageSize 10 with offset 20 gives the 21st to 30th newest ids.
     */
    @Query("SELECT * FROM activity_log_search_query WHERE type = :type AND createdByMe = 0 ORDER BY id DESC LIMIT :pageSize OFFSET :offset")
    fun getAllRecentSearchesWithPaginaton(
        pageSize: Int, offset: Int, type: Int
    ): LiveData<List<ActivityLogSearchQueryModel>>

    @Query("SELECT * FROM activity_log_search_query WHERE type = :type AND createdByMe = 0 ORDER BY id DESC LIMIT 1 ")
    fun getLastPropertySearchQueryModel(type: Int): ActivityLogSearchQueryModel?


    @Update
    fun update(activityLogSearchQueryModel: ActivityLogSearchQueryModel)

    /**
     * Whatever the name says, this overwrites the row's whole filtersJson value with the given
     * string.
     */
    @Query("UPDATE activity_log_search_query SET filtersJson = :filters WHERE id = :id")
    fun updateSearchQuerySortId(id: Int, filters: String)

    @Query("UPDATE activity_log_search_query SET isTruCheckEnabled = :truCheckEnabled WHERE id = :primaryId")
    fun updateSearchQueryTruCheckEnabledById(primaryId: Int, truCheckEnabled: Boolean)

    /**
     * BETWEEN is inclusive at both ends, so rows stamped exactly at startTimestamp or endTimestamp
     * are included.
     */
    @Query("SELECT * FROM activity_log_search_query WHERE timestamp BETWEEN :startTimestamp AND :endTimestamp AND createdByMe = 0 AND type = :type")
    fun getListingsWithTodayDate(
        startTimestamp: Long, endTimestamp: Long, type: Int
    ): List<ActivityLogSearchQueryModel>

}
