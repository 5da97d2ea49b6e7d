/*
 * Robolectric tests of the contact-us screen and of the repository call behind its form. The first
 * test opens the screen from the launcher screen and starts the activity that opening requested.
 * It then fills the form, checks the intent the call card's button requests, sends the form and
 * waits for the confirmation text. The second test calls sendEmailContactUSRequest directly with
 * ApiServer stopped and records the events its view model's observer receives. Under the paused
 * looper, queued main-thread work runs only when the test idles or settles it.
 */
package com.ixrotor.main.views.fragments

import android.app.Activity
import android.widget.EditText
import com.ixrotor.main.AppApplication
import com.ixrotor.main.ShellScreens
import com.ixrotor.main.ShellScreens.app
import com.ixrotor.main.Shown
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.modules.propertymanagement.ui.activity.StaticScreenActivity
import com.lamudi.gamoraid.R
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.interfaces.ViewModelCallBackObserver
import com.talrinia.common.phonefield.PhoneEditTextRevision1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/** Contact us (job 32): the cards and the form are shown; the call card's Call opens the dialer on its number; the form is filled in and sent, and the user is told it went out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class ContactUsTest {

    @Before
    fun standIn() {
        ShellScreens.standIn()
    }

    @After
    fun stop() {
        ApiServer.stop()
    }

    @Test
    fun aMessageSentFromContactUsIsConfirmed() {
        StaticScreenActivity.openContactUs(ShellScreens.launcherScreen())
        // The !! fails the test with a NullPointerException if opening the screen recorded no
        // started intent.
        val screen = ShellScreens.start<Activity>(ShellScreens.nextStarted()!!)
        val root = screen.window.decorView
        // View.isShown is true only when the view and every ancestor are visible, so a hidden card
        // or container fails this.
        assertTrue("the call and address cards are shown", screen.findViewById<android.view.View>(R.id.cardview2).isShown && screen.findViewById<android.view.View>(R.id.map_layout).isShown)

        screen.findViewById<EditText>(R.id.name_et).setText("Amira Haddad")
        screen.findViewById<EditText>(R.id.email_et).setText("amira@example.test")
        // The phone field wraps its own EditText, and the number goes into that inner field.
        screen.findViewById<PhoneEditTextRevision1>(R.id.phone_et).editText.setText("+6281234567890")
        screen.findViewById<EditText>(R.id.message_et).setText("Which documents do I need to list a flat?")
        Shown.picture(root, "contact-us")
        // Calling findViewById on contact_us_card1 limits the search for button2 to that card's
        // subtree.
        Shown.tap(screen.findViewById<android.view.View>(R.id.contact_us_card1).findViewById(R.id.button2))
        val dialer = ShellScreens.nextStarted()!!
        assertEquals(android.content.Intent.ACTION_DIAL, dialer.action)
        // The expected URI is built from the same string resource, so a changed number keeps this
        // assertion valid.
        assertEquals("tel:" + app.getString(R.string.contact_us_phone_no_global), dialer.dataString)
        Shown.tap(screen.findViewById(R.id.send_layout))

        val confirmation = app.getString(R.string.STR_EMAIL_MSG)
        // If the confirmation never appears, the message shows what texts the screen held instead.
        val shown = ShellScreens.settleUntil { ShellScreens.texts(root).contains(confirmation) }
        assertTrue("the confirmation is shown; the screen shows ${ShellScreens.texts(root)}", shown)
        assertTrue(screen.findViewById<EditText>(R.id.message_et).text.isEmpty())
    }

    @Test
    fun aContactUsEmailThatCantBeSentEndsTheProgressAndSaysSo() {
        val model = AppViewModel(app)
        val events = ArrayList<ViewModelEventsEnum>()
        // Both onObserve overloads record the event, so an event counts whether or not it carries
        // a code.
        model.addObserver(object : ViewModelCallBackObserver<Any> {
            override fun onObserve(eventsEnum: ViewModelEventsEnum, data: Any?) { events.add(eventsEnum) }
            override fun onObserve(eventsEnum: ViewModelEventsEnum, code: Int, data: Any?) { events.add(eventsEnum) }
        })
        // The settings point at the stand-in, which is then gone: the request fails.
        ApiServer.stop()
        (app as AppApplication).appComponent.appDataRepository().sendEmailContactUSRequest(model, "Amira Haddad", "amira@example.test", "+6281234567890", "Listing", "Which documents do I need to list a flat?")
        // Only the stop event is waited for, and the failure is checked without waiting, so it
        // must be recorded no later than the stop.
        assertTrue("the progress ended: $events", ShellScreens.settleUntil { ViewModelEventsEnum.ON_API_CALL_STOP in events })
        assertTrue("the failure was reported: $events", ViewModelEventsEnum.ON_API_REQUEST_FAILURE in events)
    }
}
