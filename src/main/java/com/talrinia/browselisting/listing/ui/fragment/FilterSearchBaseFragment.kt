/*
 * Hosts a property search flow as one container that stacks three child fragments (a results list,
 * a map and a filter screen) in a single frame. It switches between them with show/hide
 * transactions and back-stack pops, and keeps a row of floating buttons (map, list, sort, save) in
 * step with the child that is showing. onViewCreated reads the arguments built by the companion
 * getInstance methods and pushes them into the shared view model. setPropertySearchQueryModel then
 * fills defaults before initUI adds the children, and that order has to hold. Back navigation runs
 * onBackPressed → handleClose → handleBackPress, which asks the top child first and then pops,
 * toggles the map or leaves through actionBackOnSearchResult. Save-search, email-alert and login
 * results come back through listener callbacks and onActivityResult, and set flags that later
 * decide what leaving passes back.
 */
package com.talrinia.browselisting.listing.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.talrinia.browselisting.ConfigurationBL
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.FilterSearchInterface
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivityRevision1
import com.talrinia.browselisting.listing.ui.bottomsheet.PropertySortBottomSheet
import com.talrinia.browselisting.listing.ui.dialog.EmailAlertDialog
import com.talrinia.browselisting.listing.ui.dialog.SaveSearchDialog
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.ui.SaveSearchBottomSheet
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.interfaces.BottomNavVisibility
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api7.Alerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.SafeClickListener
import com.talrinia.networking.models.api6.SavedSearchInfo

/**
 * VM is bounded by SearchResultsViewModelBase, but getViewModel always returns that base class
 * object cast to Class<VM>. The listener interfaces let the save-search dialogs, the email alert
 * dialog and the results child call back into this host.
 */
open class FilterSearchBaseFragment<VM : SearchResultsViewModelBase> :
    BaseFragment<VM, ViewDataBinding>(),
    EmailAlertDialog.AlertDialogListener,
    SaveSearchDialog.SaveSearchDialogListener, SaveSearchBottomSheet.SaveSearchBottomSheetListener,
    SearchResultFragmentRevision1.SearchResultEventCallback, FilterSearchInterface {

    /**
     * Read from "IS_FROM_GPT". When it is true, a deep-link exit from the results finishes the
     * activity instead of checking GO_BACK_TO_HOME.
     */
    private var isFromGpt = false
    private var ivToolbarIcon: ImageView? = null
    /**
     * Holds the single FAB-row animation in flight. animateFabUp and animateFabDown each cancel it
     * before starting a new one, so two animations never fight over the row's y.
     */
    private var currentAnimator: ViewPropertyAnimator? = null // Track current animator
    private var tvResetFilters: TextView? = null
    /**
     * The offset last passed to animateFabUp. A map-FAB tap while fabMapState is 1 replays it
     * before the view switches.
     */
    private var lastAnimatedPosition: Float? = null // Track the last animated position
    /**
     * Captured once, on the first animateFabUp call, and never cleared. animateFabDown does
     * nothing while it is still null.
     */
    private var fabInitialPosition: Float? = null // Track the initial position of the FAB
    /**
     * animateFabUp sets this to 1, and only resetFabMapState sets it back to 0. handleBackPress
     * animates the row down on filter close only when it is 0.
     */
    private var fabMapState = 0 // 0 for no animation, 1 after the FAB has been moved up
    var fragmentContainer: FrameLayout? = null
    var mView: View? = null
    /**
     * Set once createAlert returns a non-null emailAlerts list. Leaving the results then carries
     * the first alert back in the intent.
     */
    private var isAlertAdded: Boolean = false
    /**
     * This flag and the two below stay null until onViewCreated reads the arguments. Each is then
     * forwarded to the view model, with false used for null.
     */
    var isToOpenResultScreen: Boolean? = null
    var isFromSavedSearch = false
    var isToAllowOpenFilter: Boolean? = null
    var isLandingOnLastSearchEnabled: Boolean? = null
    var flowType: String? = null
    private var alertsList: List<Alerts>? = null
    /**
     * Holds the last non-null title given to setToolbarTitle. getTitleText compares it with the
     * filters label to tell whether the filter screen is current.
     */
    private var tvTitle: String? = null
    private var tvDismissError: TextView? = null
    /**
     * Written only by setMapVisible. The isMapVisible() function does not read it and instead
     * derives map mode from fabList being visible.
     */
    private var isMapVisible = false
    var fabMap: View? = null
    var fabSort: View? = null
    var fabList: View? = null
    var fabSave: FrameLayout? = null
    var llFab: LinearLayout? = null
    protected var llErrorContainer: LinearLayout? = null
    var isFromNearby = false
    var isFromActivityLog = false
    /**
     * Read from "page_section", defaulting to an empty string, and handed to the view model for
     * activity-log events.
     */
    var pageSectionForActivityLog = ""
    /**
     * When it is true and the flow opens on the results, the map child is added visible with any
     * camera arguments, and the FAB row starts with list and save showing.
     */
    var shouldOpenMap = false
    /**
     * This value and the two below are set only when the argument bundle has the matching key.
     * initUI forwards them to the map child under the same keys.
     */
    var mapZoom: Double? = null
    var mapLatitude: Double? = null
    var mapLongitude: Double? = null
    var statusBarSize = 0
    /**
     * Starts as true, but onViewCreated overwrites it from the arguments with false as the default
     * whenever arguments exist.
     */
    var isToSimpleAnimationKey = true
    var isTransitionFromScreenComplete = false
    var isFromOnBoarding = false
    var onboardingStep: Int = 1
    var openedQuickFilter: QuickFilter? = null
    var bottomNavVisibility: BottomNavVisibility? = null

    /**
     * Compared in onClose with the two home screen class names to decide whether closing saves the
     * query to recent searches.
     */
    protected var screenName: String? = ""
    var isFromFavourites: Boolean = false
    var isFromDeeplink = false
    var isFromBackPress = false
    var isLoginViaAlert: Boolean = false
    var strTextBody: String? = null
    var strTraceID: String? = null
    /**
     * Set by onSavedSearchSuccess. It is consumed and reset either by leaving the results or by
     * onHiddenChanged, so the update is reported at most once.
     */
    private var isSearchUpdated: Boolean = false
    /**
     * Decides where leaving the results goes, checked in priority order: login through the alert
     * flow goes home, an added alert passes the alert back, an updated saved search passes the new
     * info and query, and a favourites origin reopens that screen. Anything else gets deep-link
     * handling followed by the saved-search or home choice.
     */
    private fun actionBackOnSearchResult() {
        if (isLoginViaAlert) {
            navigateToHome()
        } else {
            val intent = Intent()
            // Only element 0 of alertsList is serialised with Gson under ALERTS_UPDATE_INFO. A
            // null or empty list leaves the bundle empty but still attached.
            if (isAlertAdded) {
                intent.putExtras(Bundle().apply {
                    alertsList?.let {
                        if (it.isNotEmpty()) {
                            putString(
                                ALERTS_UPDATE_INFO, com.google.gson.Gson().toJson(it[0])
                            )

                        }
                    }

                })
                // The intent holding the alert reaches only openSavedFavedFrag. The navigateToHome
                // branch takes no intent.
                if (viewModel.savedSearchInfo != null) {
                    openSavedFavedFrag(intent)
                } else {
                    navigateToHome()
                }
            } else if (isSearchUpdated) {
                // Cleared before navigating, so a later back press does not send the same update
                // again.
                isSearchUpdated = false
                intent.putExtras(Bundle().apply {
                    putParcelable(SAVED_SEARCH_UPDATE_INFO, viewModel.savedSearchInfo)
                    putParcelable(SAVED_SEARCH_UPDATE_QUERY_MODEL, viewModel.getPropertySearchQueryModel())
                })
                openSavedFavedFrag(intent)
            } else if (isFromFavourites) {
                openSavedFavedFrag(null)
                // Cleared after opening, so the next back press falls through to the general
                // branch.
                isFromFavourites = false
            } else {
                // This deep-link block does not return. After finishing or setting a result, the
                // saved-search or home check below still runs.
                if (isFromDeeplink) {
                    // A web-view origin or a GPT origin finishes the activity outright. Only other
                    // deep links look at GO_BACK_TO_HOME.
                    if (arguments?.getBoolean("isFromWebView", false) != true && !isFromGpt) {
                        if (arguments?.getBoolean(GO_BACK_TO_HOME, false) == true) {
                            // Inside FilterSearchActivityRevision1 that is not the task root,
                            // finishAfterTransition goes back to the previous activity. In every
                            // other case the home hook with a cleared stack is called.
                            if (activity is FilterSearchActivityRevision1<*>) {
                                if (activity != null && activity?.isTaskRoot == false) {
                                    activity?.finishAfterTransition()
                                } else {
                                    openHomeActivityWithClearStack()
                                }
                            } else {
                                openHomeActivityWithClearStack()
                            }
                        } else {
                            // When GO_BACK_TO_HOME is false or absent, the flag is echoed back
                            // with RESULT_CANCELED so the caller can read it.
                            intent.putExtra(
                                GO_BACK_TO_HOME, arguments?.getBoolean(GO_BACK_TO_HOME, false)
                            )
                            activity?.setResult(Activity.RESULT_CANCELED, intent)
                        }
                    } else {
                        activity?.finish()
                    }
                }
                // Reached by every path that passed the earlier branches, deep links included.
                if (viewModel.savedSearchInfo != null) {
                    openSavedFavedFrag(null)
                } else {
                    navigateToHome()
                }
            }
        }
    }

    /**
     * Empty hook used by the deep-link exit when the activity cannot simply finish.
     */
    open fun openHomeActivityWithClearStack() {
        // do nothing
    }

    /**
     * Posts the row visibility and then always flips the map/sort and list/save pairs, whatever
     * visibility is passed. Each call therefore swaps the button pair.
     */
    private fun changeFabView(visibility: Int) {
        changeFabVisibility(visibility)
        toggleFabView()
    }

    /**
     * Returns true when the back press was fully handled here. It returns false only when the
     * filter child did not consume it and no special case applied, and handleClose then saves the
     * query and pops. The child checked is the one findFragmentById reports for
     * fragment_container.
     */
    private fun handleBackPress(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment is FilterFragment<*>) {
            // The filter child handles its own inner back first. If it returns true, nothing below
            // runs and this method returns true.
            if (!fragment.handleBackPress()) {
                fragment.logFilterChangedEvent(fragment.hashMapOfEvents)
                // The no-results event is logged only when the count is zero, the view model flags
                // no results and a query model exists.
                if (viewModel.currentPropertiesCount == 0 && viewModel.isNoResultFound && viewModel.getPropertySearchQueryModel() != null) {
                    viewModel.logNoDataReceivedEvent()
                }
                if (viewModel.getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled == true) {
                    // Commute data is not ready, so commute search is switched off and the whole
                    // flow is left. A deep link finishes the activity, otherwise the filter
                    // navigates home and is popped.
                    if (!viewModel.isCommuteBasedSearchDataReady()) {
                        viewModel.toggleCommuteSearch(false)
                        if (isFromDeeplink) {
                            activity?.finish()
                        } else {
                            fragment.navigateBackToHome()
                            childFragmentManager.popBackStackImmediate()
                        }
                        return true
                    }
                    // Commute results are ready. The filter is popped first so the lookups below
                    // find the results and map children, and the view is forced back to the list
                    // with the FAB row hidden. The title and impressions are then refreshed.
                    bottomNavVisibility?.showHideBottomNav(View.GONE)
                    childFragmentManager.popBackStackImmediate()
                    resetFabMapState()
                    (childFragmentManager.findFragmentByTag(getString(R.string.search_listing_lbl_map_view)) as? MapBaseSearchFragment<*>)?.animatePropertyListingDown()
                    fabList?.performClick()
                    changeFabVisibility(View.GONE)
                    (childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as? SearchResultFragmentRevision1<*>)?.showCbsResultOnboarding()
                    actionBackOnFilter()
                    return true
                }
                // The row slides down to its starting y only when it is not in the moved-up map
                // state.
                if (fabMapState == 0) {
                    animateFabDown()
                }
                (childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as? SearchResultFragmentRevision1<*>)?.triggerOnboardings(true)
                // FILTER_OPEN marks the filter that initUI adds when the flow starts on filters.
                // Closing it pops right away, shows the nav, records a page view and forces list
                // mode. It returns true so handleClose does not pop again.
                if (fragment.fromScreen == FILTER_OPEN) {
                    childFragmentManager.popBackStackImmediate()
                    bottomNavVisibility?.showHideBottomNav(View.VISIBLE)
                    searchResultPageView()
                    fabList?.performClick()
                    return true
                }
                // Map mode is detected through fabList visibility. The map results are refetched
                // only when the map feature is enabled.
                if (isMapVisible() && viewModel.isMapEnabled()) {
                    viewModel.getMapBaseSearchResult()
                }
                actionBackOnFilter()
                // Returning false lets handleClose save the query as a recent search and pop the
                // filter itself.
                return false
            }
        } else if (fragment is MapBaseSearchFragment<*> && fragment.isVisible) {
            hideFragment(fragment)
            if (viewModel.isConnectedToInternet()) {
                if (!viewModel.getPropertyInfoList().isNullOrEmpty()) {
                    changeFabView(View.VISIBLE)
                    (childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as? SearchResultFragmentRevision1<*>)?.triggerOnboardings(true)
                } else {
                    changeFabView(View.GONE)
                }
            } else {
                changeFabView(View.GONE)
            }
            animateFabDown()
        } else {
            // Otherwise the results child handles back first. If it does not consume it, the flow
            // is left and the bottom nav is shown.
            val fragmentSearchResult =
                childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as? SearchResultFragmentRevision1<*>
            if (fragmentSearchResult != null && !fragmentSearchResult.handleBackPress()) {
                actionBackOnSearchResult()
                bottomNavVisibility?.showHideBottomNav(View.VISIBLE)
            }
        }
        // Map and results cases always report the back press as handled.
        return true
    }

    /**
     * Restores the results title, pushes impressions for the current list and records a search
     * interaction after the filter closes.
     */
    protected open fun actionBackOnFilter() {
        setToolbarTitle(getString(R.string.STR_SEARCH_RESULT))
        onSearchResultVisible(viewModel.getPropertySearchQueryModel(), viewModel.getPropertyInfoList())
        viewModel.trackSearchInteractionForRecommendation()
        resetInteractedView()
    }

    /**
     * Default forwards to pushImpression, using isFromOnBoarding as the stories flag.
     */
    open fun onSearchResultVisible(
        modelPrevious: PropertySearchQueryModel?, properties: List<PropertyInfo>?
    ) {
        pushImpression(modelPrevious, properties, isFromOnBoarding)
    }

    /**
     * Impressions are pushed only while no filter child exists or the filter is hidden, so
     * scrolling behind an open filter is not counted.
     */
    fun pushImpressionPagewise(model: PropertySearchQueryModel?, properties: List<PropertyInfo>?) {
        val filterFragment =
            childFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS)) as? FilterFragment<*>
        if (filterFragment == null || !filterFragment.isVisible) {
            onSearchResultVisible(model, properties)
        }
    }

    /**
     * Same guard as pushImpressionPagewise, applied to the stories impression hook.
     */
    fun pushImpressionStoriesPagewise(model: PropertySearchQueryModel?, properties: List<PropertyInfo>?) {
        val filterFragment =
            childFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS)) as? FilterFragment<*>
        if (filterFragment == null || !filterFragment.isVisible) {
            pushImpressionStories(model, properties)
        }
    }

    /**
     * Places the currency title before or after the converted price depending on the
     * is_right_to_left resource. Left-to-right gives the title, a space and then the converted
     * price, and right-to-left reverses them. A null price, a null currency, or a price of 0 or
     * less gives the contact-for-price string.
     */
    open fun getPriceFullText(context: Context, propertyInfo: PropertyInfo, info: CurrencyInfo?): String {
        return if (propertyInfo.price != null && info != null && propertyInfo.price.toDouble() > 0) {
            if (context.resources?.getBoolean(R.bool.is_right_to_left) == true) {
                viewModel.currencyRepository.convertPrice(
                    propertyInfo.price, info
                ) + " " + info.getCurrencyTitle(
                    Configuration.getLanguageEnum(
                        viewModel.preferenceHandler
                    )
                )
            } else {
                info.getCurrencyTitle(
                    Configuration.getLanguageEnum(
                        viewModel.preferenceHandler
                    )
                ) + " " + viewModel.currencyRepository.convertPrice(propertyInfo.price, info)
            }
        } else {
            context.getString(R.string.STR_CONTACT_FOR_PRICE)
        }

    }

    /**
     * Uses the query model's currency, or the repository default, and returns null while no
     * context is attached.
     */
    private fun setPriceText(info: PropertyInfo): String? {
        val selectedCurrencyUnit = getSelectedCurrencyUnit()
        return context?.let { getPriceFullText(it, info, selectedCurrencyUnit) }
    }

    /**
     * Empty hook for subclasses that send a page-view event.
     */
    protected open fun triggerPageViewEvent() {
        // do nothing
    }

    /**
     * Receives the query and the visible properties. isStoriesFlow carries isFromOnBoarding when
     * called from onSearchResultVisible.
     */
    protected open fun pushImpression(
        model: PropertySearchQueryModel?,
        properties: List<PropertyInfo>?,
        isStoriesFlow: Boolean
    ) {
        // sub classes should override this method
    }

    protected open fun pushImpressionStories(
        model: PropertySearchQueryModel?, propertyInfoList: List<PropertyInfo>?
    ) {
        // sub classes should override this method
    }

    protected open fun updateViewedStatusInListing(propertyInfo: PropertyInfo) {
        // sub classes should override this method
    }

    open fun updateOnBoardingVisibility(position: Int) {
        // sub classes should override this method
    }

    /**
     * Called from onHiddenChanged with a null intent and true after a saved search changed while
     * this fragment was visible.
     */
    protected open fun updateSaveSearches(intent: Intent?, isFromOnResult: Boolean) {
        // sub classes should override this method
    }

    /**
     * Receives an intent carrying alert or saved-search update extras, or null when there is
     * nothing to report.
     */
    protected open fun openSavedFavedFrag(intent: Intent?) {}

    /**
     * Called when the first-open filter closes, after the bottom nav is shown again.
     */
    protected open fun searchResultPageView() {}


    /**
     * Builds the child stack and wires the FAB row. The children must be added after
     * setPropertySearchQueryModel, because the titles and the filter read the normalised query
     * model.
     */
    private fun initUI(view: View?) {
        try {
            tvResetFilters = view?.findViewById(R.id.tv_reset_filters)
            // Deep links skip both title branches and rely on the actionBarTitle observer set in
            // onViewCreated.
            if (viewModel.isToAllowOpenFilter && !isFromDeeplink) {
                setToolbarTitle(getString(R.string.STR_FILTERS))
            } else if (!isFromDeeplink) {
                if (!viewModel.getPropertySearchQueryModel()?.locationList.isNullOrEmpty()) {
                    // Takes the first location's title in the language from the preference
                    // handler.
                    val loc = viewModel.getPropertySearchQueryModel()?.locationList?.firstOrNull() as LocationInfo?
                    setToolbarTitle(
                        loc!!.getTitle(
                            Configuration.getLanguageEnum(viewModel.preferenceHandler).value
                        )
                    )
                }
            }

            // Starting on the results: the results child is added visible without the slide
            // animation, then the map is added above it, visible only when shouldOpenMap is set.
            // Each add pushes its own back-stack entry.
            if (viewModel.isToOpenResultScreen) {
                replaceFragment(
                    getSearchResultFragment(),
                    getString(R.string.STR_SEARCH_RESULT),
                    false,
                    isToAdd = true
                )
                val fragmentTwo = getMapBaseSearchFragment()
                if (shouldOpenMap) {
                    // Only camera keys that were present in the arguments are copied, and this
                    // bundle becomes the map child's entire argument set.
                    val bundle = Bundle().apply {
                        mapZoom?.let { putDouble("map_zoom", it) }
                        mapLatitude?.let { putDouble("map_latitude", it) }
                        mapLongitude?.let { putDouble("map_longitude", it) }
                    }
                    fragmentTwo.arguments = bundle
                }
                replaceFragment(
                    fragmentTwo,
                    getString(R.string.search_listing_lbl_map_view),
                    false,
                    isToAdd = shouldOpenMap
                )
                viewModel.trackSearchInteractionForRecommendation()
            } else {
                replaceFragment(
                    getSearchResultFragment(),
                    getString(R.string.STR_SEARCH_RESULT),
                    true,
                    true
                )
                replaceFragment(
                    getMapBaseSearchFragment(), getString(R.string.search_listing_lbl_map_view), false, false
                )
                replaceFragment(
                    getFilterFragment().apply {
                        arguments = Bundle().apply {
                            putString(
                                "from_screen_name", FILTER_OPEN
                            )
                        }
                    }, getString(R.string.STR_FILTERS), true, true
                )
            }
        } catch (e: Exception) {
            // Any exception while adding children is printed only, and the button setup below
            // still runs.
            e.printStackTrace()
        }
        tvResetFilters?.setOnClickListener { v: View? ->
            onReset(
                v
            )
        }
        llFab = view?.findViewById(R.id.ll_fab)
        // Visibility is decided once here through canShowFab. Later changes go through
        // changeFabVisibility.
        llFab?.visibility = if (canShowFab()) View.VISIBLE else View.GONE
        fabMap = view?.findViewById(R.id.fab_map)
        fabMap?.setOnClickListener {
            // In the moved-up state the row is raised again to the last offset before the view
            // switches.
            if (fabMapState == 1) {
                lastAnimatedPosition?.let { animateFabUp(it) }
            }
            toggleMapListView()
        }
        fabSort = view?.findViewById(R.id.fab_sort)

        // Builds a fresh sort sheet per tap. DEVELOPER_FIRST entries are dropped unless the view
        // model allows that sort.
        fabSort?.setOnClickListener(SafeClickListener {
            context?.let { context ->
                onSortBottomSheetOpened()

                val sheet = PropertySortBottomSheet(
                    context,
                    R.style.bottomSheetDialogTheme,
                    ConfigurationBL.propertySortModelList.filter {
                        viewModel.shouldShowDeveloperFirstSort() || it.sort != Configuration.DEVELOPER_FIRST
                    }.toMutableList(),
                    viewModel.preferenceHandler,
                    viewModel.getPropertySearchQueryModel()
                )

                sheet.setCancelable(true)

                sheet.setOnDismissListener {
                    // A dismissal with selectedPosition -1 triggers no reload. Any other position
                    // reruns the search through onSortBottomSheetSelectionChanged.
                    if (sheet.selectedPosition != -1) {
                        onSortBottomSheetSelectionChanged()
                    }
                }
                sheet.show()
            }
        }
        )
        fabList = view?.findViewById(R.id.fab_list)
        fabList?.setOnClickListener { v: View? ->
            onFabListClick(
                v!!
            )
        }
        fabSave = view?.findViewById<FrameLayout>(R.id.fab_save)
        fabSave?.setOnClickListener { v: View? -> onSave() }
        // With the map enabled, map and list share the start background and sort and save share
        // the end one. Only one pair is visible: map mode shows list and save, list mode shows map
        // and sort.
        if (viewModel.isMapEnabled()) {
            fabMap?.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.search_results_start_fab
            )
            fabList?.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.search_results_start_fab
            )
            fabSort?.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.search_results_end_fab
            )
            fabSave?.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.search_results_end_fab
            )
            fabMap?.visibility = if (!shouldOpenMap) View.VISIBLE else View.GONE
            fabSort?.visibility = if (!shouldOpenMap) View.VISIBLE else View.GONE
            fabList?.visibility = if (shouldOpenMap) View.VISIBLE else View.GONE
            fabSave?.visibility = if (shouldOpenMap) View.VISIBLE else View.GONE
        } else {
            // Without the map, only sort stays in the row, with a standalone background, and the
            // divider is hidden.
            fabMap?.visibility = View.GONE
            view?.findViewById<View>(R.id.fab_divider)?.visibility = View.GONE
            fabSort?.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.search_results_fab_bg
            )
        }
        llErrorContainer = view?.findViewById(R.id.ll_error_container)
        // The error text is formatted with a fixed limit of 5.
        view?.findViewById<TextView>(R.id.tv_error_message)?.text = getString(R.string.error_can_select_max_of_5_locations, 5)
        tvDismissError = view?.findViewById(R.id.tv_dismiss_error)
        tvDismissError?.setOnClickListener {
            hideLimitErrorMessage()
        }
    }

    /**
     * Lowers the row, switches back to the list if the map child is visible and replays the
     * results onboarding.
     */
    private fun onFabListClick(v: View) {
        animateFabDown()
        val existingFragment = childFragmentManager.findFragmentByTag(getString(R.string.search_listing_lbl_map_view))
        if (existingFragment != null && existingFragment.isVisible) {
            toggleMapListView()
        }
        val fragmentSearchResult =
            childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as? SearchResultFragmentRevision1<*>
        fragmentSearchResult?.triggerOnboardings(true)
    }

    /**
     * Runs only when a results child exists. isTrucheckEnabled becomes true exactly when the sort
     * equals Configuration.TRUCHECK_SORT, ignoring case, and false otherwise, before the request
     * is rerun.
     */
    protected open fun onSortBottomSheetSelectionChanged() {
        val fragmentSearchResult =
            childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as? SearchResultFragmentRevision1<*>
        fragmentSearchResult?.let {
            viewModel.getPropertySearchQueryModel()?.isTrucheckEnabled =
                Configuration.TRUCHECK_SORT.equals(
                    viewModel.getPropertySearchQueryModel()?.sort, ignoreCase = true
                )
            it.reInitiateRequest()
            viewModel.trackSearchInteractionForRecommendation()
        }
    }

    /**
     * Fills the area unit only when it is missing, and a null model is left alone. setCurrencyUnit
     * below follows the same rule for currency.
     */
    private fun setAreaUnit(propertySearchQueryModel: PropertySearchQueryModel?) {
        if (propertySearchQueryModel?.areaInfo == null) {
            propertySearchQueryModel?.areaInfo =
                viewModel.areaRepository.getDefaultSelectedAreaUnit()
        }
    }

    private fun setCurrencyUnit(propertySearchQueryModel: PropertySearchQueryModel?) {
        if (propertySearchQueryModel?.currencyInfo == null) {
            propertySearchQueryModel?.currencyInfo =
                viewModel.currencyRepository.getSelectedCurrencyUnit()
        }
    }

    /**
     * Copies the argument model into the view model and records the saved-search selection. The
     * view model's current model is then normalised again, which also covers the case where no
     * argument model was passed and the view model already held one.
     */
    private fun setPropertySearchQueryModel() {
        var propertySearchQueryModel = arguments?.getParcelable<PropertySearchQueryModel>(
            "propertySearchQueryModel"
        )

        if (propertySearchQueryModel != null) {
            setAreaUnit(propertySearchQueryModel)
            setCurrencyUnit(propertySearchQueryModel)
            viewModel.setPropertySearchQueryModel(propertySearchQueryModel)
        }
        val savedSearchInfo = arguments?.getParcelable<SavedSearchInfo>(
            "SAVE_SEARCH_INFO"
        )
        // The saved-search state is always overwritten, so an absent SAVE_SEARCH_INFO clears any
        // earlier selection.
        if (savedSearchInfo != null) {
            viewModel.savedSearchInfo = savedSearchInfo
            viewModel.isSavedSearchSelected = true
        } else {
            viewModel.savedSearchInfo = null
            viewModel.isSavedSearchSelected = false
        }
        propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
        setAreaUnit(propertySearchQueryModel)
        setCurrencyUnit(propertySearchQueryModel)
        // A for-sale search with no completion status defaults to the ALL status.
        if (viewModel.getPropertySearchQueryModel()?.purpose?.id == PurposeEnum.for_sale.id && viewModel.getPropertySearchQueryModel()?.completionStatus.isNullOrEmpty()) viewModel.getPropertySearchQueryModel()?.completionStatus =
            CompletionStatusEnum.ALL.value

        // Null or empty keywords are replaced with a fresh mutable list, and a missing sort
        // defaults to POPULARITY.
        if (viewModel.getPropertySearchQueryModel()?.keywords == null || viewModel.getPropertySearchQueryModel()?.keywords?.isEmpty() == true) viewModel.getPropertySearchQueryModel()?.keywords =
            mutableListOf()
        if (viewModel.getPropertySearchQueryModel()?.sort == null) viewModel.getPropertySearchQueryModel()?.sort =
            Configuration.POPULARITY

        // Null when the PREVIOUS_SEARCH argument is absent.
        viewModel.previousSearchQueryModel =
            arguments?.getParcelable<PropertySearchQueryModel>(PREVIOUS_SEARCH)
    }

    /**
     * Each factory call returns a new instance, so openFilter adds a fresh filter every time.
     * Subclasses override these to supply their own child types.
     */
    open fun getSearchResultFragment(): Fragment {
        return SearchResultFragmentRevision1<SearchResultsViewModelBase>()
    }

    open fun getFilterFragment(): Fragment {
        return FilterFragment<SearchResultsViewModelBase>()
    }

    open fun getMapBaseSearchFragment(): Fragment {
        return MapBaseSearchFragment<SearchResultsViewModelBase>()
    }

    /**
     * Prefers the currency stored in the query model and falls back to the repository's selected
     * unit.
     */
    protected fun getSelectedCurrencyUnit(): CurrencyInfo {
        return viewModel.getPropertySearchQueryModel()?.currencyInfo
            ?: viewModel.currencyRepository.getSelectedCurrencyUnit()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_filter_search
    }

    /**
     * Returns true, and all views in this class are looked up with findViewById on mView.
     */
    override fun isToNotUseViewBinding(): Boolean {
        return true
    }

    /**
     * The activity context is requested only when hosted by FilterSearchActivityRevision1.
     */
    override fun isToUseActivityContext(): Boolean {
        return activity is FilterSearchActivityRevision1<*>
    }

    /**
     * The cast is unchecked. The returned class object is always SearchResultsViewModelBase
     * itself.
     */
    override fun getViewModel(): Class<VM> {
        @Suppress("UNCHECKED_CAST") return SearchResultsViewModelBase::class.java as Class<VM>
    }

    /**
     * Order matters: flags come from the arguments, then go into the view model, then the query
     * model is normalised, then the UI is built.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the arguments block so that the title observer and initUI see it.
        isFromDeeplink = arguments?.getBoolean("is_from_deep_link", false) ?: false
        viewModel.actionBarTitle.observe(viewLifecycleOwner) {
            setToolbarTitle(it)
        }
        ivToolbarIcon = view.findViewById(R.id.image_icon)
        arguments?.let {
            isFromGpt = it.getBoolean("IS_FROM_GPT", false)
            screenName = it.getString(SCREEN_NAME, "")
            isToOpenResultScreen = it.getBoolean(isToOpenResultScreenKey, false)
            isFromSavedSearch = it.getBoolean(IS_FROM_SAVED_SEARCH, false)
            viewModel.setFromSaveSearch(isFromSavedSearch)
            isToAllowOpenFilter = it.getBoolean(isToAllowOpenFilterKey, false)
            isToSimpleAnimationKey = it.getBoolean(isToSimpleAnimateKey, false)
            isLandingOnLastSearchEnabled = it.getBoolean(IS_LANDING_ON_LAST_SEARCH_ENABLED, false)
            flowType = it.getString(FLOW_TYPE)
            isFromOnBoarding = it.getBoolean(IS_FROM_ONBOARDING, false)
            isFromActivityLog = it.getBoolean(IS_FROM_ACTIVITY_LOG, false)
            pageSectionForActivityLog = it.getString("page_section", "")
            // A missing flow type defaults to the listing flow.
            if (flowType == null) {
                flowType = FlowTypeEnum.FLOW_TYPE_LISTING.value
            }
            isFromNearby = it.getBoolean(IS_FROM_NEARBY, false)
            shouldOpenMap = it.getBoolean(SHOULD_OPEN_MAP, false)
            // Guarded with containsKey because Bundle.getDouble returns 0.0 for an absent key,
            // which would otherwise become a real coordinate.
            if (it.containsKey("map_zoom")) {
                mapZoom = it.getDouble("map_zoom")
            }
            if (it.containsKey("map_latitude")) {
                mapLatitude = it.getDouble("map_latitude")
            }
            if (it.containsKey("map_longitude")) {
                mapLongitude = it.getDouble("map_longitude")
            }
        }
        viewModel.setToOpenResultScreen(isToOpenResultScreen ?: false)
        viewModel.setToAllowOpenFilter(isToAllowOpenFilter ?: false)
        viewModel.setLandingOnLastSearchEnabled(isLandingOnLastSearchEnabled ?: false)
        viewModel.setFlowType(flowType ?: "")
        viewModel.setPageSectionForActivityLog(pageSectionForActivityLog)
        setPropertySearchQueryModel()
        // mView is the root returned from onCreateView, the same view Android passes into this
        // method.
        initUI(mView)
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Kept so replaceFragment can resolve fragment_container later.
        mView = super.onCreateView(inflater, group, savedInstanceState)
        return mView
    }

    protected fun getTitleText(): String {
        return tvTitle ?: ""
    }

    override fun setTitle(title: String) {
        setToolbarTitle(title)
    }

    /**
     * Hiding with an updated saved search turns commute search off and reports the change through
     * updateSaveSearches. Hiding always removes the error banner.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            if (isSearchUpdated) {
                isSearchUpdated = false
                viewModel.getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled = false
                updateSaveSearches(null, true)
            }
            llErrorContainer?.visibility = View.GONE
        }
    }

    /**
     * Requests 30000 go to the results child and 111 to the map child. The checks after that are
     * separate tests on request code and result. Codes 204, 300, 301 and 302 are distinct, so at
     * most one of the later branches matches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            30000 -> {
                val fragment =
                    childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT))
                fragment?.onActivityResult(requestCode, resultCode, data)
            }

            111 -> {
                val fragment =
                    childFragmentManager.findFragmentByTag(getString(R.string.search_listing_lbl_map_view))
                fragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
        if (requestCode == REQUEST_CODE_SAVE_SEARCH && resultCode == Activity.RESULT_OK) {
            onUserLoggedIn()
            openSaveSearchDialog()
            // Marks that login happened here, so leaving the results afterwards goes straight
            // home.
            isLoginViaAlert = true
        }
        if (requestCode == REQUEST_CODE_SAVE_EMAIL_ALERT) {
            // Runs for any result code on the email-alert request.
            saveEamilAlert()
        }
        when (requestCode) {
            FILTER_LOGIN -> {
                onSuccessRegister()
            }

            else -> {
                if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CODE_SELECT_LOCATION) {
                    onFragmentReenter(resultCode, data)
                }
            }
        }
    }

    /**
     * Dismisses the email alert dialog if it is showing and asks the results child to manage the
     * alert.
     */
    override fun onSuccessRegister() {
        isLoginViaAlert = true
        val fragment = childFragmentManager.findFragmentByTag(DIALOG_ALERT)
        if (fragment is EmailAlertDialog<*>) {
            fragment.dialog!!.dismiss()
        }
        val search = childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as SearchResultFragmentRevision1<*>?
        search?.manageAlert()
    }

    /**
     * Applies the locations returned from the location selection screen to the current search.
     */
    fun onFragmentReenter(resultCode: Int, data: Intent) {
        // Sets the class loader so the LocationInfo parcelables in the extras can be read.
        data.setExtrasClassLoader(LocationInfo::class.java.classLoader)
        if (resultCode == Activity.RESULT_OK) {
            data.let {
                var locationList: MutableList<LocationInfo>? = null
                var excludedLocationsList: MutableList<LocationInfo>? = null
                // With no query model there is nothing to update.
                viewModel.getPropertySearchQueryModel() ?: return
                // The result is applied only when its extras echo key_request_code_location equal
                // to REQUEST_CODE_SELECT_LOCATION. Missing extras or a missing key fail this
                // check.
                if (it.extras == null || it.extras!!.getInt(
                        "key_request_code_location"
                    ) != REQUEST_CODE_SELECT_LOCATION
                ) {
                    return
                }
                // Both lists overwrite the model's lists, including with null when the extra is
                // absent.
                locationList = it.getParcelableArrayListExtra("added_locations")
                excludedLocationsList =
                    it.getParcelableArrayListExtra("excluded_locations")
                viewModel.getPropertySearchQueryModel()?.locationList = locationList
                viewModel.getPropertySearchQueryModel()?.excludedLocationsList = excludedLocationsList
                // Reassigns the same model to the LiveData so its observers are notified.
                viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()

                (childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as? SearchResultFragmentRevision1<*>)?.logLocationSelectionEvent()
                val fragment =
                    childFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS))
                if (fragment is FilterFragment<*>) {
                    // Refreshes the filter's location chips and records the new location name for
                    // the filter-change event.
                    fragment.addChildViewsFlowLayout()
                    fragment.hashMapOfEvents.put(FiltersNameEnum.LOC_NAME, viewModel.getLocName(locationList?.toMutableList()))
                }
                val existingFragment =
                    childFragmentManager.findFragmentByTag(getString(R.string.search_listing_lbl_map_view))
                if (existingFragment is MapBaseSearchFragment<*>) {
                    // Clears the stored initial map values and recentres the map on the new
                    // locations.
                    viewModel.clearInitialMapValues()
                    existingFragment.updateMapPosition(viewModel.getPropertySearchQueryModel()?.locationList)

                }

            }
        }
    }

    /**
     * True when the whole FAB row is visible.
     */
    fun isMapButtonVisible(): Boolean {
        return llFab?.visibility == View.VISIBLE
    }

    /**
     * fabList is visible only in map mode, so this reports whether the map is being shown.
     */
    fun isMapVisible(): Boolean {
        return fabList?.visibility == View.VISIBLE
    }

    fun setMapVisible(isMapVisible: Boolean) {
        this.isMapVisible = isMapVisible
    }

    protected open fun logMapToggleEvent(s: String?) {
    }

    /**
     * Swaps pairs based on the current map FAB. For example, map visible (list mode) becomes list
     * and save visible (map mode), and the reverse.
     */
    private fun toggleFabView() {
        if (fabMap?.visibility == View.VISIBLE) {
            fabMap?.visibility = View.GONE
            fabSort?.visibility = View.GONE
            fabList?.visibility = View.VISIBLE
            fabSave?.visibility = View.VISIBLE
        } else {
            fabMap?.visibility = View.VISIBLE
            fabSort?.visibility = View.VISIBLE
            fabList?.visibility = View.GONE
            fabSave?.visibility = View.GONE

        }
    }

    /**
     * Acts only when a map child exists. The mode is read from fabMap before changeFabView flips
     * the buttons, so each call moves the view and the buttons one step together.
     */
    private fun toggleMapListView() {
        val fragment =
            childFragmentManager.findFragmentByTag(getString(R.string.search_listing_lbl_map_view))

        if (fragment is MapBaseSearchFragment<*>) {
            if (fabMap?.visibility == View.VISIBLE) {
                showFragment(fragment)
                onMapSearchScreenShow()
                changeFabView(View.VISIBLE)
                // In map mode the row is always shown and the map is told the connection is up.
                // Returning to the list shows the row only when online.
                fragment.internetConnected()
                hideLimitErrorMessage()
            } else {
                hideFragment(fragment)
                onListingShow()
                if (viewModel.isConnectedToInternet()) {
                    changeFabView(View.VISIBLE)
                } else {
                    changeFabView(View.GONE)
                }
            }
        }
    }

    protected open fun onMapSearchScreenShow() {}

    protected open fun onListingShow() {}

    /**
     * A null fragment does nothing, unlike hideFragment, which requires a non-null fragment.
     */
    private fun showFragment(fragment: Fragment?) {
        fragment?.let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.show(it)
            transaction.commit()
        }
    }

    fun hideFragment(fragment: Fragment?) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.hide(fragment!!)
        transaction.commit()
    }

    /**
     * Adds a fresh filter with the slide animation and no FILTER_OPEN tag, so closing it takes the
     * regular filter path.
     */
    fun openFilter() {
        bottomNavVisibility?.showHideBottomNav(View.GONE)
        replaceFragment(getFilterFragment(), getString(R.string.STR_FILTERS), true, true)
    }

    /**
     * Area and price are checked before the back press runs, and isFromBackPress stays true from
     * then on.
     */
    fun onBackPressed() {
        viewModel.validateAreaValue()
        viewModel.validatePriceValue()
        isFromBackPress = true
        handleClose()
    }

    /**
     * When handleBackPress returns false, the query is saved to recent searches up to
     * RECENT_LOCATIONS_LIMIT, the top child is popped and the nav is shown.
     */
    override fun handleClose() {
        if (!handleBackPress()) {
            viewModel.saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
            childFragmentManager.popBackStackImmediate()
            bottomNavVisibility?.showHideBottomNav(View.VISIBLE)

        }
    }

    /**
     * A logged-in user gets the dialog directly. Otherwise login starts with
     * REQUEST_CODE_SAVE_SEARCH, and onActivityResult opens the dialog after a successful login.
     */
    fun onSave() {
        logSaveSearchDialogOpenEvent()
        if (viewModel.userManager?.userId != null) {
            openSaveSearchDialog()
        } else {
            startLoginFlow(REQUEST_CODE_SAVE_SEARCH)
        }
    }

    protected open fun logSaveSearchDialogOpenEvent() {
        //do nothing
    }

    /**
     * Saves the query when the filter screen is current or the flow came from either home screen,
     * then runs the normal back press.
     */
    open fun onClose(v: View?) {
        if (getString(R.string.STR_FILTERS) == getTitleText()) {
            viewModel.saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
        } else if (ClassNameEnum.HOME_FRAGMENT_REVISION_2.className == screenName || ClassNameEnum.HOME_FRAGMENT.className == screenName) {
            viewModel.saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
        }
        onBackPressed()
    }

    override fun openAlertDialog() {}

    /**
     * Forwards loading state to the results child's progress indicator. Nothing happens without
     * that child.
     */
    override fun onApiLoading(isLoading: Boolean) {
        val fragmentSearchResult =
            childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as SearchResultFragmentRevision1<*>?
        if (isLoading) {
            fragmentSearchResult?.showProgress()
        } else {
            fragmentSearchResult?.hideProgress()
        }
    }

    /**
     * Picks up the bottom-nav controller only when the host context implements
     * BottomNavVisibility. Otherwise it stays null and nav calls do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomNavVisibility) {
            bottomNavVisibility = context
        }
    }

    protected open fun navigateToHome() {}


    /**
     * Resets the filter child's values, if one exists.
     */
    fun onReset(v: View?) {
        (childFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS)) as? FilterFragment<*>)?.resetValues(
            v
        )
    }

    /**
     * Works only while the filter title is current. Price passes when priceMax is 0 or priceMin ≤
     * priceMax, and area passes the same way. For example, min 500 with max 300 shows the error
     * snack, while min 500 with max 0 passes.
     */
    fun onApply() {
        if (getString(R.string.STR_FILTERS) == getTitleText()) {
            if (viewModel.propertySearchQueryModel.value!!.priceMax == 0L || viewModel.propertySearchQueryModel.value!!.priceMin.toLong() <= viewModel.propertySearchQueryModel.value!!.priceMax!!.toLong()) if (viewModel.propertySearchQueryModel.value!!.areaMax == 0.0 || (viewModel.propertySearchQueryModel.value!!.areaMin <= viewModel.propertySearchQueryModel.value!!.areaMax)) {
                // A valid range is saved as a recent search and the filter is closed through
                // onBackPressed.
                viewModel.saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
                onBackPressed()
                return
            }
            showSnackOnFilterFragment(context?.getString(R.string.filter_price_area_snack_error_lbl))
        }
    }

    /**
     * Shows the snack on the map when it is visible, otherwise on the results. The exact
     * saved-search success text gets the info colour, and every other message gets red.
     */
    private fun showSnackOnSearchFragment(message: String?) {
        val searchResultFragment =
            childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as SearchResultFragmentRevision1<*>?

        val mapFragment =
            childFragmentManager.findFragmentByTag(getString(R.string.search_listing_lbl_map_view)) as MapBaseSearchFragment<*>?
        if (mapFragment != null && mapFragment.isVisible) {
            if (message != getString(R.string.str_saved_search_success)) {
                mapFragment.showSnack(message, R.color.red)
            } else {
                mapFragment.showSnack(message, R.color.info_message)
            }
        } else {
            if (message != getString(R.string.str_saved_search_success)) {
                searchResultFragment?.showSnack(message, R.color.red)
            } else {
                searchResultFragment?.showSnack(message, R.color.info_message)
            }
        }
    }

    /**
     * Same target choice as showSnackOnSearchFragment, but always in the info colour.
     */
    private fun showSnackOnManageAlerts(message: String?) {
        val searchResultFragment =
            childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as SearchResultFragmentRevision1<*>?
        val mapFragment =
            childFragmentManager.findFragmentByTag(getString(R.string.search_listing_lbl_map_view)) as MapBaseSearchFragment<*>?

        if (mapFragment != null && mapFragment.isVisible) {
            mapFragment.showSnack(message, R.color.info_message)
        } else {
            searchResultFragment?.showSnack(message, R.color.info_message)
        }
    }

    /**
     * Shows the snack on the filter child, if one exists.
     */
    protected fun showSnackOnFilterFragment(message: String?) {
        val fragment =
            childFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS)) as FilterFragment<*>?
        fragment?.showSnack(message)
    }

    /**
     * Relays dialog events to the results child's view model. A pos of 0 uses the overload without
     * a position.
     */
    override fun notifyDialogObserver(event: ViewModelEventsEnum, pos: Int, value: String?) {
        if (isAdded) {
            val fragmentSearchResult =
                childFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as? SearchResultFragmentRevision1<*>
            if (fragmentSearchResult != null) {
                if (pos == 0) {
                    fragmentSearchResult.viewModel.notifyObserver(event, value)
                } else {
                    fragmentSearchResult.viewModel.notifyObserver(event, pos, value)
                }
            }
        }
    }

    protected open fun onUserLoggedIn() {}
    override fun onSaveClick(text: String) {
        //do nothing
    }

    /**
     * Passes the saved-search info, the current query and the selected frequency's value. The
     * value is used only if it is an Int; for example, a matching entry with value 7 gives 7, and
     * no match gives 0.
     */
    fun openSaveSearchDialog() {
        SaveSearchBottomSheet().run {
            arguments = Bundle().apply {
                putParcelable(SAVED_SEARCH_INFO_KEY, this@FilterSearchBaseFragment.viewModel.savedSearchInfo)
                putParcelable(
                    "propertySearchQueryModel", this@FilterSearchBaseFragment.viewModel.propertySearchQueryModel.value
                )
                putInt("selected_frequency",
                    this@FilterSearchBaseFragment.viewModel.let { vm -> vm.frequencyList.find { it.id == vm.selectedFrequencyId }?.value as? Int ?: 0 }
                )
            }
            // Makes onSavedSearchSuccess come back to this fragment.
            this.dialogListener = this@FilterSearchBaseFragment

            this.show(this@FilterSearchBaseFragment.childFragmentManager, DIALOG_SAVE_SEARCH)
        }
    }

    /**
     * Starts login with REQUEST_CODE_SAVE_EMAIL_ALERT, and onActivityResult then calls
     * saveEamilAlert.
     */
    override fun openLoginScreen() {
        startLoginFlow(REQUEST_CODE_SAVE_EMAIL_ALERT)
    }

    protected open fun startLoginFlow(requestCode: Int) {
    }

    /**
     * Each call observes a newly returned LiveData for the view's lifetime. The response message
     * is shown as an info snack, and a non-null emailAlerts list marks the alert as added.
     */
    fun saveEamilAlert() {
        viewModel.createAlert(requireContext()).observe(viewLifecycleOwner) { model ->
            model?.let {
                showSnackOnManageAlerts(it.message)
                if (it.emailAlerts != null) {
                    isAlertAdded = true
                    alertsList = it.emailAlerts

                }
            }
        }
    }

    /**
     * Names the search from the response, falling back to the typed name when that is blank. It
     * stores the info and dismisses whichever save dialog is open. It then reports success and
     * marks the search as updated for the exit path.
     */
    override fun onSavedSearchSuccess(
        data: SavedSearchInfo?,
        message: String?,
        isActive: Boolean,
        searchName: String
    ) {
        viewModel.getPropertySearchQueryModel()?.searchName = data?.name
        if (viewModel.getPropertySearchQueryModel()?.searchName.isNullOrBlank()) viewModel.getPropertySearchQueryModel()?.searchName =
            searchName
        viewModel.savedSearchInfo = data
        val dialogFragment =
            (childFragmentManager.findFragmentByTag(DIALOG_SAVE_SEARCH) as? DialogFragment)
        if (dialogFragment is SaveSearchDialog) {
            dialogFragment.dialog?.dismiss()
        } else if (dialogFragment is SaveSearchBottomSheet) {
            dialogFragment.dialog?.dismiss()
        }
        showSnackOnSearchFragment(message)
        isSearchUpdated = true
    }

    /**
     * Posted to llFab, so the change applies on the view's next message loop pass. When calls come
     * in quick succession, the last posted value wins.
     */
    fun changeFabVisibility(visibility: Int) {
        llFab?.post {
            llFab?.visibility = visibility
        }
    }

    override fun handleAction() {
        saveEamilAlert()
    }

    override fun favouritesActionCallBack() {
        isFromFavourites = true
    }

    /**
     * Progress is shown only on ON_API_CALL_START, and every other event hides it. Counts 1 and 3
     * react only to ON_API_REQUEST_FAILURE: 1 dismisses whichever save dialog is open, and 3 shows
     * the email alert dialog again.
     */
    override fun onObserve(
        event: ViewModelEventsEnum,
        count: Int,
        data: Any?
    ) {
        super.onObserve(event, count, data)
        if (event == ViewModelEventsEnum.ON_API_CALL_START)
            showProgress()
        else
            hideProgress()
        when (count) {
            1 -> if (event == ViewModelEventsEnum.ON_API_REQUEST_FAILURE) {
                hideProgress()
                if (isAdded) {
                    val fragment = childFragmentManager.findFragmentByTag(DIALOG_SAVE_SEARCH)
                    if (fragment is SaveSearchDialog) {
                        fragment.dialog?.dismiss()
                    } else if (fragment is SaveSearchBottomSheet) {
                        fragment.dialog?.dismiss()
                    }

                }
            }

            3 -> if (event == ViewModelEventsEnum.ON_API_REQUEST_FAILURE && isAdded) {
                val emailAlertDialog = childFragmentManager.findFragmentByTag(
                    DIALOG_ALERT
                ) as? EmailAlertDialog<*>
                emailAlertDialog?.dialog?.show()
            }
        }
    }

    /**
     * Each of these three events hides progress, and other events are ignored.
     */
    override fun onObserve(event: ViewModelEventsEnum, obj: Any?) {
        when (event) {
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> hideProgress()
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> hideProgress()
            ViewModelEventsEnum.ON_API_CALL_STOP -> hideProgress()
            else -> {}
        }
    }

    /**
     * Null titles are ignored. This base version only stores the string that getTitleText compares
     * against.
     */
    protected open fun setToolbarTitle(title: String?) {
        title?.let {
            tvTitle = title
        }
    }

    protected open fun onSortBottomSheetOpened() {
        //open bottom sheet
    }
    /**
     * Argument keys, request codes and tags shared by the factory, onViewCreated and the
     * navigation code.
     */
    companion object {
        const val FLOW_TYPE = "flow_type"
        const val isToOpenResultScreenKey = "isToOpenResultScreen"
        const val isToAllowOpenFilterKey = "isToAllowOpenFilterScreen"
        const val isToSimpleAnimateKey = "isToSimpleAnimateKey"
        const val IS_LANDING_ON_LAST_SEARCH_ENABLED = "isLandingOnLastSearchEnabled"
        const val FILTER_LOGIN = 204
        /**
         * Stored under from_screen_name on the first filter, and compared with fragment.fromScreen
         * in handleBackPress.
         */
        const val FILTER_OPEN = "firstOpen"
        const val GO_BACK_TO_HOME = "GoBackToHome"
        const val RECOMMENDED_PROPERTIES = "recommended_properties"
        const val IS_FROM_SAVED_SEARCH = "isFromSavedSearch"
        const val IS_FROM_WEB = "is_from_web"
        const val IS_FROM_NEARBY = "isFromNearby"
        const val IS_FROM_ONBOARDING = "isFromOnboarding"
        const val SCREEN_NAME = "screen-name"
        const val RESULT_SOURCE_KEY = "result_source_key"
        const val REQUEST_CODE_SAVE_SEARCH: Int = 301
        const val REQUEST_CODE_SELECT_LOCATION: Int = 300
        const val REQUEST_CODE_SAVE_EMAIL_ALERT: Int = 302
        const val SAVED_SEARCH_INFO_KEY = "savedSearchInfo"
        const val SAVED_SEARCH_UPDATE_INFO = "updatedInfo"
        const val SAVED_SEARCH_UPDATE_QUERY_MODEL = "updatedQueryModel"
        const val DIALOG_SAVE_SEARCH = "dialog_save_search"
        const val DIALOG_ALERT = "dialog_alert"
        const val ALERTS_UPDATE_INFO = "alerts_update"
        const val FRAGMENT_TAG_FILTER_SEARCH_BASE_SAVE = "FilterSearchSave"
        const val FRAGMENT_TAG_FILTER_SEARCH_BASE = "FilterSearch"
        const val PREVIOUS_SEARCH = "previous_search"
        const val IS_FROM_ACTIVITY_LOG = "is_from_activity_log"
        const val SHOULD_OPEN_MAP = "should_open_map"

        /**
         * Delegates with a null previous search and shouldOpenAppliedFilters set to false.
         */
        fun getInstance(
            propertySearchQueryModel: PropertySearchQueryModel?,
            shouldOpenResultScreen: Boolean?,
            isToAllowFilterScreenSearch: Boolean,
            simpleAnimation: Boolean,
            info: SavedSearchInfo?,
            screenName: String?,
            landingOnLastSearchEnabled: Boolean,
            selectedFlowTypeEnum: String?,
            isFromSavedSearch: Boolean,
            homeFragment: FilterSearchBaseFragment<*>?,
            isFromOnboarding: Boolean,
            resultSource: String = "",
            isFromWeb: String = "",
        ): FilterSearchBaseFragment<*>? {
            return getInstance(
                propertySearchQueryModel,
                shouldOpenResultScreen,
                isToAllowFilterScreenSearch,
                simpleAnimation,
                info,
                screenName,
                landingOnLastSearchEnabled,
                selectedFlowTypeEnum,
                isFromSavedSearch,
                homeFragment,
                null,
                false,
                isFromOnboarding,
                resultSource,
                isFromWeb
            )
        }

        /**
         * Delegates with isFromNearby set to false.
         */
        fun getInstance(
            propertySearchQueryModel: PropertySearchQueryModel?,
            shouldOpenResultScreen: Boolean?,
            isToAllowFilterScreenSearch: Boolean,
            simpleAnimation: Boolean,
            info: SavedSearchInfo?,
            screenName: String?,
            landingOnLastSearchEnabled: Boolean,
            selectedFlowTypeEnum: String?,
            isFromSavedSearch: Boolean,
            homeFragment: FilterSearchBaseFragment<*>?,
            previousSearchQueryModel: PropertySearchQueryModel?,
            shouldOpenAppliedFilters: Boolean,
            isFromOnboarding: Boolean,
            resultSource: String = "",
            isFromWeb: String = "",
        ): FilterSearchBaseFragment<*>? {
            return getInstance(
                propertySearchQueryModel,
                shouldOpenResultScreen,
                isToAllowFilterScreenSearch,
                simpleAnimation,
                info,
                screenName,
                landingOnLastSearchEnabled,
                selectedFlowTypeEnum,
                isFromSavedSearch,
                homeFragment,
                previousSearchQueryModel,
                shouldOpenAppliedFilters,
                false,
                isFromOnboarding,
                resultSource,
                isFromWeb
            )
        }

        /**
         * Does not create a fragment. It replaces homeFragment's arguments and returns that same
         * object, or null when null is passed. Map, deep-link and GPT keys are not set here.
         */
        fun getInstance(
            propertySearchQueryModel: PropertySearchQueryModel?,
            shouldOpenResultScreen: Boolean?,
            isToAllowFilterScreenSearch: Boolean,
            simpleAnimation: Boolean,
            info: SavedSearchInfo?,
            screenName: String?,
            landingOnLastSearchEnabled: Boolean,
            selectedFlowTypeEnum: String?,
            isFromSavedSearch: Boolean,
            homeFragment: FilterSearchBaseFragment<*>?,
            previousSearchQueryModel: PropertySearchQueryModel?,
            shouldOpenAppliedFilters: Boolean,
            isFromNearby: Boolean,
            isFromOnboarding: Boolean,
            resultSource: String = "",
            isFromWeb: String = "",

        ): FilterSearchBaseFragment<*>? {
            // These are static, so every instance sees the values from the most recent getInstance
            // call.
            SHOULD_OPEN_PREVIOUS_APPLIED_FILTERS = shouldOpenAppliedFilters
            SHOW_IN_RESULTS = shouldOpenResultScreen == true
            val bundle = Bundle().apply {
                putParcelable("propertySearchQueryModel", propertySearchQueryModel)
                putParcelable("SAVE_SEARCH_INFO", info)
                putString(SCREEN_NAME, screenName)
                putBoolean(
                    isToOpenResultScreenKey, shouldOpenResultScreen == true
                )
                putBoolean(isToAllowOpenFilterKey, isToAllowFilterScreenSearch)
                putBoolean(isToSimpleAnimateKey, simpleAnimation)
                putBoolean(IS_LANDING_ON_LAST_SEARCH_ENABLED, landingOnLastSearchEnabled)
                putBoolean(IS_FROM_SAVED_SEARCH, isFromSavedSearch)
                putString(FLOW_TYPE, selectedFlowTypeEnum)
                putParcelable(PREVIOUS_SEARCH, previousSearchQueryModel)
                putBoolean(IS_FROM_NEARBY, isFromNearby)
                putBoolean(IS_FROM_ONBOARDING, isFromOnboarding)
                putString(RESULT_SOURCE_KEY, resultSource)
                putString(IS_FROM_WEB, isFromWeb)

            }
            // Any arguments already on homeFragment are discarded.
            homeFragment?.arguments = bundle
            return homeFragment
        }

        @JvmField
        var SHOW_IN_RESULTS: Boolean = false

        @JvmField
        var SHOULD_OPEN_PREVIOUS_APPLIED_FILTERS: Boolean = false
    }

    /**
     * True only while attached and the child in fragment_container carries the filters tag.
     */
    fun isFilterFragmentOnTop(): Boolean {
        if (isAdded) {
            val topFragment = childFragmentManager.findFragmentById(R.id.fragment_container)
            if (topFragment?.tag == getString(R.string.STR_FILTERS)) {
                return true
            }
        }
        return false
    }

    /**
     * Always adds, never replaces, and pushes a back-stack entry, so one pop removes this child
     * again. isClear chooses the slide-up animations and isToAdd false adds the child hidden. A
     * null fragment or container throws inside the outer try and is only printed.
     */
    fun replaceFragment(fragment: Fragment?, tag: String?, isClear: Boolean, isToAdd: Boolean) {
        // Every navigation hides the location-limit banner.
        llErrorContainer?.visibility = View.GONE
        try {

            if (fragmentContainer == null) {
                fragmentContainer = mView?.findViewById(R.id.fragment_container)
            }

            // With commute search off, the filter hides the bottom nav and any other tag shows it.
            // With commute on, the nav is left as it is.
            if (tag == getString(R.string.STR_FILTERS) && viewModel.getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled == false) {
                bottomNavVisibility?.showHideBottomNav(View.GONE)
            } else if (tag != getString(R.string.STR_FILTERS)) {
                if (viewModel.getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled == false) {
                    bottomNavVisibility?.showHideBottomNav(View.VISIBLE)
                }
            }
            val fragmentManager = childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            if (isClear) {
                transaction.setCustomAnimations(
                    R.anim.slide_in_up,
                    R.anim.slide_no_change,
                    R.anim.slide_no_change,
                    R.anim.slide_out_down
                )
            }

            if (!isToAdd) {
                transaction.hide(fragment!!)
            }
            transaction.add(fragmentContainer!!.id, fragment!!, tag)
            transaction.addToBackStack(null)
            // Once the host state is saved, commitAllowingStateLoss is used instead of commit(); the
            // transaction may then be lost if the state is restored.
            try {
                if (fragmentManager.isStateSaved) transaction.commitAllowingStateLoss() else transaction.commit()
            } catch (e: Exception) {
                // If commit throws, the same transaction is committed again, allowing state loss.
                transaction.commitAllowingStateLoss()
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The row is hidden for remarketing campaigns, recommended-property loads and commute
     * searches. In every other case it is hidden only while the filter is on top.
     */
    fun canShowFab(): Boolean {
        if (!viewModel.isRemarketingCampaign() && !viewModel.loadRecommendedProperties()) {
            if (viewModel.getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled == true) {
                return false
            }
            return !isFilterFragmentOnTop()
        }
        return false
    }

    /**
     * Makes the row transparent and unclickable but keeps its visibility, so it still takes up
     * layout space. Only direct children are disabled.
     */
    fun disableFabView() {
        llFab?.let { fabView ->
            fabView.alpha = 0f // Make the view invisible
            fabView.isEnabled = false // Disable the view

            // Disable all children
            for (i in 0 until fabView.childCount) {
                fabView.getChildAt(i).isEnabled = false
                fabView.getChildAt(i).isClickable = false

            }
            // Disable the parent view itself
            fabView.isClickable = false

        }
    }

    /**
     * Reverses disableFabView on the row and its direct children.
     */
    fun enableFabView() {
        llFab?.let { fabView ->
            fabView.alpha = 1f // Make the view visible
            fabView.isEnabled = true // Enable the view

            // Enable all children
            for (i in 0 until fabView.childCount) {
                fabView.getChildAt(i).isEnabled = true
                fabView.getChildAt(i).isClickable = true
            }

            // Enable the parent view itself
            fabView.isClickable = true
        }
    }

    /**
     * Shows the location-limit banner with the slide-in animation.
     */
    fun showLimitErrorMessage() {
        llErrorContainer?.visibility = View.VISIBLE
        llErrorContainer?.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.slide_in_up
            )
        )
    }

    /**
     * Animates only when the banner is visible. GONE is set when the animation ends, so the banner
     * stays laid out while it slides.
     */
    fun hideLimitErrorMessage() {
        if (llErrorContainer?.visibility == View.VISIBLE) {
            val slideOutDown = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_down)
            slideOutDown.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    llErrorContainer?.visibility = View.GONE // Hide the error message after animation
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

            llErrorContainer?.startAnimation(slideOutDown)
        }
    }
    /**
     * Hides the banner at once, with no animation.
     */
    fun hideLimitErrorMessageNoAnimation() {
        llErrorContainer?.visibility = View.GONE
    }

    /**
     * Returns the row to the y captured by the first animateFabUp over 350 ms. It does not reset
     * fabMapState.
     */
    fun animateFabDown() {
        currentAnimator?.cancel() // Cancel any existing animation
        fabInitialPosition?.let { initialPosition ->
            val animateToPosition = initialPosition.toFloat()

            currentAnimator = llFab?.animate()?.y(animateToPosition)?.setDuration(350)
            currentAnimator?.start()

        }
    }

    /**
     * The target is always measured from the first captured y, so repeated calls do not add up.
     * For example, a start y of 1800 with an offset of 240 moves the row to 1560, and a later
     * offset of 100 moves it to 1700.
     */
    fun animateFabUp(animateToPosition: Float) {
        currentAnimator?.cancel() // Cancel any existing animation

        // Get the initial position only if it's not already set
        if (fabInitialPosition == null) {
            fabInitialPosition = llFab?.y // Save the initial Y position
        }

        fabMapState = 1

        // Store the last animated position for use when the map FAB is clicked
        lastAnimatedPosition = animateToPosition
        currentAnimator = llFab?.animate()?.y(fabInitialPosition!! - animateToPosition)?.setDuration(350)

        currentAnimator?.start()
    }

    /**
     * Leaves the moved-up state and lowers the row, so a later filter close animates it down
     * again.
     */
    fun resetFabMapState() {
        fabMapState = 0
        animateFabDown()
    }
}
