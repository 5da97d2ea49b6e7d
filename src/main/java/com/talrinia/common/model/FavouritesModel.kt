package com.talrinia.common.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A favourite listing of a user, with its sync status (FavouriteStatusEnum). The last two values
 * are not stored.
 */
@Entity(tableName = "favourites")
class FavouritesModel @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @JvmField var id: Int = 0,
    @ColumnInfo(name = "listing_id")
    @JvmField var listingId: String? = null,
    @ColumnInfo(name = "user_id")
    @JvmField var userId: Int = 0,
    @ColumnInfo(name = "status")
    @JvmField var status: Int = 0,
    @Ignore
    @JvmField var pageNumber: Int = 1,
    @Ignore
    @JvmField var propertyInfo: PropertyInfo? = null
)
