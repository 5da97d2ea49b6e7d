package com.ixrotor.main.detail

import android.app.Activity
import android.content.Intent
import com.ixrotor.main.Shown
import com.ixrotor.main.views.activities.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/** Job 15: the floor plans screen lists the cities holding plans; picking one lists its plans. A listing's Floor plans link scrolls to its plans, whose row opens them. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FloorPlansTest {

    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun aCityPickedListsItsFloorPlans() {
        // The More menu's "Floor plans" entry: the container screen with fragment type 1.
        val open = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java).putExtra("FRAGMENT_TYPE", 1)
        val home = DetailScreens.open<ContainerActivity>(open)
        val cities = DetailScreens.settleUntil(home) { it.contains("Karimabad") }
        assertTrue("the cities with plans are listed: $cities", cities.contains("Karimabad") && cities.contains("Lorvan"))

        DetailScreens.clickText(home.window.decorView, "Karimabad")
        val search = DetailScreens.open<android.app.Activity>(DetailScreens.nextStarted())
        // Karimabad's plans: its three apartments in Tower One and the office in Souk Lane, each row its type and beds.
        val plans = DetailScreens.settleUntil(search) { it.contains("Apartment 1") }
        assertTrue("the plans under Karimabad are listed: $plans", plans.containsAll(listOf("Floor plans (4)", "Apartment 1", "Apartment 2", "Apartment 3", "Office 0")))

        DetailScreens.clickText(search.window.decorView, "Apartment 2")
        val detail = DetailScreens.open<android.app.Activity>(DetailScreens.nextStarted())
        val shown = DetailScreens.settleUntil(detail) { it.contains("Type B - 2 Bed") }
        assertTrue("the plan picked is shown: $shown", shown.contains("Type B - 2 Bed"))
    }

    @Test
    fun backClosesTheCitysPlansAfterTheScreenTurns() {
        val open = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java).putExtra("FRAGMENT_TYPE", 1)
        val home = DetailScreens.open<ContainerActivity>(open)
        DetailScreens.settleUntil(home) { it.contains("Karimabad") }
        DetailScreens.clickText(home.window.decorView, "Karimabad")
        val started = DetailScreens.nextStarted()
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup()
        DetailScreens.settleUntil(screen.get()) { it.contains("Apartment 1") }

        // The device turns: the screen is made again with the plans it showed.
        screen.recreate()
        val turned = DetailScreens.settleUntil(screen.get()) { it.contains("Apartment 1") }
        assertTrue("the plans under Karimabad are still listed: $turned", turned.contains("Apartment 1"))
        // One back closes it, as before the turn.
        screen.get().onBackPressed()
        assertTrue("back closes the plans screen", screen.get().isFinishing)
    }

    @Test
    fun aListingsFloorPlansRowOpensItsPlans() {
        // 7014's plan (Bay View 1 Bed) has a 2D and a 3D image.
        val detail = DetailScreens.openDetail("7014")
        val heads = DetailScreens.visibleTexts(detail.window.decorView).filter { it == "Floor plans" }
        assertEquals("the plans are headed once, besides the link to them under the photos: $heads", 2, heads.size)
        // The link scrolls the page to the plans: their heading comes up under the top bar once the page is drawn.
        Shown.tap(detail.findViewById(com.lamudi.gamoraid.R.id.btn_view_floorplan))
        DetailScreens.settle()
        Shown.look(detail.window.decorView)
        val bar = Shown.box(detail.findViewById(com.lamudi.gamoraid.R.id.toolbar)).bottom
        val head = Shown.box(detail.findViewById(com.lamudi.gamoraid.R.id.tv_lbl_floor_plans)).top
        assertEquals("the plans' heading stands under the top bar", bar, head)
        Shown.tap(detail.findViewById(com.lamudi.gamoraid.R.id.layout_floor_plan_section))
        val slider = DetailScreens.open<android.app.Activity>(DetailScreens.nextStarted())
        val shown = DetailScreens.settleUntil(slider) { it.contains("1 / 2") }
        assertTrue("the listing's two plan images are shown: $shown", shown.contains("1 / 2"))
    }
}
