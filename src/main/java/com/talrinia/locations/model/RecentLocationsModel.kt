/*
 * Room entity for the recent_locations table. Each row records one loc_id with its city, creation
 * date and a location_type. The companion constants are the values written into that column and
 * passed to RecentLocationsDao's locationType parameters.
 */
package com.talrinia.locations.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A location recently added to (or excluded from) a search, per city and kind of use.
 */
@Entity(tableName = "recent_locations")
open class RecentLocationsModel(
    @ColumnInfo(name = "city_id")
    var cityId: String?,
    @ColumnInfo(name = "loc_id")
    var locationId: String?,
    @ColumnInfo(name = "created_date")
    var createdDate: Date?,
    @ColumnInfo(name = "location_type")
    var locationType: Int
) {
    /**
     * The id starts at 0, so each insert gets a new generated id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    /**
     * LOCATION_TYPE_ADD is also the default locationType of RecentCitiesModel.
     */
    companion object {
        const val LOCATION_TYPE_ADD = 0
        const val LOCATION_TYPE_EXCLUDE = 1
        const val LOCATION_TYPE_RECENT = 2
        const val LOCATION_TYPE_POPULAR = 3
        const val LOCATION_TYPE_NEARBY = 4
    }
}
