package com.ixrotor.main.browselisting

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.Shown
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.browselisting.ui.DeeplinkSearchActivity
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.ixrotor.main.detail.DetailScreens
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.lamudi.gamoraid.R
import com.talrinia.common.enums.ClassNameEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * Job 12: a search link (as home's browse shortcuts open it: the link as the search screen's
 * data) shows the listings of the city, purpose and bedrooms the link names; so does a website link
 * opened from outside the app, which the system resolves to the app's search by the manifest (an
 * area's link too), and a tap on its card opens that listing in the app's detail page.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2400dp")
class SearchDeepLinkTest {

    @Before
    fun pointTheBackendsAtTheStandIn() = StandInSettings.pointAt(ApiServer.start())

    @After
    fun stopTheStandIn() = ApiServer.stop()

    @Test
    fun aSearchLinkShowsTheListingsItNames() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, FilterSearchActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            putExtra("screen-name", ClassNameEnum.HOME_FRAGMENT_REVISION_2.className)
            putExtra("deeplinkOpened", "browse_shortcut_link")
            data = Uri.parse("https://" + app.getString(R.string.host) + "/karimabad/rent/bedrooms:1")
        }
        val screen = SearchScreens.start<FilterSearchActivity>(intent).get()

        val expected = SearchScreens.listingIds {
            it["purpose"].asString == "for-rent" && it["rooms"].asInt == 1 && SearchScreens.locatedIn(it["locationID"].asString, "10")
        }
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == expected.toSet() }
        assertEquals(expected.toSet(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
    }

    @Test
    fun aWebsiteLinkOpenedFromOutsideShowsTheListingsItNames() {
        val screen = SearchScreens.openFromOutside("/en/lorvan/rent/bedrooms:2,3")
        // While the link is read into a search the page is not blank: its loader shows until the results do.
        val loader = screen.findViewById<View?>(R.id.progress_bar)
        assertNotNull("the page holds the loader", loader)
        assertTrue("a loader or the results show", Shown.texts(screen.window.decorView).isNotEmpty() || loader!!.isShown && loader.height > 0)

        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == setOf("7013", "7016") }
        assertEquals(setOf("7013", "7016"), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
        assertFalse("the loader leaves with the results", loader!!.isShown)

        // A tap on a card opens that listing in the app's detail page, with its title and price.
        val list = screen.findViewById<RecyclerView>(R.id.recycler_search_results)
        Shown.tap((0 until list.childCount).map { list.getChildAt(it) }.first { c -> Shown.texts(c).any { it.contains("98,000") } })
        val detail = DetailScreens.open<PropertyDetailsActivity>(DetailScreens.nextStarted())
        val shown = DetailScreens.settleUntil(detail) { it.contains("2 Bed Apartment in Corniche") && it.any { t -> t.contains("98,000") } }
        assertTrue("the detail shows the listing's title and price: $shown", shown.contains("2 Bed Apartment in Corniche") && shown.any { it.contains("98,000") })
    }

    @Test
    fun aLinkWithAPriceWrittenWithSeparatorsShowsTheListingsUpToIt() {
        // The price as people write it, with thousands separators.
        val screen = SearchScreens.openFromOutside("/en/lorvan/rent/bedrooms:2,3?price_max=100,000")
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results) == listOf("7013") }
        assertEquals(listOf("7013"), SearchScreens.listingsShown(screen, R.id.recycler_search_results))
    }

    @Test
    fun anAreaLinkOpenedFromOutsideShowsTheAreasListings() {
        // A language, a city and an area before the purpose.
        val screen = SearchScreens.openFromOutside("/en/lorvan/yas-point/rent/")
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results) == listOf("7016") }
        assertEquals(listOf("7016"), SearchScreens.listingsShown(screen, R.id.recycler_search_results))
    }

    @Test
    fun aLinksSearchTurnedWithTheScreenStaysOneSearch() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://" + app.getString(R.string.host) + "/en/lorvan/yas-point/rent/"))
            .setClassName(app, DeeplinkSearchActivity::class.java.name)
        val controller = SearchScreens.start<DeeplinkSearchActivity>(link)
        SearchScreens.waitFor { SearchScreens.listingsShown(controller.get(), R.id.recycler_search_results) == listOf("7016") }
        controller.recreate()
        SearchScreens.waitFor { SearchScreens.listingsShown(controller.get(), R.id.recycler_search_results) == listOf("7016") }
        assertEquals("one search screen after the screen turns", 1,
            controller.get().supportFragmentManager.fragments.count { it.tag == "FilterSearch" })
    }
}
