/*
 * Robolectric test of the ad form's location flow. It opens the app's AddLocationActivity with the
 * arguments the ad form passes, asks its view model to open MapLocationActivity at place "12",
 * moves that map to a fixed point and taps done. The map's result is handed back to the location
 * screen by hand. The test then reads the location screen's own result, which must carry one
 * location with the picked place's id and the map's coordinates.
 */
package com.ixrotor.main.browselisting

import android.app.Activity
import com.ixrotor.main.StandInSettings
import com.lamudi.gamoraid.R
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.util.Configuration
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.locations.ui.activity.AddLocationActivityRevision1
import com.talrinia.locations.ui.activity.extended.MapLocationActivity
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
 * Job 9, drop a pin: the ad form's location screen opens the map at a picked place; the point the
 * user moves the map to is what the location screen hands back to its caller.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2400dp")
class DropPinTest {

    @Before
    fun pointTheBackendsAtTheStandIn() = StandInSettings.pointAt(ApiServer.start())

    @After
    fun stopTheStandIn() = ApiServer.stop()

    @Test
    fun thePointTheMapIsMovedToIsHandedBackByTheLocationScreen() {
        // This place is the one the map opens at, and its locationId must come back unchanged in
        // the result.
        val adLocation = SearchScreens.city("12")
        // As the ad form (AdActivity.openLocationActivity) opens its location screen.
        val intent = SearchScreens.intentStartedBy { host: Activity ->
            AddLocationActivity.open(
                activity = host, id = true, isLatlongOptionEnabled = true, isLatlongVisible = false,
                isLocationCountEnable = false, countryInfo = null, selectedCityInfo = null,
                locations = arrayListOf(), locationLevel = Configuration.DEFAULT_ALGOLIA_CITY_LEVEL,
                requestCode = 300, className = com.ixrotor.main.locations.ui.activity.AddLocationActivity::class.java,
                config = AddLocationActivity.LocationTypeEnum.getAllLocationTypeList(), source = "",
                formSource = "add_property", isEditMode = false, source_latLong = null
            )
        }
        // The app's subclass is started from the intent that the companion open built.
        val locations = SearchScreens.start<com.ixrotor.main.locations.ui.activity.AddLocationActivity>(intent).get()
        // A place picked from its list opens the map there (the list's click handler makes this
        // call; the list's search is the location screen's part).
        locations.viewModel.startMapLocationActivity(locations, adLocation, null, false, false)
        // The next for-result start must be the map screen; the assertion below fails if any other
        // screen was started.
        val opened = shadowOf(locations).nextStartedActivityForResult
        assertEquals(MapLocationActivity::class.java.name, opened.intent.component?.className)

        val map = SearchScreens.start<MapLocationActivity>(opened.intent).get()
        // The coordinates are fixed rather than taken from the data set, so the returned pin is
        // checked against these exact values.
        val picked = LatLng(25.1961, 55.2760)
        map.findViewById<MapView>(R.id.map_view).getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLng(picked)) }
        SearchScreens.idle()
        // A zero-sized map would make the done tap below meaningless, so its size is checked
        // first.
        org.junit.Assert.assertTrue("the map has a size", map.findViewById<MapView>(R.id.map_view).let { it.width > 0 && it.height > 0 })
        com.ixrotor.main.Shown.tap(map.findViewById(R.id.tv_btn_done))
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)

        // Robolectric does not route results between activities, so the map's result is delivered
        // to the location screen by hand.
        shadowOf(locations).receiveResult(opened.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        SearchScreens.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(locations).resultCode)
        // The extras class loader is set so the LocationInfo parcelables in the list can be read
        // back.
        val back = shadowOf(locations).resultIntent.apply { setExtrasClassLoader(LocationInfo::class.java.classLoader) }
        // single() fails unless exactly one location was added.
        val pin = back.getParcelableArrayListExtra<LocationInfo>(AddLocationActivityRevision1.EXTRA_ADDED_LOCATIONS)!!.single()
        assertEquals(adLocation.locationId, pin.locationId)
        // A 1e-9 tolerance means the map's target must come back without rounding.
        assertEquals(picked.latitude, pin.latitude.toDouble(), 1e-9)
        assertEquals(picked.longitude, pin.longitude.toDouble(), 1e-9)
    }
}
