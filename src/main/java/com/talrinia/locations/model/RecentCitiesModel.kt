package com.talrinia.locations.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A city recently selected by the user. The location type given on creation is not stored.
 */
@Entity(tableName = "recent_cities")
class RecentCitiesModel(
    @ColumnInfo(name = "city_id")
    var cityId: String?,
    @ColumnInfo(name = "loc_id")
    var locationId: String?,
    @ColumnInfo(name = "created_date")
    var createdDate: Date?,
    @androidx.room.Ignore
    var locationType: Int = RecentLocationsModel.LOCATION_TYPE_ADD
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0
}
