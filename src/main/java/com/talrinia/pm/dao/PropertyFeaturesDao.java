/*
 * Declares access to area unit records: one observed by id, all of them observed as a LiveData
 * list, and a bulk save-or-edit.
 */
package com.talrinia.pm.dao;

import androidx.lifecycle.LiveData;

import com.talrinia.common.model.api6.AreaUnitInfo;

import java.util.List;

public interface PropertyFeaturesDao {
    LiveData<AreaUnitInfo> getArea(int areaId);

    void saveOrEditAreaUnit(List<AreaUnitInfo> areaUnitInfo);

    LiveData<List<AreaUnitInfo>> getAreaUnits();
}
