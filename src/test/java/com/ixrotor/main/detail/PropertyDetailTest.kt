package com.ixrotor.main.detail

import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity as DetailNavigation

/** Job 13: a listing tapped in the results opens the detail screen, which shows that listing. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PropertyDetailTest {

    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun detailShowsTheTappedListing() {
        val listing = DetailScreens.listing("7001")
        DetailNavigation.openActivityForResult(DetailScreens.host(), listing, null, 30000, 0, false, null,
            PropertyDetailsActivity::class.java, "BrowseSearchResultsFragment")
        val detail = DetailScreens.open<PropertyDetailsActivity>(DetailScreens.nextStarted())

        val shown = DetailScreens.settleUntil(detail) { t -> t.any { it.contains("1 Bed Apartment in Tower One") } && t.any { it.contains("85,000") } }
        assertTrue("title shown: $shown", shown.any { it.contains("1 Bed Apartment in Tower One") })
        assertTrue("price shown: $shown", shown.any { it.contains("85,000") })
    }

    @Test
    fun detailRecommendsListingsLikeTheOneOpen() {
        DetailNavigation.openActivityForResult(DetailScreens.host(), DetailScreens.listing("7001"), null, 30000, 0, false, null,
            PropertyDetailsActivity::class.java, "BrowseSearchResultsFragment")
        val detail = DetailScreens.open<PropertyDetailsActivity>(DetailScreens.nextStarted())
        DetailScreens.settleUntil(detail) { t -> t.any { it.contains("Recommended for you") } }

        // The cards under "Recommended for you": other listings to rent, as the one open (85,000 yearly).
        val list = detail.findViewById<View>(com.lamudi.gamoraid.R.id.fl_recommended_properties)
            .findViewById<RecyclerView>(com.lamudi.gamoraid.R.id.rv_recommended_properties)
        val cards = (0 until list.childCount).map { DetailScreens.visibleTexts(list.getChildAt(it)) }
        assertTrue("recommended cards shown", cards.isNotEmpty())
        assertTrue("each card is a yearly rental other than the one open: $cards", cards.all { c -> "Yearly" in c && c.none { it.contains("85,000") } })
    }
}
