/*
 * Supplies the add-property features screen by overriding three hooks of
 * AddPropertyFeaturesFirebaseViewModel: the feature list, a collapsed default state and a Firebase
 * selection event.
 */
package com.ixrotor.main.modules.propertymanagement.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import com.talrinia.common.dao.PropertyTypesDao
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.Resource
import com.talrinia.common.util.Event
import di.viewmodel.AddPropertyFeaturesFirebaseViewModel

class AddPropertyFeaturesViewModel(application: Application) : AddPropertyFeaturesFirebaseViewModel(application) {

    /**
     * Must be assigned before getFeaturesList runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var propertyTypesDaoApp: PropertyTypesDao

    /**
     * Reads the property types synchronously from the DAO and passes them, with the optional
     * propertyId, to featuresRepository.
     */
    override fun getFeaturesList(propertyId: String?):
            LiveData<Event<Resource<List<FeaturesWithGroup>>>> = featuresRepository.
            getFeaturesWithGroupByTypeIdToblerOne(this, propertyTypesDaoApp.getPropertyTypesSync(), propertyId)

    override fun isDefaultFeatureExpanded(): Boolean {
        return false
    }

    override fun logFeatureSelectedEvent(listingID:String?) {
        firebaseEventsRepository.logAddPropertyFeatureSelectedEvent(FirebaseEventsEnums.ADD_PROPERTY_FEATURES_SELECTED.value,listingID)
    }

}
