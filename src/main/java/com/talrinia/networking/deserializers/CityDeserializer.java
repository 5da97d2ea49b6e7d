/*
 * Turns one JSON city object into a CitiesInfo. Gson maps the plain fields, and then the primary
 * and secondary language strings of "title" and "location_breadcrumb_string" are copied from
 * nested objects keyed by language code.
 */
package com.talrinia.networking.deserializers;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.networking.models.api6.CitiesInfo;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class CityDeserializer implements JsonDeserializer<CitiesInfo> {

    Gson gson = new Gson();

    @Override
    public CitiesInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext jsonDeserializationContext) {
        CitiesInfo cityInfo = gson.fromJson(json, CitiesInfo.class);
        JsonObject jsonObject = json.getAsJsonObject();

        // Each language is copied only when its key exists. If the object has only the primary
        // entry, titleLang2 keeps whatever Gson mapped.
        if (jsonObject.get("title") != null) {
            if (jsonObject.get("title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()) != null) {
                cityInfo.setTitleLang1(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()).getAsString());
            }
            if (jsonObject.get("title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                cityInfo.setTitleLang2(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        if (jsonObject.get("location_breadcrumb_string") != null) {
            if (jsonObject.get("location_breadcrumb_string").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()) != null) {
                cityInfo.setLocationBreadcrumbLang1(jsonObject.get("location_breadcrumb_string").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()).getAsString());
            }
            if (jsonObject.get("location_breadcrumb_string").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                cityInfo.setLocationBreadcrumbLang2(jsonObject.get("location_breadcrumb_string").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        cityInfo.setParentId(cityInfo.getParentId());
        // Unlike the other keys, is_popular is read without a presence check, so the input must
        // carry it. The boolean is stored as an int: true becomes 1 and false becomes 0.
        cityInfo.setPopular(jsonObject.get("is_popular").getAsBoolean() ? 1 : 0);

        return cityInfo;
    }

}
