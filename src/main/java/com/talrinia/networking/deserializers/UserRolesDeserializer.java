/*
 * Builds UserRoles in two passes over the same element. The first is a plain Gson mapping; the
 * second reads the language-keyed title and type objects into the lang1/lang2 setters. The
 * language codes are read from LanguageEnum on each call.
 */
package com.talrinia.networking.deserializers;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.UserRoles;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Maps a user role with plain Gson, then copies the title and type out of language-keyed
 * "user_role_title" and "user_role_type" objects when the server sends those.
 */
public class UserRolesDeserializer implements JsonDeserializer<UserRoles> {

    Gson gson = new Gson();

    @Override
    public UserRoles deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext jsonDeserializationContext) {
        // Runs before the setters, so the language values set below replace what the plain mapping
        // gave those fields.
        UserRoles userRoles = gson.fromJson(json, UserRoles.class);
        // getAsJsonObject throws IllegalStateException when json is not an object, and by then the
        // plain mapping has already run.
        JsonObject jsonObject = json.getAsJsonObject();
        String lang1 = LanguageEnum.PRIMARY_LANGUAGE.getValue();
        String lang2 = LanguageEnum.SECONDARY_LANGUAGE.getValue();

        if (jsonObject.get("user_role_title") != null && jsonObject.get("user_role_title").isJsonObject()) {
            JsonObject title = jsonObject.get("user_role_title").getAsJsonObject();
            // Each language is handled on its own. A missing key leaves that field as the plain
            // mapping left it, while a present object or null value makes getAsString throw.
            if (title.get(lang1) != null) userRoles.setUserRoleTitleLang1(title.get(lang1).getAsString());
            if (title.get(lang2) != null) userRoles.setUserRoleTitleLang2(title.get(lang2).getAsString());
        }
        // The type object follows the same per-language rule as the title.
        if (jsonObject.get("user_role_type") != null && jsonObject.get("user_role_type").isJsonObject()) {
            JsonObject type = jsonObject.get("user_role_type").getAsJsonObject();
            if (type.get(lang1) != null) userRoles.setUserRoleTypeLang1(type.get(lang1).getAsString());
            if (type.get(lang2) != null) userRoles.setUserRoleTypeLang2(type.get(lang2).getAsString());
        }
        return userRoles;
    }
}
