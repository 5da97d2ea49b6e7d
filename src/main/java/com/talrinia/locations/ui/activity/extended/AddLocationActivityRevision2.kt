/*
 * Backs a location-picking screen built on AddLocationActivity, with an optional map-based
 * selection step. onCreate reads intent extras and stores the map-selection flag in the view
 * model, then uses that flag to show or hide the action buttons. When a coordinate update is
 * requested, it opens the map screen at once for the first passed location. Map results come back
 * through onActivityResult, either adding the location to the view model's selection or replacing
 * the selection with a pinned point, and the result is returned to the caller. The pulse animation
 * shows only while the view model reports a first run, and launching the map stops it.
 */
package com.talrinia.locations.ui.activity.extended

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Logger
import com.talrinia.common.util.Utils
import com.talrinia.locations.R
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.locations.viewmodel.extended.AddLocationViewModelRevision2

open class AddLocationActivityRevision2 : AddLocationActivity<AddLocationViewModelRevision2>() {
    // variables
    var isLatLongUpdate = false

    // views;
    var pulseAnimationView: LottieAnimationView? = null
    /**
     * Assigned only when the use_close_for_add_locations resource is true; reading it in any other
     * case throws UninitializedPropertyAccessException.
     */
    lateinit var toolbarCancelButton: ImageButton

    override fun logOpenScreenEvent() {}

    val SELECTED_LOCATION = "selected_location"

    override fun onClose() {
        // The remote config flag picks the close path: when true, it logs, clears the chip search
        // text, hides the keyboard and finishes with the shared-element transition; when false,
        // the parent's onClose runs instead.
        if (viewModel!!.firebaseRemoteConfig()!!.getBoolean("is_home_screen_variant_2")) {
            viewModel!!.logLocationSearchClose(isFromOnboarding)
            if (isChipView()) {
                etTypeLocation?.text?.clear()
                icSearchRev1?.setVisibility(View.GONE)
            }
            Utils.hideSoftKeyboard(this)
            supportFinishAfterTransition()
        } else {
            super.onClose()
        }
    }

    override fun firebaseRemoveChipEvent(isRemoveChip: Boolean) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MAP_LOCATION_ACTIVITY && resultCode == RESULT_OK) {
            try {
                var locationInfo: LocationInfo? = null
                // This is null only when data is null, and the finish check below then fails, so
                // the screen stays open.
                val keepThisScreen =
                    data?.getBooleanExtra(KEEP_LOCATION_SCREEN, false)
                locationInfo = data?.getParcelableExtra(SELECTED_LOCATIONS)
                val selectedCoordinatesSource =
                    data?.getStringExtra("selected_coordinates_source")
                Logger.d("DEBUG_LOCATION", locationInfo)
                // The location is added to the view model before the result intent is built, so
                // the selection holds it even when the screen stays open.
                viewModel!!.addLocationToSelectedList(
                    locationInfo,
                    isExcludingLocations
                )
                val intent = Intent()
                intent.putExtra(
                    "selected_coordinates_source",
                    selectedCoordinatesSource
                )
                intent.putExtra(SELECTED_LOCATIONS, locationInfo)
                // Only an explicit false finishes; since the default is false, a missing extra in
                // non-null data also finishes with RESULT_OK.
                if (keepThisScreen != null && !keepThisScreen) {
                    setResult(RESULT_OK, intent)
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                val locationInfo =
                    data?.getParcelableExtra<LocationInfo>("map_pin_location")
                // When the list is null, the result is ignored and the screen stays open.
                if (viewModel!!.userAddedLocations != null) {
                    flowLayout?.removeAllViews()
                    viewModel!!.userAddedLocations!!.clear()
                    viewModel!!.userAddedLocations!!.add(locationInfo)
                    returnResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun getAddLocationClassName(): Class<AddLocationActivityRevision2> =
        AddLocationActivityRevision2::class.java

    override fun returnResult(resultCandidate: Int) {
        super.returnResult(resultCandidate)
    }

    /**
     * checks if we have other locations selected...
     *
     * @return if we have other locations selected...
     */
    fun hasOtherLocationsSelected(): Boolean {
        // Returns true only when the query model exists, at least one location is selected, and
        // the query model has no pinned map location.
        return propertySearchQueryModel!=null && viewModel!!.userAddedLocations.size > 0 && !propertySearchQueryModel!!.hasPinMapLocation()
                && viewModel!!.userAddedLocations.size > 0
    }

    /**
     * In map-selection mode both the done label and the bottom bar are hidden; if either view is
     * missing from the layout, neither view changes.
     */
    private fun hideShowActionButtons() {
        val done = findViewById<TextView?>(R.id.done_tv)
        val clearOpt = findViewById<RelativeLayout?>(R.id.bottom_bar)
        if (done != null && clearOpt != null) {
            if (viewModel!!.hasMapLocationSelection()) {
                done.setVisibility(View.GONE)
                clearOpt.setVisibility(View.GONE)
            } else {
                done.setVisibility(View.VISIBLE)
                clearOpt.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * set custom cancel icon...
         */
        val res: Resources = getResources()
        if (res != null && res.getBoolean(R.bool.use_close_for_add_locations)) {
            toolbarCancelButton = findViewById<ImageButton>(R.id.cancel_ib_tb)!!
            toolbarCancelButton.setImageResource(R.drawable.ic_close_add_location)
        }
        if (getIntent() != null) {
            // This must run before hideShowActionButtons below, which reads the same flag.
            viewModel!!.setMapLocationSelection(
                getIntent().getBooleanExtra(
                    "has_map_location_selection",
                    false
                )
            )
            isLatLongUpdate = getIntent().getBooleanExtra(LAT_LNG_UPDATE, false)
            if (isLatLongUpdate) {
                // Only index 0 is used; with three locations passed, the map opens for the first
                // one.
                val locationsList =
                    getIntent().getParcelableArrayListExtra<LocationInfo?>(SELECTED_LOCATIONS)
                if (locationsList != null && locationsList.size > 0) {
                    val location = locationsList.get(0)
                    val mSelectedSource =
                        getIntent().getStringExtra("selected_coordinates_source")
                    viewModel!!.startMapLocationActivity(
                        this,
                        location,
                        mSelectedSource,
                        true,
                        isFromEditProperty
                    )
                }
            }
        }
        hideShowActionButtons()
        initPulseAnimationView()
    }

    /**
     * The exit and opening transitions are overridden on pause and on resume, so both directions
     * slide.
     */
    override fun onPause() {
        super.onPause()
        exitTransition()
    }

    override fun onResume() {
        super.onResume()
        openingTransition()
    }

    companion object {
        /**
         * The request code that onActivityResult matches for results from the map screen.
         */
        const val MAP_LOCATION_ACTIVITY: Int = 200
        const val LAT_LNG_UPDATE: String = "coordinates_update"
        const val KEEP_LOCATION_SCREEN: String = "keep_location_screen"
        const val SELECTED_LOCATIONS: String = "selected_locations"
    }

    /**
     * plays and shows, or stops and hides, the pulse animation...
     */
    private fun hideShowPulseAnimation(show: Boolean) {
        // Hiding also clears the view model's first-run flag, which is the flag
        // initPulseAnimationView reads to decide visibility.
        if (show) {
            pulseAnimationView?.playAnimation()
            pulseAnimationView?.setVisibility(View.VISIBLE)
        } else {
            pulseAnimationView?.cancelAnimation()
            pulseAnimationView?.setVisibility(View.GONE)
            viewModel!!.setMapListingFirstRun(false)
        }
    }

    open fun exitTransition() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    open fun openingTransition() {
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun getViewModel(): Class<AddLocationViewModelRevision2> =
        AddLocationViewModelRevision2::class.java

    /*
     * Analytics events are not logged in this revision;
     * */
    override fun logResetLocationEvent() {}

    override fun logLocationEvent(eventType: String?) {}

    override fun logLocationAddedEvent(
        location: LocationInfo,
        interactedFrom: String,
        contentType: String
    ) {
    }

    override fun logClearLocationEventRev1(locNames: String, isPortal: Boolean) {}

    /*
     * Pulse Animation and Initialisation;
     * */
    private fun initPulseAnimationView() {
        pulseAnimationView =
            findViewById<LottieAnimationView?>(R.id.lottie_pulse_animation)
        // The animation plays only on a first run; otherwise it is hidden, and that hide call also
        // clears the first-run flag.
        hideShowPulseAnimation(viewModel!!.isMapListingFirstRun())
    }

    open fun logLocationAddedEvent() {
    }

    override fun logExcludeLocationsClickEvent() {}

    override fun logSearchLocationEvent() {}

    /**
     * starts the map location activity and stops the pulse animation...
     */
    override fun launchMapViewActivity() {
        // The parent launches the map first, then the exclude click is recorded and the pulse
        // animation is stopped.
        super.launchMapViewActivity()
        viewModel!!.setExcludeLocClicked()
        hideShowPulseAnimation(false)
    }

    /**
     * Overridden with an empty body, so this screen opens no filter search.
     */
    override fun openFilterSearchActivity(propertySearchQueryModel: PropertySearchQueryModel) {
    }
}
