/*
 * Registers a new account through the e-mail form and proves it by logging in with it. A bare
 * caller opens sign-up. The options screen leads to the register form, which is filled as an agent
 * and submitted. The session is then cleared and a fresh login with the new password must succeed.
 * Last, the session's profile must hold the new email and the agency flag. As in the other tests
 * here, screens are chained by reading each recorded start request and opening the next screen
 * from its intent, under a paused looper.
 */
package com.ixrotor.main.accounts

import android.app.Activity
import android.widget.CheckBox
import com.ixrotor.main.AppApplication
import com.ixrotor.main.Shown
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.views.activities.accounts.LoginActivityRevision1App
import com.ixrotor.main.views.activities.accounts.RegisterActivityRevision1App
import com.ixrotor.main.views.activities.accounts.SocialLoginActivityApp
import com.lamudi.gamoraid.R
import com.talrinia.common.phonefield.PhoneEditTextRevision1
import com.talrinia.common.enums.FlowTypeEnum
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
 * Job 23: from the sign-up options the user chooses e-mail, fills the form as an agent and
 * creates the account; the new account is an agent's and logs in with its password.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RegisterByEmailTest {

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
    fun anAgentRegistersAndThenLogsIn() {
        // A bare Activity only acts as the caller whose start requests the test reads.
        val caller = Screens.open(Activity::class.java)
        // Request code 201 with the login flow type opens the sign-up options screen.
        LoginLauncher.openSignupActivityForResult(caller, 201, FlowTypeEnum.FLOW_TYPE_LOGIN)
        val social = Screens.open(SocialLoginActivityApp::class.java, shadowOf(caller).nextStartedActivityForResult.intent)
        // Tapping lyt_close on the options screen must lead to the register form, which the assert
        // checks.
        Screens.tap(social, R.id.lyt_close)
        val toRegister = shadowOf(social).nextStartedActivityForResult
        assertEquals(RegisterActivityRevision1App::class.java.name, toRegister.intent.component!!.className)

        // The form is built from the options screen's own intent.
        val register = Screens.open(RegisterActivityRevision1App::class.java, toRegister.intent)
        Screens.type(register, R.id.etFirstName, "Samir")
        Screens.type(register, R.id.etLastName, "Khoury")
        Screens.type(register, R.id.etEmail, "samir@example.test")
        // The phone field is a custom view, so it is looked up by its class rather than typed into
        // with Screens.type.
        val phone = register.findViewById<PhoneEditTextRevision1>(R.id.etPhone)
        // Once the field has readied itself (it shows its country code), a touch focuses it.
        assertTrue("the phone field shows its country code", Shown.until(java.time.Duration.ofSeconds(5)) { Shown.texts(phone).any { it.startsWith("+") } })
        // Touching the inner editText, not the wrapper, is what should give it focus.
        Shown.touch(phone.editText)
        assertTrue("a touch focuses the phone field", phone.editText.hasFocus())
        // Compares the lightness of the hint and text colours, so the check holds whatever exact
        // colours the theme uses.
        assertTrue("the phone's hint reads paler than typed digits", phone.editText.let { Shown.lightness(it.currentHintTextColor) > Shown.lightness(it.currentTextColor) })
        // The number is set through the field's own setText, including the country code.
        phone.setText("+971501234567")
        Screens.type(register, R.id.etPassword, "brokers99")
        // Checking chkUserRole registers an agent, which the session's isAgency flag confirms at
        // the end.
        register.findViewById<CheckBox>(R.id.chkUserRole).isChecked = true
        Screens.tap(register, R.id.createAccBtn)
        // The form finishing is the sign that the account was made; the texts are printed if it
        // was not.
        val shown = Screens.settle(register) { register.isFinishing }
        assertTrue("the account is made: $shown", register.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)

        // Clears the session that registering left, so the login below must really succeed.
        AppApplication.getInstance().appUserManager.logOutUser()
        // The new email is passed to the login screen, and only the password is typed after it.
        LoginLauncher.openLoginActivityForResult(caller, 10, PageNamesEnum.PAGE_PROFILE_SETTINGS, "samir@example.test")
        val login = Screens.open(LoginActivityRevision1App::class.java, shadowOf(caller).nextStartedActivityForResult.intent)
        Screens.type(login, R.id.etPassword, "brokers99")
        Screens.tap(login, R.id.btnLogin)
        Screens.settle(login) { login.isFinishing }
        // RESULT_OK means the server accepted the new account's password.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val session = AppApplication.getInstance().appUserManager
        // Refreshes the session from the login before loginUser is read.
        session.onUserStateChanged()
        assertEquals("samir@example.test", session.loginUser.profile.email)
        // The agency flag comes from the role box checked on the form.
        assertTrue("registered as an agent", session.loginUser.profile.isAgency)
    }
}
