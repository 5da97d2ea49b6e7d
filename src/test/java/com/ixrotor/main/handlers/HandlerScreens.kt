package com.ixrotor.main.handlers

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixrotor.main.Shown
import com.ixrotor.main.StandInSettings
import org.robolectric.Shadows.shadowOf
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
}
