/*
 * Room DAO keeping recently seen agencies per city in recent_agencies. Saves replace rows on key
 * conflict, and reads return agency ids newest created_date first. Trimming keeps only the
 * agencies found in a city's five newest rows.
 */
package com.talrinia.browselisting.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrinia.browselisting.model.RecentAgenciesModel

@Dao
interface RecentAgenciesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveOrUpdateRecentAgencies(list: List<RecentAgenciesModel>)

    /**
     * DISTINCT runs before LIMIT 5, so up to five different agency ids come back.
     */
    @Query("SELECT DISTINCT agency_id FROM recent_agencies WHERE city_id =:cityId order by created_date DESC limit 5")
    fun getIdsOfRecentAgenciesAgainstCityId(cityId: String?): List<String>

    @Query("DELETE FROM recent_agencies WHERE agency_id IN (:agencyId) AND city_id =:cityId")
    fun deleteRecentAgenciesByIds(agencyId: String?, cityId: String?)

    @Query("SELECT DISTINCT agency_id FROM recent_agencies order by created_date DESC limit 5")
    fun getIdsOfRecentAgencies(): List<String>?

    @Query("SELECT agency_id FROM recent_agencies order by created_date DESC")
    fun getAllIdsOfRecentAgencies(): List<String>?

    @Query("SELECT agency_id FROM recent_agencies WHERE city_id =:cityId order by created_date DESC")
    suspend fun getAllIdsOfRecentAgenciesByCity(cityId: String?): List<String?>

    /**
     * The subquery takes the agency_id of the five newest rows without DISTINCT. If one agency
     * fills two of those rows, fewer than five agencies survive, and every other row for the city
     * is deleted.
     */
    @Query("DELETE FROM recent_agencies where city_id =:cityId AND agency_id not in (select agency_id from recent_agencies where city_id =:cityId order by created_date DESC limit 5)")
    suspend fun deleteMoreThenLimitRecordsByCityId(cityId: String?)
}
