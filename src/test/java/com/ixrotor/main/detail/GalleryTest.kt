package com.ixrotor.main.detail

import android.view.View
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

/** Job 14: tapping the second photo on the detail screen opens the slider at it, over the listing's photos. */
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

        detail.onItemClick(1, View(detail))
        val sliderIntent = DetailScreens.nextStarted()
        assertEquals(ImageSliderActivity::class.java.name, sliderIntent.component!!.className)
        val slider = DetailScreens.open<ImageSliderActivity>(sliderIntent)

        val shown = DetailScreens.settleUntil(slider) { t -> t.contains("2 / 3") }
        assertTrue("the slider counts the listing's three photos from the tapped one: $shown", shown.contains("2 / 3"))
    }
}
