package com.talrinia.locations;

import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.ResponseWrapper;
import com.talrinia.common.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns location search replies into ResponseWrapper pages of LocationInfo: the hits of the
 * locations index ("city" or "location" documents), and the locations of a Toblerone reply.
 */
public class LocationParserBase {

    public LocationInfoParserBase getLocationInfoParser() {
        return new LocationInfoParserBase();
    }

    /**
     * @param locationType "city" reads each hit as a city, any other value as a location
     * @param indexId      the index searched; its name tells the language of the titles
     */
    public ResponseWrapper<LocationInfo> parseLocationResultsOfAlgolia(JSONObject response, String locationType, String indexId) {
        List<LocationInfo> locations = new ArrayList<>();
        JSONArray hits = response.optJSONArray("hits");
        if (hits != null) {
            for (int i = 0; i < hits.length(); i++) {
                JSONObject hit = hits.optJSONObject(i);
                if (hit == null) continue;
                try {
                    locations.add("city".equals(locationType)
                            ? getLocationInfoParser().parseCityLocationInfo(hit, indexId)
                            : getLocationInfoParser().parseLocationInfo(hit, indexId));
                } catch (Exception e) {
                    Logger.e(LocationParserBase.class.getSimpleName(), e.getMessage());
                }
            }
        }
        return new ResponseWrapper<>(response.optLong("nbHits", locations.size()), "", 200, locations);
    }

    /** A Toblerone reply: "data" is one location or a list of them (id, title, level, latitude, longitude). */
    public ResponseWrapper<LocationInfo> parseLocationResultsOfToblerone(JSONObject response) {
        List<LocationInfo> locations = new ArrayList<>();
        JSONArray data = response.optJSONArray("data");
        if (data == null && response.optJSONObject("data") != null) {
            data = new JSONArray().put(response.optJSONObject("data"));
        }
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.optJSONObject(i);
                if (item == null) continue;
                JSONObject attributes = item.optJSONObject("attributes") != null ? item.optJSONObject("attributes") : item;
                LocationInfo location = new LocationInfo();
                location.setLocationId(item.optString("id"));
                location.setTitleLang1(attributes.optString("title"));
                location.setLevel(attributes.optString("level"));
                location.setLatitude(attributes.optString("latitude"));
                location.setLongitude(attributes.optString("longitude"));
                location.setBreadCrumb(attributes.optString("breadcrumb"));
                locations.add(location);
            }
        }
        return new ResponseWrapper<>(locations.size(), "", 200, locations);
    }
}
