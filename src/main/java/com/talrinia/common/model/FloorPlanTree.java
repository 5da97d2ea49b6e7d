package com.talrinia.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The floor plans under a location: the chain of locations from the root down to it
 * (floorPlanLocations, the last one is the location itself), its child locations that hold floor
 * plans, and the floor plans themselves.
 */
public class FloorPlanTree {

    @SerializedName("floorPlanLocations")
    private List<FloorPlanLocation> floorPlanLocations;

    @SerializedName("childLocations")
    private List<FloorPlanLocation> childLocations;

    @SerializedName("floorPlans")
    private List<FloorPlan> floorPlans;

    public List<FloorPlanLocation> getFloorPlanLocations() {
        return floorPlanLocations;
    }

    public void setFloorPlanLocations(List<FloorPlanLocation> floorPlanLocations) {
        this.floorPlanLocations = floorPlanLocations;
    }

    public List<FloorPlanLocation> getChildLocations() {
        return childLocations;
    }

    public void setChildLocations(List<FloorPlanLocation> childLocations) {
        this.childLocations = childLocations;
    }

    public List<FloorPlan> getFloorPlans() {
        return floorPlans;
    }

    public void setFloorPlans(List<FloorPlan> floorPlans) {
        this.floorPlans = floorPlans;
    }

    /** The location the tree is for (the last of the chain), or null. */
    public FloorPlanLocation getCurrentLocation() {
        return floorPlanLocations == null || floorPlanLocations.isEmpty() ? null
                : floorPlanLocations.get(floorPlanLocations.size() - 1);
    }
}
