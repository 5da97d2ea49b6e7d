/*
 * Tests the profile settings screen against ApiServer in four journeys: logging in from a
 * logged-out start and deleting the account, verifying the phone and saving settings, keeping
 * social media profiles through a save, and hiding Verify when the phone field is emptied. Screens
 * are chained by hand. Each step reads the intent the last screen asked to start, opens the next
 * with Screens.open and returns results through receiveResult. logInAndOpenSettings gives most
 * tests a logged-in settings screen. What the server stored is then read back through
 * DetailScreens.call, using the auth key that a direct login returns.
 */
package com.ixrotor.main.accounts

import android.app.Activity
import android.view.View
import app.databinding.ProfileFormBinding2
import android.widget.TextView
import com.ixrotor.main.AppApplication
import com.ixrotor.main.Shown
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.detail.DetailScreens
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.views.activities.accounts.LoginActivityRevision1App
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivityRevision1App
import com.lamudi.gamoraid.R
import com.talrinia.common.enums.analytics.PageNamesEnum
import login.resources.IdRes as ConfirmSheetIds
import loginres.IdRes as PasswordSheetIds
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * Job 25: profile settings, opened while logged out, asks for a login first and then shows the
 * user, who deletes the account, after which its password no longer logs in. A user whose phone
 * is not verified taps Verify and types the code the SMS brings; the name and lead settings she
 * then saves reach the server and come back with the next login.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ProfileSettingsTest {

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
    fun aLoggedOutUserLogsInAndDeletesTheAccount() {
        // A bare Activity is only the caller; its recorded start requests give the intents to
        // follow.
        val caller = Screens.open(Activity::class.java)
        LoginLauncher.openProfileSettingActivity(caller, 11)
        val toSettings = shadowOf(caller).nextStartedActivityForResult
        val settings = Screens.open(ProfileSettingsActivityRevision1App::class.java, toSettings.intent)
        // Opened without a session, the settings screen asks for a login itself, and that request
        // is read here.
        val toLogin = shadowOf(settings).nextStartedActivityForResult
        val login = Screens.open(LoginActivityRevision1App::class.java, toLogin.intent)
        // logIn waits up to five seconds for the login screen to finish.
        logIn(login, "secret123")
        // The login's result goes back under the settings screen's own request intent, as its
        // request would receive it.
        shadowOf(settings).receiveResult(toLogin.intent, Activity.RESULT_OK, shadowOf(login).resultIntent)
        // Both the name and the email must be shown before the delete flow starts.
        val shown = Screens.settle(settings) { "Amira Saleh" in it && "amira@example.test" in it }
        assertTrue("the form shows the user: $shown", "Amira Saleh" in shown && "amira@example.test" in shown)

        // Delete account: confirm, then enter the password.
        Screens.tap(settings, R.id.frameContainer)
        // The tap should show the confirm sheet under this tag; the !! fails the test at once if
        // it did not.
        val confirm = settings.supportFragmentManager.findFragmentByTag("DeleteConfirmBottomSheetFragment")!!
        confirm.requireView().findViewById<View>(ConfirmSheetIds.confirmButton).performClick()
        // Idling lets the password sheet's fragment transaction run before that sheet is looked
        // up.
        Screens.idle()
        val passwordSheet = settings.supportFragmentManager.findFragmentByTag("DeleteAccountBottomSheetFragment")!!
        passwordSheet.requireView().findViewById<android.widget.TextView>(PasswordSheetIds.passwordField).text = "secret123"
        passwordSheet.requireView().findViewById<View>(PasswordSheetIds.deleteButton).performClick()
        // The screen finishing is the sign that the delete went through.
        Screens.settle(settings) { settings.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        // The caller learns what happened from the update_type extra, here account_deleted.
        assertEquals("account_deleted", shadowOf(settings).resultIntent.getStringExtra("update_type"))

        // The same caller opens a new login for the deleted account's email.
        LoginLauncher.openLoginActivityForResult(caller, 10, PageNamesEnum.PAGE_PROFILE_SETTINGS, "amira@example.test")
        val again = Screens.open(LoginActivityRevision1App::class.java, shadowOf(caller).nextStartedActivityForResult.intent)
        logIn(again, "secret123")
        // logIn waits at most five seconds and asserts nothing, so a screen still open means the
        // server refused the old password.
        assertTrue("the deleted account no longer logs in", !again.isFinishing)
    }

    @Test
    fun theUserVerifiesThePhoneAndTheSavedSettingsReachTheServerAndShowOnReopening() {
        // Starts logged in and on the settings screen, through the helper below.
        val settings = logInAndOpenSettings()
        val form = settings.binding as ProfileFormBinding2
        Screens.settle(settings) { "Amira Saleh" in it }

        // Saving needs a verified mobile: she taps Verify and types the code the SMS brings.
        val verify = form.phoneEditText.findViewById<TextView>(R.id.btn_verify)
        // Verify is usable only once it is laid out; until polls for up to two seconds for it to
        // be shown with a width.
        Shown.until(Duration.ofSeconds(2)) { verify.isShown && verify.width > 0 }
        // The button still reads Verify, so the phone starts unverified.
        assertEquals(settings.getString(R.string.verify), verify.text.toString())
        Shown.tap(verify)
        // codeSheet waits up to ten seconds for the sheet to show its Compose title.
        val sheet = Screens.codeSheet(settings)
        // The code is read from the server's record for the number in the field, so the test types
        // exactly the code that was sent.
        val code = ApiServer.sentCode(form.phoneEditText.text)
        assertNotNull("a code was sent to ${form.phoneEditText.text}", code)
        // The sheet is drawn by Compose, so typing goes through its SetText semantics action and
        // not through a TextView.
        Screens.typeInCompose(sheet, code!!)
        val verified = settings.getString(R.string.phone_verified_successfully)
        val afterOtp = Screens.settle(settings) { verified in it }
        assertTrue("the screen says the phone is verified: $afterOtp", verified in afterOtp)

        // The new name goes into mobileEditText, and the stored profile's name is expected to
        // equal it further down.
        form.mobileEditText.setText("Amira Haddad")
        settings.switchLeadNotificationOnWhatsApp!!.isChecked = true
        settings.switchLeadNotification!!.isChecked = true
        // This option is expected back from the server as push_notification_schedule_interval 120.
        settings.radioPushInterval!!.check(R.id.radioInterval2Hours)
        Shown.tap(form.saveButton)
        // Saving finishes the screen with RESULT_OK once the server accepts the update.
        Screens.settle(settings) { settings.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)

        // A direct login through DetailScreens skips the screens and only supplies an auth key for
        // reading the stored profile.
        val login = JSONObject(DetailScreens.call("POST", "toblerone/login", """{"email":"amira@example.test","password":"secret123"}"""))
        val token = login.getJSONObject("data").getJSONObject("profile").getString("authKey")
        // The profile of agent 1001 is fetched with that key, so the checks below test the
        // server's state, not the form.
        val stored = JSONObject(DetailScreens.call("GET", "toblerone/agents/1001/profile", token = token))
        assertEquals("Amira Haddad", stored.getString("name"))
        assertTrue("the stand-in holds the number verified", stored.getBoolean("isVerified"))
        assertTrue(stored.getBoolean("is_lead_msg_via_whatsapp") && stored.getBoolean("is_leads_push_notification_enabled"))
        assertEquals(120, stored.getInt("push_notification_schedule_interval"))

        // A new session takes the profile from the server; the reopened screen shows it.
        val again = logInAndOpenSettings()
        // The name must come back on a screen opened after a new login, so it was read from the
        // server.
        val shown = Screens.settle(again) { "Amira Haddad" in it }
        assertTrue("the saved name is shown: $shown", "Amira Haddad" in shown)
        assertTrue(again.switchLeadNotificationOnWhatsApp!!.isChecked && again.switchLeadNotification!!.isChecked)
        // The interval choice survives the round trip as the same radio button.
        assertEquals(R.id.radioInterval2Hours, again.radioPushInterval!!.checkedRadioButtonId)
    }

    @Test
    fun savingTheProfileKeepsTheUsersSocialMediaProfiles() {
        // The stand-in's user has a verified phone and a saved social media profile.
        val login = JSONObject(DetailScreens.call("POST", "toblerone/login", """{"email":"amira@example.test","password":"secret123"}"""))
        // The auth key lets the next call change the stored profile directly.
        val token = login.getJSONObject("data").getJSONObject("profile").getString("authKey")
        // Marking the phone verified lets the save go ahead without the code step, and one social
        // media entry is stored before the screen opens.
        DetailScreens.call("PUT", "toblerone/profile", """{"phoneVerified":true,"isVerified":true,"socialMedias":[{"id":7,"profile":"https://social.example/amira","titlePrimary":"Instagram","titleSecondary":"Instagram"}]}""", token)

        // Opening the screen only after the PUT means it loads the profile that holds the entry.
        val settings = logInAndOpenSettings()
        val form = settings.binding as ProfileFormBinding2
        Screens.settle(settings) { "Amira Saleh" in it }
        form.mobileEditText.setText("Amira Haddad")
        // Only the name changes; the social media entry is not touched on the form.
        Shown.tap(form.saveButton)
        Screens.settle(settings) { settings.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)

        val sent = JSONObject(DetailScreens.call("GET", "toblerone/agents/1001/profile", token = token)).getJSONArray("socialMedia")
        // The entry must still be there after the update, so a save that drops it fails here.
        assertEquals("the saved profile went back with the update: $sent", "https://social.example/amira", sent.getJSONObject(0).getString("profile"))
    }

    @Test
    fun clearingThePhoneFieldHidesVerify() {
        // Starts logged in on the settings screen, like the tests above.
        val settings = logInAndOpenSettings()
        val form = settings.binding as ProfileFormBinding2
        Screens.settle(settings) { "Amira Saleh" in it }
        val verify = form.phoneEditText.findViewById<TextView>(R.id.btn_verify)
        // Waits until Verify is laid out, so that hiding it below is a real change.
        Shown.until(Duration.ofSeconds(2)) { verify.isShown && verify.width > 0 }
        // The field sets itself up half a second after it is laid out.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // She clears the number: nothing is left to verify.
        form.phoneEditText.editText.setText("")
        // Idling lets the field react to the emptied text before visibility is checked.
        Screens.idle()
        // The message carries isVerifyWhileTyping to show which mode the field was in when the
        // check ran.
        assertTrue("Verify is hidden for an empty number (checked while typing: ${form.phoneEditText.isVerifyWhileTyping})", !verify.isShown)
    }

    /**
     * Logs in through a new login screen and opens settings from the same caller, under request
     * codes 10 and 11; the returned activity is already set up and idled.
     */
    private fun logInAndOpenSettings(): ProfileSettingsActivityRevision1App {
        val caller = Screens.open(Activity::class.java)
        LoginLauncher.openLoginActivityForResult(caller, 10, PageNamesEnum.PAGE_PROFILE_SETTINGS, "amira@example.test")
        logIn(Screens.open(LoginActivityRevision1App::class.java, shadowOf(caller).nextStartedActivityForResult.intent), "secret123")
        // As the login's callers do on its result: the session's token goes to the requests.
        AppApplication.getInstance().appUserManager.onUserStateChanged()
        LoginLauncher.openProfileSettingActivity(caller, 11)
        return Screens.open(ProfileSettingsActivityRevision1App::class.java, shadowOf(caller).nextStartedActivityForResult.intent)
    }

    /**
     * Always types the email, then the given password. It waits at most five seconds for the
     * screen to finish and asserts nothing, so each caller checks the outcome itself.
     */
    private fun logIn(login: Activity, password: String) {
        Screens.type(login, R.id.etEmail, "amira@example.test")
        Screens.type(login, R.id.etPassword, password)
        Screens.tap(login, R.id.btnLogin)
        Screens.settle(login, java.time.Duration.ofSeconds(5)) { login.isFinishing }
    }
}
