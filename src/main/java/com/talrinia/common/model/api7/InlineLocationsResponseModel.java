package com.talrinia.common.model.api7;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The child and nearby locations of a location, for the inline location filter. */
public class InlineLocationsResponseModel {

    @SerializedName("childLocations")
    private List<InlineLocationObjectModel> childLocations;

    @SerializedName("nearbyLocations")
    private List<InlineLocationObjectModel> nearbyLocations;

    public List<InlineLocationObjectModel> getChildLocations() {
        return childLocations;
    }

    public List<InlineLocationObjectModel> getNearbyLocations() {
        return nearbyLocations;
    }
}
