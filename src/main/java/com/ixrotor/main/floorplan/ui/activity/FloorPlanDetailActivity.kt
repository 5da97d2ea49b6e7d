/*
 * Extends the shared floor plan detail screen so that it reports an open-screen analytics event
 * through AppViewModel. It also routes full-image views to this module's full-image activity, so
 * those views are logged too.
 */
package com.ixrotor.main.floorplan.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.ixrotor.main.base.AppViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class FloorPlanDetailActivity : com.talrinia.browselisting.floorplan.ui.activity.FloorPlanDetailActivity() {

    private val appBaseViewModel: AppViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the event carries whatever mFloorPlan the base
        // activity holds by then.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_FLOOR_PLAN_DETAIL, null, mFloorPlan)
    }


/**
 * The base activity opens this class when the user views the full image.
 */
override fun getFloorPlanFullImageClass(): Class<FloorPlanFullImageActivity> {
 return FloorPlanFullImageActivity::class.java
}

}
