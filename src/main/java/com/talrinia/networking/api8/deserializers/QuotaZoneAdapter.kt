/*
 * Reads the quota object nested at data.zameen into a ZonefactorModel.Model. It derives a
 * confirmation flag, the complements of the factor and the quantity, and whether any quota
 * remains. All four values are read before any is assigned, so a failure leaves the model at its
 * defaults and is only logged.
 */
package com.talrinia.networking.api8.deserializers

import com.talrinia.common.util.Logger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

class QuotaZoneAdapter : com.google.gson.JsonDeserializer<com.talrinia.networking.models.api6.ZonefactorModel.Model> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): com.talrinia.networking.models.api6.ZonefactorModel.Model {

        // Model is built through an outer ZonefactorModel instance, as a Kotlin inner class
        // requires.
        val modelRespone = com.talrinia.networking.models.api6.ZonefactorModel().Model()
        val jsonObject = json.asJsonObject

        try {
            val dataObj = jsonObject["data"].asJsonObject
            // Quota details are nested under the "zameen" object
            val zameenData = dataObj.asJsonObject.get("zameen")
            val message = zameenData.asJsonObject.get("message").asString
            val factor = zameenData.asJsonObject.get("factor").asFloat
            val totalQuota = zameenData.asJsonObject.get("total_quota").asDouble
            val quantity = zameenData.asJsonObject.get("quantity").asFloat



            // For example, factor 1.5 gives isConfirm 1 and quantityZoneFactor -0.5, and factor
            // 0.25 gives 0 and 0.75; a factor of exactly 1 counts as not confirmed.
            modelRespone.isConfirm = if (factor>1) 1 else 0
            modelRespone.message = message
            modelRespone.quantityZoneFactor = 1f - factor
            modelRespone.quantity =  1f - quantity
            // A totalQuota of zero or less means no quota, and the same message fills both message
            // and errorMessage.
            modelRespone.hasQuota = totalQuota > 0
            modelRespone.availableQuota = totalQuota
            modelRespone.errorMessage = message
        }
        catch (e:Exception){
            Logger.e("features sync issue ", e.message)
        }

        return modelRespone
    }
}
