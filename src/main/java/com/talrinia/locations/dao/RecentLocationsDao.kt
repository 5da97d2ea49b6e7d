/*
 * Room query interface for the recent_locations table. Rows are split by a location_type value,
 * one of RecentLocationsModel's constants. Each read and trim is scoped to one type, ordered
 * newest first by created_date and capped by a limit the caller chooses.
 */
package com.talrinia.locations.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrinia.locations.model.RecentLocationsModel

@Dao
interface RecentLocationsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveOrUpdateRecentLocations(recentLocation: List<@JvmSuppressWildcards RecentLocationsModel>)

    /**
     * Example: locationType 0 with limit 3 returns the loc_id values of the three newest type-0
     * rows; other types are ignored.
     */
    @Query("SELECT loc_id FROM recent_locations where location_type=:locationType order by created_date DESC limit :limit")
    fun getIdsOfRecentLocationsWithLimit(locationType: Int, limit: Int): List<String>

    @Query("SELECT loc_id FROM recent_locations WHERE city_id =:cityId and location_type=:locationType order by created_date DESC limit :limit")
    fun getIdsOfRecentLocationsAgainstCityId(cityId: String?, locationType: Int, limit: Int): List<String>

    @Query("DELETE FROM recent_locations WHERE loc_id IN (:locationsIds)")
    fun deleteRecentLocationsByIds(locationsIds: String?)

    /**
     * Clears only the given type; rows of other types stay.
     */
    @Query("DELETE FROM recent_locations where location_type=:locationType")
    fun deleteAllRecentLocations(locationType: Int)

    /**
     * Compares by id, so each row is kept or dropped individually. Example: seven type-0 rows with
     * limit 5 lose the two oldest type-0 rows, and no other type is touched.
     */
    @Query("DELETE FROM recent_locations where location_type=:locationType and id not in (select id from recent_locations where location_type=:locationType order by created_date DESC limit :limit)")
    fun deleteMoreThenLimitRecords(locationType: Int, limit: Int)
}
