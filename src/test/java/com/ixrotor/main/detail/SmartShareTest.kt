package com.ixrotor.main.detail

import android.content.Intent
import android.net.Uri
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.browselisting.smartshare.ui.activity.SmartShareActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer

/**
 * Job 20: the smart share link of a buyer's enquiry opens the app (the detail screen the link
 * names), which asks the buyer's role and opens the smart share screen on the listing asked about.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SmartShareTest {

    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun aSmartShareLinkOpensTheShareOfTheEnquiry() {
        // The buyer's e-mail enquiry about listing 7001, as the stand-in keeps it.
        val enquiry = JSONObject(DetailScreens.call("POST", "api/send-email",
            JSONObject().put("listingExternalID", "7001").put("sender_email", "buyer@example.test").put("sender_name", "Buyer").toString()))
        val leadId = enquiry.getJSONObject("lead").get("id").toString()

        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.example/smart-share/$leadId"))
        val target = app.packageManager.resolveActivity(link, 0)?.activityInfo ?: throw AssertionError("no screen opens $link")
        assertEquals(PropertyDetailActivityRevision3::class.java.name, target.name)
        val detail = DetailScreens.open<PropertyDetailActivityRevision3<*>>(Intent(link).setClassName(app, target.name))

        DetailScreens.settleUntil(detail) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val roles = ShadowDialog.getLatestDialog() ?: throw AssertionError("no role asked; shown: ${DetailScreens.visibleTexts(detail.window.decorView)}")
        roles.findViewById<android.view.View>(R.id.ll_role_home_seeker).performClick()

        val shareIntent = DetailScreens.nextStarted()
        assertEquals(SmartShareActivity::class.java.name, shareIntent.component!!.className)
        val share = DetailScreens.open<SmartShareActivity<*>>(shareIntent)
        val shown = DetailScreens.settleUntil(share) { t -> t.contains("You enquired about this property") && t.any { it.contains("85,000") } }
        assertTrue("the share shows the enquiry: $shown", shown.contains("You enquired about this property"))
        assertTrue("the share shows the listing asked about: $shown", shown.any { it.contains("85,000") })
    }
}
