package com.ixrotor.main.detail

import android.widget.TextView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.ui.activity.AgentReviewsActivity
import com.talrinia.common.base.BaseWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/** Job 16: a listing's detail shows how many reviews the stand-in holds for its agent; tapping the count opens the agent's reviews page. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AgentReviewsTest {

    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun theAgentsReviewCountShowsAndOpensTheReviews() {
        // 7004's owner, agent-1, has three reviews in the stand-in's data.
        val detail = DetailScreens.openDetail("7004")
        DetailScreens.settleUntil(detail) { "3 Reviews" in it }
        DetailScreens.clickText(detail.window.decorView, "3 Reviews")

        val started = DetailScreens.nextStarted()
        assertEquals(AgentReviewsActivity::class.java.name, started.component!!.className)
        val url = started.getStringExtra(BaseWebViewActivity.URL_TO_LOAD)!!
        assertTrue("the reviews page is the web API's: $url", url.startsWith(ApiServer.baseUrl + "agent-reviews"))
        val reviews = DetailScreens.open<AgentReviewsActivity>(started)
        assertEquals("REVIEWS", reviews.findViewById<TextView>(R.id.tbTitle).text.toString())
    }
}
