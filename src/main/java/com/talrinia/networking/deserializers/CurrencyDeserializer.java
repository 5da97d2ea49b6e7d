/*
 * Turns one JSON currency object into a CurrencyInfo. Localized titles are read from nested
 * language-keyed objects, and when no localized bank-code title is sent, the bank code becomes the
 * currency title in both languages.
 */
package com.talrinia.networking.deserializers;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class CurrencyDeserializer implements JsonDeserializer<CurrencyInfo> {

    Gson gson = new Gson();

    @Override
    public CurrencyInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext jsonDeserializationContext) {
        CurrencyInfo currencyInfo = gson.fromJson(json, CurrencyInfo.class);
        JsonObject jsonObject = json.getAsJsonObject();

        // Here a present "title" must contain both language entries, since neither is checked
        // before getAsString.
        if (jsonObject.get("title") != null) {
            currencyInfo.setTitleLang1(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()).getAsString());
            currencyInfo.setTitleLang2(jsonObject.get("title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
        }

        if (jsonObject.get("bank_code_title") != null) {
            currencyInfo.setCurrencyTitleLang1(jsonObject.get("bank_code_title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()).getAsString());
            currencyInfo.setCurrencyTitleLang2(jsonObject.get("bank_code_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
        } else {
            currencyInfo.setCurrencyTitleLang1(currencyInfo.getBankCode());
            currencyInfo.setCurrencyTitleLang2(currencyInfo.getBankCode());
        }
        return currencyInfo;
    }
}
