/*
 * Turns one JSON area-unit object into an AreaUnitInfo. Gson's default mapping runs first, and
 * then the per-language unit titles and short titles are copied from nested objects keyed by
 * language code into separate setters.
 */
package com.talrinia.networking.deserializers;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class AreaUnitsDeserializer implements JsonDeserializer<AreaUnitInfo> {

    /**
     * A plain Gson with no custom adapters does the default field mapping, so this deserializer is
     * not entered again for the same object.
     */
    Gson gson = new Gson();

    @Override
    public AreaUnitInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext jsonDeserializationContext) {
        AreaUnitInfo areaUnitInfo = gson.fromJson(json, AreaUnitInfo.class);
        JsonObject jsonObject = json.getAsJsonObject();
        // The null check only catches a missing key, so a key that is present must hold a JSON
        // object. A language entry that is absent leaves the matching field as Gson set it.
        if (jsonObject.get("unit_title") != null) {
            if (jsonObject.get("unit_title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()) != null) {
                areaUnitInfo.setTitleLang1(jsonObject.get("unit_title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()).getAsString());
            }
            if (jsonObject.get("unit_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                areaUnitInfo.setTitleLang2(jsonObject.get("unit_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }
        if (jsonObject.get("unit_short_title") != null) {
            if (jsonObject.get("unit_short_title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()) != null) {
                areaUnitInfo.setShortTitleLang1(jsonObject.get("unit_short_title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()).getAsString());
            }
            if (jsonObject.get("unit_short_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                areaUnitInfo.setShortTitleLang2(jsonObject.get("unit_short_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }
        return areaUnitInfo;
    }

}
