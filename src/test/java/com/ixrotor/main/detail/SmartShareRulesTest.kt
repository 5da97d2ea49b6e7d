package com.ixrotor.main.detail

import android.content.Intent
import android.net.Uri
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.browselisting.smartshare.enums.SmartShareUserRole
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
import stubs.server.ApiServer

/** Job 20's agent branch: the agent who owns the listing opens the share link and lands on the share as the agent, unasked. */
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
        val enquiry = JSONObject(DetailScreens.call("POST", "api/send-email",
            JSONObject().put("listingExternalID", "7005").put("sender_email", "buyer@example.test").put("sender_name", "Buyer").toString()))
        val leadId = enquiry.getJSONObject("lead").get("id").toString()
        // Omar owns listing 7005.
        DetailScreens.logIn("omar@example.test", "agent456")

        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.example/en/smart-share/$leadId"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        val detail = DetailScreens.open<PropertyDetailActivityRevision3<*>>(Intent(link).setClassName(app, target.name))
        DetailScreens.settleUntil(detail) { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null }

        val shareIntent = DetailScreens.nextStarted()
        assertEquals(SmartShareActivity::class.java.name, shareIntent.component!!.className)
        assertEquals(SmartShareUserRole.AGENT, shareIntent.getSerializableExtra(SmartShareActivity.SMART_SHARE_ROLE))
        val share = DetailScreens.open<SmartShareActivity<*>>(shareIntent)
        val shown = DetailScreens.settleUntil(share) { t -> t.contains("You received a lead") }
        assertTrue("the agent sees the lead received: $shown", shown.contains("You received a lead"))
    }
}
