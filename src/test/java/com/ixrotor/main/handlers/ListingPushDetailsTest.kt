package com.ixrotor.main.handlers

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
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
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Job 38: a push about a listing (its data names the listing's property_id) enqueues
 * PropertyDetailsWorker; once the device is online it fetches the listing from the stand-in and
 * posts it as a PropertyDetailsApiEvent, and its output repeats the listing's id. Job 36: the push's
 * notification, tapped, opens the listing's detail (the manifest routes the website's listing links
 * there). A push for a listing that is gone opens the detail's error view (its title, then its details),
 * under its top bar, with nothing of the page seen over or through it, however the user swipes over it.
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
        assertEquals("the error's second line, under its title", screen.getString(com.lamudi.gamoraid.R.string.no_property_details), Shown.texts(error).getOrNull(1))
        // It lies under the top bar and hides the page behind it (which may still move there): no text is
        // seen where it is, drawn over it or, were it see-through, under it.
        val bar = Shown.box(screen.findViewById(com.lamudi.gamoraid.R.id.appbar))
        val area = Shown.box(error).apply { intersect(0, 0, screen.window.decorView.width, screen.window.decorView.height) }
        assertTrue("the error view ($area) starts under the top bar ($bar)", area.top >= bar.bottom)
        val opaque = (error.background as? ColorDrawable)?.alpha == 255
        var over = false
        fun seen(v: View): List<String> = if (v === error) emptyList<String>().also { over = true } else if (!v.isShown) emptyList() else when (v) {
            is TextView -> if ((over || !opaque) && v.text.isNotBlank() && Rect.intersects(Shown.box(v), area)) listOf(v.text.toString()) else emptyList()
            is ViewGroup -> (0 until v.childCount).flatMap { seen(v.getChildAt(it)) }
            else -> emptyList()
        }
        val root = screen.window.decorView
        assertEquals("texts seen where the error view is", emptyList<String>(), seen(root).also { over = false })
        // A swipe over it is the error view's: the page behind doesn't move.
        val page = screen.findViewById<View>(com.lamudi.gamoraid.R.id.fl_blank_view)
        repeat(3) {
            val (t, x, y) = Triple(SystemClock.uptimeMillis(), area.exactCenterX(), area.bottom - 20f)
            val before = Shown.box(page).top
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            for (step in 1..10) root.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y - step * area.height() * 0.08f, 0))
            assertEquals("the page behind stays put under a swipe", before, Shown.box(page).top)
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, area.top + 20f, 0))
            HandlerScreens.waitUntil(Duration.ofSeconds(1)) { false }
        }
        assertEquals("texts seen where the error view is after swipes", emptyList<String>(), seen(root).also { over = false })
    }
}
