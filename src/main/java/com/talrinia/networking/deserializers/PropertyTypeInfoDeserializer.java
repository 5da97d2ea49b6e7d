/*
 * A property type is read in two passes: plain Gson fills every field it can match, and then a
 * language-keyed "title" object, if present, overwrites the matching titles.
 */
package com.talrinia.networking.deserializers;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Maps a property type with plain Gson, then copies the titles out of a language-keyed "title"
 * object when the server sends one instead of the flat title_lang_N keys.
 */
public class PropertyTypeInfoDeserializer implements JsonDeserializer<PropertyTypeInfo> {

    /**
     * This Gson has no deserializer registered, so calling it from deserialize cannot recurse back
     * into this class.
     */
    Gson gson = new Gson();

    @Override
    public PropertyTypeInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext jsonDeserializationContext) {
        PropertyTypeInfo propertyTypeInfo = gson.fromJson(json, PropertyTypeInfo.class);
        // Gson throws IllegalStateException here when the element is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();

        // A plain string "title" skips this block and keeps the values from the first pass.
        if (jsonObject.get("title") != null && jsonObject.get("title").isJsonObject()) {
            JsonObject title = jsonObject.get("title").getAsJsonObject();
            // Each language is copied only when its key is present. For example, a title object
            // with only the primary key sets titleLang1 and leaves titleLang2 untouched.
            if (title.get(LanguageEnum.PRIMARY_LANGUAGE.getValue()) != null) {
                propertyTypeInfo.setTitleLang1(title.get(LanguageEnum.PRIMARY_LANGUAGE.getValue()).getAsString());
            }
            if (title.get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                propertyTypeInfo.setTitleLang2(title.get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }
        return propertyTypeInfo;
    }
}
