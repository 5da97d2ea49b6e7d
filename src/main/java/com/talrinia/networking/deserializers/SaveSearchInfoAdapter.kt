/*
 * Gson adapter for one saved search: it turns the element back into text and hands it to
 * SaveSearchParser. Any exception is logged, and an empty SavedSearchInfo is returned.
 */
package com.talrinia.networking.deserializers

import com.talrinia.common.util.Logger
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class SaveSearchInfoAdapter : JsonDeserializer<SavedSearchInfo> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SavedSearchInfo {
        // This default is what callers get when parsing throws.
        var saveSearchInfo = SavedSearchInfo()
        try {
            val jsonObj = json?.asJsonObject

            // A null json yields the text "null", which the parser cannot map to a search, so that
            // path ends in the catch.
            saveSearchInfo = SaveSearchParser.parseJsonToSaveSearchInfoModel(jsonObj.toString())

        } catch (e: Exception) {
            Logger.e("saved search info adapter issue ", e.message)
            e.printStackTrace()
        }
        return saveSearchInfo
    }

}
