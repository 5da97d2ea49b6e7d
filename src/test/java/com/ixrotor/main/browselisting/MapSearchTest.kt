/*
 * Robolectric tests of the map search reached from the filter screen, and of the results map.
 * filterScreen opens a rental search in a given city and openMap taps the map button, returning
 * the MapListingActivity start. Tests then drive that screen's count, radius slider, done button
 * and place search. Results go back to the filter screen by hand, and are checked against listings
 * picked from the data set by distance. Two more tests check that the results map's fragment
 * registers with EventBus only while shown, and that the results view model drops listings outside
 * the area range.
 */
package com.ixrotor.main.browselisting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.browselisting.ui.DeeplinkSearchActivity
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.ixrotor.main.listings.ui.SingleThumbSliderView
import com.ixrotor.main.views.activities.MapListingActivity
import com.lamudi.gamoraid.R
import com.mapbox.mapboxsdk.maps.MapView
import com.talrinia.browselisting.listing.ui.fragment.MapBaseSearchFragment
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * Job 8: the map search, opened from the filter screen over the results, counts the rentals inside
 * the circle around the city's centre as the user widens it, and the pin it returns narrows the
 * results to those listings; its place search finds a location of the stand-in and moves the map there.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2400dp")
class MapSearchTest {

    @Before
    fun pointTheBackendsAtTheStandIn() = StandInSettings.pointAt(ApiServer.start())

    @After
    fun stopTheStandIn() = ApiServer.stop()

    @Test
    fun theCircleCountsTheRentalsInsideItAndItsPinNarrowsTheResults() {
        // City "10" supplies both the search's selected city and the circle's centre used in the
        // distance check.
        val city = SearchScreens.city("10")
        val screen = filterScreen(city)
        val filters = screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.STR_FILTERS))!!.requireView()
        val opened = openMap(screen)
        // The map screen is started by hand from the intent that openMap found.
        val map = SearchScreens.start<MapListingActivity>(opened.intent).get()
        val count = map.findViewById<TextView>(R.id.tv_ads_count)
        // 1 km around the centre holds none of the data set's listings.
        SearchScreens.waitFor { count.text.isNotEmpty() }
        // Only digits are compared, so any label text around the count is ignored.
        assertEquals("0", count.text.toString().filter(Char::isDigit))
        SearchScreens.waitFor(java.time.Duration.ofSeconds(1)) { false } // the first camera moves' second count arrives

        SearchScreens.dragSlider(map.findViewById<SingleThumbSliderView>(R.id.area_range_selector), 11) // 2 km
        val lat = city.latitude.toDouble()
        val lng = city.longitude.toDouble()
        // Expected listings are rentals of type "1" whose distance from the city's point is at
        // most 2000 m, the radius the slider is set to.
        val inside = SearchScreens.listingIds { it["purpose"].asString == "for-rent" && SearchScreens.ofType(it, "1") && SearchScreens.metresFrom(it, lat, lng) <= 2000 }
        SearchScreens.waitFor { count.text.toString().filter(Char::isDigit) == inside.size.toString() }
        // The full label is the count, a space and the lbl_ads string.
        assertEquals("${inside.size} ${map.getString(R.string.lbl_ads)}", count.text.toString())

        assertTrue("the map has a size", map.findViewById<View>(R.id.map_view).let { it.width > 0 && it.height > 0 })
        com.ixrotor.main.Shown.tap(map.findViewById(R.id.btn_done))
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        // The map's RESULT_OK and result intent are delivered to the filter screen for the same
        // intent, which then sets the pin on the search.
        shadowOf(screen).receiveResult(opened.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        SearchScreens.idle()
        filters.findViewById<View>(R.id.search_tv).performClick()
        SearchScreens.idle()
        // The results are the counted listings: both searches take the residential parent type.
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == inside.toSet() }
        assertEquals(inside.toSet(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
    }

    @Test
    fun aCircleWithoutListingsIsNotReturned() {
        val screen = filterScreen(SearchScreens.city("10"))
        val map = SearchScreens.start<MapListingActivity>(openMap(screen).intent).get()
        val count = map.findViewById<TextView>(R.id.tv_ads_count)
        SearchScreens.waitFor { count.text.isNotEmpty() } // 1 km around the centre: no listing

        // performClick is used rather than Shown.tap; with 0 listings the screen must stay open.
        map.findViewById<View>(R.id.btn_done).performClick()
        SearchScreens.idle()
        // The screen must neither finish nor set a result intent.
        assertTrue(!map.isFinishing && shadowOf(map).resultIntent == null)
        // The no-property message must be visible somewhere in the map screen's window.
        assertTrue(SearchScreens.visibleTexts(map.window.decorView).contains(map.getString(R.string.map_listing_no_property_available_msg)))
    }

    @Test
    fun thePlaceSearchFindsAStandInLocationAndMovesTheMapThere() {
        val map = SearchScreens.start<MapListingActivity>(openMap(filterScreen(SearchScreens.city("10"))).intent).get()
        map.findViewById<View>(R.id.tv_search_places).performClick()
        // The places screen is the next activity the map started for a result.
        val opened = shadowOf(map).nextStartedActivityForResult
        val places = SearchScreens.start<Activity>(opened.intent).get()
        (SearchScreens.find(places.window.decorView) { it is EditText } as EditText).setText("Palm")
        SearchScreens.waitFor { SearchScreens.visibleTexts(places.window.decorView).any { it.startsWith("Palm Grove") } }
        val list = SearchScreens.find(places.window.decorView) { it is ListView } as ListView
        // Palm Grove must be the first item shown, because the click below picks position 0.
        assertTrue(SearchScreens.visibleTexts(list).first().startsWith("Palm Grove"))

        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0))
        // The places screen's result moves the map; idle lets the camera update run.
        shadowOf(map).receiveResult(opened.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        SearchScreens.idle()
        var target: com.mapbox.mapboxsdk.geometry.LatLng? = null
        // getMapAsync reads the camera target after the move; the test relies on its callback
        // having run by the time idle returns.
        map.findViewById<MapView>(R.id.map_view).getMapAsync { target = it.cameraPosition.target }
        SearchScreens.idle()
        // Palm Grove's centre in the data set.
        assertEquals(25.1124, target!!.latitude, 0.001)
        assertEquals(55.139, target!!.longitude, 0.001)
    }

    @Test
    fun theResultsMapHearsFavouritesWhileShownAndNoLongerOnceItsScreenIsClosed() {
        val app = RuntimeEnvironment.getApplication()
        // A view link to the app's host for Karimabad rentals is sent straight to
        // DeeplinkSearchActivity by setClassName.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://" + app.getString(R.string.host) + "/en/karimabad/rent/"))
        val results = SearchScreens.start<DeeplinkSearchActivity>(link.setClassName(app, DeeplinkSearchActivity::class.java.name))
        SearchScreens.waitFor { SearchScreens.listingsShown(results.get(), R.id.recycler_search_results).isNotEmpty() }
        com.ixrotor.main.Shown.tap(results.get().findViewById(R.id.fab_map))
        SearchScreens.idle()
        // single() requires exactly one MapBaseSearchFragment after the map button is tapped.
        val map = SearchScreens.fragments(results.get()).filterIsInstance<MapBaseSearchFragment<*>>().single()
        assertTrue("the shown map hears favourites", EventBus.getDefault().isRegistered(map))
        // Taking the controller through pause, stop and destroy must leave the map fragment
        // unregistered from the default EventBus.
        results.pause().stop().destroy()
        assertTrue("the closed map no longer does", !EventBus.getDefault().isRegistered(map))
    }

    @Test
    fun theMapLeavesOutListingsOutsideTheAreaRange() {
        // The area range is 100 to 200, so an area of 150 is inside and 500 is outside.
        val model = PropertySearchQueryModel(PurposeEnum.to_rent.value, "any").apply { areaMin = 100.0; areaMax = 200.0 }
        val screen = SearchScreens.openResults(model)
        val viewModel = SearchScreens.resultsViewModel(screen)
        // Both listings share the point "25.1,55.1" and differ only in id and area, so only the
        // area can separate them.
        fun listing(id: String, area: String) = com.talrinia.browselisting.model.MapProperty(id, "25.1,55.1", id, 0, "", "", "", 50000.0, area, 2, 2, 0, 0, 0, 0, "", "")
        viewModel.startClusterFilterTask(hashMapOf("in" to listing("in", "150"), "out" to listing("out", "500")))
        SearchScreens.waitFor { viewModel.mapPropertiesAgainstLatLng.isNotEmpty() }
        // The grouped map properties are flattened to ids; only "in" may remain.
        assertEquals(listOf("in"), viewModel.mapPropertiesAgainstLatLng.values.flatten().map { it.externalID })
    }

    /** The results with the filter screen over them, for rentals in [city], as home's search bar opens them. */
    private fun filterScreen(city: com.talrinia.common.model.LocationInfo): FilterSearchActivity {
        // The query is for rentals with the given city as its selected city.
        val model = PropertySearchQueryModel(PurposeEnum.to_rent.value, "any").apply { selectedCity = city }
        val intent = SearchScreens.intentStartedBy { host: Activity ->
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
                host, model, false, true, true, null, ClassNameEnum.HOME_FRAGMENT_REVISION_2.className, false,
                FlowTypeEnum.FLOW_TYPE_LISTING.value, FilterSearchActivity::class.java
            )
        }
        val screen = SearchScreens.start<FilterSearchActivity>(intent).get()
        // Callers look up the filter fragment, so this waits until it is on top before returning.
        SearchScreens.waitFor { screen.isFilterFragmentOnTop }
        return screen
    }

    /** Taps the filter screen's map button; the map screen it opens for a result. */
    private fun openMap(screen: FilterSearchActivity): org.robolectric.shadows.ShadowActivity.IntentForResult {
        // The map button sits in the filter fragment's view, found by the STR_FILTERS tag.
        val filters = screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.STR_FILTERS))!!.requireView()
        filters.findViewById<View>(R.id.map_button_container).performClick()
        SearchScreens.idle()
        // Drains the recorded for-result starts until the MapListingActivity one; first throws if
        // it never started.
        return generateSequence { shadowOf(screen).nextStartedActivityForResult }
            .first { it.intent.component?.className == MapListingActivity::class.java.name }
    }
}
