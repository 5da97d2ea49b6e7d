/*
 * Drives a smart share link from an enquiry through to SmartShareActivity, with the ApiServer
 * started before each test and stopped after it. A guest opening the link picks the home-seeker
 * role in the dialog and sees the enquiry and the price of the listing asked about. In the second
 * test, the listing's logged-in agent selects the first offered listing and generates a link, and
 * the server records a "recommendation" lead. After logging out, the same link opened as a home
 * seeker shows that listing. The agent steps must finish before the logout, because the buyer's
 * check reads the recommendation they leave.
 */
package com.ixrotor.main.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.AppApplication
import com.ixrotor.main.Shown
import com.talrinia.browselisting.R
import com.talrinia.browselisting.smartshare.ui.activity.SmartShareActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        val leadId = DetailScreens.enquire("7001")
        val detail = DetailScreens.openShareLink(leadId)

        // The dialog is polled for because the detail screen shows it only after queued work runs.
        // The elvis below fails with the visible texts, which shows what appeared instead.
        DetailScreens.settleUntil(detail) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val roles = ShadowDialog.getLatestDialog() ?: throw AssertionError("no role asked; shown: ${DetailScreens.visibleTexts(detail.window.decorView)}")
        Shown.tap(roles.findViewById(R.id.ll_role_home_seeker))

        val shareIntent = DetailScreens.nextStarted()
        assertEquals(SmartShareActivity::class.java.name, shareIntent.component!!.className)
        val share = DetailScreens.open<SmartShareActivity<*>>(shareIntent)
        // Waiting for both texts keeps the checks below from reading the screen before the
        // listing's price has loaded.
        val shown = DetailScreens.settleUntil(share) { t -> t.contains("You enquired about this property") && t.any { it.contains("85,000") } }
        assertTrue("the share shows the enquiry: $shown", shown.contains("You enquired about this property"))
        assertTrue("the share shows the listing asked about: $shown", shown.any { it.contains("85,000") })
    }

    /**
     * The listing's agent picks one of the listings offered on the share and shares it; the
     * enquirer, opening the same link, sees it recommended.
     */
    @Test
    fun aListingTheAgentRecommendsShowsForTheEnquirer() {
        val leadId = DetailScreens.enquire("7005")
        // Omar owns listing 7005: the link opens the share as its agent.
        DetailScreens.logIn("omar@example.test", "agent456")
        val app = RuntimeEnvironment.getApplication()
        val detail = DetailScreens.openShareLink(leadId)
        // As the listing's agent, the test waits for a started activity instead of a role dialog.
        DetailScreens.settleUntil(detail) { shadowOf(app).peekNextStartedActivity() != null }
        val agent = DetailScreens.open<SmartShareActivity<*>>(DetailScreens.nextStarted())
        DetailScreens.settleUntil(agent) { it.contains("You received a lead") }
        DetailScreens.clickText(agent.window.decorView, "Select properties to recommend")
        var offered: RecyclerView? = null
        // The selection list fills only after the click above is processed, so it is polled until
        // it has at least one card.
        DetailScreens.settleUntil(agent) { offered = agent.findViewById(R.id.rv_property_selection); (offered?.childCount ?: 0) > 0 }
        val card = offered?.getChildAt(0) ?: throw AssertionError("no listings offered: ${DetailScreens.visibleTexts(agent.window.decorView)}")
        // Only the first offered card is ticked, which is why a single recommendation lead is
        // expected below.
        card.findViewById<View>(R.id.cb_selection).performClick()
        agent.findViewById<View>(R.id.tv_next).performClick()
        DetailScreens.settleUntil(agent) { agent.findViewById<View>(R.id.tv_generate_link) != null }
        agent.findViewById<View>(R.id.tv_generate_link).performClick()
        // The generate-link click is what stores the recommendation on the server, and its
        // listingExternalID names the listing the buyer must see.
        DetailScreens.settleUntil(agent) { ApiServer.leads("recommendation").isNotEmpty() }
        val recommended = ApiServer.leads("recommendation").singleOrNull()?.get("listingExternalID")?.asString
            ?: throw AssertionError("nothing recommended: ${ApiServer.leads("recommendation")}")

        // The enquirer, not logged in, opens the link as a home seeker.
        AppApplication.getInstance().appUserManager.logOutUser()
        val buyerDetail = DetailScreens.openShareLink(leadId)
        DetailScreens.settleUntil(buyerDetail) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ll_role_home_seeker) != null }
        Shown.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_role_home_seeker))
        val share = DetailScreens.open<SmartShareActivity<*>>(DetailScreens.nextStarted())
        // US grouping turns, for example, a price of 165000 into "165,000", the form the cards
        // display. toLong drops any fraction first.
        val price = String.format(java.util.Locale.US, "%,d", DetailScreens.listing(recommended).price.toLong())
        // The heading is read from resources, so the check follows the string's current text.
        val interested = share.getString(R.string.property_you_might_be_interested_in)
        val shown = DetailScreens.settleUntil(share) { t -> t.contains(interested) && t.any { it.contains(price) } }
        assertTrue("the enquirer is offered a recommendation: $shown", shown.contains(interested))
        assertTrue("the recommended listing ($price) is shown: $shown", shown.any { it.contains(price) })
    }
}
