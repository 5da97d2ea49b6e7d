/*
 * Backs the republish-listing bottom sheet. It loads the user's package summary, exposes its
 * listing details, asks ListingStatsRepository to republish the ad and logs the confirm event.
 * getListingCreditPackages caches the summary in userPackageSummary, so getAvailableListingPackage
 * returns null until that coroutine has stored a result. The caller sets adInfo and
 * myPropertiesTab, which the republish call and the analytics event then read.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.repositories.ListingStatsRepository
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.repositries.UserPackagesRepository
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.ui.AdInfo
import kotlinx.coroutines.launch
import stats.model.ListingDetails
import stats.model.PackageDetails

class RepublishListingBottomSheetViewModel(
    application: Application,
    val quotaRepository: UserPackagesRepository,
    val myPropertiesRepositoryApp: ListingStatsRepository,
    val firebaseEventsRepository: AnalyticsEventLogger) : BaseViewModel(application) {

    var adInfo: AdInfo?=null
    var userPackageSummary: PackageDetails?=null
    var myPropertiesTab: String? = null
    fun getListingCreditPackages(): MutableLiveData<PackageDetails> {
        val userPackages = MutableLiveData<PackageDetails>()

        viewModelScope.launch {
            val res = quotaRepository.getUserPackageSummarySync()
            // res.data may be null, in which case both the cache and the returned LiveData hold
            // null.
            userPackageSummary = res.data
            userPackages.value = userPackageSummary
        }

        return userPackages
    }


    /**
     * Reads only the cached summary and makes no request, so it depends on
     * getListingCreditPackages having finished first.
     */
    fun getAvailableListingPackage(): ListingDetails? {
        return userPackageSummary?.listingDetails
    }


    fun postRepublishListing(): LiveData<Resource<String>> {
        val result = MutableLiveData<Resource<String>>()
        result.value = Resource.loading()

        viewModelScope.launch {
            // If adInfo or its propertyId is null, toString produces the text "null", and that
            // text is what gets passed to the repository.
            result.value = myPropertiesRepositoryApp.republishAdListing(adInfo?.propertyId.toString())
        }
        return result
    }

    fun logConfirmRepublishEvent() {
        // Nothing is logged while adInfo is unset. myPropertiesTab may be null and is passed
        // through as it is.
        adInfo?.let {
            firebaseEventsRepository.logConfirmRepublishEvent(
                it,
                AnalyticsParamKey.REPUBLISH_BOTTOM_SHEET.value,
               myPropertiesTab)
        }
    }

}
