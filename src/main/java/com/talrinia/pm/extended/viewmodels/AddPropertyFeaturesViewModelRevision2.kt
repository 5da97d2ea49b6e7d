/*
 * Supplies feature lists from two injected sources. getFeaturesList loads amenities from the
 * upload repository in a coroutine, and the grouped-by-type call delegates to the features
 * repository using property types read from the DAO. Analytics hooks do nothing and features start
 * expanded. The lateinit repositories and DAO must be assigned before those calls, or the access
 * throws.
 */
package com.talrinia.pm.extended.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.talrinia.common.dao.PropertyTypesDao
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.Resource
import com.talrinia.common.util.Event
import com.talrinia.common.util.helpers.PropertyStatusHelperRevision2
import com.talrinia.pm.extended.repositories.FeaturesRepository
import com.talrinia.pm.repository.PropertyUploadRepositoryLegion
import com.talrinia.pm.viewmodel.AddPropertyFeaturesBaseViewModel

import kotlinx.coroutines.launch

open class AddPropertyFeaturesViewModelRevision2(application: Application) :
    AddPropertyFeaturesBaseViewModel(application) {
    var propertyStatusHelper: PropertyStatusHelperRevision2 = PropertyStatusHelperRevision2()
    override fun logFeatureSelectedEvent(feature: String?) {
        //no events
    }

    override fun publishOnBoardingEvent(event: String?) {
        //no events
    }

    override fun isDefaultFeatureExpanded(): Boolean {
        return true
    }

    override lateinit var propertyTypesDao: PropertyTypesDao
    lateinit var propertyUploadRepositoryLegion: PropertyUploadRepositoryLegion
    override fun getFeaturesList(featureId: String?): LiveData<Event<Resource<List<FeaturesWithGroup>>>> {
        // The caller gets this LiveData at once, holding a loading event. The repository result
        // replaces it when the coroutine finishes, and the coroutine is cancelled if the view
        // model is cleared first.
        val response =
            MutableLiveData<Event<Resource<List<FeaturesWithGroup>>>>(Event(Resource.loading()))
        viewModelScope.launch {
            val list = propertyUploadRepositoryLegion.getAmenities()
            response.postValue(list)
        }
        return response
    }

    override fun getFeaturesWithGroupByTypeIdToblerOne(owner: LifecycleOwner?): LiveData<Event<Resource<List<FeaturesWithGroup>>>> {
        return (featuresRepositoryRevision2 as FeaturesRepository).getFeaturesWithGroupByTypeIdToblerOne(
            this,
            propertyTypesDao.getPropertyTypesSync()
        )
    }

    lateinit var featuresRepositoryRevision2: FeaturesRepository
}
