package com.talrinia.networking.gson

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.talrinia.common.model.graphdata.SearchIndexData
import java.lang.reflect.Type

/**
 * Maps a search index (price index) response. An empty chart comes as an array instead of an
 * object and is dropped, leaving chartData unset. calculated_value is kept as a String, Double or
 * Boolean, the only forms a Parcel can carry; an object or array value becomes its JSON text.
 */
class IndexDeserializer : JsonDeserializer<SearchIndexData> {

    private val gson = Gson()

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): SearchIndexData {
        if (!json.isJsonObject) return gson.fromJson(json, SearchIndexData::class.java)
        val jsonObject = json.asJsonObject.deepCopy()
        val chart = jsonObject.get("chart_data")
        if (chart != null && !chart.isJsonObject) jsonObject.remove("chart_data")
        val calculated = jsonObject.remove("calculated_value")
        val indexData = gson.fromJson(jsonObject, SearchIndexData::class.java)
        if (calculated != null && !calculated.isJsonNull) {
            indexData.calculatedValue = when {
                calculated.isJsonPrimitive && calculated.asJsonPrimitive.isNumber -> calculated.asDouble
                calculated.isJsonPrimitive && calculated.asJsonPrimitive.isBoolean -> calculated.asBoolean
                calculated.isJsonPrimitive -> calculated.asString
                else -> calculated.toString()
            }
        }
        return indexData
    }
}
