/*
 * Turns the listing types response into one flat list in which each type is followed by its
 * sub-types. Each entry carries a running order, and each sub-type also carries its parent's id.
 * Any parse failure is logged, and the entries built so far are returned.
 */
package com.talrinia.networking.api8.deserializers

import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.Logger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class AdTypesAdapter: JsonDeserializer<List<PropertyTypeInfo>> {
    override fun deserialize(
        json: JsonElement,
        typeToken: Type?,
        context: JsonDeserializationContext?
    ): List<PropertyTypeInfo>? {
        val types = ArrayList<PropertyTypeInfo>()
        // This cast is outside the try, so a response that is not a JSON object throws to the
        // caller instead of yielding an empty list.
        val jsonArray: JsonObject = json.asJsonObject
        try {
            val adTypeArray = jsonArray.get("data").asJsonArray
            // order counts across the whole list: if type A has two sub-types and type B follows,
            // A gets 0, its sub-types get 1 and 2, and B gets 3.
            var order = 0
            for (data in adTypeArray) {
                // A missing or JSON null field throws here and ends the whole loop, dropping this
                // type and every later one.
                val id = data.asJsonObject.get("id").asInt
                val title = data.asJsonObject.get("title").asString
                val titleArabic = data.asJsonObject.get("alternate_title").asString
                val subTypes = data.asJsonObject.get("sub_types").asJsonArray
                val slugSale = data.asJsonObject.get("slug_sale").asString
                val parent = PropertyTypeInfo().apply {
                    setTypeId(id)
                    setOrder(order)
                    setTitleLang1(title)
                    setTitleAlt1Lang1(titleArabic)
                    setHtaccessLang1(slugSale)
                    setHtAccessLang2(slugSale)
                }
                types.add(parent)
                // now for sub child data
                for (subType in subTypes) {
                    // Incremented before each sub-type, so the first sub-type follows its parent
                    // directly.
                    order++
                    val childSubType = PropertyTypeInfo().apply {
                        parentId = id
                    }

                    val subTypeId = subType.asJsonObject.get("id").asInt
                    val subTypeTitle = subType.asJsonObject.get("title").asString
                    val subTypeTitleArabic = subType.asJsonObject.get("alternate_title").asString
                    val subTypeSlugSale = subType.asJsonObject.get("slug_sale").asString
                    val child = childSubType.apply {
                        setTypeId(subTypeId)
                        setOrder(order)
                        setTitleLang1(subTypeTitle)
                        setTitleAlt1Lang1(subTypeTitleArabic)
                        setHtaccessLang1(subTypeSlugSale)
                        setHtAccessLang2(subTypeSlugSale)
                    }
                    types.add(child)
                }
                order++
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e("types sync issue ", e.message)
        }
        return types
    }
}
