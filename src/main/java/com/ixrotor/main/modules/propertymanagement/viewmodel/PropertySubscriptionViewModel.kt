package com.ixrotor.main.modules.propertymanagement.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixrotor.main.detail.ui.ImageSliderActivity
import com.ixrotor.main.models.AccountSubscription
import com.ixrotor.main.repositories.ListingStatsRepository
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status

class PropertySubscriptionViewModel(application: Application, myPropertiesRepositoryLamudi: ListingStatsRepository) : AddPropertyViewModelApp(application, myPropertiesRepositoryLamudi) {


    override fun isPhoneMandatory(): Boolean {
        return false
    }

    override fun getImageSliderActivityClass(): Class<*>? {
        return ImageSliderActivity::class.java
    }

    /**
     * Asks the server for the seller's combo packages. Success carries the id of the first package
     * (the combo the seller holds); a seller without one gets an error, so no combo is applied.
     */
    fun checkComboStatus(): LiveData<Resource<String>> {
        val resource = MediatorLiveData<Resource<String>>()
        resource.value = Resource.loading()
        resource.addSource(quotaRepository.getComboPackagesExcludingType(true, true)) { packages ->
            resource.value = when {
                packages.status == Status.SUCCESS && !packages.data.isNullOrEmpty() ->
                    Resource.success(packages.data!![0].id.toString(), packages.code)
                packages.status == Status.SUCCESS -> Resource.error("", packages.code)
                packages.status == Status.LOADING -> Resource.loading()
                else -> Resource.error(packages.message ?: "", packages.code)
            }
        }
        return resource
    }

    // Legacy packages are not loaded in this app.
    fun loadLegacyPackages(): LiveData<Resource<AccountSubscription>>? {
        return null
    }

    /**
     * Does nothing; the subscription is not stored.
     */
    fun setLegacySubscription(subscription: AccountSubscription?) {
    }
}
