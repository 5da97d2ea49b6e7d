/*
 * Converts a property-info response into a PropertyInfoApi6, or fails the request when the
 * response reports a failed status together with errors. On success it copies the data object's
 * id, status, beds, baths, flag, review and visibility fields, and a pending firm state replaces
 * the status. The error path throws JsonParseException, which is rethrown past the generic
 * handler. Any other exception is only logged, and the partly filled object is returned.
 */
package com.talrinia.networking.api8.deserializers

import com.talrinia.common.model.api6.PropertyInfoApi6
import com.talrinia.common.util.Logger
import com.talrinia.networking.models.api8.PropertyInfoApiResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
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

            // On a failed status the message and the errors are joined into the exception that
            // fails the request with them.
            if (!status && (jsonObject.has("errors") || jsonObject.has("error") || jsonObject.has("errors"))
            ) {
                val message = jsonObject.get("message").asString
                val sb = StringBuilder()
                sb.append(message + " ")
                // Each error value, an object or an array, is added as its JSON text.
                val errorBody = jsonObject.get("errors").asJsonObject
                // Only the values are appended and the keys are dropped, so the message Invalid
                // with errors {"title":["required"]} gives the text Invalid ["required"] after the
                // trailing space is trimmed.
                for (key in errorBody.keySet()) {
                    sb.append(errorBody[key].toString() + " ")
                }
                throw JsonParseException(sb.toString().trim())
            } else {
                val dataObj = jsonObject.get("data").asJsonObject
                val id = dataObj.asJsonObject.get("id").asString
                val statusName = dataObj.asJsonObject.get("status").asString
                // Fields are assigned as they are read, so a failure partway through leaves the
                // earlier ones set on the returned object.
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
        } catch (e: JsonParseException) {
            throw e
        } catch (e: Exception) {
            Logger.e("features sync issue ", e.message)
        }
        return propertyInfo
    }


}
