/*
 * Builds a Location by first mapping the whole object with a plain Gson, then overriding nameLang1
 * and nameSingularLang1 according to Configuration.LANGUAGE_CONFIGURATION. With no language set it
 * copies "name" and "nameSingular". With a language it prefers the suffixed keys "name_<lang>" and
 * "nameSingular_<lang>" and falls back to the plain keys, with the two fallbacks triggered
 * differently.
 */
package com.talrinia.networking.deserializers

import com.talrinia.common.model.Location
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LocationApi7Deserializer(private val preferenceHandler: PreferenceHandler) : JsonDeserializer<Location?> {
        /**
         * A separate Gson with no adapters does the base mapping; deserializing Location through
         * the context would re-enter this adapter.
         */
        var gson: Gson = Gson()

        override fun deserialize(json: JsonElement, typeOfT: Type , context: JsonDeserializationContext): Location? {
            val location: Location = gson.fromJson(json, Location::class.java)
            // Read after fromJson, so a non-object element fails there first.
            val locationJsonObject = json.asJsonObject
            if(Configuration.LANGUAGE_CONFIGURATION.isEmpty()) {
                if (locationJsonObject.has("name") && !locationJsonObject["name"].isJsonNull) {
                    location.nameLang1 = locationJsonObject["name"].asString
                }
                if (locationJsonObject.has("nameSingular") && !locationJsonObject["nameSingular"].isJsonNull) {
                    location.nameSingularLang1 = locationJsonObject["nameSingular"].asString
                }
            }else {
                // For example, a language value of "ar" looks up "name_ar" and "nameSingular_ar".
                val varField = "name_" + Configuration.LANGUAGE_CONFIGURATION
                val varSingularField = "nameSingular_" + Configuration.LANGUAGE_CONFIGURATION
                if (locationJsonObject.has(varField) && !locationJsonObject[varField].isJsonNull) {
                    location.nameLang1 = locationJsonObject[varField].asString
                }
                else if (locationJsonObject.has("name") && !locationJsonObject["name"].isJsonNull)
                    location.nameLang1 = locationJsonObject["name"].asString

                // Unlike the name branch, the plain nameSingular fallback runs only when the
                // suffixed key is present with a JSON null; if the key is absent,
                // nameSingularLang1 keeps whatever fromJson mapped.
                if (locationJsonObject.has(varSingularField)
                ) {
                    if (!locationJsonObject[varSingularField].isJsonNull) {
                        location.nameSingularLang1 = locationJsonObject[varSingularField].asString
                    }
                    else if (locationJsonObject.has("nameSingular") && !locationJsonObject["nameSingular"].isJsonNull)
                        location.nameSingularLang1 = locationJsonObject["nameSingular"].asString
                }
            }
            return location
        }
    }
