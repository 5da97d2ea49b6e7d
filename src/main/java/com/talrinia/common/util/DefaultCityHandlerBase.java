package com.talrinia.common.util;

import com.talrinia.common.model.LocationInfo;

/**
 * Supplies the city that screens select before the user picks one. The base knows no default city
 * and returns null, so callers keep the user's stored city or the one found by GPS; a flavour with
 * a fixed default city overrides getDefaultCity.
 */
public class DefaultCityHandlerBase {

    /**
     * @param cityName name of the city wanted, "" for the flavour's own default
     * @return the default city, or null when there is none
     */
    public LocationInfo getDefaultCity(String cityName) {
        return null;
    }
}
