package com.ixrotor.main.modules.propertymanagement

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.Shown
import com.ixrotor.main.StandInSettings
import com.talrinia.browselisting.stories.ui.activity.StoryAdDetailActivity
import com.talrinia.pm.adstories.ui.activity.StoryAdPostedActivity
import com.lamudi.gamoraid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer

/**
 * Ad stories (job 30): the agent opens one of his ads from My properties, taps "Post story" in
 * the owner's menu of its detail, picks a photo of the ad, sets the days with the sheet's + and -,
 * confirms on the sheet that shows his credits left, and the stand-in holds the story for that
 * ad; the "story posted" page follows, its Preview shows the story, its Done closes the photo
 * picker.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h2400dp")
class PostStoryAdTest {

    @Before
    fun standIn() {
        StandInSettings.pointAt(ApiServer.start())
    }

    @After
    fun stop() {
        ApiServer.stop()
    }

    @Test
    fun theAgentPostsAStoryForHisAd() {
        Seller.logIn()
        val post = Seller.openPostStory()

        // The ad's photos are offered; the agent picks the first and confirms.
        val photos = post.findViewById<RecyclerView>(R.id.rvImages)
        photos.getChildAt(0).findViewById<View>(R.id.iv_image).performClick()
        post.findViewById<View>(R.id.btnDone).performClick()
        // The sheet shows the credits he has left, as the stand-in counts them, and the days chosen
        // and the credits they cost.
        val sheet = ShadowDialog.getLatestDialog()
        val credits = Regex("\"availableCredits\":(\\d+)").find(Seller.get("legion/dashboard/qc_summary"))!!.groupValues[1]
        assertEquals("credits available", credits, sheet.findViewById<TextView>(R.id.txt_available_credits).text.toString())
        // The days' + and - change them.
        Seller.waitFor { sheet.findViewById<View>(R.id.btn_increment).isShown && sheet.findViewById<View>(R.id.btn_increment).width > 0 }
        Shown.tap(sheet.findViewById(R.id.btn_increment))
        Shown.tap(sheet.findViewById(R.id.btn_increment))
        assertEquals("3", sheet.findViewById<TextView>(R.id.tv_no_of_days).text.toString())
        Shown.tap(sheet.findViewById(R.id.btn_decrement))
        assertEquals("2", sheet.findViewById<TextView>(R.id.tv_no_of_days).text.toString())
        assertEquals("2", sheet.findViewById<TextView>(R.id.tv_consumed_credits).text.toString())
        sheet.findViewById<View>(R.id.btn_post_story).performClick()

        assertTrue("the stand-in holds the story", Seller.waitFor { ApiServer.stories().isNotEmpty() })
        val story = ApiServer.stories().single()
        assertEquals("7001", story.get("adExternalID").asString)
        assertEquals(1, story.getAsJsonArray("imageExternalIDs").size())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue("a page opens after the post", Seller.waitFor { app.peekNextStartedActivity() != null })
        val page = app.nextStartedActivity
        val posted = Seller.start<Activity>(page)
        assertEquals(StoryAdPostedActivity::class.java, posted.javaClass)
        assertTrue("the page says the story is posted", Seller.texts(posted).contains("Your story is posted"))
        // Preview shows the story as his own: the ad's price and the story's views.
        posted.findViewById<View>(R.id.btn_preview).performClick()
        val preview = Seller.start<Activity>(app.nextStartedActivity)
        assertEquals(StoryAdDetailActivity::class.java, preview.javaClass)
        val views = preview.getString(R.string.story_ad_views, "").trim()
        val shown = Seller.waitForTexts(preview, "85,000", views)
        assertTrue("the preview shows his story: $shown", shown.any { it.contains("85,000") } && shown.any { it.contains(views) })
        posted.findViewById<View>(R.id.btn_done).performClick()
        shadowOf(post).receiveResult(page, shadowOf(posted).resultCode, null)
        assertTrue("Done closes the photo picker", post.isFinishing)
    }
}
