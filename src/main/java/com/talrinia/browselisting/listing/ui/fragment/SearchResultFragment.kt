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

/**
 * VM must extend SearchResultsViewModelBase. The fragment passes itself as the listener to the
 * chip and quick filter adapters, which is why it implements these interfaces.
 */
open class SearchResultFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
     QuickFilterEventsListener, OnLoadPopularAreaItemData, UpdateUICallback {

    private var progressBarLoading: View? = null
    private var recyclerSearchResults: RecyclerView? = null
    private var listingAdapter: ListingAdapter? = null
    private var quickFiltersAdapter: QuickFiltersAdapter? = null
    lateinit var networkUtils: NetworkUtils
    private var pullToRefresh: PullToRefreshView? = null
    private var mShimmerViewContainer: ShimmerFrameLayout? = null
    private var mShimmerHeaderContainer: ShimmerFrameLayout? = null

    private val listingItems = ListingRow()
    private var scroller: CenterSmoothScroller? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private var lastCount: Int = 0
    private var propValueTv: TextView? = null
    private var tvContinuingLastSearch: TextView? = null
    private var propertyTextTv: TextView? = null
    private var quickFiltersList: RecyclerView? = null
    private var appliedFilterChipsList: RecyclerView? = null
    private var appliedFilterChipItemsAdapter: AppliedFilterChipItemsAdapter? = null
    private var appliedChipUpdated: Boolean = false
    private var saveTextTb: TextView? = null
    private var errorImage: ImageView? = null
    private var delayRunnable: Runnable? = null
    private var leadsClickListener: LeadsClickListener? = null
    private var isLoading: Boolean = false
    private var isStoriesTapTargetShown: Boolean = false
    private var positionArray: ArrayList<Int> = ArrayList()
    private var adCurrentIndex: Int = 5


    private var searchResultEventCallback: SearchResultEventCallback? = null
    private var viewFilterAndSort: View? = null
    private var isResume: Boolean = false
    private var isPositionHandled = true

    private var observer: Observer<PropertySearchQueryModel?>? = null
    private var isStoriesLoading = false // Track stories loading state
    private var parentLayout :View?=null
    private var alertView: View? = null
    private var positionIntent: Intent ?= null
    private fun addOrUpdateAppliedFilter(items: List<QuickFilter>) {
        // The filter button background follows whether any filters are applied. It is set before
        // the chip list check, so it still updates when the layout has no chip list.
        viewModel.isFiltersApplied = items.isNotEmpty()
        if (viewModel.isFiltersApplied) {
            viewFilterAndSort?.setBackgroundResource(R.drawable.bg_card_view_quick_filter_selected)
        } else {
            viewFilterAndSort?.setBackgroundResource(R.drawable.bg_card_view_quick_filter_un_selected)
        }
        if (appliedFilterChipsList == null) return
        // When there is no adapter yet, or the shared list is empty, the items are copied into the
        // view model's list and a new adapter is built over that same list. Otherwise the existing
        // adapter merges the items in place.
        if (appliedFilterChipItemsAdapter == null || viewModel.getAppliedFiltersAdapterList().size == 0) {
            viewModel.getAppliedFiltersAdapterList().addAll(items)
            appliedFilterChipItemsAdapter = AppliedFilterChipItemsAdapter(
                viewModel.getAppliedFiltersAdapterList(),
                this,
                viewModel.preferenceHandler.language
            )
            appliedFilterChipsList?.adapter = appliedFilterChipItemsAdapter
            updateQuickFilterState()
        } else {
            // This flag is true only when addOrUpdate reports a change. The layout-complete
            // callback then scrolls the chips back to the start once and clears it.
            appliedChipUpdated = appliedFilterChipItemsAdapter?.addOrUpdate(items) == true
            view?.findViewById<AppBarLayout>(R.id.appBarResults)?.setExpanded(true, true)
            updateQuickFilterState()
        }
    }

    private fun addPropertySearchQueryObserver() {
        observer = object : Observer<PropertySearchQueryModel?> {
            override fun onChanged(queryModel: PropertySearchQueryModel?) {
                reInitiateRequest()
                viewModel.updateQuickFilterTabAccordingToPropertyType()
                if (quickFiltersList != null) {
                    updateQuickFilterState()
                }
                if (appliedFilterChipItemsAdapter != null) {
                    addOrUpdateAppliedFilter(viewModel.getNewAppliedFilters())
                }
                // The excluded count is updated only when both the model and its list are
                // non-null. Otherwise it keeps its previous value.
                if (queryModel != null && queryModel.excludedLocationsList != null) {
                    viewModel.excludedLocationsCount = queryModel.excludedLocationsList.size
                }
                viewModel.setActionBarTitle(viewModel.propertyText, context)
                if (isShowSaveButton()) {
                    getSaveTextTb()?.visibility = View.VISIBLE
                } else {
                    getSaveTextTb()?.visibility = View.GONE
                }
                // Browse-by-category data is loaded only when the host is a FilterSearchActivity.
                if (activity != null && activity is FilterSearchActivity) {
                    (activity as FilterSearchActivity?)?.loadBrowseByCategoryData(this@SearchResultFragment)
                }
            }
        }
        // The observer object is always built, but it is registered only when h() returns false.
        if (!viewModel.propertySearchQueryModel.hasObservers()) setQueryModelObserver()
    }

    private fun fetchRecommendedPropertiesIds() {
        viewModel.fetchRecommendedPropertiesIds()
            .observe(viewLifecycleOwner) { recommendedIds ->
                if (!recommendedIds.isNullOrEmpty()) {
                    getRecommendedPropertiesByIds(recommendedIds)
                }
            }
    }

    private fun getRecommendedPropertiesByIds(recommendedIds: List<Double>) {
        viewModel.getRecommendedListingsByIds(recommendedIds)
            .observe(viewLifecycleOwner) { apiResult ->
                if (apiResult is ApiSuccess) {
                    // Only these two error kinds change the UI. Any other result is ignored here.
                    onApiCallStop()
                    // The safe cast passes null when the data is not a list.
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
        // requireView throws if the view is not yet created, so this must run after the view
        // exists. The chip list is optional in the layout.
        val chipsList: RecyclerView? = requireView().findViewById(R.id.appliedFilterChips)
        appliedFilterChipsList = chipsList
        if (chipsList != null) {
            appliedFilterChipItemsAdapter = AppliedFilterChipItemsAdapter(
                viewModel.getAppliedFiltersAdapterList(), this,
                viewModel.preferenceHandler.language
            )
            chipsList.layoutManager = AppliedFilterLinearLayoutManager(
                context,
                LinearLayout.HORIZONTAL,
                false,
                object : RecyclerViewLayoutCompleteListener {
                    override fun onLayoutCompleted() {
                        // The check-then-reset makes the scroll run only on the first layout pass
                        // after a change, not on every layout.
                        if (getAppliedChipUpdated()) {
                            (chipsList.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                                0,
                                0
                            )
                            setAppliedChipUpdated(false)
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
            quickFiltersAdapter = QuickFiltersAdapter(
                viewModel.getQuickFiltersTabList(false),
                this
            )
            quickFiltersList?.adapter = quickFiltersAdapter
            QuickFilterTabHelper(
                requireView().findViewById(R.id.tvFilters),
                quickFiltersList,
                viewModel.isLtr
            )
        }
    }

    private var index: Int = 0
    private  var indexForFavListing:Int = 0
    private var btnBack : ImageButton ?= null
    private var rlFragmentSearchResult:RelativeLayout ?= null
     private var isShowProgressBar : Boolean = true
     private var sortIv : View ?= null
     private var filterIv : View ?= null
     private var dividerSearch : View ?= null
     private var tvSearchTitle : TextView ?= null
    private var toolbarContainer: FrameLayout? = null
     private var headingContainer: LinearLayout ?= null
     private var toolBarRev1: View ?= null
     private var toolbar: View ?= null
    private var position : Int =0


    companion object{
        val TAG: String = SearchResultFragment::class.java.simpleName

        /**
         * Request codes must stay distinct so activity results can be told apart.
         */
        const val ACTION_FAVOURITE = 110
        private const val REQUEST_CODE_ADD_LOCATIONS = 112
        const val REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_SEARCH_RESULT = 30000
        const val REQUEST_CODE_SHOW_PHONE_SCREEN = 30001
        const val REQUEST_CODE_OPEN_STORY_AD_DETAIL = 117
        const val READY = "Ready"

        private const val  THRESHOLD_TO_SHOW_RECOMMENDED_PROPERTIES: Int = 5

        private fun initUiAlertClick(
            searchResultFragment: SearchResultFragment<*>,
            view: View?
        ) {
            val animation1: Animation = AlphaAnimation(1f, .7f)
            searchResultFragment.parentLayout?.startAnimation(animation1)
            // The no-result event is logged only when the count is zero and isNoResultFound is
            // set. manageAlert runs in either case.
            if (searchResultFragment.viewModel.getCurrentPropertiesCount() == 0
                && searchResultFragment.viewModel.isNoResultFound
            )
                searchResultFragment.viewModel.logClickEventOnNoDataReceived(
                    FirebaseEventsEnums.EVENT_SETUP_ALERT.getValue(), searchResultFragment.viewModel.flowType
                )
            searchResultFragment.manageAlert()
        }

        private fun initUiRecommendedOrRequest(searchResultFragment: SearchResultFragment<*>) {
            // With recommendations enabled, nothing is requested when the stored ids are null.
            // Otherwise the progress bar flag is cleared before the normal request starts.
            if (searchResultFragment.viewModel.loadRecommendedProperties()) {
                val recommendedPropertiesIds = searchResultFragment.viewModel.getRecommendedPropertiesIds()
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

        private fun initViewsCloseClick(searchResultFragment: SearchResultFragment<*>, view: View) {
            // Does nothing when the host is not a FilterSearchActivity.
            if (searchResultFragment.activity is FilterSearchActivity) {
                (searchResultFragment.activity as? FilterSearchActivity)?.onClose(view)
            }
        }



        private fun initViewsSaveClick(
            searchResultFragment: SearchResultFragment<*>,
            view: View
        ) {
            if (searchResultFragment.activity is FilterSearchActivity) {
                (searchResultFragment.activity as FilterSearchActivity?)
                    ?.onSave()
            }

        }

        private fun initViewsSetup(
            searchResultFragment: SearchResultFragment<*>,
            mView: View
        ) {
            searchResultFragment.setListeners()
            searchResultFragment.setPropertyCount()

            // A key listener only receives events while its view has focus, so the root view takes
            // focus even in touch mode.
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

        private fun initViewsKeyHandler(
            searchResultFragment: SearchResultFragment<*>,
            v: View?,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            // Back is acted on only for ACTION_DOWN, so one press closes once even though
            // ACTION_UP follows. Returning true consumes the event. When the filter is on top,
            // false lets it pass on.
            if (!searchResultFragment.isFilterOnTop() && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                (searchResultFragment.activity as? FilterSearchActivity)?.onClose(
                    v
                )
                return true
            }
            return false
        }

    }

    interface SearchResultEventCallback {
        fun openAlertDialog()
        fun setTitle(title: String?)
        fun handleAction()
        fun openLoginScreen()
    }

    class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int,
            snapPreference: Int
        ): Int {
            // This ignores snapPreference and always aligns the item's start edge with the
            // parent's start edge. For example, viewStart 120 and boxStart 16 give -104, moving
            // the item 104 px toward the start.
            return boxStart - viewStart
        }
    }




}
