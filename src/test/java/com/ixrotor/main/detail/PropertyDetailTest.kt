package com.ixrotor.main.detail

import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talrinia.browselisting.detail.enums.PropertyDetailViewEnum
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.listing.ui.fragment.MapBaseSearchFragment
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.ixrotor.main.browselisting.SearchScreens
import com.ixrotor.main.Shown
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration
import stubs.server.ApiServer
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity as DetailNavigation

/** Job 13: a listing tapped in the results (or among the recommended) opens the detail screen, which shows that listing. */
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
    @Config(qualifiers = "h2400dp")
    fun detailShowsTheTappedListing() {
        val results = SearchScreens.openResults(PropertySearchQueryModel(PurposeEnum.to_rent.value, "any"))
        val list = results.findViewById<RecyclerView>(com.lamudi.gamoraid.R.id.recycler_search_results)
        // The results card of listing 7001 (named by its price), as the user sees it.
        var card: View? = null
        SearchScreens.waitFor {
            card = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { c -> c.isShown && c.height > 0 && SearchScreens.visibleTexts(c).any { it.filter(Char::isDigit) == "85000" } }
            if (card == null) list.scrollBy(0, list.height / 2)
            card != null
        }
        card!!.performClick()
        val detail = DetailScreens.open<PropertyDetailsActivity>(DetailScreens.nextStarted())
        // A guest gets no owner's Edit, nor the hidden quick-message box, before the answer or after it.
        val notShown = { listOf(com.lamudi.gamoraid.R.id.tv_edit_property, com.lamudi.gamoraid.R.id.et_quick_message).filter { detail.findViewById<View>(it).isShown } }
        assertEquals(emptyList<Int>(), notShown())
        // The tapped listing's description shows at once, before the detail's own answer.
        assertEquals("1 Bed Apartment in Tower One. 780 sqft, 2 bathrooms, close to transport and shops.",
            detail.findViewById<android.widget.TextView>(com.lamudi.gamoraid.R.id.tv_description).text.toString())

        val shown = DetailScreens.settleUntil(detail) { t -> t.any { it.contains("1 Bed Apartment in Tower One") } && t.any { it.contains("85,000") } }
        assertTrue("title shown: $shown", shown.any { it.contains("1 Bed Apartment in Tower One") })
        assertTrue("price shown: $shown", shown.any { it.contains("85,000") })
        // Top to bottom under the top bar: the photos, the title, the price, then the beds, baths and area.
        val order = listOf(com.lamudi.gamoraid.R.id.toolbar, com.lamudi.gamoraid.R.id.view_pager, com.lamudi.gamoraid.R.id.tv_title,
            com.lamudi.gamoraid.R.id.tv_price, com.lamudi.gamoraid.R.id.tv_beds)
        val tops = order.map { id -> IntArray(2).also { detail.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        assertEquals("top bar, photos, title, price, facts: $tops", tops.sorted(), tops)
        // Once the detail's answer is in, the top bar's buttons show their art; each fact shows once (the status badge reads the listing's state: 7001 is live).
        DetailScreens.settleUntil(detail) { detail.findViewById<View>(com.lamudi.gamoraid.R.id.ib_share).isShown }
        listOf(com.lamudi.gamoraid.R.id.ib_cancel, com.lamudi.gamoraid.R.id.ib_share, com.lamudi.gamoraid.R.id.cb_fav).forEach { id ->
            val button = detail.findViewById<android.widget.ImageButton>(id)
            assertTrue("${button.resources.getResourceEntryName(id)} shown with its art", button.isShown && button.width > 0 && button.drawable != null)
        }
        assertEquals(emptyList<Int>(), notShown())
        // The agent's section runs on into the ask form with no blank band between, and no blank row of it takes taps.
        val band = Shown.box(detail.findViewById(com.lamudi.gamoraid.R.id.fl_ask_about_property_container)).top -
            Shown.box(detail.findViewById(com.lamudi.gamoraid.R.id.tv_reference_number)).bottom
        assertTrue("room between the reference and the ask form: $band px", band in 0..8)
        assertEquals(emptyList<String>(), DetailScreens.blankTapRows(detail, com.lamudi.gamoraid.R.id.ll_agency_detail, com.lamudi.gamoraid.R.id.llAgentInfoHolder))
        val all = DetailScreens.visibleTexts(detail.window.decorView)
        assertEquals(detail.getString(com.lamudi.gamoraid.R.string.property_status_active),
            detail.findViewById<android.widget.TextView>(com.lamudi.gamoraid.R.id.status_tv).text.toString())
        listOf(com.lamudi.gamoraid.R.id.status_tv, com.lamudi.gamoraid.R.id.tv_type, com.lamudi.gamoraid.R.id.tv_beds, com.lamudi.gamoraid.R.id.tv_baths,
            com.lamudi.gamoraid.R.id.tv_area).map { detail.findViewById<android.widget.TextView>(it).text.toString() }.forEach { fact ->
            assertEquals("$fact shown once: $all", 1, all.count { it.equals(fact, ignoreCase = true) || it.contains(" | ") && it.contains(fact) })
        }
    }

    @Test
    fun detailListsTheListingsAmenities() {
        val detail = DetailScreens.openDetail("7001")
        val section = detail.findViewById<View>(com.lamudi.gamoraid.R.id.fl_property_amenities)
        var shown = emptyList<String>()
        DetailScreens.settleUntil(detail) { shown = DetailScreens.visibleTexts(section); "Study" in shown }
        // 7001: Built in Wardrobes (Features), Covered Parking (Building), Study (Rooms); the grid leaves out the first-ranked group.
        assertEquals(listOf("Covered Parking", "Study"), shown)
    }

    @Test
    fun mapDetailShowsTheFirstAmenitiesAndOnMoreAllOfThemByGroup() {
        // 7003 has four amenities in three groups: Features, Building, Views.
        val detail = openFromMap("7003")
        val list = detail.findViewById<RecyclerView>(com.talrinia.browselisting.R.id.rv_property_detail)
        fun section(): List<String> {
            val at = (list.adapter as? PropertyDetailAdapter)?.getIndexOf(PropertyDetailViewEnum.AMENITIES) ?: -1
            if (at < 0) return emptyList()
            list.scrollToPosition(at)
            return list.findViewHolderForAdapterPosition(at)?.let { DetailScreens.visibleTexts(it.itemView) } ?: emptyList()
        }
        var shown = emptyList<String>()
        DetailScreens.settleUntil(detail) { shown = section(); shown.isNotEmpty() }
        val more = "+ 1 " + detail.getString(com.talrinia.browselisting.R.string.STR_MORE_AMENITY)
        assertEquals(listOf("Balcony", "Shared Pool", "Security", more), shown)

        DetailScreens.clickText(list, more)
        DetailScreens.settleUntil(detail) { shown = section(); "Views" in shown }
        assertEquals(listOf("Features", "Balcony", "Building", "Shared Pool", "Security", "Views", "View of Water", "View less"), shown)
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

        // A card opens its own listing.
        val listing = SearchScreens.LISTINGS.first { l -> cards[0].any { it.filter(Char::isDigit) == l["price"].asLong.toString() } }
        list.getChildAt(0).performClick()
        val opened = DetailScreens.open<PropertyDetailsActivity>(DetailScreens.nextStarted())
        val title = listing["title"].asString
        val shown = DetailScreens.settleUntil(opened) { t -> title in t }
        assertTrue("the card's listing, $title, is shown: $shown", title in shown)
    }

    @Test
    fun detailFromTheMapShowsTheListingsSimilarToTheOneOpen() {
        // The similar-ads variant is on in remote config, as the console would set it.
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(mapOf<String, Any>("property_recommender_v2" to "variant_1"))
        DetailScreens.settle()
        val detail = openFromMap("7001")

        // The similar listings close the detail list: the stand-in's recommendations for 7001, best first.
        val list = detail.findViewById<RecyclerView>(com.talrinia.browselisting.R.id.rv_property_detail)
        var similar: RecyclerView? = null
        DetailScreens.settleUntil(detail) {
            list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
            similar = detail.findViewById(com.talrinia.browselisting.R.id.rv_recommended_listing)
            (similar?.childCount ?: 0) > 0
        }
        // The cards make a row the user swipes through.
        val row = similar ?: throw AssertionError("no similar listings; shown: ${DetailScreens.visibleTexts(detail.window.decorView)}")
        val cards = (0 until row.adapter!!.itemCount).map { i ->
            row.scrollToPosition(i)
            DetailScreens.settle(Duration.ofMillis(200))
            DetailScreens.visibleTexts(row.findViewHolderForAdapterPosition(i)!!.itemView)
        }
        val prices = listOf("165,000", "62,000", "140,000", "420,000")
        assertEquals("one card per similar listing: $cards", prices.size, cards.size)
        prices.forEachIndexed { i, price -> assertTrue("card $i shows $price: ${cards[i]}", cards[i].any { it.contains(price) }) }
    }

    /** A listing tapped on the map opens its detail as the map does. */
    private fun openFromMap(externalId: String): PropertyDetailActivityRevision3<*> {
        PropertyDetailActivityRevision3.openActivityForResult(DetailScreens.host(), arrayListOf(DetailScreens.listing(externalId)), null,
            MapBaseSearchFragment.REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_MAP_SEARCH, 0, false, null, false,
            PropertyDetailActivityRevision3::class.java, -1, externalId, 0, false, true, PageNamesEnum.PAGE_MAP.value)
        return DetailScreens.open(DetailScreens.nextStarted())
    }
}
