/*
 * Reads the data array of a response as a list of plain strings; on failure it logs and returns
 * the strings read so far.
 */
package com.talrinia.networking.api8.deserializers

import com.talrinia.common.util.Logger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class FirmStateAdapter: JsonDeserializer<List<String?>?> {
    override fun deserialize(
        json: JsonElement,
        typeToken: Type?,
        context: JsonDeserializationContext?
    ): List<String>? {
        val firmStates = ArrayList<String>()
        val jsonArray: JsonObject = json.asJsonObject
        try {
            val dataArray = jsonArray.get("data").asJsonArray
            for (data in dataArray) {
                // An element that is not a string or other primitive, such as an object or a JSON
                // null, throws here and ends the loop.
                firmStates.add(data.asString)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e("FirmStateAdapter issue ", e.message)
        }
        return firmStates
    }
}
