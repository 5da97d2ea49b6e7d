/*
 * Extends the shared floor plan search screen by naming the classes it launches: the location
 * picker, the results list fragment, and the detail activity.
 */
package com.ixrotor.main.floorplan.ui.activity

import androidx.fragment.app.Fragment
import com.ixrotor.main.floorplan.ui.fragments.FloorPlanSearchResultsFragment
import com.ixrotor.main.locations.ui.activity.AddLocationActivity

class FloorPlanSearchActivity : com.talrinia.browselisting.floorplan.ui.activity.FloorPlanSearchActivity() {


    override fun getAddLocationClassName(): Class<AddLocationActivity> {
        return AddLocationActivity::class.java
    }

    /**
     * A new fragment instance is made on each call.
     */
    override fun getFloorPlanSearchListFragment(): Fragment {
        return FloorPlanSearchResultsFragment()
    }

    override fun getFloorPlanDetailClass(): Class<FloorPlanDetailActivity> {
        return FloorPlanDetailActivity::class.java
    }

}
