package com.talrinia.browselisting.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrinia.browselisting.model.RecentAgenciesModel

/**
 * Recently contacted agencies are kept per city, and the trim query keeps only the six newest rows
 * per city by modifiedDate.
 */
@Dao
interface RecentAgenciesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveOrUpdateRecentAgencies(list: List<RecentAgenciesModel>)

    /**
     * A null cityId compares as NULL in SQL and matches no row, so the result is empty.
     */
    @Query("select agencyId from recently_contacted_agencies where cityId = :cityId")
    fun getIdsOfRecentAgenciesAgainstCityId(cityId: String?): List<String>?

    @Query("DELETE FROM recently_contacted_agencies where cityId =:cityId and agencyId = :agencyId")
    fun deleteRecentAgenciesByIds(cityId: String?, agencyId: String?)

    /**
     * Not filtered by city, so it returns agency ids across every city.
     */
    @Query("select agencyId from recently_contacted_agencies")
    fun getIdsOfRecentAgencies(): List<String>?

    @Query("select agencyId from recently_contacted_agencies")
    fun getAllIdsOfRecentAgencies(): List<String>?

    @Query("select agencyId from recently_contacted_agencies where cityId =:cityId")
    suspend fun getAllIdsOfRecentAgenciesByCity(cityId: String?): List<String>?

    @Query("DELETE FROM recently_contacted_agencies WHERE cityId = :cityId AND rowid NOT IN (SELECT rowid FROM recently_contacted_agencies WHERE cityId = :cityId ORDER BY modifiedDate DESC LIMIT 6)")
    suspend fun deleteMoreThenLimitRecordsByCityId(cityId: String?)
}
