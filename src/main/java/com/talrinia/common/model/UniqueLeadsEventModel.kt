package com.talrinia.common.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last time a lead (call, SMS, WhatsApp, email) was made on a listing, to tell unique and
 * distinct lead events apart.
 */
@Entity(tableName = "uniqueleads")
class UniqueLeadsEventModel(
    @ColumnInfo(name = "listing_id")
    var listingId: String,
    @ColumnInfo(name = "timestamp")
    var timestamp: Long
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0
}
