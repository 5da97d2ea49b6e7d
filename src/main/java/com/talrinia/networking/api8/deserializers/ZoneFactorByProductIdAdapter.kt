/*
 * Reads the zone factor and credit figures from a data object into one ZoneFactorModel. The model
 * is returned as a one-element list even when parsing fails.
 */
package com.talrinia.networking.api8.deserializers

import com.talrinia.common.model.ZoneFactorModel
import com.talrinia.common.util.Logger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class ZoneFactorByProductIdAdapter : JsonDeserializer<List<ZoneFactorModel?>?> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): List<ZoneFactorModel>? {
        val modelList: ArrayList<ZoneFactorModel> = ArrayList()
        val zoneFactorModel = ZoneFactorModel()
        val jsonArray: JsonObject = json.asJsonObject

        try {
            val dataObject = jsonArray["data"].asJsonObject
            val zoneFactor = dataObject["zoneFactor"].asFloat
            val availableCredits = dataObject["availableCredits"].asDouble
            // A failure in any of these three reads leaves the remaining fields, including every
            // flag and message, at the model's defaults.
            zoneFactorModel.creditsToDeduct = dataObject["creditToDeduct"].asDouble

            zoneFactorModel.isConfirm =
                if (zoneFactor > 1.0) 1 else 0
            zoneFactorModel.message = ""
            zoneFactorModel.quantity = zoneFactor
            // Only positive credits count: 0.0 gives false and 2.5 gives true, and negatives also
            // give false.
            zoneFactorModel.hasQuota = availableCredits > 0.0
            zoneFactorModel.availableQuota = availableCredits
            zoneFactorModel.errorMessage = ""

        } catch (e: java.lang.Exception) {
            Logger.e("ZoneFactorAndCreditsAdapter issue ", e.message)
        }
        modelList.add(zoneFactorModel)
        return modelList
    }
}
