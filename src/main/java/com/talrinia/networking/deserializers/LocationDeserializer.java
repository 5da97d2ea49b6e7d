/*
 * Turns one JSON location object into a LocationInfo. After Gson's default mapping, localized
 * title, breadcrumb and city title strings are copied from language-keyed objects. Latitude and
 * longitude in degrees are converted to radians, and their sine and cosine are stored as strings.
 * deg2rad turns a JSON null or empty coordinate into 0 degrees.
 */
package com.talrinia.networking.deserializers;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.LocationInfo;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class LocationDeserializer implements JsonDeserializer<LocationInfo> {
    Gson gson = new Gson();

    @Override
    public LocationInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext jsonDeserializationContext) {
        LocationInfo locationInfo = gson.fromJson(json, LocationInfo.class);
        JsonObject jsonObject = json.getAsJsonObject();

        // Each localized field is set only when both the outer key and that language's entry are
        // present. Otherwise Gson's value stays.
        if (jsonObject.get("title") != null) {
            if (jsonObject.get("title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()) != null) {
                locationInfo.setTitleLang1(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()).getAsString());
            }
            if (jsonObject.get("title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                locationInfo.setTitleLang2(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        if (jsonObject.get("location_breadcrumb_string") != null) {
            if (jsonObject.get("location_breadcrumb_string").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()) != null) {
                locationInfo.setLocationBreadCrumbMapLang1(jsonObject.get("location_breadcrumb_string").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()).getAsString());
            }
            if (jsonObject.get("location_breadcrumb_string").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                locationInfo.setLocationBreadCrumbMapLang2(jsonObject.get("location_breadcrumb_string").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        if (jsonObject.get("city_title") != null) {
            if (jsonObject.get("city_title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()) != null) {
                locationInfo.setCityTitleLang1(jsonObject.get("city_title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()).getAsString());
            }
            if (jsonObject.get("city_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                locationInfo.setCityTitleLang2(jsonObject.get("city_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        if (jsonObject.get("latitude") != null) {
            // A JSON null is turned into a Java null here, and deg2rad then treats it as 0. So a
            // null latitude gives sin "0.0" and cos "1.0".
            String latitude = jsonObject.get("latitude").isJsonNull() ? null : jsonObject.get("latitude").getAsString();
            // String concatenation stores Double.toString of the result. For example, latitude
            // "30" becomes about 0.5236 rad, so sin is about 0.5 and cos is about 0.866.
            locationInfo.setSinLat("" + Math.sin(deg2rad(latitude)));
            locationInfo.setCosLat("" + Math.cos(deg2rad(latitude)));
        }

        // Longitude is converted the same way, and setCosLng receives the cosine.
        if (jsonObject.get("longitude") != null) {
            String longitude = jsonObject.get("longitude").isJsonNull() ? null : jsonObject.get("longitude").getAsString();
            locationInfo.setSinLng("" + Math.sin(deg2rad(longitude)));
            locationInfo.setCosLng("" + Math.cos(deg2rad(longitude)));
        }
        return locationInfo;
    }

    /**
     * Parses a degree string and scales it by π/180, so "180" returns π. A null or empty string
     * becomes 0. Any other non-numeric text makes Double.parseDouble throw NumberFormatException.
     */
    private double deg2rad(String value) {
        double deg = 0;
        if (value != null && value.length() > 0) {
            deg = Double.parseDouble(value);
        }
        return (deg * Math.PI / 180.0);
    }
}
