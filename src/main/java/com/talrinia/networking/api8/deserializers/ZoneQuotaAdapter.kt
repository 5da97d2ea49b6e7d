/*
 * Gson deserializer that builds a ZoneFactorModel from the "data" object of a response, reading
 * two nested blocks, "zameen" and then the second block, each with message, factor,
 * available_quota and quantity. A fresh model is filled field by field in that order. Any missing
 * key or wrong type inside the try throws, is logged, and the partly filled model is still
 * returned.
 */
package com.talrinia.networking.api8.deserializers

import com.talrinia.common.model.ZoneFactorModel
import com.talrinia.common.util.Logger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ZoneQuotaAdapter : JsonDeserializer<ZoneFactorModel> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): ZoneFactorModel {

        val model = ZoneFactorModel()
        // This call sits outside the try, so a root that is not a JSON object throws out of
        // deserialize instead of being logged.
        val mainJsonObject = json.asJsonObject
        try {

            val data = mainJsonObject["data"].asJsonObject
            val zameen = data.asJsonObject["zameen"]
            val message = zameen.asJsonObject["message"].asString
            val factor = zameen.asJsonObject["factor"].asFloat
            val availableQuota = zameen.asJsonObject["available_quota"].asDouble
            val quantity = zameen.asJsonObject["quantity"].asFloat

            // Only a factor strictly above 1 confirms: 1.0 gives 0, 1.5 gives 1.
            model.isConfirm = if (factor > 1) 1 else 0
            model.quantity = quantity
            model.message = message
            // Zero or negative available_quota both count as no quota.
            model.setHasQuota(availableQuota > 0)
            model.availableQuota = availableQuota
            model.errorMessage = message

            // The first block's fields are already set on the model, so a failure from here on
            // leaves them in place with the second block's fields at their defaults.
            val olx = data.asJsonObject["olx"]
            val olxMessage = olx.asJsonObject["message"].asString
            val olxFactor = olx.asJsonObject["factor"].asFloat
            val olxAvailableQuota = olx.asJsonObject["available_quota"].asDouble
            val olxQuantity = olx.asJsonObject["quantity"].asFloat

            model.hasOLXQuota = (olxAvailableQuota > 0)
            model.availableQuotaOLX = olxAvailableQuota
            model.olxErrorMessage = olxMessage
            model.olxMessage = olxMessage

        } catch (e: Exception) {
            Logger.e("features sync issue ", e.message)

        }
        return model
    }

}
