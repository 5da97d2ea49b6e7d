/*
 * Declares a bulk save-or-edit of area unit records and a LiveData list that observes all of them.
 */
package com.talrinia.pm.dao;

import androidx.lifecycle.LiveData;

import com.talrinia.common.model.api6.AreaUnitInfo;

import java.util.List;

public interface PropertyTypesFeaturesDao {

    void saveOrEditAreaUnit(List<AreaUnitInfo> areaUnitInfo);

    LiveData<List<AreaUnitInfo>> getAreaUnits();
}
