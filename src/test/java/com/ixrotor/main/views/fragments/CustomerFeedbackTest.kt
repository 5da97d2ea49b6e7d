package com.ixrotor.main.views.fragments

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixrotor.main.AppApplication
import com.ixrotor.main.ShellScreens
import com.ixrotor.main.ShellScreens.app
import com.ixrotor.main.Shown
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.views.activities.home.HomeActivity
import com.lamudi.gamoraid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer
import java.time.Duration

/**
 * Customer feedback and rating the app (job 35): after a user contacted sellers three times, home asks for
 * feedback; a good rating leads to the store's rating page, a lower one asks for a text first, and
 * the feedback is stored.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class CustomerFeedbackTest {

    @Before
    fun standIn() {
        ShellScreens.standIn()
    }

    @After
    fun stop() {
        ApiServer.stop()
    }

    /** The feedback document the app stored for its (anonymous) Firebase user, if any. */
    private fun storedFeedback(): DocumentSnapshot? {
        val firebaseUser = FirebaseAuth.getInstance().currentUser ?: return null
        return FirebaseFirestore.getInstance().collection("UserFeedbackID").document(firebaseUser.uid).get().result?.takeIf { it.exists() }
    }

    /** A user who contacted sellers three times opens home, which asks for her feedback; the sheet. */
    private fun feedbackSheet(): Dialog {
        // The feedback prompt is switched on in remote config, as the console would.
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(mapOf<String, Any>("is_show_user_feedback_dialog" to true))
        assertTrue(ShellScreens.settleUntil { config.getBoolean("is_show_user_feedback_dialog") })
        ShellScreens.logIn("amira@example.test", "secret123")
        // She contacted sellers three times before, as the lead screens count it.
        val repository = AppApplication.getInstance().appComponent.appDataRepository()
        repository.setFeedbackStatus(repository.feedbackStats.apply { repeat(3) { increaseLeadCount() } })

        ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        ShellScreens.idle(Duration.ofSeconds(1))
        val sheet: Dialog? = ShadowDialog.getLatestDialog()
        assertTrue("home asks for feedback", sheet?.isShowing == true)
        assertTrue(ShellScreens.texts(sheet!!.window!!.decorView).containsAll(listOf(app.getString(R.string.feedback_rate_title), app.getString(R.string.feedback_good))))
        return sheet
    }

    @Test
    fun aGoodRatingOpensTheStoreAndIsStored() {
        val sheet = feedbackSheet()
        Shown.picture(sheet.window!!.decorView, "feedback")
        Shown.tap(sheet.findViewById(R.id.ll_good))
        ShellScreens.idle()
        val rate: Dialog = ShadowDialog.getLatestDialog()
        Shown.picture(rate.window!!.decorView, "feedback-playstore")
        Shown.tap(rate.findViewById(R.id.btn_rate_on_playstore))

        val store = ShellScreens.nextStarted()
        assertEquals(Intent.ACTION_VIEW, store?.action)
        assertEquals("market://details?id=" + app.packageName, store!!.dataString)
        assertTrue("the feedback reached the store", ShellScreens.settleUntil { storedFeedback() != null })
        val doc = storedFeedback()!!
        assertEquals("good", doc.getString("feedbackRating")?.lowercase())
        assertEquals("amira@example.test", doc.getString("userEmail"))
    }

    @Test
    fun anOkayRatingAsksForATextBeforeItIsSent() {
        val sheet = feedbackSheet()
        Shown.tap(sheet.findViewById(R.id.ll_okay))
        ShellScreens.idle()
        val input = sheet.findViewById<EditText>(R.id.et_feedback_input)
        val send = sheet.findViewById<View>(R.id.btn_send_feedback)
        assertTrue("the input is shown, send is off", input.isShown && !send.isEnabled)
        input.setText("More photos of the rooms, please")
        Shown.tap(send)
        ShellScreens.idle()
        val done: Dialog = ShadowDialog.getLatestDialog()
        Shown.picture(done.window!!.decorView, "feedback-complete")
        assertTrue(ShellScreens.texts(done.window!!.decorView).contains(app.getString(R.string.feedback_complete_title)))
        assertTrue("the feedback reached the store", ShellScreens.settleUntil { storedFeedback()?.getString("feedbackComment") == "More photos of the rooms, please" })
    }
}
