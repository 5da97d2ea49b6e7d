package com.ixrotor.main.modules.propertymanagement

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import com.ixrotor.main.Shown
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.views.activities.ProfileActivity
import com.lamudi.gamoraid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer
import java.net.URI

/**
 * Quota & credits and drafts (job 28): the StaticScreenActivity routes that the rows of the
 * seller's profile open. The logged-in agent (quota 30, credits 200 on the stand-in) sees his
 * numbers on the quota screen (with the server down, its error, whose button reloads them), and
 * on the drafts screen his draft, not his active ads, under his credits and quota, each read with
 * its heading (with no draft, the message under them).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h2400dp")
class QuotaAndDraftsTest {

    @Before
    fun standIn() {
        StandInSettings.pointAt(ApiServer.start())
    }

    @After
    fun stop() {
        ApiServer.stop()
    }

    @Test
    fun theAgentSeesHisQuotaAndCredits() {
        Seller.logIn()
        val screen = openFromProfile(R.id.tv_quota_and_credits)
        val shown = Seller.waitForTexts(screen, "30", "200")
        assertTrue("quota shown: $shown", shown.any { it.contains("30") } && shown.any { it.contains("200") })
    }

    @Test
    fun withTheServerDownTheQuotaScreenSaysSoAndItsButtonReloads() {
        Seller.logIn()
        val port = URI(ApiServer.baseUrl).port
        ApiServer.stop()
        val screen = openFromProfile(R.id.tv_quota_and_credits)
        val said = listOf(R.string.request_failure_title, R.string.request_failure_details, R.string.quota_failure_action).map(screen::getString)
        val shown = Seller.waitForTexts(screen, *said.toTypedArray())
        assertTrue("the error read: $shown", shown.containsAll(said))
        // Back on its address; it keeps no session over a restart, so he logs in again.
        ApiServer.start(port)
        Seller.logIn()
        Shown.tap(Seller.viewWithText(screen, said[2])!!)
        val reloaded = Seller.waitForTexts(screen, "30", "200")
        assertTrue("quota shown: $reloaded", reloaded.any { it.contains("30") } && reloaded.any { it.contains("200") } && said[0] !in reloaded)
    }

    @Test
    fun withNoDraftTheAgentReadsSoUnderHisFigures() {
        Seller.logIn()
        val none = openFromProfile(R.id.tv_my_drafts)
        val message = none.getString(R.string.no_drafts_title)
        assertTrue("no drafts said", Seller.waitForTexts(none, message, "200").contains(message))
        assertFalse("the message lies over his figures", Rect.intersects(Shown.box(none.findViewById(R.id.errorLayout)), Shown.box(none.findViewById(R.id.horizontal_rv))))
    }

    @Test
    fun theAgentSeesHisDraftOnly() {
        Seller.logIn()
        // A draft he saved earlier (in Bay View), beside his five active ads.
        Seller.post("toblerone/listings", mapOf("title" to "Draft flat", "price" to "90000", "location_id" to "211",
            "category_id" to "25", "purpose" to "for-sale", "state" to "draft"))
        val screen = openFromProfile(R.id.tv_my_drafts)
        val shown = Seller.waitForTexts(screen, "Total ads: 1", "Bay View")
        assertTrue("draft shown: $shown", shown.any { it.contains("Total ads: 1") } && shown.any { it.contains("Bay View") })
        assertFalse("active ads are not drafts: $shown", shown.any { it.contains("Tower One") })
        // Its figures read with their headings: credits 200 of 200, quota 29 of 30 (the draft took one).
        val figures = Shown.texts(screen.findViewById(R.id.horizontal_rv))
        assertEquals(listOf("200", "/", "200", screen.getString(R.string.str_head_credit), "29", "/", "30", screen.getString(R.string.str_head_quota)), figures)
    }

    /** Taps the row [row] of the seller's profile (the screen seller mode's "view profile" opens); the screen it opens. */
    private fun openFromProfile(row: Int): Activity {
        val app = RuntimeEnvironment.getApplication()
        val profile = Seller.start<Activity>(Intent(app, ProfileActivity::class.java))
        Shown.tap(profile.findViewById(row))
        return Seller.start(shadowOf(app).nextStartedActivity ?: throw AssertionError("the row opens no screen"))
    }
}
