/*
 * Contract for saving a list of area units and observing all stored units.
 */
package com.talrinia.common.dao;

import androidx.lifecycle.LiveData;

import com.talrinia.common.model.api6.AreaUnitInfo;

import java.util.List;

public interface PropertyTypesFeaturesDao {

    void saveOrEditAreaUnit(List<AreaUnitInfo> areaUnitInfoList);

    LiveData<List<AreaUnitInfo>> getAreaUnits();
}
