/*
 * Sends push messages through HandlerScreens.push and tap, and OneSignal openings through
 * NotificationOpenedHandler, then checks which activity starts and what it shows once ApiServer
 * has answered. Each test points the app at ApiServer in setUp and stops it in tearDown, so every
 * test starts with a freshly pointed server. The main looper is paused, so results that load
 * asynchronously are polled with HandlerScreens.waitUntil or SearchScreens.waitFor before they are
 * asserted. The tests run on a screen 2400dp high.
 */
package com.ixrotor.main.handlers

import android.app.Activity
import android.app.Notification
import com.ixrotor.main.AppApplication
import com.ixrotor.main.browselisting.SearchScreens
import com.ixrotor.main.browselisting.ui.DeeplinkSearchActivity
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.ixrotor.main.utils.NotificationOpenedHandler
import com.lamudi.gamoraid.R
import com.ixrotor.main.views.activities.CpmlFormActivity
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * Job 36: a push message with a link arrives at the app's messaging service, which shows a
 * notification; tapping it opens the screen the system resolves the link to by the manifest (a
 * project's lead form, which loads the project from the stand-in, or the search the link names).
 * A OneSignal notification the user opens is reported to the backend and opens the screen the
 * deep-link resolver picks for its link (a listing's detail, or a search).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2400dp")
class PushNotificationTest {

    @Before
    fun setUp() {
        // Runs before each test, so every push, screen and tracking call below goes to ApiServer.
        HandlerScreens.pointAtStandIn()
    }

    @After
    fun tearDown() {
        // JUnit runs this after every test, passed or failed, so no server is left running into
        // the next test.
        ApiServer.stop()
    }

    @Test
    fun aPushShowsANotificationThatOpensItsLink() {
        val link = "https://www.listings.example/cpml/lorvan-heights?utm_source=push"
        // Besides the link, the push data carries project_slug.
        val shown = HandlerScreens.push("Lorvan Heights", "New homes with sea views", link, "project_slug" to "lorvan-heights")
        assertEquals("Lorvan Heights", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        val screen = HandlerScreens.tap(shown)
        assertTrue("the tap opens the project's lead form, not ${screen.javaClass.name}", screen is CpmlFormActivity)
        // The project arrives asynchronously, so this polls until some shown text holds "sea
        // views".
        assertTrue("the opened screen shows the project; it shows ${HandlerScreens.texts(screen)}",
            HandlerScreens.waitUntil { HandlerScreens.texts(screen).any { it.contains("sea views") } })
    }

    @Test
    fun aTappedSearchPushShowsTheListingsItNames() {
        // This push carries no extra data, so the link alone has to pick the search.
        val shown = HandlerScreens.push("New rentals", "Homes to rent in Karimabad", "https://www.listings.example/en/for-rent/karimabad/")
        val screen = HandlerScreens.tap(shown)

        assertTrue("the tap opens the search, not ${screen.javaClass.name}", screen is DeeplinkSearchActivity)
        // Homes (the search's default type, residential) to rent in Karimabad.
        val expected = SearchScreens.listingIds {
            // The expected ids are ApiServer's own listings filtered the way the link reads:
            // purpose for-rent, located in "10" and of type "1".
            it["purpose"].asString == "for-rent" && SearchScreens.locatedIn(it["locationID"].asString, "10") && SearchScreens.ofType(it, "1")
        }
        // Waits for the sets to match, then asserts again so that a timeout fails with both sets
        // in its message.
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == expected.toSet() }
        assertEquals(expected.toSet(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
    }

    @Test
    fun aTapOnTheSecondPushOfALinkCarriesThatPushsData() {
        val link = "https://www.listings.example/cpml/lorvan-heights?utm_source=push"
        // Both pushes share one link and differ only in their campaign data.
        HandlerScreens.push("Lorvan Heights", "New homes with sea views", link, "campaign" to "launch")
        val second = HandlerScreens.push("Lorvan Heights", "Last units left", link, "campaign" to "last-units")

        // Sends the content intent directly, so the started activity is read from the
        // application's shadow instead of through tap.
        second.contentIntent.send()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // PendingIntents that differ only in extras compare equal, so if they were treated as one,
        // the second notification would open with "launch".
        assertEquals("the second notification opens with its own push's data", "last-units", started.getStringExtra("campaign"))
    }

    @Test
    fun anOpenedOneSignalNotificationIsTrackedAndOpensTheListing() {
        val link = "https://www.listings.example/en/property/7013.html"
        val screen = openOneSignal(link)

        assertTrue("the listing's detail opens, not ${screen.javaClass.name}", screen is PropertyDetailsActivity)
        // Title and price are those ApiServer serves for listing 7013.
        HandlerScreens.assertShows(screen, "2 Bed Apartment in Corniche", "98,000")
        assertTrue("the opening is reported to the backend", HandlerScreens.waitUntil {
            // Looks among ApiServer's recorded notification_track posts for one with both the
            // opened URL and the clicked event.
            ApiServer.leads("notification_track").any { it.get("url")?.asString == link && it.get("event")?.asString == "notification.clicked" }
        })
    }

    @Test
    fun anOpenedOneSignalSearchNotificationShowsTheListingsItNames() {
        // The filters sit in the link's path; the expected ids are listed directly.
        val screen = openOneSignal("https://www.listings.example/en/lorvan/rent/bedrooms:2,3")

        assertTrue("the search opens, not ${screen.javaClass.name}", screen is DeeplinkSearchActivity)
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == setOf("7013", "7016") }
        assertEquals(setOf("7013", "7016"), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
    }

    /** Opens a OneSignal notification of [link] through the handler the Application joins to OneSignal; the screen it starts. */
    private fun openOneSignal(link: String): Activity {
        // The cast needs the test application to be AppApplication, whose component supplies both
        // repositories the handler takes.
        val app = RuntimeEnvironment.getApplication() as AppApplication
        val handler = NotificationOpenedHandler(app.appComponent.userRepository(), app.appComponent.appDataRepository())
        // OneSignal's custom data is a JSON string nested in the payload; its "u" carries the
        // link.
        val payload = JSONObject().put("title", "For you").put("alert", "Homes you may like")
            .put("custom", JSONObject().put("i", "n-1").put("u", link).toString())
        // The constructor taking a JSONObject is made accessible through reflection to build a
        // notification from the payload.
        val notification = OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java)
            .apply { isAccessible = true }.newInstance(payload)
        // An Opened action with a null action id, as for a plain open rather than a button.
        handler.notificationOpened(OSNotificationOpenedResult(notification, OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
        // The handler's started intent is taken from the application's shadow and then launched to
        // get the screen.
        return HandlerScreens.open(shadowOf(app).nextStartedActivity)
    }
}
