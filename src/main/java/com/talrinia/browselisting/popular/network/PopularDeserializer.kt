/*
 * Reads a multi-response aggregation result into a PopularPropertyType. Each entry of "responses"
 * yields the integer keys of its aggregations.group.buckets, and the first three lists fill the
 * three constructor slots in order. Missing levels become empty lists, and syntax or state errors
 * are logged and produce a default PopularPropertyType.
 */
package com.talrinia.browselisting.popular.network

import com.talrinia.browselisting.model.PopularPropertyType
import com.talrinia.common.util.Logger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

class PopularDeserializer : JsonDeserializer<PopularPropertyType> {
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): PopularPropertyType {
        return try {
            val responses = (element as JsonObject).getAsJsonArray("responses")
            val facetValuesList = responses?.map { aggregationGroupObject ->
                // Given object is vanilla Json to retrieve aggregation values, so this whole monstrosity.
                val buckets = aggregationGroupObject?.asJsonObject?.getAsJsonObject("aggregations")?.getAsJsonObject("group")?.getAsJsonArray("buckets")
                // Non-object buckets are skipped, so buckets [{"key":3}, 7] give [3].
                buckets?.mapNotNull { facetValue ->
                    if (facetValue.isJsonObject) {
                        facetValue.asJsonObject?.getAsJsonPrimitive("key")?.asInt
                    } else {
                        null
                    }
                } ?: listOf()
            } ?: listOf()

            // Get xth element, null if does not exist.
            PopularPropertyType(
                facetValuesList.getOrNull(0) ?: listOf(),
                facetValuesList.getOrNull(1) ?: listOf(),
                facetValuesList.getOrNull(2) ?: listOf()
            )
        } catch (e: JsonSyntaxException) {
            // Either failure is reported through Logger and replaced by a default result rather
            // than propagated to the Gson caller.
            Logger.logCrashlyticsException(e)
            PopularPropertyType()
        } catch (e: IllegalStateException) {
            Logger.logCrashlyticsException(e)
            PopularPropertyType()
        }
    }
}
