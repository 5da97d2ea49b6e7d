package com.ixrotor.main.handlers

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.NetworkState
import com.google.firebase.messaging.RemoteMessage
import com.ixrotor.main.AppApplication
import com.ixrotor.main.Shown
import com.ixrotor.main.di.modules.AppDataBase
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.service.FirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.ApiServer
import java.time.Duration
import javax.inject.Provider

/** Small aids shared by the handler tests: the stand-in's settings and waiting on the main thread. */
object HandlerScreens {

    /** Starts the API server stand-in and points every backend at it, api6, Ovation and the recommender included. */
    fun pointAtStandIn(): String {
        val base = ApiServer.start()
        StandInSettings.pointAt(base)
        return base
    }

    /** Runs the main thread and lets network answers arrive until [done] holds or [timeout] passes. */
    fun waitUntil(timeout: Duration = Duration.ofSeconds(20), done: () -> Boolean): Boolean = Shown.until(timeout, done)

    /** The texts the user sees on [activity]'s screen. */
    fun texts(activity: Activity): List<String> = Shown.texts(activity.window.decorView)

    /** The app database the component hands the program (cities, locations). */
    fun appDatabase(app: AppApplication): SupportSQLiteDatabase {
        val component = app.appComponent
        val provider = component.javaClass.getDeclaredField("appDataBaseProvider").apply { isAccessible = true }.get(component)
        return ((provider as Provider<*>).get() as AppDataBase).openHelper.writableDatabase
    }

    /**
     * The device's network becomes a validated internet connection: the connectivity service
     * reports it, and WorkManager's network tracker hears of it (work waiting for a connection runs).
     */
    fun goOnline(app: Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
        (WorkManager.getInstance(app) as WorkManagerImpl).trackers.networkStateTracker.state =
            NetworkState(isConnected = true, isValidated = true, isMetered = false, isNotRoaming = true)
    }

    /**
     * A push as FCM delivers it (a notification part, the link as url_to_launch and [data]), received
     * by the app's messaging service; the notification it shows.
     */
    fun push(title: String, body: String, link: String, vararg data: Pair<String, String>): Notification {
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("gcm.n.body", body)
            putString(FirebaseMessagingService.URL_TO_LAUNCH, link)
            data.forEach { (key, value) -> putString(key, value) }
        })
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        val app = RuntimeEnvironment.getApplication()
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
    }

    /** Taps [notification]: its content intent fires and the screen it starts opens ([open]). */
    fun tap(notification: Notification): Activity {
        notification.contentIntent.send()
        return open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** Starts the screen [intent] names, or for an implicit intent the one the system resolves it to by the manifest. */
    fun open(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name
            ?: throw AssertionError("no screen of the app opens ${intent.data}")
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), Intent(intent).setClassName(app, name)).setup().get()
    }

    /** Waits until [screen] shows every one of [texts] (each within a text of the screen), and fails if it doesn't. */
    fun assertShows(screen: Activity, vararg texts: String) {
        val shown = Shown.textsUntil(screen, Duration.ofSeconds(20)) { t -> texts.all { text -> t.any { it.contains(text) } } }
        texts.forEach { text -> if (shown.none { it.contains(text) }) throw AssertionError("\"$text\" not shown; shown: $shown") }
    }
}
