/*
 * Shows a Mapbox map for one location passed in the intent, lets the user pan so the camera centre
 * becomes the pin, and returns the location with those coordinates. onCreate reads the intent
 * extras and parses the stored coordinates into currentPinPosition. Once onMapReady runs, it
 * animates the camera there, and each camera stop overwrites currentPinPosition and logs an event.
 * Done copies the pin into selectedLocation and finishes with RESULT_OK. Back, skip and change
 * each finish with a different result, and MapView receives every lifecycle callback.
 */
package com.talrinia.locations.ui.activity

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.locations.R
import com.talrinia.locations.viewmodel.MapLocationViewModel
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import java.math.BigDecimal

open class MapLocationActivity<VM : MapLocationViewModel> : BaseActivity<VM, ViewDataBinding>(),
    OnMapReadyCallback {
    /**
     * Set in onCreate; the lifecycle overrides below forward to it, so it must stay the same
     * instance for the activity's life.
     */
    private var mapView: MapView? = null
    var selectedLocation: LocationInfo? = null
    /**
     * Holds the parsed stored coordinates (or the configured default) at first, then the camera
     * target each time the camera comes to rest.
     */
    var currentPinPosition: LatLng? = null
    var toolbar: Toolbar? = null
    var tvLocationTitle: TextView? = null
    private var btnBack: ImageButton? = null
    var btnDone: TextView? = null
    /**
     * Read from the LAT_LNG_UPDATE extra; back sends its inverse as KEEP_LOCATION_SCREEN, and Done
     * uses it to pick the analytics content type.
     */
    var isLatLngUpdate: Boolean = false
    var btnChangeLocation: TextView? = null
    var btnSkipLocation: TextView? = null
    private var mapOpenedFromEditProperty: Boolean = false

    companion object {
        const val SELECTED_LOCATIONS = "selected_locations"
        const val LAT_LNG_UPDATE = "coordinates_update"
        const val KEEP_LOCATION_SCREEN = "keep_location_screen"

        /** Street level: close enough to place the pin on a building. */
        const val DEFAULT_ZOOM_LEVEL = 15.0
    }

    override fun getLayoutRes(): Int {
        // Mapbox is initialised with the configured key whenever the layout id is requested.
        Mapbox.getInstance(this, Configuration.MAP_BOX_KEY)
        return R.layout.activity_map_location
    }

    override fun getFirebaseScreenName(): String {
        return ""
    }

    override fun getViewModel(): Class<VM> {
        return MapLocationViewModel::class.java as Class<VM>
    }

    override fun onBackPressed() {
        // Back still reports RESULT_OK, echoing the incoming intent plus KEEP_LOCATION_SCREEN; for
        // example, opened with LAT_LNG_UPDATE true, the caller receives false.
        getIntent().putExtra(KEEP_LOCATION_SCREEN, !isLatLngUpdate)
        setResult(Activity.RESULT_OK, getIntent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView = findViewById(R.id.map_view)
        // MapView must get the saved state in onCreate; getMapAsync later calls onMapReady on this
        // activity.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)
        // Only used to tag the pin-set and pin-confirm analytics events.
        mapOpenedFromEditProperty =
            getIntent().getBooleanExtra("is_edit_property", false)
        initializeViews()
    }

    private fun initializeViews() {
        toolbar = findViewById(R.id.toolbar)
        btnBack = findViewById(R.id.ib_back)
        btnDone = findViewById(R.id.tv_btn_done)
        tvLocationTitle = findViewById(R.id.tv_location_title)
        btnChangeLocation = findViewById(R.id.tv_btn_change)
        btnSkipLocation = findViewById(R.id.tv_btn_skip)

        setupToolbar()

        btnBack?.setOnClickListener { onBackPressed() }
        btnDone?.setOnClickListener { view ->

            selectedLocation?.let {
                // Writes the pin as strings into the same object that goes back under
                // SELECTED_LOCATIONS.
                it.latitude = currentPinPosition?.getLatitude().toString()
                it.longitude = currentPinPosition?.getLongitude().toString()

                viewModel.logMapPinConfirmEvent(
                    it,
                    viewModel.getContentTypeForPinConfirm(isLatLngUpdate),
                    mapOpenedFromEditProperty
                )
            }

            // If no location was passed in, this puts a null extra and the caller gets no
            // location.
            getIntent().putExtra(SELECTED_LOCATIONS, selectedLocation)
            setResult(Activity.RESULT_OK, getIntent())
            finish()
        }

        // When the extra is absent, currentPinPosition stays null and onMapReady leaves the camera
        // where it is.
        selectedLocation = getIntent().getParcelableExtra(SELECTED_LOCATIONS)
        if (selectedLocation != null) {
            currentPinPosition = selectedLocation?.let { it -> getLatLangFromLocationInfo(it) }
        }
        isLatLngUpdate = getIntent().getBooleanExtra(LAT_LNG_UPDATE, false)
        tvLocationTitle?.text =
            selectedLocation?.getTitle(viewModel.preferenceHandler.language)

    }


    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(false)
        getSupportActionBar()?.setDisplayShowHomeEnabled(false)
    }

    override fun onMapReady(mapboxMap: MapboxMap) {

        // The style loads asynchronously; gestures are enabled only once it has finished.
        mapboxMap.setStyle(Style.Builder().fromUri("mapbox://styles/mapbox/streets-v11")) { style -> // Map is set up and the style has loaded. Now you can add data or make other map adjustments
            mapboxMap.getUiSettings().setRotateGesturesEnabled(true)
            mapboxMap.getUiSettings().setZoomGesturesEnabled(true)
        }

        // Runs after every pan or zoom, so Done always sees the latest centre. The log shows the
        // location's stored coordinates, which change only when Done is pressed.
        mapboxMap.addOnCameraIdleListener {
            currentPinPosition =
                mapboxMap.cameraPosition.target

            // log event map pin set
            viewModel.logMapPinSetEvent(
                selectedLocation?.locationId ?: "",
                selectedLocation?.getTitleLang1() ?: "",
                mapOpenedFromEditProperty
            )

            Logger.d(
                "MAP-Coordinates",
                "lat: ${selectedLocation?.latitude}  long:${selectedLocation?.longitude}"
            )
        }

        if (selectedLocation != null) {
            moveCameraToPosition(mapboxMap, currentPinPosition)
        }
    }

    private fun moveCameraToPosition(mapboxMap: MapboxMap, position: LatLng?) {
        if (position == null) {
            return
        }
        // Flies to the pin at zoom 15 over 2000 ms.
        mapboxMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(position)
                    .zoom(DEFAULT_ZOOM_LEVEL)
                    .build()
            ), 2000
        )
    }

    private fun getLatLangFromLocationInfo(locationInfo: LocationInfo): LatLng {
        val destinationLatLng: LatLng
        // Any parse failure, thrown after logging in getLocationFromLocationInfo, falls back to
        // Configuration.defaultLatLanForLocationMap.
        try {
            val destinationLocation = getLocationFromLocationInfo(locationInfo)
            destinationLatLng =
                LatLng(destinationLocation.latitude, destinationLocation.longitude)
        } catch (e: Exception) {
            return Configuration.defaultLatLanForLocationMap
        }
        return destinationLatLng
    }

    /**
     * Unparsable values are logged and the exception is rethrown to the caller.
     */
    private fun getLocationFromLocationInfo(locationInfo: LocationInfo): Location {
        // The provider string is only a label; this Location is used purely as a latitude and
        // longitude holder.
        val sourceLocation = Location("SourceLocation")
        try {
            // BigDecimal parses decimal text exactly before converting; "24.7136" becomes 24.7136,
            // while non-numeric text throws.
            sourceLocation.latitude =
                BigDecimal(locationInfo.latitude).toDouble()
            sourceLocation.longitude =
                BigDecimal(locationInfo.longitude).toDouble()
        } catch (e: Exception) {
            Logger.d("MapLocationActivity", e)
            throw e
        }
        return sourceLocation
    }

    /**
     * Each lifecycle override calls the superclass first, then the matching MapView method, as
     * Mapbox requires for the map to render and release resources.
     */
    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    /**
     * Finishes with RESULT_OK and the unchanged intent, so no new coordinates are returned. The
     * View parameter matches the signature of a layout onClick handler.
     */
    fun skipLocation(view: View) {
        viewModel.logMapPinSkipEvent()
        setResult(Activity.RESULT_OK, getIntent())
        finish()
    }

    /**
     * No result is set here, so the caller sees RESULT_CANCELED unless a result was set earlier.
     */
    fun changeLocation(view: View) {
        finish()
    }
}
