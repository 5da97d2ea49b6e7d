/*
 * Builds a property-search home screen: a collapsing app-bar header, in one of two layouts, above
 * a RecyclerView whose sections are held in dataList and drawn by HomeSectionsAdapter.
 * onViewCreated finds the views, picks the header, builds the section list, wires LiveData
 * observers and the adapter, and then requests data after a 500 ms delay. Results come back
 * through the observers and the onObserve callbacks, which either fill a section in the adapter or
 * remove it when no data arrives. The nearby-locations section depends on GPS state and location
 * permission, which are checked again on resume, on taps, and on permission and settings results.
 * Sticky EventBus events (login status, viewed/contacted status) are received only between onStart
 * and onStop, and login changes decide whether favourites and saved searches are fetched again.
 */
package com.ixrotor.main.views.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adjust.sdk.Adjust
import com.ixrotor.main.AppApplication
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.ixrotor.main.browselisting.ui.SearchResultsFragment
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.ixrotor.main.enums.HomeSectionType
import com.ixrotor.main.models.PropertyTypeInfo2
import com.ixrotor.main.models.SectionItem
import com.ixrotor.main.scenes.home.adapters.HomeSectionsAdapter
import com.ixrotor.main.utils.AnalyticsBundleUtils
import com.ixrotor.main.utils.constant.AppConstants2
import com.ixrotor.main.utils.constants.AppConstants
import com.ixrotor.main.viewmodels.UserViewModel
import com.ixrotor.main.views.activities.BlogActivity
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.enums.FavouriteSavedTabsEnum
import com.talrinia.browselisting.event.PropertyViewedContactedEvent
import com.talrinia.browselisting.ui.PropertyViewedContactedBottomSheet
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.StatusBarStyleListener
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.BlogItemModel
import com.talrinia.common.model.FavouritesModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.PurposeModel
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.ui.dialog.ConfirmationDialog
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.GPSTracker
import com.talrinia.common.util.Logger
import com.talrinia.common.util.VerticalRecyclerItemMarginDecoration
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.lamudi.gamoraid.R
import events.UserLoginStatusChanged as UserLoginStatusChangedEvent
import listeners.HomeItemSelectListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 * Serves as the home screen's section click listener, the host activity's back-press and
 * profile-change listener, and a status-bar style provider, on top of the shared BaseFragment with
 * UserViewModel.
 */
class HomeFragmentRevision1 : BaseFragment<UserViewModel, ViewDataBinding>(), HomeActivity.BackPressListener,
    HomeItemSelectListener, StatusBarStyleListener,
    ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Late-initialised and not assigned in this class; startLocationActivity and switchLanguage
     * read it, so it must be set before either runs or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appBaseViewModel: AppViewModel

    /**
     * Looked up in onViewCreated; used as the snackbar anchor and as the view that posts the
     * delayed data load.
     */
    var homeRootLayout: CoordinatorLayout? = null
    var homeSectionRv: RecyclerView? = null

    /**
     * The stub is inflated only by setNoInternetUI, so noInternetLayout stays null until then and
     * hideNoInternetLayout does nothing before that.
     */
    var noInternetLayoutVs: ViewStub? = null
    var noInternetLayout: View? = null
    var appBar: AppBarLayout? = null

    /**
     * Bound to the main looper so the delayed work in onViewedContactedEvent runs on the UI
     * thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Only the revision 2 header has searchViewButton2; it stays null with revision 1, and the ?.
     * calls then do nothing.
     */
    var searchViewButton2: View? = null
    var searchViewButton: FrameLayout? = null
    var bottomContainer: View? = null

    /**
     * Starting elevation of the main search button, captured only in initHeaderRev2; with revision
     * 1 it stays 0, so the elevation formula always gives 0.
     */
    var elevation = 0F

    /**
     * Search button height when the bar is fully expanded; the offset listeners shrink it toward
     * actualHeight minus heightDiff as the bar collapses.
     */
    var actualHeight = 0

    var heightDiff = 0

    /**
     * Full bottom-container paddings at full collapse; the offset listeners scale them by the
     * collapse fraction, so they are 0 when the bar is expanded.
     */
    var leftPadding = 0
    var rightPadding = 0
    var topBottomPadding = 0

    var drawerToggleHome: ImageButton? = null

    var buyRentRg: RadioGroup? = null
    var buyRb: RadioButton? = null
    var rentRb: RadioButton? = null

    var collapseToolbar: CollapsingToolbarLayout? = null

    var toolbar: Toolbar? = null

    var imgCenter: ImageView? = null

    /**
     * Collapse fraction at which the search button elevation was last set; elevation is only
     * recomputed after the fraction moves more than 0.1 from here.
     */
    var previousOffset = 0F

    /**
     * Last collapse fraction handled; an equal fraction in the next callback returns early and
     * skips the view updates.
     */
    var previousScroll = 0F
    var toolbarBackground: View? = null
    var icBuildings: ImageView? = null
    /**
     * Becomes true after the first login-status event has been handled; until then
     * onUserLoginStatusChanged does no refresh work.
     */
    var skipFirstLoginChange: Boolean = false
    /**
     * Set by updateSavedSearches and cleared by the next logged-in status event, which uses it to
     * decide whether the saved searches need fetching again.
     */
    private var isItemUpdated: Boolean = false

    /**
     * Passed to the adapter's constructor in onViewCreated, so populateSectionList and
     * showHideLocationPermissionUI change the adapter's sections by changing this list; the
     * onObserve guards compare its size with a section's order value.
     */
    private val dataList: ArrayList<SectionItem> = ArrayList()

    /**
     * Created on first access, using whatever context the fragment has at that moment.
     */
    private val gpsTracker: GPSTracker by lazy { GPSTracker(context) }
    private var favoritesModeListLoggedIn: LiveData<ApiResult<List<FavouritesModel>>>? = null
    private var favoritesModelListLoggedOut: LiveData<List<FavouritesModel>>? = null
    /**
     * Typed as Any, so hideInternetSnackBar checks for a Snackbar before dismissing it.
     */
    private var snackBar: Any? = null
    private var adapter: HomeSectionsAdapter? = null
    var userLoggedIn: Boolean = false


    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Location resolved for the current search query's popular location ID;
     * populatePopularSearches and onPopularSearchClickListener reuse it while the ID still
     * matches.
     */
    var popularLocationInfo: LocationInfo? = null

    /**
     * Lookup used to build saved-search query models; it collects entries across calls and nothing
     * here clears it.
     */
    private val locationInfoHashMap: HashMap<String, LocationInfo> = HashMap()

    /**
     * Time from SystemClock.elapsedRealtime of the last accepted section click, used by onClick to
     * drop taps that come within TAP_DELAY_MILLI_SEC.
     */
    private var mLastClickTime: Long = 0

    private val eventBus: EventBus by lazy { EventBus.getDefault() }


    override fun getLayoutRes(): Int {
        return R.layout.fragment_home_revision_1
    }

    override fun getViewModel(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun getScreenResId(): Int {
        return R.string.home
    }

    /**
     * Revision 2 header gets its own status bar colour; revision 1 uses black.
     */
    override fun getStatusBarBgColor(): Int {
        return if (viewModel.shouldUseHeaderRev2()) R.color.bg_toolbar_home_screen_rev_2 else com.talrinia.locations.R.color.black
    }

    /**
     * Status bar icons stay dark at any scroll position.
     */
    override fun isStatusBarContentLight(scrollY: Int): Boolean {
        return false
    }

    /**
     * Used to deep-copy search query models through PropertySearchQueryModel.clone, so the saved
     * last search does not share state with the live query.
     */
    var gson: Gson = Gson()
    /**
     * Sent in the unfavourite sticky event when a favourite-removal result succeeds.
     */
    var externalId: String = ""

    /**
     * Removes the favourites section when no data arrives, but only if dataList is larger than
     * that section's order value; after an offline start the list is empty, so nothing is removed.
     */
    override fun onObserve(event: ViewModelEventsEnum, data: Any?) {
        super.onObserve(event, data)
        if (isAdded && event == ViewModelEventsEnum.ON_NO_DATA_RECEIVED) {
            if (dataList.size > HomeSectionType.FAVORITES_SECTION.order.toInt()) {
                adapter?.removeSection(HomeSectionType.FAVORITES_SECTION)
            }
        }
    }

    /**
     * Result of an indexed request; the index picks the request group, and only events that arrive
     * while the fragment is attached are handled.
     */
    override fun onObserve(event: ViewModelEventsEnum, i: Int, data: Any?) {
        super.onObserve(event, i, data)
        if (isAdded) {
            // Cases related to Saved Searches
            if (22 == i) {
                when (event) {
                    ViewModelEventsEnum.ON_NO_DATA_RECEIVED -> {
                        // The size check keeps removeSection from running when the list is too
                        // short to hold the saved-searches section, for example when the screen
                        // started offline.
                        if (dataList.size > HomeSectionType.SAVED_SEARCHES_SECTION.order.toInt()) {
                            adapter?.removeSection(HomeSectionType.SAVED_SEARCHES_SECTION)
                        }
                    }

                    ViewModelEventsEnum.NO_INTERNET_CONNECTION -> showInternetErrorSnackbar(
                        true,
                        homeRootLayout,
                        Gravity.BOTTOM,
                        R.id.snackbar
                    )

                    else -> {}
                }
            }
            // Cases related to Favourites
            if (10 == i) {
                when (event) {
                    ViewModelEventsEnum.ON_NO_DATA_RECEIVED -> {
                        // remove section here
                        if (dataList.size > HomeSectionType.FAVORITES_SECTION.order.toInt()) {
                            adapter?.removeSection(HomeSectionType.FAVORITES_SECTION)
                        }
                    }

                    ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                        showInternetErrorSnackbar(
                            true,
                            homeRootLayout,
                            Gravity.BOTTOM,
                            R.id.snackbar
                        )
                    }

                    else -> {}
                }
            }
            // Cases related to Mark of Favourites
            if (33 == i) {
                when (event) {
                    ViewModelEventsEnum.ON_DATA_RECEIVED -> {
                        // The unfavourite is broadcast first and the favourites are fetched
                        // afterwards, so other screens learn of the removal even if the new list
                        // is slow to load.
                        postPropertyUnFavoriteEvent(externalId)
                        getFavoritesList()
                    }

                    ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                        showInternetErrorSnackbar(
                            true,
                            homeRootLayout,
                            Gravity.BOTTOM,
                            R.id.snackbar
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Saved-search responses are consumed once through getContentIfNotHandled. An empty or null
     * list removes the section; otherwise at most ITEMS_PER_PAGE entries are kept, their locations
     * are requested, and the result goes to onSavedSearchesLocationsLoaded. For example, 8 saved
     * searches become the first 5.
     */
    private fun addObservers() {
        viewModel.saveSearchInfoLiveData.observe(viewLifecycleOwner) {
            val response = it.getContentIfNotHandled() ?: return@observe
            if (response.data.isNullOrEmpty()) {
                adapter?.removeSection(HomeSectionType.SAVED_SEARCHES_SECTION)
            } else {

                // The non-null assertion holds because the isNullOrEmpty branch above has already
                // ruled out null.
                val savedSearchList = if (response.data!!.size > ITEMS_PER_PAGE) {
                    response.data?.let { r -> r.take(ITEMS_PER_PAGE) }
                } else {
                    response.data
                }
                // Each response attaches a new observer to the LiveData returned for these IDs,
                // tied to the view lifecycle.
                viewModel.getLocationsByIdsDynamic(viewModel.getLocationIdsToFetch(savedSearchList))
                    .observe(viewLifecycleOwner) { onSavedSearchesLocationsLoaded(savedSearchList, it) }
            }

        }

        // An empty blog list removes the blog section instead of showing an empty row.
        viewModel.blogLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                adapter?.setBlogItemsList(it)
            } else {
                adapter?.removeSection(HomeSectionType.BLOG_SECTION)
            }
        }
    }

    /**
     * Coordinates are passed as strings with the default city level; results come back through the
     * nearbyLocations observer set in addNearbyLocationObserver.
     */
    private fun fetchLocationsFromAlgolia(lat: String, lng: String) {
        viewModel.fetchNearbyLocationsFromAlgolia(
            lat, lng,
            AppConstants.DEFAULT_CITY_LEVEL, 5
        )
    }

    /**
     * Only starts the request; results for the logged-in and logged-out paths come back through
     * the two observers in initObservers.
     */
    internal fun getFavoritesList() {
        if (viewModel.getAppUserManager().isUserLoggedIn()) {
            getFavoritesForLoggedInUser()
        } else {
            getFavoritesForLoggedOutUser()
        }
    }

    private fun getLogoBasedOnLanguage(): Int {
        return if (Configuration.getLanguageEnum(viewModel.preferenceHandler) === LanguageEnum.PRIMARY_LANGUAGE) {
            R.drawable.ic_logo_primary_lang
        } else {
            R.drawable.ic_logo_secondary_lang
        }
    }

    /**
     * Creates the location client once, then reads the last known location when GPS tracking is
     * on. A null fix or exactly 0.0/0.0 removes the nearby section; any other fix is given to the
     * adapter and used for the nearby query. Permission is not checked here, so callers check it
     * first. With GPS off, the permission prompt is shown inside the section.
     */
    private fun getNearbyLocations() {
        if (fusedLocationProviderClient == null)
            fusedLocationProviderClient = context?.let { LocationServices.getFusedLocationProviderClient(it) }

        if (gpsTracker.isGPSTrackingEnabled) {
            fusedLocationProviderClient?.lastLocation?.addOnSuccessListener { location ->
                if (location != null) {
                    val lat = location.latitude
                    val lng = location.longitude
                    if (lat == 0.0 && lng == 0.0) {
                        adapter?.removeSection(HomeSectionType.NEARBY_LOCATIONS_SECTION)
                        return@addOnSuccessListener
                    }
                    adapter?.setSourceLocation(lat, lng)
                    fetchLocationsFromAlgolia(lat.toString(), lng.toString())
                } else {
                    adapter?.removeSection(HomeSectionType.NEARBY_LOCATIONS_SECTION)
                }

            }

        } else {
            showHideLocationPermissionUI(true)
        }
    }

    /**
     * The observer is attached only when the LiveData has no active observer and the view exists,
     * because viewLifecycleOwner needs a view. For each non-null query it updates the stored
     * query, the last-search text, a cloned last-search model and the popular searches.
     * isUpdateSearchView is recomputed only when the query changed, and it is false while a
     * SearchResultsFragment sits on top under "FilterSearch".
     */
    private fun getPropertySearchQuery() {
        viewModel.propertySearchQuery?.run {
            if (!this.hasActiveObservers() && view != null)
                this.observe(viewLifecycleOwner) {
                    if (it != null) {
                        it.isAreaUnitSelected = true
                        if (viewModel.propertySearchQueryModel != it) {
                            viewModel.isUpdateSearchView = (
                                !((activity as? HomeActivity)
                                    ?.findFragmentOnTop("FilterSearch") is SearchResultsFragment)
                            )
                        }
                        viewModel.propertySearchQueryModel = it
                        viewModel.makeLastSearch(context)
                        viewModel.lastPropertySearchQueryModel =
                            PropertySearchQueryModel.clone(gson, it)
                        showHideLastSearchView()
                        populatePopularSearches()
                    }
                }
        }
    }

    /**
     * Saved searches are requested only when the logged-in user has an auth key; the response
     * comes back through saveSearchInfoLiveData in addObservers.
     */
    private fun getSavedSearchesList() {
        val authKey = viewModel.loginUser?.profile?.authKey
        authKey?.let {
            viewModel.processSavedSearchesListingRequest()
        }
    }

    private fun hideInternetSnackBar() {
        if (snackBar is Snackbar) {
            (snackBar as Snackbar?)?.dismiss()
        }
        // Cleared even when it did not hold a Snackbar, so the next check starts empty.
        snackBar = null
    }

    private fun hideNoInternetLayout() {
        noInternetLayout?.visibility = View.GONE
    }

    /**
     * The section list is rebuilt before sortAndNotify so the adapter sorts and redraws the new
     * sections; the data requests then follow through the usual delayed load.
     */
    private fun hideNoInternetLayoutAndTryAgain() {
        hideNoInternetLayout()
        populateSectionList()
        adapter?.sortAndNotify()
        populateSectionsData()
    }

    /**
     * Shared by both header revisions. It must run before anything reads imgCenter,
     * searchViewButton, toolbar or bottomContainer, and it sets the language logo and the search
     * and menu click handlers.
     */
    private fun initCommonHeaderViews(headerView: View) {
        imgCenter = headerView.findViewById(R.id.img_center)
        collapseToolbar = headerView.findViewById(R.id.collapse_toolbar)
        drawerToggleHome = headerView.findViewById(com.talrinia.locations.R.id.drawerToggle)
        searchViewButton = headerView.findViewById(R.id.searchViewButton)
        toolbar = headerView.findViewById(com.talrinia.networking.R.id.toolbar)
        bottomContainer = headerView.findViewById(R.id.bottom_container)

        imgCenter?.setImageResource(getLogoBasedOnLanguage())
        searchViewButton?.setOnClickListener { view -> startLocationActivity(view) }

        drawerToggleHome?.setOnClickListener { openMoreScreen() }
    }

    /**
     * Inflates the revision 1 header straight into the app bar and sets up its collapse animation.
     * The paddings depend on measured widths, so a layout listener fills them in once the views
     * have size. The offset listener then turns the collapse fraction into logo fade, button
     * height and container padding.
     */
    private fun initHeaderRev1() {
        val headerView = LayoutInflater.from(context)
            .inflate(R.layout.row_home_screen_header_revison_1, appBar)

        initCommonHeaderViews(headerView)

        val ivSwitchLanguage = headerView.findViewById<TextView>(R.id.iv_switch_language)
        ivSwitchLanguage.setOnClickListener { switchLanguage() }

        // Widths are 0 until measured, so the listener keeps running until either padding comes
        // out positive and then removes itself; the primary language puts the drawer toggle on the
        // left and the language switch on the right, and other languages swap them.
        toolbar?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (isAdded) {
                    if (Configuration.getLanguageEnum(viewModel.preferenceHandler).value
                        == LanguageEnum.PRIMARY_LANGUAGE.value
                    ) {
                        leftPadding =
                            if (drawerToggleHome != null) drawerToggleHome!!.width else 0
                        rightPadding =
                            ivSwitchLanguage.width
                    } else {
                        leftPadding =
                            ivSwitchLanguage.width
                        rightPadding =
                            if (drawerToggleHome != null) drawerToggleHome!!.width else 0
                    }

                    if (leftPadding > 0 || rightPadding > 0)
                        toolbar?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }
        })

        // Pixel sizes for the search-button height animation and the container padding, read from
        // dimension resources.
        topBottomPadding = resources.getDimension(com.talrinia.locations.R.dimen._26sdp).toInt()
        actualHeight = resources.getDimension(com.talrinia.locations.R.dimen._42sdp).toInt()
        heightDiff = resources.getDimension(com.talrinia.networking.R.dimen._8sdp).toInt()

        appBar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // offsetAlpha is the collapse fraction, from 0 when expanded to 1 when fully
                // collapsed; a vertical offset of -150 with a scroll range of 300 gives 0.5.
                val offset = Math.abs(verticalOffset).toFloat()
                val offsetAlpha: Float =
                    offset / appBarLayout.totalScrollRange

                if (previousScroll == offsetAlpha) {
                    return
                }
                previousScroll = offsetAlpha
                // The logo fades three times faster than the bar collapses: a fraction of 0.15
                // gives about 0.5 alpha, and by 0.3 it is near 0. Past 0.3 it is forced to 0, and
                // only set again if it is not 0 already.
                val alpha = 0f.coerceAtLeast(1 - 3.3f * offsetAlpha)

                if (offsetAlpha <= 0.3f) {
                    imgCenter?.alpha = alpha
                } else if (imgCenter?.alpha != 0f) {
                    imgCenter?.alpha = 0f
                }

                // Elevation changes only in steps larger than 0.1 of the fraction, which avoids
                // setting it on every pixel; it drops linearly toward 0 at full collapse.
                if (abs(previousOffset - offsetAlpha) > 0.1) {
                    previousOffset = offsetAlpha
                    searchViewButton?.elevation = elevation - (elevation * offsetAlpha)
                }

                // Height goes from actualHeight to actualHeight minus heightDiff; with 120 px and
                // 24 px, a fraction of 0.5 gives 108. The cast requires the button's parent to
                // give FrameLayout.LayoutParams, or it throws.
                val params = (searchViewButton?.layoutParams as FrameLayout.LayoutParams).apply {
                    height = (actualHeight - (heightDiff * offsetAlpha)).toInt()
                }
                searchViewButton?.layoutParams = params

                // Padding grows from 0 to the full side paddings, with half of topBottomPadding on
                // top and on bottom, so the container narrows beside the toolbar icons as the bar
                // collapses.
                bottomContainer?.let { container ->
                    container.setPadding(
                        (leftPadding * offsetAlpha).toInt(),
                        ((topBottomPadding / 2) * offsetAlpha).toInt(),
                        (rightPadding * offsetAlpha).toInt(),
                        ((topBottomPadding / 2) * offsetAlpha).toInt()
                    )

                }
            }
        })
    }

    /**
     * Revision 2 header: the same common views plus a buy/rent radio group, a toolbar background,
     * a buildings image and a second search button that shows only at full collapse. The main
     * button's elevation is captured here as the value the offset listener scales down.
     */
    private fun initHeaderRev2() {
        val headerView = LayoutInflater.from(context)
            .inflate(R.layout.row_home_screen_header_revision_2, appBar)

        initCommonHeaderViews(headerView)

        buyRentRg = headerView.findViewById(R.id.buy_rent_rg)
        buyRb = headerView.findViewById(R.id.buy_rb)
        rentRb = headerView.findViewById(R.id.rent_rb)
        toolbarBackground = headerView.findViewById(R.id.toolbar_background)
        icBuildings = headerView.findViewById(R.id.ic_buildings)

        searchViewButton2 = headerView.findViewById(R.id.searchViewButton2)
        searchViewButton2?.setOnClickListener { view -> startLocationActivity(view) }
        elevation = searchViewButton?.elevation ?: 0f

        toolbar?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (isAdded) {
                    if (Configuration.getLanguageEnum(viewModel.preferenceHandler).value
                        == LanguageEnum.PRIMARY_LANGUAGE.value
                    ) {
                        // The drawer-toggle side gets the toggle width minus 18sdp and the other
                        // side gets a small fixed inset; the sides swap for the non-primary
                        // language.
                        leftPadding = ((if (drawerToggleHome != null) drawerToggleHome!!.width else 0) -
                                resources.getDimension(com.talrinia.locations.R.dimen._18sdp)
                                ).toInt()
                        rightPadding = resources.getDimension(com.talrinia.locations.R.dimen._6sdp).toInt()
                    } else {
                        leftPadding = resources.getDimension(com.talrinia.networking.R.dimen._5sdp).toInt()
                        rightPadding = ((if (drawerToggleHome != null) drawerToggleHome!!.width else 0) -
                                resources.getDimension(com.talrinia.locations.R.dimen._18sdp)
                                ).toInt()
                    }

                    if (leftPadding > 0 || rightPadding > 0)
                        toolbar?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }
        })

        topBottomPadding = resources.getDimension(com.talrinia.locations.R.dimen._26sdp).toInt()
        actualHeight = resources.getDimension(com.talrinia.locations.R.dimen._42sdp).toInt()
        heightDiff = resources.getDimension(com.talrinia.networking.R.dimen._8sdp).toInt()

        // Pivot goes to the bottom corner on the side chosen by language, so the buildings image
        // shrinks toward that corner; if the view has not been measured yet, fixed 100sdp and
        // 110sdp sizes are used. The listener removes itself after its first run.
        icBuildings?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val width = if ((icBuildings?.width ?: 0) > 0) icBuildings?.width else
                    resources.getDimension(com.talrinia.locations.R.dimen._100sdp).toInt()
                val height = if ((icBuildings?.height ?: 0) > 0) icBuildings?.height else
                    resources.getDimension(com.talrinia.locations.R.dimen._110sdp).toInt()

                if (Configuration.getLanguageEnum(viewModel.preferenceHandler).value
                    == LanguageEnum.PRIMARY_LANGUAGE.value
                ) {
                    icBuildings?.pivotX = (width ?: 0).toFloat()
                } else {
                    icBuildings?.pivotX = 0F
                }

                icBuildings?.pivotY = (height ?: 0).toFloat()

                icBuildings?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        appBar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val offset = Math.abs(verticalOffset).toFloat()
                val offsetAlpha: Float =
                    offset / appBarLayout.totalScrollRange

                if (previousScroll == offsetAlpha) {
                    return
                }
                previousScroll = offsetAlpha
                val alpha = 0f.coerceAtLeast(1 - 3.3f * offsetAlpha)
                // Radio group alpha holds at 1 up to a fraction of 0.15 and then falls 2.5 times
                // as fast, reaching 0 at 0.55, which matches the cutoff below; at 0.35 it is 0.5.
                val alpha2 = 1 - (0f.coerceAtLeast(offsetAlpha - 0.15f) * 2.5f)
                // Scale reaches 0 at a fraction of 0.5, matching its cutoff; at 0.3 the image is
                // at 0.5 scale.
                val icBuildingsScale = 1 - (0f.coerceAtLeast(offsetAlpha - 0.10f) * 2.5f)
                // Alpha reaches about 0 at a fraction of 0.43, matching its cutoff; at 0.2 it is
                // 0.7.
                val icBuildingsAlpha = 1 - (0f.coerceAtLeast(offsetAlpha - 0.10f) * 3f)

                if (offsetAlpha <= 0.3f) {
                    imgCenter?.alpha = alpha
                } else if (imgCenter?.alpha != 0f) {
                    imgCenter?.alpha = 0F
                }

                if (offsetAlpha <= 0.55f) {
                    buyRentRg?.alpha = alpha2
                } else if (buyRentRg?.alpha != 0f) {
                    buyRentRg?.alpha = 0F
                }

                if (offsetAlpha <= 0.50f) {
                    icBuildings?.scaleX = icBuildingsScale
                    icBuildings?.scaleY = icBuildingsScale
                } else {
                    if (icBuildings?.scaleX != 0f) {
                        icBuildings?.scaleX = 0f
                    }

                    if (icBuildings?.scaleY != 0f) {
                        icBuildings?.scaleY = 0f
                    }
                }

                if (offsetAlpha <= 0.43f) {
                    icBuildings?.alpha = icBuildingsAlpha
                } else if (icBuildings?.alpha != 0f) {
                    icBuildings?.alpha = 0F
                }

                if (abs(previousOffset - offsetAlpha) > 0.1) {
                    previousOffset = offsetAlpha
                    searchViewButton?.elevation = elevation - (elevation * offsetAlpha)
                }

                val params = (searchViewButton?.layoutParams as FrameLayout.LayoutParams).apply {
                    height = (actualHeight - (heightDiff * offsetAlpha)).toInt()
                }
                searchViewButton?.layoutParams = params

                bottomContainer?.let { container ->
                    container.setPadding(
                        (leftPadding * offsetAlpha).toInt(),
                        ((topBottomPadding / 2) * offsetAlpha).toInt(),
                        (rightPadding * offsetAlpha).toInt(),
                        ((topBottomPadding / 2) * offsetAlpha).toInt()
                    )

                }

                // The toolbar background stays hidden until a fraction of 0.9 and then rises to
                // full at 1.0; 0.95 gives 0.5.
                if (offsetAlpha >= 0.90f) {
                    toolbarBackground?.alpha = 0f.coerceAtLeast(offsetAlpha - 0.90f) * 10
                } else if (toolbarBackground?.alpha != 0f) {
                    toolbarBackground?.alpha = 0F
                }

                when {
                    offsetAlpha < 1 -> searchViewButton2?.visibility = View.INVISIBLE
                    else -> {
                        searchViewButton2?.visibility = View.VISIBLE
                        searchViewButton?.elevation = 0f
                    }
                }
            }
        })

        // Runs after the radio buttons are found, since it reads and wires them.
        setRadioGroup()
    }

    /**
     * Logged-in favourites count only on ApiSuccess; offline favourites are always passed on. Each
     * handler checks the current login state itself, so a result from the other source is ignored.
     */
    private fun initObservers() {
        viewModel.favouriteModelLiveData.observe(viewLifecycleOwner) {
            if (it is ApiSuccess) {
                loggedInFavObserver(it.data)
            }
        }

        viewModel.offlineFavouriteModelLiveData.observe(viewLifecycleOwner) {
            loggedOutFavObserver(it)
        }
    }

    /**
     * Returns false when the fragment has no context, so callers treat a detached fragment as
     * lacking permission.
     */
    private fun isLocationAccessPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            context ?: return false,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun isNotificationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            context ?: return false,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Ignores server favourites once the user is logged out; otherwise it stores them and resolves
     * them into property items.
     */
    private fun loggedInFavObserver(data: List<FavouritesModel>) {
        if (!viewModel.getAppUserManager().isUserLoggedIn()) {
            return
        }
        viewModel.setFavoritesModelsList(data)
        processFavServerRequest()

    }

    /**
     * Mirror of loggedInFavObserver for the offline list, which is ignored while a user is logged
     * in.
     */
    internal fun loggedOutFavObserver(favoritesModels: List<FavouritesModel>) {
        if (viewModel.getAppUserManager().isUserLoggedIn()) {
            return
        }
        viewModel.setFavoritesModelsList(favoritesModels)
        processFavServerRequest()
    }

    /**
     * Opens this app's details page in system settings; onActivityResult checks the location
     * permission again under REQUEST_APP_SETTINGS.
     */
    private fun openAppSettingScreen() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:com.lamudi.gamoraid")
        )
        startActivityForResult(intent, REQUEST_APP_SETTINGS)
    }

    /**
     * Opens the search screen on the model; the flags go to FilterSearchActivity.open in its order
     * (results shown, filters allowed, simple animation, the saved search edited, the source, from
     * the activity log).
     */
    private fun openBottomNavSearch(
        model: PropertySearchQueryModel,
        isResultBtnShowing: Boolean = true,
        isShowSearchField: Boolean = true,
        isShowMenus: Boolean = true,
        savedEditInfo: SavedSearchInfo? = null,
        sourceFragment: String = HomeActivity.TAG,
        isShowFavContactBadgeInSearchResults: Boolean = false,
        flowType: String? = FlowTypeEnum.FLOW_TYPE_LISTING.value
    ) {
        // Nothing opens when the fragment has no activity; this module's FilterSearchActivity
        // class is passed as the screen to launch.
        val host = activity ?: return
        com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
            host,
            model,
            isResultBtnShowing,
            isShowSearchField,
            isShowMenus,
            savedEditInfo,
            sourceFragment,
            isShowFavContactBadgeInSearchResults,
            flowType,
            FilterSearchActivity::class.java
        )
    }

    /**
     * The blog path depends on the app language; onClick builds its blog URL from the same two
     * paths.
     */
    private fun populateBlogSection() {
        viewModel.getBlogItemsList(
            if (Configuration.getLanguageEnum(viewModel.preferenceHandler) == LanguageEnum.PRIMARY_LANGUAGE)
                "market-trends/" else "اتجاهات-السوق"
        )
    }

    /**
     * Nothing happens offline. With GPS on, nearby loading depends on getNearbyLocations, which
     * does not check the permission itself.
     */
    private fun populateNearbyLocations() {
        if (viewModel.isConnectedToInternet().not()) return
        if (gpsTracker.isGPSTrackingEnabled) {
            getNearbyLocations()
        } else {
            showHideLocationPermissionUI(true)
        }
    }

    /**
     * The popular location is fetched again only when none is cached or its ID no longer matches
     * the current query. The popular list goes to the adapter right away and does not wait for
     * that lookup.
     */
    private fun populatePopularSearches() {
        if (popularLocationInfo == null || popularLocationInfo?.locationId != viewModel.getPopularLocationId(
                viewModel.propertySearchQueryModel
            )
        ) {
            viewModel.getLocationAgainstId(viewModel.propertySearchQueryModel)
                .observe(viewLifecycleOwner) {
                    if (it != null) {
                        popularLocationInfo = it
                    }
                }
        }
        adapter?.setPopularSearchesList(viewModel.getPopularSearchList())
    }

    /**
     * Rebuilds the section list in a fixed order. Commute search depends on a remote-config flag,
     * last search on a non-empty last search, and saved searches on login; favourites, popular
     * searches, nearby locations and blog are always added. A logged-out user with the flag off
     * and no last search gets four sections. Each item list starts empty and is filled later.
     */
    private fun populateSectionList() {
        dataList.clear()
        if (viewModel.firebaseRemoteConfig().getBoolean("is_nbs_enabled")) {
            dataList.add(
                SectionItem(
                    HomeSectionType.COMMUTE_SEARCH,
                    ArrayList<Any>()
                )
            )
        }
        if (viewModel.lastSearch.get()?.isNotEmpty() == true) {
            dataList.add(SectionItem(HomeSectionType.LAST_SEARCH_SECTION, ArrayList<Any>()))
        }
        if (viewModel.getAppUserManager().isUserLoggedIn()) {
            dataList.add(
                SectionItem(
                    HomeSectionType.SAVED_SEARCHES_SECTION,
                    ArrayList<Any>()
                )
            )
        }
        dataList.add(SectionItem(HomeSectionType.FAVORITES_SECTION, ArrayList<Any>()))
        dataList.add(SectionItem(HomeSectionType.POPULAR_SEARCHES_SECTION, ArrayList<Any>()))
        dataList.add(SectionItem(HomeSectionType.NEARBY_LOCATIONS_SECTION, ArrayList<Any>()))
        dataList.add(SectionItem(HomeSectionType.BLOG_SECTION, ArrayList<Any>()))
    }

    private fun populateSectionsData() {
        // The 500 ms delay runs after onViewCreated returns, and connectivity is checked again
        // when the delay fires, so a connection lost in between skips every request.
        homeRootLayout?.postDelayed({
            if (viewModel.isConnectedToInternet()) {
                getPropertySearchQuery()
                getSavedSearchesList()
                getFavoritesList()
                populateBlogSection()
                requestMissingPermissions()
            }
        }, 500L)
    }

    /**
     * Keeps one sticky event that collects every unfavourited ID. If the event already holds A and
     * B is unfavourited, the same instance now holds A and B and is posted again.
     */
    internal fun postPropertyUnFavoriteEvent(externalID: String) {
        val event =
            eventBus.getStickyEvent(PropertyUnFavoriteEvent::class.java)
        if (event == null) {
            eventBus.postSticky(PropertyUnFavoriteEvent(mutableListOf(externalID)))
        } else {
            event.externalId.add(externalID)
            eventBus.postSticky(event)
        }
    }

    /**
     * No observer is attached when the request returns null. At most ITEMS_PER_PAGE properties are
     * shown, and the same capped list is stored in propertyInfoList, which onActivityResult and
     * onViewedContactedEvent later update.
     */
    private fun processFavServerRequest() {
        viewModel.processFavouritesAlgoliaRequest(true)?.observe(viewLifecycleOwner) {
            val model = if (it.size > ITEMS_PER_PAGE) {
                it.take(ITEMS_PER_PAGE)
            } else {
                it
            }
            adapter?.setFavoritesList(model)
            viewModel.propertyInfoList = model as MutableList<PropertyInfo>
        }
    }

    /**
     * EventBus throws when a subscriber registers twice, so this checks first; it is called from
     * onStart and from the updateHomeFragmentEventBus observer.
     */
    private fun registerEventBus() {
        if (!eventBus.isRegistered(this@HomeFragmentRevision1)) {
            eventBus.register(this@HomeFragmentRevision1)
        }
    }

    /**
     * The result comes back in onActivityResult under REQUEST_GPS_SETTINGS.
     */
    private fun requestGPSSettings() {
        startActivityForResult(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            REQUEST_GPS_SETTINGS
        )
    }

    /**
     * With no context the let gives null, which is not PERMISSION_GRANTED, so the permission is
     * added to the list. When the permission is already granted, nearby locations load straight
     * away.
     */
    private fun requestLocationPermission() {
        val permissionsList = ArrayList<String>()
        context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }.let {
            if (it != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                showHideLocationPermissionUI(true)
            } else {
                populateNearbyLocations()
            }
        }
        requestPermissions(permissionsList.toTypedArray(), PERMISSION_REQUEST_CODE)
    }

    /**
     * Collects the notification permission (Android 13 and up, not granted, no rationale pending)
     * and, when missing, the location permission, which also shows the permission prompt in the
     * nearby section. With location granted, nearby locations load now. The system request is made
     * only when attached and something is missing, and answers arrive in
     * onRequestPermissionsResult.
     */
    private fun requestMissingPermissions() {
        val permissionsList = ArrayList<String>()

        if (shouldRequestNotificationPermission()) {
            permissionsList.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        if (!isLocationAccessPermissionGranted()) {
            permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            showHideLocationPermissionUI(true)
        } else {
            populateNearbyLocations()
        }
        if (isAdded && permissionsList.isNotEmpty()) {
            requestPermissions(permissionsList.toTypedArray(), PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * All viewed/contacted statuses share one sticky event map, so a new status for the same
     * property ID replaces the old one; onViewedContactedEvent reads this map.
     */
    private fun sendPropertyViewedContactedEvent(externalId: String, status: PropertyViewedStatusEnum) {
        val event = eventBus.getStickyEvent(PropertyViewedContactedEvent::class.java)
            ?: PropertyViewedContactedEvent(hashMapOf())
        event.viewedContacted[externalId] = status
        eventBus.postSticky(event)
    }

    /**
     * Runs only when no sections were built, which happens when the screen started offline; the
     * retry button acts only once connectivity is back.
     */
    private fun setNoInternetUI() {
        if (dataList.isNotEmpty()) return
        noInternetLayout = noInternetLayoutVs?.inflate()
        noInternetLayout?.findViewById<Button>(com.talrinia.locations.R.id.btnRetry)?.setOnClickListener {
            if (viewModel.isConnectedToInternet()) {
                hideNoInternetLayoutAndTryAgain()
            }
        }
    }

    /**
     * Any stored purpose other than rent checks Buy and clears the stored purpose; rent checks
     * Rent. The checks happen before the listener is attached, so they do not trigger a save.
     * After that, every check change saves the purpose, and the click event is logged only when
     * the button is pressed, so changes made in code are not logged.
     */
    private fun setRadioGroup() {
        if (viewModel.getUserSelectedPurpose().slug != PurposeEnum.to_rent.slug) {
            buyRb?.isChecked = true
            viewModel.removeUserSelectedPurpose()
        } else {
            rentRb?.isChecked = true
        }

        buyRentRg?.setOnCheckedChangeListener { radioGroup: RadioGroup, viewId: Int ->
            if (rentRb != null && buyRb != null) {
                val radioButton =
                    radioGroup.findViewById<View>(viewId) as RadioButton
                val selectedPurpose: PurposeModel? = when (viewId) {
                    rentRb!!.id -> {
                        PurposeEnum.to_rent.value
                    }

                    buyRb!!.id -> {
                        PurposeEnum.for_sale.value
                    }

                    else -> null
                }

                if (radioButton.isPressed) {
                    viewModel.logClickFilterEvent(selectedPurpose)
                }
                viewModel.saveUserPurpose(selectedPurpose)
            }
        }
    }

    /**
     * Matches the stored purpose by ID against for-sale. Setting isChecked fires the radio group
     * listener, which saves the purpose again without logging.
     */
    private fun setUserSelectedPurpose() {
        if (viewModel.getUserSelectedPurpose().id == PurposeEnum.for_sale.id) {
            buyRb?.isChecked = true
            rentRb?.isChecked = false
        } else {
            buyRb?.isChecked = false
            rentRb?.isChecked = true
        }
    }

    /**
     * The callback gets the list position, this fragment and the ID, and the unfavourite result
     * comes back under the mark-unfavourite index.
     */
    private fun showDialogUnfavoriteProperty(externalId: String, position: Int) {
        ConfirmationDialog(
            activity,
            getString(R.string.STR_DELETE_FAVOURITE),
            FavoriteRemovalDialogCallback(position, this, externalId)
        ).show()
    }

    /**
     * Only a non-null last search is passed on, cast to String for the adapter.
     */
    private fun showHideLastSearchView() {
        if (viewModel.lastSearch.get() != null) {
            adapter?.setLastSearch(viewModel.lastSearch.get() as String)
        }
    }

    /**
     * When the prompt is shown and the adapter has no nearby data list (for example after the
     * section was removed), the section is put back into dataList at its order index. The adapter
     * then toggles the prompt and redraws that row. Any exception, such as an index past the
     * list's end, is logged to Crashlytics rather than crashing the screen.
     */
    private fun showHideLocationPermissionUI(forShow: Boolean) {
        try {
            if (forShow) {
                val dataList: Any? = adapter?.getDataList(HomeSectionType.NEARBY_LOCATIONS_SECTION)
                if (dataList == null) {
                    this.dataList.add(
                        HomeSectionType.NEARBY_LOCATIONS_SECTION.order.toInt(),
                        SectionItem(HomeSectionType.NEARBY_LOCATIONS_SECTION, ArrayList<Any>())
                    )
                }
            }

            adapter?.let {
                it.showPermissionUI(forShow)
                val nearbyIndex = it.getPositionInList(HomeSectionType.NEARBY_LOCATIONS_SECTION)
                it.notifyItemChanged(nearbyIndex)
            }
        } catch (exp: Exception) {
            Logger.logCrashlyticsException(exp)
        }
    }

    /**
     * Called from onPause, onDetach, onDestroy and whenever nearby results arrive, so GPS tracking
     * does not outlive the screen.
     */
    private fun stopGPSLocationListener() {
        gpsTracker.stopUsingGPS()
        gpsTracker.setLocationListener(null)
    }

    /**
     * Marks the item as updated so the next logged-in event can skip a full saved-search fetch. It
     * needs both parcelable extras. The saved search is rebuilt with the current currency, area
     * units and language, and searches with no property type take the residential or commercial
     * title from their parent type.
     */
    private fun updateSavedSearches(data: Intent) {
        isItemUpdated = true
        val queryModel = data.extras?.getParcelable<PropertySearchQueryModel?>(
            "updatedQueryModel"
        )
        val updatedInfo = data.extras?.getParcelable<SavedSearchInfo?>(
            "updatedInfo"
        )
        if (updatedInfo != null && queryModel != null) {
            val savedSearchInfo =
                updatedInfo.toSavedSearchInfo(
                    queryModel, updatedInfo.searchId, viewModel.currencyRepository.selectedCurrencyUnit,
                    viewModel.currencyRepository.defaultCurrencyUnit,
                    viewModel.areaRepository.stratDefaultAreaUnit,
                    viewModel.areaRepository.api6DefaultConversionUnit, Configuration.getLanguageEnum(
                        viewModel.preferenceHandler
                    )
                )

            if (queryModel.propertyType == null) {
                if (queryModel.typeParentId == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) {
                    savedSearchInfo.typeTitle = getString(R.string.STR_RESIDENTIAL)
                } else if (queryModel.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
                    savedSearchInfo.typeTitle = resources.getString(R.string.STR_COMMERCIAL)
                }
            }
            adapter?.updateSavedSearchItem(savedSearchInfo, queryModel)
        }
    }

    /**
     * Handles three results: returning from a property detail refreshes viewed status, returning
     * from settings retries nearby loading, and the saved-search result updates one saved search.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Takes the property's viewed status from the repository, copies it into every matching
        // favourite, broadcasts it sticky for other screens and redraws the favourites; the redraw
        // happens even when the extra could not be read.
        if (requestCode == REQUEST_CODE_FAVOURITE_PROPERTY_DETAIL && data != null) {
            if (data.hasExtra("propertyInfo")) {
                viewModel.reloadRecentViewedProperties()
                val model =
                    data.getParcelableExtra<PropertyInfo>("propertyInfo")
                if (model != null) {
                    model.propertyViewedStatusEnum =
                        viewModel.listingRepository.getPropertyViewedStatusById(model.externalID)
                    val propertyInfoList = viewModel.propertyInfoList
                    if (propertyInfoList != null) {
                        for (info in propertyInfoList) {
                            if (info.externalID == model.externalID) {
                                info.propertyViewedStatusEnum = model.propertyViewedStatusEnum
                            }
                        }
                    }
                    sendPropertyViewedContactedEvent(model.externalID, model.propertyViewedStatusEnum)
                }
                adapter?.setFavoritesList(viewModel.propertyInfoList)
            }
        }

        if (requestCode == REQUEST_APP_SETTINGS) {
            if (isLocationAccessPermissionGranted()) {
                getNearbyLocations()
            }
        } else if (requestCode == REQUEST_GPS_SETTINGS) {
            // GPS now on reruns the permission flow, which loads nearby locations if location is
            // already granted; GPS still off keeps the prompt in the nearby section.
            when {
                gpsTracker.isGPSTrackingEnabled -> requestMissingPermissions()
                !gpsTracker.isGPSTrackingEnabled -> {
                    showHideLocationPermissionUI(true)
                }

                isLocationAccessPermissionGranted() -> {
                    getNearbyLocations()
                }

                else -> {}
            }
        } else if (requestCode == 2002 && data != null) {
            updateSavedSearches(data)
        }
    }

    /**
     * Taps within TAP_DELAY_MILLI_SEC of the last accepted tap are dropped: taps at 5000 ms and
     * 5600 ms keep only the first, and one at 6000 ms is accepted. Any no-internet snackbar is
     * dismissed before the action.
     */
    override fun onClick(i: HomeSectionType) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < TAP_DELAY_MILLI_SEC) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        showInternetErrorSnackbar(false, null, -1, -1)
        when (i) {
            HomeSectionType.NEARBY_LOCATIONS_SECTION -> {
                // In order: GPS off opens location settings, a granted permission does nothing,
                // and no rationale opens app settings; any other case asks for the permission
                // again. shouldShowRequestPermissionRationale is false both before the first
                // request and after the user blocks the prompt.
                when {
                    !gpsTracker.isGPSTrackingEnabled -> requestGPSSettings()
                    isLocationAccessPermissionGranted() -> {}
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION).not() -> openAppSettingScreen()
                    else -> requestLocationPermission()
                }
            }


            HomeSectionType.BLOG_SECTION -> {
                viewModel.logExploreMoreArticleClickEvent()
                val url =
                    if (Configuration.getLanguageEnum(viewModel.preferenceHandler) == LanguageEnum.PRIMARY_LANGUAGE)
                        "market-trends/" else "اتجاهات-السوق"

                // The blog URL is the base URL from the string resource plus the language-specific
                // path used in populateBlogSection.
                BlogActivity.open(
                    activity,
                    getString(R.string.STR_BLOG_HEADING),
                    getString(R.string.STR_BLOG_URL) + url,
                    0
                )
            }

            HomeSectionType.SAVED_SEARCHES_SECTION -> {
                viewModel.logViewSavedSearchClickEvent()
                (activity as? HomeActivity)?.openFavSavSearchFrag(
                    FavouriteSavedTabsEnum.SAVED_SEARCHES,
                    true
                )
            }

            HomeSectionType.FAVORITES_SECTION -> {
                viewModel.logViewAllFavoritesClickEvent()
                (activity as? HomeActivity)?.openFavSavSearchFrag(
                    FavouriteSavedTabsEnum.FAVOURITE,
                    true
                )

            }

            else -> {}
        }
    }

    /**
     * Commute search opens with the current purpose and frequency, the commute flag set and the
     * results button hidden.
     */
    override fun onCommuteSearchClick() {
        viewModel.logCommuteSearchClicked()
        val model =
            PropertySearchQueryModel(viewModel.getUserSelectedPurpose(), viewModel.frequency)
        model.isCommuteBasedSearchEnabled = true
        openBottomNavSearch(model, false, sourceFragment = HomeActivity::class.java.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopGPSLocationListener()
    }

    override fun onDetach() {
        super.onDetach()
        showInternetErrorSnackbar(false, null, -1, -1)
        stopGPSLocationListener()
    }

    /**
     * A shown fragment logs a page view, syncs the buy/rent radio with the stored purpose, and
     * fetches favourites again if a refresh was flagged. The flag is cleared only for a logged-in
     * user, so for a logged-out user it stays set.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            viewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW, PageNamesEnum.PAGE_HOME, null, null)
            setUserSelectedPurpose()

            if (viewModel.preferenceHandler.isUpdateFavRequired) {
                if (viewModel.getAppUserManager().isUserLoggedIn()) {
                    getFavoritesList()
                    viewModel.preferenceHandler.updateFavorites(false)
                }
            }
        }
    }

    override fun onItemSelected(position: Int, item: Any?, sectionType: HomeSectionType?) {

        when (sectionType) {

            // The search holds only the tapped location. It starts as rent and then takes the
            // user's selected purpose, so the purpose shown matches the header toggle. The item
            // must be a LocationInfo.
            HomeSectionType.NEARBY_LOCATIONS_SECTION -> {
                val list = ArrayList<LocationInfo>()
                list.add(item as LocationInfo)
                viewModel.logNearbyLocationItemClickEvent()
                val model = PropertySearchQueryModel(
                    PurposeEnum.to_rent.value, viewModel.frequency
                )
                model.locationList = list
                model.purpose = viewModel.getUserSelectedPurpose()
                openBottomNavSearch(model, false, sourceFragment = HomeFragmentRevision1::class.java.name)
            }


            HomeSectionType.BLOG_SECTION -> {
                viewModel.logBlogItemClickEvent()
                // The query parameter is appended directly to the item's page URL.
                BlogActivity.open(
                    activity, (item as BlogItemModel).title, item.pageUrl + "?webview=1", 0
                )
            }
            else -> {}
        }
    }

    /**
     * A null ID turns into an empty string before the confirmation dialog.
     */
    override fun onMarkUnFavorite(externalId: String?, position: Int) {
        showDialogUnfavoriteProperty(
            externalId ?: "",
            position
        )
    }

    override fun onNetworkConnectionChanged(connected: Boolean) {}

    override fun onPause() {
        super.onPause()
        stopGPSLocationListener()
        // Cleared here and set again in onResume, so connectivity callbacks reach the app only
        // while the screen is resumed.
        AppApplication.getInstance().setConnectivityListener(null)
    }

    /**
     * If the current search has locations, the popular location goes to the front of the new
     * query's list, taken from the cache when its ID matches and fetched otherwise. The search
     * opens even if the fetch returns no location. Without current locations the query opens as
     * converted.
     */
    override fun onPopularSearchClickListener(popularSearchModel: PropertyTypeInfo2) {
        viewModel.logPopularSearchClickEvent()
        val model = viewModel.convertPopularSearchToQueryModel(popularSearchModel)
        if (!viewModel.propertySearchQueryModel?.locationList.isNullOrEmpty()) {
            if (popularLocationInfo?.locationId == viewModel.getPopularLocationId(
                    viewModel.propertySearchQueryModel
                )
            ) {
                model.locationList.add(0, popularLocationInfo)
                openBottomNavSearch(model)
            } else {
                viewModel.getLocationAgainstId(viewModel.propertySearchQueryModel)
                    .observe(viewLifecycleOwner) { locationInfo ->
                        if (locationInfo != null) {
                            popularLocationInfo = locationInfo
                            model.locationList.add(0, locationInfo)
                        }
                        openBottomNavSearch(model)
                    }
            }
        } else {
            openBottomNavSearch(model)
        }
    }

    /**
     * permissions and grantResults are parallel arrays walked by index; a cancelled request gives
     * empty arrays and nothing runs. A location grant loads nearby and logs allow on both the
     * access and tracking events, while a denial keeps the prompt and logs deny and
     * ask-not-to-track. Notification answers are only logged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                for (index in grantResults.indices) {
                    val permission = permissions[index]
                    if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                        if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                            populateNearbyLocations()
                            viewModel.logLocationAccessEvent(
                                GADataLayerEnums.ALLOW.value,
                                PageNamesEnum.PAGE_HOME.value
                            )
                            viewModel.logTrackingPermissionEvent(
                                GADataLayerEnums.ALLOW.value, PageNamesEnum.PAGE_HOME.value
                            )
                        } else {
                            showHideLocationPermissionUI(true)
                            viewModel.logLocationAccessEvent(
                                GADataLayerEnums.DENY.value,
                                PageNamesEnum.PAGE_HOME.value
                            )
                            viewModel.logTrackingPermissionEvent(
                                GADataLayerEnums.ASK_APP_NOT_TO_TRACK.value, PageNamesEnum.PAGE_HOME.value
                            )
                        }
                    } else if (permission == Manifest.permission.POST_NOTIFICATIONS) {
                        if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                            viewModel.logNotificationPermissionEvent(
                                "allow",
                                PageNamesEnum.PAGE_HOME.value
                            )
                        } else {
                            viewModel.logNotificationPermissionEvent(
                                "deny",
                                PageNamesEnum.PAGE_HOME.value
                            )
                        }
                    }
                }
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        updateStatusBarColor()
        // An empty listener is set; onPause clears it again.
        AppApplication.getInstance().setConnectivityListener { }
        // Nearby locations are refreshed on every resume, but only when permission and GPS are
        // both available, which covers coming back from system dialogs.
        if (isLocationAccessPermissionGranted()
            && gpsTracker.isGPSTrackingEnabled
        ) {
            getNearbyLocations()
        }
        // Only revision 2 has the buy/rent radio group to sync.
        if (viewModel.isHomeScreenRevision2)
            setUserSelectedPurpose()

        // isVisible is false for a hidden fragment, so a page view is logged only when the home
        // screen is actually shown.
        if (isVisible) {
            viewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW, PageNamesEnum.PAGE_HOME, null, null)
        }
    }

    override fun onStart() {
        super.onStart()
        // The login and viewed/contacted subscriptions are sticky, so registering here delivers
        // the latest of each right away, including any posted while the fragment was stopped.
        registerEventBus()
    }

    override fun onStop() {
        super.onStop()
        // Unregistered on every stop, paired with registration in onStart.
        eventBus.unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUserLoginStatusChanged(userLoginStatusChanged: UserLoginStatusChangedEvent) {
        if (skipFirstLoginChange) {
            if (viewModel.isConnectedToInternet()) {
                hideNoInternetLayout()
                if (userLoggedIn != userLoginStatusChanged.isLoggedIn) {
                    if (viewModel.getAppUserManager().isUserLoggedIn()) {
                        viewModel.offlineFavouriteModelLiveData.removeObservers(viewLifecycleOwner)
                    }
                    // For refresh favourite list
                    getFavoritesList()
                }

                if (viewModel.preferenceHandler.isUpdateFavRequired) {
                    if (viewModel.getAppUserManager().isUserLoggedIn()) {
                        getFavoritesList()
                        viewModel.preferenceHandler.updateFavorites(false)
                    }
                }
                userLoggedIn = userLoginStatusChanged.isLoggedIn
                if (userLoginStatusChanged.isLoggedIn) {
                    // Saved searches are fetched unless an item was just updated in place and the
                    // section is already loaded; with isItemUpdated true and the section loaded,
                    // no request is made.
                    if ((adapter != null && !adapter!!.isSectionAlreadyLoaded(HomeSectionType.SAVED_SEARCHES_SECTION)) || !isItemUpdated) {
                        getSavedSearchesList()
                    }
                    isItemUpdated = false
                } else if (userLoginStatusChanged.isLoggedIn.not()) {
                    adapter?.removeSection(HomeSectionType.SAVED_SEARCHES_SECTION)
                }

                if (adapter != null && !adapter!!.isSectionAlreadyLoaded(HomeSectionType.POPULAR_SEARCHES_SECTION)) {
                    populatePopularSearches()
                }

                if (adapter != null && !adapter!!.isSectionAlreadyLoaded(HomeSectionType.BLOG_SECTION)) {
                    populateBlogSection()
                }
            } else {
                hideInternetSnackBar()
                setNoInternetUI()
            }
        }
        // The first login status event is skipped
        skipFirstLoginChange = true

        // Removing sticky event
        eventBus.getStickyEvent(UserLoginStatusChangedEvent::class.java)?.let {
            // Removing the handled sticky event stops the same status from being delivered again
            // on the next onStart registration.
            eventBus.removeStickyEvent(it)
        }
    }

    /**
     * Order matters: views are found before the header uses them, a search query model exists
     * before the sections read it, and dataList is filled before the adapter is built on it.
     * Observers are attached before the delayed data load fires. Offline, only the query observer
     * is attached, and the no-internet layout is shown instead of sections.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeRootLayout = view.findViewById(R.id.home_root_layout)
        homeSectionRv = view.findViewById(R.id.recycler_view)
        noInternetLayoutVs = view.findViewById(R.id.noInternetLayout)
        appBar = view.findViewById(R.id.appbar)

        if (viewModel.shouldUseHeaderRev2()) {
            initHeaderRev2()
        } else {
            initHeaderRev1()
        }

        // An existing query is kept; otherwise a default rent query with the default area unit is
        // created.
        viewModel.propertySearchQueryModel = viewModel.propertySearchQueryModel.let {
            if (it != null) {
                return@let it
            } else {
                val model = PropertySearchQueryModel()
                model.areaInfo = viewModel.areaRepository.defaultSelectedAreaUnit
                model.purpose = PurposeEnum.to_rent.value
                return@let model
            }
        }
        if (viewModel.isConnectedToInternet())
            populateSectionList()
        else
            setNoInternetUI()
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        homeSectionRv?.layoutManager = linearLayoutManager
        val sectionDivider =
            resources.getDimension(com.talrinia.locations.R.dimen._2sdp).toInt().unaryMinus()
        val bottomDivider =
            resources.getDimension(R.dimen.decoration_nav_padding_bottom).toInt()
        val verticalRecyclerItemMarginDecoration =
            VerticalRecyclerItemMarginDecoration(0, 0, 0, 0, sectionDivider, bottomDivider)
        homeSectionRv?.addItemDecoration(verticalRecyclerItemMarginDecoration)


        // Baseline login state; onUserLoginStatusChanged compares incoming events with it to
        // detect a real change.
        userLoggedIn = viewModel.getAppUserManager().isUserLoggedIn()
        addObservers()

        // A true value registers the bus again, which does nothing if it is already registered.
        viewModel.updateHomeFragmentEventBus.observe(viewLifecycleOwner) {
            if (it) {
                registerEventBus()
            }
        }

        // A refresh request fetches all saved searches again; otherwise returned intent data
        // updates one saved search in place.
        viewModel.getUpdateSavedSearches().observe(viewLifecycleOwner) {
            if (it?.refresh == true) {
                getSavedSearchesList()
            } else if (it?.data != null) {
                updateSavedSearches(it.data!!)
            }
        }

        addNearbyLocationObserver()

        adapter = HomeSectionsAdapter(
            dataList,
            viewModel,
            Configuration.getLanguageEnum(viewModel.preferenceHandler), this, context
        )
        homeSectionRv?.adapter = adapter

        val preferenceHandler = viewModel.preferenceHandler
        // The pending favourites refresh is cleared here, since this view's data load already
        // fetches favourites.
        preferenceHandler.updateFavorites(false)
        viewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW, PageNamesEnum.PAGE_HOME, null, null)

        val userPseudoId =
            viewModel.preferenceHandler.getString(PreferenceHandler.PSEUDO_USER_ID, "")
        // The stored pseudo user ID is attached to every Adjust session as a callback parameter.
        if (userPseudoId != null) {
            Adjust.addSessionCallbackParameter(AnalyticsParamKey.USER_PSEUDO_ID.value, userPseudoId)
        }


        if (viewModel.isConnectedToInternet()) {
            populateSectionsData()
        } else {
            getPropertySearchQuery()
        }

        if (viewModel.shouldShowFeedbackBottomSheet()) {
            viewModel.showAppReviewBottomSheet(childFragmentManager)
        }

        // The favourites observers are attached last, before the delayed load's favourites request
        // can answer.
        initObservers()

    }

    override fun onViewedContactedBadgeClick(propertyInfo: PropertyInfo, displayDate: String, position: Int) {
        viewModel.logViewedContactedBadgeClickedEvent(propertyInfo, position)
        context?.let {
            // The bottom sheet gets the property's current viewed status and display date; closing
            // it logs a minimise event.
            val dialog = PropertyViewedContactedBottomSheet(it, R.style.bottomSheetDialogTheme, propertyInfo.propertyViewedStatusEnum, displayDate)
            dialog.setOnDismissListener {
                viewModel.logViewedContactedBottomSheetMinimizeEvent(propertyInfo, position)
            }
            dialog.show()
        }
    }

    /**
     * Logs a start-search event built from the current query, then opens the search screen with a
     * fresh rent query at the first frequency entry and the results button hidden.
     */
    fun openFilterActivity(view: View?) {
        viewModel.eventStartSearch(
            FirebaseEventsEnums.SEARCH.value, AnalyticsBundleUtils.createStartSearchBundle(
                viewModel.propertySearchQueryModel
            )
        )
        viewModel.logMainSearchClickEvent()
        openBottomNavSearch(
            PropertySearchQueryModel(
                PurposeEnum.to_rent.value,
                AppConstants2.frequencyList[0].key
            ),
            false,
            sourceFragment = HomeFragmentRevision1::class.java.name
        )
    }

    /**
     * Does nothing without a stored last search. Otherwise it resets the area unit to the default
     * and the currency to the selected unit (or the default when none is selected), then opens a
     * clone so edits in the search screen do not change the stored model.
     */
    fun openLastSearch(v: View?) {
        if (viewModel.lastPropertySearchQueryModel != null) {
            viewModel.eventSelectContent(
                FirebaseEventsEnums.RECENT_SEARCHES.value,
                "",
                viewModel.lastPropertySearchQueryModel?.purpose?.slug,
                AnalyticsBundleUtils.createRecentSearchesCustomAttributes(viewModel.propertySearchQueryModel)
            )
            viewModel.logLastSearchClickEvent()
            viewModel.lastPropertySearchQueryModel?.areaInfo =
                viewModel.areaRepository.defaultSelectedAreaUnit
            if (viewModel.currencyRepository.selectedCurrencyUnit != null) {
                viewModel.lastPropertySearchQueryModel?.currencyInfo =
                    viewModel.currencyRepository.selectedCurrencyUnit
            } else {
                viewModel.lastPropertySearchQueryModel?.currencyInfo =
                    viewModel.currencyRepository.defaultCurrencyUnit
            }
            openBottomNavSearch(
                PropertySearchQueryModel.clone(
                    gson,
                    viewModel.lastPropertySearchQueryModel
                ), sourceFragment = TAG
            )
        }
    }

    /**
     * Opened with REQUEST_CODE_FAVOURITE_PROPERTY_DETAIL so the returning result refreshes the
     * viewed status in onActivityResult; the position is fixed at 0.
     */
    override fun openPropertyDetail(propertyInfo: PropertyInfo, imgThumbnail: ImageView) {
        com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity.startActivityForResultFromFragment(
            this,
            propertyInfo,
            imgThumbnail,
            null,
            HomeFragmentRevision1::class.java.canonicalName,
            0, REQUEST_CODE_FAVOURITE_PROPERTY_DETAIL, PropertyDetailsActivity::class.java
        )
    }

    override fun onSavedSearchClickListener(item: SavedSearchInfo?, selectedTabId: PropertySearchQueryModel?) {
    }

    /**
     * Same as openPropertyDetail but passes the tapped position and an optional thumbnail view.
     */
    override fun onPropertyItemSelected(propertyInfo: PropertyInfo, position: Int, thumb: View?, sectionType: HomeSectionType?) {
        com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity.startActivityForResultFromFragment(
            this,
            propertyInfo,
            thumb,
            null,
            HomeFragmentRevision1::class.java.canonicalName,
            position, REQUEST_CODE_FAVOURITE_PROPERTY_DETAIL, PropertyDetailsActivity::class.java
        )
    }

    /**
     * The recent search opens unchanged, tagged with this fragment's TAG as source.
     */
    override fun onRecentSearchSelected(position: Int, searchQueryModel: PropertySearchQueryModel) {
        viewModel.logRecentSearchEvent(searchQueryModel, position)
        openBottomNavSearch(searchQueryModel, sourceFragment = TAG)
    }

    override fun onHistoryBadgeClick(propertyInfo: PropertyInfo, position: Int, pageName: PageNamesEnum?) {
    }

    fun showSnack(msg: String?) {
        context?.let {
            AppAlerts.showSnackBarWithoutAction(
                homeRootLayout,
                it, msg, 0, Gravity.BOTTOM, R.id.snackbar
            )
        }
    }


    /**
     * Plain search entry from the header buttons, with commute search off.
     */
    fun startLocationActivity(v: View) {
        startLocationActivity(v, false)
    }

    /**
     * Builds a query from the stored purpose and frequency and sets the static launch flag on
     * AddLocationActivity. It then opens the location picker with the text_search view found
     * inside the clicked view, ACTION_SEARCH_LOCATION as the action, and this module's subclass
     * from getAddLocationClass.
     */
    fun startLocationActivity(v: View, isCommuteBasedSearch: Boolean) {
        viewModel.logMainSearchClickEvent()
        appBaseViewModel.logLocationSuggestionOpenEvent(viewModel.getUserSelectedPurpose().gaName, false)
        val model = PropertySearchQueryModel(
            viewModel.getUserSelectedPurpose(), viewModel.frequency
        )
        model.isCommuteBasedSearchEnabled = isCommuteBasedSearch

        AddLocationActivity.IS_LAUNCH_FROM_HOME_FRGMNT = true
        AddLocationActivity.open(
            activity,
            false,
            false,
            v.findViewById<TextView>(R.id.text_search),
            model,
            null,
            null,
            null,
            ACTION_SEARCH_LOCATION,
            false,
            false,
            getAddLocationClass(),
            null,
            null,
            null
        )
    }

    /**
     * The language value for the log is read after the switch call.
     */
    fun switchLanguage() {
        viewModel.switchLanguage(activity)
        appBaseViewModel.logLanguageChangeEvent(
            PageNamesEnum.PAGE_HOME.value,
            Configuration.getLanguageEnum(viewModel.preferenceHandler).value
        )
    }

    /**
     * Forwards to the View-taking overload, using the section list as the view.
     */
    override fun openLastSearch() {
        openLastSearch(homeSectionRv)
    }

    /**
     * Never consumes the back press, so the host activity handles it.
     */
    override fun backPressed(): Boolean = false

    /**
     * Every section is redrawn, since a profile change can affect any of them.
     */
    override fun profileSettingChanged() {
        adapter?.notifyDataSetChanged()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onViewedContactedEvent(propertyViewedContactedEvent: PropertyViewedContactedEvent) {
        handler.postDelayed({
            val viewedContacted = propertyViewedContactedEvent.viewedContacted
            var isUpdated = false
            for (info in viewModel.propertyInfoList) {
                if (viewedContacted.containsKey(info.externalID)) {
                    val status = viewedContacted[info.externalID]
                    if (status != null && (info.propertyViewedStatusEnum == null
                                || info.propertyViewedStatusEnum?.viewedStatus != status.viewedStatus)
                    ) {
                        isUpdated = true
                        info.propertyViewedStatusEnum = status
                    }
                }
            }
            if (isUpdated) {
                adapter?.setFavoritesList(viewModel.propertyInfoList)
            }
        }, 500L)
    }

    private fun addNearbyLocationObserver() {
        // Any result stops GPS tracking, since the location has already been used. An empty or
        // null list removes the section; otherwise the permission prompt is hidden and the
        // locations are shown.
        viewModel.nearbyLocations.observe(viewLifecycleOwner) {
            stopGPSLocationListener()
            if (it.isNullOrEmpty()) {
                adapter?.removeSection(HomeSectionType.NEARBY_LOCATIONS_SECTION)
                return@observe
            } else {
                showHideLocationPermissionUI(false)
                adapter?.setNearbyLocationsList(it)
            }
        }
    }

    companion object {
        const val TAG = "HomeFragment"
        const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
        const val REQUEST_GPS_SETTINGS = 10
        const val REQUEST_APP_SETTINGS = 11
        const val PERMISSION_REQUEST_CODE = 5050
        /**
         * Cap on how many saved searches and favourites the home sections show.
         */
        const val ITEMS_PER_PAGE = 5
        const val REQUEST_CODE_FAVOURITE_PROPERTY_DETAIL = 111
        /**
         * Minimum gap between accepted section clicks in onClick.
         */
        private const val TAP_DELAY_MILLI_SEC = 1000L
        private const val ACTION_SEARCH_LOCATION = 999
    }

    /**
     * This module's location activity class, which startLocationActivity passes to the library's
     * AddLocationActivity.open.
     */
    private fun getAddLocationClass(): Class<out com.ixrotor.main.locations.ui.activity.AddLocationActivity> {
        return com.ixrotor.main.locations.ui.activity.AddLocationActivity::class.java
    }

    /**
     * Starts the server favourites request, answered through favouriteModelLiveData.
     */
    private fun getFavoritesForLoggedInUser() {
        viewModel.getFavouriteModelLiveDataResponse()
    }

    /**
     * Starts the offline favourites request, answered through offlineFavouriteModelLiveData.
     */
    private fun getFavoritesForLoggedOutUser() {
        viewModel.getOfflineFavouriteModelLiveDataResponse()
    }

    private fun openMoreScreen() {
        (activity as? HomeActivity)?.openMoreScreen()
    }

    /**
     * False below Android 13, where this runtime permission does not exist. It also returns false
     * once the permission is granted or a rationale is due, so the prompt is only included in the
     * batch while the system would show it without a rationale.
     */
    private fun shouldRequestNotificationPermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !isNotificationPermissionGranted() &&
                !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)

    /**
     * Tells the base fragment to use the activity as its context.
     */
    override fun isToUseActivityContext(): Boolean {
        return true
    }

    /**
     * Saved searches' locations arrived. Location IDs and, when the city flag is set, city IDs
     * share one map, so a later location overwrites an earlier one with the same key.
     */
    fun onSavedSearchesLocationsLoaded(savedFive: List<SavedSearchInfo>?, locations: List<LocationInfo>?) {
        if (locations != null) {
            for (locationInfo in locations) {
                locationInfoHashMap.put(locationInfo.locationId, locationInfo)
                // The has_city_implementation boolean resource decides whether each location is
                // also stored under its city ID.
                if (resources.getBoolean(com.talrinia.locations.R.bool.has_city_implementation)) {
                    locationInfoHashMap.put(locationInfo.cityId, locationInfo)
                }
            }
        }

        // The query models are built from the accumulated map, so locations from earlier responses
        // also count, and they are stored on the view model before the list is shown.
        val queryModels = (viewModel as UserViewModel).getQueryModelListForSavedSearches(
            savedFive ?: ArrayList(),
            locationInfoHashMap,
        )

        (viewModel as UserViewModel).queryModelList = queryModels

        // The adapter gets the same capped list that the query models were built from.
        adapter?.setSavedSearchList(savedFive)
    }

    /**
     * A popular search's location arrived. This mutates the shared query model, so each call
     * appends another location; a null location opens nothing, and the search opens only after
     * the location is added.
     */
    fun onPopularSearchLocation(popularSearchQueryModel: PropertySearchQueryModel, info: LocationInfo?) {
        if (info != null) {
            popularSearchQueryModel.locationList.add(info)
            openBottomNavSearch(popularSearchQueryModel)
        }
    }
}
