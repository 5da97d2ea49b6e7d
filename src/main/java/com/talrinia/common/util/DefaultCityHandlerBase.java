package com.talrinia.common.util;

import android.text.TextUtils;

import com.talrinia.common.model.LocationInfo;

/**
 * Gives the city a search starts in when the user chose none. The base knows no city of its own:
 * an app names one by overriding getDefaultCity, or passes its id.
 */
public class DefaultCityHandlerBase {

    /**
     * @param cityId the city's id; empty when the caller has none
     * @return the city at the default city level, or null without an id
     */
    public LocationInfo getDefaultCity(String cityId) {
        if (TextUtils.isEmpty(cityId)) {
            return null;
        }
        LocationInfo city = new LocationInfo();
        city.setLocationId(cityId);
        city.setCityId(cityId);
        city.setLevel(Configuration.DEFAULT_CITY_LEVEL);
        return city;
    }
}
