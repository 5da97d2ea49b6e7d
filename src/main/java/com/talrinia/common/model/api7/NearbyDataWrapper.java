package com.talrinia.common.model.api7;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The places found around a position, nearest first. */
public class NearbyDataWrapper {

    @SerializedName("results")
    private List<NearbyData> nearbyDataList;

    public List<NearbyData> getNearbyDataList() {
        return nearbyDataList;
    }
}
