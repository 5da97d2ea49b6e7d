/*
 * Reads the price-check fields under the response's data object into a PriceCheckModel. Every
 * value is read before any is assigned, so a missing field or a wrong kind anywhere leaves the
 * model with only its default values. The error is printed instead of thrown.
 */
package com.talrinia.networking.api8.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PriceCheckModelAdatper : com.google.gson.JsonDeserializer<com.talrinia.networking.models.PriceCheckModel> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): com.talrinia.networking.models.PriceCheckModel {
        val priceCheckModel = com.talrinia.networking.models.PriceCheckModel()
        val jsonObject = json.asJsonObject

        try {
            val dataObj = jsonObject.get("data").asJsonObject
            val showMessage = dataObj.asJsonObject.get("show_msg").asBoolean
            val status = dataObj.asJsonObject.get("status").asString
            val firmState = dataObj.asJsonObject.get("firmstate").asString
            // review_listing is read as an integer, while avg_price, like the other text fields,
            // is kept as a string.
            val reviewListing = dataObj.asJsonObject.get("review_listing").asInt
            val pctClassification = dataObj.asJsonObject.get("pct_classification").asString
            val message = dataObj.asJsonObject.get("message").asString
            val averagePrice = dataObj.asJsonObject.get("avg_price").asString


            priceCheckModel.showMessage = showMessage
            priceCheckModel.status = status
            priceCheckModel.firmState = firmState
            priceCheckModel.reviewListing = reviewListing
            priceCheckModel.ptcClassification = pctClassification
            priceCheckModel.message = message
            priceCheckModel.averagePrice = averagePrice
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return priceCheckModel

    }
}
