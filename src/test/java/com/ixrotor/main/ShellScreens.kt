package com.ixrotor.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talrinia.common.dao.UserDataInfoDao
import com.talrinia.common.model.useraccounts.UserDataInfo
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * What the shell's screen tests share: start an activity as the system would, let the main thread
 * and the stand-in's answers run, read what is shown, and log a stand-in user in.
 */
object ShellScreens {

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Starts the stand-in and points the app's settings at it; returns its base URL. */
    fun standIn(): String = ApiServer.start().also { StandInSettings.pointAt(it) }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle(Duration.ofMillis(300))
        return activity as T
    }

    fun idle(time: Duration = Duration.ofMillis(100)) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
    }

    /**
     * Runs the frames of a sliding view (a drawer opening or closing) for [time]: the host draws no
     * frames, so the slide's scroller is stepped here as each frame's draw would.
     */
    fun slide(view: View, time: Duration = Duration.ofSeconds(1)) {
        var left = time
        while (!left.isNegative) {
            view.computeScroll()
            idle(Duration.ofMillis(16))
            left = left.minusMillis(16)
        }
    }

    /** Lets the main thread and network answers run until [done] holds or the time is up. */
    fun settleUntil(timeout: Duration = Duration.ofSeconds(10), done: () -> Boolean): Boolean = Shown.until(timeout, done)

    /**
     * The next activity the app asked to start, waiting for it while the main thread runs; the
     * host's permission prompts (home asks for notifications) are passed over.
     */
    fun nextStarted(timeout: Duration = Duration.ofSeconds(5)): Intent? {
        var next: Intent? = null
        settleUntil(timeout) {
            var started = shadowOf(app).nextStartedActivity
            while (started?.action == "android.content.pm.action.REQUEST_PERMISSIONS") started = shadowOf(app).nextStartedActivity
            next = started
            started != null
        }
        return next
    }

    fun texts(view: View): List<String> = Shown.texts(view)

    /** The shown text view whose text is [text], under [root]. */
    fun viewWithText(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) (0 until root.childCount).forEach { i -> viewWithText(root.getChildAt(i), text)?.let { return it } }
        return null
    }

    /** Scrolls [list] item by item until a shown row holds [text]; that text view, or null. */
    fun scrollToText(list: androidx.recyclerview.widget.RecyclerView, text: String): TextView? {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            idle()
            viewWithText(list, text)?.let { return it }
        }
        return null
    }

    /** A plain screen of the host, for the app's navigation helpers that start screens from an activity. */
    fun launcherScreen(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Logs [email] in at the stand-in's account service and keeps the session where the login
     * screens keep it (the user table), then has the app reread it.
     */
    fun logIn(email: String, password: String): UserDataInfo {
        val base = ApiServer.baseUrl!!
        val c = URL(base + "toblerone/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("email=${URLEncoder.encode(email, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}".toByteArray()) }
        val body = c.inputStream.reader().use { JsonParser.parseReader(it) }.asJsonObject
        val user = Gson().fromJson(body.get("data"), UserDataInfo::class.java)
        val component = AppApplication.getInstance().appComponent
        val field = component.javaClass.getDeclaredField("userDataInfoDaoProvider").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val dao = (field.get(component) as javax.inject.Provider<UserDataInfoDao>).get()
        dao.insertOrUpdateUserData(user)
        AppApplication.getInstance().appUserManager.onUserStateChanged()
        return user
    }
}
