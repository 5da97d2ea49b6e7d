package com.talrinia.networking.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.model.api7.TrendResponseModel
import com.talrinia.networking.deserializers.TrendDeserializerApi6
import java.lang.reflect.Type

/**
 * Maps the trends response. The server sends either {"trends": [...]} or the bare array of
 * trends; both end up in TrendResponseModel.trends. Each trend goes through TrendDeserializerApi6.
 */
class TrendsDeserializer : JsonDeserializer<TrendResponseModel> {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Trend::class.java, TrendDeserializerApi6())
        .create()

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): TrendResponseModel {
        val body = if (json.isJsonArray) {
            JsonObject().apply { add("trends", json) }
        } else {
            json
        }
        return gson.fromJson(body, TrendResponseModel::class.java)
    }
}
