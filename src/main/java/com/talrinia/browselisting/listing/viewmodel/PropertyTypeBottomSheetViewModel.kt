/*
 * Supplies a property type bottom sheet with its data: a default parent type id taken from the
 * residential enum entry, a drawable helper, a remote config switch for quick filters, and lists
 * of child property types read from a repository by parent id, optionally skipping given ids.
 * Every member is open, so a subclass can replace any of these sources.
 */
package com.talrinia.browselisting.listing.viewmodel

import android.app.Application
import android.content.Context
import com.talrinia.browselisting.utils.PropertyTypeManager
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.repositories.PropertyTypesRepository
import com.talrinia.common.util.PropertyTypeDrawableUtilsBase

open class PropertyTypeBottomSheetViewModel(application : Application) :
    BaseViewModel(application) {
    /**
     * Must be assigned before either list query runs, since reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var propertyTypesRepository :
            PropertyTypesRepository

    lateinit var propertyTypeManager:PropertyTypeManager

    open fun getDefaultParentPropertyTypeId(context: Context): Int {
        return PropertyTypeEnum.RESIDENTIAL.getTypeId(context)
    }

    open fun getPropertyTypeDrawableUtils(): PropertyTypeDrawableUtilsBase {
        return PropertyTypeDrawableUtilsBase()
    }

    open fun isQuickFiltersEnabled(): Boolean {
        return firebaseRemoteConfig().getBoolean("quick_filters")
    }

    open fun getPropertyTypesByParentId(parentId: Int): List<PropertyTypeInfo> {
        return propertyTypesRepository.getPropertyTypeByParentTypeId(parentId)
    }

    open fun getPropertyTypesByParentIdWithExcludedId(parentId: Int, excludedIds: List<Int>): List<PropertyTypeInfo> {
        return propertyTypesRepository.getPropertyTypesByParentIdExcludingIds(parentId, excludedIds)
    }
}
