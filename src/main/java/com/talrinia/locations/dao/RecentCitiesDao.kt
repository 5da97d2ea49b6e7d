/*
 * Room query interface for the recent_cities table, which holds the ids of recently picked
 * locations. Each query returns loc_id values newest first by created_date. Some queries cap the
 * result at the three newest rows, and deleteMoreThenLimitRecords trims the table to match that
 * cap.
 */
package com.talrinia.locations.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrinia.locations.model.RecentCitiesModel

@Dao
interface RecentCitiesDao {

    /**
     * With id left at 0, Room generates a new id, so saving the same loc_id again adds another row
     * rather than replacing one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveOrUpdateRecentCities(recentCities: List<RecentCitiesModel>)

    /**
     * DISTINCT collapses repeated loc_id rows before the limit of three is applied.
     */
    @Query("SELECT DISTINCT loc_id FROM recent_cities order by created_date DESC limit 3")
    fun getIdsOfRecentCities(): List<String>

    @Query("SELECT loc_id FROM recent_cities order by created_date DESC")
    fun getAllIdsOfRecentCities(): List<String>

    /**
     * A null cityId compares as city_id = NULL, which is never true in SQL, so the result is
     * empty.
     */
    @Query("SELECT loc_id FROM recent_cities WHERE city_id =:cityId order by created_date DESC limit 3")
    fun getIdsOfRecentCitiesAgainstCityId(cityId: String?): List<String>

    @Query("DELETE FROM recent_cities WHERE loc_id IN (:locationsIds)")
    fun deleteRecentCitiesByIds(locationsIds: String?)

    /**
     * Keeps every row whose loc_id is among the three newest rows, so older duplicates of those
     * ids survive.
     */
    @Query("DELETE FROM recent_cities where loc_id not in (select loc_id from recent_cities order by created_date DESC limit 3)")
    fun deleteMoreThenLimitRecords()

    @Query("DELETE FROM recent_cities")
    fun deleteAllRecentCities()
}
