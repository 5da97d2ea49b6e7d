/*
 * Turns the data array of a pre-signed URL response into items that pair an upload URL with a
 * uuid.
 */
package com.talrinia.networking.api8.deserializers

import com.talrinia.networking.models.api8.PreSignedItem
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class PreSignedUrlAdapter : JsonDeserializer<List<PreSignedItem>?> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): List<PreSignedItem>? {
        val popData = ArrayList<PreSignedItem>()
        // Outside the try, so a response that is not a JSON object throws to the caller.
        val jsonArray: JsonObject = json.asJsonObject
        try {
            val adTypeArray = jsonArray.get("data").asJsonArray

            for (data in adTypeArray) {
                val uploadUrlElement = data.asJsonObject.get("upload_url")
                val uuidElement = data.asJsonObject.get("uuid")
                // Entries lacking either value are skipped, so positions in the result can differ
                // from positions in the response.
                if (uploadUrlElement == null || uploadUrlElement.isJsonNull ||
                    uuidElement == null || uuidElement.isJsonNull) continue
                val uploadUrl: String = uploadUrlElement.asString
                val uuid: String = uuidElement.asString
                val preSignedData = PreSignedItem()
                preSignedData.apply {
                    this.uploadUrl = uploadUrl
                    this.uuid = uuid
                }
                popData.add(preSignedData)
            }
        } catch (e: java.lang.Exception) { }
        return popData
    }
}
