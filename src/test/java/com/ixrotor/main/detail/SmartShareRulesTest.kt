/*
 * Runs two smart-share flows against the ApiServer started before each test and stopped after it.
 * In the first, the logged-in agent of listing 7005 follows the share link of a lead on that
 * listing and is sent to SmartShareActivity with the AGENT role. In the second, a guest picks the
 * home-seeker role and taps "Interested" on a listing the agent recommended, and the server then
 * reports that recommendation as "liked". The looper is paused, so queued work runs only inside
 * DetailScreens.settleUntil.
 */
package com.ixrotor.main.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ixrotor.main.AppApplication
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.browselisting.smartshare.enums.SmartShareUserRole
import com.talrinia.browselisting.smartshare.ui.activity.SmartShareActivity
import org.json.JSONArray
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
 * Job 20's branches: the agent who owns the listing opens the share link and lands on the share as
 * the agent, unasked; the enquirer's reaction to a recommendation is kept on it.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SmartShareRulesTest {

    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun theListingsAgentOpensTheShareAsTheAgent() {
        // The enquiry is posted straight to the API instead of through the UI, and the lead id in
        // its JSON answer is what the share link carries.
        val enquiry = JSONObject(DetailScreens.call("POST", "api/send-email",
            JSONObject().put("listingExternalID", "7005").put("sender_email", "buyer@example.test").put("sender_name", "Buyer").toString()))
        val leadId = enquiry.getJSONObject("lead").get("id").toString()
        // Omar owns listing 7005.
        DetailScreens.logIn("omar@example.test", "agent456")

        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.example/en/smart-share/$leadId"))
        // Resolving the link through the package manager makes the test open whichever activity
        // the manifest's intent filters pick for it. The open below fails if that is not
        // PropertyDetailActivityRevision3.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        val detail = DetailScreens.open<PropertyDetailActivityRevision3<*>>(Intent(link).setClassName(app, target.name))
        // The started intent is only peeked here, so nextStarted below still receives it.
        DetailScreens.settleUntil(detail) { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null }

        val shareIntent = DetailScreens.nextStarted()
        assertEquals(SmartShareActivity::class.java.name, shareIntent.component!!.className)
        assertEquals(SmartShareUserRole.AGENT, shareIntent.getSerializableExtra(SmartShareActivity.SMART_SHARE_ROLE))
        val share = DetailScreens.open<SmartShareActivity<*>>(shareIntent)
        val shown = DetailScreens.settleUntil(share) { t -> t.contains("You received a lead") }
        assertTrue("the agent sees the lead received: $shown", shown.contains("You received a lead"))
    }

    /** The enquirer's "Interested" on a listing the agent recommended is what the agent reads back. */
    @Test
    fun theEnquirersInterestIsKeptOnTheRecommendation() {
        val leadId = DetailScreens.enquire("7005")
        // Omar, the listing's agent, recommends his listing 7013 on the share from another device.
        val token = DetailScreens.logIn("omar@example.test", "agent456")
        // The token was taken before logging out, so the recommendation is still sent as the agent
        // while the app opens the link as a guest and asks for a role.
        AppApplication.getInstance().appUserManager.logOutUser()
        DetailScreens.call("POST", "api/user/smartShare/recommendations",
            JSONObject().put("leadID", leadId).put("adExternalIDs", JSONArray().put("7013")).toString(), token)

        val detail = DetailScreens.openShareLink(leadId)
        DetailScreens.settleUntil(detail) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_role_home_seeker).performClick()
        val share = DetailScreens.open<SmartShareActivity<*>>(DetailScreens.nextStarted())
        DetailScreens.settleUntil(share) { it.contains("Recently added") }
        DetailScreens.clickText(share.window.decorView, "Interested")

        var status: String? = null
        DetailScreens.settleUntil(share) {
            // Index 0 is read because the agent recommended a single listing. Polling continues
            // until the server reports that recommendation as "liked".
            status = JSONArray(DetailScreens.call("GET", "api/smartShare/$leadId/recommendations")).getJSONObject(0).getString("status")
            status == "liked"
        }
        assertEquals("liked", status)
    }
}
