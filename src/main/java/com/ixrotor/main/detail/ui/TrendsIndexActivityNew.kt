/*
 * Specialises the shared trends and indices screen with this module's view model class. It records
 * an open-screen event after the base setup in onCreate has run.
 */
package com.ixrotor.main.detail.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.viewmodels.TrendsIndexesViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class TrendsIndexActivityNew : com.talrinia.browselisting.detail.trendsindices.ui.activity.TrendsIndexActivityNew<TrendsIndexesViewModel>() {
    private val appBaseViewModel by viewModels<AppViewModel>(factoryProducer = { viewModelFactory })
    override fun getViewModel(): Class<TrendsIndexesViewModel> = TrendsIndexesViewModel::class.java
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is sent each time onCreate runs, so recreating the activity logs it again.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_TRENDS_INDICES, null, null)
    }
}
