/*
 * Shows one location on a Mapbox map. In draggable mode, the user pans the map under a fixed pin
 * to pick a location that is returned to the caller. open packs the geography, title, marker texts
 * and mode into intent extras, and onCreate reads them back. onCreate then loads a style and
 * either drops a marker or adds a pan listener. That listener writes the camera target into the
 * shared geography field and sets isLocationPinMoved, and onDone turns both into the activity
 * result.
 */
package com.talrinia.common.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Geography
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import dagger.android.support.DaggerAppCompatActivity
import layout.binding.ActivityMapsBinding
import resourceids.BoolRes
import resourceids.ColorRes
import app.resources.ids.DrawableIds
import resourceids.LayoutIds2
import resourceids.StringIds

class MapBoxActivity: DaggerAppCompatActivity() {
    lateinit var binding: ActivityMapsBinding
    /**
     * Location to show. In draggable mode, each finished pan overwrites its lat and lng, creating
     * the object if it is null, and onDone reads it for the result.
     */
    var geography: Geography?=null
    private var isDraggable=false
    /**
     * Turns true at the end of the first pan and is not reset here. It is returned to the caller
     * as KEY_LOCATION_PIN_MOVED.
     */
    var isLocationPinMoved=false

    private var mapboxMap: MapboxMap? = null


    companion object {
        private const val ZOOM_LEVEL = 15f
        private const val TITLE="title"
        private const val MARKER_TEXT="markerText"
        private const val MARKER_SNIPPET="markerSnippet"
        private const val KEY_IS_DRAGGABLE="isDraggable"
        const val REQUEST_CODE=2000
        /**
         * Starts the screen for a result under REQUEST_CODE. The geography goes under the literal
         * key Geography and is read back with getParcelableExtra, so both keys must stay in step.
         */
        @JvmStatic
        fun open(activity: Activity, geography: Geography?, title:String?,isDraggable:Boolean, markerText: String?,markerSnippet:String?){
            val intent = Intent(activity, MapBoxActivity::class.java)
            intent.putExtra("Geography", geography)
            intent.putExtra(TITLE, title)
            intent.putExtra(MARKER_TEXT, markerText)
            intent.putExtra(MARKER_SNIPPET, markerSnippet)
            intent.putExtra(KEY_IS_DRAGGABLE, isDraggable)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Mapbox SDK is initialised with the key before the layout holding the map view is
        // inflated.
        Mapbox.getInstance(this, Configuration.MAP_BOX_KEY)

        binding = DataBindingUtil.setContentView(  this,
            LayoutIds2.activityMaps
        )
        updateStatusBarColor()
        val title= intent.getStringExtra(TITLE)
        isDraggable= intent.getBooleanExtra(KEY_IS_DRAGGABLE,false)
        geography=intent.getParcelableExtra("Geography")
        binding.titleText.text=title
        // The title group is visible only when the passed title equals the default map title
        // string; any other title, including null, hides it.
        binding.titleGroup.visibility=if(title!=resources.getString(StringIds.defaultMapTitle)) View.GONE else View.VISIBLE
        setupToolbar()
        binding.mapView.onCreate(savedInstanceState)

        // A boolean resource picks either a bundled asset style or the hosted streets style. Both
        // branches then run the same setup once the style has loaded.
        if(resources.getBoolean(BoolRes.useCustomMapStyle)) {
            binding.mapView.getMapAsync { mapboxMap ->
                mapboxMap.setStyle(
                    Style.Builder(
                    ).fromUri("asset://bayut_map_style.json")
                ) {
                    // The map is stored and set up only inside the style callback, so the marker
                    // or pan listener is added after the style is ready.
                    this.mapboxMap = mapboxMap
                    // Draggable mode only centres the camera on the start point, and the on-screen
                    // pin serves as the marker; otherwise a real marker is added. With a null
                    // geography, neither path moves the camera.
                    if (isDraggable) {
                        setupDraggable(mapboxMap)
                        geography?.let { geography ->
                            animateCamera(mapboxMap,
                                geography.lat,
                                geography.lng, ZOOM_LEVEL)
                        }
                    } else {
                        geography?.let { geography ->
                            addMarker(mapboxMap,
                                ZOOM_LEVEL,
                                geography.lat,
                                geography.lng)
                        }
                    }
                }
            }
        }
        else{
            binding.mapView.getMapAsync { mapboxMap ->
                mapboxMap.setStyle(
                    "mapbox://styles/mapbox/streets-v11"
                ) {
                    this.mapboxMap = mapboxMap
                    if (isDraggable) {
                        setupDraggable(mapboxMap)
                        geography?.let { geography ->
                            animateCamera(mapboxMap,
                                geography.lat,
                                geography.lng, ZOOM_LEVEL)
                        }
                    } else {
                        geography?.let { geography ->
                            addMarker(mapboxMap,
                                ZOOM_LEVEL,
                                geography.lat,
                                geography.lng)
                        }
                    }
                }
            }

        }
    }
    /**
     * Adds a marker whose title and snippet come from the MARKER_TEXT and MARKER_SNIPPET extras,
     * then animates to it. Any exception is logged and swallowed, so a failed marker also leaves
     * the camera unmoved.
     */
    private fun addMarker(mapboxMap: MapboxMap, zoom: Float, lat: Double, lng: Double) {
        val icon = IconFactory
            .getInstance(this)
            .fromResource(DrawableIds.mapMarker)
        try {
            mapboxMap.addMarker(
                MarkerOptions()
                    .position(LatLng(lat, lng))
                    .icon(icon)
                    .title(intent.getStringExtra(MARKER_TEXT))
                    .snippet(intent.getStringExtra(MARKER_SNIPPET))
            )
            animateCamera(mapboxMap, lat, lng, zoom)
        } catch (ex: Exception) {
            Logger.d("MapBox", "location not found " + ex.message)

        }
    }

    /**
     * Moves the camera to the point at the given zoom over 1000 ms.
     */
    private fun animateCamera(mapboxMap: MapboxMap, lat: Double, lng: Double, zoom: Float) {
        mapboxMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(LatLng(lat, lng))
                    .zoom(zoom.toDouble())
                    .build()
            ), 1000
        )
    }

    /**
     * Shows the fixed centre pin and listens for pan gestures. Only the end of a pan is handled,
     * so positions during a drag are not recorded.
     */
    private fun setupDraggable(mapboxMap: MapboxMap) {
        binding.locationPin.visibility=View.VISIBLE
        mapboxMap.addOnMoveListener(object : MapboxMap.OnMoveListener {
            override fun onMoveBegin(detector: MoveGestureDetector) {
            }

            override fun onMove(detector: MoveGestureDetector) {
            }

            override fun onMoveEnd(detector: MoveGestureDetector) {

                // A screen opened without a geography gets a fresh one on the first pan, which
                // makes onDone return RESULT_OK instead of RESULT_CANCELED.
                if(geography==null){
                    geography= Geography()
                }
                if(mapboxMap.cameraPosition.target!=null) {
                    geography!!.lat = mapboxMap.cameraPosition.target.latitude
                    geography!!.lng = mapboxMap.cameraPosition.target.longitude
                }
                isLocationPinMoved=true
            }

        })
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Each lifecycle callback below is forwarded to the map view, which needs them to manage its
     * rendering and resources.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()

    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Runs back handling first, which finishes the screen without setting a result here, then
     * returns the default up-navigation result.
     */
    override fun onSupportNavigateUp(): Boolean {
        super.onBackPressed()
        return super.onSupportNavigateUp()
    }

    fun onClose(view: View) {
        onSupportNavigateUp()
    }
    /**
     * Uses the geography passed in, or one created by a pan in draggable mode. Without one, the
     * screen finishes with RESULT_CANCELED.
     */
    fun onDone(view: View) {
        val geography = geography ?: run {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        val intent=Intent()
        intent?.putExtra("latitude",geography.lat)
        intent?.putExtra("longitude",geography.lng)
        intent?.putExtra("KEY_LOCATION_PIN_MOVED",isLocationPinMoved)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    /**
     * Colours the status bar only when the chosen colour id is positive, then picks light or dark
     * status bar icons to match.
     */
    fun updateStatusBarColor() {
        if (statusBarBgColor > 0) {
            window.run {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor =  resources.getColor(statusBarBgColor)
                if (isStatusBarContentLight(statusBarBgColor)) {
                    // This assignment replaces every other system UI flag on the decor view, while
                    // the else branch clears just the light-status-bar bit.
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
                else {
                    decorView.systemUiVisibility = decorView.systemUiVisibility.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
                }
            }
        }
    }

    /**
     * Returns a colour resource id, not a colour. The lightStatusBar boolean resource picks the
     * light id or the default id.
     */
    val statusBarBgColor: Int
        get() = if (resources != null && resources.getBoolean(BoolRes.lightStatusBar))
            ColorRes.statusBarLightColor
        else
            ColorRes.statusBarDefaultColor

    /**
     * True only when the light status bar resource is on and the given id is the light colour id;
     * in that case the icons are drawn dark.
     */
    fun isStatusBarContentLight(statusBarBgColor: Int): Boolean {
        return resources != null && resources.getBoolean(BoolRes.lightStatusBar) && statusBarBgColor == ColorRes.statusBarLightColor
    }
    val firebaseScreenName:String
        get() = PageNamesEnum.PAGE_MAP.value
}
