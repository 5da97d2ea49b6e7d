package com.ixrotor.main.detail

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixrotor.main.Shown
import com.ixrotor.main.detail.ui.ImageSliderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/** Job 14: the second photo, reached with the photo's next arrow and tapped, opens the slider at it, over the listing's photos. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GalleryTest {

    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun aPhotoTapOpensTheSliderOnThatPhoto() {
        val detail = DetailScreens.openDetail("7001")

        // The user moves to the second photo with the photo's next arrow and taps it.
        Shown.tap(detail.findViewById(com.lamudi.gamoraid.R.id.ib_next))
        val pager = detail.findViewById<ViewPager>(com.lamudi.gamoraid.R.id.view_pager)
        com.ixrotor.main.ShellScreens.slide(pager)
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left - pager.scrollX == 0 }
        Shown.tap(page.findViewById(com.lamudi.gamoraid.R.id.click_area))
        val sliderIntent = DetailScreens.nextStarted()
        assertEquals(ImageSliderActivity::class.java.name, sliderIntent.component!!.className)
        val slider = DetailScreens.open<ImageSliderActivity>(sliderIntent)

        val shown = DetailScreens.settleUntil(slider) { t -> t.contains("2 / 3") }
        assertTrue("the slider counts the listing's three photos from the tapped one: $shown", shown.contains("2 / 3"))
        // The photos take the screen under the counter.
        val photos = slider.findViewById<View>(com.lamudi.gamoraid.R.id.viewPager)
        assertTrue("the photos are shown (${photos.width}x${photos.height})", photos.isShown && photos.height > slider.window.decorView.height / 2)
    }
}
