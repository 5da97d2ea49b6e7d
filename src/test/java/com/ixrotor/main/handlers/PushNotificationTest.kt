package com.ixrotor.main.handlers

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.ixrotor.main.AppApplication
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.ixrotor.main.service.FirebaseMessagingService
import com.ixrotor.main.utils.NotificationOpenedHandler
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * Job 36: a push message with a link arrives at the app's messaging service, which shows a
 * notification; tapping it opens the screen the link names (here a project's lead form, which
 * loads the project from the stand-in). A OneSignal notification the user opens is reported to the
 * backend and opens the screen the deep-link resolver picks for its link.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PushNotificationTest {

    @Before
    fun setUp() {
        HandlerScreens.pointAtStandIn()
    }

    @After
    fun tearDown() {
        ApiServer.stop()
    }

    @Test
    fun aPushShowsANotificationThatOpensItsLink() {
        val app = RuntimeEnvironment.getApplication()
        val link = "https://www.listings.example/cpml/lorvan-heights?utm_source=push"
        // The message as FCM delivers it: a notification part and the data the sender added.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Lorvan Heights")
            putString("gcm.n.body", "New homes with sea views")
            putString("url_to_launch", link)
            putString("project_slug", "lorvan-heights")
        })
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(message)

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Lorvan Heights", shown[0].extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        val tapped = shadowOf(shown[0].contentIntent).savedIntent
        val target = app.packageManager.resolveActivity(tapped, 0)!!.activityInfo
        assertEquals(CpmlFormActivity::class.java.name, target.name)
        val screen = Robolectric.buildActivity(CpmlFormActivity::class.java, Intent(tapped).setClassName(app, target.name)).setup().get()
        assertTrue("the opened screen shows the project; it shows ${HandlerScreens.texts(screen)}",
            HandlerScreens.waitUntil { HandlerScreens.texts(screen).any { it.contains("sea views") } })
    }

    @Test
    fun anOpenedOneSignalNotificationIsTrackedAndOpensTheListing() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        // The handler as the Application joins it to OneSignal.
        val handler = NotificationOpenedHandler(app.appComponent.userRepository(), app.appComponent.appDataRepository())
        val link = "https://www.listings.example/en/property/7001.html"
        val payload = JSONObject().put("title", "Price drop").put("alert", "1 Bed Apartment in Tower One")
            .put("custom", JSONObject().put("i", "n-1").put("u", link).toString())
        val notification = OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java)
            .apply { isAccessible = true }.newInstance(payload)
        handler.notificationOpened(OSNotificationOpenedResult(notification, OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PropertyDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(link, opened.dataString)
        assertTrue("the opening is reported to the backend", HandlerScreens.waitUntil {
            ApiServer.leads("notification_track").any { it.get("url")?.asString == link && it.get("event")?.asString == "notification.clicked" }
        })
    }
}
