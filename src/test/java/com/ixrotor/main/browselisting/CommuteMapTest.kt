/*
 * Robolectric test of picking commute location A on a map from the filter screen of a rental
 * search. It opens the filter screen, follows the commute row's click to
 * AddCommuteLocationActivity, moves that screen's map to city "111"'s point and confirms. The
 * commute screen's result is then passed back to the filter screen by hand. The test checks that
 * the place name reaches the shown label, the view model's query, and a copy of that query read
 * back from a parcel.
 */
package com.ixrotor.main.browselisting

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.lamudi.gamoraid.R
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.ixrotor.main.locations.ui.activity.AddCommuteLocationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * Job 9, commute location: on the filter screen the user picks commute location A on the map; the
 * place the stand-in's reverse lookup names for that point becomes the search's location A.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2400dp")
class CommuteMapTest {

    @Before
    fun pointTheBackendsAtTheStandIn() = StandInSettings.pointAt(ApiServer.start())

    @After
    fun stopTheStandIn() = ApiServer.stop()

    @Test
    fun thePointPickedOnTheMapBecomesCommuteLocationA() {
        // intentStartedBy runs the block with a host activity and returns the intent it started;
        // the app's FilterSearchActivity class is passed as the screen to open.
        val intent = SearchScreens.intentStartedBy { host: Activity ->
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
                host, PropertySearchQueryModel(PurposeEnum.to_rent.value, "any"), false, true, true, null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className, false, FlowTypeEnum.FLOW_TYPE_LISTING.value,
                FilterSearchActivity::class.java
            )
        }
        val screen = SearchScreens.start<FilterSearchActivity>(intent).get()
        // The filter fragment and its views are looked up only once the screen reports that the
        // filter fragment is on top.
        SearchScreens.waitFor { screen.isFilterFragmentOnTop }
        val filters = screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.STR_FILTERS))!!.requireView()
        filters.findViewById<View>(R.id.ll_commute_location_a).performClick()
        SearchScreens.idle()
        // Drains the recorded for-result starts until the commute screen's; earlier ones are
        // skipped, and first throws if it was never started.
        val opened = generateSequence { shadowOf(screen).nextStartedActivityForResult }
            .first { it.intent.component?.className == AddCommuteLocationActivity::class.java.name }

        val commute = SearchScreens.start<AddCommuteLocationActivity>(opened.intent).get()
        commute.findViewById<View>(R.id.iv_open_map).performClick()
        // Tower One's own point; no place of the data set lies within 300 m of it.
        val towerOne = SearchScreens.city("111")
        val point = LatLng(towerOne.latitude.toDouble(), towerOne.longitude.toDouble())
        // idle lets the map's async callback and the camera move run before confirm is tapped.
        commute.findViewById<MapView>(R.id.mapView).getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLng(point)) }
        SearchScreens.idle()
        commute.findViewById<View>(R.id.tv_confirm_map_location).performClick()
        // The commute screen finishes itself on confirm, and its result code is checked only after
        // that.
        SearchScreens.waitFor { commute.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(commute).resultCode)

        shadowOf(screen).receiveResult(opened.intent, shadowOf(commute).resultCode, shadowOf(commute).resultIntent)
        SearchScreens.idle()
        assertEquals(towerOne.titleLang1, filters.findViewById<TextView>(R.id.tv_commute_location_a).text.toString())
        // The same name must also reach the view model's query, not only the label.
        assertEquals(towerOne.titleLang1, screen.viewModel.getPropertySearchQueryModel()?.commuteLocationA?.name)
        // Handed to another screen, the query travels in a parcel and keeps location A.
        val parcel = android.os.Parcel.obtain()
        screen.viewModel.getPropertySearchQueryModel()!!.writeToParcel(parcel, 0)
        // Rewinding to position 0 makes CREATOR read from the start of what writeToParcel wrote.
        parcel.setDataPosition(0)
        assertEquals(towerOne.titleLang1, PropertySearchQueryModel.CREATOR.createFromParcel(parcel).commuteLocationA?.name)
    }
}
