/*
 * Holds one shared in-memory list of property type records and answers lookups on it by id, parent
 * id, slug, title or a set of ids. Each lookup scans propertyTypes from the start, so results keep
 * the list's order, and single-result lookups return the first match. Nothing in this object fills
 * the list. It must be assigned before lookups can find anything; until then they return null or
 * an empty list.
 */
package com.talrinia.common.util.helpers

import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.api6.PropertyTypeInfo

object PropertyTypesHelper {


    /**
     * Starts empty and is replaced by assigning a whole list. Each lookup reads whatever list was
     * last assigned.
     */
    var propertyTypes: List<PropertyTypeInfo> = ArrayList()

    fun getPropertyTypeById(id: Int) : PropertyTypeInfo? {
        return propertyTypes.firstOrNull { it.typeId == id}
    }

    fun getPropertyTypeByParentId(parentId: Int) : List<PropertyTypeInfo> {
        val propertyTypeByParentIdList : MutableList<PropertyTypeInfo> = ArrayList()
        for (propertyType in propertyTypes) {
            if (propertyType.parentId == parentId) {
                propertyTypeByParentIdList.add(propertyType)
            }
        }
        return propertyTypeByParentIdList
    }

    /**
     * Same as getPropertyTypeByParentId, but drops children whose typeId is in excludingTypeIds.
     * For example, parentId 5 with exclusions [7] returns every child of 5 except type 7, and an
     * empty exclusion list returns all of them.
     */
    fun getPropertyTypeByParentIdExcludingIds(parentId: Int, excludingTypeIds: List<Int>) : List<PropertyTypeInfo> {
        val propertyTypeByParentIdList : MutableList<PropertyTypeInfo> = ArrayList()
        for (propertyType in propertyTypes) {
            if (propertyType.parentId != null && propertyType.parentId == parentId &&
                propertyType.typeId !in excludingTypeIds) {
                propertyTypeByParentIdList.add(propertyType)
            }
        }
        return propertyTypeByParentIdList
    }

    fun getPropertyTypeBySlug(slug: String) : PropertyTypeInfo? {
        return propertyTypes.firstOrNull {
            // Case is ignored and both language slugs are checked, so "Condo" matches an entry
            // whose second slug is "condo".
            it.htaccessLang1.equals(slug, true) ||
                    it.htAccessLang2.equals(slug, true)
        }
    }

    /**
     * An exact, case-sensitive match against one language's title only. Any enum value other than
     * PRIMARY_LANGUAGE searches titleLang2.
     */
    fun getPropertyTypeByTitle(title: String, enum: LanguageEnum): PropertyTypeInfo? {
        if (enum ==  LanguageEnum.PRIMARY_LANGUAGE){
            for (propertyType in propertyTypes) {
                if(propertyType.titleLang1 == title) {
                    return propertyType
                }
            }
        } else {
            for (propertyType in propertyTypes) {
                if(propertyType.titleLang2 == title) {
                    return propertyType
                }
            }
        }


        return null
    }

    /**
     * The result follows the order of propertyTypes, not of the given ids. Ids with no matching
     * type are skipped, and repeating an id in the list adds nothing extra.
     */
    fun getPropertyTypesFromMatchingIds(list: List<Int>) : MutableList<PropertyTypeInfo> {
        val matchingList = mutableListOf<PropertyTypeInfo>()

        for(singleType in propertyTypes) {
            if (list.contains(singleType.typeId)) {
                matchingList.add(singleType)
            }
        }

        return matchingList
    }

    /**
     * This overload checks both titles on each element, so the first element matching either
     * language wins.
     */
    fun getPropertyTypeByTitle(title: String): PropertyTypeInfo? {
        return propertyTypes.firstOrNull {
            it.titleLang1 == title || it.titleLang2 == title
        }
    }
}
