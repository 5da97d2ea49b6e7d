/*
 * Flattens the data array of parent property types, each with its sub_types, into one list in
 * which every parent is followed by its children. A single counter gives each entry its position:
 * a parent takes the current value and its children take the values after it. The counter then
 * moves past the last child once more before the next parent. Children carry their parent's id. A
 * parse failure is logged, and the entries built so far are returned.
 */
package com.talrinia.networking.api8.deserializers

import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.Logger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PropertyTypesDeserializer : JsonDeserializer<List<PropertyTypeInfo>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<PropertyTypeInfo> {
        val propertyTypes = java.util.ArrayList<PropertyTypeInfo>()
        val jsonObject = json.asJsonObject

        try {
            val dataArr = jsonObject["data"].asJsonArray
            // For example, parent A with children a1 and a2, followed by parent B with no
            // children, gives the orders A 0, a1 1, a2 2 and B 3.
            var order = 0
            for (parentType in dataArr) {
                val propertyType = PropertyTypeInfo()
                val parentId = parentType.asJsonObject["id"].asInt
                val parentTitle = parentType.asJsonObject["title"].asString
                val parentAltTitle = parentType.asJsonObject["alternate_title"].asString

                val childTypeArr = parentType.asJsonObject["sub_types"].asJsonArray

                propertyType.typeId = parentId
                propertyType.order = order
                propertyType.titleLang1 = parentTitle
                propertyType.titleAlt1Lang1 = parentAltTitle

                // The parent is added before its children so that the list order matches the order
                // values; parentId is left unset on parents.
                propertyTypes.add(propertyType)

                for (childType in childTypeArr) {
                    order++
                    val subPropType = PropertyTypeInfo()
                    subPropType.parentId = parentId
                    val childTypeId = childType.asJsonObject["id"].asInt
                    val childTitle = childType.asJsonObject["title"].asString
                    val childAltTitle = childType.asJsonObject["alternate_title"].asString

                    subPropType.typeId = childTypeId
                    subPropType.order = order
                    subPropType.titleLang1 = childTitle
                    subPropType.titleAlt1Lang1 = childAltTitle

                    propertyTypes.add(subPropType)
                }

                order++
            }
        }
        catch (e:Exception){
            e.printStackTrace()
            Logger.e("types sync issue ", e.message)
        }
        return propertyTypes
    }
}
