package com.ixrotor.main.modules.propertymanagement

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.StandInSettings
import com.lamudi.gamoraid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer

/**
 * The rules of posting an ad story (job 30): a story needs at least one photo, and the days the
 * agent chooses are what the story runs for and what it costs in credits.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h2400dp")
class PostStoryAdRulesTest {

    @Before
    fun standIn() {
        StandInSettings.pointAt(ApiServer.start())
    }

    @After
    fun stop() {
        ApiServer.stop()
    }

    @Test
    fun aStoryNeedsAPhoto() {
        Seller.logIn()
        val post = Seller.openPostStory()
        post.findViewById<View>(R.id.btnDone).performClick()
        val shown = Seller.waitForTexts(post, "Pick at least one photo for your story")
        assertTrue("the agent is told to pick a photo: $shown", shown.contains("Pick at least one photo for your story"))
        assertTrue("no story is posted", ApiServer.stories().isEmpty())
    }

    @Test
    fun theDaysChosenAreTheStorysRunAndCost() {
        Seller.logIn()
        val post = Seller.openPostStory()
        val photos = post.findViewById<RecyclerView>(R.id.rvImages)
        photos.getChildAt(0).findViewById<View>(R.id.iv_image).performClick()
        post.findViewById<View>(R.id.btnDone).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        repeat(2) { sheet.findViewById<View>(R.id.btn_increment).performClick() }
        assertEquals("3", sheet.findViewById<TextView>(R.id.tv_no_of_days).text.toString())
        assertEquals("3", sheet.findViewById<TextView>(R.id.tv_consumed_credits).text.toString())
        sheet.findViewById<View>(R.id.btn_post_story).performClick()

        assertTrue("the stand-in holds the story", Seller.waitFor { ApiServer.stories().isNotEmpty() })
        assertEquals(3, ApiServer.stories().single().get("noOfDays").asInt)
        val credits = Seller.get("legion/dashboard/qc_summary")
        assertTrue("three of his 200 credits are used: $credits", credits.contains("\"availableCredits\":197"))
    }
}
