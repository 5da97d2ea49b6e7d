package com.talrinia.networking.api8.deserializers

import com.talrinia.common.model.ui.AdInfo as PropertyInfoApi6
import com.talrinia.common.util.Logger
import com.talrinia.networking.models.api8.PropertyInfoApiResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PropertyInfoAdapter :
    JsonDeserializer<PropertyInfoApi6> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PropertyInfoApi6 {
        var propResponse = PropertyInfoApiResponse()
        val propertyInfo = PropertyInfoApi6()
        val jsonObject = json.asJsonObject
        try {
            val status = jsonObject.get("status").asBoolean

            // On a failed status only the message text is assembled. propertyInfo is returned with
            // no fields set.
            if (!status && (jsonObject.has("errors") || jsonObject.has("error") || jsonObject.has("errors"))
            ) {
                val message = jsonObject.get("message").asString
                val sb = StringBuilder()
                sb.append(message + " ")
                // Each error value must be a JSON object; a primitive or array entry throws and is
                // only logged.
                val errorBody = jsonObject.get("errors").asJsonObject
                for (key in errorBody.keySet()) {
                    sb.append(errorBody[key].asJsonObject.toString() + " ")
                }
            } else {
                // Fields are assigned as they are read. If "firmstate" is missing, for example,
                // beds, baths and propertyPackage stay set while id and status keep their
                // defaults.
                val dataObj = jsonObject.get("data").asJsonObject
                val id = dataObj.asJsonObject.get("id").asString
                val statusName = dataObj.asJsonObject.get("status").asString
                propertyInfo.beds = dataObj.asJsonObject.get("beds").asString
                propertyInfo.baths = dataObj.asJsonObject.get("baths").asString
                propertyInfo.propertyPackage = dataObj.asJsonObject.get("flag").asString
                val firmState = dataObj.asJsonObject.get("firmstate").asString
                propertyInfo.propertyId = id
                propertyInfo.status = statusName
                // A pending firm state overrides the reported status
                if (firmState.equals("pending", ignoreCase = true)) {
                    propertyInfo.status = "pending"
                }
                propertyInfo.reviewListing = dataObj.asJsonObject.get("review_listing").asInt
                propertyInfo.propertyVisibility = dataObj.asJsonObject.get("show_on_web").asInt
            }
        } catch (e: Exception) {
            Logger.e("features sync issue ", e.message)
        }
        return propertyInfo
    }


}
