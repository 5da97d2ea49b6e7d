/*
 * Shows a paged list of property search results with quick-filter tabs, applied-filter chips, a
 * story-ads row, recommended listings and first-run guides, and drives all of it through a
 * SearchResultsViewModelBase. When the view is created, the fragment binds its views, inflates a
 * shimmer placeholder, and then does one of two things: it loads recommended listings by ID, or it
 * starts the paged search and watches the view model's search query, so that any change to the
 * query restarts the search from page zero. Results arrive as ApiResult LiveData and flow into a
 * ListingAdapter that shares the listingItems row store. The endless scroll listener,
 * pull-to-refresh and the bottom sheets feed new requests or query edits back into the view model.
 * Many hooks for analytics, login and navigation are open empty methods for subclasses, and sticky
 * EventBus events reach the fragment only between onStart and onStop.
 */
package com.talrinia.browselisting.listing.ui.fragment

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener
import com.talrinia.browselisting.listing.interfaces.RecyclerViewLayoutCompleteListener
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.ui.adapter.AppliedFilterChipItemsAdapter
import com.talrinia.browselisting.listing.ui.adapter.AppliedFilterLinearLayoutManager
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.adapter.QuickFiltersAdapter
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.ListingRow
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.EndlessRecyclerViewScrollListener
import com.talrinia.common.util.NetworkUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.yalantis.phoenix.PullToRefreshView
import java.util.ArrayList
import android.content.DialogInterface
import android.os.Bundle
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.event.PropertyViewedContactedEvent
import com.talrinia.browselisting.listing.enums.ListingItemEnum
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.interfaces.OnRentalFrequencyBottomSheetCallback
import com.talrinia.browselisting.listing.model.StringItemModel
import com.talrinia.browselisting.listing.ui.bottomsheet.AreaSliderBottomSheet
import com.talrinia.browselisting.listing.ui.bottomsheet.PriceSliderBottomSheet
import com.talrinia.browselisting.listing.ui.bottomsheet.PropertySortBottomSheet
import com.talrinia.browselisting.listing.ui.bottomsheet.RentalFrequencyBottomSheet
import com.talrinia.browselisting.listing.ui.dialog.PropertySortDialog
import com.talrinia.common.enums.FirstRunWizardEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.view.Gravity
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrinia.browselisting.listing.ui.adapter.StoryAdsAdapter
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.ui.DimmedPromptBackgroundRect
import com.talrinia.common.ui.dialog.ActionDialog
import com.talrinia.common.util.DisplayUtils
import com.talrinia.common.util.FontUtils
import com.talrinia.common.util.StringUtils
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal
import java.util.HashMap
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.StoryAdsContainerViewHolder as StoryAdsParentViewHolder
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talrinia.browselisting.listing.PropertyInfoResponse
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import android.app.Activity
import com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.LocationInfo
import android.view.View.GONE
import android.view.View.VISIBLE
import com.talrinia.browselisting.listing.interfaces.OnSliderBottomSheetCallback
import com.talrinia.browselisting.listing.ui.bottomsheet.SelectionBottomSheet
import com.talrinia.common.interfaces.FirstRunWizardListener
import com.talrinia.common.util.FirstRunWizardController
import com.talrinia.locations.ui.activity.AddLocationActivity
import android.view.ViewGroup
import com.talrinia.browselisting.listing.interfaces.OnPurposeBottomSheetCallback
import com.talrinia.browselisting.listing.ui.bottomsheet.PurposeBottomSheet
import com.talrinia.common.enums.ViewModelEventsEnum
import android.view.ViewStub
import com.talrinia.browselisting.ConfigurationBL
import com.talrinia.browselisting.ui.SendEmailActivity
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import org.greenrobot.eventbus.EventBus
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity
import com.talrinia.browselisting.detailrevision2.PropertyDetailActivityRevision2
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.api6.ListingContactResponseModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.NonPredictiveAnimLayoutManager
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import android.os.Handler
import android.os.Looper
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode


/**
 * Generic over the view model type. The fragment itself is the listener for quick-filter tabs and
 * chips, popular-area data and UI-update callbacks, so the adapters and bottom sheets it builds
 * call straight back into these methods.
 */
open class SearchResultFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
     QuickFilterEventsListener, OnLoadPopularAreaItemData, UpdateUICallback {


    /**
     * Becomes visible on a first-page load only when the shimmer resource is off and
     * isShowProgressBar is true; every finished call hides it again.
     */
    var progressBarLoading: View? = null

    var recyclerSearchResults: RecyclerView? = null

    /**
     * Stays null until setListingAdapter runs on the first non-empty page or recommended response,
     * which is why callers reach it through safe calls.
     */
    @JvmField var listingAdapter: ListingAdapter? = null

    private var quickFiltersAdapter: QuickFiltersAdapter? = null
    lateinit var networkUtils: NetworkUtils

    var pullToRefresh: PullToRefreshView? = null

    var mShimmerViewContainer: ShimmerFrameLayout? = null

    var mShimmerHeaderContainer: ShimmerFrameLayout? = null


    /**
     * Row store handed to the adapter when it is built. onActivityResult,
     * updateDataForViewedListings and updatePropertyViewedStatus look up positions in it, so they
     * rely on it holding the same rows, in the same order, as the adapter.
     */
    val listingItems = ListingRow()

    private var scroller: CenterSmoothScroller? = null

    /**
     * Attached in setListingAdapter. Its state is reset on every restart and error so that
     * scrolling can request a page again, and resetPreviousTotal is called whenever a page
     * replaces the old content.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Number of listings already reported as page impressions. observeMultiViewPageRequest reports
     * only the rows from this index on and then stores the new total; reInitiateRequest sets it
     * back to 0.
     */
    var lastCount: Int = 0

    var propValueTv: TextView? = null

    var tvContinuingLastSearch: TextView? = null

    var propertyTextTv: TextView? = null

    private var quickFiltersList: RecyclerView? = null

    private var appliedFilterChipsList: RecyclerView? = null

    private var appliedFilterChipItemsAdapter: AppliedFilterChipItemsAdapter? = null

    /**
     * Set when the chip adapter reports an add or update. The chip row's layout manager reads it
     * after the next layout pass, scrolls the chips back to the first item and clears it.
     */
    var appliedChipUpdated: Boolean = false

    var saveTextTb: TextView? = null

    var errorImage: ImageView? = null

    /**
     * Any runnable posted with this reference on the results list is removed as soon as the list
     * intercepts a touch; see the item touch listener in initViews.
     */
    var delayRunnable: Runnable? = null

    protected open val leadsClickListener: LeadsClickListener? = null

    /**
     * Cleared after observeMultiViewPageRequest has applied a non-empty page.
     */
    var isLoading: Boolean = false

    /**
     * Once true, showStoryAdsTapPrompt stops early, so the story-ads prompt is shown at most once
     * per fragment instance. It is set when the prompt is shown and again when the prompt reports
     * state 3.
     */
    var isStoriesTapTargetShown: Boolean = false

    /**
     * Emptied by reInitiateRequest on every restart of the search.
     */
    var positionArray: ArrayList<Int> = ArrayList()

    var adCurrentIndex: Int = 5



    /**
     * Host activity, stored in onAttach when it implements SearchResultEventCallback. Alert, login
     * and title actions go through it and are skipped silently while it is null.
     */
    var searchResultEventCallback: SearchResultEventCallback? = null

    var viewFilterAndSort: View? = null

    /**
     * True from onResume until onPause. The delayed story-ads prompt checks it, so the prompt is
     * not shown on a paused screen.
     */
    var isResume: Boolean = false

    var isPositionHandled = true


    /**
     * Built by addPropertySearchQueryObserver and attached by setQueryModelObserver. Kept in a
     * field so the attach step can find it.
     */
    private var observer: Observer<PropertySearchQueryModel?>? = null

    /**
     * Guards loadMoreStoryProperties against overlapping story page requests. It is set to true
     * when a request starts and back to false when a non-empty story list arrives.
     */
    var isStoriesLoading = false // Track stories loading state

    var parentLayout :View?=null

    var alertView: View? = null

    var positionIntent: Intent ?= null

    /**
     * Records whether any filter is applied and switches the filter-and-sort background to match,
     * then syncs the chip row. With no chip adapter yet, or with an empty chip list in the view
     * model, the items are added into that shared list and a new adapter is built on top of it.
     * Otherwise the existing adapter merges the items and the app bar expands so the changed chips
     * come into view.
     */
    private fun addOrUpdateAppliedFilter(items: List<QuickFilter>) {
        viewModel.isFiltersApplied = items.isNotEmpty()
        if (viewModel.isFiltersApplied) {
            viewFilterAndSort?.setBackgroundResource(R.drawable.bg_card_view_quick_filter_selected)
        } else {
            viewFilterAndSort?.setBackgroundResource(R.drawable.bg_card_view_quick_filter_un_selected)
        }
        // The background above is updated even on layouts without a chip row; only the chip sync
        // needs the list view.
        if (appliedFilterChipsList == null) return
        // The constructor reads getAppliedFiltersAdapterList again, so the adapter shows exactly
        // the items just added. For example, a first call with two filters fills the empty list
        // with both and builds the adapter over those two.
        if (appliedFilterChipItemsAdapter == null || viewModel.getAppliedFiltersAdapterList(context).size == 0) {
            viewModel.getAppliedFiltersAdapterList(context).addAll(items)
            appliedFilterChipItemsAdapter = AppliedFilterChipItemsAdapter(
                viewModel.getAppliedFiltersAdapterList(context),
                this,
                viewModel.preferenceHandler.language
            )
            appliedFilterChipsList?.adapter = appliedFilterChipItemsAdapter
            updateQuickFilterState()
        } else {
            // A true result arms appliedChipUpdated, so the chip row scrolls back to its start
            // after its next layout pass.
            appliedChipUpdated = appliedFilterChipItemsAdapter?.addOrUpdate(items) == true
            view?.findViewById<AppBarLayout>(R.id.appBarResults)?.setExpanded(true, true)
            updateQuickFilterState()
        }
    }

    /**
     * Creates the observer that reacts to every change of the search query. It restarts the
     * search, refreshes the quick-filter tabs and applied chips, updates the excluded-location
     * count, the title and the save button, and asks the host to reload browse-by-category data.
     * The observer is assigned before setQueryModelObserver runs, because that method attaches
     * whatever the field holds at that moment.
     */
    private fun addPropertySearchQueryObserver() {
        observer = object : Observer<PropertySearchQueryModel?> {
            override fun onChanged(queryModel: PropertySearchQueryModel?) {
                // The restart comes first, so the list, page counter and stories are reset before
                // the header state is recalculated from the new query.
                reInitiateRequest()
                viewModel.updateQuickFilterTabAccordingToPropertyType()
                if (quickFiltersList != null) {
                    updateQuickFilterState()
                }
                if (appliedFilterChipItemsAdapter != null) {
                    addOrUpdateAppliedFilter(viewModel.getNewAppliedFilters(context).filterNotNull())
                }
                // The excluded count changes only when the query carries an excluded list; a null
                // list keeps the previous count.
                if (queryModel != null && queryModel.excludedLocationsList != null) {
                    viewModel.setExcludedLocationsCount(queryModel.excludedLocationsList.size)
                }
                viewModel.setActionBarTitle(viewModel.getPropertyText(), context)
                // The save button is hidden while excluded locations or a pinned map location are
                // set, or while the resource flag is off (see isShowSaveButton).
                if (isShowSaveButton()) {
                    saveTextTb?.visibility = View.VISIBLE
                } else {
                    saveTextTb?.visibility = View.GONE
                }
                // Browse-by-category data is reloaded only when the host is a
                // FilterSearchActivity, with this fragment as the receiver.
                if (activity != null && activity is FilterSearchActivity<*>) {
                    (activity as FilterSearchActivity<*>?)?.loadBrowseByCategoryData(this@SearchResultFragment)
                }
            }
        }
        // The hasObservers check stops repeated calls (openFilter calls this again) from attaching
        // a second observer, which would run the whole restart twice for each query change.
        if (!viewModel.propertySearchQueryModel.hasObservers()) setQueryModelObserver()
    }

    /**
     * Fetches recommended IDs and loads the listings for them only when the list is non-empty; a
     * null or empty ID list leaves the screen as it is.
     */
    private fun fetchRecommendedPropertiesIds() {
        viewModel.fetchRecommendedPropertiesIds()
            .observe(viewLifecycleOwner) { recommendedIds ->
                if (!recommendedIds.isNullOrEmpty()) {
                    getRecommendedPropertiesByIds(recommendedIds)
                }
            }
    }

    /**
     * Loads listings for the given IDs and routes the result. On success, loading indicators stop
     * and the list goes to observeRecommendedPropertiesResponse. The no-internet and no-data
     * errors show their error states. Other errors and loading states are not handled here.
     */
    private fun getRecommendedPropertiesByIds(recommendedIds: List<Double>) {
        viewModel.getRecommendedListingsByIds(recommendedIds)
            .observe(viewLifecycleOwner) { apiResult ->
                if (apiResult is ApiSuccess) {
                    onApiCallStop()
                    // Data that is not a List becomes null, and
                    // observeRecommendedPropertiesResponse treats null as no data.
                    observeRecommendedPropertiesResponse(apiResult.data as? List<PropertyInfo>)
                } else if ((apiResult as? ApiError)?.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                    noInternetConnection()
                } else if ((apiResult as? ApiError)?.error == ErrorResponseEnum.NO_DATA_RECEIVED) {
                    onNoDataReceived()
                }
            }
    }

    /**
     * Initializes the quick filters of the UI
     */
    private fun initQuickFilters() {
        // Both lists are looked up in the inflated view with requireView, so this must run after
        // the view exists. A missing view just skips its own setup.
        val chipsList: RecyclerView? = requireView().findViewById(R.id.appliedFilterChips)
        appliedFilterChipsList = chipsList
        if (chipsList != null) {
            appliedFilterChipItemsAdapter = AppliedFilterChipItemsAdapter(
                viewModel.getAppliedFiltersAdapterList(context), this,
                viewModel.preferenceHandler.language
            )
            // This layout manager reports each finished layout, and that is where a pending
            // appliedChipUpdated scroll is applied, after the new chips have been laid out.
            chipsList.layoutManager = AppliedFilterLinearLayoutManager(
                context,
                LinearLayout.HORIZONTAL,
                false,
                object : RecyclerViewLayoutCompleteListener {
                    override fun onLayoutCompleted() {
                        // The flag is cleared after one scroll, so later layouts caused by other
                        // changes keep the user's scroll position.
                        if (appliedChipUpdated) {
                            (chipsList.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                                0,
                                0
                            )
                            appliedChipUpdated = false
                        }
                    }
                })
            chipsList.adapter = appliedFilterChipItemsAdapter
        }
        quickFiltersList = requireView().findViewById(R.id.quickFiltersList)
        if (quickFiltersList != null) {
            quickFiltersList?.layoutManager = LinearLayoutManager(
                context,
                LinearLayout.HORIZONTAL,
                false
            )
            // Tabs come from getQuickFiltersTabList(false); updateQuickFilterState later
            // recalculates their state in the view model and redraws this adapter.
            quickFiltersAdapter = QuickFiltersAdapter(
                viewModel.getQuickFiltersTabList(false),
                this
            )
            quickFiltersList?.adapter = quickFiltersAdapter
            // The helper receives the filters label, the tab list and whether the layout runs left
            // to right; the fragment keeps no reference to it.
            QuickFiltersScrollHelper(
                requireView().findViewById(R.id.tvFilters),
                quickFiltersList!!,
                viewModel.isLtr()
            )
        }
    }


    /**
     * Last position found by updateDataForViewedListings: -1 when the property was null or is not
     * in listingItems.
     */
    var index: Int = 0

     var indexForFavListing:Int = 0

    var btnBack : ImageButton ?= null

    var rlFragmentSearchResult:RelativeLayout ?= null

     /**
      * When false, onFirstPageLoad keeps the progress bar hidden. onApiCallStop sets it back to
      * true after each call, so a false value lasts for one request.
      */
     private var isShowProgressBar : Boolean = true

     var sortIv : View ?= null

     var filterIv : View ?= null

     var dividerSearch : View ?= null

     var tvSearchTitle : TextView ?= null

    var toolbarContainer: FrameLayout? = null

     /**
      * Shown or hidden opposite to the header shimmer through setHeadingTextVisibility.
      */
     protected var headingContainer: LinearLayout ?= null

     var toolBarRev1: View ?= null

     var toolbar: View ?= null

    var position : Int =0



    companion object{
        val TAG: String = SearchResultFragment::class.java.simpleName

        /**
         * Request code for the login flow started from a favourite tap. onActivityResult replays
         * the favourite action on the listing position returned with the result.
         */
        const val ACTION_FAVOURITE = 110
        /**
         * Location selection uses the same value, written as the literal 112 in
         * onLocationQuickFilterSelected and onActivityResult.
         */
        private const val REQUEST_CODE_ADD_LOCATIONS = 112
        /**
         * Detail screens are opened with this value, written as the literal 30000 in
         * setListingAdapter, and onActivityResult uses it to refresh the row that was opened.
         */
        const val REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_SEARCH_RESULT = 30000
        const val REQUEST_CODE_SHOW_PHONE_SCREEN = 30001
        /**
         * onActivityResult handles this value, written there as the literal 117, to sync the story
         * row after the story screen returns.
         */
        const val REQUEST_CODE_OPEN_STORY_AD_DETAIL = 117
        const val READY = "Ready"

        private const val  THRESHOLD_TO_SHOW_RECOMMENDED_PROPERTIES: Int = 5

        /**
         * Handles a tap on the alert view. It dims the parent layout with an alpha animation, logs
         * the setup-alert event only when the screen shows zero results from a no-result search,
         * and then runs manageAlert, which decides between login, soft sign-up and the host's
         * alert action.
         */
        private fun initUiAlertClick(
            searchResultFragment: SearchResultFragment<*>,
            view: View?
        ) {
            val animation1: Animation = AlphaAnimation(1f, .7f)
            searchResultFragment.parentLayout?.startAnimation(animation1)
            if (searchResultFragment.viewModel.currentPropertiesCount == 0
                && searchResultFragment.viewModel.isNoResultFound
            )
                searchResultFragment.viewModel.logClickEventOnNoDataReceived(
                    FirebaseEventsEnums.EVENT_SETUP_ALERT.getValue(), searchResultFragment.viewModel.flowType
                )
            searchResultFragment.manageAlert()
        }

        /**
         * In recommended mode, reloads listings for the stored IDs; nothing happens when no IDs
         * are stored. Otherwise it turns off the progress bar for the next first-page load and
         * restarts the search.
         */
        private fun initUiRecommendedOrRequest(searchResultFragment: SearchResultFragment<*>) {
            if (searchResultFragment.viewModel.loadRecommendedProperties()) {
                val recommendedPropertiesIds = searchResultFragment.viewModel.recommendedPropertiesIds
                if (recommendedPropertiesIds != null) {
                    searchResultFragment.getRecommendedPropertiesByIds(
                        recommendedPropertiesIds
                    )
                }
            } else {
                searchResultFragment.isShowProgressBar = false
                searchResultFragment.reInitiateRequest()
            }
        }

        /**
         * Closes through the host only when the host is a FilterSearchActivity; any other host
         * ignores the tap.
         */
        private fun initViewsCloseClick(searchResultFragment: SearchResultFragment<*>, view: View) {
            if (searchResultFragment.activity is FilterSearchActivity<*>) {
                (searchResultFragment.activity as? FilterSearchActivity<*>)?.onClose(view)
            }
        }



        /**
         * Saves through the host only when the host is a FilterSearchActivity.
         */
        private fun initViewsSaveClick(
            searchResultFragment: SearchResultFragment<*>,
            view: View
        ) {
            if (searchResultFragment.activity is FilterSearchActivity<*>) {
                (searchResultFragment.activity as FilterSearchActivity<*>?)
                    ?.onSave()
            }

        }

        /**
         * Wires the click listeners and the property-count observer, then makes the root view
         * focusable and gives it focus so its key listener receives the back key.
         */
        private fun initViewsSetup(
            searchResultFragment: SearchResultFragment<*>,
            mView: View
        ) {
            searchResultFragment.setListeners()
            searchResultFragment.setPropertyCount()

            // Without focus in touch mode the root view would receive no key events, and the back
            // handler below would never run.
            mView.setFocusableInTouchMode(true)
            mView.requestFocus()
            mView.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
                initViewsKeyHandler(
                    searchResultFragment,
                    v,
                    keyCode,
                    event
                )
            }
        }

        /**
         * Consumes the back key's ACTION_DOWN only while the filter screen is not on top, and
         * closes through the host. The matching ACTION_UP and every other key return false and go
         * on to default handling.
         */
        private fun initViewsKeyHandler(
            searchResultFragment: SearchResultFragment<*>,
            v: View?,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            if (!searchResultFragment.isFilterOnTop() && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                (searchResultFragment.activity as? FilterSearchActivity<*>)?.onClose(
                    v
                )
                return true
            }
            return false
        }

    }

    /**
     * Implemented by the host activity. openAlertDialog is used for soft sign-up and for logged-in
     * alert saves, openLoginScreen when sign-up is not required, handleAction from manageAlert,
     * and setTitle from onResume.
     */
    interface SearchResultEventCallback {
        fun openAlertDialog()
        fun setTitle(title: String?)
        fun handleAction()
        fun openLoginScreen()
    }

    /**
     * Scroll target that ignores snapPreference and always aligns the target's start with the
     * container's start.
     */
    class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int,
            snapPreference: Int
        ): Int {
            // For example, viewStart 300 and boxStart 0 give -300, which moves the item up 300 px
            // so that it sits at the top edge.
            return boxStart - viewStart
        }
    }



    /**
     * Registers, at most once, an observer that shows the story-ads prompt when the view model
     * emits true. The observer is added only when the remote flag is on, and the prompt needs the
     * story-ads first-run wizard to be unmarked. The prompt position is computed from the current
     * adapter size with the same getStoryAdsPosition call used to place the story row.
     */
    private fun initializeStoryViewTapTarget() {
        if (this.viewModel.firebaseRemoteConfig().getBoolean("enable_story_ads_tap_target") && !this.viewModel.isShowTapTarget.hasObservers()) {
            this.viewModel.isShowTapTarget.observe(this.viewLifecycleOwner, { bool ->
                if (bool) {
                    // The wizard flag is set by showStoryAdsTapPromptStepTwo, so after the prompt
                    // has been shown once this check blocks it on later emissions too.
                    if(!this.viewModel.isFirstRunWizardShown(FirstRunWizardEnum.STORY_AD_VIEW_TAG.value)){
                        if (listingAdapter?.data != null) {
                            recyclerSearchResults?.let { view ->
                                listingAdapter?.data?.let {
                                    showStoryAdsTapPrompt(this.viewModel.storyAdsModel.getStoryAdsPosition(it.size), view)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * True only when the resource flag allows it, no excluded locations are counted, and a query
     * exists with no pinned map location. A null query turns the last check into null == false,
     * which is false, so the button is hidden.
     */
    private fun isShowSaveButton(): Boolean {
        return (resources.getBoolean(R.bool.is_managing_user_user) &&
                viewModel.excludedLocationsCount() <= 0 &&
                viewModel.getPropertySearchQueryModel()?.hasPinMapLocation() == false)
    }

    /**
     * Applies one loaded page. It resets the scroll total when the page replaces content, builds
     * the adapter on first use, adds the rows, and may insert the continue-last-search row and the
     * story row. It then switches the screen from loading to list state and reports impressions
     * for the new rows. A null or empty page skips all of this.
     */
    private fun observeMultiViewPageRequest(listingInfoList: List<PropertyInfo?>?) {
        if (!listingInfoList.isNullOrEmpty()) {
            // The scroll total is reset only for replacing pages, so the endless listener doesn't
            // compare the new list with the previous search's count.
            if (viewModel.isToClearLastLoadedContent) {
                scrollListener?.resetPreviousTotal()
            }
            if (listingAdapter == null) {
                setListingAdapter()
            }

            // addData replaces or appends depending on isToClearLastLoadedContent, which
            // reInitiateRequest sets to true and processNextRequest sets to false.
            listingAdapter?.addData(listingInfoList, viewModel.isToClearLastLoadedContent, recyclerSearchResults)
            Logger.e("STORIES","CLEAR DATA CALLED")
            // The continue-last-search row needs both the remote flag and the view model's landing
            // flag.
            if(viewModel.firebaseRemoteConfig().getBoolean("is_land_on_last_search_on_home_enabled")
                && viewModel.isLandingOnLastSearchEnabled){
                // The row is inserted after the page rows have been added, so it lands at index 0
                // above them.
                listingAdapter?.addDataAtPosition(0,
                    StringItemModel(ListingItemEnum.TYPE_ITEM_CONTINUE_LAST_SEARCH,"111") ,true)
            }
            // Stories are placed only on a replacing page, only when the resource flag is on and
            // only when stories are already loaded. The slot comes from getStoryAdsPosition for
            // the current row count, the same call the stories observer uses, so both agree on the
            // row.
            if (viewModel.isToClearLastLoadedContent &&
                resources.getBoolean(R.bool.is_stories_on_search_result_enabled) &&
                (viewModel.storyAdsModel.propertyInfoList.size > 0)
            ) {
                listingAdapter?.data?.let {
                    val size = it.size
                    val _position = viewModel.storyAdsModel.getStoryAdsPosition(size)
                    listingAdapter?.updateDataAtPosition(_position, viewModel.storyAdsModel)
                }
            }

            recyclerSearchResults?.visibility = View.VISIBLE
            errorViewHelper?.setErrorViewVisibility(View.GONE)
            pullToRefresh?.visibility = View.VISIBLE
            progressBarLoading?.visibility = View.GONE
            hideProgress()
            isViewShimmer(false)
            isViewHeaderShimmer(false)
            pullToRefresh?.setRefreshing(false)
            viewModel.propertyType = viewModel.getPropertyText()

            //submit impressions
            var newPageItems: List<PropertyInfo?> = listingInfoList
            // For example, with lastCount 20 and a 40-row list, subList(20, 40) gives the 20 new
            // rows. If lastCount is larger than the size, subList throws, the exception is printed
            // and the whole list is reported instead.
            try {

                newPageItems = ArrayList(listingInfoList.subList(lastCount, listingInfoList.size))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            (activity as? FilterSearchActivity<*>)?.pushImpressionPagewise(viewModel.getPropertySearchQueryModel(), newPageItems.filterNotNull())

            // Stored after reporting, so the next page reports only the rows past this total.
            lastCount = listingInfoList.size
            isLoading = false

        }
        // Saves the search as the last search only when the host's filter screen is not on top,
        // the page has more than two listings, and no saved search is selected. Example: a 2-row
        // result is not saved; a 3-row result is.
        if(activity is FilterSearchActivity<*> && !(activity as FilterSearchActivity<*>).isFilterFragmentOnTop && !listingInfoList.isNullOrEmpty() && listingInfoList!!.size > 2 && !viewModel.isSavedSearchSelected){
            viewModel.saveLastSearch(Configuration.RECENT_LOCATIONS_LIMIT,true,false,false)
        }
    }


    /**
     * Refreshes the whole adapter and replays the list's layout animation; nothing happens before
     * the adapter exists.
     */
    private fun notifyRecommendedPropertiesChanged(context: SearchResultFragment<VM>){
        context.listingAdapter?.let {
            it.notifyDataSetChanged()
            context.recyclerSearchResults?.scheduleLayoutAnimation()
        }
    }


    /**
     * Finds the Material design_bottom_sheet container inside the area dialog and sets its
     * behaviour to STATE_EXPANDED. Without the container the call does nothing, and the
     * DialogInterface argument is not read.
     */
    private fun expandAreaSheet(context: AreaSliderBottomSheet, di: DialogInterface) {
        val bottomSheet =
            context.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Same as expandAreaSheet, for the price dialog: looks up the bottom-sheet container and
     * expands it if it exists.
     */
    private fun expandPriceSheet(context: PriceSliderBottomSheet, di: DialogInterface) {
        val bottomSheet =
            context.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    /**
     * Copies a property-type result bundle into the search query. The parent ID falls back to 1
     * when the bundle has none (getInt gives 0) or a non-positive value, and a missing type clears
     * the type. Reassigning the LiveData value then triggers the query observer, which restarts
     * the search. A chosen type is also logged under its title in the user's language.
     */
    private fun applyPropertyTypeResult(context: SearchResultFragment<VM>, s: String, result: Bundle) {
        val newType = result.getParcelable<PropertyTypeInfo>("property_type_info_result")
        val parentId = result.getInt("property_type_parent_id_result")

        if (newType != null) {
            // For example, a bundle without property_type_parent_id_result reads 0, so the parent
            // ID becomes 1.
            context.viewModel.getPropertySearchQueryModel()?.setTypeParentId(if (parentId > 0) parentId else 1)
            context.viewModel.getPropertySearchQueryModel()?.setPropertyType(newType)
        } else {
            context.viewModel.getPropertySearchQueryModel()?.setTypeParentId(if (parentId > 0) parentId else 1)
            context.viewModel.getPropertySearchQueryModel()?.setPropertyType(null)
        }

        // Setting the value, even to the same object, notifies observers; this assignment is what
        // starts the new search.
        context.viewModel.propertySearchQueryModel.value = context.viewModel.getPropertySearchQueryModel()
        if (newType != null) {
            context.logQuickFilterApplyEvent(context.resources.getString(R.string.property_type_filter_event), newType.getTitle(LanguageEnum.fromString(context.viewModel.preferenceHandler.language)!!))
        }

        if(context.quickFiltersList!= null)
            context.updateQuickFilterState()
    }

    /**
     * Logs the click before checking the context, then shows the rental frequency sheet. Applying
     * logs the chosen frequency and asks the view model to reset the price; tile, show and dismiss
     * events go to the overridable quick-filter hooks.
     */
    private fun onRentalFrequencyQuickFilterSelected() {
        val pageSection = resources.getString(R.string.rental_frequency_event)
        logQuickFilterClickedEvent(pageSection)
        // Returning without a context skips the sheet but keeps the click already logged.
        context ?: return
        RentalFrequencyBottomSheet(requireContext(),R.style.bottomSheetDialogTheme,viewModel,object: OnRentalFrequencyBottomSheetCallback{
            override fun onTileSelected(tile: String?) {
                this@SearchResultFragment.onQuickFilterBottomSheetTileSelected(tile,QuickFilterEnum.FILTER_RENTAL_FREQUENCY)
            }

            override fun onApplyBtnClicked(rentalFrequencyType: String?) {
                logQuickFilterApplyEvent(getString(R.string.rental_frequency_event),rentalFrequencyType)
                viewModel.resetPriceOnRentalFrequencyChanged()
            }

            override fun onDismissDialog() {
                onQuickFilterBottomSheetDismiss(QuickFilterEnum.FILTER_RENTAL_FREQUENCY)
            }

            override fun onShowDialog() {
                onQuickFilterBottomSheetShow(QuickFilterEnum.FILTER_RENTAL_FREQUENCY)
            }

        }).show()
    }


    /**
     * For each loaded property whose externalID is contained in the event's externalId, clears the
     * favourite flag and asks the adapter to redraw that property's row.
     */
    private fun clearFavouriteOnUnfavorite(context: SearchResultFragment<out SearchResultsViewModelBase>, unfavoriteEvent: PropertyUnFavoriteEvent) {
        // A null item list counts as -1, so the loop runs only when at least one property is
        // loaded.
        if(context.viewModel.propertyInfoList.value != null && context.viewModel.propertyInfoItems?.size?: -1 > 0) {
            context.viewModel.propertyInfoItems?.forEach { propertyInfo ->
                if (unfavoriteEvent.externalId.contains(propertyInfo.externalID)) {
                    val position = context.listingAdapter?.data?.indexOf(propertyInfo)
                    propertyInfo.isFavourite = false
                    position?.let {
                        context.listingAdapter?.notifyItemChange(it)
                    }
                }
            }
        }
    }


    /**
     * For each loaded property named in the event's map, copies the new viewed or contacted status
     * into it and redraws its row, but only when the property has no status yet or its viewed
     * status differs from the event's.
     */
    private fun applyViewedContactedStatus(context: SearchResultFragment<out SearchResultsViewModelBase>, event: PropertyViewedContactedEvent) {
        if(context.viewModel.propertyInfoItems?.size?: -1 > 0) {
            context.viewModel.propertyInfoItems?.forEach { propertyInfo ->
                if (event.viewedContacted.containsKey(propertyInfo.externalID)) {
                    // For example, a property already at the same viewed status is skipped, so no
                    // needless row refresh happens.
                    if (propertyInfo.propertyViewedStatusEnum == null || propertyInfo.propertyViewedStatusEnum.getViewedStatus() != event.viewedContacted[propertyInfo.externalID]?.getViewedStatus()) {
                        val position = context.listingAdapter?.data?.indexOf(propertyInfo)
                        propertyInfo.propertyViewedStatusEnum = event.viewedContacted[propertyInfo.externalID]
                        position?.let {
                            context.listingAdapter?.notifyItemChange(it)
                        }
                    }
                }
            }
        }
    }


    /**
     * A selectedPosition other than -1 counts as a choice, and the sort bottom sheet's selection
     * handler runs.
     */
    private fun onSortBottomSheetDismissed(sheet: PropertySortBottomSheet, context: SearchResultFragment<VM>, di: DialogInterface) {
        if(sheet.selectedPosition!=-1){
            context.onSortBottomSheetSelectionChanged()
        }
    }


    /**
     * Same rule for the sort dialog: any selectedPosition other than -1 runs
     * onSortSelectionChanged.
     */
    private fun onSortDialogDismissed(sheet: PropertySortDialog, context: SearchResultFragment<VM>, di: DialogInterface) {
        if(sheet.selectedPosition!=-1) {
            context.onSortSelectionChanged()
        }
    }


    /**
     * Hides the chip row when the adapter is missing (counted as -1) or has no items.
     */
    private fun updateFiltersChipsVisibility() {
        if (appliedFilterChipItemsAdapter?.itemCount ?: -1 > 0) {
            appliedFilterChipsList?.visibility = View.VISIBLE
        } else {
            appliedFilterChipsList?.visibility = View.GONE
        }
    }



    /**
     * Handles the error view's action button. A button labelled search-again (case ignored) opens
     * the filter and, when the screen shows no results, logs a new-search event. Otherwise
     * recommended mode reloads the stored IDs, and normal mode posts the current query again so
     * that the query observer restarts the search. A view that is not a Button always opens the
     * filter.
     */
    private fun retry(view: View) {
        if (view is Button) {
            // The button's label is compared with the string resource, so the label text decides
            // the action.
            if (view.text.toString().equals(getString(R.string.STR_SEARCH_AGAIN), true)) {
                if (viewModel.currentPropertiesCount == 0 && viewModel.isNoResultFound) {
                    viewModel.logClickEventOnNoDataReceived(
                        FirebaseEventsEnums.EVENT_NEW_SEARCH.value,
                        viewModel.flowType
                    )
                }
                openFilter(view)
            } else if (viewModel.loadRecommendedProperties()) {
                viewModel.recommendedPropertiesIds?.let {
                    getRecommendedPropertiesByIds(it)
                }
            } else {
                // postValue delivers on the main thread later, and the observer then runs
                // reInitiateRequest.
                viewModel.propertySearchQueryModel.postValue(viewModel.getPropertySearchQueryModel())
            }

        } else {
            openFilter(view)
        }
    }



    /**
     * Records a property's viewed or contacted status in one shared sticky event. The last sticky
     * event is read, or a new one with an empty map is made, the ID is added or overwritten, and
     * the event is posted sticky again. The map therefore keeps growing across calls, and sticky
     * subscribers that register later still receive every recorded status.
     */
    private fun sendPropertyViewedContactedEvent(
        externalID: String,
        status: PropertyViewedStatusEnum
    ) {
        var propertyViewedContactedEvent =
            EventBus.getDefault().getStickyEvent(PropertyViewedContactedEvent::class.java)
        if (propertyViewedContactedEvent == null) {
            propertyViewedContactedEvent =
                PropertyViewedContactedEvent(HashMap<String, PropertyViewedStatusEnum>())
        }
        propertyViewedContactedEvent.viewedContacted[externalID] = status
        EventBus.getDefault().postSticky(propertyViewedContactedEvent)


    }



    private fun setFilterValues() {
        // Stops the recommended-listings observer first so a late recommended response does not
        // write into the filtered list.
        viewModel.recommendedPropertiesObserver.removeObservers(viewLifecycleOwner)
        val propertySearchQueryModel: PropertySearchQueryModel? =
            viewModel.getPropertySearchQueryModel()
        if (propertySearchQueryModel?.getPropertyId() != null) {
            viewModel.getPropertySearchQueryModel()?.setPropertyId(null)
        }
        propertyTextTv?.visibility = View.VISIBLE
        propValueTv?.visibility = View.VISIBLE

        // Both clear flags make the next listing page and story page replace the current content.
        viewModel.setToClearLastLoadedContent(true)
        viewModel.setToClearStoriesData(true)


        pullToRefresh?.isEnabled = true
    }



    /**
     * Sort opens the dialog. Filter logs a click event when the screen shows no results and then
     * opens the filter. The error action runs retry, and the combined filter-and-sort view opens
     * the filter. The views must already be bound, which initViews does before calling this.
     */
    private fun setListeners() {
        sortIv?.setOnClickListener({ onSortClicked(this, it) })
        filterIv?.setOnClickListener {
            if (viewModel.currentPropertiesCount == 0 && viewModel.isNoResultFound) {
                viewModel.logClickEventOnNoDataReceived(
                    FirebaseEventsEnums.EVENT_CLICK_FILTERS.value,
                    viewModel.flowType
                )
            }
            openFilter(it)
        }
        errorViewHelper.setActionButtonListener({ onRetryClicked(this, it) })
        viewFilterAndSort?.setOnClickListener({ onFilterClicked(this, it) })
    }


    /**
     * Observes the property count and writes the count and type labels only while the query model
     * is null; when a query exists, this observer changes nothing. Nothing is observed when the
     * fragment has no view.
     */
    private fun setPropertyCount() {
        view?.rootView?.let {
            viewModel.noOfPropertiesLiveData.observe(viewLifecycleOwner) {
                // Labels fall back to the generic properties string when no property type is set.
                if (viewModel.getPropertySearchQueryModel() == null) {
                    propValueTv?.text =
                        StringUtils.getDelimeterString(viewModel.noOfProperties.toString())
                    propValueTv?.visibility = viewModel.getPropertyCountVisibility()
                    propertyTextTv?.text =
                        viewModel.propertyType ?: getString(R.string.STR_PROPERTIES)
                    propertyTextTv?.visibility = viewModel.getPropertyTypeTextVisibility()
                }
            }
        }
    }


    /**
     * Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and must
     * be attached again for a new view.
     */
    private fun setQueryModelObserver() {
        observer?.let {
            viewModel.propertySearchQueryModel.observe(viewLifecycleOwner, it)
        }
    }



    /**
     * Shows the sort button only if it was GONE: a GONE button becomes VISIBLE, while VISIBLE or
     * INVISIBLE stays as it is.
     */
    private fun showHideFilterButtons() {
        if (sortIv != null) {
            sortIv?.visibility = if (sortIv?.visibility != View.GONE) sortIv?.visibility!! else View.VISIBLE
        }
    }


    /**
     * Shows a failure payload as a red snack when it equals the already-exists message (case
     * ignored) and as an ActionDialog otherwise. The payload must be a String, because it is cast
     * without a check; an empty string or a missing activity shows nothing.
     */
    private fun showSnackOrDialog(msg: Any?) {
        if (activity != null && (msg as String).isNotEmpty()) {
            if (getString(R.string.STR_ALERT_ALREADY_EXISTS).equals(msg, true)) {
                showSnack(msg, R.color.red)
            } else
                ActionDialog(activity, msg, null, true).show()
        }
    }


    /**
     * Waits 700 ms, then checks again that the fragment is added and resumed, that the prompt has
     * not been shown, and that the row at pos is the story container. If any check fails, the
     * prompt is dropped. It then takes the first story card, scrolls the results so the card sits
     * near the vertical middle, and shows the prompt on it 200 ms later so the scroll can settle.
     */
    private fun showStoryAdsTapPrompt(pos: Int, recylerView: RecyclerView) {
        if (isAdded.not()) {
            return
        }
        recylerView.postDelayed({
            // The checks are repeated inside the delayed block because the fragment may be paused
            // or detached during the 700 ms wait.
            if (isAdded.not() || isStoriesTapTargetShown || isResume.not() || recylerView.adapter == null
                || recylerView.findViewHolderForAdapterPosition(pos) !is StoryAdsParentViewHolder
            ) {
                return@postDelayed
            }

            val storyAdsParentViewHolder: StoryAdsParentViewHolder = recylerView.findViewHolderForAdapterPosition(pos) as? StoryAdsParentViewHolder ?: return@postDelayed
            val recyclerview = storyAdsParentViewHolder.recyclerView ?: return@postDelayed

            val layoutManager = recyclerview.layoutManager
            // Only a ConstraintLayout at inner position zero counts as a story card; any other
            // item type ends the attempt.
            val viewAtPositionZero: View? = layoutManager!!.findViewByPosition(0)

            //check if it is story ads user view item
            if (viewAtPositionZero !is ConstraintLayout) {
                return@postDelayed
            }

            //get the view holder of the first story ad
            val storyAdsViewHolder: StoryAdsAdapter.StoryAdsViewHolder =
                recyclerview.getChildViewHolder(viewAtPositionZero) as StoryAdsAdapter.StoryAdsViewHolder
            val storyAdsPropertyView = storyAdsViewHolder.rootLayout

            // For example, a screen height of 1920 and a card height of 600 give (1920 - 600) / 2
            // - 45 = 615 px of scroll. On screens of 800 px or less the offset is 150 instead, so
            // 800 and 400 give 50.
            var scrollToPosition = (DisplayUtils.getScreenHeight(context) - storyAdsPropertyView.height) / 2 - 45
            if (DisplayUtils.getScreenHeight(context) <= 800) {
                scrollToPosition = (DisplayUtils.getScreenHeight(context) - storyAdsPropertyView.height) / 2 - 150
            }
            recylerView.smoothScrollBy(0, scrollToPosition)
            // The prompt is shown after the scroll has started, so it targets the card at its new
            // place.
            recylerView.postDelayed({
                showStoryAdsTapPromptStepTwo(storyAdsPropertyView, recylerView)
            }, 200)
        }, 700)

    }


    /**
     * Builds and shows the rectangular tap-target prompt over the first story card. It then marks
     * the prompt as shown both on the fragment and in the view model's first-run store, which
     * stops initializeStoryViewTapTarget from showing it again.
     */
    private fun showStoryAdsTapPromptStepTwo(storyAdsPropertyView: View, recylerView: RecyclerView) {
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(storyAdsPropertyView)
            .setPrimaryText(requireContext().getString(R.string.str_story_ads_tap_target_title))
            .setSecondaryText(R.string.str_story_ads_tap_target_sub_title)
            .setPromptFocal(RectanglePromptFocal())
            .setPrimaryTextTypeface(FontUtils.getLatoBoldFont(context))
            .setSecondaryTextTypeface(FontUtils.getLatoFont(context))
            .setPrimaryTextColour(resources.getColor(R.color.white))
            .setSecondaryTextColour(resources.getColor(R.color.white))
            .setPrimaryTextSize(resources.getDimension(R.dimen._16ssp))
            .setSecondaryTextSize(resources.getDimension(R.dimen._12ssp))
            .setBackgroundColour(resources.getColor(R.color.tap_target_prompt_color))
            .setPromptBackground(
                DimmedPromptBackgroundRect(
                    resources.getColor(R.color.bg_tap_target_color)
                )
            )
            .setFocalColour(resources.getColor(R.color.white))
            .setTextGravity(Gravity.START or Gravity.TOP)
            .setSecondaryTextGravity(Gravity.START or Gravity.TOP)
            .setBackButtonDismissEnabled(true).setPromptStateChangeListener { _: MaterialTapTargetPrompt, b: Int ->
                if (b == 6) {
                    // For state value 6, after 100 ms the list stops any scroll with
                    // smoothScrollBy(0, 0) and then smoothly returns to its first row.
                    recylerView.postDelayed({
                        recylerView.smoothScrollBy(0, 0)
                        recylerView.smoothScrollToPosition(0)
                    }, 100)
                }

                if (b == 3) {
                    // For state value 3, after 100 ms the story screen opens at its first story
                    // through onStoryAdsTapPromptClicked. The shown flag is set at once, without
                    // waiting for the delay.
                    recylerView.postDelayed({
                        onStoryAdsTapPromptClicked(this)
                    }, 100)
                    isStoriesTapTargetShown = true
                }
            }
            .show()
        // Set right after show, before the user reacts, so another emission cannot stack a second
        // prompt.
        isStoriesTapTargetShown = true
        viewModel.setFirstRunWizardShown(FirstRunWizardEnum.STORY_AD_VIEW_TAG.value, true)

    }


    /**
     * Finds the property's row in listingItems by externalID, stores that position in index,
     * updates the property's viewed status, records it in the sticky viewed event and redraws the
     * row. A null property, or one not in the list, leaves index at -1 and does nothing more.
     */
    private fun updateDataForViewedListings(propertyInfo: PropertyInfo?) {
        index = -1
        if (propertyInfo != null) {
            // The search is by externalID, not by equality, so a fresh copy returned from another
            // screen still finds its row.
            index = listingItems.getListingData().indexOfFirst { it is PropertyInfo && it.externalID == propertyInfo.externalID }
            if (index != -1) {
                propertyInfo.propertyViewedStatusEnum =
                    viewModel.getPropertyViewedStatus(propertyInfo.externalID)
                sendPropertyViewedContactedEvent(
                    propertyInfo.externalID,
                    viewModel.getPropertyViewedStatus(propertyInfo.externalID)
                )
                // The size check guards the update in case the list shrank between the lookup and
                // the update.
                if (listingItems.getListingData().size > index) {
                    listingAdapter?.updateDataAtPosition(index, propertyInfo)
                }
            }
        }
    }


    /**
     * Sets the start or end margin (or both) of a view inside a LinearLayout. Any other parent's
     * layout params make the cast fail; the exception is logged and the view is left as it is. A
     * null view returns at once.
     */
    private fun updateLinearMargins(
        view: View?,
        pixels: Int,
        isUpdateLeft: Boolean,
        isUpdateRight: Boolean
    ) {

        if (view == null)
            return

        // Assigning layoutParams again is what makes the view request a new layout with the
        // changed margins.
        try {
            val layoutParams =
                view.layoutParams as LinearLayout.LayoutParams
            if (isUpdateLeft)
                layoutParams.marginStart = pixels
            if (isUpdateRight)
                layoutParams.marginEnd = pixels

            view.layoutParams = layoutParams
        } catch (e: Exception) {
            Logger.logCrashlyticsException(e)
        }
    }



    /**
     * Recalculates the tab states in the view model, then redraws every tab, since any of them may
     * have changed.
     */
    private fun updateQuickFilterState() {

        viewModel.updateQuickFilterTabsState()
        quickFiltersAdapter?.notifyDataSetChanged()
    }


    fun getListingAdapter(): ListingAdapter? {
        return listingAdapter
    }


    /**
     * For example, on page 3 with isToClearLastLoadedContent true this returns 0, and initRequest
     * uses that to handle the response as a first page.
     */
    fun getPageNumber(): Int {
        //return if we have to clear the last data then return 0 as the page number
        var pageNumber = viewModel.getCurrentPageNumber()
        pageNumber = if (viewModel.isToClearLastLoadedContent) 0 else pageNumber
        return pageNumber
    }



    /**
     * Starts the paged search observer and, once, the stories observer. Shimmers are switched on
     * first and turned off by whichever result handler runs.
     */
    fun initRequest() {

        isViewShimmer(true)
        isViewHeaderShimmer(true)
        val singleLiveEvent: LiveData<ApiResult<PropertyInfoResponse>> =
            viewModel.initializeMultiPageRequest()
        // Each emission is handled as it arrives. ApiLoading hides the error view and, on page 0,
        // shows first-page loading. ApiSuccess reports data or the empty state and then always
        // hands the page to observeMultiViewPageRequest. ApiError shows either the no-internet
        // state or the failure state; other error kinds are ignored.
        singleLiveEvent.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is ApiLoading -> {
                    onApiCallStart()
                    // Page 0 is also reported for any restarted search, because getPageNumber
                    // returns 0 while the clear flag is set.
                    if (getPageNumber() == 0) {
                        onFirstPageLoad()
                    }
                }
                is ApiSuccess -> {
                    // An empty later page only stops loading; the no-data screen is shown only
                    // when the empty page is the first one.
                    if (!(result.data as? PropertyInfoResponse)?.propertyInfoList.isNullOrEmpty()) {
                        onDataReceived()
                    } else if (getPageNumber() == 0) {
                        onNoDataReceived()
                    }
                    // Runs after the data or no-data handler, so that its indicator reset is the
                    // last one applied.
                    onApiCallStop()

                    // Hand the loaded page to the multi-page observer
                    observeMultiViewPageRequest((result.data as? PropertyInfoResponse)?.propertyInfoList)

                }
                is ApiError -> {
                    when (result.error) {
                        ErrorResponseEnum.NO_INTERNET_CONNECTION -> {
                            noInternetConnection()
                        }
                        ErrorResponseEnum.API_REQUEST_FAILURE -> {
                            onApiRequestFailure()
                        }
                        else -> {}
                    }
                }
            }


        })

        // The stories observer is attached only when the LiveData returned by initializeStories
        // has no observer, so calling initRequest again from openFilter does not add another.
        if(viewModel.initializeStories().hasObservers().not()){

            viewModel.initializeStories().observe(viewLifecycleOwner, { storiesList ->
                // Place the loaded stories into the listing, or remove the stories row when empty

                if (storiesList.isNotEmpty()) {
                    isStoriesLoading = false
                    // Both clear flags are set by reInitiateRequest and setFilterValues.
                    // loadMoreStoryProperties clears isToClearStoriesData, so later story pages
                    // take the else branch and are merged into the existing story row.
                    if (viewModel.isToClearLastLoadedContent && viewModel.isToClearStoriesData) {
                        viewModel.storyAdsModel.propertyInfoList.clear()
                        // The cast expects an ArrayList of PropertyInfo; any other list type
                        // throws ClassCastException here.
                        viewModel.storyAdsModel.propertyInfoList.addAll(storiesList as ArrayList<PropertyInfo>)
                        this@SearchResultFragment.listingAdapter?.data?.size?.let {
                            val position = viewModel.storyAdsModel.getStoryAdsPosition(it)
                            this@SearchResultFragment.listingAdapter?.updateDataAtPosition(
                                position, viewModel.storyAdsModel
                            )
                        }
                    } else {
                        // Later story pages update only the story view holder in place and do not
                        // replace the row.
                        if (this@SearchResultFragment.listingAdapter?.data != null) {
                            this@SearchResultFragment.listingAdapter?.data?.size?.let {
                                val position = viewModel.storyAdsModel.getStoryAdsPosition(it)
                                listingAdapter?.updateStoriesViewHolder(
                                    position, recyclerSearchResults, storiesList as? ArrayList<PropertyInfo>
                                )
                            }
                        }
                    }

                    // Called after every non-empty story delivery; the helper attaches its
                    // observer only once.
                    initializeStoryViewTapTarget()

                    if(activity is FilterSearchActivity<*>){
                     (activity as? FilterSearchActivity<*>)?.pushImpressionStoriesPagewise(viewModel.propertySearchQueryModel.value, storiesList)
                 }



                } else {

                    // An empty story list clears the stored stories and removes the story row at
                    // the computed position, but only once the adapter has data.
                    if (this@SearchResultFragment.listingAdapter?.data != null) {
                        viewModel.storyAdsModel.propertyInfoList.clear()

                        this@SearchResultFragment.listingAdapter?.data?.size?.let {
                            val position = viewModel.storyAdsModel.getStoryAdsPosition(it)

                            this@SearchResultFragment.listingAdapter?.removeDataAtPositionStoryAds(

                                position
                            )                        }


                    }
                }
            })
        }



    }



    /**
     * Runs after initViews. It looks up the back and save buttons again, replaces their click
     * listeners, builds the quick filters, turns off change animations on the results list, and
     * wires the parent tap and pull-to-refresh. Any exception is logged and skips the remaining
     * setup steps.
     */
    open fun initUI() {
        try {

            toolbar?.visibility = View.VISIBLE




            // Lookups happen only while the view exists; otherwise the references from initViews
            // are kept.
            if (view != null) {
                saveTextTb =
                    requireView().findViewById(R.id.save_text_tb)

                btnBack = requireView().findViewById(R.id.cancel_ib_tb)

            }
            // Inside a FilterSearchActivity the back button clears the opened fragments back
            // stack; in any other activity the activity is finished.
            btnBack?.setOnClickListener {

                if (activity is FilterSearchActivity<*>) {
                    (activity as FilterSearchActivity<*>).cleanOpenedFragmentsBackStack()
                } else {
                    requireActivity().finish()
                }

            }
            // Replaces the listener from initViews. Here a logged-in user triggers handleAction,
            // not openAlertDialog, and saves the search through the host's save dialog.
            saveTextTb?.setOnClickListener {

                // The save step runs only for a logged-in user. manageAlert then either opens the
                // sign-up or login path or calls handleAction on the host.
                if (viewModel.userManager.userId != null) initViewsSaveClick(this, it)
                manageAlert()


            }
            (activity as? FilterSearchActivity<*>)?.loadBrowseByCategoryData(this@SearchResultFragment)



            // Quick filters are set up after the buttons so that a failure here does not leave the
            // toolbar without listeners.
            initQuickFilters()
            (recyclerSearchResults?.itemAnimator as SimpleItemAnimator?)?.setSupportsChangeAnimations(false)


            // Tapping the page background tells the host to drop its last opened fragment.
            parentLayout?.setOnClickListener {

                if (activity is FilterSearchActivity<*>) {

                    (activity as FilterSearchActivity<*>).emptyLastOpenedFragment()
                }
            }

            // Pull-to-refresh resets the page counter to 0 and restarts the whole search, stories
            // included.
            pullToRefresh?.setOnRefreshListener {
                viewModel.pageNumber = 0
                reInitiateRequest()

            }
        } catch (e: Exception) {

            Logger.e(TAG, "Error while initialize UI components and message =" + e.message)

        }

    }


    /**
     * Binds the views from the layout, sets up toolbar, alert, sort and filter controls according
     * to view-model flags, and registers a touch listener on the results. It ends with
     * initViewsSetup, which needs the sort, filter and filter-and-sort views found here.
     */
    open fun initViews(mView: View) {

        scroller = CenterSmoothScroller(context)
        toolbarContainer = mView.findViewById(R.id.toolbar_container);
        toolbar = mView.findViewById(R.id.toolbar)
        toolBarRev1 = mView.findViewById(R.id.toolbar_rev_1)





        recyclerSearchResults = mView.findViewById(R.id.recycler_search_results)
        parentLayout = mView.findViewById(R.id.parent_layout)
        pullToRefresh = mView.findViewById(R.id.pull_to_refresh)
        progressBarLoading = mView.findViewById(R.id.progress_bar_loading)
        viewFilterAndSort = mView.findViewById(R.id.view_filter_and_sort)
        propertyTextTv = mView.findViewById(R.id.property_text_tv)
        propValueTv = mView.findViewById(R.id.prop_value_tv)
        sortIv = mView.findViewById(R.id.sort_iv)
        filterIv = mView.findViewById(R.id.filter_iv)
        alertView = mView.findViewById(R.id.l_alert)
        errorImage = mView.findViewById(R.id.search_result_error_iv)
        dividerSearch = mView.findViewById(R.id.divider_search)
        rlFragmentSearchResult = mView.findViewById(R.id.rl_fragment_search_result)
        saveTextTb =
            mView.findViewById(R.id.save_text_tb)
        btnBack = mView.findViewById(R.id.cancel_ib_tb)
        // The back button is made visible here, and the same close rule applies as in initUI.
        btnBack?.let {

            it.visibility = View.VISIBLE
            it.setOnClickListener {
                if (activity is FilterSearchActivity<*>) {
                    (activity as FilterSearchActivity<*>).cleanOpenedFragmentsBackStack()
                } else {
                    requireActivity().finish()
                }
            }
        }
        saveTextTb?.let {
            // A logged-out user goes to the email-alert or login path; a logged-in user gets the
            // host's alert dialog.
            it.setOnClickListener {

                if (viewModel.userManager.userId == null) {
                    openEamilAlertOrLoginScreenFromActivity()
                } else {
                    searchResultEventCallback?.openAlertDialog()
                }
            }
        }

        // When the filter cannot be opened, the error action button keeps its space in the layout
        // (INVISIBLE, not GONE).
        errorViewHelper.setActionButtonVisibility(if (viewModel.isToAllowOpenFilter) View.VISIBLE else View.INVISIBLE)

        // The alert view shows only when the view model allows alerts; its tap goes to
        // initUiAlertClick.
        alertView?.visibility =
            if (viewModel.isShowAlert()) View.VISIBLE else View.GONE
        alertView?.setOnClickListener { initUiAlertClick(this, it) }
        val alertIconView = alertView?.findViewById<TextView>(R.id.tv_icon)
        val alertBellDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_alert_bell)
        alertIconView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            alertBellDrawable,
            null,
            null,
            null
        )

        recyclerSearchResults?.setBackgroundResource(viewModel.backgroundColor)
        // The listener only watches touches: it takes none of them and handles none itself.
        recyclerSearchResults?.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                e: MotionEvent
            ): Boolean {
                // Every intercepted touch cancels a pending delayRunnable, so a delayed action
                // posted on the list does not run once the user touches it.
                recyclerSearchResults?.removeCallbacks(delayRunnable)

                return (false)
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        // Without filter access the sort button is removed from the layout while the filter button
        // keeps its space.
        if (viewModel.isToAllowOpenFilter) {
            sortIv?.visibility = View.VISIBLE
            filterIv?.visibility = View.VISIBLE
        } else {
            sortIv?.visibility = View.GONE
            filterIv?.visibility = View.INVISIBLE
        }

        mView.postDelayed({
            if (activity == null || !isVisible) {
                return@postDelayed
            }

        }, 100)
        tvSearchTitle = mView.findViewById(R.id.tv_search_title)
        // Sort, filter and retry clicks, the result count and the back key.
        initViewsSetup(this, mView)
    }


    /**
     * Swaps the header shimmer and the heading container. It is ignored while the fragment is
     * detached, and a missing shimmer view still lets the heading toggle.
     */
    fun isViewHeaderShimmer(to_show: Boolean) {
        if (activity != null && isAdded) {
            if (to_show) {
                if (mShimmerHeaderContainer != null) {
                    mShimmerHeaderContainer?.visibility = View.VISIBLE
                    mShimmerHeaderContainer?.startShimmer()

                }
                setHeadingTextVisibility(View.GONE)
            } else {
                setHeadingTextVisibility(View.VISIBLE)
                if (mShimmerHeaderContainer != null) {
                    mShimmerHeaderContainer?.stopShimmer()
                    mShimmerHeaderContainer?.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Works only when the is_show_shimmer resource is true; with it false the placeholder is left
     * as it is.
     */
    fun isViewShimmer(to_show: Boolean) {
        if (activity != null && isAdded) {
            if (resources.getBoolean(R.bool.is_show_shimmer)) {
                if (to_show) {
                    mShimmerViewContainer?.startShimmer()
                    mShimmerViewContainer?.visibility = View.VISIBLE
                } else {
                    mShimmerViewContainer?.stopShimmer()
                    mShimmerViewContainer?.visibility = View.GONE
                }
            }
        }
    }



    /**
     * A logged-out user is sent to the email-alert or login path; a logged-in user's action goes
     * to the host through handleAction.
     */
    open fun manageAlert() {
        if (viewModel.userManager.userId == null) {
            openEamilAlertOrLoginScreenFromActivity()
        } else {
            searchResultEventCallback?.handleAction()
        }
    }


    /**
     * Keeps the loaded rows and shows a snack when a next page fails; a restarted or empty search
     * shows the full-screen no-internet error instead. In both cases, loading state is cleared,
     * the scroll listener can retry, and the title is recalculated.
     */
    fun noInternetConnection() {
        viewModel.setDataReceived(false)
        // For example, 10 rows during paging give a snack and a hidden footer. A missing adapter
        // counts as -1, and a restarted search always goes to the error screen.
        if (listingAdapter?.itemCount ?: -1 > 1 && !viewModel.isToClearLastLoadedContent) {
            showSnack(R.string.no_internet_connection_found, R.color.red)
            listingAdapter?.setFooterVisibility(View.GONE)
        } else {
            recyclerSearchResults?.visibility = View.GONE
            parentLayout?.visibility = View.GONE
            errorViewHelper?.setErrorViewVisibility(View.VISIBLE)
            context?.let { errorViewHelper?.setError(it, ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build()) }
            errorImage?.layoutParams?.height = this@SearchResultFragment.resources.getDimension(R.dimen._75sdp).toInt()
            errorImage?.layoutParams?.width = this@SearchResultFragment.resources.getDimension(R.dimen._75sdp).toInt()
            errorImage?.scaleType = ImageView.ScaleType.FIT_XY
        }
        // Resetting the scroll state allows the same page to be requested again on the next
        // scroll.
        scrollListener?.resetState()
        pullToRefresh?.setRefreshing(false)
        progressBarLoading?.visibility = View.GONE
        isViewShimmer(false)
        if (context != null) {
            viewModel.setActionBarTitle(viewModel.getPropertyText(), context)
        }

        hideProgress()
    }


    /**
     * Shows recommended listings in one of two ways. In recommended mode they replace the list and
     * set the property count. Otherwise a heading row and the recommendations are appended below
     * the current search results. A null or empty list changes nothing.
     */
    fun observeRecommendedPropertiesResponse(propertyInfoList: List<PropertyInfo>?) {
        if (propertyInfoList != null && !propertyInfoList.isEmpty()) {
            // The scroll total is reset so the endless listener doesn't count these rows against
            // the previous search.
            scrollListener?.resetPreviousTotal()
            if (listingAdapter == null) {
                setListingAdapter()
            }
            recyclerSearchResults?.visibility = View.VISIBLE
            errorViewHelper.setErrorViewVisibility(View.GONE)
            hideProgress()
            pullToRefresh?.setRefreshing(false)
            pullToRefresh?.visibility = View.VISIBLE
            progressBarLoading?.visibility = View.GONE
            isViewShimmer(false)
            // In recommended mode the sort and save buttons are hidden because the list does not
            // come from a query.
            if (viewModel.loadRecommendedProperties()) {
                sortIv?.visibility = View.GONE
                val activity = activity
                if (activity != null) {
                    saveTextTb?.visibility = View.GONE
                }
                // For example, 8 recommended listings set both lastCount and the shown count to 8.
                listingAdapter?.addData(propertyInfoList, true, recyclerSearchResults)
                lastCount = propertyInfoList.size
                viewModel.setNoOfProperties(lastCount)
                // The labels and title are set through runOnUiThread; if the activity is already
                // gone, that block never runs.
                getActivity()?.runOnUiThread {
                    propertyTextTv?.visibility = View.VISIBLE
                    propValueTv?.visibility = View.VISIBLE
                    val text = viewModel.getPropertyText()
                    propValueTv?.text = text
                    val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
                    if (propertySearchQueryModel != null && !propertySearchQueryModel.locationList.isNullOrEmpty()) viewModel.setActionBarTitle(propertySearchQueryModel.locationList!![0]?.getTitle(viewModel.preferenceHandler.language), this@SearchResultFragment.context)
                    viewModel.setPropertyType(text)
                }
            } else {
                propertyTextTv?.visibility = View.VISIBLE
                propValueTv?.visibility = View.VISIBLE
                var propertyText: String? = viewModel.getPropertyText()
                // For example, a null property text, or one equal to RESIDENTIAL or COMMERCIAL
                // (case ignored), is replaced with the generic properties label before the heading
                // is built.
                if (propertyText == null || propertyText.equals(PropertyTypeEnum.RESIDENTIAL.name, ignoreCase = true)
                        || propertyText.equals(PropertyTypeEnum.COMMERCIAL.name, ignoreCase = true))
                    propertyText = getString(R.string.lbl_properties)
                propertyTextTv?.text = propertyText
                viewModel.setPropertyType(propertyText)
                var title: String? = ""
                if (!viewModel.getPropertySearchQueryModel()?.locationList.isNullOrEmpty())
                    title = viewModel.getPropertySearchQueryModel()?.locationList?.get(0)?.getTitle(viewModel.preferenceHandler.language)
                // The heading goes at the current row count, so it sits below any existing search
                // results. With no results the sort button is hidden.
                val positionToInsert = listingItems.listingData.size
                if (positionToInsert == 0)
                    sortIv?.visibility = View.GONE


                // The heading format takes the property text first and the first location's title
                // second; with no locations the title is an empty string.
                val heading = String.format(getString(R.string.search_listing_lbl_recommended_properties), propertyText, title)
                listingAdapter?.addDataAtPosition(positionToInsert, StringItemModel(ListingItemEnum.TYPE_TEXT_HEADING, heading), true)

                // Rows are appended without clearing, and the inserted range is then reported to
                // the adapter starting at the heading's index.
                listingAdapter?.addData(propertyInfoList, false, recyclerSearchResults)
                listingAdapter?.notifyItemRangeInserted(positionToInsert, propertyInfoList.size)
            }

        }
    }


    /**
     * Handles results only when resultCode is RESULT_OK; cancelled screens leave everything as it
     * is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Returned from login started by a favorite action
                ACTION_FAVOURITE -> {
                    // A result without listing_position is ignored. Otherwise the login hook runs
                    // and the favourite is applied as true at that position.
                    if (data != null && data.hasExtra("listing_position")) {
                        val listingPosition = data.getIntExtra("listing_position", -1)
                        onUserLoggedIn()
                        performPropertyFavoriteAction(true, listingPosition)
                    }
                }
                // Returned from agency selection
                305 -> if (data?.getParcelableArrayListExtra<Agency>("agency") != null) {
                    // Code 305 is the one passed to AddAgencyActivity.open in
                    // onAgencyQuickFilterClicked. Setting the list and reassigning the LiveData
                    // value restarts the search through the query observer; only a non-empty
                    // selection is logged.
                    val agencyInfos = data.getParcelableArrayListExtra<Agency>("agency")
                    if (agencyInfos != null) {
                        viewModel.getPropertySearchQueryModel()?.agencyList = agencyInfos
                        viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()

                        if (agencyInfos.isNotEmpty()) {
                            logOnAgencySelectedEvent(agencyInfos, GADataLayerEnums.SEARCH_RESULTS)
                        }
                    }
                }

                // Returned from property detail: refresh the item at its listing index
                30000 -> {
                    // Reloads recently viewed data, then refreshes the row at the listing_index
                    // extra with the returned property, updating its viewed status and the sticky
                    // viewed event.
                    viewModel.reloadRecentlyViewedProperties()
                    val propertyInfo = data?.getParcelableExtra<PropertyInfo>("propertyInfo")
                    if (data != null && listingItems.listingData.size > data.getIntExtra("listing_index", -1)) {
                        if (listingItems.listingData[data.getIntExtra("listing_index", -1)] is PropertyInfo) {
                            val tempItem = listingItems.listingData[data.getIntExtra("listing_index", -1)] as PropertyInfo
                            // The returned property takes the photos of the row already in the
                            // list, so the refreshed row keeps the images it showed before.
                            if (tempItem.photos != null && propertyInfo != null) {
                                propertyInfo.photos = tempItem.photos
                            }
                        }
                        // Only a non-null returned property gets the viewed status and the sticky
                        // event; the row update below runs either way.
                        if (propertyInfo != null) {
                            propertyInfo.propertyViewedStatusEnum = viewModel.getPropertyViewedStatus(propertyInfo.externalID)
                            sendPropertyViewedContactedEvent(propertyInfo.externalID, viewModel.getPropertyViewedStatus(propertyInfo.externalID))
                        }

                        listingAdapter?.updateDataAtPosition(data.getIntExtra("listing_index", -1), propertyInfo)
                    }
                }

                // Returned from property stories: sync positions and favorite states
                117 -> {
                    // Reloads recently viewed stories before the story row is moved, so the
                    // reloaded data is in place first.
                    viewModel.reloadRecentViewedStories()
                    if (data != null) {
                        // The sync runs only when both the card position and the listing index
                        // come back.
                        if (data.hasExtra("UPDATE_TO_POSITION") && data.hasExtra("listing_index")) {
                            val cardsPosition = data.getIntExtra("UPDATE_TO_POSITION", -1)
                            val positionInList = data.getIntExtra("listing_index", -1)
                            val favorites: ArrayList<String>? = data.getStringArrayListExtra("FAVORITE_LIST")
                            val unFavorite: ArrayList<String>? = data.getStringArrayListExtra("UN_FAVORITE_LIST")

                            if (listingAdapter?.getData() != null && !listingAdapter?.getData().isNullOrEmpty()) {
                                val dataSet = listingAdapter?.getData()
                                dataSet?.let {
                                    // The story row's position is recalculated from the current
                                    // adapter size, and the row is moved to the card the user last
                                    // saw.
                                    val updatedPosition = viewModel.storyAdsModel.getStoryAdsPosition(it.size)
                                    listingAdapter?.updateDataAtPosition(updatedPosition, positionInList, cardsPosition, recyclerSearchResults)
                                }
                            }

                            val storyListingItems = viewModel.propertyStoriesList.value
                            if (!storyListingItems.isNullOrEmpty()) {
                                for (item in storyListingItems) {
                                    favorites?.forEach {
                                        if (item.externalID == it) {
                                            item.setIsFavourite(true)
                                        }
                                    }
                                    // Unfavourites are applied after favourites, so an ID in both
                                    // lists ends up not favourite.
                                    unFavorite?.forEach {
                                        if (item.externalID == it) {
                                            item.setIsFavourite(false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Returned from location selection
                112 -> {
                    // Each list replaces the query's list only when the result contains it, and
                    // nothing changes when there is no query. Reassigning the LiveData value then
                    // restarts the search, and the selection is logged.
                    val selectedLocations = data?.getParcelableArrayListExtra<LocationInfo>("added_locations")
                    var excludedLocations = data?.getParcelableArrayListExtra<LocationInfo>("excluded_locations")
                    if (viewModel.getPropertySearchQueryModel() != null) {
                        if (selectedLocations != null) {
                            viewModel.getPropertySearchQueryModel()?.locationList = selectedLocations
                        }

                        if (excludedLocations != null) {
                            viewModel.getPropertySearchQueryModel()?.excludedLocationsList = excludedLocations
                        }
                        viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
                        logLocationSelectionEvent()
                    }
                }
                else -> {
                }
            }
        }
    }


    /**
     * Opens agency selection with the current city and agencies under request code 305, the code
     * handled in onActivityResult. Nothing opens while the query is null.
     */
    open fun onAgencyQuickFilterClicked(view: View) {
        val propertySearchQueryModel1 = viewModel.getPropertySearchQueryModel()
        if (propertySearchQueryModel1 != null) {
            AddAgencyActivity.open(this, "bottom_to_top", false, view,
                    propertySearchQueryModel1.selectedCity,
                    propertySearchQueryModel1.agencyList,
                    305,
                    addAgencyClass)
        }
    }


    /**
     * Hides the error view as a request starts, so a previous error does not cover the new
     * results.
     */
    fun onApiCallStart() {
        errorViewHelper?.setErrorViewVisibility(View.GONE)
    }


    /**
     * Hides every loading indicator and restores isShowProgressBar to true, so a one-time
     * suppression ends with this call.
     */
    fun onApiCallStop() {
        progressBarLoading?.visibility = View.GONE
        isViewShimmer(false)
        isViewHeaderShimmer(false)
        isShowProgressBar = true
        hideProgress()
    }


    /**
     * Same split as noInternetConnection. With more than one row and no restart, only a snack is
     * shown; otherwise the list is replaced by the failure error view, which is skipped when the
     * list view is missing.
     */
    fun onApiRequestFailure() {
        viewModel.setDataReceived(false)

        // For example, a 10-row list while paging keeps its rows; a restart with the same error
        // clears the screen to the error view.
        if (listingAdapter?.itemCount ?: -1 > 1 && !viewModel.isToClearLastLoadedContent) {
            showSnack(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails, R.color.red)
        } else if (recyclerSearchResults != null) {
            recyclerSearchResults!!.visibility = View.GONE
            errorViewHelper?.setErrorViewVisibility(View.VISIBLE)
            context?.let {
                errorViewHelper?.setError(it, ErrorResponse.Builder(ErrorResponseEnum.API_REQUEST_FAILURE).build())
            }
        }
        scrollListener?.resetState()
        pullToRefresh?.setRefreshing(false)
        progressBarLoading?.visibility = View.GONE
        isViewShimmer(false)
        isViewHeaderShimmer(false)

        hideProgress()
    }


    /**
     * Logs the click, then shows the area range sheet. Apply logs the minimum and maximum as two
     * events, while tile, reset, show, dismiss and unit changes go to the overridable quick-filter
     * hooks.
     */
    open fun onAreaQuickFilterSelected(){

        logQuickFilterClickedEvent(resources.getString(R.string.new_lbl_quick_filter_area))

        // This checks the LiveData holder itself and not its value.
        if(viewModel.propertySearchQueryModel == null){
            return
        }

        val areaSlider = AreaSliderBottomSheet(requireContext(),R.style.bottomSheetDialogTheme,viewModel,object : OnSliderBottomSheetCallback{
            override fun onApplyBtnClicked(valueMin: String, valueMax: String) {
                logQuickFilterApplyEvent(resources.getString(R.string.area_filter_event),valueMin)
                logQuickFilterApplyEvent(resources.getString(R.string.area_max_filter_event),valueMax)
            }

            override fun onTileSelected(tilteTxt: String) {
                onQuickFilterBottomSheetTileSelected(tilteTxt, QuickFilterEnum.FILTER_AREA_RANGE)
            }

            override fun onDismissDialog() {
                onQuickFilterBottomSheetDismiss(QuickFilterEnum.FILTER_AREA_RANGE)
            }

            override fun onResetValue() {
                onQuickFilterBottomSheetResetValue(QuickFilterEnum.FILTER_AREA_RANGE)
            }

            override fun onShowDialog() {
                onQuickFilterBottomSheetShow(QuickFilterEnum.FILTER_AREA_RANGE)
            }

            override fun onUnitChanged(value: String) {
                onQuickFilterBottomSheetUnitChanged(value, QuickFilterEnum.FILTER_AREA_RANGE)
            }

        })
        // The sheet is expanded from the show listener, once its container exists.
        areaSlider.setOnShowListener { di ->
            expandAreaSheet(areaSlider, di)
        }

        // show comes after the show listener is set, so the expand step runs on this showing.
        areaSlider.show()

    }


    /**
     * Keeps the host as searchResultEventCallback when it implements the interface; exceptions
     * during attach are caught and dropped.
     */
    override fun onAttach(context: Context) {
        try {
            super.onAttach(requireContext())
            if (context is SearchResultEventCallback) {
                searchResultEventCallback = context
            }
        } catch (e: Exception) {

        }
    }



    /**
     * Returns the plural baths label for the chosen values. One value picks the plural form by its
     * number, with any value containing "+" counted as 6; several values pick it by how many were
     * chosen. Values without "+" must parse as integers, or toInt throws.
     */
    override fun onBathsFilterUpdated(synchronizedBaths: List<String>): String {

        return if(synchronizedBaths.size == 1){
            // For example, ["3"] uses quantity 3, ["5+"] uses quantity 6, and ["1", "2"] uses
            // quantity 2.
            requireContext().resources.getQuantityString( R.plurals.numberOfBaths, if(synchronizedBaths[0].contains("+")){ 6 }else {synchronizedBaths[0].toInt() })
        }else {
            requireContext().resources.getQuantityString( R.plurals.numberOfBaths, synchronizedBaths.size)
        }

    }



    /**
     * Logs the beds or baths click, then shows one selection sheet for either kind. Its callbacks
     * map the flag to FILTER_BED_ROOM or FILTER_BATH_ROOM for the hooks, and they log apply and
     * reset events under the matching label.
     */
    open fun onBedBathQuickFilterSelected(isBed:Boolean){

        if(isBed){
            logQuickFilterClickedEvent(resources.getString(R.string.beds_filter_event))
        }else {
            logQuickFilterClickedEvent(resources.getString(R.string.baths_filter_event))
        }

        // The click is logged even when there is no context to show the sheet.
        if(context == null){
            return
        }

        val bedBathBottomSheet = SelectionBottomSheet(requireContext(),R.style.bottomSheetDialogTheme,viewModel,isBed, false, object : SelectionBottomSheet.SelectionBottomSheetCallback{
            override fun onApplyBtnClicked(isBed: Boolean,value:String) {
                if(isBed){
                    logQuickFilterApplyEvent(resources.getString(R.string.beds_filter_event),value)
                } else {
                    logQuickFilterApplyEvent(resources.getString(R.string.baths_filter_event),value)
                }
            }

            // The sheet reports its own bed flag on each callback, and that value decides which
            // quick filter the hooks receive.
            override fun onDismissDialog(isBed : Boolean) {
                onQuickFilterBottomSheetDismiss(
                    when (isBed) {
                        true -> QuickFilterEnum.FILTER_BED_ROOM
                        else -> QuickFilterEnum.FILTER_BATH_ROOM
                    }
                )
            }

            override fun onItemSelected(isBed : Boolean, selectedValues: String) {
                onQuickFilterBottomSheetItemSelected(
                    when(isBed){
                        true -> QuickFilterEnum.FILTER_BED_ROOM
                        else -> QuickFilterEnum.FILTER_BATH_ROOM
                    }
                    ,selectedValues
                )
            }

            override fun onResetBtnClicked() {
                if(isBed){
                    logQuickFilterResetFromBottomSheetEvent(resources.getString(R.string.beds_filter_event))
                } else {
                    logQuickFilterResetFromBottomSheetEvent(resources.getString(R.string.baths_filter_event))
                }
            }

        })
        bedBathBottomSheet.show()
    }



    /**
     * Same rule as onBathsFilterUpdated, with a value containing "+" counted as 8. For example,
     * ["4+"] uses quantity 8 and ["2"] uses quantity 2.
     */
    override fun onBedsFilterUpdated(synchronizedBeds: List<String>): String {
        return if(synchronizedBeds.size == 1){
            requireContext().resources.getQuantityString( R.plurals.numberOfBeds, if(synchronizedBeds[0].contains("+")){ 8 }else {synchronizedBeds[0].toInt() })
        }else {
            requireContext().resources.getQuantityString( R.plurals.numberOfBeds, synchronizedBeds.size)
        }
    }



    /**
     * Switches to list state after a non-empty page: it marks data as received, hides the error
     * and loading views, shows the list and pull-to-refresh, and updates chip visibility.
     */
    fun onDataReceived() {
        viewModel.setDataReceived(true)
        errorViewHelper?.let {
            errorViewHelper!!.setErrorViewVisibility(GONE)
        }
        recyclerSearchResults?.let {
            recyclerSearchResults!!.visibility = VISIBLE
        }
        pullToRefresh?.let {
            pullToRefresh!!.setRefreshing(false)
        }

        pullToRefresh?.let {
            pullToRefresh!!.visibility = VISIBLE
        }

        progressBarLoading?.let {
            progressBarLoading!!.visibility = GONE
        }
        isViewShimmer(false)
        isViewHeaderShimmer(false)
        hideProgress()
        updateFiltersChipsVisibility()
        // The first-run guide is tried after each non-empty page while either flag is set;
        // triggerTapTargetView applies its own checks before showing it.
        if (viewModel.isToOpenResultScreen || viewModel.getFirstRunTriggered("firstRunTrigger")) {
            triggerTapTargetView()
        }

    }



    /**
     * Runs only after a successful toggle. A favourite posts the favourite event and shows the
     * favourite snack; an unfavourite posts the unfavourite event and passes the item, its ID and
     * row index to the remove snack hook. A null item does nothing.
     */
    open fun onFavoriteActionSuccess(
        item: PropertyInfo?,
        propertySearchQueryModel: PropertySearchQueryModel?,
        isFavorite: Boolean,
        index: Int
    ) {
        if (item != null) {
            if (isFavorite) {
                //add Favorite Event
                viewModel.postOnFavouriteProperty(item)
                showFavoriteSnackBar()
            } else {
                // remove favorite event
                viewModel.postOnUnFavouriteProperty(item)
                showRemoveFavoriteSnackBar(item, item.externalID, index)
            }
        }
    }


    /**
     * Hides the error view and chooses the first-page indicator: the progress bar is shown only
     * when the shimmer resource is off and isShowProgressBar is true, and with the shimmer on the
     * bar stays hidden.
     */
    fun onFirstPageLoad() {
        errorViewHelper?.let {
            errorViewHelper!!.setErrorViewVisibility(GONE)
        }
        if (activity != null && isAdded) {
            if (!resources.getBoolean(R.bool.is_show_shimmer)) {
                if(isShowProgressBar)
                progressBarLoading?.let {
                    progressBarLoading!!.visibility = VISIBLE
                }
            } else {
                progressBarLoading?.let {
                    progressBarLoading!!.visibility = GONE
                }
            }
        }
    }



    /**
     * Continues the first-run guide chain. After the filter-and-sort step, the save button is
     * highlighted with FAVORITE_VIEW_TAG as the next tag. After that step the favourite checkbox
     * is highlighted with no listener, which ends the chain. Other tags and a missing activity do
     * nothing.
     */
    override fun onFocusPressed(focusTag: String?) {
        if (activity == null) {
            return
        }
        if (focusTag != null) {
            // This step passes the fragment as listener, so its completion comes back here with
            // the favourite tag.
            if (focusTag == FirstRunWizardEnum.FILTER_AND_SAVE_VIEW_TAG.value) {
                FirstRunWizardController().showGuideView(
                    null,
                    activity,
                    saveTextTb,
                    viewModel.getSaveSearchStrings(),
                    2,
                    2,
                    this as FirstRunWizardListener,
                    FirstRunWizardEnum.FAVORITE_VIEW_TAG.value,
                    null,
                    500
                )
            } else if (focusTag == FirstRunWizardEnum.FAVORITE_VIEW_TAG.value) {
                // The favourite view is looked up in the activity, so it must be present in the
                // current layout when this step runs.
                FirstRunWizardController().showGuideView(
                    null,
                    this,
                    activity!!.findViewById(R.id.favourite_cb),
                    viewModel.getFavoriteStrings(),
                    2,
                    2,
                    null,
                    null,
                    null,
                    300
                )


            }
        }
    }


    /**
     * Opens multi-select location picking for the current query with its city, locations and
     * excluded locations, labelled search_result. A query with a pinned map location goes to
     * launchMapActivity instead, and nothing happens while the query is null.
     */
    open fun onLocationQuickFilterSelected(){

        viewModel.propertySearchQueryModel.value?.let {
            // A null location list is passed as a new empty list; the excluded list is passed as
            // it is, and excludes count as present only when it is non-empty.
            if(!it.hasPinMapLocation()) {
                AddLocationActivity.open(
                    this,
                    isLaunchForResult = false,
                    isMultiSelect = true,
                    pinMapLocationInfo = null,
                    propertySearchQueryModel = it,
                    selectedCityItem = it.selectedCity,
                    locationsList = (it.locationList
                        ?: ArrayList<LocationInfo>()) as ArrayList<LocationInfo>,
                    requestCode = 112,
                    isHideCloseButton = false,
                    animator  = "bottom_to_top",
                    excludedLocationList = it.excludedLocationsList as ArrayList<LocationInfo>?,
                    hasExcludeLocations = it.excludedLocationsList != null && it.excludedLocationsList!!.size > 0,
                    addLocationMultiCategorySelection = true,
                    addActivityClassName = this.getAddLocationClassName(),
                    validLocationTypeList = AddLocationActivity.LocationTypeEnum.getAllLocationTypeList(),
                    "",
                    addLocationScreenName = "search_result",
                    false

                )
            }else {
                // The map path is empty here; a subclass must override launchMapActivity to
                // support pinned-location queries.
                launchMapActivity()
            }
        }




    }



    /**
     * Shows the no-results screen: it stops all loading indicators, marks no data and no result,
     * empties the adapter, hides the list and pull-to-refresh, shows the error view with a 75sdp
     * image and keeps the parent layout visible. The title is then recalculated.
     */
    fun onNoDataReceived() {
        progressBarLoading?.let {
            progressBarLoading!!.visibility = GONE
        }
        pullToRefresh?.let {
            pullToRefresh!!.setRefreshing(false)
        }
        isViewShimmer(false)

        hideProgress()
        isViewHeaderShimmer(false)
        viewModel.setDataReceived(false)
        viewModel.setNoResultFound(true)
        // An empty replacing addData clears old rows so that they don't show again when the list
        // is made visible later.
        listingAdapter?.let {
            listingAdapter!!.addData(ArrayList(), true, recyclerSearchResults)
        }

        recyclerSearchResults?.let {
            recyclerSearchResults!!.visibility = GONE
        }
        errorViewHelper?.let {
            errorViewHelper!!.setErrorViewVisibility(VISIBLE)
        }
        context?.let {

            errorViewHelper?.let {
                errorViewHelper!!.setError(
                    context!!,
                    ErrorResponse.Builder(ErrorResponseEnum.NO_DATA_RECEIVED).build()
                )
            }
        }
        errorImage?.layoutParams?.let {
            errorImage!!.layoutParams.height =
                resources.getDimension(R.dimen._75sdp).toInt()
        }
        errorImage?.layoutParams?.let {
            errorImage!!.layoutParams.width =
                resources.getDimension(R.dimen._75sdp).toInt()
        }
        errorImage?.let {
            errorImage!!.scaleType =
                ImageView.ScaleType.FIT_XY
        }
        // The parent stays visible so the header and error view show, while pull-to-refresh is
        // hidden.
        parentLayout?.visibility = VISIBLE

        pullToRefresh?.visibility = GONE
        context?.let {
            viewModel.setActionBarTitle(viewModel.getPropertyText(), context)
        }
        val activity = activity as? FilterSearchActivity<*>
        // The no-data event is logged only when the host's filter screen is not on top, the count
        // is 0 and the search found nothing.
        if (activity != null && !activity.isFilterFragmentOnTop && viewModel.currentPropertiesCount == 0 && viewModel.isNoResultFound && viewModel.propertySearchQueryModel != null) {
            viewModel.logNoDataReceivedEvent()
        }

    }


    /**
     * Stops and hides both shimmers and clears isResume, which makes a pending story-ads prompt
     * give up.
     */
    override fun onPause() {
        super.onPause()
        this.isResume = false
        mShimmerViewContainer?.stopShimmer()
        mShimmerViewContainer?.setVisibility(View.GONE)
        mShimmerHeaderContainer?.stopShimmer()
        mShimmerHeaderContainer?.setVisibility(View.GONE)
        setHeadingTextVisibility(View.VISIBLE)
    }


    /**
     * Removes a tapped chip's filter from the query and pushes the query through
     * updatePropertySearchQueryModel. Location, excluded location, agency and keyword remove the
     * chip's value from their list; price and area set both bounds to 0; property type resets to
     * null with parent 1; beds and baths become empty lists.
     */
    override fun onQuickFilterRemoved(filter: QuickFilter?) {
        val model = viewModel.getPropertySearchQueryModel()
        when (filter?.getQuickFilterEnum()) {
            QuickFilterEnum.FILTER_LOCATION -> {
                val selectedLocInfo = filter.getSelectedValue() as LocationInfo
                // The chip's value is cast to LocationInfo, so location chips must carry a
                // LocationInfo, and remove takes out the element equal to it.
                model?.getLocationList()?.remove(selectedLocInfo)
                viewModel.updatePropertySearchQueryModel(model)
            }

            QuickFilterEnum.FILTER_EXCLUDE_LOCATION -> {
                val excludeRemovedLocInfo =
                    filter.getSelectedValue() as LocationInfo
                model?.getExcludedLocationsList()?.remove(excludeRemovedLocInfo)
                viewModel.updatePropertySearchQueryModel(model)

                //Re initializing action bar title.
                viewModel.setActionBarTitle(viewModel.getPropertyText(), getContext())
            }

            QuickFilterEnum.FILTER_AGENCY -> {
                if (filter.getSelectedValue() != null) {
                    val selectedAgencyInfo = filter.getSelectedValue() as Agency
                    model?.getAgencyList()?.remove(selectedAgencyInfo)
                    viewModel.updatePropertySearchQueryModel(model)
                }
            }

            // Both price bounds are written as 0 before the query is pushed.
            QuickFilterEnum.FILTER_PRICE -> {
                model?.setPriceMin(0L)
                model?.setPriceMax(0L)
                viewModel.updatePropertySearchQueryModel(model)
            }

            QuickFilterEnum.FILTER_AREA -> {
                model?.setAreaMax(0.0)
                model?.setAreaMin(0.0)
                viewModel.updatePropertySearchQueryModel(model)
            }

            // Parent ID 1 is the same fallback applyPropertyTypeResult uses when no parent is
            // given.
            QuickFilterEnum.FILTER_PROPERTY_TYPE -> {
                model?.setPropertyType(null)
                model?.setTypeParentId(1)
                viewModel.updatePropertySearchQueryModel(model)
            }

            QuickFilterEnum.FILTER_BED -> {
                model?.setBeds(ArrayList())
                viewModel.updatePropertySearchQueryModel(model)
            }

            QuickFilterEnum.FILTER_BATH -> {
                model?.setBaths(ArrayList())
                viewModel.updatePropertySearchQueryModel(model)
            }

            // The chip text is compared with the localized labels, so only chips showing one of
            // these three exact strings turn a switch off. The query is pushed even when none
            // matched.
            QuickFilterEnum.FILTER_CLASSIFICATIONS -> {
                val selectedChipText = filter.getSelectedValue() as String
                if (selectedChipText == getString(R.string.lbl_quick_chip_verified_ads)) {
                    model?.setVerifiedEnabled(false)
                } else if (selectedChipText == getString(R.string.lbl_quick_chip_video_ads)) {
                    model?.setVideoAdsEnabled(false)
                } else if (selectedChipText == getString(R.string.lbl_quick_chip_image_ads)) {
                    model?.setAdsWithImagesFilterEnabled(false)
                }
                viewModel.updatePropertySearchQueryModel(model)
            }

            // The chip's value must be a String, and only the first equal keyword is removed.
            QuickFilterEnum.FILTER_KEYWORDS -> {
                val selectedChipKeyword = filter.getSelectedValue() as String
                model?.getKeywords()?.remove(selectedChipKeyword)
                viewModel.updatePropertySearchQueryModel(model)
            }

            else -> {}
        }
    }


    /**
     * Opens the editor for a tapped chip. Location and excluded location open location picking,
     * area, price, beds, baths, classification and type open their sheets, keywords open the full
     * filter screen on that chip, and agency opens agency picking when a view is given.
     */
    override fun onQuickFilterChipClicked(
        filter: QuickFilter?,
        view: View?
    ) {
        val context: Context = context ?: return
        // Nothing opens while the query is null or when the resource flag turns chip clicks off.
        if ((viewModel.propertySearchQueryModel.getValue() == null) || !context.getResources()
                .getBoolean(R.bool.is_quick_filter_chips_click_enabled)
        ) {
            return
        }

        when (filter?.getQuickFilterEnum()) {
            // Chips use FILTER_AREA, FILTER_BED and FILTER_BATH, while tabs in
            // onQuickFilterSelected use the _RANGE and _ROOM values for the same sheets.
            QuickFilterEnum.FILTER_LOCATION, QuickFilterEnum.FILTER_EXCLUDE_LOCATION -> onLocationQuickFilterSelected()
            QuickFilterEnum.FILTER_AREA -> onAreaQuickFilterSelected()
            QuickFilterEnum.FILTER_PRICE -> onPriceQuickFilterSelected()
            QuickFilterEnum.FILTER_BED -> onBedBathQuickFilterSelected(true)
            QuickFilterEnum.FILTER_BATH -> onBedBathQuickFilterSelected(false)
            QuickFilterEnum.FILTER_CLASSIFICATIONS -> openClassificationFilterBottomSheet()
            QuickFilterEnum.FILTER_PROPERTY_TYPE -> onPropertyTypeQuickFilterSelected()
            // Keyword chips go through the private openFilter, which also records the tapped chip
            // on the host.
            QuickFilterEnum.FILTER_KEYWORDS -> openFilter(
                view, filter
            )
            QuickFilterEnum.FILTER_AGENCY -> {
                if (view != null) {
                    onAgencyQuickFilterClicked(view)
                }
            }

            else -> {}
        }
    }


    /**
     * Logs the click, then shows the price range sheet. Apply logs the minimum and maximum as
     * separate events, and show, dismiss, reset, tile and unit events go to the overridable hooks.
     */
    open fun onPriceQuickFilterSelected() {
        logQuickFilterClickedEvent(getResources().getString(R.string.new_lbl_quick_filter_price))
        if (getContext() == null) return
        val priceSliderBottomSheet = PriceSliderBottomSheet(
            requireContext(), R.style.bottomSheetDialogTheme,
            this.viewModel, object : OnSliderBottomSheetCallback {
                override fun onDismissDialog() {
                    onQuickFilterBottomSheetDismiss(QuickFilterEnum.FILTER_PRICE)
                }

                override fun onShowDialog() {
                    onQuickFilterBottomSheetShow(QuickFilterEnum.FILTER_PRICE)
                }

                override fun onResetValue() {
                    onQuickFilterBottomSheetResetValue(QuickFilterEnum.FILTER_PRICE)
                }

                override fun onApplyBtnClicked(
                    valueMin: String,
                    valueMax: String
                ) {
                    logQuickFilterApplyEvent(
                        getResources().getString(R.string.price_filter_event),
                        valueMin
                    )
                    logQuickFilterApplyEvent(
                        getResources().getString(R.string.price_max_filter_event),
                        valueMax
                    )
                }

                override fun onTileSelected(tile: String?) {
                    onQuickFilterBottomSheetTileSelected(tile, QuickFilterEnum.FILTER_PRICE)
                }

                override fun onUnitChanged(unit: String?) {
                    onQuickFilterBottomSheetUnitChanged(unit, QuickFilterEnum.FILTER_PRICE)

                }
            })

        // Runs once the dialog is showing, when the window holds the bottom-sheet container;
        // without a container the default height is kept.
        priceSliderBottomSheet.setOnShowListener { dialog: DialogInterface? ->
            val bottomSheet = priceSliderBottomSheet.getWindow()
                ?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT // set height as max as possible
                bottomSheet.setLayoutParams(layoutParams)
            }
        }

        priceSliderBottomSheet.show()
    }


    /**
     * Sends a logged-out user to the login flow with the selected index and ACTION_FAVOURITE,
     * unless the resource allows favourites without login. Otherwise the favourite is applied at
     * once.
     */
    protected fun onPropertyFavoriteClicked(
        propertyId: String, favorite: Boolean?,
        selectedIndex: Int
    ) {
        // After login, onActivityResult handles ACTION_FAVOURITE and applies the favourite at the
        // returned position.
        if (viewModel.userManager.getUserId() == null && !(getResources()
                .getBoolean(R.bool.is_show_favourites_without_login))
        ) {
            startLoginFlow(
                selectedIndex,
                ACTION_FAVOURITE
            )
            return
        }
        performPropertyFavoriteAction(
            favorite,
            selectedIndex
        )
    }


    /**
     * Logs the click, then shows the view model's property-type sheet with the current type and
     * parent ID as arguments. It listens on the parent fragment manager for the result and writes
     * the chosen type into the query, which then goes through updatePropertySearchQueryModel.
     */
    fun onPropertyTypeQuickFilterSelected() {
        logQuickFilterClickedEvent(getResources().getString(R.string.property_type_filter_event))
        if (getContext() == null) return

        val propertyTypeBottomSheet = this.viewModel
            .getPropertyTypeBottomSheet()

        // A null type is stored as null in the bundle; the parent ID is added only when a query
        // exists.
        val bundle = Bundle()
        val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
        bundle.putParcelable(
            "property_type_info",
            propertySearchQueryModel?.getPropertyType()
        )
        viewModel.getPropertySearchQueryModel()?.let { queryModel ->
            bundle.putInt(
                "property_type_parent_id",
                queryModel.getTypeParentId()
            )
        }
        propertyTypeBottomSheet.setArguments(bundle)

        propertyTypeBottomSheet.show(getParentFragmentManager(), "PropertyTypeBottomSheet")
        // The listener is bound to the view lifecycle and keyed by property_type_info_result, so
        // registering again for that key replaces the earlier listener.
        getParentFragmentManager()
            .setFragmentResultListener(
                "property_type_info_result",
                getViewLifecycleOwner()
            ) { _: String, result: Bundle ->
                val queryModel = viewModel.getPropertySearchQueryModel()
                // A result without the key leaves the query as it is; the parent ID from the sheet
                // is not read here.
                if (queryModel != null && result.containsKey("property_type_info_result")) {
                    queryModel.setPropertyType(result.getParcelable("property_type_info_result"))
                    viewModel.updatePropertySearchQueryModel(queryModel)
                }
            }
    }



    /**
     * Logs the click, then shows the purpose sheet. Apply logs the chosen value, and show, dismiss
     * and tile events go to the overridable hooks.
     */
    open fun onPurposeQuickFilterSelected() {
        logQuickFilterClickedEvent(getResources().getString(R.string.purpose_filter_event))
        if (getContext() == null) return

        val purposeBottomSheet = PurposeBottomSheet(
            requireContext(), R.style.bottomSheetDialogTheme,
            this.viewModel, object : OnPurposeBottomSheetCallback {
                override fun onDismissDialog() {
                    onQuickFilterBottomSheetDismiss(QuickFilterEnum.FILTER_PURPOSE)
                }

                override fun onShowDialog() {
                    onQuickFilterBottomSheetShow(QuickFilterEnum.FILTER_PURPOSE)
                }

                override fun onApplyBtnClicked(value: String) {
                    logQuickFilterApplyEvent(
                        getResources().getString(R.string.purpose_filter_event),
                        value
                    )
                }

                override fun onTileSelected(tileName: String?) {
                    onQuickFilterBottomSheetTileSelected(tileName, QuickFilterEnum.FILTER_PURPOSE)

                }
            })

        purposeBottomSheet.show()
    }


    /**
     * Routes view-model events by request id after the base class has handled them, and only while
     * the fragment is added. Ids 1 and 2 toggle progress and fall back to the full-screen
     * no-internet error when the list has at most one row. For a failure, id 1 shows the message
     * as a snack only while visible, and id 2 uses showSnackOrDialog. Id 3 adds the already-exists
     * event. Ids 32 and 33 only show snacks; unknown ids are ignored.
     */
    override fun onObserve(
        event: ViewModelEventsEnum,
        id: Int,
        data: Any?
    ) {
        super.onObserve(event, id, data)
        // Events that arrive after the fragment is detached are dropped here, because showSnack
        // and the error view need a context.
        if (this.isAdded()) {
            when (id) {
                // With more than one row the existing results stay and only a snack is shown.
                1 -> when (event) {
                    ViewModelEventsEnum.ON_API_CALL_START -> showProgress()

                    ViewModelEventsEnum.ON_API_CALL_STOP -> hideProgress()
                    ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> if (this.isVisible()) {
                        showSnack(data as String?, R.color.red)
                    }

                    ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                        if ((this.listingAdapter != null) && (this.listingAdapter!!.getItemCount() > 1)) {
                            showSnack(
                                R.string.no_internet_connection_found,
                                R.color.red
                            )
                        } else {
                            this.recyclerSearchResults?.setVisibility(View.GONE)
                            this.parentLayout?.setVisibility(View.GONE)
                            errorViewHelper?.setErrorViewVisibility(View.VISIBLE)
                            val context = getContext()
                            if (context != null) {
                                errorViewHelper?.setError(
                                    context, (ErrorResponse.Builder(
                                        ErrorResponseEnum.NO_INTERNET_CONNECTION
                                    )).build()
                                )
                            }
                        }
                        this.scrollListener?.resetState()
                        this.pullToRefresh?.setRefreshing(false)
                        this.hideProgress()
                    }

                    else -> {}
                }

                2 -> when (event) {
                    ViewModelEventsEnum.ON_API_CALL_START -> this.showProgress()
                    ViewModelEventsEnum.ON_API_CALL_STOP -> this.hideProgress()
                    // The payload must be a String for showSnackOrDialog, which casts it.
                    ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> if (data != null) {
                        showSnackOrDialog(data)
                    }

                    ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                        if ((this.listingAdapter != null) && (this.listingAdapter!!.getItemCount() > 1)) {
                            showSnack(
                                R.string.no_internet_connection_found,
                                R.color.red
                            )
                        } else {
                            this.recyclerSearchResults?.setVisibility(View.GONE)
                            this.errorViewHelper?.setErrorViewVisibility(View.VISIBLE)
                            val context = getContext()
                            if (context != null) {
                                this.errorViewHelper?.setError(
                                    context, (ErrorResponse.Builder(
                                        ErrorResponseEnum.NO_INTERNET_CONNECTION
                                    )).build()
                                )
                            }
                            parentLayout?.setVisibility(View.GONE)
                        }
                        this.scrollListener?.resetState()
                        this.pullToRefresh?.setRefreshing(false)
                        this.hideProgress()
                    }

                    else -> {}
                }

                3 -> when (event) {
                    ViewModelEventsEnum.ON_API_CALL_START -> this.showProgress()
                    ViewModelEventsEnum.ON_API_CALL_STOP -> this.hideProgress()
                    ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                        this.hideProgress()
                        if (data != null) {
                            showSnackOrDialog(data)
                        }
                    }
                    // The payload is passed on as the email string for the overridable hook.
                    ViewModelEventsEnum.ON_DATA_ALREADY_EXIST -> onEmailAlreadyExist(data as String?)
                    ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                        showSnack(
                            R.string.no_internet_connection_found,
                            R.color.red
                        )
                        this.hideProgress()
                    }
                    else -> {}
                }

                // Ids 32 and 33 have no full-screen fallback; they only show red snacks.
                32, 33 -> when (event) {
                    ViewModelEventsEnum.NO_INTERNET_CONNECTION -> showSnack(
                        R.string.no_internet_connection_found,
                        R.color.red
                    )
                    ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> showSnack(
                        ErrorResponseEnum.API_REQUEST_FAILURE.getMessageDetails(),
                        R.color.red
                    )
                    else -> {}
                }

                else -> {}
            }
        }
    }



    /**
     * Opens the sheet for a tapped quick-filter tab. It does nothing without a context or while
     * the query value is null, and tabs with other values, purpose included, are ignored here.
     */
    override fun onQuickFilterSelected(filter: QuickFilter?) {

        if (context == null) {
            return
        }

        if (this.viewModel.propertySearchQueryModel.value == null) {
            return
        }

        // The sort tab opens the sort bottom sheet rather than the sort dialog used by the sort
        // button.
        when (filter?.quickFilterEnum) {
            QuickFilterEnum.FILTER_LOCATION -> onLocationQuickFilterSelected()
            QuickFilterEnum.FILTER_AREA_RANGE -> onAreaQuickFilterSelected()
            QuickFilterEnum.FILTER_PRICE -> onPriceQuickFilterSelected()
            QuickFilterEnum.FILTER_BED_ROOM -> onBedBathQuickFilterSelected(true)
            QuickFilterEnum.FILTER_BATH_ROOM -> onBedBathQuickFilterSelected(false)
            QuickFilterEnum.FILTER_PROPERTY_TYPE -> onPropertyTypeQuickFilterSelected()
            QuickFilterEnum.FILTER_SORT -> openSortBottomSheet()
            QuickFilterEnum.FILTER_CLASSIFICATIONS -> openClassificationFilterBottomSheet()
            else -> {
            }
        }
    }


    /**
     * Resets the query through the view model, whose observer restarts the search, then
     * recalculates the title.
     */
    override fun onResetAllFilters() {
        viewModel.resetPropertySearchQueryModel(requireContext())
        viewModel.setActionBarTitle(viewModel.getPropertyText(), context)
    }


    /**
     * Restarts both shimmers, shows the heading, sends a title to the host and marks the fragment
     * as resumed.
     */
    override fun onResume() {
        super.onResume()
        mShimmerViewContainer?.startShimmer()
        mShimmerHeaderContainer?.startShimmer()

        setHeadingTextVisibility(View.VISIBLE)

        var title: String
        // When filters can be opened, the title is the search-result label, or the recommended
        // label in recommended mode.
        if (viewModel.isToAllowOpenFilter) {
            title = getString(R.string.STR_SEARCH_RESULT)
            if (viewModel.loadRecommendedProperties()) {
                title = getString(R.string.STR_RECOMMENDED_PROPERTIES)
            }

        } else {
            val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()

            // Otherwise the title is the first location's title in the configured language, or
            // empty when there are no locations. toString turns a null title into the text "null".
            if ((propertySearchQueryModel?.locationList?.size ?: -1) > 0) {

                val str =
                    propertySearchQueryModel?.locationList?.get(0)
                        ?.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler).value)
                title = str.toString()

            } else {
                title = ""

            }

            // Recommended mode overrides the location title and also pushes it to the action bar.
            if (viewModel.loadRecommendedProperties()) {
                title = getString(R.string.STR_RECOMMENDED_PROPERTIES)
                viewModel.setActionBarTitle(title, context)
            }

        }
        // isResume becomes true only after the title has been sent.
        searchResultEventCallback?.setTitle(title)
        isResume = true

    }


    /**
     * Restarts the search, refreshes tab states so the sort tab reflects the new order, and
     * reports the interaction for recommendations.
     */
    open fun onSortBottomSheetSelectionChanged() {
        reInitiateRequest()
        updateQuickFilterState()
        viewModel.trackSearchInteractionForRecommendation()
    }


    /**
     * Same as the bottom-sheet version except that no tab refresh is done.
     */
    open fun onSortSelectionChanged() {
        reInitiateRequest()
        viewModel.trackSearchInteractionForRecommendation()
    }


    /**
     * Registering here delivers the last sticky events to the subscribers at once; onStop
     * unregisters, so events reach the fragment only while it is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }


    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    /**
     * initViews must run first, because setupShimmerLayout and initUI use the views it binds.
     * Recommended mode loads listings for the stored IDs and does nothing if none are stored.
     * Otherwise the paged search and stories start, the query observer is attached and recently
     * viewed data is reloaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        setupShimmerLayout(view)
        initUI()

        // The query observer is not attached in recommended mode; openFilter attaches it when the
        // user leaves that mode.
        if (viewModel.loadRecommendedProperties()) {
            viewModel.recommendedPropertiesIds?.apply {
                getRecommendedPropertiesByIds(this)
            }

        } else {
            initRequest()
            addPropertySearchQueryObserver()
            viewModel.reloadRecentlyViewedProperties()
            viewModel.reloadRecentViewedStories()
        }

    }


    /**
     * Chooses between soft sign-up and login through the host: the resource flag picks
     * openAlertDialog or openLoginScreen, and nothing happens without a host callback.
     */
    fun openEamilAlertOrLoginScreenFromActivity() {
        searchResultEventCallback?.let { callback ->
            if (requireContext().resources.getBoolean(R.bool.is_required_soft_sign_up_email_alerts)) {
                callback.openAlertDialog()
            } else {
                callback.openLoginScreen()
            }
        }
    }


    /**
     * Opens the email-enquiry screen for a property with the current query, the search metric
     * source and the prefilled enquiry text. A null property, a missing context or a null query
     * does nothing.
     */
    open fun openEmailActivity(propertyInfo: PropertyInfo?) {
        if (propertyInfo == null) {
            return
        }

        val ctx = context ?: return

        viewModel.getPropertySearchQueryModel()?.let {
            SendEmailActivity.open(
                ctx, propertyInfo, it,
                viewModel.userManager, MetricSourceEnum.SEARCH.value,
                propertyInfo.getEmailInquiry(context, viewModel.getStringResourceFormatter()),
                getSendEmailClassName(), GADataLayerEnums.LISTING_SCREEN.value
            )
        }
    }


    /**
     * Clears any quick filter the host remembered, then, when a query exists, lets the host swap
     * in the filter fragment if isAlreadyInteracted(view) returns true. In recommended mode it
     * also switches to the normal search: the stored IDs are cleared, the paged request starts and
     * the query observer is attached. The error view is hidden afterwards.
     */
    fun openFilter(view: View) {
        var activity = activity as? FilterSearchActivity<*>
        // The remembered quick filter is cleared before the null check, so it is cleared even when
        // no query exists.
        activity?.setOpenedQuickFilter(null)
        if (viewModel.propertySearchQueryModel.value != null) {
            (activity)?.apply {

                // isAlreadyInteracted decides whether this tap may open the filter screen; a false
                // result skips only the fragment swap.
                if (isAlreadyInteracted(view)) {
                    replaceFragment(
                        getFilterFragment(),
                        getString(R.string.STR_FILTERS), true, true
                    )
                }
            }

            showHideFilterButtons()

            // initRequest followed by addPropertySearchQueryObserver is the same start sequence
            // onViewCreated uses for normal mode.
            if (viewModel.loadRecommendedProperties()) {
                viewModel.clearRecommendedPropertiesIds()
                initRequest()
                addPropertySearchQueryObserver()
            }
            onFilterOpened()
            errorViewHelper?.setErrorViewVisibility(View.GONE)
        }
    }


    /**
     * Shows the sort sheet for the current query. When it is dismissed after a change, the search
     * restarts with refreshed tabs, the sheet's callback is reset and the view model records the
     * change for tracking. Without a context nothing happens.
     */
    fun openSortBottomSheet() {
        context?.let { ctx ->
            onSortBottomSheetOpened()
            val sheet = PropertySortBottomSheet(
                ctx, R.style.bottomSheetDialogTheme,
                ConfigurationBL.propertySortModelList, viewModel.preferenceHandler,
                viewModel.getPropertySearchQueryModel()
            )
            sheet.setCancelable(true)
            sheet.show()

            // The listener is set after show and runs on any dismiss, but acts only when the
            // selection changed.
            sheet.setOnDismissListener {
                if (sheet.isSelectionChanged) {
                    onSortBottomSheetSelectionChanged()
                    sheet.resetCallback()
                    viewModel.addToFirebaseRemoteConfigForTracking()
                }
            }

        } ?: return


    }


    /**
     * Shows the sort dialog with a transparent window background and the dialog animation. After a
     * dismiss that changed the selection, the search restarts and the dialog opens again for the
     * same view, so it keeps reappearing until it is closed without a change.
     */
    fun openSortDialog(view: View) {

        context?.let { ctx ->

            val dialog = PropertySortDialog(
                ctx,
                ConfigurationBL.propertySortModelList, viewModel.preferenceHandler,
                viewModel.propertySearchQueryModel.value
            )

            dialog.setCancelable(true)
            dialog.window?.attributes?.windowAnimations = R.style.dialogAnimation

            dialog.show()

            dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

            // The window background is made transparent after show, once the dialog's window has
            // its decor view.
            dialog.setOnDismissListener {
                if (dialog.isSelectionChanged) {
                    onSortSelectionChanged()
                    viewModel.addToFirebaseRemoteConfigForTracking()
                    openSortDialog(view)

                }
            }

        } ?: return


    }



    /**
     * Sets the favourite flag at once and redraws the row before the network call;
     * onFavoriteActionResult then keeps or reverts the flag. A missing adapter, an out-of-range
     * position or a null state does nothing.
     */
    protected fun performPropertyFavoriteAction(
        isFavorite: Boolean?,
        position: Int
    ) {
        val adapter = listingAdapter ?: return
        // For example, position 5 in a 5-row list fails position >= size and returns before any
        // change.
        if (adapter.getData() == null || position < 0 || position >= adapter.getData()!!.size) return
        val propertyInfo =
            adapter.getData()!![position] as PropertyInfo

        // The row is cast to PropertyInfo before the null check, so the position must point at a
        // listing row.
        if (isFavorite == null) return
        propertyInfo.setIsFavourite(isFavorite)

        adapter.notifyItemChanged(position) // To refresh the star UI while property is favouriting.

        // The result is observed on the view lifecycle, so a reply that arrives after the view is
        // destroyed is not handled.
        viewModel.toggleFavorite(propertyInfo.externalID, isFavorite)
            .observe(viewLifecycleOwner) { result ->
                onFavoriteActionResult(adapter, propertyInfo, isFavorite, position, result)
            }
    }

    /**
     * Handles the result of the favourite action on the row at position.
     */
    protected open fun onFavoriteActionResult(
        adapter: ListingAdapter,
        propertyInfo: PropertyInfo,
        isFavorite: Boolean,
        position: Int,
        result: ApiResult<Boolean>
    ) {
        // With no rows in the adapter the result is not handled.
        if (adapter.data.isEmpty()) {
            return
        }
        // favourite action succeeded
        if (result is ApiSuccess<*> && (result.data as Boolean)) {
            // A successful toggle with a null query skips the success handling.
            val propertySearchQueryModel = viewModel.getPropertySearchQueryModel() ?: return
            onFavoriteActionSuccess(propertyInfo, propertySearchQueryModel, isFavorite, position)
        } else if (result is ApiError) {
            if (result.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                showSnack(R.string.no_internet_connection_found, R.color.red)
            } else if (result.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                showSnack(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails, R.color.red)
            }
            // Every ApiError, including kinds without a snack, sets the flag back to its earlier
            // value and redraws the row.
            propertyInfo.setIsFavourite(!isFavorite)
            adapter.notifyItemChanged(position)
        }
    }


    /**
     * Asks for the next page to be appended to the current list; ignored in recommended mode.
     */
    fun processNextRequest() {
        if (!viewModel.loadRecommendedProperties()) {
            viewModel.setToClearLastLoadedContent(false)
            viewModel.processSearchListingsRequest()
        }

    }


    /**
     * Restarts the search from scratch. It reloads recently viewed data, clears the impression
     * counter and position list, zeroes the property count, and flags the next page and story page
     * to replace old content. It then requests the first page, jumps to the top, resets the
     * endless-scroll state and requests stories.
     */
    fun reInitiateRequest() {
        viewModel.reloadRecentlyViewedProperties()
        viewModel.reloadRecentViewedStories()
        // lastCount goes back to 0, so the first page of the new search reports all of its rows as
        // impressions.
        lastCount = 0
        positionArray.clear()
        pullToRefresh?.visibility = View.VISIBLE
        viewModel.setCurrentPropertiesCount(0)
        viewModel.setToClearLastLoadedContent(true)
        viewModel.setToClearStoriesData(true)
        // The clear flags are set before this request, so the loading and success handlers that
        // read them treat the response as page 0 and replace the list.
        viewModel.processSearchListingsRequest()
        recyclerSearchResults?.scrollToPosition(0)
        scrollListener?.resetState()
        // Stories are requested with the resource flag and a true clear value, matching the clear
        // flags set above.
        viewModel.processStoriesRequest(
            resources.getBoolean(R.bool.is_stories_on_search_result_enabled),
            true
        )
    }


    /**
     * Lets subclasses replace the adapter reference without going through the private builder.
     */
    protected fun setListingAdapter(listingAdapter: ListingAdapter?) {
        this.listingAdapter = listingAdapter
    }



    /**
     * Picks the layout for the shimmer ViewStub before inflating it: shimmer 1 without card-view
     * call-to-action, shimmer 2 for recommended mode with them, and otherwise the view model's own
     * resource. A layout without the stub leaves mShimmerViewContainer unset.
     */
    open fun setupShimmerLayout(view: View) {
        val viewStubShimmer = view.findViewById<ViewStub>(R.id.viewStubShimmer)
        if (viewStubShimmer != null) {
            // The layout resource must be set before inflate, because an inflated ViewStub is
            // replaced in the hierarchy and cannot be inflated again.
            if (viewModel.isShowCardViewCTA()) {
                if (viewModel.loadRecommendedProperties()) {
                    viewStubShimmer.layoutResource = R.layout.layout_listing_shimmer_2
                } else {
                    viewStubShimmer.layoutResource = viewModel.getShimmerResource()
                }
            } else {
                viewStubShimmer.layoutResource = R.layout.layout_listing_shimmer_1
            }
            // The shimmer container is looked up after inflation, because it lives inside the
            // inflated layout.
            viewStubShimmer.inflate()
            mShimmerViewContainer =
                view.findViewById(R.id.shimmer_view_container)
        }
    }


    /**
     * Resolves the string resource and passes it, together with the second argument unchanged, to
     * the String overload; nothing happens without a context.
     */
    open fun showSnack(messageRes: Int, duration: Int) {
        val ctx: Context? = context
        ctx?.let {
            val msg = ctx.getString(messageRes)
            showSnack(msg, duration)
        }
    }


    /**
     * Starts the first-run guide on the filter-and-sort view only when several conditions hold:
     * the host is a FilterSearchActivity with the filter screen not on top, data has been
     * received, remote config turns onboarding on, and the search-result wizard is not yet
     * recorded as shown. The guide's next tag is FILTER_AND_SAVE_VIEW_TAG, which onFocusPressed
     * continues with the save and favourite steps.
     */
    open fun triggerTapTargetView() {
        if (activity == null) {
            return
        }

        if (viewModel.isFirstRunWizardShown(FirstRunWizardEnum.SEARCH_RESULT_SCREEN_WIZARD.value)) {
            return
        }

        // isDataReceived is set by onDataReceived before it calls this, so a call from an empty or
        // failed load returns here.
        if (!viewModel.firebaseRemoteConfig().getBoolean("show_onboarding") || !viewModel.isDataReceived) {
            return
        }

        // A host other than FilterSearchActivity gets no guide.
        var activity = activity as? FilterSearchActivity<*>
        if (activity == null || activity.isFilterFragmentOnTop) {
            return
        }

        // The firstRunTrigger flag is updated with false before the guide is shown.
        viewModel.isFirstRunTriggered("firstRunTrigger", false)
        val firstRunWizardController = FirstRunWizardController()
        firstRunWizardController.showGuideView(
            viewModel, this, viewFilterAndSort,
            viewModel.getFiltersStrings(), 1, 2, this as FirstRunWizardListener,
            FirstRunWizardEnum.FILTER_AND_SAVE_VIEW_TAG.value,
            FirstRunWizardEnum.SEARCH_RESULT_SCREEN_WIZARD.value, 500
        )
    }


    /**
     * Same as updateLinearMargins but for views inside a ConstraintLayout; other parent types are
     * logged and left as they are, and a null view does nothing.
     */
    fun updateConstraintMargins(
        view: View?,
        marginValue: Int,
        setStart: Boolean,
        setEnd: Boolean
    ) {

        view?.let {
            try {
                val layoutParams =
                    it.layoutParams as ConstraintLayout.LayoutParams

                if (setStart) {
                    layoutParams.marginStart = marginValue
                }
                if (setEnd) {
                    layoutParams.marginEnd = marginValue
                }

                view.layoutParams = layoutParams
            } catch (exception: Exception) {
                Logger.logCrashlyticsException(exception)
            }
        }

    }



    /**
     * Restarts the search and reloads ads only when both the type and the name are given.
     */
    open fun updatePropertyListing(type: String?, name: String?) {
        if(type!= null && name!=null){
            reInitiateRequest()
            viewModel.createAd(context)
            viewModel.loadAds()
        }

    }


    /**
     * Updates a property's viewed status and redraws its row when the same object is in
     * listingItems. The lookup uses indexOf, so a copy that is not equal is not found.
     */
    open fun updatePropertyViewedStatus(propertyInfo: PropertyInfo) {
        propertyInfo.setPropertyViewedStatusEnum(viewModel.getPropertyViewedStatus(propertyInfo.externalID))
        // For example, indexOf returns -1 for a property not in the list, and the row update is
        // skipped.
        val position: Int = listingItems.getListingData().indexOf(propertyInfo)
        if (position > -1) {
            listingAdapter?.updateDataAtPosition(position, propertyInfo)
        }
    }



    /**
     * Builds the adapter through the overridable getListingAdapter, with the shared listingItems
     * and a click listener that routes list events back into this fragment. It then attaches a
     * layout manager, the endless scroll listener and the adapter.
     */
    private fun setListingAdapter() {
        listingAdapter = getListingAdapter(
            activity,
            viewModel.mapBoxStaticImageGenerator,
            viewModel.currencyRepository,
            viewModel.areaRepository,
            listingItems,
            object : ListingAdapter.OnClickListener {
                override fun onItemClick(position: Int, propertyInfo: PropertyInfo, rootView: View, thumbIv: View, menuResId: Int) {
                    if (activity != null) {
                        // isAlreadyInteracted guards the tap. Only when it returns true is the
                        // click reported and a detail screen opened with request code 30000, which
                        // onActivityResult uses to refresh the row.
                        if ((activity as? BaseActivity<*, *>)?.isAlreadyInteracted(rootView) == true) {
                            viewModel.getPropertySearchQueryModel()?.let {
                                onPropertyClicked(position, propertyInfo, it)
                            }
                            // The resource flag picks the detail screen: the revision 2 screen
                            // takes a UI model parsed from the property, and the other detail
                            // screen takes the property itself.
                            if (resources.getBoolean(R.bool.is_property_detail_revision_2)) {
                                var adInfo = PropertyInfoParser.parsePropertyInfoToUIModel(
                                    propertyInfo, context, false
                                )
                                PropertyDetailActivityRevision2.openActivityForResult(
                                    activity as BaseActivity<*, *>,
                                    adInfo,
                                    thumbIv,
                                    30000,
                                    position,
                                    false,
                                    viewModel.getPropertySearchQueryModel(),
                                    getPropertyDetailRevision2Class() as Class<out PropertyDetailActivityRevision2<*>?>
                                )
                            } else {
                                PropertyDetailsActivity.openActivityForResult(
                                    activity as BaseActivity<*, *>,
                                    propertyInfo,
                                    thumbIv,
                                    30000,
                                    position,
                                    false,
                                    viewModel.getPropertySearchQueryModel(),
                                    getPropertyDetailClass(),
                                    SearchResultFragment::class.java.simpleName
                                )
                            }
                        }
                    }
                }

                override fun onFavoriteClick(propertyId: String, favourite: Boolean, position: Int) {
                    onPropertyFavoriteClicked(propertyId, favourite, position)
                }

                override fun onItemWithLeadsButtonClick(position: Int, propertyInfo: PropertyInfo, listingContactResponseModel: ListingContactResponseModel, rootView: View, ivThumb: ImageView) {
                    if ((activity as? BaseActivity<*, *>)?.isAlreadyInteracted(rootView) == true) {

                        viewModel.getPropertySearchQueryModel()?.let {
                            onPropertyClicked(position, propertyInfo, it)
                        }

                        PropertyDetailsActivity.openActivityForResult(
                            activity as BaseActivity<*, *>,
                            propertyInfo,
                            ivThumb,
                            30000,
                            position,
                            false,
                            viewModel.getPropertySearchQueryModel(),
                            getPropertyDetailClass(),
                            SearchResultFragment::class.java.simpleName
                        )
                    }
                }

                // Shows the shimmer, empties the list and restarts with ads. Reassigning the
                // current query value then notifies the query observer, which runs the restart
                // sequence again.
                override fun onRefreshListing(name: String, value: String) {
                    isViewShimmer(true)
                    clearSearchResults()
                    updatePropertyListing(name, value)
                    // Assigning the value to itself is a way to re-notify observers without
                    // changing the query.
                    viewModel.propertySearchQueryModel.value = viewModel.propertySearchQueryModel.value
                }

                override fun onRefreshListingWithLocations() {
                    // Saves the search with the recent-locations limit, then re-emits the current
                    // query so that its observer reloads the results.
                    viewModel.saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
                    viewModel.propertySearchQueryModel.value = viewModel.propertySearchQueryModel.value
                }

                override fun onAlertClick() {
                    this@SearchResultFragment.manageAlert()
                    this@SearchResultFragment.onAlertSelected()
                }

                override fun onStoryAdClick(storyPropertyInfo: PropertyInfo, position: Int) {
                    Logger.e("position", position.toString() + "")
                    openStoryActivity(position)
                }

                override fun onImageSwipe(propertyInfo: PropertyInfo, swipeFromPosition: Int, fatCardVariant: String, swipeToPosition: Int) {
                    onSwipeEvent(propertyInfo, swipeFromPosition, fatCardVariant, swipeToPosition)
                }

                override fun logMorePhotosEvent(propertyInfo: PropertyInfo, interactionCount: Int, position: Int) {
                    logMorePhotos(propertyInfo, interactionCount, position)
                }

                override fun logLastImageSwipeEvent(propertyInfo: PropertyInfo, interactionCount: Int, position: Int) {

                }

                override fun showSnackBarMessage(message: String, redirectionType: Int) {
                    showSnack(message, redirectionType)
                }

                override fun onOffPlanListingClick(propertyInfo: PropertyInfo, position: Int) {
                }

                override fun onOffPlanBadgeClick(propertyInfo: PropertyInfo, position: Int) {
                }

                override fun onViewedContactedBadgeClick(propertyInfo: PropertyInfo, displayDate: String, position: Int) {
                    onViewedContactedBadgeClicked(propertyInfo, displayDate, position)
                }

                override fun onHistoryBadgeClick(propertyInfo: PropertyInfo, position: Int, pageNamesEnum: PageNamesEnum) {

                }

                override fun onTruCheckBadgeClick(propertyInfo: PropertyInfo, position: Int) {

                }

                override fun onRemarketingItemClick(position: Int, propertyInfo: PropertyInfo, rootView: View, thumbIv: ImageView) {

                }

                override fun onEventTriggered(name: String, value: String) {

                }

                // Requests the next story page only when none is in progress and the last story
                // page has not been reached. Clearing isToClearStoriesData sends the reply to the
                // in-place update branch of the stories observer.
                override fun loadMoreStoryProperties(toClearData: Boolean) {
                    if (!isStoriesLoading && !viewModel.isLastPageStories()) {
                        isStoriesLoading = true
                        viewModel.isToClearStoriesData = false
                        viewModel.processStoriesRequest(resources.getBoolean(R.bool.is_stories_on_search_result_enabled), toClearData)
                    }
                }

                override fun onAdClick(assetName: String, adModel: AdModel) {
                    onAdClicked(assetName, adModel)
                }

                override fun onViewAllOffPlanClick(position: Int, value: String, flowType: String) {

                }
            },
            viewModel.getPropertySearchQueryModel(),
            viewModel.recentlyViewedHelper,
            viewModel.getAreaUnitConstraints(),
            viewModel.firebaseRemoteConfig().getBoolean("is_leads_on_listing_card_enabled"),
            viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"), viewModel.rangeGenerator,
            viewModel.stringResourceFormatter, ""
        )
        // The layout manager is created here, and the list and the scroll listener share it.
        val linearLayoutManager =
            NonPredictiveAnimLayoutManager(context)
        recyclerSearchResults?.layoutManager = linearLayoutManager

        listingAdapter?.setLeadsButtonClickListener(leadsClickListener)
        // The scroll listener gets this fragment, which it uses to ask for more pages, and the
        // same layout manager the list uses for its position checks.
        scrollListener = SearchResultEndlessScrollListener(linearLayoutManager, this)
        recyclerSearchResults?.addOnScrollListener(scrollListener as EndlessRecyclerViewScrollListener)
        recyclerSearchResults?.adapter = listingAdapter
    }


    open fun getAddLocationClassName(): Class<out AddLocationActivity<*>> {
        return AddLocationActivity::class.java
    }


    open fun getFilterFragment(): Fragment {
        return FilterFragment<VM>()
    }


    /**
     * Shows a top snack anchored on the pull-to-refresh view; it does nothing while the fragment
     * is not added or has no context.
     */
    fun showSnack(message: String?, redirectionType: Int) {
        if (isAdded) {
            context?.let {
                AppAlerts.showSnackBarWithoutAction(pullToRefresh, it, message, redirectionType, Gravity.TOP)
            }
        }
    }


    open val addAgencyClass: Class<out AddAgencyActivity>
        get() = AddAgencyActivity::class.java


    /**
     * Factory for the listing adapter that subclasses can override to supply their own. The
     * arguments are forwarded in order, with false inserted before the range generator.
     */
    open fun getListingAdapter(activity: FragmentActivity?, staticImageGenerator: MapBoxStaticImageGeneratorBase?, currencyRepository: CurrencyRepository?, areaRepository: AreaRepository?, listingItemsArray: ListingRow?, onItemClickListener: ListingAdapter.OnClickListener?, propertySearchQueryModel: PropertySearchQueryModel?, recentlyViewedHelper: RecentlyViewedHelper?, areaUnitConstrainsts: BaseFilterConstraints, isLeadsOnListingCardEnabled: Boolean, enableWhatsAppLead: Boolean, rangeGenerator: RangeGeneratorBase?, stringResourceFormatter: BaseStringResourceFormatter, viewType: String?): ListingAdapter {
        return ListingAdapter(activity, staticImageGenerator, currencyRepository, areaRepository, listingItemsArray, onItemClickListener, propertySearchQueryModel, recentlyViewedHelper, areaUnitConstrainsts, isLeadsOnListingCardEnabled, enableWhatsAppLead, false, rangeGenerator, stringResourceFormatter, viewType)
    }


    /**
     * Variant used by keyword chips. It records the tapped quick filter on the host, then behaves
     * like openFilter(View) except that the error view is left as it is.
     */
    private fun openFilter(view: View?, filterName: QuickFilter?) {
        (activity as? FilterSearchActivity<*>)?.setOpenedQuickFilter(filterName)
        // The host's filter fragment is swapped in only when isAlreadyInteracted(view) returns
        // true.
        if (viewModel.propertySearchQueryModel.value != null) {
            if (activity != null && (activity as BaseActivity<*, *>?)?.isAlreadyInteracted(view) == true) {
                (activity as? FilterSearchActivity<*>)?.replaceFragment(getFilterFragment(), getString(R.string.STR_FILTERS), true, true);
            }
            showHideFilterButtons()

            if (viewModel.loadRecommendedProperties()) {
                viewModel.clearRecommendedPropertiesIds()
                initRequest()
                addPropertySearchQueryObserver()
            }
            onFilterOpened()
        }
    }


    private fun clearSearchResults() {
        listingAdapter?.clearData()
    }


    private fun hideSaveButton() {
        if (activity != null) {
                saveTextTb?.visibility = View.GONE

        }
    }


    private fun onInitUiCloseClicked(searchResultFragment: SearchResultFragment<*>, view: View) {
        var filterSearchActivity = searchResultFragment.activity as? FilterSearchActivity<*>
        filterSearchActivity?.onClose(view)
    }


    private fun onInitUiSaveClicked(searchResultFragment: SearchResultFragment<*>, view: View) {
        var filterSearchActivity = searchResultFragment.activity as? FilterSearchActivity<*>
        filterSearchActivity?.onSave()
    }


    /**
     * False when the host is not a FilterSearchActivity.
     */
    private fun isFilterOnTop(): Boolean {
        val filterSearchActivity = activity as? FilterSearchActivity<*>
        return filterSearchActivity?.isFilterFragmentOnTop                         ?: false
    }


    private fun setHeadingTextVisibility(visibility: Int) {
        headingContainer?.visibility = visibility
    }


    open fun clearAppliedFilters() {
        appliedFilterChipItemsAdapter?.clearAppliedFilters()
    }



    private fun onSortClicked(searchResultFragment: SearchResultFragment<*>, view: View) {
        searchResultFragment.openSortDialog(view)
    }


    private fun onRetryClicked(searchResultFragment: SearchResultFragment<*>, view: View) {
        searchResultFragment.retry(view)
    }

    private fun onFilterClicked(searchResultFragment: SearchResultFragment<*>, view: View) {
        searchResultFragment.openFilter(view)
    }


    private fun onStoryAdsTapPromptClicked(searchResultFragment:SearchResultFragment<*>) {
        searchResultFragment.openStoryActivity(0)
    }


    override fun isToUseActivityContext(): Boolean {
        return true
    }


    override fun isToNotUseViewBinding(): Boolean {
        return true
    }


    /**
     * Returns the base view-model class cast to Class<VM>. The cast is not checked at runtime, so
     * a subclass with a narrower view model must override this to get that class.
     */
    override fun getViewModel(): Class<VM> {
        @Suppress("UNCHECKED_CAST")
        return SearchResultsViewModelBase::class.java as Class<VM>
    }


    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_result
    }


    open fun getPropertyDetailClass(): Class<out PropertyDetailsActivity<*>> {
        return PropertyDetailsActivity::class.java
    }


    open fun getPropertyDetailRevision2Class(): Class<out PropertyDetailActivityRevision2<*>> {
        return PropertyDetailActivityRevision2::class.java
    }


    open fun getSendEmailClassName(): Class<out SendEmailActivity<*>> {
        return SendEmailActivity::class.java
    }


    open fun launchMapActivity() {
    }


    open fun onClassificationFilterChanged(isChecked: Boolean, switchType: String) {
    }


    open fun showFavoriteSnackBar() {
    }


    open fun showRemoveFavoriteSnackBar(
        propertyInfo: PropertyInfo?,
        propertyId: String,
        position: Int
    ) {
    }


    /**
     * Sticky subscriber on the main thread: the last PropertyUnFavoriteEvent posted is delivered
     * again each time the fragment registers in onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onUnFavoriteEvent(propertyUnFavoriteEvent: PropertyUnFavoriteEvent) {
        Handler().postDelayed({
            for (tile in listingItems.getColums()) {
            }
        }, 600)

    }


    /**
     * Sticky subscriber on the main thread: the last PropertyViewedContactedEvent, which
     * sendPropertyViewedContactedEvent keeps adding to, is delivered again on each registration in
     * onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onViewedContactedEvent(propertyViewedContactedEvent: PropertyViewedContactedEvent) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (activity == null) return@postDelayed
        }, 500)
    }


    open fun updateTitle() {
    }


    open fun updateSaveText() {
    }


    open fun onUserLoggedIn() {
    }


    open fun startLoginFlow(startPropertyDetailAfterReload: Int, propertyPosition: Int) {}


    open fun openPhoneScreen(propertyInfo: PropertyInfo, metricEntityEnum: MetricEntityEnum) {}


    open fun openStoryActivity(position: Int) {
    }


    open fun onSortBottomSheetOpened() {
    }


    open fun onAlertSelected() {
    }


    /**
     * Shared entry for alert actions; runs the same login, sign-up or host action choice as
     * manageAlert.
     */
    open fun onManageAlertClicked() {
        manageAlert()
    }


    open fun onEmailAlreadyExist(email: String?) {
    }


    open fun openClassificationFilterBottomSheet() {
    }


    open fun onQuickFilterBottomSheetItemSelected(
        quickFilterEnum: QuickFilterEnum,
        selectedValues: String
    ) {

    }


    open fun onQuickFilterBottomSheetTileSelected(name: String?, quickFilterEnum: QuickFilterEnum) {

    }


    open fun onQuickFilterBottomSheetUnitChanged(name: String?, quickFilterEnum: QuickFilterEnum) {

    }


    open fun onQuickFilterBottomSheetResetValue(quickFilterEnum: QuickFilterEnum) {

    }


    open fun onQuickFilterBottomSheetShow(quickFilterEnum: QuickFilterEnum) {

    }


    open fun onQuickFilterBottomSheetDismiss(quickFilterEnum: QuickFilterEnum) {

    }


    /**
     * Both values must be non-null; otherwise the click is ignored.
     */
    open fun onAdClicked(adClick: String?, adModel: AdModel?) {
        // Handle ad click through view model
        if (adClick != null && adModel != null) {
            viewModel.performClick(adClick, adModel)
        }
    }


    open fun onFilterOpened() {
    }


    override fun onPopularAreaItemDataChanged(newData: HashMap<String, ArrayList<PopularAreaRangeItem>>?) {
    }


    open fun onViewedContactedBadgeClicked(
        propertyInfo: PropertyInfo,
        displayDate: String,
        position: Int
    ) {

    }


    open fun onPropertyClicked(
        totalCount: Int,
        propertyInfo: PropertyInfo,
        propertySearchQueryModel: PropertySearchQueryModel?
    ) {}


    open fun onPhoneClicked(
        propertyInfo: PropertyInfo?,
        position: PropertySearchQueryModel?,
        gaID: PageNamesEnum?
    ) {
    }


    open fun onPhoneViewed(
        propertyInfo: PropertyInfo?,
        position: PropertySearchQueryModel?,
        gaID: PageNamesEnum?
    ) {
    }


    /**
     * Resolves a string through the current context for callers that hold only a resource ID.
     */
    override fun getStringById(resourceID: Int): String {
        return StringUtils.getStringFromId(context, resourceID)
    }


    open fun logLocationSelectionEvent() {
    }


    open fun logLocationSelectionOpenEvent() {

    }


    open fun logQuickFilterApplyEvent(filterName: String, section_name: String?) {
    }


    open fun logQuickFilterClickedEvent(pageSection: String) {
    }


    open fun logQuickFilterResetFromBottomSheetEvent(pageSection: String) {

    }


    open fun logAllFiltersClickEvent() {

    }


    open fun logClearAllFilterEvent() {

    }


    open fun logOnAgencySelectedEvent(selectedAgency: List<Agency>?, propertyVariant: GADataLayerEnums?) {

    }


    open fun onSwipeEvent(propertyInfo: PropertyInfo, index: Int, fatCardVariant: String, totalCard: Int) {
    }


    open fun logLastImageSwipe(propertyInfo: PropertyInfo, index: Int, totalCard: Int) {

    }


    open fun logMorePhotos(propertyInfo: PropertyInfo, index: Int, totalCard: Int) {

    }
}
