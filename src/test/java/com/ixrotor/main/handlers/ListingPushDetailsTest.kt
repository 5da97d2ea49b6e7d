package com.ixrotor.main.handlers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkInfo
import com.ixrotor.main.Shown
import androidx.work.WorkManager
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.ixrotor.main.worker.SyncWorkScheduler
import com.talrinia.browselisting.detail.events.PropertyDetailsApiEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Job 38: a push about a listing (its data names the listing's property_id) enqueues
 * PropertyDetailsWorker; once the device is online it fetches the listing from the stand-in and
 * posts it as a PropertyDetailsApiEvent, and its output repeats the listing's id. Job 36: the push's
 * notification, tapped, opens the listing's detail (the manifest routes the website's listing links
 * there). A push for a listing that is gone opens the detail's error view, under its top bar.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ListingPushDetailsTest {

    private val fetched = CopyOnWriteArrayList<PropertyDetailsApiEvent>()

    @Subscribe
    fun onDetails(event: PropertyDetailsApiEvent) {
        fetched.add(event)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        ApiServer.stop()
    }

    @Test
    fun aListingPushFetchesItsDetailsInTheBackgroundAndOpensThemWhenTapped() {
        val app = RuntimeEnvironment.getApplication()
        val work = WorkManager.getInstance(app)
        HandlerScreens.pointAtStandIn()
        EventBus.getDefault().register(this)
        val shown = HandlerScreens.push("Price drop", "2 Bed Apartment in Corniche", "https://www.listings.example/en/property/7013.html",
            "property_id" to "7013")

        val name = SyncWorkScheduler.WORK_PROPERTY_DETAILS + "7013"
        assertTrue("the push enqueued the listing's details", work.getWorkInfosForUniqueWork(name).get().isNotEmpty())
        HandlerScreens.goOnline(app)
        assertTrue("the details worker ran and the listing arrived", HandlerScreens.waitUntil {
            work.getWorkInfosForUniqueWork(name).get().all { it.state == WorkInfo.State.SUCCEEDED } && fetched.isNotEmpty()
        })
        assertEquals("7013", work.getWorkInfosForUniqueWork(name).get().single().outputData.getString(SyncWorkScheduler.KEY_PROPERTY_ID))
        assertEquals("2 Bed Apartment in Corniche", fetched.single().propertyInfo?.title)

        val screen = HandlerScreens.tap(shown)
        assertTrue("the tap opens the listing's detail, not ${screen.javaClass.name}", screen is PropertyDetailsActivity)
        HandlerScreens.assertShows(screen, "2 Bed Apartment in Corniche", "98,000")
    }

    @Test
    fun aPushForAListingThatIsGoneShowsTheErrorViewWithNothingOverIt() {
        HandlerScreens.pointAtStandIn()
        val screen = HandlerScreens.tap(HandlerScreens.push("Price drop", "A flat", "https://www.listings.example/en/property/9999.html", "property_id" to "9999"))
        val error = screen.findViewById<View>(com.lamudi.gamoraid.R.id.constraint_error)
        assertTrue("the error view shows", HandlerScreens.waitUntil { error.isShown && Shown.texts(error).isNotEmpty() })
        // It lies under the top bar, over a blank page: no other text is drawn where it is.
        fun rect(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val bar = rect(screen.findViewById(com.lamudi.gamoraid.R.id.appbar))
        val area = rect(error).apply { intersect(0, 0, screen.window.decorView.width, screen.window.decorView.height) }
        assertTrue("the error view ($area) starts under the top bar ($bar)", area.top >= bar.bottom)
        fun others(v: View): List<TextView> = if (v === error || !v.isShown) emptyList() else when (v) {
            is TextView -> if (v.text.isNotBlank() && Rect.intersects(rect(v), area)) listOf(v) else emptyList()
            is ViewGroup -> (0 until v.childCount).flatMap { others(v.getChildAt(it)) }
            else -> emptyList()
        }
        assertEquals("texts drawn where the error view is", emptyList<String>(), others(screen.window.decorView).map { it.text.toString() })
    }
}
