/*
 * Turns a search response into a ResponseWrapper of LocationInfo items. Each entry of the "hits"
 * array has its "_source" object parsed by a LocationInfoParser. The total comes from "nbHits",
 * with status 200 and an empty message.
 */
package com.ixrotor.main.parser;

import com.ixrotor.main.parsers.LocationInfoParser;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.ResponseWrapper;
import com.talrinia.common.util.Logger;
import com.talrinia.locations.LocationParserBase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationSearchParser extends LocationParserBase {
    public ResponseWrapper<LocationInfo> parseLocationResults(JSONObject response, String locationType, String language) {
        // A null response yields null rather than an empty wrapper, so callers must check for it.
        if (response == null) {
            return null;
        }
        List<LocationInfo> locationInfoList = new ArrayList<>();
        JSONArray locationInfoMapList = response.optJSONArray("hits");
        // Without a "hits" array the list stays empty, but a wrapper is still returned with the
        // total read from "nbHits".
        if (locationInfoMapList != null) {
            for (int i = 0; i < locationInfoMapList.length(); i++) {
                JSONObject mapObject = locationInfoMapList.optJSONObject(i);
                JSONObject locationObject = mapObject.optJSONObject("_source");
                try {
                    // Only the type "location" adds entries; any other type leaves the list empty
                    // while the total still reflects "nbHits".
                    if (locationType.equals("location")) {
                        locationInfoList.add(getLocationInfoParser().parseLocationInfo(
                                locationObject, language));
                    }

                } catch (Exception e) {
                    // An entry that fails to parse is logged and skipped, so the list can be
                    // shorter than the hit count.
                    Logger.e(LocationInfoParser.class.getSimpleName(), e.getMessage());
                }
            }
        }

        // optLong gives 0 when "nbHits" is absent.
        return new ResponseWrapper<>(response.optLong("nbHits"), "", 200, locationInfoList);
    }

    /**
     * Returns a new parser on every call, so each hit in the loop above is parsed by its own
     * instance.
     */
    @Override
    public LocationInfoParser getLocationInfoParser() {
        return new LocationInfoParser();
    }

}
