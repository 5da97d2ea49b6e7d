/*
 * Narrows the property-type bottom sheet's choices by dropping every child type whose id is in
 * AppConstants.propertyTypeIdsExcluded.
 */
package com.ixrotor.main.viewmodels

import android.app.Application

import com.ixrotor.main.utils.constants.AppConstants
import com.talrinia.browselisting.listing.viewmodel.PropertyTypeBottomSheetViewModel
import com.talrinia.common.model.api6.PropertyTypeInfo

class FilteredPropertyTypeSheetViewModel(application: Application) :
    PropertyTypeBottomSheetViewModel(application) {
    override fun getPropertyTypesByParentId(parentId: Int): MutableList<PropertyTypeInfo> {
        val propertyTypesList = propertyTypesRepository.getPropertyTypeByParentTypeId(parentId)
        val filteredList = mutableListOf<PropertyTypeInfo>()

        // filterTo copies the kept types into a new list in their original order, leaving the
        // repository's list untouched; if every type is excluded, the result is empty.
        propertyTypesList.filterTo(filteredList) {
            !AppConstants.propertyTypeIdsExcluded.contains(it.typeId)
        }

        return filteredList
    }
}
