package com.talrinia.common.model.api7;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.model.LocationInfo;

/** A location offered by the inline location filter, with the number of its active ads. */
public class InlineLocationObjectModel {

    @SerializedName("location")
    private LocationInfo locationInfo;

    @SerializedName("count")
    private Integer adCount;

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public Integer getAdCount() {
        return adCount;
    }
}
