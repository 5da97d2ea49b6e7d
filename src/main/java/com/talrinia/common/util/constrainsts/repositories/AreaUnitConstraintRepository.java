/*
 * Passes area unit constraint calls through to the DAO, adding a check for whether a location
 * already has constraints and an update keyed by a model's property type and location.
 */
package com.talrinia.common.util.constrainsts.repositories;

import com.talrinia.common.model.AreaUnitConstraintModel;
import com.talrinia.common.util.constrainsts.dao.AreaUnitConstraintDao;

import java.util.List;

public class AreaUnitConstraintRepository {

    private final AreaUnitConstraintDao areaUnitConstraintDao;

    public AreaUnitConstraintRepository(AreaUnitConstraintDao areaUnitConstraintDao) {
        this.areaUnitConstraintDao = areaUnitConstraintDao;
    }

    public boolean isPopulated(int locationId) {
        // isPopulated is true only when the location has at least one stored constraint. A null or
        // empty result from the DAO counts as not populated.
        List<AreaUnitConstraintModel> allAreaUnitConstraintModels = getAllAreaUnitConstraintLocationBase(locationId);
        return allAreaUnitConstraintModels != null && allAreaUnitConstraintModels.size() != 0;
    }

    public List<AreaUnitConstraintModel> getAllAreaUnitConstraint() {
        return areaUnitConstraintDao.getAllAreaUnitConstraint();
    }

    public List<AreaUnitConstraintModel> getAllAreaUnitConstraintLocationBase(int locationId) {
        return areaUnitConstraintDao.getAllAreaUnitConstraintLocationBase(locationId);
    }

    public void saveOrUpdateAreaUnitConstraints(List<AreaUnitConstraintModel> areaUnitConstraintModels) {
        areaUnitConstraintDao.saveOrUpdateAreaUnitConstraints(areaUnitConstraintModels);
    }

    public void updateAreaUnitConstraint(AreaUnitConstraintModel constraintModel) {
        // The model's id is ignored here. Every row with the same property type and location gets
        // the model's area unit.
        areaUnitConstraintDao.updateAreaUnitConstraint(constraintModel.getPropertyTypeId(), constraintModel.getAreaUnitId(), constraintModel.getLocationId());
    }

    /**
     * These keys are spelled the same as the table's column names.
     */
    public static final String KEY_PROPERTY_TYPE_ID = "property_type_id";
    public static final String KEY_AREA_UNIT_ID = "area_unit_id";
    public static final String KEY_LOCATION_ID = "location_id";

}
