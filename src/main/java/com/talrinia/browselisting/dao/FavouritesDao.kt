/*
 * Room DAO for the favourites table, using soft deletes. Removal sets isDeactivated = 1,
 * modifyDate = 1 and isSynced = 0; reactivation clears isDeactivated and isSynced, and the list
 * reads skip deactivated rows. The local delete queries remove only rows with isSynced = 1, so
 * unsynced changes survive them. Most queries also require userId != 0, so user 0 matches nothing
 * there.
 */
package com.talrinia.browselisting.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.talrinia.common.model.FavouritesModel

@Dao
interface FavouritesDao {

    /**
     * REPLACE deletes an existing row with the same key before inserting this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewFavouriteModel(favouritesModel: FavouritesModel)

    @Query("Select * from favourites where userId = :userId and isDeactivated = 0 and userId != 0")
    fun getFavouritesByUserId(userId: Int): LiveData<List<FavouritesModel>>

    @Query("Select * from favourites where userId = :userId and isDeactivated = 0 and userId != 0")
    suspend fun getFavouritesListByUserId(userId: Int): List<FavouritesModel>

    @Query("Select id from favourites where marketStatus = :status and userId != 0 and userId = :userId")
    fun getFavouriteIdsByStatus(
        userId: Int, status: Int
    ): List<String>?

    @Query("Select EXISTS(SELECT 1 From favourites Where id = :id and userId != 0 and userId = :userId)")
    fun isAlreadyExists(id: String?, userId: Int): Int

    @Query("Update favourites set isDeactivated = 0, modifyDate = :modifyDate,isSynced = 0 where id in (:id) and userId != 0 and userId = :userId")
    fun updateFavouriteByIds(id: List<String?>, modifyDate: Int, userId: Int)

    @Update
    fun updateFavouriteModel(favouritesModel: FavouritesModel)

    @Query("Update favourites set isDeactivated = 1, modifyDate = 1,isSynced = 0 where userId != 0 and id in (:id) and userId = :userId")
    suspend fun deleteFavouriteByIds(id: List<String?>, userId: Int)

    /**
     * modifyDate = 1 is the value deleteFavouriteByIds writes. This therefore returns which of the
     * given ids are currently soft-deleted for the user.
     */
    @Query("Select id from favourites where userId != 0 and id in (:id) and modifyDate = 1 and userId = :userId")
    fun getFavouritesByIds(id: List<String?>, userId: Int): List<String>?

    @Query("Delete from favourites where userId = :userId and isSynced = 1 and marketStatus = :marketStatus")
    suspend fun deleteAllFavouritesLocally(userId: Int, marketStatus: Int)

    /**
     * This overload has no marketStatus filter and clears every synced row for the user.
     */
    @Query("Delete from favourites where userId = :userId and isSynced = 1")
    suspend fun deleteAllFavouritesLocally(userId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveOrEditFavourites(favouriteModelList: List<FavouritesModel>)
}
