/*
 * Checks that an agent who is logged in with seller mode on sees the introduction's dialog of
 * slides on his first home screen and not on a second one. Each test starts the ApiServer through
 * ShellScreens.standIn before it runs and stops that server in stop() afterwards.
 */
package com.ixrotor.main.scenes.intro

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.AppApplication
import com.ixrotor.main.ShellScreens
import com.ixrotor.main.ShellScreens.app
import com.ixrotor.main.scenes.intro.fragments.IntroDialogFragment
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.views.activities.home.HomeActivity
import com.lamudi.gamoraid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * Seller intro slides (job 34): an agent who switched to seller mode sees the introduction's
 * slides on the seller home, once.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SellerIntroSlidesTest {

    @Before
    fun standIn() {
        ShellScreens.standIn()
    }

    @After
    fun stop() {
        ApiServer.stop()
    }

    @Test
    fun theSellerHomeShowsTheIntroSlidesOnce() {
        ShellScreens.logIn("omar@example.test", "agent456")
        // Seller mode is written to the preferences before home is built, so the first home
        // already starts as the seller's home.
        AppApplication.getInstance().appUserManager.preferenceHandler.setIsSellerModeEnabled(true)

        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        // The nullable cast gives null when no fragment has this tag, so the check below fails
        // with its message instead of throwing.
        val intro = home.supportFragmentManager.findFragmentByTag("IntroductorySlider") as DialogFragment?
        assertTrue("the intro slides are shown", intro is IntroDialogFragment && intro.dialog?.isShowing == true)
        val slides = intro!!.dialog!!.findViewById<RecyclerView>(R.id.rv_intro)
        // Exactly four slides are expected, so adding or removing a slide means changing this
        // number.
        assertEquals(4, slides.adapter!!.itemCount)
        // The first slide's title is read from resources, so the check still holds if that text is
        // reworded.
        val firstTitle = app.getString(R.string.intro_slide_1_title)
        assertTrue(ShellScreens.texts(slides).contains(firstTitle))

        // The dialog is dismissed before the second home starts, and that home must add no
        // fragment under the same tag, which counts as shown once.
        intro.dismiss()
        val again = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        assertNull("shown once only", again.supportFragmentManager.findFragmentByTag("IntroductorySlider"))
    }
}
