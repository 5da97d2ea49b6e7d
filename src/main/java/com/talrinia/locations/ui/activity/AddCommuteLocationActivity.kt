/*
 * Lets the user pick one of two commute locations, either by typing an address or by panning a
 * map, and returns the choice to the caller as an activity result. onCreate reads which location
 * (A or B) is being edited, builds the UI, and observes search results from the view model. Typing
 * three or more trimmed characters sends a search, and the observer redraws the list or the
 * no-results banner. The map sits in a hidden overlay and tracks its camera center in latitude and
 * longitude, which the confirm button reverse-geocodes. Both paths end in navigateBack, which logs
 * the selection and finishes with RESULT_OK.
 */
package com.talrinia.locations.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import com.talrinia.locations.R
import com.talrinia.locations.model.CommuteLocationEnum
import com.talrinia.locations.ui.adapter.AddCommuteLocationAdapter
import com.talrinia.locations.viewmodel.AddCommuteLocationViewModel
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

open class AddCommuteLocationActivity<VM : AddCommuteLocationViewModel> : BaseActivity<VM, ViewDataBinding>(),
    AddCommuteLocationAdapter.CommuteLocationClickListener {

    /**
     * LOCATION_TITLE is used twice: it is read from the launching intent to choose A or B, and it
     * is written back into the result intent next to SELECTED_LOCATION.
     */
    companion object {
        const val REQUEST_CODE = 1000
        const val LOCATION_TITLE = "LOCATION_TITLE"
        const val SELECTED_LOCATION = "SELECTED_LOCATION"
    }

    /**
     * Set only in onCreate from the LOCATION_TITLE extra. If the extra is missing, this stays
     * uninitialized, and the first read (logCommuteLocationOpenEvent, then initUi) throws
     * UninitializedPropertyAccessException, so callers must always supply it.
     */
    private lateinit var locationTitleEnum: CommuteLocationEnum
    private var flRootLayout: FrameLayout? = null
    private var ivClose: ImageView? = null
    private var tvCommuteLocationTitle: TextView? = null
    private var etCommuteAddress: EditText? = null
    private var tvClear: View? = null
    private var llCommuteInfoContainer: LinearLayout? = null
    private var ivOpenMap: ImageView? = null
    private var rvCommuteLocations: RecyclerView? = null
    private var commuteLocationAdapter: AddCommuteLocationAdapter? = null
    private var llCommuteSearchNoResultError: LinearLayout? = null
    private var tvDismissError: TextView? = null
    private var clMapContainer: ConstraintLayout? = null
    private var ivCloseMap: ImageView? = null
    private var tvMapHeading: TextView? = null
    private var mapView: MapView? = null
    private var ivMapMarker: ImageView? = null
    private var tvConfirmMapLocation: TextView? = null
    private var mapboxMap: MapboxMap? = null
    /**
     * Starting camera target, and afterwards the last camera center reported by the map listeners.
     * The confirm button sends whatever these hold, so confirming without moving the map sends
     * these defaults.
     */
    private var latitude: Double = 25.2048
    private var longitude: Double = 55.2708
    private var loader: View? = null

    override fun getLayoutRes(): Int {
        // Runs before the layout is inflated, because the MapView in the layout needs Mapbox set
        // up first.
        try {
            Mapbox.getInstance(this, Configuration.MAP_BOX_KEY)
        } catch (e: Exception) {
            // Mapbox initialization failures are ignored
        }
        return R.layout.activity_add_commute_location
    }

    override fun getFirebaseScreenName(): String? = null

    override fun getViewModel(): Class<VM> {
        return AddCommuteLocationViewModel::class.java as Class<VM>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            it.get(LOCATION_TITLE)?.let { title ->
                locationTitleEnum = if (title == CommuteLocationEnum.A.title) {
                    CommuteLocationEnum.A
                } else {
                    CommuteLocationEnum.B
                }
            }
        }
        // Must run before initUi, because both read locationTitleEnum.
        viewModel.logCommuteLocationOpenEvent(locationTitleEnum)
        initUi()
        // The pair carries the results in second, and first is passed back with them to
        // saveCommuteLocationResult. The raw (untrimmed) field length is checked again here, so
        // results that arrive after the user has cut the text below three characters are dropped.
        // For example, a reply for "abc" arriving once the field shows "ab" clears the list and
        // does not display the reply.
        viewModel.commuteLocations.observe(this, androidx.lifecycle.Observer {
            val queryTermLength =
                etCommuteAddress?.text?.length ?: 0
            if (queryTermLength < 3) {
                llCommuteInfoContainer?.visibility = View.VISIBLE
                rvCommuteLocations?.visibility = View.GONE
                viewModel?.clearSavedResults()
                commuteLocationAdapter?.updateItems(mutableListOf())
            } else {
                if (it.second.isEmpty()) {
                    llCommuteInfoContainer?.visibility = View.VISIBLE
                    rvCommuteLocations?.visibility = View.GONE
                    // The banner is started only when it is hidden, so repeated empty replies do
                    // not restart its slide-in animation. The list is still updated below with the
                    // empty result.
                    if (llCommuteSearchNoResultError?.visibility == View.GONE) {
                        showNoResultsMessage()
                    }
                } else {
                    llCommuteInfoContainer?.visibility = View.GONE
                    rvCommuteLocations?.visibility = View.VISIBLE
                    if (llCommuteSearchNoResultError?.visibility == View.VISIBLE) {
                        hideNoResultsMessage()
                    }
                }
                viewModel.saveCommuteLocationResult(it.first, it.second)
                commuteLocationAdapter?.updateItems(it.second)
            }
        })
        // The map's own onCreate must get the saved state here, and the later lifecycle overrides
        // forward the rest of the Activity lifecycle to the MapView.
        mapView = findViewById<MapView>(R.id.mapView)?.apply {
            onCreate(savedInstanceState)
            getMapAsync {
                // mapboxMap is assigned and the listeners are attached only after the style has
                // loaded. Until then mapboxMap stays null, and latitude and longitude keep their
                // defaults.
                it.setStyle(Style.Builder().fromUri("asset://app_map_style.json")) { style ->
                    mapboxMap = it
                    setupMapboxMovementListener(it)
                    // Flies to the default point at zoom 15 over the 1000 ms set in animateCamera.
                    animateCamera(
                        mapboxMap = mapboxMap!!,
                        latitude = latitude,
                        longitude = longitude,
                        zoom = 15f
                    )
                }
            }
        }
    }

    override fun onObserve(event: ViewModelEventsEnum, data: Any?) {
        super.onObserve(event, data)
        when (event) {
            // For a failure event, data is cast to String as the message text. The progress
            // indicator and loader are hidden here, because the map-confirm flow shows them and
            // has no other way to hide them on error.
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                AppAlerts.showSnackBar(
                    flRootLayout, this,
                    data as String, R.color.text_color_3,
                    80, getString(R.string.dismiss), R.color.white, null, null
                )
                hideProgress()
                loader?.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Tapping a search row returns it at once, tagged "list" for the analytics event.
     */
    override fun onCommuteLocationClick(commuteLocationInfo: CommuteLocationInfo) {
        navigateBack(commuteLocationInfo, "list")
    }

    /**
     * Called from onCreate after locationTitleEnum is set. The title text, colors, map heading and
     * marker icons all depend on it.
     */
    protected fun initUi() {
        flRootLayout = findViewById(R.id.fl_root_layout)
        ivClose = findViewById(R.id.iv_close)
        ivClose?.setOnClickListener {
            viewModel.logCommuteLocationCloseEvent()
            finish()
        }
        tvCommuteLocationTitle = findViewById(R.id.tv_commute_location_title)
        tvCommuteLocationTitle?.text = locationTitleEnum.title
        tvCommuteLocationTitle?.setTextColor(
            ContextCompat.getColor(
                this,
                locationTitleEnum.textColor
            )
        )
        tvCommuteLocationTitle?.backgroundTintList = ContextCompat.getColorStateList(
            this,
            locationTitleEnum.bgColor
        )
        etCommuteAddress = findViewById(R.id.et_commute_address)
        // Focus and the soft keyboard are requested 250 ms later, not immediately, so the keyboard
        // opens once the window is ready to take input.
        etCommuteAddress?.postDelayed({
            etCommuteAddress?.requestFocus()
            Utils.showSoftKeyboard(this, etCommuteAddress)
        }, 250L)
        etCommuteAddress?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // tvClear is found after this watcher is registered. That works because the
                // watcher runs only on later text changes, and it uses safe calls.
                if (s == null || s.isEmpty()) {
                    tvClear?.visibility = View.GONE
                } else {
                    tvClear?.visibility = View.VISIBLE
                }
                // Fewer than 3 characters, counted after trim(), clears the list and sends no
                // request. The request itself uses the untransformed text from s.toString().
                if (s == null || s.isEmpty() || s.trim().length < 3) {
                    llCommuteInfoContainer?.visibility = View.VISIBLE
                    rvCommuteLocations?.visibility = View.GONE
                    viewModel?.clearSavedResults()
                    commuteLocationAdapter?.updateItems(mutableListOf())
                } else {
                    llCommuteInfoContainer?.visibility = View.GONE
                    rvCommuteLocations?.visibility = View.VISIBLE
                    fetchCommuteLocations(s.toString())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        tvClear = findViewById(R.id.tv_clear)
        tvClear?.setOnClickListener {
            // Clearing the text fires afterTextChanged with empty text, which hides the clear
            // button and resets the list. No other reset is needed here.
            etCommuteAddress?.text?.clear()
        }
        llCommuteInfoContainer = findViewById(R.id.ll_commute_info_container)
        ivOpenMap = findViewById(R.id.iv_open_map)
        ivOpenMap?.setOnClickListener {
            showMapContainer()
        }
        rvCommuteLocations = findViewById(R.id.rv_commute_locations)
        rvCommuteLocations?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter starts empty and reports row taps back through onCommuteLocationClick on
        // this activity.
        commuteLocationAdapter = AddCommuteLocationAdapter(mutableListOf(), this)
        rvCommuteLocations?.adapter = commuteLocationAdapter
        llCommuteSearchNoResultError = findViewById(R.id.ll_commute_search_no_result_error)
        tvDismissError = findViewById(R.id.tv_dismiss_error)
        tvDismissError?.setOnClickListener {
            hideNoResultsMessage()
        }
        clMapContainer = findViewById(R.id.cl_map_container)
        ivCloseMap = findViewById(R.id.iv_close_map)
        ivCloseMap?.setOnClickListener {
            hideMapContainer()
        }
        tvMapHeading = findViewById(R.id.tv_map_heading)
        // The heading depends on whether location A or B is being chosen.
        tvMapHeading?.text =
            if (locationTitleEnum == CommuteLocationEnum.A) getString(R.string.choose_first_address) else getString(
                R.string.choose_second_address
            )
        ivMapMarker = findViewById(R.id.iv_map_marker)
        // Needs ivMapMarker assigned on the line above, because showDefaultMarker sets its
        // drawable.
        showDefaultMarker()
        tvConfirmMapLocation = findViewById(R.id.tv_confirm_map_location)
        tvConfirmMapLocation?.setOnClickListener {
            // Without a connection, only a snackbar is shown and no loader appears. With one, the
            // loader stays visible until a result arrives and navigateBack finishes, or until a
            // failure event hides it in onObserve.
            if (viewModel.networkUtils.isConnectedToInternet()) {
                showProgress()
                loader?.visibility = View.VISIBLE
                // Sends the current camera center. Each tap observes the LiveData that this call
                // returns, and a null value is ignored, so the screen stays open and the loader
                // stays visible.
                viewModel.fetchCommuteLocationReverseLookup(
                    latitude = latitude,
                    longitude = longitude
                ).observe(this, androidx.lifecycle.Observer {
                    if (it != null) navigateBack(
                        commuteLocationInfo = it,
                        locationSelectedFromMap = "map"
                    )
                })
            } else {
                AppAlerts.showSnackBar(
                    flRootLayout, this,
                    getString(R.string.no_internet_connection_found),
                    R.color.colorPrimaryDark, 80, "", R.color.white, null, null
                )
            }
        }
        // Assigned last. The confirm listener above reads it only when clicked, by which time it
        // is set.
        loader = findViewById(R.id.loader)
    }

    /**
     * The localized failure title is passed with the query, presumably so the view model can
     * report it through ON_API_REQUEST_FAILURE.
     */
    private fun fetchCommuteLocations(queryTerm: String) {
        viewModel.fetchCommuteLocations(
            queryTerm,
            StringUtils.getStringFromId(this, ErrorResponseEnum.API_REQUEST_FAILURE.messageTitle)
        )
    }

    /**
     * The container is made visible when the slide-in starts, so it appears as it enters. The
     * keyboard is hidden so it does not cover the map.
     */
    private fun showMapContainer() {
        viewModel.logCommuteMapOpenEvent(locationTitleEnum)
        clMapContainer?.let {
            val animationSlideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_up)
            animationSlideIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {
                    clMapContainer?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {}
            })
            it.startAnimation(animationSlideIn)
        }
        Utils.hideSoftKeyboard(this)
    }

    /**
     * The container is set to GONE only when the slide-out ends, so it stays visible while it
     * animates away.
     */
    private fun hideMapContainer() {
        clMapContainer?.let {
            val animationSlideOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_down)
            animationSlideOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    clMapContainer?.visibility = View.GONE
                }
            })
            it.startAnimation(animationSlideOut)
        }
    }

    /**
     * The selected point is always the camera target, not the marker image, which is a separate
     * view laid over the map. Move events update the coordinates continuously. Idle events record
     * the final center and restore the resting marker. A user drag switches to the active marker.
     */
    private fun setupMapboxMovementListener(mapboxMap: MapboxMap) {
        mapboxMap.apply {
            addOnCameraIdleListener {
                showDefaultMarker()
                latitude = cameraPosition.target.getLatitude()
                longitude = cameraPosition.target.getLongitude()
            }
            addOnCameraMoveListener {
                latitude = cameraPosition.target.getLatitude()
                longitude = cameraPosition.target.getLongitude()
            }
            addOnMoveListener(object : MapboxMap.OnMoveListener {
                override fun onMoveBegin(detector: MoveGestureDetector) {
                    showActiveMarker()
                }

                override fun onMove(detector: MoveGestureDetector) {}
                override fun onMoveEnd(detector: MoveGestureDetector) {}
            })
        }
    }

    /**
     * Shown while the user drags the map, with artwork chosen by location A or B.
     * showDefaultMarker restores the resting icon when the camera goes idle.
     */
    private fun showActiveMarker() {
        if (locationTitleEnum == CommuteLocationEnum.A) {
            ivMapMarker?.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_commute_location_a_marker_active)
            )
        } else {
            ivMapMarker?.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_commute_location_b_marker_active)
            )
        }
    }

    private fun showDefaultMarker() {
        if (locationTitleEnum == CommuteLocationEnum.A) {
            ivMapMarker?.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_commute_location_a_marker)
            )
        } else {
            ivMapMarker?.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_commute_location_b_marker)
            )
        }
    }

    /**
     * The zoom is widened to Double because CameraPosition.Builder takes a double, and the move is
     * animated over 1000 ms.
     */
    private fun animateCamera(
        mapboxMap: MapboxMap,
        latitude: Double,
        longitude: Double,
        zoom: Float
    ) {
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(latitude, longitude))
            .zoom(zoom.toDouble())
            .build()
        mapboxMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition),
            1000
        )
    }

    /**
     * Overrides the animation resource's duration with 500 ms. Like the map container, the banner
     * becomes visible when the animation starts, so it slides into view.
     */
    private fun showNoResultsMessage() {
        llCommuteSearchNoResultError?.let {
            val animationSlideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_up)
            animationSlideIn.duration = 500L
            animationSlideIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {
                    llCommuteSearchNoResultError?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {}
            })
            it.startAnimation(animationSlideIn)
        }
    }

    /**
     * Also called from the dismiss button and when results arrive. The banner is hidden only at
     * the end of its 500 ms slide-out.
     */
    private fun hideNoResultsMessage() {
        llCommuteSearchNoResultError?.let {
            val animationSlideOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_down)
            animationSlideOut.duration = 500L
            animationSlideOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    llCommuteSearchNoResultError?.visibility = View.GONE
                }
            })
            it.startAnimation(animationSlideOut)
        }
    }

    /**
     * locationSelectedFromMap is a source tag, "list" or "map", and is used only for the logged
     * event. The cast to Parcelable throws ClassCastException if CommuteLocationInfo is not
     * Parcelable. The result is set before finish() so the caller receives RESULT_OK with both
     * extras.
     */
    internal fun navigateBack(
        commuteLocationInfo: CommuteLocationInfo,
        locationSelectedFromMap: String
    ) {
        viewModel.logCommuteLocationSelectedEvent(
            commuteLocationEnum = locationTitleEnum,
            commuteLocationInfo.name,
            locationSelectedFromMap
        )
        val intent = Intent()
        intent.putExtra(LOCATION_TITLE, locationTitleEnum.title)
        intent.putExtra(SELECTED_LOCATION, commuteLocationInfo as Parcelable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Each lifecycle override calls super first, then the MapView, which has to receive every
     * Activity lifecycle call to manage its own resources. mapView is null only if the layout has
     * no mapView.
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

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }
}
