/*
 * Extends the browse-listing AddAgencyActivity so that opening the screen pushes an open-screen
 * analytics event for the add-agency page.
 */
package com.ixrotor.main.listings.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.ixrotor.main.base.AppViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class AddAgencyActivity : com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity() {
    /**
     * The viewModels delegate builds this lazily from the inherited viewModelFactory on first
     * access, which here is in onCreate.
     */
    private val appBaseViewModel: AppViewModel by viewModels() { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_ADD_AGENCY,
            null,
            null
        )
    }
}
