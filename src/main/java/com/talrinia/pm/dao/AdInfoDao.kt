/*
 * Room DAO for the ad_info table, which holds ads being created and uploaded. It inserts and
 * replaces rows, looks them up by localId, propertyId or jobId, moves uploadStatus through values
 * such as DRAFT, PENDING, WAITING, IN_PROGRESS and SUCCESS, and counts rows per state. Room
 * re-runs the methods that return LiveData whenever ad_info changes, while the others run
 * synchronously on the calling thread. Every filter uses LIKE, which acts like equality except
 * that ASCII case is ignored and % or _ inside a bound value act as wildcards.
 */
package com.talrinia.pm.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.model.ui.AdInfo

@Dao
interface AdInfoDao {

    /**
     * Takes no user: it returns every row whose userId contains Deprecated and whose status is not
     * SUCCESS, with the highest localId first.
     */
    @Query("SELECT * FROM ad_info WHERE userId LIKE '%Deprecated%' AND uploadStatus NOT LIKE 'SUCCESS' order by localId desc")
    fun getLocalPropertyListByUserId(): LiveData<List<AdInfo>>

    @Query("SELECT uploadStatus FROM ad_info WHERE userId LIKE '%Deprecated%' AND uploadStatus NOT LIKE 'SUCCESS' order by localId desc")
    fun getFailedPropertyListByUserId(): LiveData<List<AdInfo>>

    /**
     * COUNT(*) always yields one row, so a user with no drafts gets 0 rather than null.
     */
    @Query("SELECT COUNT(*) FROM ad_info WHERE userId LIKE :userId AND uploadStatus LIKE 'DRAFT'")
    fun getDraftCountByUserId(userId: String): Int?

    @Query("SELECT * FROM ad_info WHERE jobId LIKE :jobId")
    fun getPropertyByJobId(jobId: String): AdInfo

    /**
     * The parentheses keep propertyId required while letting the row belong either to the caller
     * or to any userId containing Deprecated.
     */
    @Query("SELECT * FROM ad_info WHERE propertyId LIKE :propertyId AND (userId LIKE :userId OR userId LIKE '%Deprecated%')")
    fun getPropertyByPropertyId(propertyId: String , userId : String): AdInfo

    /**
     * AND binds tighter than OR, so the caller's own row matches at any status, while a
     * Deprecated-owned row matches only when it is not SUCCESS. The ORDER BY decides which row is
     * mapped when several match, because only one AdInfo is returned.
     */
    @Query("SELECT * FROM ad_info WHERE localId LIKE :propertyLocalId AND (userId LIKE :userId OR userId LIKE '%Deprecated%' AND uploadStatus NOT LIKE 'SUCCESS') order by localId desc")
    fun getPropertyByPropertyLocalId(propertyLocalId: String , userId : String): AdInfo

    /**
     * Only inserts: a row whose key already exists raises a constraint exception instead of being
     * updated. The returned Long is the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    fun saveOrUpdatePropertyInfo(adInfo: AdInfo): Long

    /**
     * REPLACE deletes any row with the same key and inserts adInfo in its place, so every column
     * takes its value from adInfo.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updatePropertyInfo(adInfo: AdInfo)

    /**
     * The largest id in ad_info, or 0 when the table is empty, whichever connection runs it.
     */
    @Query("SELECT ad_info.id FROM ad_info ORDER BY ad_info.id DESC LIMIT 1")
    fun getLastRowId(): Long

    /**
     * Rows are matched by the primary key of each entity passed in, and entities with no matching
     * row are skipped.
     */
    @Delete
    fun delete(vararg adInfo: AdInfo)


    @Query("DELETE FROM ad_info WHERE propertyId LIKE :propertyId")
    fun deleteByPropertyId(propertyId: String)

    @Query("DELETE FROM ad_info WHERE jobId LIKE :jobId")
    fun deleteByJobId(jobId: String)

    @Query("DELETE FROM ad_info WHERE localId LIKE :propertyLocalId")
    fun deleteByPropertyLocalId(propertyLocalId: String)

    /**
     * Counts both PENDING and WAITING rows, whereas the list query below returns at most three
     * PENDING localIds, so this count can be larger than that list.
     */
    @Query("SELECT COUNT(localId) FROM ad_info WHERE userId LIKE :userId AND (uploadStatus LIKE 'PENDING' OR uploadStatus LIKE 'WAITING' )")
    fun getPropertyIdsCountToUploadByUserId(userId: String): Int?

    @Query("SELECT localId FROM ad_info WHERE userId LIKE :userId AND (uploadStatus LIKE 'PENDING') LIMIT 3")
    fun getPropertyIdsListToUploadByUserId(userId: String): List<Int>

    // there is couple of flags to update the ads status

    @Query("UPDATE ad_info SET uploadStatus = :status , jobId = :jobIdentifier , message=:message WHERE localId LIKE :localId")
    fun updatePropertyStatusByLocalId(localId: String, status: ApiStatusEnum, jobIdentifier: String, message: String): Int

    /**
     * Has no userId filter and leaves jobId unchanged. The Int is the number of rows changed,
     * which is 0 when no localId matches.
     */
    @Query("UPDATE ad_info SET uploadStatus = :status , message = :msg  WHERE localId LIKE :propertyLocalId")
    fun updatePropertyStatusByPropertyLocalId(propertyLocalId: Int, status: ApiStatusEnum, msg: String): Int

    /**
     * Same update as above, also setting jobId, narrowed to rows owned by userId.
     */
    @Query("UPDATE ad_info SET uploadStatus = :status , jobId = :jobIdentifier , message = :msg WHERE userId LIKE :userId AND localId LIKE :propertyLocalId")
    fun updatePropertyStatusByPropertyLocalId(propertyLocalId: Int, status: ApiStatusEnum, msg: String, jobIdentifier: String,userId: String): Int

    /**
     * Updates every row of the user that shares this jobId, so the result can exceed 1.
     */
    @Query("UPDATE ad_info SET uploadStatus = :status, message = :msg WHERE userId LIKE :userId AND jobId LIKE :jobId")
    fun updatePropertyStatusByJobId(jobId: String, status: ApiStatusEnum, msg: String,userId: String): Int

    /**
     * With no parentheses around the OR, AND binds first. The query therefore returns all of the
     * user's rows at any status, plus Deprecated-owned rows that are neither SUCCESS nor DRAFT.
     */
    @Query("SELECT * FROM ad_info WHERE userId LIKE :userId OR userId LIKE '%Deprecated%' AND (uploadStatus NOT LIKE 'SUCCESS' AND uploadStatus NOT LIKE 'DRAFT') order by localId desc")
    fun getPropertyListByUserId(userId: String): LiveData<List<AdInfo>>

    /**
     * Uses the same WHERE clause as getPropertyListByUserId, so this count equals the size of that
     * list.
     */
    @Query("SELECT COUNT(*) FROM ad_info WHERE userId LIKE :userId OR userId LIKE '%Deprecated%' AND (uploadStatus NOT LIKE 'SUCCESS' AND uploadStatus NOT LIKE 'DRAFT')")
    fun getFailurePropertyCountByUserId(userId: String): Int?

    @Query("SELECT * FROM ad_info WHERE userId LIKE :userId AND localId LIKE :propertyId")
    fun getPropertyById(propertyId: String , userId : String): AdInfo

    /**
     * The LiveData re-emits whenever ad_info changes, even if this row did not.
     */
    @Query("SELECT * FROM ad_info WHERE userId LIKE :userId AND localId LIKE :propertyId")
    fun getPropertyByIdLiveData(propertyId: String , userId : String): LiveData<AdInfo>

    /**
     * Counts the three in-flight states, and the observed number drops as rows move to any other
     * status.
     */
    @Query("SELECT COUNT(localId) FROM ad_info WHERE (userId LIKE :userId) AND (uploadStatus LIKE 'PENDING' OR uploadStatus LIKE 'WAITING' OR uploadStatus LIKE 'IN_PROGRESS')")
    fun getUploadingPropertyCountByUserId(userId: String): LiveData<Int>

    /**
     * Requires listingStatus to be DRAFT as well as uploadStatus, so it can be lower than
     * getDraftCountByUserId, which checks uploadStatus alone.
     */
    @Query("SELECT COUNT(*) FROM ad_info WHERE userId LIKE :userId AND (uploadStatus LIKE 'DRAFT') AND (listingStatus LIKE 'DRAFT')")
    fun getDraftCountLiveDataByUserId(userId: String): LiveData<Int>

}
