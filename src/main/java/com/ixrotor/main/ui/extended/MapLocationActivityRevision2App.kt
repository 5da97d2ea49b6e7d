/*
 * Adds slide animations to the map location screen. The slide-in pair is applied on every resume
 * and the slide-out pair on every pause, through overridePendingTransition, with the anim
 * resources taken from the networking module.
 */
package com.ixrotor.main.ui.extended

import com.talrinia.locations.ui.activity.extended.MapLocationActivity
import com.talrinia.locations.viewmodel.extended.MapLocationViewModelRevision2

class MapLocationActivityRevision2App : MapLocationActivity() {

    override fun onResume() {
        super.onResume()
        openingTransition()
    }

    fun openingTransition() {
        overridePendingTransition(
            com.talrinia.networking.R.anim.slide_from_right,
            com.talrinia.networking.R.anim.slide_to_left
        )
    }

    fun exitTransition() {
        overridePendingTransition(
            com.talrinia.networking.R.anim.slide_from_left,
            com.talrinia.networking.R.anim.slide_to_right
        )
    }

    override fun onPause() {
        super.onPause()
        exitTransition()
    }

    /**
     * Returns MapLocationViewModelRevision2 directly, with no cast.
     */
    override fun getViewModel(): Class<MapLocationViewModelRevision2> =
        MapLocationViewModelRevision2::class.java

}
