/*
 * Robolectric tests of the profile tab in HomeActivity after ShellScreens.logIn. The first test
 * reads the shown user name and logs out through the confirmation dialog. It then checks the app's
 * session state and the fragment list, and sends a direct HTTP request with the old auth key to
 * check the server's answer. The second test taps the terms row and inspects the intent recorded
 * as started. Both tests reach the tab by selecting bottom_nav_leads_id and idling the paused
 * looper so the fragment is in place.
 */
package com.ixrotor.main.views.fragments

import android.content.DialogInterface
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrotor.main.AppApplication
import com.ixrotor.main.ShellScreens
import com.ixrotor.main.ShellScreens.app
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.views.activities.home.HomeActivity
import com.lamudi.gamoraid.R
import com.talrinia.common.base.BaseWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.ApiServer
import java.net.HttpURLConnection
import java.net.URL

/** The profile tab (job 5): it shows the logged-in user, logging out there ends the session, and it opens the terms page. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ProfileTabTest {

    @Before
    fun standIn() {
        ShellScreens.standIn()
    }

    @After
    fun stop() {
        ApiServer.stop()
    }

    @Test
    fun theProfileTabShowsTheUserAndLogsOut() {
        val user = ShellScreens.logIn("amira@example.test", "secret123")
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        // Setting selectedItemId on a BottomNavigationView selects that item as a tap would and
        // runs its selection listener.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.bottom_nav_leads_id
        ShellScreens.idle()

        val name = home.findViewById<TextView>(R.id.tvUserName)
        assertEquals(user.profile.name, name.text.toString())

        home.findViewById<TextView>(R.id.tv_logout).performClick()
        ShellScreens.idle()
        // The cast fails with a ClassCastException if the latest dialog is not an androidx
        // AlertDialog.
        val confirm = ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val loggedOut = ShellScreens.settleUntil { !AppApplication.getInstance().appUserManager.isUserLoggedIn }
        assertTrue("the app ends the user's session", loggedOut)
        assertFalse("home no longer shows the profile", home.supportFragmentManager.fragments.any { it is ProfileFragment && it.isVisible })
        // The request reuses the key from before logout, so a 401 shows the server no longer
        // accepts it, not just that the app dropped it.
        val check = URL(ApiServer.baseUrl + "toblerone/agents/${user.profile.id}/profile").openConnection() as HttpURLConnection
        check.setRequestProperty("Authorization", "Bearer " + user.profile.authKey)
        assertEquals("the stand-in ended the session", 401, check.responseCode)
    }

    @Test
    fun theTermsRowOpensTheTermsPageOfTheSite() {
        ShellScreens.logIn("amira@example.test", "secret123")
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.bottom_nav_leads_id
        ShellScreens.idle()

        home.findViewById<TextView>(R.id.tv_terms_and_conditions).performClick()
        val next = ShellScreens.nextStarted()
        assertEquals("com.ixrotor.main.views.activities.AdvWebActivity", next?.component?.className)
        // The extra is expected to be ApiServer.baseUrl with the resource appended, so the
        // resource must hold a path relative to that base.
        assertEquals(ApiServer.baseUrl + app.getString(R.string.STR_TERMS_CONDITION_URL), next!!.getStringExtra(BaseWebViewActivity.URL_TO_LOAD))
    }
}
