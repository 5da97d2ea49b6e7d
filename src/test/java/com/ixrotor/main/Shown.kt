package com.ixrotor.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What every screen test does while it waits for a screen: run the main thread while the stand-in's
 * answers arrive, and read the texts the user sees. The areas' helpers (accounts' Screens,
 * DetailScreens, HandlerScreens, SearchScreens, Seller, ShellScreens) wait and read through it.
 */
object Shown {

    /** The texts of the visible text views under [view], the view itself included. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        if (view !is ViewGroup) return own
        return own + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    /** Runs the main thread and lets network answers arrive until [done] holds or [timeout] passes; whether it holds. */
    fun until(timeout: Duration, done: () -> Boolean): Boolean {
        val end = System.nanoTime() + timeout.toNanos()
        while (!done()) {
            if (System.nanoTime() > end) return false
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return true
    }

    /** Waits until [done] holds for the texts [activity] shows, or [timeout] passes; returns the texts shown. */
    fun textsUntil(activity: Activity, timeout: Duration, done: (List<String>) -> Boolean): List<String> {
        var shown = texts(activity.window.decorView)
        until(timeout) { shown = texts(activity.window.decorView); done(shown) }
        return shown
    }
}
