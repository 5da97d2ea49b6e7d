package com.ixrotor.main.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.browselisting.parser.PropertyInfoParser
import org.json.JSONObject
import com.ixrotor.main.Shown
import com.ixrotor.main.AppApplication
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.talrinia.login.repositories.UserRepository
import kotlinx.coroutines.runBlocking
import com.talrinia.common.model.PropertyInfo
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity as DetailNavigation

/** Shared steps of the detail-area tests: the stand-in, its listings, screens opened by intent. */
object DetailScreens {

    /** Starts the stand-in and points the backends at it, with those StartTest's settings leave out. */
    fun startStandIn(): String = ApiServer.start().also { base ->
        StandInSettings.pointAt(base)
    }

    /**
     * Logs [email] in as the login screen does on success: the user repository's login against the
     * stand-in, the user saved, the session manager told the user changed. Returns the session token.
     */
    fun logIn(email: String, password: String): String {
        val component = AppApplication.getInstance().appComponent
        // The login view model's repository (the component keeps its provider package-private).
        val provider = component.javaClass.getDeclaredField("loginUserRepositoryProvider").apply { isAccessible = true }.get(component)
        val repository = (provider as javax.inject.Provider<*>).get() as UserRepository
        val result = runBlocking { repository.login(email, password) }
        val user = result.data ?: throw AssertionError("login refused: ${result.message}")
        repository.saveUserDataInfo(user)
        component.userSessionManager().onUserStateChanged()
        return user.profile.authKey
    }

    /** Clicks the nearest clickable view that holds [text]. */
    fun clickText(root: View, text: String) {
        fun find(v: View): TextView? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = find(root) ?: throw AssertionError("no view shows $text")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: throw AssertionError("$text is not clickable")).performClick()
    }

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


    /** A buyer's e-mail enquiry about [listing], as the stand-in keeps it; returns its lead id. */
    fun enquire(listing: String): String = JSONObject(call("POST", "api/send-email",
        JSONObject().put("listingExternalID", listing).put("sender_email", "buyer@example.test").put("sender_name", "Buyer").toString()))
        .getJSONObject("lead").get("id").toString()

    /** The screen the share link of [leadId] opens, as the system resolves the link. */
    fun openShareLink(leadId: String): PropertyDetailActivityRevision3<*> {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.example/smart-share/$leadId"))
        val target = app.packageManager.resolveActivity(link, 0)?.activityInfo ?: throw AssertionError("no screen opens $link")
        assertEquals(PropertyDetailActivityRevision3::class.java.name, target.name)
        return open(Intent(link).setClassName(app, target.name))
    }

    /** A plain screen that stands for the one the user taps from; navigation calls start from it. */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** A listing's detail, opened as the search results open it, after its first answers. */
    fun openDetail(externalId: String): PropertyDetailsActivity = open<PropertyDetailsActivity>(detailIntent(externalId)).also { settle() }

    /** The intent with which the search results open a listing's detail. */
    fun detailIntent(externalId: String): Intent {
        DetailNavigation.openActivityForResult(host(), listing(externalId), null, 30000, 0, false, null,
            PropertyDetailsActivity::class.java, "BrowseSearchResultsFragment")
        return nextStarted()
    }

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
    fun settleUntil(activity: Activity, timeout: Duration = Duration.ofSeconds(15), done: (List<String>) -> Boolean): List<String> =
        Shown.textsUntil(activity, timeout, done)

    /** Lets the main thread and the network run for [time]. */
    fun settle(time: Duration = Duration.ofSeconds(2)) {
        Shown.until(time) { false }
    }

    fun visibleTexts(view: View): List<String> = Shown.texts(view)

    /**
     * Whether [view] draws as it does with [art] set where the code sets it: its image, or its
     * background when [background]. The view gets back what it had.
     */
    fun shows(view: android.widget.ImageView, art: Int, background: Boolean = false): Boolean {
        val now = Shown.look(view)
        val (image, back) = view.drawable to view.background
        if (background) view.setBackgroundResource(art) else view.setImageResource(art)
        return Shown.look(view).sameAs(now).also { view.setImageDrawable(image); view.background = back }
    }

    /** Of the rows [ids] on [screen], those shown with a height that take taps yet read nothing: blank strips a finger lands on. */
    fun blankTapRows(screen: Activity, vararg ids: Int): List<String> = ids.map { screen.findViewById<View>(it) }
        .filter { it.isShown && it.height > 0 && it.isClickable && Shown.texts(it).isEmpty() }.map { it.resources.getResourceEntryName(it.id) }
}
