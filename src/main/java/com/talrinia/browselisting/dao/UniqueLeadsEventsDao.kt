/*
 * Room DAO for the uniqueleads table: an insert replaces any row with the same key, a lookup
 * returns the first row for a listing id or null, and the full list is observable LiveData.
 */
package com.talrinia.browselisting.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrinia.common.model.UniqueLeadsEventModel

@Dao
interface UniqueLeadsEventsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewListingId(uniqueLeadsEventModel: UniqueLeadsEventModel)

    @Query("SELECT * FROM uniqueleads WHERE listing_id = :listingId LIMIT 1")
    fun getUniqueLeadsWithListingId(listingId: String?): UniqueLeadsEventModel?

    @Query("SELECT * FROM uniqueleads")
    fun getAllUniqueLeads(): LiveData<List<UniqueLeadsEventModel>>

}
