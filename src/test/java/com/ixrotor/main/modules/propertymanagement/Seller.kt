package com.ixrotor.main.modules.propertymanagement

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.Shown
import com.ixrotor.main.AppApplication
import com.ixrotor.main.modules.propertymanagement.ui.activity.StaticScreenActivity
import com.lamudi.gamoraid.R
import com.talrinia.common.model.Status
import com.talrinia.login.viewmodels.LoginViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * What the seller-side tests share: logging in as the program does, opening the screen an app
 * intent names, and letting the screen and the stand-in's answers run.
 */
object Seller {

    /**
     * Logs in by email through the login screen's view model (it stores the user), then reloads
     * the session as the app does when the login screen returns.
     */
    fun logIn(email: String = "omar@example.test", password: String = "agent456") {
        val app = AppApplication.getInstance()
        val login = ViewModelProvider(ViewModelStore(), app.appComponent.viewModelFactory())[LoginViewModel::class.java]
        val answer = login.loginServerRequest(email, password)
        // Its own answer: logging in again (the stand-in restarted) finds the user logged in already.
        waitFor(Duration.ofSeconds(10)) { answer.value?.peekContent()?.status == Status.SUCCESS }
        app.appUserManager.onUserStateChanged()
        check(app.appUserManager.isUserLoggedIn) { "the login did not store the user" }
    }

    /**
     * A form [fields] sent to the stand-in at [path] (under its base URL) with the logged-in
     * user's token, as another client of his would; returns the answer's body.
     */
    fun post(path: String, fields: Map<String, String>): String {
        val token = token()
        val http = URL(ApiServer.baseUrl!! + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        if (token != null) http.setRequestProperty("Authorization", "Bearer $token")
        http.outputStream.use { out -> out.write(fields.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray()) }
        check(http.responseCode == 200) { "POST $path answered ${http.responseCode}" }
        return http.inputStream.reader().use { it.readText() }
    }

    /** The stand-in's answer at [path] for the logged-in user. */
    fun get(path: String): String {
        val http = URL(ApiServer.baseUrl!! + path).openConnection() as HttpURLConnection
        http.setRequestProperty("Authorization", "Bearer ${token()}")
        check(http.responseCode == 200) { "GET $path answered ${http.responseCode}" }
        return http.inputStream.reader().use { it.readText() }
    }

    /** The logged-in user's token, as the session keeps it. */
    fun token(): String? = AppApplication.getInstance().appUserManager.loginUser?.profile?.authKey

    /** The intent that [open] starts from a plain activity, as the app's navigation builds it. */
    fun intentOf(open: (Activity) -> Unit): Intent {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(from)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no screen was opened")
    }

    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> start(intent: Intent): A {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity as A
    }

    /** Runs the main thread and the network answers until [done] holds; false when time ran out. */
    fun waitFor(timeout: Duration = Duration.ofSeconds(15), done: () -> Boolean): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return Shown.until(timeout, done)
    }

    /**
     * The post-story screen as the agent reaches it: his ad with "Tower One" opened from My
     * properties, "Post story" tapped in the owner's menu of its detail; waits for its photos.
     */
    fun openPostStory(): Activity {
        val mine = start<Activity>(intentOf { StaticScreenActivity.openMyProperty(it, null, "active") })
        waitForTexts(mine, "Tower One")
        clickText(mine.window.decorView) { it.contains("Tower One") }
        val detail = start<Activity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        waitFor { detail.findViewById<View>(R.id.btn_dots_menu)?.visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.btn_dots_menu).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        waitFor { texts(menu).contains("Post story") }
        clickText(menu) { it == "Post story" }
        val post = start<Activity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        waitFor { post.findViewById<RecyclerView>(R.id.rvImages).childCount > 0 }
        return post
    }

    /** Clicks the nearest clickable view holding a text that [matches]. */
    fun clickText(root: View, matches: (String) -> Boolean) {
        var v: View? = find(root) { it is TextView && matches(it.text.toString()) }
            ?: throw AssertionError("no text matches among ${texts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: throw AssertionError("not clickable")).performClick()
    }

    /** Waits until the screen shows every one of [wanted]; returns the texts shown. */
    fun waitForTexts(activity: Activity, vararg wanted: String, timeout: Duration = Duration.ofSeconds(15)): List<String> {
        var texts = emptyList<String>()
        waitFor(timeout) {
            texts = texts(activity)
            wanted.all { w -> texts.any { it.contains(w) } }
        }
        return texts
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = Shown.texts(view)

    /** The shown view whose text is [text]. */
    fun viewWithText(activity: Activity, text: String): View? = find(activity.window.decorView) { it is TextView && it.text.toString() == text }

    fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (match(view)) return view
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
