/*
 * Deserializes a JSON array of saved searches by sending each element's text through
 * SaveSearchParser in order and collecting the results. A null input leaves the list empty.
 */
package com.talrinia.networking.deserializers

import com.talrinia.common.util.Logger
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class SaveSearchesDeserializer : JsonDeserializer<ArrayList<SavedSearchInfo>> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ArrayList<SavedSearchInfo> {

        val saveSearchInfoList = ArrayList<SavedSearchInfo>()
        try {
            // A non-array input makes asJsonArray throw; the catch then returns the empty list.
            val jsonArray = json?.asJsonArray
            // If one element fails, the loop stops there; entries parsed before it stay in the
            // returned list and later ones are dropped.
            jsonArray?.forEach {
                saveSearchInfoList.add(
                    SaveSearchParser.parseJsonToSaveSearchInfoModel(
                        it.toString()
                    )
                )
            }
        } catch (e: Exception) {
            Logger.e("adinfo adapter issue ", e.message)
            e.printStackTrace()
        }

        return saveSearchInfoList
    }
}
