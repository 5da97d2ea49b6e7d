/*
 * Room entity for the recent_agencies table: one row per remembered agency, holding its city,
 * agency id, external id and creation date, all nullable, plus a generated row id.
 */
package com.talrinia.browselisting.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * An agency recently used as a search filter, per city.
 */
@Entity(tableName = "recent_agencies")
class RecentAgenciesModel(
    @ColumnInfo(name = "city_id")
    var cityId: String?,
    @ColumnInfo(name = "agency_id")
    var agencyId: String?,
    @ColumnInfo(name = "external_id")
    var externalId: String?,
    @ColumnInfo(name = "created_date")
    var createdDate: Date?
) {
    /**
     * Left at 0 on new rows so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0
}
