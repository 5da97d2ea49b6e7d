/*
 * Adapts the shared nearby-locations screen for this app by sending analytics. Two events are
 * pushed when the screen is created, and a location-access event is sent whenever the base class
 * asks for one, if a resource flag allows it.
 */
package com.ixrotor.main.detail.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.viewmodels.NearbyLocationViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class NearbyLocationActivity : com.talrinia.browselisting.detail.ui.activity.NearbyLocationActivity<NearbyLocationViewModel>() {

    private val appBaseViewModel: AppViewModel by viewModels { viewModelFactory }

    override fun logLocationEvent(unitCode: String?) {
        // When this boolean resource is false, the event is dropped silently.
        if (resources.getBoolean(com.talrinia.locations.R.bool.is_log_location_event)) {
            appBaseViewModel.logLocationAccessEvent(unitCode, PageNamesEnum.PAGE_LOCATION_NEARBY.value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The open-screen event is pushed before the page-view event, and both use the
        // nearby-location page name.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_LOCATION_NEARBY, null, null)
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW, PageNamesEnum.PAGE_LOCATION_NEARBY, null, null)
    }

    override fun getViewModel(): Class<NearbyLocationViewModel> {
        return NearbyLocationViewModel::class.java
    }

}
