/*
 * Keeps a shared list of property type descriptions in PropertyTypesHelper and answers lookups
 * against it. Creating an instance copies the configured list into the helper when one is set, and
 * populatePropertyTypesFromAssets can instead parse the bundled property_types.json and replace
 * that list. Every getter delegates to the helper, so each repository instance sees whatever list
 * was last stored there, by any instance.
 */
package com.talrinia.common.repositories

import android.content.Context

import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.helpers.PropertyTypesHelper

import java.io.IOException
import java.io.InputStream

import org.json.JSONArray
import org.json.JSONException

import kotlin.text.Charsets

open class PropertyTypesRepository {
    init {
        loadPropertyTypes()
    }
    open fun loadPropertyTypes() {
        val propertyTypesList = Configuration.PROPERTY_TYPES_LIST
        // With no configured list, the helper keeps the list it already held.
        if(propertyTypesList!=null) {
            PropertyTypesHelper.propertyTypes = propertyTypesList
        }
    }
    fun populatePropertyTypesFromAssets(context: Context) {
        try {
            val input: InputStream=context.assets.open("property_types.json")
            val buffer=ByteArray(input.available())
            input.read(buffer)
            input.close()
            // The asset bytes are decoded as UTF-8 and must form a JSON array of objects.
            val json=String(buffer, Charsets.UTF_8)
            val jsonArray=JSONArray(json)
            val propertyTypeInfoList=ArrayList<PropertyTypeInfo>()
            val n=jsonArray.length()
            for (i in 0 until n){
                val propertyTypeInfo=PropertyTypeInfo()
                // A missing id, name_singular, slug or language key throws JSONException, which
                // ends the loop; the helper then keeps its old list rather than a partial one.
                propertyTypeInfo.typeId=jsonArray.getJSONObject(i).getInt("id")
                // Entries without parent_id get 0.
                propertyTypeInfo.parentId=jsonArray.getJSONObject(i).optInt("parent_id",0)
                // Both the alternative and the main titles come from name_singular, keyed by the
                // configured language codes; with PRIMARY_LANGUAGE set to "en", an entry whose
                // name_singular holds "en":"Villa" sets both titleAlt1Lang1 and titleLang1 to
                // "Villa".
                propertyTypeInfo.titleAlt1Lang1=jsonArray.getJSONObject(i).getJSONObject("name_singular").getString(Configuration.PRIMARY_LANGUAGE)
                propertyTypeInfo.titleAlt1Lang2=jsonArray.getJSONObject(i).getJSONObject("name_singular").getString(Configuration.SECONDARY_LANGUAGE)
                propertyTypeInfo.titleLang1=jsonArray.getJSONObject(i).getJSONObject("name_singular").getString(Configuration.PRIMARY_LANGUAGE)
                propertyTypeInfo.titleLang2=jsonArray.getJSONObject(i).getJSONObject("name_singular").getString(Configuration.SECONDARY_LANGUAGE)
                propertyTypeInfo.htaccessLang1=jsonArray.getJSONObject(i).getJSONObject("slug").getString(Configuration.PRIMARY_LANGUAGE)
                propertyTypeInfo.htAccessLang2=jsonArray.getJSONObject(i).getJSONObject("slug").getString(Configuration.SECONDARY_LANGUAGE)
                propertyTypeInfoList.add(propertyTypeInfo)
            }
            // The helper's list is replaced only after every entry has parsed.
            PropertyTypesHelper.propertyTypes = propertyTypeInfoList
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    /**
     * Read from the helper on each access, not cached here.
     */
    val propertyTypes: List<PropertyTypeInfo>
        get() = PropertyTypesHelper.propertyTypes

    fun getPropertyTypeByTypeId(typeId: Int): PropertyTypeInfo? {
        return PropertyTypesHelper.getPropertyTypeById(typeId)
    }

    fun getPropertyTypeByParentTypeId(parentTypeId: Int): ArrayList<PropertyTypeInfo> {
        return PropertyTypesHelper.getPropertyTypeByParentId(parentTypeId) as ArrayList<PropertyTypeInfo>
    }

    fun getPropertyTypesByParentIdExcludingIds(parentId:Int, excludingIds:List<Int>): List<PropertyTypeInfo> {
        return PropertyTypesHelper.getPropertyTypeByParentIdExcludingIds(parentId,excludingIds)
    }

    fun getPropertyTypeByTitle(title: String): PropertyTypeInfo? {
        return PropertyTypesHelper.getPropertyTypeByTitle(title)
    }

    fun getPropertyTypeBySlug(slug: String): PropertyTypeInfo? {
        return PropertyTypesHelper.getPropertyTypeBySlug(slug)
    }
}
