/*
 * Declares reads and writes of stored property types in three forms: plain return values, LiveData
 * that observers can watch, and suspend functions. Lookups are by id, type id, parent id, slug,
 * htAccess, name or title.
 */
package com.talrinia.common.dao

import androidx.lifecycle.LiveData
import com.talrinia.common.model.api6.PropertyTypeInfo

interface PropertyTypesDao {

    fun getPropertyTypesSync(): List<PropertyTypeInfo>

    fun getPropertyTypes(): LiveData<List<PropertyTypeInfo>>

    fun saveOrEditPropertyTypes(propertyTypes: List<PropertyTypeInfo>)

    fun getPropertyType(id: Int): LiveData<PropertyTypeInfo>

    /**
     * Declared non-null, unlike the nullable lookups by type id, slug, htAccess, name or title.
     */
    fun getPropertyTypeSync(id: Int): PropertyTypeInfo

    fun getPropertyTypeByNameSync(propertyTitle: String?): PropertyTypeInfo?

    suspend fun getSlugById(id: Int): String

    fun getPropertyTypeByParentIdSync(parentId: Int): List<PropertyTypeInfo>?

    fun getPropertyTypeByTypeId(typeId: Int): PropertyTypeInfo?

    fun getPropertyTypeByTypeIdLiveData(typeId: Int): LiveData<PropertyTypeInfo?>

    fun getPropertyTypeBySlug(slug: String): PropertyTypeInfo?

    fun getPropertyTypeBySlugLiveData(slug: String): LiveData<PropertyTypeInfo?>

    fun getPropertyTypeByhtAccess(htAccess: String): PropertyTypeInfo?

    fun getPropertiesWithMatchingIds(typeIds: List<Int>): List<PropertyTypeInfo>

    /**
     * Takes the same parentId as getPropertyTypeByParentIdSync plus a list of type ids, and may
     * likewise return null.
     */
    fun getPropertyTypeByParentIdSyncExcludingTypeIdsSync(
        parentId: Int,
        typeIds: List<Int>
    ): List<PropertyTypeInfo>?

    fun nukeTable()

    fun getPropertyTypeByTitleSync(title: String): PropertyTypeInfo?

    suspend fun propertyTypesOnSuspend(): List<PropertyTypeInfo>

    fun deletePropertyTypeByIds(typeIds: List<Int>)
}
