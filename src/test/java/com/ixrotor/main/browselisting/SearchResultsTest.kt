/*
 * Robolectric tests that open the results screen through the intent the app's navigation builds
 * (SearchScreens.openResults) and compare the listing ids it shows with ids computed straight from
 * the JSON data set. SearchScreens.listingsShown scrolls the RecyclerView and maps each card to a
 * listing by its price. Because the main looper is paused, each check first calls
 * SearchScreens.waitFor until the expected state appears or 20 s pass. The assertion that follows
 * then fails with both values if the wait timed out.
 */
package com.ixrotor.main.browselisting

import com.ixrotor.main.StandInSettings
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.lamudi.gamoraid.R
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.browselisting.listing.ui.dialog.PropertySortDialog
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
 * Job 6: the search results list, opened as home opens it, lists the stand-in's listings of the
 * search (of its parent type, residential unless commercial is picked), and the sort the user picks
 * orders them; scrolling past a page loads the next.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2400dp")
class SearchResultsTest {

    /**
     * Runs before each test so every test gets a freshly started ApiServer with the app's settings
     * pointed at its address.
     */
    @Before
    fun pointTheBackendsAtTheStandIn() = StandInSettings.pointAt(ApiServer.start())

    @After
    fun stopTheStandIn() = ApiServer.stop()

    @Test
    fun rentalsAreListedAndSortedByPriceAsPicked() {
        // No typeParentId is set here, so the expected set below is limited to categories under
        // "1", which ofType documents as Residential.
        val screen = SearchScreens.openResults(PropertySearchQueryModel(PurposeEnum.to_rent.value, "any"))
        // Expected ids in data-set order, filtered by the data's own purpose string rather than
        // the enum value the query carries.
        val rentals = SearchScreens.listingIds { it["purpose"].asString == "for-rent" && SearchScreens.ofType(it, "1") }
        // Loading is asynchronous, so this waits for the count first; the set comparison below
        // ignores order, because no sort has been picked yet.
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).size == rentals.size }
        assertEquals(rentals.toSet(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
        // The !! makes the test fail here if no visible card thumbnail exists.
        val photo = SearchScreens.find(screen.findViewById(R.id.recycler_search_results)) { it.id == R.id.thumb_iv && it.isShown }!!
        // The height must be at least a third of the width; e.g. 300 px wide passes at 100 px tall
        // and fails at 99.
        assertTrue("a card's photo is a band across it: ${photo.width}x${photo.height}", photo.height * 3 >= photo.width)

        com.ixrotor.main.Shown.tap(screen.findViewById(R.id.sort_iv))
        SearchScreens.idle()
        // getShownDialogs keeps every dialog shown so far, so the last PropertySortDialog is the
        // one this tap opened.
        val sort = ShadowDialog.getShownDialogs().last { it is PropertySortDialog }
        SearchScreens.clickText(sort.window!!.decorView, screen.getString(R.string.STR_LOW_TO_HIGH_PRICE))
        // Closes any sort dialog still showing after the pick before the list is read again.
        ShadowDialog.getShownDialogs().filter { it is PropertySortDialog && it.isShowing }.forEach { it.dismiss() }

        // Prices in the data set are distinct, so sorting by price gives exactly one expected
        // order.
        val byPrice = SearchScreens.LISTINGS.filter { it["externalID"].asString in rentals }
            .sortedBy { it["price"].asLong }.map { it["externalID"].asString }
        // Here the lists are compared in order, so any misplaced card keeps the wait going until
        // it times out.
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results) == byPrice }
        assertEquals(byPrice, SearchScreens.listingsShown(screen, R.id.recycler_search_results))
    }

    @Test
    fun aCommercialSearchListsOnlyCommercialListings() {
        // The commercial parent type is set on the query; the expected ids use category "2" to
        // match it.
        val model = PropertySearchQueryModel(PurposeEnum.to_rent.value, "any").apply { typeParentId = PropertyTypeEnum.COMMERCIAL.typeId }
        val screen = SearchScreens.openResults(model)
        val commercial = SearchScreens.listingIds { it["purpose"].asString == "for-rent" && SearchScreens.ofType(it, "2") }
        // Waits on set equality directly, since the order is not checked in this test.
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == commercial.toSet() }
        assertEquals(commercial.toSet(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
    }

    @Test
    fun aSearchWithoutMatchesShowsTheNoResultTexts() {
        // A for-sale search in location "221" priced 1000 to 2000, which no listing in the data
        // set matches.
        val model = PropertySearchQueryModel(PurposeEnum.for_sale.value, "any").apply {
            locationList = arrayListOf(SearchScreens.city("221"))
            priceMin = 1000L
            priceMax = 2000L
        }
        val screen = SearchScreens.openResults(model)
        val title = screen.findViewById<android.widget.TextView>(R.id.search_result_error_detail)
        // The error title is only shown once the empty response has been handled.
        SearchScreens.waitFor { title.isShown }
        assertEquals(screen.getString(R.string.no_data_title), title.text.toString())
        val details = screen.findViewById<android.widget.TextView>(R.id.search_result_error_detail_2)
        // Checking the height as well as isShown confirms that the title was actually laid out
        // with a size.
        assertTrue(title.height > 0 && details.isShown)
        assertEquals(screen.getString(R.string.no_data_details), details.text.toString())
        // With no matches, listingsShown must find no price-bearing card at all.
        assertEquals(emptyList<String>(), SearchScreens.listingsShown(screen, R.id.recycler_search_results))
    }

    @Test
    fun scrollingPastTheFirstPageLoadsTheNext() {
        // Commercial listings for sale in location "221".
        val model = PropertySearchQueryModel(PurposeEnum.for_sale.value, "any").apply {
            typeParentId = PropertyTypeEnum.COMMERCIAL.typeId
            locationList = arrayListOf(SearchScreens.city("221"))
        }
        val screen = SearchScreens.openResults(model)
        // More offices for sale lie in Harbour Point than a page (25) holds.
        val offices = SearchScreens.listingIds { SearchScreens.locatedIn(it["locationID"].asString, "221") }
        // The expected count is larger than one page, so reaching it means a further page was
        // fetched while listingsShown scrolled the list to its end.
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).size == offices.size }
        assertEquals(offices.toSet(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
    }
}
