package com.ixrotor.main.modules.propertymanagement.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixrotor.main.detail.ui.ImageSliderActivity
import com.ixrotor.main.models.AccountSubscription
import com.ixrotor.main.repositories.ListingStatsRepository
import com.talrinia.common.model.Resource

class PropertySubscriptionViewModel(application: Application, myPropertiesRepositoryLamudi: ListingStatsRepository) : AddPropertyViewModelApp(application, myPropertiesRepositoryLamudi) {


    override fun isPhoneMandatory(): Boolean {
        return false
    }

    override fun getImageSliderActivityClass(): Class<*>? {
        return ImageSliderActivity::class.java
    }

    /**
     * Always reports success with "1" and code 200. The value is set synchronously, so the first
     * observer gets it at once.
     */
    fun checkComboStatus(): LiveData<Resource<String>> {
        val resource: MutableLiveData<Resource<String>> = MutableLiveData()
        resource.value = Resource.success("1", 200)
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
