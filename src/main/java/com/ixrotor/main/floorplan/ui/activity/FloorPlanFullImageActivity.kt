/*
 * Extends the shared full-image floor plan screen so that opening it records two analytics events
 * through AppViewModel. Both events run after base setup, so they carry the inherited mFloorPlan.
 */
package com.ixrotor.main.floorplan.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.ixrotor.main.base.AppViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class FloorPlanFullImageActivity : com.talrinia.browselisting.floorplan.ui.activity.FloorPlanFullImageActivity() {

    private val appBaseViewModel : AppViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        // This image-view event is filed under the offer detail page name.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_FLOOR_PLAN_IMAGE_VIEW, PageNamesEnum.PAGE_OFFER_DETAIL, null, mFloorPlan)
        // A page-view event under the floor plan detail page name follows the image-view event.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW, PageNamesEnum.PAGE_FLOOR_PLAN_DETAIL, null, mFloorPlan)
    }

}
