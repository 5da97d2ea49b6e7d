/*
 * Base view model for the add-property-features flow. Most members are defaults that subclasses
 * override: logging and publishing hooks that do nothing, a false expansion flag and an empty
 * LiveData. The only working call hands this view model and the DAO's property types to
 * featuresRepository. Both lateinit dependencies must be assigned before that call, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.talrinia.pm.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.dao.PropertyTypesDao
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.Resource
import com.talrinia.common.model.TypeFeatures
import com.talrinia.common.util.Event
import com.talrinia.pm.repository.FeaturesRepository
import com.talrinia.pm.utils.AmenityGroupsDrawableMap

open class AddPropertyFeaturesBaseViewModel(application: Application) : BaseViewModel(application) {

    open lateinit var propertyTypesDao: PropertyTypesDao
    lateinit var featuresRepository: FeaturesRepository
    /**
     * Starts empty; nothing here posts to it, so it emits only when other code sets its value.
     */
    var featuresWithGroupData: MutableLiveData<FeaturesWithGroup> = MutableLiveData()
    var typeFeaturesMap: ArrayList<TypeFeatures> = ArrayList()
    var featuresWithGroups: ArrayList<FeaturesWithGroup>? = null
    open fun getAmenityGroupsDrawableMap(): AmenityGroupsDrawableMap {
        return AmenityGroupsDrawableMap()
    }

    open fun logFeatureSelectedEvent(analyticsID: String?) {

    }

    open fun isDefaultFeatureExpanded():Boolean? {
        return false
    }

    /**
     * Returns a fresh LiveData that never emits unless a subclass overrides this method.
     */
    open fun getFeaturesList(countryId: String?): LiveData<Event<Resource<List<FeaturesWithGroup>>>> {
        return MutableLiveData()
    }

    open fun getFeaturesWithGroupByTypeIdToblerOne(lifecycleOwner: LifecycleOwner?): LiveData<Event<Resource<List<FeaturesWithGroup>>>> {
        // getPropertyTypesSync runs on the calling thread before the repository call is made.
        return featuresRepository.getFeaturesWithGroupByTypeIdToblerOne(this, propertyTypesDao.getPropertyTypesSync())
    }

    open fun publishOnBoardingEvent(callFrom: String?) {

    }
}
