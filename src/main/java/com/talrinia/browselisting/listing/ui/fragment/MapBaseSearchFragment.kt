/*
 * Shows search results on a Mapbox map as clustered count markers, with a horizontally snapping
 * card list of properties below the map. The view model's mapFeatureLiveData drives the markers:
 * loading resets the camera, success rebuilds the clustered source and its layers and repositions
 * the camera, and errors show the error or no-result views. A tap on a cluster or a single marker
 * hands the hit features to the view model, which answers through mapPropertyLiveData; that fills
 * mPropertyList and the adapter and slides the cards up. Further pages load as the cards are
 * scrolled, gated by currentPage and isLoadingProperties. Map work can only happen after the style
 * has loaded, and the MapView must receive the fragment's lifecycle calls. Favourite toggles
 * update the card at once, roll back on failure, and are shared with other screens as sticky
 * EventBus events.
 */
package com.talrinia.browselisting.listing.ui.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.FragmentMapBaseSearchBinding
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivityRevision1
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.model.MapProperty
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.locations.ui.activity.AddLocationActivityRevision1
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.layers.TransitionOptions
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.mapbox.mapboxsdk.style.expressions.Expression

import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself as the map click listener once the style is loaded, so all marker taps arrive
 * in onMapClick. Subclasses plug in through the open hooks, such as onPropertySelected,
 * onM1MarkerClick and startLoginFlow, which do nothing here.
 */
open class MapBaseSearchFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, FragmentMapBaseSearchBinding>(), MapboxMap.OnMapClickListener {

  private val TAG = MapBaseSearchFragment::class.java.name
    /**
     * Activity class started by the selected-locations text in the toolbar. A subclass can return
     * its own AddLocationActivityRevision1 subclass without changing the launch code.
     */
    open fun getAddLocationActivityRev1ClassName(): Class<out AddLocationActivityRevision1<*>> {
        return AddLocationActivityRevision1::class.java
    }
    protected open fun getAddLocationClassName(): Class<out AddLocationActivity<*>> {
        return AddLocationActivity::class.java
    }

    /**
     * Request code compared in onActivityResult through getACTION_FAVOURITE_LOGIN(), so a subclass
     * can change it by overriding that getter. A result carrying "listing_position" then marks
     * that listing as a favourite.
     */
    private val ACTION_FAVOURITE_LOGIN = 110

    open fun getACTION_FAVOURITE_LOGIN(): Int {
        return ACTION_FAVOURITE_LOGIN
    }

    /**
     * Stays null until the map style has loaded in initUI. Most map helpers use ?. and do nothing
     * while it is null. onMapClick uses !! because the click listener is only registered after
     * this is assigned.
     */
    private var mapboxMap: MapboxMap? = null

    /**
     * Found in onViewCreated before initUI runs, and passed to setLoaderBackgroundVisible when a
     * map search starts loading.
     */
    private var loader: View? = null
    /**
     * Set only through setPosition. handleListingPosition scrolls the card list to this value, not
     * to an index read from the result intent.
     */
    private var position: Int = 0
    /**
     * Kept so onMapClick can ask for the leaves of a tapped cluster. It is replaced each time
     * addSourceAndLayer builds a source successfully.
     */
    private var geoJsonSource: GeoJsonSource? = null
    /**
     * Font stack shared by all three symbol layers for their count labels.
     */
    private val mapFonts = arrayOf("Lato Bold", "Arial Unicode MS Bold")

    /**
     * Mapbox is initialised with the key before the layout is inflated, because the layout
     * contains the MapView. Any exception here is swallowed, so a failed initialisation only shows
     * up later, when the map view is created.
     */
    override fun getLayoutRes(): Int {
        try {
            context?.let {
                Mapbox.getInstance(it, Configuration.MAP_BOX_KEY)
            }
        } catch (ex: Exception) {
            // Mapbox initialisation failures are ignored
        }
        return R.layout.fragment_map_base_search
    }

    /**
     * True while the card list is shown or sliding up. The two animate methods check and flip it
     * first, so repeated calls start at most one animation per state change.
     */
    private var listingsAreOnScreen = false
    /**
     * Passed to the adapter when it is built in initUI. Every change made here in this class is
     * followed by an adapter notify call or by updateDataAtPosition.
     */
    private val mPropertyList = arrayListOf<PropertyInfo>()
    private var mPropertyListAdapter: MultiViewListingAdapter? = null
    /**
     * Starts true so the scroll listener cannot ask for a page before the first results arrive.
     * Set true when a page is requested and false only when a non-empty page is received.
     */
    private var isLoadingProperties = true
    /**
     * Page index of the card list. 0 means the next result replaces the list, and anything higher
     * means the result is appended. It is reset by getPropertiesFromMapProperties, raised by the
     * scroll listener and set from the detail screen's pagination broadcast.
     */
    private var currentPage = 0
    /**
     * The next page is requested once the last fully visible position plus 5 is greater than the
     * item count. With 20 cards, position 15 gives 20 > 20, which is false; position 16 gives 21 >
     * 20, which triggers the request.
     */
    private val visibleThreshold = 5

    /**
     * The view-model class of the host (FilterSearchBaseFragment), so that the map shares the
     * host's search through the activity; the base class without a host. The cast is unchecked.
     */
    override fun getViewModel(): Class<VM> {
        return ((parentFragment as? FilterSearchBaseFragment<*>)?.getViewModel() ?: SearchResultsViewModelBase::class.java) as Class<VM>
    }

    /**
     * Registered only while the swipeable detail screen is open: registerListener on card click,
     * and unregistered on its result or in onDestroy. A pagination broadcast loads the given page
     * of the clicked cluster's properties. Any other broadcast refreshes the card whose externalID
     * matches the sent propertyInfo.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isPagination = intent.getBooleanExtra("is_pagination_enabled", false)
            val propertyInfo = intent.getParcelableExtra<PropertyInfo>("propertyInfo")

            if (isPagination) {
                // The flag is set on the view model before the page request is made, and
                // currentPage follows the detail screen's page so that later scroll paging
                // continues from it.
                viewModel.isFromPropertyDetail = true
                currentPage = intent.getIntExtra("pagination", 0)
                viewModel.getPropertiesByMapPropertyList(viewModel.clickedClusterMapProperties, currentPage)
            } else {
                updateAdapterPosition(propertyInfo)
            }
        }
    }

    /**
     * Holds a detail result whose list position was not yet covered by mPropertyList, and
     * isPositionHandled is false while one is held. Both are set only by handleListingPosition.
     */
    private var positionIntent: Intent? = null
    private var isClusterLoadedFirstTime : Boolean = true
    private var index: Int = 0
    /**
     * Holds the delayed smooth scroll posted by handleListingPosition. It can be read or replaced
     * through getDelayRunnable and setDelayRunnable.
     */
    private var delayRunnable: Runnable? = null
    private var isPositionHandled: Boolean = true

    /**
     * True only when the host activity is a FilterSearchActivityRevision1.
     */
    override fun isToUseActivityContext(): Boolean {
        return activity is FilterSearchActivityRevision1<*>
    }

    override fun isToUseParentFragmentContext(): Boolean {
        return true
    }

    /**
     * Hooks for subclasses; they do nothing here.
     */
    protected open fun onMapPropertySelected() {}
    protected open fun onMapClusterSelected() {}
    /**
     * Picks the camera target in priority order: the view model's initial values, then the given
     * locations, then the default bounds. When any location has a non-empty originalId, it asks
     * the view model to resolve the ids and returns. The mapLocationLiveData observer then calls
     * back here with the resolved list.
     */
    fun updateMapPosition(locationList: List<LocationInfo>?) {
        // initUI calls this with null once the style is ready, so a call made before then simply
        // returns without moving the camera.
        if (mapboxMap == null) return
        if (viewModel.hasInitialValues()) {
            mapboxMap?.let {
                // Moves without animation to the initial latitude, longitude and zoom held by the
                // view model.
                it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(viewModel.initialLatitude!!, viewModel.initialLongitude!!), viewModel.initialZoom!!))
            }
        } else if (!locationList.isNullOrEmpty()) {
            val isRequiredToGetLocations = locationList.any { !it.originalId.isNullOrEmpty() }
            if (isRequiredToGetLocations) {
                viewModel.getLocationsFromIds(locationList.map { it.locationId })
                return
            }
            animatePropertyListingDown()
            // Keeps one point per distinct property location whose locationHierarchy lists one of
            // the given originalIds. The brackets are stripped and the rest is split on commas, so
            // "[12,34]" becomes "12" and "34".
            val listingsList = viewModel.getAllMapProperties().distinctBy { it.location }.filter { property ->
                val expiredIdList = property.locationHierarchy.replace("[","").replace("]","").split(",")
                locationList.any { it.originalId != null && expiredIdList.contains(it.originalId) }
            }.map {
                LatLng(it.latitude, it.longitude)
            }.toList()

            val llb: LatLngBounds.Builder = LatLngBounds.Builder()
            llb.includes(listingsList)
            // More than one matching point fits them with 100 px padding over one second.
            // Otherwise a single location is centred at the zoom for its level, with level "0"
            // used when the level is null. Several locations with at most one matching point fall
            // back to the bounds of the locations themselves.
            if (listingsList.size > 1) {
                mapboxMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(llb.build(), 100), 1000)
            } else if (locationList.size == 1) {
                val zoom = viewModel.getMapZoom(locationList[0].level ?: "0")
                mapboxMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            if (locationList[0].latitude.isNullOrEmpty() || locationList[0].latitude == "0.0") 0.0 else locationList[0].latitude.toDouble(),
                            if (locationList[0].longitude.isNullOrEmpty() || locationList[0].longitude == "0.0") 0.0 else locationList[0].longitude.toDouble()
                        ),
                        zoom
                    )
                )
            } else {
                moveCameraToLeavesBounds(locationList)
            }
        } else {
            // A null or empty list hides the cards and shows the configured default area.
            animatePropertyListingDown()
            resetMapPosition()
        }
    }

    /**
     * Reached only from updateMapPosition with two or more locations. Each location's coordinates
     * go into the box, and a blank or "0.0" value is placed at 0.0, so it is also inside the
     * bounds.
     */
    private fun moveCameraToLeavesBounds(locationList: List<LocationInfo>) {
        val listingsList = ArrayList<LatLng>()
        val llb: LatLngBounds.Builder = LatLngBounds.Builder()
        locationList.forEach {
            listingsList.add(
                LatLng(
                    if (it.latitude.isNullOrEmpty() || it.latitude == "0.0") 0.0 else it.latitude.toDouble(),
                    if (it.longitude.isNullOrEmpty() || it.longitude == "0.0") 0.0 else it.longitude.toDouble()
                )
            )
        }
        llb.includes(listingsList)
        if (listingsList.isNotEmpty()) {
            mapboxMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(llb.build(), 100), 1000)
        }
    }

    /**
     * Fits the camera around a tapped cluster's leaves. Only Point geometries are used. The camera
     * moves only when there are two or more points, so a cluster with a single point leaves the
     * camera where it is.
     */
    private fun moveCameraToLeavesBounds(featureCollection: FeatureCollection) {
        val listingsList = ArrayList<LatLng>()
        featureCollection.features()?.forEach { feature ->
            (feature.geometry() as? Point)?.let { point ->
                listingsList.add(LatLng(point.latitude(), point.longitude()))
            }
        }
        if (listingsList.size > 1) {
            mapboxMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.Builder().includes(listingsList).build(), 100), 1000)
        }
    }

    /**
     * Animates over one second, with no padding, to the south-west and north-east corners set in
     * Configuration.
     */
    private fun resetMapPosition() {
        mapboxMap?.let {
            it.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.Builder().includes(
                        listOf(
                                LatLng(Configuration.MAP_DEFAULT_LAT_BOUNDS_SOUTH_WEST, Configuration.MAP_DEFAULT_LNG_BOUNDS_SOUTH_WEST), LatLng(Configuration.MAP_DEFAULT_LAT_BOUNDS_NORTH_EAST, Configuration.MAP_DEFAULT_LNG_BOUNDS_NORTH_EAST)
                        )
                    ).build(), 0
                ), 1000
            )
        }
    }

    /**
     * Always returns false.
     */
    fun handleBackPressed(): Boolean {
        return false
    }

    /**
     * Hides the error view once the connection is back. Markers are not reloaded here.
     */
    fun internetConnected() {
        errorViewHelper?.setErrorViewVisibility(View.GONE)
    }

    /**
     * The map is set up asynchronously, so everything that needs the map or its style runs inside
     * the style-loaded callback. mapboxMap is assigned first, so the helpers called after it see a
     * map. Marker images are added before any layer that names them, and the feature observer and
     * the first camera move come last.
     */
    private fun initUI(rootView: View) {
        binding.mapView.getMapAsync { map ->
            map.setStyle(Style.Builder()
                .fromUri("asset://app_map_style.json")) { style ->
                mapboxMap = map
                map.setMinZoomPreference(MAP_MIN_ZOOM)

                mapboxMap?.setMaxZoomPreference(MAP_MAX_ZOOM)
                mapboxMap?.getUiSettings()?.setRotateGesturesEnabled(false)

                mapboxMap?.addOnMapClickListener(this)
                // Every camera move start tells the view model the region changed, whatever the
                // reason value is, including moves made by the animations in this class.
                mapboxMap?.addOnCameraMoveStartedListener { position ->
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_REGION_CHANGED_UPDATED, null)
                }
                initLocalizationSetting(style)
                // Zero duration and delay, so layer and source changes appear at once instead of
                // fading in.
                style.setTransition(TransitionOptions(0, 0, false))
                initLayerIcons(style)
                // Observing only after the style has loaded means markers are never built without
                // a style to add them to.
                addMapFeatureLiveDataObserver()
                updateMapPosition(null)
            }
        }
        errorViewHelper?.setActionButtonListener {
            retry(it)
        }

        // The snap helper settles one card at a time. The item animator is removed so the notify
        // calls below update the cards without animations.
        LinearSnapHelper().attachToRecyclerView(binding.recyclerProperties)
        binding.recyclerProperties.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        binding.recyclerProperties.setItemAnimator(null)

        // Built through the overridable factory. It stays null if the fragment has no activity,
        // and every adapter call uses ?. for that reason.
        mPropertyListAdapter = activity?.let { activity ->
            getMultiViewListAdapter(activity,mPropertyList,viewModel.getMapBoxStaticImageGenerator(),viewModel.currencyRepository,viewModel.areaRepository,null, null,object :
                MultiViewListingAdapter.OnClickListener {

                override fun onItemClick(position: Int, propertyInfo: PropertyInfo, thumb: View, viewTypeEnum: ListingAdapterViewTypeEnum, view: View, adapterPosition: Int) {
                    // A click is handled only when the host BaseActivity's isAlreadyInteracted
                    // returns true for the root view. Otherwise, or when the host is not a
                    // BaseActivity, nothing happens.
                    if ((activity as? BaseActivity<*, *>)?.isAlreadyInteracted(binding.root) == true) {
                        onPropertySelected(propertyInfo, position)
                        // Without this remote-config flag, a click only reaches the
                        // onPropertySelected hook and no detail screen is opened.
                        if (viewModel.firebaseRemoteConfig().getBoolean("rail_offerdetail_enabled")) {
                            // The swipeable detail screen gets the whole card list and the current
                            // page, and the receiver is registered so it can send pagination and
                            // updates back. propertyInfoListForMap is cleared first so it only
                            // gathers what that screen adds.
                            if (viewModel.isSwipeableDetailViewEnabled()) {
                                registerListener()
                                viewModel.propertyInfoListForMap.clear()
                                val propertyInfoList = mPropertyList
                                PropertyDetailActivityRevision3.openActivityForResult(
                                    activity,
                                    propertyInfoList,
                                    thumb,
                                    REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_MAP_SEARCH,
                                    position, false,
                                    viewModel.getPropertySearchQueryModel(),
                                    false,
                                    getPropertyDetailRevision3ClassName(),
                                    -1,
                                    propertyInfo.getExternalID(),
                                    currentPage,
                                    viewModel.isRemarketingCampaign(),
                                    true,
                                    PageNamesEnum.PAGE_MAP.value
                                )
                            } else {
                                // The non-swipeable detail screen gets a list holding only the
                                // clicked property.
                                val propertyInfoList = arrayListOf<PropertyInfo>()
                                propertyInfoList.add(propertyInfo)
                                PropertyDetailActivityRevision3.openActivityForResult(
                                    activity,
                                    propertyInfoList,
                                    thumb,
                                    REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_MAP_SEARCH,
                                    position, false,
                                    viewModel.getPropertySearchQueryModel(),
                                    false,
                                    getPropertyDetailRevision3ClassName(),
                                    -1,
                                    propertyInfo.getExternalID(),
                                    currentPage,
                                    viewModel.isRemarketingCampaign(),
                                    true,
                                    PageNamesEnum.PAGE_MAP.value
                                )
                            }
                        }
                    }
                }

                override fun onFavoriteClick(propertyInfo: PropertyInfo, isFavorited: Boolean, position: Int) {
                    actionPropertyFavorite(isFavorited, position)
                }

                override fun onTruCheckBadgeClick(propertyInfo: PropertyInfo, position: Int) {
                    onTruCheckBadgeClicked(propertyInfo, position)
                }

            }, ListingAdapterViewTypeEnum.VIEW_TYPE_MAP,false,
              viewModel.getStringResourceFormatter(), false
            )
        }
        binding.recyclerProperties.setAdapter(mPropertyListAdapter)

        // Page 0 replaces the list and later pages append to it; ids repeated within one batch are
        // dropped. The old item count is read before any change, to choose the notify call. For
        // example, 0 old cards inserts all of them, 10 old and 10 new notifies a change of 10, and
        // 10 old with 4 new removes 10 and inserts 4. An empty result clears the selected marker
        // and hides the cards, and isLoadingProperties stays as it was.
        viewModel.mapPropertyLiveData.observe(viewLifecycleOwner, { listingsList->
            if (listingsList.isNotEmpty()) {
                val itemCount = mPropertyListAdapter?.itemCount ?: 0
                if (currentPage == 0)
                    mPropertyList.clear()

                // Each property is also stored in the view model's propertyInfoHashMapTemp under
                // its id.
                listingsList.distinctBy { it.id }.forEach { propertyInfo ->
                    viewModel.propertyInfoHashMapTemp[propertyInfo.id] = propertyInfo
                    mPropertyList.add(propertyInfo)
                }

                if (currentPage == 0) {
                    if (itemCount == 0) {
                        mPropertyListAdapter?.notifyItemRangeInserted(0, mPropertyList.size)
                    } else if (itemCount == mPropertyList.size) {
                        mPropertyListAdapter?.notifyItemRangeChanged(0, itemCount)
                    } else {
                        mPropertyListAdapter?.notifyItemRangeRemoved(0, itemCount)
                        mPropertyListAdapter?.notifyItemRangeInserted(0, mPropertyList.size)
                    }
                } else {
                    // An appended page is inserted after the old count, with the count after
                    // duplicates are dropped.
                    mPropertyListAdapter?.notifyItemRangeInserted(itemCount, listingsList.distinctBy { it.id }.size)
                }
                // Clearing the flag lets the scroll listener request the next page again.
                isLoadingProperties = false

                viewModel.ingestMetrics(listingsList.toMutableList(), MetricSourceEnum.SEARCH, System.currentTimeMillis())

                if (!listingsAreOnScreen) animatePropertyListingUp()

                logMapPropertyImpression(listingsList)
            } else {
                updateSelectedLayerIcon(null)
                animatePropertyListingDown()
            }
        })

        // A new set of tapped map properties restarts the card list from page 0.
        viewModel.initialPropertiesInClick.observe(viewLifecycleOwner, {
            getPropertiesFromMapProperties(it?.toMutableList())
        })

        binding.recyclerProperties.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    if (!isLoadingProperties &&
                        (layoutManager.findLastCompletelyVisibleItemPosition() + visibleThreshold) > layoutManager.itemCount &&
                        layoutManager.itemCount > 0) {
                        // The flag is set before the request so further scroll events cannot send
                        // a second request for the same page. currentPage is raised before it is
                        // passed to the view model.
                        isLoadingProperties = true
                        viewModel.getPropertiesByMapPropertyList(viewModel.clickedClusterMapProperties, ++currentPage)
                    }
                }
            }
        })

        // Clears any observer this view's owner already has on the query model before adding this
        // one, so only one toolbar and badge updater runs.
        viewModel.propertySearchQueryModel.removeObservers(viewLifecycleOwner)
        viewModel.propertySearchQueryModel.observe(viewLifecycleOwner, {
            setSelectedLocationsInToolbar()
            val appliedFiltersCount = viewModel.appliedFiltersCount
            // The filter badge shows the applied filter count and is hidden at 0.
            if (appliedFiltersCount > 0) {
                binding.tvFilterCount.visibility = View.VISIBLE
                binding.tvFilterCount.text = appliedFiltersCount.toString()
            } else {
                binding.tvFilterCount.visibility = View.GONE
            }
        })
        // Both "search again" controls reset the view model's map hash code before opening the
        // filter.
        binding.searchAgainBtn.setOnClickListener {
            viewModel.resetMapHashCode()
            openFilter()
        }
        binding.tvSearchAgain.setOnClickListener {
            viewModel.resetMapHashCode()
            openFilter()
        }
        // Restores the FAB through the parent, which does not show it while the filter fragment is
        // on top, and then lets the parent close the map.
        binding.cancelIbTbRev1.setOnClickListener {
            changeFabVisibility(View.VISIBLE)
            (parentFragment as? FilterSearchBaseFragment<*>)?.onClose(it)
        }

        // Clears the selected marker, then opens the multi-select location picker with request
        // code 300. The picker receives the current included and excluded locations and the
        // location types and purpose from the view model.
        binding.tvSelectedLocations.setOnClickListener {
            updateSelectedLayerIcon(null)
            AddLocationActivityRevision1.IntentBuilder()
                .isSingleSelection(false)
                .isShowPropertyCount(resources.getBoolean(R.bool.is_show_property_count))
                .propertySearchQueryModel(viewModel.getPropertySearchQueryModel())
                .selectedCity(viewModel.getSelectedCity())
                .selectedLocations(
                    viewModel.getPropertySearchQueryModel()?.locationList as? ArrayList<LocationInfo>
                )
                .excludedLocations(viewModel.getPropertySearchQueryModel()?.excludedLocationsList as? ArrayList<LocationInfo>)
                .requestCode(300)
                .isExcludingLocations(viewModel.excludedLocationsCount() > 0)
                .showExcludeLocationCell(true)
                .locationTypesToShow(viewModel.getLocationTypesToShow() as ArrayList<Int>)
                .locationPurpose(viewModel.getLocationPurpose())
                .fromScreen(null)
                .start(requireActivity(), 300, requireContext(), getAddLocationActivityRev1ClassName())

            logLocationSelectionOpenEvent()
        }

        // Opens the parent's filter fragment and records this class's canonical name as the screen
        // it was opened from.
        binding.llFilterCount.setOnClickListener {
            (parentFragment as? FilterSearchBaseFragment<*>)?.let {
                val filterFragment = it.getFilterFragment()
                filterFragment.arguments = bundleOf(
                    "from_screen_name" to MapBaseSearchFragment::class.java.canonicalName,
                )
                it.replaceFragment(filterFragment, getString(R.string.STR_FILTERS), true, true)
            }
        }

        // The cards are hidden whenever commute search becomes enabled; turning it off does not
        // bring them back.
        viewModel.isCommuteEnabledLiveData.observe(viewLifecycleOwner, {
            if (it == true) {
                animatePropertyListingDown()
            }
        })

        // Receives the locations resolved by getLocationsFromIds. A non-empty list replaces the
        // query's locations, posts the updated query, and then centres the camera on the resolved
        // list. An empty list or any other response shows the default area.
        viewModel.mapLocationLiveData.observe(viewLifecycleOwner, { response->
            when(response) {
                is ApiSuccess -> {
                    hideProgress()
                    if (response.data.isNotEmpty()) {
                        viewModel.getPropertySearchQueryModel()?.let {
                            it.locationList.clear()
                            it.locationList.addAll(response.data)
                            viewModel.updatePostPropertySearchQueryModelJob()
                        }
                        updateMapPosition(response.data)
                    } else {
                        resetMapPosition()
                    }
                }
                is ApiLoading -> {
                    showProgress()
                }
                else -> {
                    resetMapPosition()
                }
            }
        })
    }

    /**
     * Joins the distinct, non-null location titles in the user's language with ", ", so "A" and
     * "B" give "A, B". The list is copied first, so the loop runs over a snapshot of the query's
     * locations.
     */
    private fun setSelectedLocationsInToolbar() {
        val language = viewModel.preferenceHandler.getLanguage()
        val locationList = viewModel.getPropertySearchQueryModel()?.locationList?.let { ArrayList(it) }
        var locationsText: String? = ""
        locationList?.distinct()?.forEach { locationInfo ->
            if (locationInfo != null) {
                if (locationsText.isNullOrEmpty()) {
                    locationsText = locationInfo.getTitle(language)
                } else {
                    locationsText = locationsText + String.format(", %s", locationInfo.getTitle(language))
                }
            }
        }
        ellipsizeText(locationsText ?: "")
    }

    /**
     * After the text is set, the layout reports where the first line was cut, with 0 meaning no
     * cut or no layout yet. When cut, the visible part and the total number of locations go to
     * StringUtils.getEllipsizedText in the user's language, and the result replaces the text.
     */
    private fun ellipsizeText(text: String) {
        binding.tvSelectedLocations.text = text
        val ellipsisStart = binding.tvSelectedLocations.layout?.getEllipsisStart(0) ?: 0
        if (ellipsisStart == 0) return
        val visibleText = binding.tvSelectedLocations.text.subSequence(0, ellipsisStart).toString()
        val locationCount = viewModel.getPropertySearchQueryModel()?.locationList?.size ?: 0
        binding.tvSelectedLocations.text = StringUtils.getEllipsizedText(
            visibleText,
            locationCount,
            Locale(viewModel.preferenceHandler.getLanguage())
        )
    }

    /**
     * Does nothing when the cards are already hidden. The flag is cleared before the animation,
     * and the list becomes GONE only when the animation ends. The parent is asked to reset its FAB
     * to the map state.
     */
    fun animatePropertyListingDown() {
        if (!listingsAreOnScreen) return
        listingsAreOnScreen = false
        val animationDown = AnimationUtils.loadAnimation(context, R.anim.anim_top_down_fast)

        animationDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.recyclerProperties.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        binding.recyclerProperties.startAnimation(animationDown)
        (parentFragment as? FilterSearchBaseFragment<*>)?.resetFabMapState()
    }

    /**
     * The list becomes visible as the animation starts. The start is posted so it runs after
     * pending layout, and the parent's FAB is raised by the _86sdp dimension at the same time.
     */
    private fun animatePropertyListingUp() {
        if (listingsAreOnScreen) return
        listingsAreOnScreen = true
        val animationUp = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_up_fast)
        animationUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                binding.recyclerProperties.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        binding.recyclerProperties.post {
            binding.recyclerProperties.startAnimation(animationUp)
            (parentFragment as? FilterSearchBaseFragment<*>)?.animateFabUp(resources.getDimension(R.dimen._86sdp))
        }
    }

    protected open fun onPushSearchResults() {}

    /**
     * A request to hide the FAB is always forwarded to the parent. A request to show it is dropped
     * while the filter fragment is on top.
     */
    private fun changeFabVisibility(visibility: Int) {
        (parentFragment as? FilterSearchBaseFragment<*>)?.apply {
            if (!isFilterFragmentOnTop() || visibility != View.VISIBLE) {
                changeFabVisibility(visibility)
            }
        }
    }

    private fun openFilter() {
        (parentFragment as? FilterSearchBaseFragment<*>)?.openFilter()
    }

    /**
     * Draws the tapped markers with the selected icons. The previous selected layer and source are
     * always removed first, so null only clears the selection. A failure to add the source is
     * logged and the layer is still added.
     */
    private fun updateSelectedLayerIcon(features: List<Feature>?) {
        mapboxMap?.let { _mapboxMap ->
            _mapboxMap.getStyle()?.let { style ->
                // Remove the selected marker source and layer if it already exists
                style.removeLayer(SELECTED_PROPERTY_LAYER_ID)
                style.removeSource(SELECTED_MARKER_SOURCE_ID)

                if (features == null) return

                try {
                    style.addSource(
                        GeoJsonSource(
                            SELECTED_MARKER_SOURCE_ID, FeatureCollection.fromFeatures(
                                features
                            )
                        )
                    )

                } catch (e: Exception) {
                    timber.log.Timber.e("Issue in MapBox. GeoJsonSource failed")
                }
                val selectedLayer = SymbolLayer(
                    SELECTED_PROPERTY_LAYER_ID,
                    SELECTED_MARKER_SOURCE_ID)

                // Above a million the label keeps one truncated decimal: 2,345,678 / 1,000,000 ×
                // 10 = 23.46, floored to 23, then / 10 gives "2.3M". In the thousands branch the
                // floor comes after dividing back, so 2,345 becomes 2.345 and then "2K". Below
                // 1,000 the plain count is shown.
                val propertyCount = Expression.toNumber(Expression.get(PROPERTY_COUNT))
                val denominatorExpression = (Expression.concat(
                    Expression.division(
                        Expression.floor(Expression.product(Expression.division(propertyCount, Expression.literal(1000000L)), Expression.pow(10, 1))),
                        Expression.pow(10, 1)
                    ), Expression.literal("M")
                ))
                val denominatorExpression2 = (Expression.concat(
                    Expression.floor(
                        Expression.division(Expression.product(Expression.division(propertyCount, Expression.literal(1000L)), Expression.pow(10, 1)), Expression.pow(10, 1))
                    ), Expression.literal("K")
                ))

                val propertyCountLabel = Expression.switchCase(Expression.gte(propertyCount, Expression.toNumber(Expression.literal(1000000L))),
                    denominatorExpression,
                    Expression.gte(propertyCount, Expression.toNumber(Expression.literal(1000L))),
                    denominatorExpression2, Expression.toString(
                        propertyCount
                    ))

                // The icon size follows the label length: 3 or more characters use the _3 image, 2
                // use _2, and 1 uses _1. The text offset is chosen the same way for exactly 3 or 2
                // characters, and every other length uses (0.4, -0.225).
                selectedLayer.setProperties(
                    PropertyFactory.iconImage(
                        Expression.switchCase(
                            Expression.gte(Expression.toNumber(Expression.length(propertyCountLabel)), Expression.toNumber(Expression.literal(3))),
                            Expression.literal(
                                PROPERTY_MARKER_SELECTED_3),
                            Expression.gte(Expression.toNumber(Expression.length(propertyCountLabel)), Expression.toNumber(Expression.literal(2))),
                            Expression.literal(PROPERTY_MARKER_SELECTED_2),
                            Expression.literal(
                                PROPERTY_MARKER_SELECTED_1
                            )
                        )),
                    PropertyFactory.iconSize(0.25f),
                    PropertyFactory.textFont(mapFonts),
                    PropertyFactory.textField(propertyCountLabel),
                    PropertyFactory.textSize(14f),
                    PropertyFactory.textColor(Color.WHITE),
                    PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.textAllowOverlap(true),
                    PropertyFactory.textJustify("left"),
                    PropertyFactory.textOffset(Expression.switchCase(Expression.eq(Expression.toNumber(Expression.length(propertyCountLabel)),
                        Expression.toNumber(Expression.literal(
                            3
                        ))), Expression.literal(arrayOf(
                        -0.2f, -0.225f
                    )), Expression
                        .eq(Expression.toNumber(Expression.length(
                        propertyCountLabel
                    )), Expression.toNumber(Expression.literal(2))), Expression.literal(arrayOf(
                        0.1f, -0.225f
                    )),
                        Expression.literal(arrayOf(
                        0.4f, -0.225f
                    ))))
                )
                style.addLayer(selectedLayer)
            }
        }
    }

    /**
     * Layers are removed before the sources they read from, because a source still used by a layer
     * cannot be removed.
     */
    private fun removeMarkerLayerAndSource(style: Style) {
        style.removeLayer(SELECTED_PROPERTY_LAYER_ID)
        style.removeSource(SELECTED_MARKER_SOURCE_ID)

        style.removeLayer(PROPERTY_LAYER_ID)
        style.removeLayer(CLUSTER_LAYER_ID)

        style.removeSource(MARKER_SOURCE_ID)
    }



    /**
     * Switches the map's labels to the locale given by the view model's language settings.
     */
    private fun initLocalizationSetting(style: Style) {
        val l = mapboxMap?.let { com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin(binding.mapView, it, style) }
        l?.setMapLanguage(viewModel.languageConfigurationUtils.getMapLocale())
    }

    /**
     * Hooks for subclasses, all empty here. getPropertyDetailRevision3ClassName is the class
     * passed when a card opens the detail screen.
     */
    open fun onTruCheckBadgeClicked(propertyInfo: PropertyInfo, position: Int){
    }

    protected open fun onFavoriteToggle(position: Int) {
    }
    protected open fun getPropertyDetailClassName(): Class<out PropertyDetailsActivity<*>> {
        return PropertyDetailsActivity::class.java
    }

    protected open fun getPropertyDetailRevision3ClassName(): Class<out PropertyDetailActivityRevision3<*>> {
        return PropertyDetailActivityRevision3::class.java
    }

    /**
     * A button whose text matches the "search again" string, in any letter case, opens the filter.
     * Any other button does nothing while offline and otherwise reruns the map search with true.
     * Views that are not buttons open the filter.
     */
    private fun retry(it: View) {
        if (it is Button) {
            if ((it.text.toString()).equals(getString(R.string.STR_SEARCH_AGAIN), true))
                openFilter()
            else if (!viewModel.isConnectedToInternet())
                return
            else {
                viewModel.getMapBaseSearchResult(true)
            }
        } else {
            openFilter()
        }
    }

    /**
     * A null list is ignored. Otherwise paging restarts at page 0 and is marked as loading before
     * page 0 is requested.
     */
    private fun getPropertiesFromMapProperties(mapPropertyList: MutableList<MapProperty>?) {
        mapPropertyList ?: return
        currentPage = 0
        isLoadingProperties = true
        viewModel.getPropertiesByMapPropertyList(mapPropertyList, 0)
    }

    /**
     * Registers the seven marker bitmaps under the ids that the layer expressions name. It must
     * run before any layer is added. false marks them as plain bitmaps rather than SDF icons.
     */
    private fun initLayerIcons(loadedMapStyle: Style) {
        loadedMapStyle.addImage(CLUSTER_MARKER_DEFAULT, BitmapFactory.decodeResource(
            this.resources,
            R.drawable.ic_property_marker_default
        ), false)

        loadedMapStyle.addImage(
            PROPERTY_MARKER_SELECTED_1, BitmapFactory.decodeResource(
            this.resources,
            R.drawable.ic_property_marker_m2_selected_1
        ), false)

        loadedMapStyle.addImage(
            PROPERTY_MARKER_SELECTED_2, BitmapFactory.decodeResource(
            this.resources,
            R.drawable.ic_property_marker_m2_selected_2
        ), false)

        loadedMapStyle.addImage(
            PROPERTY_MARKER_SELECTED_3, BitmapFactory.decodeResource(
            this.resources,
            R.drawable.ic_property_marker_m2_selected_3
        ), false)

        loadedMapStyle.addImage(
            PROPERTY_MARKER_DEFAULT_1, BitmapFactory.decodeResource(
            this.resources,
            R.drawable.ic_property_marker_m2_default_1
        ), false)

        loadedMapStyle.addImage(
            PROPERTY_MARKER_DEFAULT_2, BitmapFactory.decodeResource(
            this.resources,
            R.drawable.ic_property_marker_m2_default_2
        ), false)

        loadedMapStyle.addImage(
            PROPERTY_MARKER_DEFAULT_3, BitmapFactory.decodeResource(
            this.resources,
            R.drawable.ic_property_marker_m2_default_3
        ), false)
    }

    /**
     * Builds a clustered source: points within 50 px are merged, up to zoom 20, which is also the
     * map's max zoom. Each point contributes its property_count, and the counts are summed into
     * clustered_property_sum. Points with counts 4, 10 and 1,200 make a cluster whose sum is
     * 1,214. A failure to build the source is logged and the layers are still added.
     */
    private fun addSourceAndLayer(loadedMapStyle: Style, features: List<Feature>) {
        try {
            val collection = FeatureCollection.fromFeatures(features)

            // Add a new source from the GeoJSON data and set the 'cluster' attribute to true.

            geoJsonSource = GeoJsonSource(
                MARKER_SOURCE_ID,
                collection,
                GeoJsonOptions()
                    .withCluster(true)
                    .withClusterRadius(50)
                    .withClusterMaxZoom(20)
                    .withClusterProperty(
                        "clustered_property_sum", Expression.sum(
                            Expression.accumulated(),
                            Expression.get(
                                CLUSTERED_PROPERTY_SUM)
                        ), Expression
                            .get(PROPERTY_COUNT)
                    )
            )
            loadedMapStyle.addSource(geoJsonSource)
        } catch (e: Exception) {
            timber.log.Timber.e("Issue in MapBox. GeoJsonSource failed")
        }

        val propertyCount = Expression.toNumber(Expression.get(PROPERTY_COUNT))
        val factor = Expression.pow(10, 1)
        val clusteredPropertySum = Expression.toNumber(
            Expression.get(
                CLUSTERED_PROPERTY_SUM))
        // A single marker shows whole thousands only: 1,250 becomes 1.25 × 10 / 10, floored to 1,
        // giving "1K". Below 1,000 it shows the plain count. The icon and text offset are chosen
        // by label length as for the selected layer, with a -0.2 vertical offset.
        val propertyCountLabelM1 = Expression.switchCase(Expression.gte(propertyCount, Expression.toNumber(Expression.literal(1000L))),
            (Expression.concat(Expression.floor(Expression.division(Expression.product(Expression.division(propertyCount, Expression.literal(1000L)), factor), factor)), Expression.literal("K"))),
            Expression.toString(propertyCount))
        val unclusteredLayer = PropertyFactory.iconImage(
            Expression.switchCase(
                Expression.gte(Expression.toNumber(Expression.length(propertyCountLabelM1)), Expression.toNumber(Expression.literal(3))), Expression.literal(PROPERTY_MARKER_DEFAULT_3),
                Expression.gte(Expression.toNumber(Expression.length(propertyCountLabelM1)), Expression.toNumber(Expression.literal(2))), Expression.literal(PROPERTY_MARKER_DEFAULT_2),
                Expression.literal(PROPERTY_MARKER_DEFAULT_1)
            )
        )
        val propertyLayer = SymbolLayer(PROPERTY_LAYER_ID,
            MARKER_SOURCE_ID)

        propertyLayer.setProperties(
            unclusteredLayer,
            PropertyFactory.iconSize(0.25f),
            PropertyFactory.textFont(mapFonts),
            PropertyFactory.textField(propertyCountLabelM1),
            PropertyFactory.textSize(14f),
            PropertyFactory.textColor(Color.WHITE),
            PropertyFactory.iconAllowOverlap(true),
            PropertyFactory.textAllowOverlap(true),
            PropertyFactory.textJustify("left"),
            PropertyFactory.textOffset(Expression.switchCase(Expression.eq(Expression.toNumber(Expression.length(propertyCountLabelM1)),
                Expression.toNumber(Expression.literal(3))), Expression.literal(arrayOf(
                -0.2f, -0.2f
            )), Expression.eq(Expression.toNumber(Expression.length(propertyCountLabelM1)),
                Expression.toNumber(Expression.literal(2))), Expression.literal(arrayOf(
                0.1f, -0.2f
            )), Expression.literal(arrayOf(
                0.4f, -0.2f
            ))))
        )
        loadedMapStyle.addLayer(propertyLayer)

        // Only clusters carry clustered_property_sum, so this filter keeps the layer to clusters.
        // The label uses T, B, M and K steps with one truncated decimal: 15,678 gives "15.6K".
        // Sums below 1,000 are shown as they are. iconIgnorePlacement lets other symbols be placed
        // over the cluster icon.
        val clusterMarkerLayer = SymbolLayer(CLUSTER_LAYER_ID,
            MARKER_SOURCE_ID)
        clusterMarkerLayer.setProperties(
            PropertyFactory.iconImage(CLUSTER_MARKER_DEFAULT),
            PropertyFactory.iconSize(0.25f),
            PropertyFactory.textField(
                Expression.switchCase(
                    Expression.gte(clusteredPropertySum, Expression.toNumber(Expression.literal(1000000000000L))),
                    getNumberWithDenominationExpression(clusteredPropertySum, factor, 1000000000000L, "T"),
                    Expression.gte(clusteredPropertySum, Expression.toNumber(Expression.literal(1000000000L))),
                    getNumberWithDenominationExpression(clusteredPropertySum, factor, 1000000000L, "B"),
                    Expression.gte(clusteredPropertySum, Expression.toNumber(Expression.literal(1000000L))),
                    getNumberWithDenominationExpression(clusteredPropertySum, factor, 1000000L, "M"),
                    Expression.gte(clusteredPropertySum, Expression.toNumber(Expression.literal(100000L))),
                    getNumberWithDenominationExpression(clusteredPropertySum, factor, 1000L, "K"),
                    Expression.gte(clusteredPropertySum, Expression.toNumber(Expression.literal(10000L))),
                    getNumberWithDenominationExpression(clusteredPropertySum, factor, 1000L, "K"),
                    Expression.gte(clusteredPropertySum, Expression.toNumber(Expression.literal(1000L))),
                    getNumberWithDenominationExpression(clusteredPropertySum, factor, 1000L, "K"),
                    Expression.toString(clusteredPropertySum)
                )
            ),
            PropertyFactory.textSize(12.5f),
            PropertyFactory.textColor(Color.WHITE),
            PropertyFactory.textFont(mapFonts),
            PropertyFactory.iconIgnorePlacement(true),
            PropertyFactory.textAllowOverlap(true),
            PropertyFactory.textJustify("center"),
            PropertyFactory.textOffset(arrayOf(
                0f, -0.1f
            ))
        )
        clusterMarkerLayer.setFilter(Expression.has(Expression.literal(CLUSTERED_PROPERTY_SUM)))
        loadedMapStyle.addLayer(clusterMarkerLayer)
    }

    /**
     * Divides by the step, multiplies by the factor, floors, and divides by the factor again, so
     * one decimal is kept and truncated, then the suffix is added. 2,345,678,901 with
     * 1,000,000,000 and "B" gives 23.45, then 23, then "2.3B".
     */
    private fun getNumberWithDenominationExpression(
        clusteredPropertySum: Expression,
        factor: Expression,
        number: Long,
        denomination: String
    ): Expression {
        return (Expression.concat(
            Expression.division(Expression.floor(Expression.product(Expression.division(clusteredPropertySum, Expression.literal(number)), factor)), factor),
            Expression.literal(denomination)
        ))
    }

    private fun addMapFeatureLiveDataObserver() {
        // The observer is tied to the host activity when it is a FilterSearchActivityRevision1,
        // else to the parent fragment's view, else to this fragment's view. In the first two cases
        // it can outlive this fragment's view.
        val viewLifeCycleOwner = if (this@MapBaseSearchFragment.activity is FilterSearchActivityRevision1<*>) this@MapBaseSearchFragment.activity!!
        else if (parentFragment is FilterSearchBaseFragment<*>) parentFragment!!.viewLifecycleOwner
        else viewLifecycleOwner
        viewModel.mapFeatureLiveData.observe(viewLifeCycleOwner, {
            when (it) {
                is ApiLoading -> {
                    // A new search loads the initial map values from the arguments, shows the
                    // default area, clears the error views, and hides the cards behind the loader.
                    // The FAB is hidden for commute searches.
                    viewModel.loadInitialMapValues(arguments)
                    resetMapPosition()
                    binding.noResultError.visibility = View.GONE
                    errorViewHelper?.setErrorViewVisibility(View.GONE)
                    changeFabVisibility(if (viewModel.propertySearchQueryModel.value
                            ?.isCommuteBasedSearchEnabled() == true
                    ) View.GONE
                    else View.VISIBLE)
                    setLoaderBackgroundVisible(loader, true)
                    animatePropertyListingDown()
                    showProgress()
                }
                is ApiError -> {
                    hideProgress()
                    // No internet shows the connection error, no data shows the no-result view,
                    // and any other error shows the request-failure view. The FAB is hidden in all
                    // three cases.
                    when (it.error) {
                        ErrorResponseEnum.NO_INTERNET_CONNECTION -> {
                            noInternetConnection()
                        }
                        ErrorResponseEnum.NO_DATA_RECEIVED -> {
                            binding.noResultError.visibility = View.VISIBLE
                            changeFabVisibility(View.GONE)
                        }
                        else -> {
                            onMapSearchApiFailed()
                        }
                    }
                }
                is ApiSuccess -> {
                    hideProgress()
                    // An empty result shows the no-result view. The markers are rebuilt, old
                    // layers and sources first, and then the camera follows the query's locations
                    // or the initial values.
                    if (it.data.isEmpty()) {
                        binding.noResultError.visibility = View.VISIBLE
                        changeFabVisibility(View.GONE)
                    } else {
                        binding.noResultError.visibility = View.GONE
                        changeFabVisibility(if (viewModel.propertySearchQueryModel.value?.isCommuteBasedSearchEnabled() == true) View.GONE else View.VISIBLE)
                    }
                    mapboxMap?.getStyle()?.let { style ->
                        removeMarkerLayerAndSource(style)
                        addSourceAndLayer(style, it.data)
                    }
                    updateMapPosition(viewModel.getPropertySearchQueryModel()?.locationList)
                }
                else -> {
                    // Any other response only removes the markers.
                    mapboxMap?.getStyle()?.let { style ->
                        removeMarkerLayerAndSource(style)
                    }
                }
            }
        })
    }

    /**
     * Hits are searched in a 20 × 20 px box around the tap, 10 px on each side. Clusters are
     * checked before single markers. Each of these tap cases needs a connection; offline it shows
     * a snack and returns false. A tap on empty map clears the selection, hides the cards and
     * returns false.
     */
    override fun onMapClick(point: LatLng): Boolean {
        val pixel = mapboxMap!!.projection.toScreenLocation(point)
        val leftFrom = pixel.x - 10
        val topFrom = pixel.y - 10
        val rightTo = pixel.x + 10
        val bottomTo = pixel.y + 10

        val features: List<Feature> = mapboxMap!!.queryRenderedFeatures(
            RectF(
                leftFrom,
                topFrom,
                rightTo,
                bottomTo
            ), CLUSTER_LAYER_ID)
        if (features.isNotEmpty()) {
            if (!viewModel.isConnectedToInternet()) {
                showSnack(R.string.NO_INTERNET_CONNECTIVITY, R.color.red)
                return false
            }
            updateSelectedLayerIcon(null)
            // Asks for every leaf of the first hit cluster, from offset 0 with no practical limit.
            // The camera is then fitted around them, and the leaves are handed to the view model
            // to load their properties.
            val feature = geoJsonSource?.getClusterLeaves(features[0], Int.MAX_VALUE.toLong(), 0)

            if (feature != null) {
                moveCameraToLeavesBounds(feature)
            }

            if (feature?.features() != null) {
                viewModel.generateFeatureListFromHashMap(feature.features()!!)
            }
            onM1MarkerClick()
            return true
        } else {
            val propertyFeatures: List<Feature>? = mapboxMap?.queryRenderedFeatures(RectF(
                leftFrom,
                topFrom,
                rightTo,
                bottomTo
            ), PROPERTY_LAYER_ID)

            if (propertyFeatures!!.size > 0){
                if (!viewModel.isConnectedToInternet()) {
                    showSnack(R.string.NO_INTERNET_CONNECTIVITY, R.color.red)
                    return false
                }
                // Every single marker hit in the box is drawn as selected, but only the first one
                // is sent to the view model.
                updateSelectedLayerIcon(propertyFeatures)
                viewModel.generateFeatureListFromHashMap(listOf(propertyFeatures[0]))
                return true
            } else {
                updateSelectedLayerIcon(null)
                animatePropertyListingDown()
                onM2MarkerClick()
            }
        }
        return false
    }

    protected open fun onM2MarkerClick() {
    }

    protected open fun onM1MarkerClick() {
    }

    /**
     * Shows the no-connection error in the error view and hides the FAB.
     */
    private fun noInternetConnection() {
        errorViewHelper?.let {
            it.setErrorViewVisibility(View.VISIBLE)
            it.setError(context, ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build())
        }
        changeFabVisibility(View.GONE)
    }

    /**
     * Shows the request-failure error in the error view and hides the FAB.
     */
    private fun onMapSearchApiFailed() {
        errorViewHelper?.let {
            it.setErrorViewVisibility(View.VISIBLE)
            it.setError(context, ErrorResponse.Builder(ErrorResponseEnum.API_REQUEST_FAILURE).build())
        }
        changeFabVisibility(View.GONE)
    }

    protected open fun onPropertySelected(propertyInfo: PropertyInfo, position: Int) {
    }

    /**
     * Called instead of the favourite request when login is required; it does nothing here.
     */
    protected open fun startLoginFlow(position: Int) {
    }

    protected open fun logMapPropertyImpression(propertyInfoList: List<PropertyInfo>) {
    }

    open fun logLocationSelectionOpenEvent() {

    }

    open fun logLocationSelectionEvent() {

    }


    /**
     * Only RESULT_OK results are handled. The branches are checked in order, so a detail result
     * from the swipeable screen, outside a remarketing campaign, never reaches the VIEWED update
     * in the last branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The swipeable detail's result is checked first. When it is taken, the receiver
            // registered on item click is unregistered.
            if(viewModel.isSwipeableDetailViewEnabled() && !viewModel.isRemarketingCampaign() && requestCode == REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_MAP_SEARCH) {
                data?.let { it1 -> handleListingPosition(it1) }
                unRegisterListener()
            }
            else if (requestCode == getACTION_FAVOURITE_LOGIN()) {
                data?.let { intent ->
                    if (intent.hasExtra("listing_position")) {
                        val position = intent.getIntExtra("listing_position", -1)
                        // The same position indexes both the view model's property list and
                        // mPropertyList. The favourite is sent to the server and both lists are
                        // marked before the card is refreshed.
                        viewModel.getPropertyInfoList()?.let { listingsList ->
                            viewModel.toggleFavorite(
                                listingsList[position].externalID,
                                true
                            )
                            listingsList[position].isFavourite = true

                            mPropertyList[position].isFavourite = true
                            mPropertyListAdapter?.notifyItemChanged(position)
                        }
                    }
                }
            } else if(requestCode == REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_MAP_SEARCH){
                // A detail result from the single-item screen marks the returned property as
                // viewed and puts it back at "listing_index".
                data?.let { intent ->
                    intent.getParcelableExtra<PropertyInfo>("propertyInfo")?.also {
                        it.propertyViewedStatusEnum = PropertyViewedStatusEnum.VIEWED

                        updateListingAdapter(it, intent.getIntExtra("listing_index", -1))
                    }
                }
            }
        }
    }

    /**
     * Positions outside the list, including the -1 default, are ignored.
     */
    private fun updateListingAdapter(propertyInfo: PropertyInfo, position : Int) {
        if(position >= 0 && position < mPropertyList.size) {
            mPropertyList[position] = propertyInfo
            mPropertyListAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Replaces the first card whose externalID matches the given property. A null property, or one
     * that is not in the list, changes nothing.
     */
    private fun updateAdapterPosition(propertyInfo: PropertyInfo?) {
        propertyInfo ?: return
        val index = mPropertyList.indexOfFirst { it.externalID == propertyInfo.externalID }
        if (index != -1 && mPropertyList.size > index)
            mPropertyListAdapter?.updateDataAtPosition(index, propertyInfo)
    }


    /**
     * Registering while started means a sticky favourite event posted while this fragment was
     * stopped is delivered on start. The MapView receives the same lifecycle calls as the
     * fragment.
     */
    override fun onStart() {
        super.onStart()
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        binding.mapView.onStop()
    }
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * The map view is destroyed together with the fragment's view; a new view creates a new map in
     * initUI.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.mapView.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader is looked up before initUI, because the loading branch of the feature
        // observer uses it.
        loader = view.findViewById(R.id.loader)
        initUI(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is created by the base class's onCreateView, and the MapView needs onCreate
        // with the saved state before its other lifecycle calls.
        binding.mapView.onCreate(savedInstanceState)
        return view!!
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    fun getIndex() : Int {
        return index
    }

    fun getDelayRunnable(): Runnable? {
        return delayRunnable
    }

    fun setDelayRunnable(delayRunnable: Runnable?) {
        this.delayRunnable = delayRunnable
    }

    protected fun getMPropertyList(): ArrayList<PropertyInfo> {
        return mPropertyList
    }

    /**
     * When the detail screen gathered more than 24 properties, the pages it loaded are merged into
     * the card list first. A missing "property_info_list_position" defaults to -1, which is always
     * below the list size, so that case takes the update path. A position past the end is kept in
     * positionIntent and marked as not handled.
     */
    private fun handleListingPosition(it: Intent) {
        if(viewModel.propertyInfoListForMap.size > 24)
            updatePropertyInfoLiveData(it)

        if (mPropertyList.size > it.getIntExtra("property_info_list_position", -1)) {
            val propertyInfo = it.getParcelableExtra<PropertyInfo>("propertyInfo")
            propertyInfo?.let { property ->
                val index = mPropertyList.indexOfFirst { it.externalID == property.externalID }
                if (index != -1 && mPropertyList.size > index)
                    mPropertyListAdapter?.updateDataAtPosition(index, property)

                // The scroll to the position field waits 1,200 ms. The runnable is kept in
                // delayRunnable.
                delayRunnable = Runnable { binding.recyclerProperties.smoothScrollToPosition(position) }
                binding.recyclerProperties.postDelayed(delayRunnable, 1200)
            }
        } else {
            positionIntent = it
            isPositionHandled = false
            return
        }
        isPositionHandled=true
        positionIntent = null
    }

    /**
     * Drops the last "item_count" entries of propertyInfoListForMap and appends the rest to the
     * card list, then clears it. With 30 entries and an item_count of 6, the first 24 are
     * appended.
     */
    private fun updatePropertyInfoLiveData(intent: Intent) {
        var itemCount = intent.getIntExtra("item_count",0)
        viewModel.propertyInfoListForMap.subList(viewModel.propertyInfoListForMap.size - itemCount, viewModel.propertyInfoListForMap.size).clear()
        mPropertyList.addAll(viewModel.propertyInfoListForMap)
        viewModel.propertyInfoListForMap.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the detail receiver in case no detail result came back, and empties the card
        // list.
        unRegisterListener()
        mPropertyList.clear()
    }

    /**
     * Listens for the detail screen's local broadcasts for both actions. Nothing is registered
     * when the fragment has no context.
     */
    private fun registerListener() {
        context?.let {
            var filter = IntentFilter()
            filter.addAction("property_detail_intent")
            filter.addAction("pagination")
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mReceiver,filter)
        }
    }

    private fun unRegisterListener() {
        context?.let {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver);
        }
    }

    fun getMPropertyListAdapter(): MultiViewListingAdapter? {
        return mPropertyListAdapter
    }

    fun setMPropertyListAdapter(Adapter: MultiViewListingAdapter?) {
        mPropertyListAdapter = Adapter
    }

    fun getPosition() : Int {
        return position
    }

    fun setPosition(pos: Int) {
        position = pos
    }

    /**
     * This function is used to handle the favorite action of listing items
     * It make API call to add or remove the item from favorites
     * Upon success, the function will update the favorite list & provides a callback for additional actions using onFavoriteActionSuccess
     *
     * @param isFavourite Indicates whether the item is to be marked as favorite or not
     * @param position The position of the item in the list that is being marked as favorite
     */
    private fun actionPropertyFavorite(isFavourite: Boolean, position: Int) {
        // A missing resource flag counts as false, so a user without a user id is sent to the
        // login flow unless the flag is true.
        var isAllowFavouriteWithoutLogin = context?.resources?.getBoolean(R.bool.is_show_favourites_without_login)
        if(viewModel.userManager.getUserId() == null && (isAllowFavouriteWithoutLogin == null || !isAllowFavouriteWithoutLogin)) {
            startLoginFlow(position)
            return
        }

        performPropertyFavoriteAction(isFavourite, position)
    }
    /**
     * Perform the property favorite action regardless of the user being logged in.
     *
     * @param isFavourite a boolean indicating whether the property should be added to or removed from favorites.
     * @param position an integer representing the position of the property in the list.
     */
    protected fun performPropertyFavoriteAction(isFavourite: Boolean, position: Int) {
        // The card changes at once, and the server call is observed. A successful response whose
        // data is true calls onFavoriteActionSuccess. An error shows a snack for no connection or
        // code 412, and then restores the previous state. A position outside the list does
        // nothing.
        val propertyInfo = mPropertyList.getOrNull(position)
        propertyInfo?.let {
            it.isFavourite = isFavourite
            mPropertyListAdapter?.notifyItemChanged(position)
            viewModel.toggleFavorite(it.getExternalID(),isFavourite).observe(viewLifecycleOwner, { response ->
                when (response) {
                    is ApiSuccess -> {
                        if(response.data) {
                            onFavoriteActionSuccess(propertyInfo,viewModel.getPropertySearchQueryModel(), isFavourite, position)
                        }
                    }
                    is ApiError -> {
                        if (response.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) showSnack(R.string.NO_INTERNET_CONNECTIVITY, R.color.red)
                        else if (response.code == 412) showSnack(R.string.str_max_favorites, R.color.red)

                        //If favorite action call is failed, change observable data back to initial value.
                        propertyInfo.isFavourite = !isFavourite
                        mPropertyListAdapter?.notifyItemChanged(position)
                    }
                    is ApiLoading -> {}
                }
            })
        }
    }

    /**
     * By default, shares the change with other screens as a sticky favourite or unfavourite event
     * keyed by externalID.
     */
    protected open fun onFavoriteActionSuccess(
        propertyInfo: PropertyInfo?,
        propertySearchQueryModel: PropertySearchQueryModel?,
        isFavourite: Boolean,
        position: Int
    ) {
        propertyInfo?.externalID?.let { externalId ->
            if (isFavourite) postPropertyFavoriteEvent(externalId)
            else postPropertyUnFavoriteEvent(externalId)
        }
    }

    /**
     * An API failure message, passed as a String in anything, is shown only when position is 1 and
     * the fragment is visible.
     */
    override fun onObserve(event: ViewModelEventsEnum, position: Int, anything: Any?) {
        super.onObserve(event, position, anything)
        when (event) {
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> showSnack(R.string.NO_INTERNET_CONNECTIVITY, R.color.red)
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                if(position == 1) {
                    if (isVisible) {
                        showSnack(anything as String, R.color.red)
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * The snack is posted to the snackbar container and skipped when the fragment has no context
     * or is not added.
     */
    private fun showSnack(messageRes: Int, colorRes: Int) {
        if (context != null && isAdded) {
            binding.clSnackbar.post {
                AppAlerts.showSnackBarWithoutAction(binding.clSnackbar, context, context?.getString(messageRes), colorRes, Gravity.TOP, 0)
            }
        }
    }

    /**
     * Same as the resource version, for a message that is already a string, which may be null.
     */
    fun showSnack(message: String?, colorRes: Int) {
        if (context != null && isAdded) {
            binding.clSnackbar.post {
                AppAlerts.showSnackBarWithoutAction(binding.clSnackbar, context, message, colorRes, Gravity.TOP, 0)
            }
        }
    }

    /**
     * Appends to the sticky event that is already posted, if any, so toggles made before a
     * subscriber reads it are all kept. A sticky event holding "a" then holds "a" and "b".
     */
    private fun postPropertyFavoriteEvent(externalId: String) {
        var event = org.greenrobot.eventbus.EventBus.getDefault().getStickyEvent(PropertyFavoriteEvent::class.java);
        if (event == null) {
            event = PropertyFavoriteEvent(arrayListOf());
        }
        event.externalId.add(externalId);
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(event);
    }

    /**
     * Same accumulation as the favourite event, for unfavourite ids.
     */
    private fun postPropertyUnFavoriteEvent(externalId: String) {
        var event = org.greenrobot.eventbus.EventBus.getDefault().getStickyEvent(PropertyUnFavoriteEvent::class.java);
        if (event == null) {
            event = PropertyUnFavoriteEvent(arrayListOf());
        }
        event.externalId.add(externalId);
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(event);
    }

    /**
     * Delivered on the main thread, also on registration because it is sticky. After 600 ms it
     * removes the sticky favourite event and marks matching cards as favourites, refreshing only
     * the cards that changed.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onFavoriteEvent(event: PropertyFavoriteEvent?) {
        event ?: return

        lifecycleScope.launch {
            delay(600)
            org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(PropertyFavoriteEvent::class.java);

            mPropertyList.forEachIndexed { index, rowItem ->
                if (event.externalId.contains(rowItem.externalID)) {
                    if(!rowItem.isFavourite) {
                        rowItem.isFavourite = true
                        mPropertyListAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Same delayed update, clearing the favourite flag on matching cards. The sticky unfavourite
     * event is not removed here, so it is delivered again at each later register in onStart.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUnFavoriteEvent(event: PropertyUnFavoriteEvent?) {
        event ?: return

        lifecycleScope.launch {
            delay(600)

            mPropertyList.forEachIndexed { index, rowItem ->
                if (event.externalId.contains(rowItem.externalID)) {
                    if (rowItem.isFavourite) {
                        rowItem.isFavourite = false
                        mPropertyListAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Overridable factory for the card adapter. It always passes false as the last constructor
     * argument.
     */
    open fun getMultiViewListAdapter(context: Context, propertyInfoList: List<PropertyInfo>, mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase, currencyUtils: CurrencyRepository, areaUtils: AreaRepository, propertySearchQueryModel: PropertySearchQueryModel?,
                                     constraints: BaseFilterConstraints?,
                                     onClickListener: MultiViewListingAdapter.OnClickListener,listingAdapterViewTypeEnum: ListingAdapterViewTypeEnum,
                                     isLtrMode: Boolean, stringResourceFormatter: BaseStringResourceFormatter,
                                     isLddPropertiesEnabled: Boolean
    ): MultiViewListingAdapter {
        return MultiViewListingAdapter(context, propertyInfoList, mapBoxStaticImageGenerator, currencyUtils, areaUtils, propertySearchQueryModel, constraints, onClickListener,listingAdapterViewTypeEnum,isLtrMode,stringResourceFormatter,isLddPropertiesEnabled, false)
    }

    companion object {
        private val MAP_START_ZOOM: Double =  Configuration.MAP_START_ZOOM
        /**
         * Zoom range applied when the map style loads.
         */
        private const val MAP_MIN_ZOOM = 4.0
        private const val MAP_MAX_ZOOM = 20.0
        /**
         * Feature property holding each marker's listing count, read by all three label
         * expressions and by the cluster sum.
         */
        const val PROPERTY_COUNT = "property_count"
        /**
         * Request code for detail screens opened from a card, compared in onActivityResult.
         */
        const val REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_MAP_SEARCH = 111
        private const val CLUSTERED_PROPERTY_SUM = "clustered_property_sum"
        /**
         * Source and layer ids are shared by the add and remove helpers, so a rebuild always finds
         * the previous ones.
         */
        private const val MARKER_SOURCE_ID = "marker_source_id"
        private const val SELECTED_MARKER_SOURCE_ID = "selected_marker_source_id"
        private const val SELECTED_PROPERTY_LAYER_ID = "selected_property_layer_id"
        private const val PROPERTY_LAYER_ID = "property_layer_id"
        private const val CLUSTER_LAYER_ID = "cluster_layer_id"

        /**
         * Image ids must match the names registered in initLayerIcons, because the layer
         * expressions refer to them by these strings.
         */
        private const val CLUSTER_MARKER_DEFAULT = "cluster_marker_default"
        private const val PROPERTY_MARKER_SELECTED_1 = "property_marker_selected_1"
        private const val PROPERTY_MARKER_SELECTED_2 = "property_marker_selected_2"
        private const val PROPERTY_MARKER_SELECTED_3 = "property_marker_selected_3"
        private const val PROPERTY_MARKER_DEFAULT_1 = "property_marker_default_1"
        private const val PROPERTY_MARKER_DEFAULT_2 = "property_marker_default_2"
        private const val PROPERTY_MARKER_DEFAULT_3 = "property_marker_default_3"
    }

}
