/*
 * Room entity linking a property type, an area unit and a location by int ids, one row each; each
 * field maps to the named column.
 */
package com.talrinia.common.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The area unit a property type uses in a location (table area_unit_constraint).
 */
@Entity(tableName = "area_unit_constraint")
public class AreaUnitConstraintModel {

    /**
     * The constructor leaves id at 0, which Room treats as unset and replaces with a generated key
     * on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "property_type_id")
    private int propertyTypeId;

    @ColumnInfo(name = "area_unit_id")
    private int areaUnitId;

    @ColumnInfo(name = "location_id")
    private int locationId;

    /**
     * Takes every column except id, which Room fills through setId when it loads a row.
     */
    public AreaUnitConstraintModel(int propertyTypeId, int areaUnitId, int locationId) {
        this.propertyTypeId = propertyTypeId;
        this.areaUnitId = areaUnitId;
        this.locationId = locationId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPropertyTypeId() {
        return propertyTypeId;
    }

    public void setPropertyTypeId(int propertyTypeId) {
        this.propertyTypeId = propertyTypeId;
    }

    public int getAreaUnitId() {
        return areaUnitId;
    }

    public void setAreaUnitId(int areaUnitId) {
        this.areaUnitId = areaUnitId;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }
}
