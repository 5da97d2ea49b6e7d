/*
 * Reads the data object of a listing response into an AdInfo. When the response has a
 * platform_response object, it also reads the olx and zameen status and message.
 */
package com.talrinia.networking.api8.deserializers

import com.talrinia.common.model.ui.AdInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

open class PostUpdateAdAdapter : JsonDeserializer<AdInfo?> {
    private val OLX_CONSTANT = "olx"
    val ZAMEEN_VARIANT = "zameen"
    private val MESSAGE_KEY = "message"
    private val ERRORS_KEY = "errors"
    private val STATUS_KEY = "status"
    private val DATA_KEY = "data"
    private val PLATFORM_RESPONSE_KEY = "platform_response"

    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): AdInfo? {
        // The AdInfo is returned even on failure; the empty catch hides the error and keeps
        // whichever fields were set before it.
        val data = AdInfo()
        val jsonArray: JsonObject = json.asJsonObject
        try {
            // Fields are read in order, so a missing or null field stops all later ones, including
            // the platform results.
            val responseArray = jsonArray["data"].asJsonObject
            data.propertyId = responseArray.asJsonObject["id"].asString
            data.beds = responseArray.asJsonObject["beds"].asString
            data.baths = responseArray.asJsonObject["baths"].asString
            data.propertyPackage = responseArray.asJsonObject["flag"].asString
            data.status = responseArray.asJsonObject["firmstate"].asString
            data.reviewListing = responseArray.asJsonObject["review_listing"].asInt
            data.adVisibility = responseArray.asJsonObject["show_on_web"].asInt

            // A missing platform_response gives null and skips both blocks, but a JSON null there
            // throws on asJsonObject and is swallowed.
            val platformResponse = responseArray.asJsonObject[PLATFORM_RESPONSE_KEY]?.asJsonObject
            platformResponse?.let {
                if (it.has(OLX_CONSTANT)) {
                    val olx = it.asJsonObject?.get(OLX_CONSTANT)?.asJsonObject
                    val isOLXStatus = olx?.asJsonObject?.get(STATUS_KEY)?.asBoolean
                    val olxMessage = olx?.asJsonObject?.get(MESSAGE_KEY)?.asString
                    // A missing status key yields null, which counts as false; a missing message
                    // leaves the message null.
                    data.statusOlx = isOLXStatus == true
                    data.messageOLX = olxMessage
                }

                // Handled the same way as the olx block, with its own status and message fields.
                if (it.has(ZAMEEN_VARIANT)) {
                    val zameen = it.asJsonObject?.get(ZAMEEN_VARIANT)?.asJsonObject
                    val isZameenStatus = zameen?.asJsonObject?.get(STATUS_KEY)?.asBoolean
                    val zameenMessage = zameen?.asJsonObject?.get(MESSAGE_KEY)?.asString
                    data.statusZameen = isZameenStatus == true
                    data.messageZameen = zameenMessage
                }
            }
        } catch (e: Exception) {
        }
        return data
    }
}
