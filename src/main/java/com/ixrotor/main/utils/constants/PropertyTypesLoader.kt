/*
 * Reads property_types.json from assets and deserializes it with Gson into a list of
 * PropertyTypeInfo. PropertyTypeListToken supplies the generic list type, which Gson needs to
 * build typed elements rather than maps.
 */
package com.ixrotor.main.utils.constants

import android.content.Context
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.Utils
import com.google.gson.Gson
import java.lang.reflect.Type

object PropertyTypesLoader {

    fun getPropertyTypesList(context: Context): ArrayList<PropertyTypeInfo> {

        val jsonString: String? = Utils.readFileFromAssets(context, "property_types.json")

        val gson = Gson()

        val type: Type = PropertyTypeListToken().getType()

        // Gson creates an ArrayList for a List type, which fits the declared return type.
        return gson.fromJson(jsonString, type)
    }
}
