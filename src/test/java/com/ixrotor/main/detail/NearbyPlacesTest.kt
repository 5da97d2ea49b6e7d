package com.ixrotor.main.detail

import android.view.View
import com.ixrotor.main.detail.ui.NearbyLocationActivity
import com.talrinia.browselisting.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/** Job 14: the nearby section of a listing's detail opens the map of places around it, by the kind the user picks. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NearbyPlacesTest {

    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun pickingHospitalsShowsTheHospitalsNearTheListing() {
        // A flat on the Corniche: Bay Hospital is round the corner, City Clinic is in the other city.
        val detail = DetailScreens.openDetail("7013")
        detail.findViewById<View>(R.id.layout_location_nearby_section).performClick()
        val intent = DetailScreens.nextStarted()
        assertEquals(NearbyLocationActivity::class.java.name, intent.component!!.className)
        val nearby = DetailScreens.open<NearbyLocationActivity>(intent)
        // The map loads and lists the schools first.
        DetailScreens.settleUntil(nearby) { t -> t.any { it.endsWith(" found") } }

        DetailScreens.clickText(nearby.window.decorView, "Hospitals")
        val shown = DetailScreens.settleUntil(nearby) { t -> t.contains("Bay Hospital") }
        assertTrue("the hospital near the listing is listed: $shown", shown.contains("Bay Hospital"))
        assertFalse("a hospital in the other city is not: $shown", shown.contains("City Clinic"))
        assertFalse("nor places of other kinds: $shown", shown.contains("Corniche Park"))
    }
}
