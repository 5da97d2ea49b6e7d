/*
 * Connects the location picker's hooks to analytics and to screen navigation. Most logging goes
 * through appBaseViewModel, which is created lazily from viewModelFactory on first use. Many hooks
 * log only when logEventUsingNewStructure() is true, when a resource boolean is set, or when a
 * remote-config flag is on. The map and filter hooks build search state from
 * propertySearchQueryModel and pass it to MapListingActivity or to the browselisting
 * FilterSearchActivity. The base view model is cast to AddLocationViewModelRevision2 wherever its
 * extra methods are needed.
 */
package com.ixrotor.main.ui.extended

import android.os.Bundle
import androidx.activity.viewModels
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.ixrotor.main.views.activities.MapListingActivity
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.locations.R
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.locations.ui.activity.extended.AddLocationActivityRevision2
import com.talrinia.locations.viewmodel.extended.AddLocationViewModelRevision2
import di.viewmodel.AddLocationFirebaseViewModel

class AddLocationActivityRevision2App : AddLocationActivityRevision2() {

    /**
     * Resolved on first access, so it must not be read before viewModelFactory is available.
     */
    private val appBaseViewModel: AppViewModel by viewModels { viewModelFactory }

    override fun launchMapViewActivity() {
        super.launchMapViewActivity()
        viewModel.logMapCTAPressedEvent(propertySearchQueryModel, AnalyticsParamKey.ADD_LOCATIONS_SCREEN.value)
        // The filters combine the current query, the area unit the view model picks for that query
        // and the repository's default currency unit; they go to the map screen with the selected
        // city and a flag for whether other locations are selected.
        val intentFilters = (viewModel as AddLocationViewModelRevision2).makeSearchQueryFilters(
            this@AddLocationActivityRevision2App,
            propertySearchQueryModel,
            (viewModel as AddLocationViewModelRevision2).getAreaUnitForSearch(propertySearchQueryModel),
            viewModel.currencyRepository.defaultCurrencyUnit
        )
        MapListingActivity.open(
            this@AddLocationActivityRevision2App,
            propertySearchQueryModel,
            selectedCity,
            intentFilters,
            hasOtherLocationsSelected()
        )
    }

    override fun logLocationEvent(string: String?) {
        // Location-access events are logged only when this resource boolean is true.
        if(resources.getBoolean(R.bool.is_log_location_event))
            appBaseViewModel.logLocationAccessEvent(string, PageNamesEnum.PAGE_ADD_LOCATION.value)
    }

    override fun logOpenScreenEvent() {
        // The remote-config flag picks the page name: the suggestion page gets the current query
        // model and the add-location page gets null; both branches push an open-screen event and
        // then a page-view event.
        if (viewModel.firebaseRemoteConfig().getBoolean("is_home_screen_variant_2")) {
            appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_LOCATION_SUGGESTION, propertySearchQueryModel, null)
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EVENT_PAGE_VIEW,
                PageNamesEnum.PAGE_LOCATION_SUGGESTION,
                propertySearchQueryModel,
                null
            )
            val bundle = Bundle()
            if (isFromOnboarding) {
                bundle.putBoolean("isFromOnboarding", isFromOnboarding)
            }
        } else {
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EVENT_OPEN_SCREEN,
                PageNamesEnum.PAGE_ADD_LOCATION,
                null,
                null
            )
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EVENT_PAGE_VIEW,
                PageNamesEnum.PAGE_ADD_LOCATION,
                null,
                null
            )
        }
    }

    override fun logResetLocationEvent() {
        // Chip view always logs the Rev1 reset with the onboarding flag, while the other view logs
        // only under the new event structure.
        if(isChipView()) {
            appBaseViewModel.logResetLocationEventRev1(isFromOnboarding)
        }else {
            if (appBaseViewModel.logEventUsingNewStructure())
                appBaseViewModel.logResetLocationEvent()
        }
    }

    override fun openFilterSearchActivity(propertySearchQueryModel: PropertySearchQueryModel) {
        // The fully qualified browselisting FilterSearchActivity is opened, and the imported
        // ixrotor FilterSearchActivity is passed in as a class argument.
        com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
            this@AddLocationActivityRevision2App,
            propertySearchQueryModel,
            false,
            true,
            true,
            null,
            AddLocationActivity::class.java.canonicalName,
            false,
            FlowTypeEnum.FLOW_TYPE_LISTING.value,
            FilterSearchActivity::class.java
        )
    }

    override fun returnResult(resultCode: Int) {
        super.returnResult(resultCode)
        // Runs after the base has returned its result; the second argument is true only when the
        // excluded list is non-null and has at least one entry.
        if (appBaseViewModel.logEventUsingNewStructure()) {
            appBaseViewModel.logConfirmLocationEvent(
                (viewModel as AddLocationViewModelRevision2).getSelectedLocationList(isExcludingLocations) as ArrayList<LocationInfo?>,
                (viewModel as AddLocationViewModelRevision2).userExcludedLocations != null &&
                        (viewModel as AddLocationViewModelRevision2).userExcludedLocations!!.size > 0
            )
        }
    }

    override fun firebaseRemoveChipEvent(isFromOnboarding: Boolean) {
        // The second argument is always null here.
        appBaseViewModel.logDismissLocationEventRev1(isFromOnboarding, null)
    }

    /**
     * Supplies AddLocationFirebaseViewModel through an unchecked cast to the base's view model
     * type.
     */
    override fun getViewModel(): Class<AddLocationViewModelRevision2> =
        AddLocationFirebaseViewModel::class.java as Class<AddLocationViewModelRevision2>

    override fun logClearLocationEventRev1(locNames: String, isFromOnboarding: Boolean) {
        appBaseViewModel.logClearLocationEventRev1(locNames,isFromOnboarding)
    }

    override fun logExcludeLocationsClickEvent() {
        appBaseViewModel.logExcludeLocationsClickEvent()
    }

    override fun logLocationAddedEvent(location: LocationInfo,interactedFrom : String,contentType : String) {
        if (appBaseViewModel.logEventUsingNewStructure()) {
            appBaseViewModel.logLocationAddedEventEnum(location,interactedFrom,contentType)
        }
    }

    override fun logSearchLocationEvent() {
        if (appBaseViewModel.logEventUsingNewStructure()) {
            appBaseViewModel.logSearchLocationEvent()
        }
    }

}
