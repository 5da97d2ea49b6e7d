package com.talrinia.networking.deserializers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.Location
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.preference.PreferenceHandler
import java.lang.reflect.Type

/**
 * Maps a listing of the search APIs. Locations go through LocationApi7Deserializer, so their names
 * follow the configured language; the secondary-language title and description come from the
 * "title_<code>" and "description_<code>" keys, where the server sends them.
 */
class PropertyInfoApiDeserializer(preferenceHandler: PreferenceHandler) : JsonDeserializer<PropertyInfo> {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Location::class.java, LocationApi7Deserializer(preferenceHandler))
        .create()

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): PropertyInfo {
        val propertyInfo: PropertyInfo = gson.fromJson(json, PropertyInfo::class.java)
        if (json.isJsonObject) {
            val jsonObject = json.asJsonObject
            val code = LanguageEnum.SECONDARY_LANGUAGE.value
            stringOf(jsonObject, "title_$code")?.let { propertyInfo.titleLang2 = it }
            stringOf(jsonObject, "description_$code")?.let { propertyInfo.descriptionLang2 = it }
        }
        return propertyInfo
    }

    private fun stringOf(jsonObject: JsonObject, key: String): String? {
        val element = jsonObject.get(key)
        return if (element != null && element.isJsonPrimitive) element.asString else null
    }
}
