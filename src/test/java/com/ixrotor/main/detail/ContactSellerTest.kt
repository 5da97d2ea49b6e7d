package com.ixrotor.main.detail

import android.view.View
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/** Job 17: a logged-in user taps Call on a listing's detail screen and is offered the seller's numbers. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ContactSellerTest {

    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun callOffersTheSellersNumbers() {
        DetailScreens.logIn("amira@example.test", "secret123")
        val detail = DetailScreens.openDetail("7001")

        detail.leadButtonsView!!.findViewById<View>(com.lamudi.gamoraid.R.id.btn_call).performClick()
        DetailScreens.settle()

        // The listing has a mobile and a landline, so a dialog offers both.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val shown = dialog?.window?.decorView?.let { DetailScreens.visibleTexts(it) }.orEmpty()
        assertTrue("the call options show the seller's numbers: $shown", shown.any { it.contains("971500000100") } && shown.any { it.contains("97140000200") })
    }
}
