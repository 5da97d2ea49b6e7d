/*
 * Robolectric tests that drive the filter screen's agency and keyword pickers against a local
 * ApiServer, which each test starts before it runs and stops after. Most tests go through pickOn,
 * which opens the filter screen, may pick a city, then opens the picker, types, picks and applies.
 * pickOn hands the picker's result back to the filter screen by hand and, unless told not to, taps
 * search. Each expected outcome comes from filtering SearchScreens' data set with the predicate
 * the narrowed search should match. It is then compared, as a set, with what the screen shows.
 * Because the looper is paused, every step is followed by idle or waitFor so queued work runs
 * before the next check.
 */
package com.ixrotor.main.browselisting

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ixrotor.main.Shown
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.lamudi.gamoraid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer
import java.time.Duration

/**
 * Job 10: from the filter screen the user searches an agency by name, or a keyword among the
 * suggested ones, picks it and applies; the results narrow to the listings of that agency, or
 * with that keyword (an amenity of the stand-in's listings). After a city pick the picker searches
 * the agencies of that city. A keyword that matches nothing shows the no-result view.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2400dp")
class AgencyKeywordFiltersTest {

    /**
     * Starts a new ApiServer and points the app's backends at it before each test, so every
     * request the screens make reaches it.
     */
    @Before
    fun pointTheBackendsAtTheStandIn() = StandInSettings.pointAt(ApiServer.start())

    /**
     * Stopping the server after each test means the next test's setup starts a new one.
     */
    @After
    fun stopTheStandIn() = ApiServer.stop()

    @Test
    fun anAgencyFoundByNameNarrowsTheResults() {
        // pickOn asserts that "Harbour Realty" is no longer offered once "Crescent Homes" is, so
        // the typed prefix really narrowed the agency list.
        val screen = pickOn(R.id.et_agency, "Cresc", "Crescent Homes", "Harbour Realty", R.id.rv_seller_list)
        // Expected results are listings for sale, of type "1", whose agencyID is "502".
        val expected = SearchScreens.listingIds { it["purpose"].asString == "for-sale" && SearchScreens.ofType(it, "1") && it["agencyID"].asString == "502" }
        // waitFor polls until the shown ids match; the assertEquals after it reports the
        // difference if they never did, and comparing sets ignores order and duplicates.
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == expected.toSet() }
        assertEquals(expected.toSet(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
    }

    @Test
    fun anAgencyIsFoundAmongThePickedCitysAgencies() {
        // This is the same pick as the previous test, made after choosing "Karimabad" in the city
        // sheet, so the agency search runs within that city; the expected listings are unchanged.
        val screen = pickOn(R.id.et_agency, "Cresc", "Crescent Homes", "Harbour Realty", R.id.rv_seller_list, city = "Karimabad")
        val expected = SearchScreens.listingIds { it["purpose"].asString == "for-sale" && SearchScreens.ofType(it, "1") && it["agencyID"].asString == "502" }
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == expected.toSet() }
        assertEquals(expected.toSet(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
    }

    @Test
    fun aSuggestedKeywordNarrowsTheResults() {
        val screen = pickOn(R.id.et_keyword, "Balc", "Balcony", "Study", R.id.rv_keyword_list)
        // first throws if no amenity is named "Balcony", so a data set change fails here rather
        // than in the comparison.
        val balcony = SearchScreens.DATA.getAsJsonArray("amenities").map { it.asJsonObject }.first { it["name"].asString == "Balcony" }["externalID"]
        val expected = SearchScreens.listingIds { it["purpose"].asString == "for-sale" && it["amenityIDs"].asJsonArray.contains(balcony) }
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == expected.toSet() }
        assertEquals(expected.toSet(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
    }

    @Test
    fun theStoriesOfAKeywordOfTwoWordsHoldBothWords() {
        // The typed prefix is one word, but the pick has two, so the stories must match on the
        // whole name.
        val screen = pickOn(R.id.et_keyword, "Maid", "Maids Room", "Study", R.id.rv_keyword_list)
        val maidsRoom = SearchScreens.DATA.getAsJsonArray("amenities").map { it.asJsonObject }.first { it["name"].asString == "Maids Room" }["externalID"]
        val prices = SearchScreens.LISTINGS.filter { it["amenityIDs"].asJsonArray.contains(maidsRoom) }.map { it["price"].asLong.toString() }
        // The strip first holds the stories of the search before the keyword, until its own answer comes.
        var shown = emptyList<String>()
        SearchScreens.waitFor {
            val strip = screen.findViewById<ViewGroup>(R.id.recycler_story_ads)
            // Keeps only the digits of each visible text and drops texts with none, so "1,200,000"
            // becomes "1200000"; a missing strip counts as nothing shown.
            shown = if (strip == null) emptyList() else SearchScreens.visibleTexts(strip).map { it.filter(Char::isDigit) }.filter { it.isNotEmpty() }
            // containsAll on an empty list is true, so isNotEmpty keeps an empty strip from
            // passing.
            shown.isNotEmpty() && prices.containsAll(shown)
        }
        // This repeats the wait's condition so that a timeout fails with the last prices seen in
        // the message.
        assertEquals("the stories strip shows only listings with the keyword: $shown", true, shown.isNotEmpty() && prices.containsAll(shown))
    }

    @Test
    fun aPickedKeywordRefreshesTheCountOnTheSearchButton() {
        // With search = false, pickOn returns once the picker's result is delivered, before the
        // search button is tapped.
        val screen = pickOn(R.id.et_keyword, "Balc", "Balcony", "Study", R.id.rv_keyword_list, search = false)
        val balcony = SearchScreens.DATA.getAsJsonArray("amenities").map { it.asJsonObject }.first { it["name"].asString == "Balcony" }["externalID"]
        val expected = SearchScreens.listingIds { it["purpose"].asString == "for-sale" && SearchScreens.ofType(it, "1") && it["amenityIDs"].asJsonArray.contains(balcony) }.size
        val button = screen.findViewById<android.widget.TextView>(R.id.search_tv)
        // Only the digits of the button's text are compared, so a label such as "Show 7" compares
        // as "7".
        SearchScreens.waitFor { button.text.toString().filter(Char::isDigit) == expected.toString() }
        assertEquals(expected.toString(), button.text.toString().filter(Char::isDigit))
    }

    @Test
    fun aKeywordWithNoMatchShowsTheNoResultView() {
        val screen = SearchScreens.filterScreen()
        val filters: Fragment = screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.STR_FILTERS))!!
        filters.requireView().findViewById<View>(R.id.et_keyword).performClick()
        SearchScreens.idle()
        // The picker is started by hand from the intent the filter screen queued, since
        // Robolectric records started activities but does not launch them.
        val picker = SearchScreens.start<Activity>(SearchScreens.nextIntent(screen)).get()
        picker.findViewById<EditText>(R.id.et_search_field).setText("Qzxw")
        val noResult = picker.getString(R.string.no_data_title)
        val shown = SearchScreens.settleUntil(picker) { it.contains(noResult) }
        assertEquals("the no-result view is shown: $shown", true, shown.contains(noResult))
        // With no match, the keyword list itself must also be GONE and not just covered.
        assertEquals(View.GONE, picker.findViewById<View>(R.id.rv_keyword_list).visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theKeywordPickersDividerIsAThinLineNotABandOverTheNextRow() {
        val screen = SearchScreens.filterScreen()
        val filters: Fragment = screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.STR_FILTERS))!!
        Shown.tap(filters.requireView().findViewById(R.id.et_keyword))
        SearchScreens.idle()
        val picker = SearchScreens.start<Activity>(SearchScreens.nextIntent(screen)).get()
        val list = picker.findViewById<ViewGroup>(R.id.rv_keyword_list)
        SearchScreens.waitFor { list.childCount > 1 }
        // What the list draws under its first row, at its right edge (past the rows' texts).
        val look = Shown.look(list)
        val below = list.getChildAt(0).bottom
        // Counts the pixel rows, down from the first row's bottom in the rightmost column, that
        // share that bottom pixel's colour; a 1 px line followed by a differently coloured row
        // gives 1.
        val band = (below until list.height).takeWhile { look.getPixel(list.width - 1, it) == look.getPixel(list.width - 1, below) }.size
        // The limit is 2 dp in pixels, so at density 2.0 a band of up to 4 px passes.
        assertEquals("the divider is a thin line ($band px)", true, band <= 2 * picker.resources.displayMetrics.density)
    }

    /**
     * Opens the filter screen over a search for sale, picks [city] in the city sheet if given, taps
     * [field] (the picker opens), types [typed] until [pick] is suggested and [other] no longer is,
     * picks it, applies, and searches (unless [search] is false).
     */
    private fun pickOn(field: Int, typed: String, pick: String, other: String, list: Int, city: String? = null, search: Boolean = true): FilterSearchActivity {
        val screen = SearchScreens.filterScreen()
        val filters: Fragment = screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.STR_FILTERS))!!
        if (city != null) {
            filters.requireView().findViewById<View>(R.id.city_v).performClick()
            SearchScreens.idle()
            // The city sheet is a DialogFragment under the filter fragment's child manager; its
            // dialog's decor view holds the city names.
            val sheet = (filters.childFragmentManager.findFragmentByTag("SelectCityBottomSheet") as DialogFragment).requireDialog().window!!.decorView
            SearchScreens.waitFor { SearchScreens.visibleTexts(sheet).contains(city) }
            SearchScreens.clickText(sheet, city)
        }

        filters.requireView().findViewById<View>(field).performClick()
        SearchScreens.idle()
        // The pick intent is kept because the result must later be delivered for that same intent.
        val pickIntent = SearchScreens.nextIntent(screen)
        val picker = SearchScreens.start<Activity>(pickIntent).get()
        // Types once the first list is in, as a user does: an answer to the empty query that came
        // after the typed one's would stand over it.
        SearchScreens.waitFor(Duration.ofSeconds(5)) { picker.findViewById<ViewGroup>(list).childCount > 0 }
        picker.findViewById<EditText>(R.id.et_search_field).setText(typed)
        val shown = SearchScreens.settleUntil(picker) { it.contains(pick) && !it.contains(other) }
        assertEquals("only matches of \"$typed\" are offered: $shown", false, shown.contains(other))
        SearchScreens.clickText(picker.findViewById(list), pick)
        picker.findViewById<View>(R.id.tv_apply).performClick()
        SearchScreens.idle()
        // The picker's finish is not routed back by Robolectric, so its result code and intent are
        // handed to the filter screen, which receives them as an activity result.
        shadowOf(screen).receiveResult(pickIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        SearchScreens.idle()
        if (!search) return screen
        filters.requireView().findViewById<View>(R.id.search_tv).performClick()
        SearchScreens.idle()
        return screen
    }
}
