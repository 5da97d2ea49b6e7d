package com.ixrotor.main.modules.propertymanagement

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.modules.propertymanagement.ui.activity.StaticScreenActivity
import com.lamudi.gamoraid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * the owner's menu of its detail, picks a photo of the ad, confirms, and the stand-in holds the
 * story for that ad.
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
        val mine = Seller.start<Activity>(Seller.intentOf { StaticScreenActivity.openMyProperty(it, null, "active") })
        Seller.waitForTexts(mine, "Tower One")
        var card: View? = Seller.find(mine.window.decorView) { it is android.widget.TextView && it.text.contains("Tower One") }
        while (card != null && !card.hasOnClickListeners()) card = card.parent as? View
        card!!.performClick()
        val detail = Seller.start<Activity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // The owner's menu of his ad's detail offers a story.
        Seller.waitFor { detail.findViewById<View>(R.id.btn_dots_menu)?.visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.btn_dots_menu).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        Seller.waitFor { Seller.texts(menu).contains("Post story") }
        var action: View? = Seller.find(menu) { it is android.widget.TextView && it.text.toString() == "Post story" }
        while (action != null && !action.hasOnClickListeners()) action = action.parent as? View
        assertNotNull("the owner's menu offers a story: ${Seller.texts(menu)}", action)
        action!!.performClick()
        val post = Seller.start<Activity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // The ad's photos are offered; the agent picks the first and confirms.
        val photos = post.findViewById<RecyclerView>(R.id.rvImages)
        Seller.waitFor { photos.childCount > 0 }
        photos.getChildAt(0).findViewById<View>(R.id.iv_image).performClick()
        post.findViewById<View>(R.id.btnDone).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_post_story).performClick()

        assertTrue("the stand-in holds the story", Seller.waitFor { ApiServer.stories().isNotEmpty() })
        val story = ApiServer.stories().single()
        assertEquals("7001", story.get("adExternalID").asString)
        assertEquals(1, story.getAsJsonArray("imageExternalIDs").size())
    }
}
