package com.ixrotor.main.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixrotor.main.Shown
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.browselisting.SearchScreens
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.ixrotor.main.views.activities.home.HomeActivityRevision2
import com.ixrotor.main.views.fragments.HomeFragmentRevision2
import com.lamudi.gamoraid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer
import java.time.Duration

/**
 * Job 2: the buyer's home feed. A logged-out user's home shows the stand-in's browse shortcuts
 * (type-and-city tiles of the listings for sale) and its latest news; tapping a tile lists that
 * tile's listings, as many as it counts, also after switching tabs and category buttons; the
 * search bar opens the search and the buy/rent switch the rentals' tiles.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeFeedTest {

    @Before
    fun start() = StandInSettings.pointAt(ApiServer.start())

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun homeShowsShortcutsAndNewsAndATileListsItsOwnListings() {
        val home = Robolectric.buildActivity(HomeActivityRevision2::class.java).setup().get()
        val feed = home.supportFragmentManager.fragments.first { it is HomeFragmentRevision2 }.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
        // Three apartments for sale lie in Karimabad: the first tile, on top of the feed.
        val shortcuts = settle(home, feed, 0) { it.contains("Villa in Karimabad") }
        assertTrue("the shortcuts are shown: $shortcuts", shortcuts.contains("Apartment in Karimabad") && shortcuts.contains("3 properties"))
        // Their shimmer stood in while they loaded, and is gone.
        val section = home.findViewById<View>(R.id.radiogroup_subcategories).parent as View
        assertFalse("the tiles' shimmer was shown and is gone", section.findViewById<View>(R.id.shimmer_view_container)?.isShown ?: true)

        // A tile lists its own listings: the one villa for sale in Karimabad, the one in Lorvan.
        assertEquals(setOf("7008"), tileLists(home, "Villa in Karimabad", setOf("7008")))
        assertEquals(setOf("7015"), tileLists(home, "Villa in Lorvan", setOf("7015")))

        // Further down the feed: the newest post of the stand-in.
        val news = settle(home, feed, 1) { it.contains("Villa prices in Palm Grove") }
        assertTrue("the latest news is shown: $news", news.contains("Villa prices in Palm Grove"))
        // The news section's own shimmer stood in while the news loaded, and is gone.
        var newsSection: View = home.findViewById(R.id.recycler_latest_news)
        while (newsSection.parent !== feed) newsSection = newsSection.parent as View
        assertFalse("the news' shimmer was shown and is gone", newsSection.findViewById<View>(R.id.shimmer_view_container)?.isShown ?: true)
    }

    @Test
    fun theSearchBarOpensTheSearchAndRentSwitchesTheTiles() {
        val home = Robolectric.buildActivity(HomeActivityRevision2::class.java).setup().get()
        val feed = home.supportFragmentManager.fragments.first { it is HomeFragmentRevision2 }.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
        settle(home, feed, 0) { it.contains("Apartment in Karimabad") }
        assertTrue(home.findViewById<View>(R.id.tv_city).isShown)
        Shown.tap(home.findViewById(R.id.searchViewContainer))
        assertEquals(FilterSearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Only rentals hold a detached villa (in Palm Grove, Karimabad).
        Shown.tap(textView(home.findViewById(R.id.segBuyRent)) { it.text == home.getString(R.string.STR_RENT) }!!)
        val rentals = settle(home, feed, 0) { it.contains("Detached villa in Karimabad") }
        assertTrue("rent shows the rentals' tiles: $rentals", rentals.contains("Detached villa in Karimabad"))

        // A tile counts what it lists: the apartments to rent in Karimabad, flats (a sub-type) too.
        val apartments = SearchScreens.listingIds { it["purpose"].asString == "for-rent" && SearchScreens.ofType(it, "25") &&
            SearchScreens.locatedIn(it["locationID"].asString, "10") }.toSet()
        assertEquals(apartments, tileLists(home, "Apartment in Karimabad", apartments, "${apartments.size} properties"))
    }

    @Test
    fun afterSwitchingTabsEveryCommercialTileListsWhatItCounts() {
        val home = Robolectric.buildActivity(HomeActivityRevision2::class.java).setup().get()
        val feed = home.supportFragmentManager.fragments.first { it is HomeFragmentRevision2 }.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
        settle(home, feed, 0) { it.contains("Apartment in Karimabad") }
        // Tabs and category buttons both ways, the empty Plots tab among them; the tiles keep their size.
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        for (tab in listOf(2, 0, 1, 2, 0, 2)) {
            Shown.tap(tabs.getTabAt(tab)!!.view)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        for (button in listOf(R.id.category_types, R.id.category_location, R.id.category_popular)) {
            Shown.tap(home.findViewById(button))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        val shop = SearchScreens.listingIds { it["purpose"].asString == "for-sale" && SearchScreens.ofType(it, "6") &&
            SearchScreens.locatedIn(it["locationID"].asString, "10") }.toSet()
        assertEquals(setOf("7007"), tileLists(home, "Shop in Karimabad", shop, "1 property"))
        val offices = SearchScreens.listingIds { it["purpose"].asString == "for-sale" && SearchScreens.ofType(it, "5") &&
            SearchScreens.locatedIn(it["locationID"].asString, "20") }.toSet()
        assertEquals(offices, tileLists(home, "Office in Lorvan", offices, "${offices.size} properties"))
    }

    /**
     * Taps the shown tile named [name] (which says [count] when given); the listings its search
     * lists, once they are [expected] or the time is up.
     */
    private fun tileLists(home: Activity, name: String, expected: Set<String>, count: String? = null): Set<String> {
        var tile: View = textView(home.window.decorView) { it.text.toString() == name }!!
        while (tile.id != R.id.tile_root) tile = tile.parent as View
        if (count != null) assertTrue("$name says $count: ${Shown.texts(tile)}", Shown.texts(tile).contains(count))
        Shown.tap(tile)
        val search = shadowOf(home).nextStartedActivity
        val results = SearchScreens.start<FilterSearchActivity>(search).get()
        SearchScreens.waitFor { SearchScreens.listingsShown(results, R.id.recycler_search_results).toSet() == expected }
        return SearchScreens.listingsShown(results, R.id.recycler_search_results).toSet()
    }

    /**
     * Lets the answers arrive while the user scrolls the feed by [step] sections at a time, until
     * [done] holds for the texts seen or the time is up; returns the texts seen.
     */
    private fun settle(activity: Activity, feed: RecyclerView, step: Int, done: (Set<String>) -> Boolean): Set<String> {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        val seen = linkedSetOf<String>()
        var position = 0
        while (System.nanoTime() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            seen += texts(activity.window.decorView)
            if (done(seen)) break
            val count = feed.adapter?.itemCount ?: 0
            if (step > 0 && count > 0) {
                position = (position + step) % count
                feed.scrollToPosition(position)
            }
        }
        return seen
    }

    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        if (view !is ViewGroup) return own
        return own + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    private fun textView(view: View, match: (TextView) -> Boolean): TextView? {
        if (view is TextView && match(view)) return view
        if (view !is ViewGroup) return null
        return (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), match) }
    }
}
