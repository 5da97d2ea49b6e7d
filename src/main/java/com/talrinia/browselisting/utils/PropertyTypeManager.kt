/*
 * Caches property-type lists by parent type id, backed by the repository. Construction loads the
 * residential, plots, commercial and industrial lists at once, optionally with a select-all entry
 * at the front. Lookups for other parents are fetched on first use and then kept. Entries are only
 * ever added to the cache and never removed.
 */
package com.talrinia.browselisting.utils

import android.content.Context
import com.talrinia.browselisting.ConfigurationBL
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.repositories.PropertyTypesRepository

class PropertyTypeManager(context: Context, var propertyTypesRepository: PropertyTypesRepository) {

    private val map = HashMap<Int, List<PropertyTypeInfo>>()

    /**
     * Each call builds a new instance, so every prefixed list holds its own select-all entry.
     */
    fun addSelectAllType(): PropertyTypeInfo {
        val svcType = PropertyTypeInfo()
        // The "select all" entry uses id 0 and typeId 0
        svcType.id = 0
        svcType.typeId = 0
        return svcType
    }

    init {
        // The context is used only here to resolve the parent ids and is not stored.
        val residential = propertyTypesRepository.getPropertyTypeByParentTypeId(PropertyTypeEnum.RESIDENTIAL.getTypeId(context))
        val lands = propertyTypesRepository.getPropertyTypeByParentTypeId(PropertyTypeEnum.PLOTS.getTypeId(context))
        val commercial = propertyTypesRepository.getPropertyTypeByParentTypeId(PropertyTypeEnum.COMMERCIAL.getTypeId(context))
        val industrial = propertyTypesRepository.getPropertyTypeByParentTypeId(PropertyTypeEnum.INDUSTRIAL.getTypeId(context))

        if (ConfigurationBL.IS_ADD_PROPERTY_TYPE_SELECT_ALL) {
            // Inserting at index 0 changes the lists the repository returned, which puts the
            // select-all entry first.
            residential.add(0, addSelectAllType())
            lands.add(0, addSelectAllType())
            commercial.add(0, addSelectAllType())
            industrial.add(0, addSelectAllType())
        }

        map.put(PropertyTypeEnum.RESIDENTIAL.getTypeId(context), residential)
        map.put(PropertyTypeEnum.PLOTS.getTypeId(context), lands)
        map.put(PropertyTypeEnum.COMMERCIAL.getTypeId(context), commercial)
        map.put(PropertyTypeEnum.INDUSTRIAL.getTypeId(context), industrial)
    }

    fun getPropertyTypeByParentId(parentTypeId: Int): List<PropertyTypeInfo>? {
        // A parent that is already cached, including one loaded in init, returns the stored list.
        // On a miss, whatever the repository returns is stored and reused by later calls.
        if (map.isEmpty() || !map.containsKey(parentTypeId))
            map.put(parentTypeId, propertyTypesRepository.getPropertyTypeByParentTypeId(parentTypeId))
        return map[parentTypeId]
    }

    fun getPropertyTypeByParentId(parentTypeId: Int, excludingTypeIds: List<Int>): List<PropertyTypeInfo>? {
        // A list with exclusions is fetched each time and not cached; with none, the cached list
        // serves both overloads.
        if (excludingTypeIds.isNotEmpty()) return propertyTypesRepository.getPropertyTypesByParentIdExcludingIds(parentTypeId, excludingTypeIds)
        if (map.isEmpty() || !map.containsKey(parentTypeId))
            // On a miss, this path fills the cache by calling the excluding-ids query with the
            // empty list.
            map.put(parentTypeId, propertyTypesRepository.getPropertyTypesByParentIdExcludingIds(parentTypeId, excludingTypeIds))
        return map[parentTypeId]
    }



}
