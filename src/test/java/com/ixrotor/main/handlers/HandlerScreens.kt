package com.ixrotor.main.handlers

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.NetworkState
import com.ixrotor.main.Shown
import com.ixrotor.main.StandInSettings
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.ApiServer
import java.time.Duration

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
}
