/*
 * Reads a response's data object into one AdInfo and returns it as a one-element list.
 */
package com.talrinia.networking.api8.deserializers

import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.Logger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class UpgradeProductAdapter : JsonDeserializer<List<AdInfo?>?> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): List<AdInfo>? {
        val data = ArrayList<AdInfo>()
        // The list always holds this one AdInfo, even when parsing fails and leaves fields unset.
        val upgradeProduct = AdInfo()
        val jsonArray: JsonObject = json.asJsonObject
        try {
            val body = jsonArray["data"].asJsonObject
            upgradeProduct.apply {
               propertyId = body["id"].asString
                propertyFlag = body["flag"].asString
                status = body["firmstate"].asString
                reviewListing = body["review_listing"].asInt
                // The cast throws if time_to_mark_refresh is not an object, and the catch then
                // leaves externalID unset as well.
                timeToMarkRefresh = body["time_to_mark_refresh"].run {
                    (this as JsonObject)["hours"].asString
                }
                // externalID repeats the id already stored as propertyId.
                externalID = body["id"].asString
            }

        } catch (e: java.lang.Exception) {
            Logger.e("upgrade product adapter issue ", e.message)
        }
        data.add(upgradeProduct)
        return data
    }
}
