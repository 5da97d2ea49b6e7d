/*
 * Maps a user JSON element to UserDataInfo with its own Gson instance rather than the context
 * passed to deserialize. That instance's only custom setting is the field exclusion. deserialize
 * first picks which element to map, then hands it to that instance.
 */
package com.talrinia.networking.deserializers;

import android.content.Context;

import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Maps the signed-in user. Fields that hold an Android Context are skipped, since no response
 * carries them. A response that wraps the user in a "user" object is unwrapped first.
 */
public class UserDataInfoDeserializer implements JsonDeserializer<UserDataInfo> {

    /**
     * Built once per deserializer. Fields are skipped by declared type, so a field typed as a
     * Context subclass is skipped too, while a field typed Object that holds a Context is not.
     */
    Gson gson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return Context.class.isAssignableFrom(f.getDeclaredClass());
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    // No whole class is skipped; only the field check above filters.
                    return false;
                }
            })
            .create();

    @Override
    public UserDataInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext jsonDeserializationContext) {
        JsonElement userJson = json;
        // A non-object input, such as an array or a primitive, goes to Gson unchanged.
        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            // Unwraps only when "user" is itself an object. With {"user": null} or {"user": "x"},
            // the outer object is mapped as the user.
            if (jsonObject.get("user") != null && jsonObject.get("user").isJsonObject()) {
                userJson = jsonObject.get("user");
            }
        }
        return gson.fromJson(userJson, UserDataInfo.class);
    }
}
