package gsonadapters

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel
import java.lang.reflect.Type

/**
 * Maps the browse-by-category reply. A tab or a tile list that the server sends empty as `[]`
 * instead of an object is left null; a tile list sent as the bare array of items becomes its items.
 */
class BrowseByCategoryAdapter : JsonDeserializer<BrowseByCategoryModel> {

    private val gson = Gson()

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): BrowseByCategoryModel {
        if (!json.isJsonObject) return BrowseByCategoryModel()
        val body = JsonObject()
        for ((tabKey, tab) in json.asJsonObject.entrySet()) {
            if (!tab.isJsonObject) {
                if (tab.isJsonPrimitive) body.add(tabKey, tab)
                continue
            }
            val tabBody = JsonObject()
            for ((listKey, list) in tab.asJsonObject.entrySet()) {
                when {
                    list.isJsonObject -> tabBody.add(listKey, list)
                    list.isJsonArray && list.asJsonArray.size() > 0 ->
                        tabBody.add(listKey, JsonObject().apply { add("items", list) })
                }
            }
            body.add(tabKey, tabBody)
        }
        return gson.fromJson(body, BrowseByCategoryModel::class.java)
    }
}
