package com.ixrotor.main.accounts

import android.app.Activity
import com.google.android.material.textfield.TextInputLayout
import com.ixrotor.main.AppApplication
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.detail.DetailScreens
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.views.activities.accounts.LoginActivityRevision1App
import com.ixrotor.main.views.activities.accounts.RegisterActivityRevision1App
import com.ixrotor.main.views.activities.FavoritesActivity
import com.lamudi.gamoraid.R
import com.talrinia.common.UserManager
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.phonefield.PhoneEditTextRevision1
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * The rules the account screens rest on: what the form refuses before and after asking the server,
 * and a session the server no longer accepts ending on the screen that asked.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountRulesTest {

    @Before
    fun start() = StandInSettings.pointAt(ApiServer.start())

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun anEmptyPasswordIsRefusedByTheFormItself() {
        val caller = Screens.open(Activity::class.java)
        LoginLauncher.openLoginActivityForResult(caller, 10, PageNamesEnum.PAGE_PROFILE_SETTINGS, "amira@example.test")
        val login = Screens.open(LoginActivityRevision1App::class.java, shadowOf(caller).nextStartedActivityForResult.intent)
        Screens.tap(login, R.id.btnLogin)
        Screens.settle(login, java.time.Duration.ofSeconds(2)) { login.isFinishing }
        assertNotNull("the password field says what is wrong", login.findViewById<TextInputLayout>(R.id.etLayoutPassword).error)
        assertFalse(login.isFinishing)
        assertFalse(AppApplication.getInstance().appUserManager.isUserLoggedIn)
    }

    @Test
    fun anEmailAlreadyRegisteredIsRefused() {
        val caller = Screens.open(Activity::class.java)
        LoginLauncher.openSignupWithEmail(caller, 11)
        val register = Screens.open(RegisterActivityRevision1App::class.java, shadowOf(caller).nextStartedActivityForResult.intent)
        Screens.type(register, R.id.etFirstName, "Amira")
        Screens.type(register, R.id.etLastName, "Again")
        Screens.type(register, R.id.etEmail, "amira@example.test")
        register.findViewById<PhoneEditTextRevision1>(R.id.etPhone).setText("+971501112233")
        Screens.type(register, R.id.etPassword, "another1")
        Screens.tap(register, R.id.createAccBtn)
        val shown = Screens.settle(register) { texts -> texts.any { it.contains("email already taken") } }
        assertTrue("the refusal is shown: $shown", shown.any { it.contains("email already taken") })
        assertFalse(register.isFinishing)
    }

    @Test
    fun aTokenTheServerRefusesEndsTheSession() {
        DetailScreens.logIn("amira@example.test", "secret123")
        // The holder of the token that the web API's requests carry.
        val component = AppApplication.getInstance().appComponent
        val provider = component.javaClass.getDeclaredField("userManagerProvider").apply { isAccessible = true }.get(component)
        val users = (provider as javax.inject.Provider<*>).get() as UserManager
        assertTrue(users.isUserLoggedIn)
        users.authToken = "expired-token"
        val favourites = Screens.open(FavoritesActivity::class.java)
        Screens.settle(favourites) { !users.isUserLoggedIn }
        assertFalse("the refused session is ended", users.isUserLoggedIn)
    }
}
