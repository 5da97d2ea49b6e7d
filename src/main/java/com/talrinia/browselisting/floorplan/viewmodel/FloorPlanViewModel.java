/*
 * Holds a floor-plan screen's state and forwards its data requests. The two floor-plan loaders
 * pass the view model itself and the user's language from the preference handler to the floor-plan
 * repository, and return its LiveData. The property-type lookups go to the property-types
 * repository, and three flags are kept for callers to set and read. Both repositories and the
 * preference handler are set by field injection after construction, so these methods work only
 * once injection has finished.
 */
package com.talrinia.browselisting.floorplan.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.talrinia.browselisting.floorplan.FloorPlanRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.FloorPlanTree;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.repositories.PropertyTypesRepository;

public class FloorPlanViewModel extends BaseViewModel {
    /**
     * Package-private so the members injector in this package can assign it; it stays null until
     * that happens.
     */
    FloorPlanRepository floorPlanRepository;
    PropertyTypesRepository propertyTypesRepository;
    private boolean floorPlan2DOnly = false;
    /**
     * Null until setFloorPlanViewType is called; nothing in this class checks the value.
     */
    private String mFloorPlanViewType;
    private boolean isFromRail = false;

    public FloorPlanViewModel(Application application) {
        super(application);
    }


    public LiveData<FloorPlanTree> getFloorPlanDetail(String floorPlanId) {
        return floorPlanRepository.getFloorPlanDetail(this, floorPlanId, getPreferenceHandler().getLanguage());
    }

    public LiveData<FloorPlanTree> getFloorPlans(String propertyId) {
        return floorPlanRepository.getFloorPlans(this, propertyId, getPreferenceHandler().getLanguage());
    }

    public void setFloorPlan2DOnly(boolean floorPlan2DOnly) {
        this.floorPlan2DOnly = floorPlan2DOnly;
    }

    public boolean isFloorPlan2DOnly() {
        return floorPlan2DOnly;
    }

    public void setFromRail(boolean fromRail) {
        isFromRail = fromRail;
    }

    public boolean isFromRail() {
        return isFromRail;
    }

    public void setFloorPlanViewType(String floorPlanViewType) {
        this.mFloorPlanViewType = floorPlanViewType;
    }

    public String getFloorPlanViewType() {
        return mFloorPlanViewType;
    }

    public PropertyTypeInfo getPropertyTypeBySlug(String typeSlug) {
        return propertyTypesRepository.getPropertyTypeBySlug(typeSlug);
    }

    public PropertyTypeInfo getPropertyTypeByTypeId(int propertyTypeId) {
        return propertyTypesRepository.getPropertyTypeByTypeId(propertyTypeId);
    }
}
