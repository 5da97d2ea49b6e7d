package com.talrinia.common.model.api6;

import com.google.gson.annotations.SerializedName;

/**
 * An agency's city restriction for posting ads: a cross-city flag of 1 means the agency may post
 * in cities other than its own, and the city picker is opened for it.
 */
public class CrossCityModel {

    @SerializedName("cross_city_flag")
    private int crossCityFlag;

    public int getCrossCityFlag() {
        return crossCityFlag;
    }
}
