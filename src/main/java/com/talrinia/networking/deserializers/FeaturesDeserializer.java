/*
 * Turns one JSON feature object into a Features. Gson's default mapping runs first, and then the
 * per-language "title" and "options" strings are copied from nested objects keyed by language
 * code.
 */
package com.talrinia.networking.deserializers;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.Features;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class FeaturesDeserializer implements JsonDeserializer<Features> {

    Gson gson = new Gson();
    @Override
    public Features deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext jsonDeserializationContext) {
        Features features = gson.fromJson(json, Features.class);
        JsonObject jsonObject = json.getAsJsonObject();

        if (jsonObject.get("title") != null) {
            if (jsonObject.get("title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()) != null) {
                features.setFeatureTitle1(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()).getAsString());
            }
            if (jsonObject.get("title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                features.setFeatureTitle2(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        // "options" is read as an object keyed by language code, just like "title", and each entry
        // is taken as a single string. Missing languages are skipped.
        if (jsonObject.get("options") != null) {

            if (jsonObject.get("options").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()) != null) {
                features.setFeatureOption1(jsonObject.get("options").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()).getAsString());
            }
            if (jsonObject.get("options").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                features.setFeatureOption2(jsonObject.get("options").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        // The instance Gson built is returned after those setters have changed it.
        return features;
    }
}
