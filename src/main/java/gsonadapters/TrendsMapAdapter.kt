package gsonadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.talrinia.common.model.api7.Trend
import com.talrinia.networking.deserializers.TrendDeserializerApi6
import java.lang.reflect.Type

/**
 * Maps the top-locations trends reply: an object keyed by name, each with its array of trends.
 * Each trend goes through TrendDeserializerApi6; a key whose value is no array is skipped.
 */
class TrendsMapAdapter : JsonDeserializer<HashMap<String, ArrayList<Trend>>> {

    private val trendDeserializer = TrendDeserializerApi6()

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): HashMap<String, ArrayList<Trend>> {
        val trendsMap = HashMap<String, ArrayList<Trend>>()
        if (!json.isJsonObject) return trendsMap
        for ((key, value) in json.asJsonObject.entrySet()) {
            if (!value.isJsonArray) continue
            trendsMap[key] = value.asJsonArray.mapTo(ArrayList()) { trendDeserializer.deserialize(it, Trend::class.java, context) }
        }
        return trendsMap
    }
}
