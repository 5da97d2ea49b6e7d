/*
 * Adapts the shared add-location screen to this app. It keeps the base activity's flow and fills
 * in its hooks, mostly with analytics calls sent through an app-wide view model, and it opens the
 * app's own map listing and filter screens. On create it reads intent extras into the location
 * view model and, for a coordinate update, goes straight to the map pin screen. It then sets the
 * action buttons and the first-run pulse animation. Two activity results are handled: request 100
 * replaces the selection with a map pin location and closes. Request 200 adds one location and
 * returns it to the caller unless told to stay open.
 */
package com.ixrotor.main.locations.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.views.activities.MapListingActivity
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Utils
import com.talrinia.locations.ui.activity.AddLocationActivity as BaseAddLocationActivity
import com.lamudi.gamoraid.R
import app.injection.LocationSearchViewModel

class AddLocationActivity : BaseAddLocationActivity<LocationSearchViewModel>() {

    /**
     * A view model separate from the base class's typed viewModel, built from the same factory. It
     * carries most of this screen's analytics calls.
     */
    private val appBaseViewModel: AppViewModel by viewModels { viewModelFactory }
    var isLatLongUpdate = false
    val SELECTED_LOCATION = "selected_location"

    /**
     * Stays null until initPulseAnimationView runs, and also if the layout has no such view. The
     * safe calls in hideShowPulseAnimation then do nothing.
     */
    var pulseAnimationView: LottieAnimationView? = null

    /**
     * Assigned only when use_close_for_add_locations is true. Reading it in any other case throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarCancelButton: ImageButton


    companion object {
        const val SELECTED_LOCATIONS = "selected_locations"
        const val KEEP_LOCATION_SCREEN = "keep_location_screen"
        const val LAT_LNG_UPDATE = "coordinates_update"
    }

    /**
     * With a map location selection both views are hidden, and without one both are shown. If
     * either view is missing from the layout, nothing changes.
     */
    private fun hideShowActionButtons() {
        val doneTv: TextView? = this.findViewById(R.id.done_tv)
        val bottomBar: RelativeLayout? = findViewById(com.talrinia.networking.R.id.bottom_bar)
        if (doneTv != null && bottomBar != null) {
            if (viewModel.hasMapLocationSelection()) {
                doneTv.visibility = View.GONE
                bottomBar.visibility = View.GONE
            } else {
                doneTv.visibility = View.VISIBLE
                bottomBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hiding also clears the view model's map-listing first-run flag, which initPulseAnimationView
     * reads to decide whether to start the pulse.
     */
    private fun hideShowPulseAnimation(showAnimation: Boolean) {
        if (showAnimation) {
            pulseAnimationView?.playAnimation()
            pulseAnimationView?.visibility = View.VISIBLE
        } else {
            pulseAnimationView?.cancelAnimation()
            pulseAnimationView?.visibility = View.GONE
            viewModel.setMapListingFirstRun(false)
        }
    }

    private fun initPulseAnimationView() {
        pulseAnimationView = findViewById(com.talrinia.networking.R.id.lottie_pulse_animation)
        hideShowPulseAnimation(viewModel.isMapListingFirstRun())
    }

    /**
     * True only when a search model exists, at least one user-added location exists and the model
     * has no pin map location. For example, two added locations and no pin give true, while the
     * same two with a pin give false.
     */
    fun hasOtherLocationsSelected(): Boolean {
        return propertySearchQueryModel != null && viewModel.userAddedLocations.size > 0 && !propertySearchQueryModel!!.hasPinMapLocation() &&
                viewModel.userAddedLocations.size > 0
    }

    /**
     * Runs after the base launch. It marks the exclude click, stops the pulse (which also clears
     * the first-run flag) and logs the tap. It then builds filters from the model's area unit and
     * the default currency, and opens the map listing with the other-locations flag.
     */
    override fun launchMapViewActivity() {
        super.launchMapViewActivity()
        viewModel.setExcludeLocClicked()
        hideShowPulseAnimation(false)

        viewModel.logMapCTAPressedEvent(propertySearchQueryModel, AnalyticsParamKey.ADD_LOCATIONS_SCREEN.value)

        val filters = viewModel.makeSearchQueryFilters(this, propertySearchQueryModel, viewModel.getAreaUnitForSearch(propertySearchQueryModel), viewModel.currencyRepository.defaultCurrencyUnit)

        MapListingActivity.open(this, propertySearchQueryModel, selectedCity, filters, hasOtherLocationsSelected())
    }

    override fun getAddLocationClassName() = AddLocationActivity::class.java

    override fun getViewModel() = LocationSearchViewModel::class.java

    override fun logLocationEvent(locationName: String?) {
        // A resource flag gates this event, so builds can switch it on or off without code
        // changes.
        if (resources.getBoolean(com.talrinia.locations.R.bool.is_log_location_event)) {
            appBaseViewModel.logLocationAccessEvent(locationName, PageNamesEnum.PAGE_ADD_LOCATION.value)
        }
    }

    override fun logOpenScreenEvent() {
        // This remote config flag picks the page. When it is true, the location-suggestion page is
        // logged with the search model, and the isFromOnboarding param is added only when it is
        // true. When it is false, the add-location page is logged without a model. Each branch
        // pushes open-screen before page-view.
        if (viewModel.firebaseRemoteConfig().getBoolean("is_home_screen_variant_2")) {
            appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_LOCATION_SUGGESTION, propertySearchQueryModel, null)
            val params = Bundle()
            if (isFromOnboarding) {
                params.putBoolean("isFromOnboarding", isFromOnboarding)
            }
            appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW, PageNamesEnum.PAGE_LOCATION_SUGGESTION, propertySearchQueryModel, null, params)
        } else {
            appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_ADD_LOCATION, null, null)
            appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW, PageNamesEnum.PAGE_ADD_LOCATION, null, null)
        }
    }

    override fun logLocationAddedEvent(location: LocationInfo, interactedFrom: String, contentType: String) {
        if (appBaseViewModel.logEventUsingNewStructure())
            appBaseViewModel.logLocationAddedEventEnum(location, interactedFrom, contentType)
    }


    override fun logResetLocationEvent() {
        // The chip view takes precedence. The new-structure flag is consulted only when isChipView
        // is false.
        if (isChipView())
            appBaseViewModel.logResetLocationEventRev1(isFromOnboarding)
        else if (appBaseViewModel.logEventUsingNewStructure())
            appBaseViewModel.logResetLocationEvent()
    }

    override fun logClearLocationEventRev1(locNames: String, isExcludeLoc: Boolean) {
        appBaseViewModel.logClearLocationEventRev1(locNames, isExcludeLoc)
    }

    override fun logExcludeLocationsClickEvent() {
        appBaseViewModel.logExcludeLocationsClickEvent()
    }

    override fun logSearchLocationEvent() {
        if (appBaseViewModel.logEventUsingNewStructure())
            appBaseViewModel.logSearchLocationEvent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Result of the map pin location screen
            100 -> if (resultCode == Activity.RESULT_OK) {
                // This value may be null, and it is still added below, so the list would then hold
                // a single null entry.
                val locationInfo: LocationInfo? = data?.getParcelableExtra("map_pin_location")
                if (viewModel.userAddedLocations != null) {
                    // The chips are removed before the list is replaced, so the layout holds no
                    // views for locations that are no longer selected.
                    flowLayout?.removeAllViews()

                    viewModel.userAddedLocations.clear()
                    viewModel.userAddedLocations.add(locationInfo)
                    // returnResult runs before finish, so the confirm-location event below is
                    // logged with the single new location.
                    returnResult(RESULT_OK)
                    finish()
                }
            }
            // Result of a location added from another screen
            200 -> if (resultCode == Activity.RESULT_OK) {
                try {
                    // Null when data is null, and null != false, so the screen stays open. An
                    // absent extra reads false and finishes, and an extra of true keeps the screen
                    // open.
                    val keepLocationActivityOnResult = data?.getBooleanExtra(KEEP_LOCATION_SCREEN, false)
                    val locationInfo = data?.getParcelableExtra<LocationInfo>(SELECTED_LOCATIONS)
                    // The location is added to the include or exclude selection according to the
                    // screen's current mode.
                    viewModel.addLocationToSelectedList(locationInfo, isExcludingLocations)
                    val intent = Intent()
                    intent.putExtra(SELECTED_LOCATIONS, locationInfo)
                    // The screens that open this one (ad form, filters, home) read the picked place here.
                    intent.putParcelableArrayListExtra(EXTRA_ADDED_LOCATIONS, ArrayList(listOfNotNull(locationInfo)))
                    if (keepLocationActivityOnResult == false) {
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

    }

    override fun openFilterSearchActivity(searchQueryModel: PropertySearchQueryModel) {
        // Passes this class's canonical name, the listing flow type and the app's own
        // FilterSearchActivity subclass, so the filter screen knows its caller and which class to
        // open.
        FilterSearchActivity.open(this, searchQueryModel, false, true, true, null, AddLocationActivity::class.java.canonicalName, false, FlowTypeEnum.FLOW_TYPE_LISTING.value, com.ixrotor.main.browselisting.ui.FilterSearchActivity::class.java)
    }

    override fun onObserve(viewModelEventsEnum: ViewModelEventsEnum, data: Any?) {
        when (viewModelEventsEnum) {
            // Only the no-location-found event is handled here. It shows the error view with its
            // action button and hides the progress, and every other event goes to the base.
            ViewModelEventsEnum.ON_NO_LOCATION_FOUND -> {
                hideShowErrorView(true, ErrorResponseEnum.NO_LOCATION_FOUND)
                errorViewHelper.setActionButtonVisibility(View.VISIBLE)
                hideProgress()

            }
            else -> {
                super.onObserve(viewModelEventsEnum, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null or false value leaves the default toolbar icon in place and toolbarCancelButton
        // unassigned.
        val useCloseforAddLocations = this.resources?.getBoolean(R.bool.use_close_for_add_locations)
        if (useCloseforAddLocations == true) {
            toolbarCancelButton = findViewById(R.id.cancel_ib_tb)!!
            toolbarCancelButton.setImageResource(R.drawable.ic_close_add_location)
        }

        if (this.getIntent() != null) {
            val intent = this.intent
            // Must be set before hideShowActionButtons below, which reads this selection flag.
            viewModel.setMapLocationSelection(intent.getBooleanExtra("has_map_location_selection", false))
            isLatLongUpdate = intent.getBooleanExtra(LAT_LNG_UPDATE, false)
            // In coordinate-update mode, the first entry of the SELECTED_LOCATIONS list opens the
            // map location screen together with the coordinate source string. A missing or empty
            // list does nothing.
            if (isLatLongUpdate) {
                val selectedLocations = intent.getParcelableArrayListExtra<LocationInfo>(SELECTED_LOCATIONS)
                if (selectedLocations != null && selectedLocations.size > 0) {
                    viewModel.startMapLocationActivity(this, selectedLocations.get(0), intent.getStringExtra("selected_coordinates_source"), true, isFromEditProperty)

                }
            }
        }
        // Both calls run after the intent extras are applied, because they read state that those
        // extras set.
        hideShowActionButtons()
        initPulseAnimationView()
    }

    override fun returnResult(result: Int) {
        // The confirm event is logged after the base has produced the result. Its second argument
        // is true only when at least one excluded location exists.
        super.returnResult(result)
        if (appBaseViewModel.logEventUsingNewStructure()) {
            val selectedLocationList = viewModel.getSelectedLocationList(isExcludingLocations)
            appBaseViewModel.logConfirmLocationEvent(selectedLocationList as ArrayList<LocationInfo?>, viewModel.userExcludedLocations != null && viewModel.userExcludedLocations.size > 0)
        }
    }

    override fun firebaseRemoveChipEvent(isExcludingLocations: Boolean) {
        appBaseViewModel.logDismissLocationEventRev1(isExcludingLocations, null)
    }

    override fun onClose() {
        // Under the variant flag, the close is logged, chip view search text and icon are cleared,
        // and the keyboard is hidden before a transition-aware finish. Without the flag, the base
        // close runs instead.
        if (viewModel.firebaseRemoteConfig().getBoolean("is_home_screen_variant_2")) {
            viewModel.logLocationSearchClose(isFromOnboarding)
            if (isChipView()) {
                etTypeLocation?.text?.clear()
                icSearchRev1?.visibility = View.GONE
            }
            Utils.hideSoftKeyboard(this)
            supportFinishAfterTransition()
        } else {
            super.onClose()
        }
    }

}
