/*
 * deserialize chooses the ad object and passes a deep copy to normalize for rewriting. It then
 * serializes the result back to a string for AdInfoParser.parseJsonToAdInfo. MyAdsAdapter calls it
 * once for each ad on a page.
 */
package com.talrinia.pm.network.deserializers

import com.talrinia.common.model.ui.AdInfo
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads one Legion seller ad into AdInfo. The ad is the body itself or sits under "data". Before
 * AdInfoParser reads it, the contact's single "mobile" becomes the contact_numbers list and a flat
 * list of amenities (each with its "group") becomes feature groups.
 */
class AdInfoDeserializerLegion : JsonDeserializer<AdInfo> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AdInfo {
        // Gson passes this JsonParseException on to the caller.
        if (json == null || !json.isJsonObject) throw JsonParseException("ad is not an object")
        var ad = json.asJsonObject
        // The "data" object is unwrapped only when the top level has no "id", so an ad with its
        // own "data" field is not taken for a wrapper.
        if (!ad.has("id") && ad.has("data") && ad.get("data").isJsonObject) ad = ad.getAsJsonObject("data")
        // The copy keeps normalize's edits out of the caller's tree, such as the page MyAdsAdapter
        // is iterating.
        return AdInfoParser.parseJsonToAdInfo(normalize(ad.deepCopy()).toString())
    }

    private fun normalize(ad: JsonObject): JsonObject {
        ad.get("contact_detail")?.takeIf { it.isJsonObject }?.asJsonObject?.let { contact ->
            if (!contact.has("contact_numbers")) {
                val numbers = JsonArray()
                contact.get("mobile")?.takeIf { it.isJsonPrimitive }?.let { numbers.add(it) }
                contact.add("contact_numbers", numbers)
            }
        }
        ad.get("listing_features")?.takeIf { it.isJsonArray }?.asJsonArray?.let { features ->
            val flat = features.filter { it.isJsonObject && !it.asJsonObject.has("features") }
            if (flat.isNotEmpty()) {
                val groups = JsonArray()
                // groupBy keeps first-seen order, and an amenity without a group goes to a group
                // titled "". Amenities in groups A, B, A produce A with group_id 1 and two items,
                // then B with group_id 2.
                flat.groupBy { it.asJsonObject.get("group")?.takeIf { g -> g.isJsonPrimitive }?.asString ?: "" }.entries
                    .forEachIndexed { index, (title, items) ->
                        val group = JsonObject()
                        group.addProperty("group_id", index + 1)
                        group.addProperty("title", title)
                        val list = JsonArray()
                        items.forEach { item ->
                            val amenity = item.asJsonObject
                            val feature = JsonObject()
                            // The id falls back to externalID, and the same element fills both id
                            // and feature_id.
                            val id = amenity.get("id") ?: amenity.get("externalID")
                            feature.add("id", id)
                            feature.add("feature_id", id)
                            feature.add("title", amenity.get("title") ?: amenity.get("name"))
                            feature.add("value", amenity.get("value") ?: amenity.get("slug"))
                            list.add(feature)
                        }
                        group.add("features", list)
                        groups.add(group)
                    }
                // Already grouped entries follow the new groups, and entries that are not objects
                // are dropped.
                features.filter { it.isJsonObject && it.asJsonObject.has("features") }.forEach { groups.add(it) }
                ad.add("listing_features", groups)
            }
        }
        return ad
    }
}
