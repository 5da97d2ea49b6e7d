package com.ixrotor.main.accounts

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.databinding.ProfileFormBinding2
import com.google.android.material.textfield.TextInputLayout
import com.ixrotor.main.Shown
import com.ixrotor.main.AppApplication
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.detail.DetailScreens
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.views.activities.accounts.LoginActivityRevision1App
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivityRevision1App
import com.ixrotor.main.views.activities.accounts.RegisterActivityRevision1App
import com.ixrotor.main.views.activities.accounts.SocialLoginActivityApp
import com.ixrotor.main.views.bottomsheets.PhoneVerificationBottomSheet
import com.ixrotor.main.views.activities.FavoritesActivity
import com.lamudi.gamoraid.R
import com.talrinia.common.UserManager
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.phonefield.PhoneEditTextRevision1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer
import loginres.IdRes as PasswordSheetIds
import login.resources.IdRes as ConfirmSheetIds

/**
 * The rules the account screens rest on: what the form refuses before and after asking the server,
 * a failed social sign-in or a wrong phone code or password answered on the screen that asked
 * (the session kept), and a session the server no longer accepts ending on the screen that asked.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountRulesTest {

    /**
     * Setup also fails if Retrofit's Platform was loaded earlier, since pointAt checks that
     * answers will reach the main thread.
     */
    @Before
    fun start() = StandInSettings.pointAt(ApiServer.start())

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun anEmptyPasswordIsRefusedByTheFormItself() {
        // A bare host activity acts as the caller, so the intent the launcher helper starts for a
        // result can be read back from its shadow and opened as the real screen.
        val caller = Screens.open(Activity::class.java)
        LoginLauncher.openLoginActivityForResult(caller, 10, PageNamesEnum.PAGE_PROFILE_SETTINGS, "amira@example.test")
        val login = Screens.open(LoginActivityRevision1App::class.java, shadowOf(caller).nextStartedActivityForResult.intent)
        Screens.tap(login, R.id.btnLogin)
        // Waits up to two seconds for the screen to finish; the asserts that follow expect it
        // still open, with an error on the password field.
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
        // The phone number goes in through the phone field's setText, with its international
        // prefix, rather than by typing.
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
        // The private provider field of the dependency graph is read by reflection, so the test
        // holds the same UserManager whose token the requests carry.
        val provider = component.javaClass.getDeclaredField("userManagerProvider").apply { isAccessible = true }.get(component)
        val users = (provider as javax.inject.Provider<*>).get() as UserManager
        assertTrue(users.isUserLoggedIn)
        users.authToken = "expired-token"
        // Favourites is opened only to make a request with the replaced token; the wait ends once
        // the manager reports the session gone.
        val favourites = Screens.open(FavoritesActivity::class.java)
        Screens.settle(favourites) { !users.isUserLoggedIn }
        assertFalse("the refused session is ended", users.isUserLoggedIn)
    }

    @Test
    fun aFacebookSignInWithoutAnEmailShowsTheAppsMessageAndStaysOpen() {
        val social = Screens.open(SocialLoginActivityApp::class.java)
        Screens.tap(social, R.id.lyt_facebook_login)
        // The Facebook form sent with a name and no e-mail.
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        // Collects the dialog's EditTexts depth first; only the first, the name, is filled, and
        // the form is then sent with the positive button.
        fun fields(v: View): List<EditText> = if (v is EditText) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { fields(v.getChildAt(it)) } else emptyList()
        fields(form.window!!.decorView).first().setText("Layla Nasser")
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Read from resources so the check follows the app's own wording.
        val message = social.getString(R.string.facebook_login_error)
        // The sign-in stand-in, the view model and the message all run on the main thread: its
        // looper, not the clock, brings the message, however loaded the machine.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val shown = Screens.texts(social)
        assertTrue("the app's message is shown: $shown", message in shown)
        assertFalse(social.isFinishing)
    }

    @Test
    fun aWrongPhoneCodeOrPasswordIsAnsweredAndTheRightPasswordDeletesTheAccount() {
        DetailScreens.logIn("amira@example.test", "secret123")
        val caller = Screens.open(Activity::class.java)
        LoginLauncher.openProfileSettingActivity(caller, 11)
        val settings = Screens.open(ProfileSettingsActivityRevision1App::class.java, shadowOf(caller).nextStartedActivityForResult.intent)
        // Waits until the form shows the signed-in user's full name, meaning the profile has
        // loaded.
        Screens.settle(settings) { "Amira Saleh" in it }

        // A wrong phone code: the sheet stays and says so in the app's words.
        val phone = (settings.binding as ProfileFormBinding2).phoneEditText
        phone.setText("+971509998877")
        val verify = phone.findViewById<View>(R.id.btn_verify)
        // Entering a number brings up the verify button; the wait lets it lay out, because
        // Shown.tap refuses a view without a size.
        Shown.until(java.time.Duration.ofSeconds(2)) { verify.isShown && verify.width > 0 }
        Shown.tap(verify)
        val sheet = Screens.codeSheet(settings)
        val sent = ApiServer.sentCode("+971509998877")!!
        Screens.typeInCompose(sheet, if (sent == "1111") "2222" else "1111")
        val wrongCode = settings.getString(R.string.you_entered_an_incorrect_otp)
        Shown.until(java.time.Duration.ofSeconds(5)) { wrongCode in Screens.composeTexts(sheet) }
        assertTrue("the sheet says the code is wrong: ${Screens.composeTexts(sheet)}", wrongCode in Screens.composeTexts(sheet))
        val opened = settings.supportFragmentManager.findFragmentByTag("PhoneVerificationBottomSheet") as PhoneVerificationBottomSheet
        assertTrue(opened.isAdded)
        // Once the sheet is confirmed still added, it is dismissed and the looper idled, so the
        // delete flow starts with no sheet on top.
        opened.dismiss()
        Screens.idle()

        // Delete account: a wrong password is refused on the sheet and the session stays.
        Screens.tap(settings, R.id.frameContainer)
        // The confirm sheet's button leads to the password sheet; idling lets that fragment be
        // added before it is looked up by tag.
        settings.supportFragmentManager.findFragmentByTag("DeleteConfirmBottomSheetFragment")!!.requireView().findViewById<View>(ConfirmSheetIds.confirmButton).performClick()
        Screens.idle()
        val passwordSheet = settings.supportFragmentManager.findFragmentByTag("DeleteAccountBottomSheetFragment")!!.requireView()
        val refused = settings.getString(R.string.password_incorrect)
        passwordSheet.findViewById<android.widget.TextView>(PasswordSheetIds.passwordField).text = "not-her-password"
        passwordSheet.findViewById<View>(PasswordSheetIds.deleteButton).performClick()
        // Allows up to ten seconds for the refusal text to appear on the password sheet.
        Shown.until(java.time.Duration.ofSeconds(10)) { refused in Shown.texts(passwordSheet) }
        assertTrue("the sheet says the password is wrong: ${Shown.texts(passwordSheet)}", refused in Shown.texts(passwordSheet))
        assertTrue(AppApplication.getInstance().appUserManager.isUserLoggedIn)

        passwordSheet.findViewById<android.widget.TextView>(PasswordSheetIds.passwordField).text = "secret123"
        passwordSheet.findViewById<View>(PasswordSheetIds.deleteButton).performClick()
        Screens.settle(settings) { settings.isFinishing }
        // The caller learns of the deletion through the update_type extra of the result intent.
        assertEquals("account_deleted", shadowOf(settings).resultIntent?.getStringExtra("update_type"))
    }
}
