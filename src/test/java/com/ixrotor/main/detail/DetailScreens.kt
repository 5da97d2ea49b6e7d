package com.ixrotor.main.detail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talrinia.browselisting.parser.PropertyInfoParser
import org.json.JSONObject
import com.ixrotor.main.StandInSettings
import com.talrinia.common.model.PropertyInfo
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Shared steps of the detail-area tests: the stand-in, its listings, screens opened by intent. */
object DetailScreens {

    fun startStandIn(): String = ApiServer.start().also { StandInSettings.pointAt(it) }

    /** Calls the stand-in directly, as a test's check of what it stored; returns the body. */
    fun call(method: String, path: String, body: String? = null, token: String? = null): String {
        val c = URL(ApiServer.baseUrl + path.trimStart('/')).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).reader().use { it.readText() }
    }

    /** A listing of the stand-in's data as the app's search hands it on: its document read by the search's parser. */
    fun listing(externalId: String): PropertyInfo =
        PropertyInfoParser().parsePropertyInfo(JSONObject(call("GET", "api/listing/$externalId")), false, emptyList(), null, null)


    /** A plain screen that stands for the one the user taps from; navigation calls start from it. */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The intent the last navigation call started. */
    fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?: throw AssertionError("no screen was opened")

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen as T
    }

    /** Runs the main thread and network answers until [done] holds for the texts shown or time is up. */
    fun settleUntil(activity: Activity, timeout: Duration = Duration.ofSeconds(15), done: (List<String>) -> Boolean): List<String> {
        val end = System.nanoTime() + timeout.toNanos()
        var texts = visibleTexts(activity.window.decorView)
        while (!done(texts) && System.nanoTime() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            texts = visibleTexts(activity.window.decorView)
        }
        return texts
    }

    /** Lets the main thread and the network run for [time]. */
    fun settle(time: Duration = Duration.ofSeconds(2)) {
        val end = System.nanoTime() + time.toNanos()
        while (System.nanoTime() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    fun visibleTexts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        if (view !is ViewGroup) return own
        return own + (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    }
}
