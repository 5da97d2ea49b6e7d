package com.ixrotor.main.browselisting

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import com.ixrotor.main.Shown
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.browselisting.ui.DeeplinkSearchActivity
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.lamudi.gamoraid.R
import com.talrinia.common.enums.ClassNameEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * opened from outside the app, which the system resolves to the app's search by the manifest.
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
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://" + app.getString(R.string.host) + "/en/lorvan/rent/bedrooms:2,3"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name
        assertEquals(DeeplinkSearchActivity::class.java.name, target)
        val screen = SearchScreens.start<DeeplinkSearchActivity>(Intent(link).setClassName(app, target!!)).get()
        // While the link is read into a search the page is not blank: a loader shows until the results do.
        val loader = screen.findViewById<View?>(R.id.progress_bar)
        assertTrue("a loader or the results show", Shown.texts(screen.window.decorView).isNotEmpty() || loader?.isShown == true && loader.height > 0)

        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == setOf("7013", "7016") }
        assertEquals(setOf("7013", "7016"), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
        assertFalse("the loader leaves with the results", loader?.isShown == true)
    }
}
