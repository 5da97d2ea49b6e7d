package com.talrinia.networking.legion.deserializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.talrinia.common.model.QuotaCreditsInfo
import java.lang.reflect.Type

/**
 * Reads Legion's quota-and-credits summary into [QuotaCreditsInfo], whether the fields come at
 * the top level or inside a "data" object.
 */
class UserQuotaCreditsInfoAdapterLegion : JsonDeserializer<QuotaCreditsInfo> {
    private val gson = Gson()

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): QuotaCreditsInfo {
        val body = if (json.isJsonObject && json.asJsonObject.get("data")?.isJsonObject == true) {
            json.asJsonObject.getAsJsonObject("data")
        } else {
            json
        }
        return gson.fromJson(body, QuotaCreditsInfo::class.java) ?: QuotaCreditsInfo()
    }
}
