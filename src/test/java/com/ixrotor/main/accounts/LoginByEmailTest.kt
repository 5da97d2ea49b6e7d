package com.ixrotor.main.accounts

import android.app.Activity
import com.ixrotor.main.AppApplication
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.views.activities.accounts.LoginActivityRevision1App
import com.lamudi.gamoraid.R
import com.talrinia.common.enums.analytics.PageNamesEnum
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
 * Job 21: the login screen, opened the way the profile tab opens it (LoginLauncher), refuses a
 * wrong password with a message and logs in with the right one; the app's session then holds the
 * user the profile tab shows.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginByEmailTest {

    @Before
    fun start() = StandInSettings.pointAt(ApiServer.start())

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneLogsIn() {
        val caller = Screens.open(Activity::class.java)
        LoginLauncher.openLoginActivityForResult(caller, 10, PageNamesEnum.PAGE_PROFILE_SETTINGS, null as String?)
        val request = shadowOf(caller).nextStartedActivityForResult
        assertEquals(LoginActivityRevision1App::class.java.name, request.intent.component!!.className)

        val login = Screens.open(LoginActivityRevision1App::class.java, request.intent)
        Screens.type(login, R.id.etEmail, "amira@example.test")
        Screens.type(login, R.id.etPassword, "not-her-password")
        Screens.tap(login, R.id.btnLogin)
        val refused = Screens.settle(login) { texts -> texts.any { it.contains("wrong email or password") } }
        assertTrue("the refusal is shown: $refused", refused.any { it.contains("wrong email or password") })
        assertFalse(login.isFinishing)

        Screens.type(login, R.id.etPassword, "secret123")
        Screens.tap(login, R.id.btnLogin)
        Screens.settle(login) { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)

        // What the profile tab does with the result: reload the session and show its profile.
        val session = AppApplication.getInstance().appUserManager
        session.onUserStateChanged()
        assertTrue(session.isUserLoggedIn())
        assertEquals("Amira Saleh", session.loginUser.profile.name)
    }
}
