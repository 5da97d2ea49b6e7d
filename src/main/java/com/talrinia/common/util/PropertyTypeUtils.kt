/*
 * Builds, on first access, a lookup from each property type's id, as a string, to its info from
 * the repository.
 */
package com.talrinia.common.util

import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.repositories.PropertyTypesRepository

import java.util.HashMap

class PropertyTypeUtils(propertyTypesRepository: PropertyTypesRepository) {

    /**
     * Filled once by lazy, so later repository changes are not seen; a repeated typeId keeps the
     * last entry put.
     */
    val propertyTypesMap: HashMap<String, PropertyTypeInfo> by lazy {
        HashMap<String, PropertyTypeInfo>().apply {
            propertyTypesRepository.propertyTypes.forEach { propertyTypeInfo ->
                put(propertyTypeInfo.typeId.toString(), propertyTypeInfo)
            }
        }
    }

}
