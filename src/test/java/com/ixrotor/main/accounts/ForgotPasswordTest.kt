package com.ixrotor.main.accounts

import android.app.Activity
import app.databinding.LoginFormBinding
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.views.activities.accounts.ForgotPasswordActivityRevision1App
import com.ixrotor.main.views.activities.accounts.LoginActivityRevision1App
import com.lamudi.gamoraid.R
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.networking.utils.ConfigurationNW
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer
import java.time.Duration

/**
 * Job 24: from the login screen the user opens "forgot password"; an unknown e-mail is refused
 * with the server's message, a known one gets the reset code sent and the screen says so.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ForgotPasswordTest {

    @Before
    fun start() = StandInSettings.pointAt(ApiServer.start())

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun aKnownEmailGetsTheResetCode() {
        val caller = Screens.open(Activity::class.java)
        LoginLauncher.openLoginActivityForResult(caller, 10, PageNamesEnum.PAGE_PROFILE_SETTINGS, null as String?)
        val login = Screens.open(LoginActivityRevision1App::class.java, shadowOf(caller).nextStartedActivityForResult.intent)
        Screens.tap(login, R.id.txtForgotPassword)
        val toForgot = shadowOf(login).nextStartedActivityForResult
        assertEquals(ForgotPasswordActivityRevision1App::class.java.name, toForgot.intent.component!!.className)

        val forgot = Screens.open(ForgotPasswordActivityRevision1App::class.java, toForgot.intent)
        val send = (forgot.binding as LoginFormBinding).loginButton
        // Each answer is waited for as long as the app waits for it (its client's timeout), not a
        // guess at how fast a busy machine answers; the screen then shows the answer.
        val answer = Duration.ofSeconds(ConfigurationNW.CONNECTION_TIME_OUT.toLong())
        Screens.type(forgot, R.id.etEmail, "nobody@example.test")
        send.performClick()
        val refused = Screens.settle(forgot, answer) { texts -> texts.any { it.contains("no account with this email") } }
        assertTrue("the refusal is shown: $refused", refused.any { it.contains("no account with this email") })
        assertNull(ApiServer.sentCode("nobody@example.test"))

        Screens.type(forgot, R.id.etEmail, "amira@example.test")
        send.performClick()
        val sent = Screens.settle(forgot, answer) { texts -> texts.any { it.contains("reset instructions") } }
        assertTrue("the screen says the code was sent: $sent", sent.any { it.contains("reset instructions") })
        assertNotNull(ApiServer.sentCode("amira@example.test"))
    }
}
