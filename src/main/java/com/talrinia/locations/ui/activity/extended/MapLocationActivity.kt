/*
 * Lets the user confirm or adjust a location's coordinates by panning a Mapbox map, then returns
 * the result to the screen that launched it. A caller starts it through one of the companion open
 * functions, which pack the location and flags into the intent. In onCreate the activity reads
 * those extras back, and the map centres on the stored coordinates once it is ready. Every camera
 * idle records the map centre as the pin position. Back, Done and Skip all finish with RESULT_OK
 * and reuse the launching intent as the result, each adding different extras.
 */
package com.talrinia.locations.ui.activity.extended

import android.app.Activity
import android.content.Intent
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
import com.talrinia.common.util.StringUtils
import com.talrinia.locations.R
import com.talrinia.locations.viewmodel.extended.MapLocationViewModelRevision2
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style

open class MapLocationActivity : BaseActivity<MapLocationViewModelRevision2, ViewDataBinding>(), OnMapReadyCallback {

    /**
     * Intent extra keys. Callers and this activity share them, and they also name the extras in
     * the result intent.
     */
    companion object {
        const val SELECTED_LOCATIONS = "selected_locations"
        const val SELECTED_COORDINATES_SOURCE = "selected_coordinates_source"
        const val LAT_LNG_UPDATE = "coordinates_update"
        const val KEEP_LOCATION_SCREEN = "keep_location_screen"

        /**
         * Launches for result with request code 200. When aClass is non-null it is started instead
         * of this class, so a subclass can be opened with the same extras.
         */
        fun open(
            sourceActivity: Activity,
            locationInfo: LocationInfo?,
            isFromLocationFromList: Boolean?,
            aClass: Class<*>?
        ) {
            val intent = if (aClass != null) Intent(sourceActivity, aClass) else Intent(
                sourceActivity,
                MapLocationActivity::class.java
            )
            intent.putExtra(SELECTED_LOCATIONS, locationInfo)
            intent.putExtra(LAT_LNG_UPDATE, isFromLocationFromList)
            sourceActivity.startActivityForResult(intent, 200)
        }

        /**
         * Same as the shorter overload, but it also passes the coordinate source and the edit
         * flag. The edit flag uses the literal key "is_edit_property", which onCreate reads back.
         */
        fun open(
            sourceActivity: Activity,
            locationInfo: LocationInfo?,
            coordinatesSource: String?,
            isFromLocationFromList: Boolean?,
            mapOpenedFromEditProperty: Boolean,
            aClass: Class<*>?
        ) {
            val intent = if (aClass != null) Intent(sourceActivity, aClass) else Intent(
                sourceActivity,
                MapLocationActivity::class.java
            )
            intent.putExtra(SELECTED_LOCATIONS, locationInfo)
            intent.putExtra(SELECTED_COORDINATES_SOURCE, coordinatesSource)
            intent.putExtra(LAT_LNG_UPDATE, isFromLocationFromList)
            intent.putExtra("is_edit_property", mapOpenedFromEditProperty)
            sourceActivity.startActivityForResult(intent, 200)
        }
    }

    var selectedLocation: LocationInfo? = null
    var btnSkipLocation: TextView? = null
    var btnChangeLocation: TextView? = null
    var selectedCoordinatesSource: String? = null
    var btnDone: TextView? = null
    /**
     * Taken from the LAT_LNG_UPDATE extra, false when absent. It picks the content type logged on
     * confirm, and Back returns its inverse as KEEP_LOCATION_SCREEN.
     */
    var isLatLngUpdate = false
    private var mapView: MapView? = null
    /**
     * Starts from the location's parsed coordinates and is replaced by the camera target on every
     * idle. Done writes it back into selectedLocation.
     */
    var currentPinPosition: LatLng? = null
    var tvLocationTitle: TextView? = null
    var toolbar: Toolbar? = null
    private var btnBack: ImageButton? = null
    // The first camera idle comes from the initial positioning, not from the user moving the map
    private var isSetingUp: Boolean = true
    private var mapOpenedFromEditProperty = false

    override fun getLayoutRes(): Int {
        // Mapbox must be initialised before a MapView is inflated, so the instance is set up here
        // before the layout that contains the map is returned.
        Mapbox.getInstance(this, Configuration.MAP_BOX_KEY)
        return R.layout.activity_map_location
    }

    override fun onBackPressed() {
        // Example: opened with LAT_LNG_UPDATE true, this returns KEEP_LOCATION_SCREEN false. The
        // result is RESULT_OK even though nothing was confirmed.
        intent.putExtra(KEEP_LOCATION_SCREEN, !isLatLngUpdate)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getViewModel() = MapLocationViewModelRevision2::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView = findViewById(R.id.map_view)
        // The MapView needs onCreate with the saved state before getMapAsync. The lifecycle
        // overrides below keep it in step with the activity.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        mapOpenedFromEditProperty = intent.getBooleanExtra("is_edit_property", false)

        viewModel.logOpenMap()

        // onMapReady reads selectedLocation and currentPinPosition, which are filled in here. The
        // map callback is delivered once the map has loaded.
        initializeViews()
    }

    private fun initializeViews(){
        toolbar = findViewById(R.id.toolbar)
        btnBack = findViewById(R.id.ib_back)
        btnDone = findViewById(R.id.tv_btn_done)
        tvLocationTitle = findViewById(R.id.tv_location_title)
        btnChangeLocation = findViewById(R.id.tv_btn_change)
        btnSkipLocation = findViewById(R.id.tv_btn_skip)

        setupToolbar()
        btnBack?.setOnClickListener { onBackPressed() }

        // Copies the pin into the selected location as strings and logs the confirmation. It then
        // returns the updated location and its coordinate source in the launching intent.
        btnDone?.setOnClickListener {
            selectedLocation?.run {
                latitude = currentPinPosition?.getLatitude().toString()
                longitude = currentPinPosition?.getLongitude().toString()

                viewModel.logMapPinConfirmEvent(
                    this,
                    viewModel.getContentTypeForPinConfirm(isLatLngUpdate),
                    mapOpenedFromEditProperty
                )
            }

            intent.putExtra(SELECTED_LOCATIONS, selectedLocation)
            intent.putExtra(
                SELECTED_COORDINATES_SOURCE,
                selectedCoordinatesSource
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        selectedLocation = intent.getParcelableExtra(SELECTED_LOCATIONS)
        // Without a source extra, the coordinates count as coming from the location itself until
        // the user moves the map.
        selectedCoordinatesSource = intent.getStringExtra(SELECTED_COORDINATES_SOURCE)
            ?: LatLongSourceEnum.LAT_LNG_SOURCE_LOCATION.value
        // The title uses the language held in the view model's preferences.
        selectedLocation?.let { currentPinPosition = getLatLangFromLocationInfo(it) }
        isLatLngUpdate = intent.getBooleanExtra(LAT_LNG_UPDATE, false)
        tvLocationTitle?.text = selectedLocation?.getTitle(viewModel.preferenceHandler.language)
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mapboxMap.setStyle(
            Style.Builder()
                .fromUri("mapbox://styles/mapbox/streets-v11")
        ) {
            mapboxMap.getUiSettings().setRotateGesturesEnabled(true)
            mapboxMap.getUiSettings().setZoomGesturesEnabled(true)
        }

        // The first idle follows the initial positioning and keeps the incoming source. Any later
        // idle means the user panned, so the source becomes "map". Example: opened with
        // "location", the user drags, and the next idle sets "map" and moves the pin to the new
        // centre.
        mapboxMap.addOnCameraIdleListener {
            if (!isSetingUp)
                selectedCoordinatesSource = LatLongSourceEnum.LAT_LNG_SOURCE_MAP.value

            isSetingUp = false
            currentPinPosition = mapboxMap.getCameraPosition().target
            viewModel.logMapPinSetEvent(
                selectedLocation?.locationId ?: "",
                selectedLocation?.titleLang1 ?: "",
                mapOpenedFromEditProperty
            )
            Logger.d(
                "MAP-Coordinates",
                "lat: " + selectedLocation?.latitude + "  long:" + selectedLocation?.longitude
            )
        }
        // With no location there is no animation. The map stays at its default camera, and the
        // first idle still counts as setup.
        if (selectedLocation != null) {
            moveCameraToPosition(mapboxMap, currentPinPosition )
        }
    }

    /**
     * Animates to zoom 13 over 2000 ms. A null position leaves the camera where it is.
     */
    private fun moveCameraToPosition(mapboxMap: MapboxMap, latLng: LatLng?) {
        latLng?.let {
            mapboxMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(it)
                        .zoom(13.0)
                        .build()
                ), 2000
            )
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            supportActionBar!!.setDisplayShowHomeEnabled(false)
        }
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * The map view is torn down before the activity's own onDestroy, the reverse of the start
     * order.
     */
    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    /**
     * If LatLng rejects the parsed values, the configured default position is used instead.
     */
    private fun getLatLangFromLocationInfo(locationInfo: LocationInfo): LatLng {
        val location = getLocationFromLocationInfo(locationInfo)

        return try {
            LatLng(location.latitude, location.longitude)
        } catch (e: Exception) {
            Configuration.defaultLatLanForLocationMap
        }
    }

    /**
     * Each string coordinate is parsed with 0.0 given as the default. The provider name only
     * labels the Location object.
     */
    private fun getLocationFromLocationInfo(locationInfo: LocationInfo): Location {
        val location = Location("SourceLocation")
        location.latitude = StringUtils.toDouble(locationInfo.latitude, 0.0)
        location.longitude = StringUtils.toDouble(locationInfo.longitude, 0.0)
        return location
    }

    /**
     * Logs the skip and returns RESULT_OK with the launching intent unchanged, so no coordinates
     * from the map are added.
     */
    fun skipLocation(view: View) {
        viewModel.logMapPinSkipEvent()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Finishes without setting a result, so the caller receives the default cancelled result.
     */
    fun changeLocation(view: View) {
        finish()
    }

    /**
     * String codes returned under SELECTED_COORDINATES_SOURCE, telling the caller where the
     * coordinates came from.
     */
    enum class LatLongSourceEnum (val value: String){
        LAT_LNG_SOURCE_LOCATION("location"),
        LAT_LNG_SOURCE_MAP("map"),
        LAT_LNG_SOURCE_PLOT_FINDER("plotfinder")
    }

    override fun getFirebaseScreenName(): String {
        return MapLocationActivity.javaClass.name
    }
}
