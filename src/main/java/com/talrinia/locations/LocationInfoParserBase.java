package com.talrinia.locations;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.LocationInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one location document of the locations index (externalID, slug, name / name_l1, level,
 * adCount, geography) into a LocationInfo. The app's parser adds the hierarchy (city, breadcrumbs).
 */
public class LocationInfoParserBase {

    /** A city document: the city is its own city. */
    public LocationInfo parseCityLocationInfo(JSONObject locationObject, String language) throws JSONException {
        LocationInfo cityInfo = parseLocationInfo(locationObject, language);
        cityInfo.setCityId(cityInfo.getLocationId());
        cityInfo.setCityTitleLang1(cityInfo.getTitleLang1());
        cityInfo.setCityTitleLang2(cityInfo.getTitleLang2());
        return cityInfo;
    }

    /** The language (or an index name that holds it) chooses which name is title 1. */
    public LocationInfo parseLocationInfo(JSONObject locationObject, String language) throws JSONException {
        LocationInfo locationInfo = new LocationInfo();
        JSONObject geography = locationObject.optJSONObject("geography");
        if (geography != null) {
            locationInfo.setLatitude(geography.optString("lat"));
            locationInfo.setLongitude(geography.optString("lng"));
        }
        locationInfo.setLocationId(locationObject.optString("externalID"));
        locationInfo.setLocationKey(locationObject.optString("slug"));
        locationInfo.setLocationSlug(locationObject.optString("slug"));
        boolean secondary = language != null && language.contains(LanguageEnum.SECONDARY_LANGUAGE.getValue());
        locationInfo.setTitleLang1(locationObject.optString(secondary ? "name_l1" : "name"));
        locationInfo.setTitleLang2(locationObject.optString(secondary ? "name" : "name_l1"));
        locationInfo.setLevel(locationObject.optString("level"));
        locationInfo.setPropertyCount(locationObject.optInt("adCount"));
        return locationInfo;
    }
}
