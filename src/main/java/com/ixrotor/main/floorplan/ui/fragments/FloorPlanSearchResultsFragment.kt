/*
 * Extends the shared floor-plan search list. It registers a FloorPlanSearchActivity host as the
 * listener and logs an open-screen event on every tree update, tagged as a project page or a
 * neighbourhood page.
 */
package com.ixrotor.main.floorplan.ui.fragments

import android.content.Context
import androidx.fragment.app.activityViewModels
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.floorplan.ui.activity.FloorPlanSearchActivity
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanSearchListFragment
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.FloorPlanTree

class FloorPlanSearchResultsFragment : FloorPlanSearchListFragment() {
    private val appBaseViewModel: AppViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a FloorPlanSearchActivity host becomes mListener; with any other host, this method
        // leaves mListener as it was.
        if (context is FloorPlanSearchActivity) {
            mListener = context
        }
    }

    override fun onUpdateFloorPlanTree(isProject: Boolean, tree: FloorPlanTree?) {
        // The page type is never null, so the !! below cannot throw. For example, isProject=false
        // gives PAGE_FLOOR_PLAN_NEIGHBOURHOOD. The tree is passed on as the event payload even
        // when it is null.
        var type: PageNamesEnum? = PageNamesEnum.PAGE_FLOOR_PLAN_PROJECT
        if (!isProject) {
            type = PageNamesEnum.PAGE_FLOOR_PLAN_NEIGHBOURHOOD
        }
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, type!!, null, tree)
    }
}
