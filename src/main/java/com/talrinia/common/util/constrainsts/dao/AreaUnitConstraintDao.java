/*
 * Reads and writes, through Room, the rows that tie a property type and location to an area unit;
 * Room generates the implementation of each method from its annotation.
 */
package com.talrinia.common.util.constrainsts.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.common.model.AreaUnitConstraintModel;

import java.util.List;

/** Which area unit each property type uses (table area_unit_constraint), overall or per location. */
@Dao
public interface AreaUnitConstraintDao {

    /**
     * A saved row that clashes with a stored row on a unique key replaces it instead of failing
     * the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrUpdateAreaUnitConstraints(List<AreaUnitConstraintModel> areaUnitConstraintModels);

    /**
     * Changes only rows that match both the property type and the location; when none match,
     * nothing is written and no row is added.
     */
    @Query("UPDATE area_unit_constraint SET area_unit_id =:areaUnitId WHERE property_type_id =:propertyTypeId AND location_id =:locationId")
    void updateAreaUnitConstraint(int propertyTypeId, int areaUnitId, int locationId);

    @Query("SELECT * FROM area_unit_constraint")
    List<AreaUnitConstraintModel> getAllAreaUnitConstraint();

    /**
     * Only rows stored under that exact location id are returned.
     */
    @Query("SELECT * FROM area_unit_constraint WHERE location_id=:locationId")
    List<AreaUnitConstraintModel> getAllAreaUnitConstraintLocationBase(int locationId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrUpdateAreaUnitConstraint(AreaUnitConstraintModel constraintModel);
}
