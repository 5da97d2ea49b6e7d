package com.ixrotor.main.detail

import android.view.View
import com.ixrotor.main.detail.ui.TrendsIndexActivityNew
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/** Job 14: the trends section of a listing's detail opens the popular areas of its city for its type and purpose. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TrendsTest {

    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun trendsShowTheAreasWithListingsLikeThisOne() {
        // An apartment for sale in Karimabad: such apartments are all in Marina Heights; Old Town has only a shop for sale.
        val detail = DetailScreens.openDetail("7002")
        detail.findViewById<View>(com.lamudi.gamoraid.R.id.layout_trend_indices_section).performClick()

        val trends = DetailScreens.open<TrendsIndexActivityNew>(DetailScreens.nextStarted())
        val shown = DetailScreens.settleUntil(trends) { t -> "Marina Heights" in t }
        assertTrue("trends shown: $shown", "Marina Heights" in shown && "Old Town" !in shown)
        // The list is named by the listing it was asked for, and each area shows its rank.
        assertEquals(listOf(trends.getString(com.lamudi.gamoraid.R.string.TRENDS_TITLE), "Popular areas for 2-Bed Apartment in Karimabad", "1", "Marina Heights"), shown)
    }
}
