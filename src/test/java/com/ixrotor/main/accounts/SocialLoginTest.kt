/*
 * Runs one Google sign-in journey. The login screen leads to the sign-up options, whose pager
 * slide must show. A Google button there opens SignInHubActivity, whose form the test fills and
 * confirms. Results are handed back by hand, Google to options and options to login, each under
 * its own request intent. The session must then hold the Google account's email.
 */
package com.ixrotor.main.accounts

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.ixrotor.main.AppApplication
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.databinding.FragmentLoginBinding
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.views.activities.accounts.LoginActivityRevision1App
import com.ixrotor.main.views.activities.accounts.SocialLoginActivityApp
import com.lamudi.gamoraid.R
import com.talrinia.common.enums.analytics.PageNamesEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * Job 22: from the login screen the user goes on to the sign-up options (their slide above the
 * buttons), signs in with Google (the stand-in's form), and the app holds a session for that
 * Google account, which the server made on first use.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SocialLoginTest {

    /**
     * Each test gets a freshly started server, with StandInSettings pointed at it.
     */
    @Before
    fun start() = StandInSettings.pointAt(ApiServer.start())

    /**
     * Stops the server after each test.
     */
    @After
    fun stop() = ApiServer.stop()

    @Test
    fun signingInWithGoogleMakesTheAccountAndLogsIn() {
        // A bare Activity only acts as the caller whose start requests the test reads.
        val caller = Screens.open(Activity::class.java)
        // No email is passed, so the login screen opens empty.
        LoginLauncher.openLoginActivityForResult(caller, 10, PageNamesEnum.PAGE_PROFILE_SETTINGS, null as String?)
        val login = Screens.open(LoginActivityRevision1App::class.java, shadowOf(caller).nextStartedActivityForResult.intent)
        // lytSignup must lead to the sign-up options screen, which the assert checks.
        Screens.tap(login, R.id.lytSignup)
        val toSocial = shadowOf(login).nextStartedActivityForResult
        assertEquals(SocialLoginActivityApp::class.java.name, toSocial.intent.component!!.className)

        val social = Screens.open(SocialLoginActivityApp::class.java, toSocial.intent)
        // The screen must be driven by FragmentLoginBinding, the binding of its layout.
        assertTrue("the screen runs on its layout's binding", social.binding is FragmentLoginBinding)
        // Only the pager's own texts are read, so the title must come from the slide and not from
        // elsewhere on the screen.
        val slide = Screens.texts(social.findViewById<View>(R.id.viewPager))
        assertTrue("the pager shows its slide: $slide", social.getString(R.string.slider_title) in slide)
        Screens.tap(social, R.id.lyt_google_login)
        val toGoogle = shadowOf(social).nextStartedActivityForResult
        // The Google screen is opened from the intent the options screen sent.
        val google = Screens.open(SignInHubActivity::class.java, toGoogle.intent)
        // The fields are taken in view order: the first gets the name, the second the email.
        val fields = views(google.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("Layla Nasser")
        fields[1].setText("layla@example.test")
        // The button is found by its Continue text, since no id is used for it.
        views(google.window.decorView).filterIsInstance<Button>().first { it.text == "Continue" }.performClick()
        // Passes on whatever code and data the Google screen set back to the options screen.
        shadowOf(social).receiveResult(toGoogle.intent, shadowOf(google).resultCode, shadowOf(google).resultIntent)

        // The options screen finishes once the server has answered the Google sign-in.
        Screens.settle(social) { social.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(social).resultCode)
        // The login screen then finishes at once on this result, without any settling.
        shadowOf(login).receiveResult(toSocial.intent, Activity.RESULT_OK, shadowOf(social).resultIntent)
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)

        val session = AppApplication.getInstance().appUserManager
        // Refreshes the session before its profile is read.
        session.onUserStateChanged()
        assertEquals("layla@example.test", session.loginUser.profile.email)
    }

    /**
     * Walks the view tree depth first, each parent before its children, so the field order above
     * follows layout order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
