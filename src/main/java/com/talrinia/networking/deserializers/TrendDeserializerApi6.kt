package com.talrinia.networking.deserializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.api7.Trend
import java.lang.reflect.Type

/**
 * Maps a trend. api6 sends the title as an object keyed by language code; it is taken out before
 * the plain Gson mapping and the primary language's text (else the first one) becomes the title.
 */
class TrendDeserializerApi6 : JsonDeserializer<Trend> {

    private val gson = Gson()

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Trend {
        if (!json.isJsonObject) return gson.fromJson(json, Trend::class.java)
        val jsonObject = json.asJsonObject.deepCopy()
        val titleElement = jsonObject.get("title")
        var title: String? = null
        if (titleElement != null && titleElement.isJsonObject) {
            jsonObject.remove("title")
            val titles = titleElement.asJsonObject
            val primary = titles.get(LanguageEnum.PRIMARY_LANGUAGE.value)
            title = when {
                primary != null && primary.isJsonPrimitive -> primary.asString
                else -> titles.entrySet().firstOrNull { it.value.isJsonPrimitive }?.value?.asString
            }
        }
        val trend = gson.fromJson(jsonObject, Trend::class.java)
        if (title != null) trend.setTitle(title)
        return trend
    }
}
