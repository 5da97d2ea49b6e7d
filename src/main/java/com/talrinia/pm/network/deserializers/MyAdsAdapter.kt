/*
 * One AdInfoDeserializerLegion is created per adapter and used for every ad on the page. The list
 * is read first, and the total is worked out afterwards from the body.
 */
package com.talrinia.pm.network.deserializers

import com.talrinia.common.model.ui.AdInfo
import com.talrinia.networking.api6.ArrayListWithTotalResultCount
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads a page of the seller's ads: {"data":[ad...],"total_count":n} (or a bare array). Each ad is
 * read by AdInfoDeserializerLegion; the total falls back to meta.total, then to the page size.
 */
class MyAdsAdapter : JsonDeserializer<ArrayListWithTotalResultCount<AdInfo>> {

    private val adDeserializer = AdInfoDeserializerLegion()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ArrayListWithTotalResultCount<AdInfo> {
        val result = ArrayListWithTotalResultCount<AdInfo>()
        // A null body gives an empty list and leaves the total unset.
        if (json == null || json.isJsonNull) return result
        val items = when {
            json.isJsonArray -> json.asJsonArray
            // Anything else, such as an object without a "data" array, throws.
            json.isJsonObject && json.asJsonObject.get("data")?.isJsonArray == true -> json.asJsonObject.getAsJsonArray("data")
            else -> throw JsonParseException("no list of ads")
        }
        // Entries that are not objects are skipped, and an ad that fails to parse fails the whole
        // page.
        items.filter { it.isJsonObject }.forEach { result.add(adDeserializer.deserialize(it, AdInfo::class.java, context)) }
        var total = result.size
        if (json.isJsonObject) {
            val body = json.asJsonObject
            // total_count comes first, then meta.total.
            val count = body.get("total_count") ?: body.getAsJsonObject("meta")?.get("total")
            // With 20 ads and total_count 135 the total is 135; with no usable count it stays 20,
            // the page size.
            if (count != null && count.isJsonPrimitive) total = count.asInt
        }
        result.totalNumberOfResults = total
        return result
    }
}
