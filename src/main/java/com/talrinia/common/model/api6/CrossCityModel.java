package com.talrinia.common.model.api6;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An agency's city restriction (api6 get_agency_city_restriction): a flag that is 1 when the
 * agency may post only in some cities, and the ids of those cities.
 */
public class CrossCityModel implements Serializable {

    @SerializedName("cross_city_flag")
    private int crossCityFlag;

    @SerializedName("allowed_cities_ids")
    private List<String> allowedCitiesIds;

    public int getCrossCityFlag() {
        return crossCityFlag;
    }

    public void setCrossCityFlag(int crossCityFlag) {
        this.crossCityFlag = crossCityFlag;
    }

    /**
     * Never null: an absent list in the response means no city is allowed.
     */
    public List<String> getAllowedCitiesIds() {
        return allowedCitiesIds != null ? allowedCitiesIds : new ArrayList<>();
    }

    public void setAllowedCitiesIds(List<String> allowedCitiesIds) {
        this.allowedCitiesIds = allowedCitiesIds;
    }
}
