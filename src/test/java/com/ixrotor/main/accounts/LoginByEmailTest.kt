/*
 * Drives two login journeys through Robolectric activities under a paused main looper, so a screen
 * only reacts when the test idles or settles that looper. The screens are not linked by the
 * platform: the test reads the intent a screen asked to start, opens the next screen from that
 * intent and hands the result back with receiveResult. The order of calls therefore matters. The
 * first test goes from the profile screen to login and back. The second goes from home's drawer
 * through login and on to the ad form.
 */
package com.ixrotor.main.accounts

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.AppApplication
import com.ixrotor.main.ShellScreens
import com.ixrotor.main.Shown
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.views.activities.accounts.LoginActivityRevision1App
import com.ixrotor.main.modules.propertymanagement.ui.activity.AdActivity
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.views.activities.ProfileActivity
import com.ixrotor.main.views.activities.home.HomeActivity
import com.lamudi.gamoraid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * Job 21: on the profile tab the user taps "log in"; the login screen LoginLauncher opens refuses
 * a wrong password with a message, logs in with the right one, and the profile tab then shows the
 * user. A guest who taps the drawer's Add Property logs in and goes on to the ad form.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginByEmailTest {

    /**
     * Runs before each test, so every test starts its own ApiServer and points StandInSettings at
     * it.
     */
    @Before
    fun start() = StandInSettings.pointAt(ApiServer.start())

    /**
     * Stops the server after every test, whether the test passed or failed.
     */
    @After
    fun stop() = ApiServer.stop()

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneLogsIn() {
        // The profile screen (ProfileActivity, which home opens) holds the profile tab's fragment.
        val profile = Screens.open(ProfileActivity::class.java)
        // The tap only records a start request; nothing launches the login screen, so the next
        // line reads the recorded request.
        Screens.tap(profile, R.id.tv_login_to_your_account)
        // nextStartedActivityForResult removes the request it returns, so reading it again would
        // give a later start or null.
        val request = shadowOf(profile).nextStartedActivityForResult
        assertEquals(LoginActivityRevision1App::class.java.name, request.intent.component!!.className)

        // The login screen is built from the exact intent the profile screen sent, so whatever
        // that intent carries reaches it.
        val login = Screens.open(LoginActivityRevision1App::class.java, request.intent)
        Screens.type(login, R.id.etEmail, "amira@example.test")
        Screens.type(login, R.id.etPassword, "not-her-password")
        Screens.tap(login, R.id.btnLogin)
        // settle returns the shown texts once one of them holds the refusal, or after its
        // ten-second default; the assert then prints those texts.
        val refused = Screens.settle(login) { texts -> texts.any { it.contains("wrong email or password") } }
        assertTrue("the refusal is shown: $refused", refused.any { it.contains("wrong email or password") })
        // A refused login must keep the screen open for another try.
        assertFalse(login.isFinishing)

        Screens.type(login, R.id.etPassword, "secret123")
        Screens.tap(login, R.id.btnLogin)
        // Finishing is taken as the sign of a successful login; the result code is checked next.
        Screens.settle(login) { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)

        // Reuses the original request intent, so the profile screen gets the result as an answer
        // to its own request.
        shadowOf(profile).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(login).resultIntent)
        // Waits for the name among all shown texts before the specific name view is read.
        Screens.settle(profile) { texts -> "Amira Saleh" in texts }
        assertEquals("the profile tab shows the user", "Amira Saleh", profile.findViewById<TextView>(R.id.tvUserName).text.toString())
    }

    @Test
    fun aGuestWhoLogsInFromAddPropertyReachesTheAdForm() {
        // Home is built with ShellScreens rather than Screens; in this test the login happens only
        // later, through the drawer.
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(ShellScreens.app))
        Shown.tap(home.findViewById(R.id.drawerToggle))
        ShellScreens.slide(home.findViewById(R.id.drawer_layout))
        val addProperty = home.getString(com.talrinia.locations.R.string.STR_ADD_PROPERTY)
        // scrollToText gives null when no row shows the label, and that becomes an assertion error
        // naming the label.
        var row: View = ShellScreens.scrollToText(home.findViewById<RecyclerView>(R.id.drawer_rv), addProperty) ?: throw AssertionError("the drawer lists $addProperty")
        // The matched view can be a text nested in the row; climbing parents up to
        // drawer_item_parent reaches the row that takes the tap.
        while (row.id != R.id.drawer_item_parent) row = row.parent as View
        Shown.tap(row)
        ShellScreens.slide(home.findViewById(R.id.drawer_layout))
        // Without a session, Add Property must first ask for a login, which the assert checks.
        val toLogin = shadowOf(home).nextStartedActivityForResult
        assertEquals(LoginActivityRevision1App::class.java.name, toLogin.intent.component!!.className)

        val login = Screens.open(LoginActivityRevision1App::class.java, toLogin.intent)
        Screens.type(login, R.id.etEmail, "amira@example.test")
        Screens.type(login, R.id.etPassword, "secret123")
        Screens.tap(login, R.id.btnLogin)
        Screens.settle(login) { login.isFinishing }
        // Passes on whatever result code the login set instead of assuming RESULT_OK.
        shadowOf(home).receiveResult(toLogin.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        // Lets home act on the login result before its next start request is read.
        ShellScreens.idle()
        // The safe calls turn a missing start into a failed comparison with null rather than a
        // crash.
        assertEquals("the ad form opens", AdActivity::class.java.name, shadowOf(home).nextStartedActivityForResult?.intent?.component?.className)
        assertTrue("home holds the session", AppApplication.getInstance().appUserManager.isUserLoggedIn)
    }
}
