/*
 * Adapts the shared floor-plan fragment so its search opens FloorPlanSearchActivity and its status
 * bar is white. Each time the view is created, it logs an open-screen event and then a page-view
 * event for the floor-plan home page before the parent builds the view.
 */
package com.ixrotor.main.floorplan.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.floorplan.ui.activity.FloorPlanSearchActivity
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanFragment
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.StatusBarStyleListener

class FloorPlanHomeFragment : FloorPlanFragment(), StatusBarStyleListener {
    override fun getFloorPlanSearchClass(): Class<FloorPlanSearchActivity> {
        return FloorPlanSearchActivity::class.java
    }

    /**
     * Scoped to the host activity through activityViewModels, so it is the same AppViewModel
     * instance that the activity's other fragments get, built with the inherited viewModelFactory.
     */
    private val appBaseViewModel: AppViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Both events are logged in onCreateView, so they repeat every time the view is recreated,
        // for example on a return from the back stack, not once per fragment instance.
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_FLOOR_PLAN_HOME,
            null,
            null
        )
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_PAGE_VIEW,
            PageNamesEnum.PAGE_FLOOR_PLAN_HOME,
            null,
            null
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Returns a color resource id, not a resolved ARGB value.
     */
    override fun getStatusBarBgColor(): Int {
        return com.talrinia.networking.R.color.white
    }
}
