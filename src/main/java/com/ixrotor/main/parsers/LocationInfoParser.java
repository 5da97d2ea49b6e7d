/*
 * Maps one location object from a search hit into a LocationInfo, either as a city
 * (parseCityLocationInfo) or as a general location (parseLocationInfo). Both read coordinates from
 * "geography", the id, names, level and ad count. Both then walk the "hierarchy" array backwards
 * to build comma-separated name breadcrumbs in two languages and a semicolon-wrapped id
 * breadcrumb. When the language string contains the secondary language value, "name_l1" fills the
 * Lang1 fields and "name" the Lang2 fields; otherwise the reverse. A JSONException from a strict
 * getter propagates to the caller.
 */
package com.ixrotor.main.parsers;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.StringUtils;
import com.talrinia.locations.LocationInfoParserBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets responsible for parsing the api response for location related info.
 */
public class LocationInfoParser extends LocationInfoParserBase {

    /**
     * Parses the city object from location info list
     *
     * @param locationObject - The location object.
     * @param language       - The current language
     * @return LocationInfo
     * @throws JSONException - Json exception
     */
    @Override
    public LocationInfo parseCityLocationInfo(JSONObject locationObject, String language) throws JSONException {
        LocationInfo cityInfo = new LocationInfo();
        // Coordinates are set only when "geography" is a JSON object; a string or array there
        // leaves them unset, and optString gives "" for a missing "lat" or "lng".
        if (locationObject.has("geography")) {
            if (locationObject.get("geography") instanceof JSONObject) {
                cityInfo.setLatitude(locationObject.getJSONObject("geography").optString("lat"));
                cityInfo.setLongitude(locationObject.getJSONObject("geography").optString("lng"));
            }
        }

        // The same "externalID" serves as both the location id and the city id, since this object
        // is itself the city.
        cityInfo.setLocationId(locationObject.optString("externalID"));
        cityInfo.setCityId(locationObject.optString("externalID"));

        // The check is contains, not equals, so any language string that includes the secondary
        // value takes the swapped branch.
        if (language.contains(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            cityInfo.setCityTitleLang1(locationObject.optString("name_l1"));
            cityInfo.setCityTitleLang2(locationObject.optString("name"));
        } else {
            cityInfo.setCityTitleLang1(locationObject.optString("name"));
            cityInfo.setCityTitleLang2(locationObject.optString("name_l1"));
        }
        cityInfo.setLevel(locationObject.optString("level"));
        // optInt yields 0 when "adCount" is absent or not numeric.
        cityInfo.setPropertyCount(locationObject.optInt("adCount"));

        JSONArray hierarchicalParentNameArray = locationObject.optJSONArray("hierarchy");
        if (hierarchicalParentNameArray != null) {
            // Index 1 of the hierarchy supplies the parent id, while index 2 only decides whether
            // the slug is set. With a two-entry hierarchy the parent id is set but the slug is
            // not.
            JSONObject parentObject = hierarchicalParentNameArray.optJSONObject(1);
            JSONObject subLocationObject = hierarchicalParentNameArray.optJSONObject(2);

            if (parentObject != null) {
                // getString throws JSONException if the parent entry lacks "externalID", which
                // aborts the whole parse.
                cityInfo.setParentId(parentObject.getString("externalID"));
            }
            if (subLocationObject != null) {
                // The slug comes from the location object itself, not from the index 2 entry; that
                // entry only has to exist.
                cityInfo.setLocationSlug(locationObject.optString("slug"));
            }
            StringBuilder breadCrumLang1 = new StringBuilder();
            StringBuilder breadCrumLang2 = new StringBuilder();

            StringBuilder breadCrumbExternalIds = new StringBuilder();
            // Walks the hierarchy from last to first, and every entry must be an object. For A(id
            // "1"), B(id "2"), C(id "3") this gives names "C,B,A," and ids ";3;2;1;". The names
            // follow the same language swap as the city titles.
            for (int i = hierarchicalParentNameArray.length() - 1; i >= 0; i--) {
                breadCrumLang1.append(hierarchicalParentNameArray.optJSONObject(i).optString(language.contains(LanguageEnum.SECONDARY_LANGUAGE.getValue()) ? "name_l1" : "name"));
                breadCrumLang1.append(",");
                breadCrumLang2.append(hierarchicalParentNameArray.optJSONObject(i).optString(language.contains(LanguageEnum.SECONDARY_LANGUAGE.getValue()) ? "name" : "name_l1"));
                breadCrumLang2.append(",");
                // Entries with an empty id add nothing to the id breadcrumb. For ids "1", "", "3",
                // the walk visits "3", "", "1" and produces ";3;1;", while the name breadcrumbs
                // still get three items.
                if (!StringUtils.isEmpty(hierarchicalParentNameArray.optJSONObject(i).optString("externalID"))) {
                    breadCrumbExternalIds.append(";");
                    breadCrumbExternalIds.append(hierarchicalParentNameArray.optJSONObject(i).optString("externalID"));
                }
            }
            // The closing ";" is always appended, so an empty hierarchy array gives ";" as the id
            // breadcrumb and empty name breadcrumbs. A missing hierarchy leaves all three unset.
            cityInfo.setBreadCrumb(breadCrumbExternalIds.append(";").toString());
            cityInfo.setLocationBreadCrumbMapLang1(breadCrumLang1.toString());
            cityInfo.setLocationBreadCrumbMapLang2(breadCrumLang2.toString());
        }
        return cityInfo;
    }

    /**
     * Parses the location object from the object at specific index.
     *
     * @param locationObject - location current location object.
     * @param language       - current language
     * @return LocationInfo
     * @throws JSONException - JSON exception
     */
    @Override
    public LocationInfo parseLocationInfo(JSONObject locationObject, String language) throws JSONException {
        // Same field rules as parseCityLocationInfo, plus the slug as location key and slug. Latitude and
        // longitude are set only when "geography" is an object.
        LocationInfo locationInfo = new LocationInfo();
        // As in the city parser, only an object-valued "geography" sets the coordinates.
        if (locationObject.has("geography")) {

            if (locationObject.get("geography") instanceof JSONObject) {
                locationInfo.setLatitude(locationObject.getJSONObject("geography").optString("lat"));
                locationInfo.setLongitude(locationObject.getJSONObject("geography").optString("lng"));
            }
        }

        locationInfo.setLocationId(locationObject.optString("externalID"));
        // The one "slug" value fills both the location key and the location slug.
        locationInfo.setLocationKey(locationObject.optString("slug"));
        locationInfo.setLocationSlug(locationObject.optString("slug"));
        // The titles follow the same language swap: the secondary language puts "name_l1" into
        // Lang1.
        if (language.contains(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            locationInfo.setTitleLang2(locationObject.optString("name"));
            locationInfo.setTitleLang1(locationObject.optString("name_l1"));
        } else {
            locationInfo.setTitleLang1(locationObject.optString("name"));
            locationInfo.setTitleLang2(locationObject.optString("name_l1"));
        }
        locationInfo.setLevel(locationObject.optString("level"));
        locationInfo.setPropertyCount(locationObject.optInt("adCount"));

        // When "hierarchy" is missing, the city fields and all three breadcrumbs stay unset.
        JSONArray jsonArray = locationObject.optJSONArray("hierarchy");
        JSONObject objectCity;
        if (jsonArray != null) {

            // The hierarchy runs from level 0, so the city is the entry at the city level. With
            // fewer entries the city fields stay unset.
            objectCity = jsonArray.optJSONObject(StringUtils.toInt(Configuration.ALGOLIA_CITY_LEVEL, 1));

            // The city id and both city titles come from that single hierarchy entry, with the
            // same language swap as the location titles.
            if (objectCity != null) {
                locationInfo.setCityId(objectCity.optString("externalID"));
                if (language.contains(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
                    locationInfo.setCityTitleLang2(objectCity.optString("name"));
                    locationInfo.setCityTitleLang1(objectCity.optString("name_l1"));
                } else {
                    locationInfo.setCityTitleLang1(objectCity.optString("name"));
                    locationInfo.setCityTitleLang2(objectCity.optString("name_l1"));
                }
            }

            StringBuilder breadCrumLang1 = new StringBuilder();
            StringBuilder breadCrumLang2 = new StringBuilder();
            StringBuilder breadCrumbExternalIds = new StringBuilder();
            // Walks last to first as in the city parser, with a trailing comma after every name.
            // The language branch is chosen per entry inside the loop.
            for (int i = jsonArray.length() - 1; i >= 0; i--) {
                if (language.contains(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
                    breadCrumLang2.append(jsonArray.optJSONObject(i).optString("name"));
                    breadCrumLang2.append(",");
                    breadCrumLang1.append(jsonArray.optJSONObject(i).optString("name_l1"));
                    breadCrumLang1.append(",");
                } else {
                    breadCrumLang1.append(jsonArray.optJSONObject(i).optString("name"));
                    breadCrumLang1.append(",");
                    breadCrumLang2.append(jsonArray.optJSONObject(i).optString("name_l1"));
                    breadCrumLang2.append(",");
                }
                // getString throws JSONException when an entry has no "externalID", so such an
                // entry fails the whole location. An empty id is skipped, as in the city parser.
                if (!StringUtils.isEmpty(jsonArray.optJSONObject(i).getString("externalID"))) {
                    breadCrumbExternalIds.append(";");
                    breadCrumbExternalIds.append(jsonArray.optJSONObject(i).optString("externalID"));
                }
            }
            // The trailing ";" closes the id list, giving for example ";3;2;1;" for a three-level
            // hierarchy.
            locationInfo.setBreadCrumb(breadCrumbExternalIds.append(";").toString());
            locationInfo.setLocationBreadCrumbMapLang1(breadCrumLang1.toString());
            locationInfo.setLocationBreadCrumbMapLang2(breadCrumLang2.toString());
        }
        return locationInfo;
    }
}
