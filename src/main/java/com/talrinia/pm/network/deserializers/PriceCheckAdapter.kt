package com.talrinia.pm.network.deserializers

import com.talrinia.networking.models.PriceCheckModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Reads the price check of a listing being posted, from the body or its "data" object. The
 * message is shown when the server says so, or when it names an average price for the area.
 */
class PriceCheckAdapter : JsonDeserializer<PriceCheckModel> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PriceCheckModel {
        val model = PriceCheckModel()
        if (json == null || !json.isJsonObject) return model
        var body = json.asJsonObject
        if (body.get("data")?.isJsonObject == true) body = body.getAsJsonObject("data")
        model.status = body.string("status")
        model.firmState = body.string("firmstate") ?: body.string("firm_state")
        model.reviewListing = body.get("review_listing")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
        model.ptcClassification = body.string("ptc_classification")
        model.message = body.string("message")
        model.averagePrice = body.string("average_price") ?: body.string("avg_price")
        model.showMessage = body.get("show_message")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: (model.averagePrice != null)
        return model
    }

    private fun JsonObject.string(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString
}
