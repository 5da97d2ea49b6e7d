package com.ixrotor.main.accounts

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.ixrotor.main.Shown
import android.view.View
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What a user does on the account screens: open a screen, type, tap, and read what it shows. */
object Screens {

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)
        controller.setup()
        idle()
        return controller.get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
    }

    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Lets the main thread and the network answers run until [done] holds for the activity (or
     * the time is up); returns the texts shown.
     */
    fun settle(activity: Activity, timeout: Duration = Duration.ofSeconds(10), done: (List<String>) -> Boolean): List<String> =
        Shown.textsUntil(activity, timeout, done)

    /** The texts of the visible views of the activity's window and of the dialogs shown on it. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = Shown.texts(view)
}
