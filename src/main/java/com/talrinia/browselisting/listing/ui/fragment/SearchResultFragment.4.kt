package com.talrinia.browselisting.listing.ui.fragment

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.PropertyInfoResponse
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.util.Logger
import com.facebook.shimmer.ShimmerFrameLayout
import com.yalantis.phoenix.PullToRefreshView

open class SearchResultFragment<VM : SearchResultsViewModelBase>
    : BaseFragment<VM, ViewDataBinding>(), QuickFilterEventsListener, OnLoadPopularAreaItemData, UpdateUICallback {

    companion object {

        private val TAG = SearchResultFragment::class.java.simpleName
    }

    private lateinit var scroller: CenterSmoothScroller
    var recyclerSearchResults: RecyclerView? = null
    var parentLayout: View? = null
    var pullToRefresh: PullToRefreshView? = null
    var progressBarLoading: View? = null
    var mShimmerViewContainer: ShimmerFrameLayout? = null
    var mShimmerHeaderContainer: ShimmerFrameLayout? = null


     var viewFilterAndSort: View? = null
    var propertyTextTv: TextView? = null
    var tvSearchTitle: TextView? = null
    var saveTextTb: TextView? = null
    var toolbar: View? = null
    var toolBarRev1: View? = null
    var toolbarContainer: FrameLayout? = null
    var propValueTv: TextView? = null
    var sortIv: View? = null
    var filterIv: View? = null
    var alertView: View? = null
    var errorImage: ImageView? = null
    var dividerSearch: View? = null
    var rlFragmentSearchResult: RelativeLayout? = null
    var btnBack: ImageButton? = null
    private var searchResultEventCallback: SearchResultEventCallback? = null
    var listingAdapter: ListingAdapter? = null


    interface SearchResultEventCallback {
        fun openAlertDialog()
        fun openLoginScreen()
        fun handleAction()
        fun setTitle(title: String)
    }

    fun initRequest() {

        // Placeholders are shown before observing, so they are visible even before the first
        // ApiLoading arrives.
        isViewShimmer(true)
        isViewHeaderShimmer(true)
        val singleLiveEvent: LiveData<ApiResult<PropertyInfoResponse>> =
            viewModel.initializeMultiPageRequest()
        singleLiveEvent.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is ApiLoading -> {
                    onApiCallStart()
                    if (pageNumber == 0) {
                        onFirstPageLoad()
                    }
                }
                is ApiSuccess -> {
                    // A null response, a failed cast or an empty list all count as no data. Only
                    // page 0 shows the empty state; an empty later page just ends loading.
                    if (!(result.data as? PropertyInfoResponse)?.propertyInfoList.isNullOrEmpty()) {
                        onDataReceived()
                    } else if (pageNumber == 0) {
                        onNoDataReceived()
                    }
                    // Runs after either branch, including an empty later page, so the loading
                    // state is always cleared on success.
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
                    }
                }
            }


        })

        // Attaches only when the returned LiveData has no observer yet. If initializeStories
        // returns the same instance each time, calling initRequest again does not stack a second
        // stories observer.
        if(viewModel.initializeStories().hasObservers().not()){

            viewModel.initializeStories().observe(viewLifecycleOwner, { storiesList ->
                // Place the loaded stories into the listing, or remove the stories row when empty

                if (storiesList.isNotEmpty()) {
                    setStoriesLoading(false)
                    // When the last content is being cleared, the stories model is refilled and
                    // the whole row item is replaced. Otherwise the existing stories view holder
                    // is updated in place.
                    if (viewModel.isToClearLastLoadedContent && viewModel.isToClearStoriesData()) {
                        viewModel.storyAdsModel.propertyInfoList.clear()
                        viewModel.storyAdsModel.propertyInfoList.addAll(storiesList as ArrayList<PropertyInfo>)
                        this@SearchResultFragment.listingAdapter?.data?.size?.let {
                            // The row position is derived from the adapter's current item count,
                            // so it must be computed after the listing data is in place.
                            val position = viewModel.storyAdsModel.getStoryAdsPosition(it)
                            this@SearchResultFragment.listingAdapter?.updateDataAtPosition(
                                position, viewModel.storyAdsModel
                            )
                        }
                    } else {
                        if (this@SearchResultFragment.listingAdapter?.data != null) {
                            this@SearchResultFragment.listingAdapter?.data?.size?.let {
                                val position = viewModel.storyAdsModel.getStoryAdsPosition(it)
                                listingAdapter?.updateStoriesViewHolder(
                                    position, recyclerSearchResults, storiesList as? ArrayList<PropertyInfo>
                                )
                            }
                        }
                    }

                    initializeStoryViewTapTarget()

                    // Impressions are only reported when hosted by FilterSearchActivity.
                    if(activity is FilterSearchActivity){
                     (activity as? FilterSearchActivity)?.pushImpressionStoriesPagewise(viewModel.propertySearchQueryModel, storiesList)
                 }



                } else {

                    // With no stories, the model is emptied before its row is removed. Nothing
                    // happens while the adapter has no data yet.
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


    open fun initUI() {
        // Any exception is only logged, and every step after the one that threw is skipped.
        try {

            toolbar?.visibility = View.VISIBLE




            // requireView throws IllegalStateException when the fragment has no view, hence this
            // check.
            if (view != null) {
                saveTextTb =
                    requireView().findViewById(R.id.save_text_tb)

                btnBack = requireView().findViewById(R.id.cancel_ib_tb)

            }
            // setOnClickListener replaces the listener set in initViews, so whichever of the two
            // methods runs last decides the behaviour.
            btnBack?.setOnClickListener {

                if (activity is FilterSearchActivity) {
                    (activity as FilterSearchActivity).cleanOpenedFragmentsBackStack()
                } else {
                    requireActivity().finish()
                }

            }
            // Replaces the listener from initViews. Here a logged-in user triggers handleAction,
            // not openAlertDialog.
            saveTextTb?.setOnClickListener {


                manageAlert()


            }
            (activity as? FilterSearchActivity)?.loadBrowseByCategoryData(this@SearchResultFragment)



            initQuickFilters()
            (recyclerSearchResults?.itemAnimator as SimpleItemAnimator?)?.setSupportsChangeAnimations(false)


            parentLayout?.setOnClickListener {

                if (activity is FilterSearchActivity) {

                    (activity as FilterSearchActivity).emptyLastOpenedFragment()
                }
            }

            pullToRefresh?.setOnRefreshListener {
                // Resetting to page 0 makes the next ApiLoading call onFirstPageLoad and lets an
                // empty result show the no-data state.
                pageNumber = 0
                viewModel.fetchData(false, true, 0,true)

            }
        } catch (e: Exception) {

            Logger.e(TAG, "Error while initialize UI components and message =" + e.message)

        }

    }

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
        btnBack?.let {

            it.visibility = View.VISIBLE
            it.setOnClickListener {
                if (activity is FilterSearchActivity) {
                    (activity as FilterSearchActivity).cleanOpenedFragmentsBackStack()
                } else {
                    requireActivity().finish()
                }
            }
        }
        saveTextTb?.let {
            it.setOnClickListener {

                // A null userId means no signed-in user, so the email alert or login path is used
                // instead of the alert dialog.
                if (viewModel.userManager.userId == null) {
                    openEamilAlertOrLoginScreenFromActivity()
                } else {
                    searchResultEventCallback?.openAlertDialog()
                }
            }
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout.
        errorViewHelper.setActionButtonVisibility(if (viewModel.isToAllowOpenFilter()) View.VISIBLE else View.INVISIBLE)

        alertView?.visibility =
            if (viewModel.isShowAlert()) View.VISIBLE else View.GONE
        val alertIconView = alertView?.findViewById<TextView>(R.id.tv_icon)
        // requireContext throws if the fragment is not attached.
        val alertBellDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_alert_bell)
        alertIconView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            alertBellDrawable,
            null,
            null,
            null
        )

        recyclerSearchResults?.setBackgroundResource(viewModel.backgroundColor)
        recyclerSearchResults?.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                e: MotionEvent
            ): Boolean {
                // Any touch on the list cancels the pending delayed runnable. removeCallbacks only
                // cancels a post of the same Runnable instance.
                recyclerSearchResults?.removeCallbacks(getDelayRunnable())

                // Returning false leaves scrolling and clicks to the RecyclerView.
                return (false)
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        if (viewModel.isToAllowOpenFilter()) {
            sortIv?.visibility = View.VISIBLE
            filterIv?.visibility = View.VISIBLE
        } else {
            sortIv?.visibility = View.GONE
            // The filter icon keeps its space while the sort icon collapses.
            filterIv?.visibility = View.INVISIBLE
        }

        mView.postDelayed({
            if (activity == null || !isVisible) {
                return@postDelayed
            }

        }, 100)
        tvSearchTitle = mView.findViewById(R.id.tv_search_title)
    }

    fun isViewHeaderShimmer(to_show: Boolean) {
        // Skipped when detached, since the header views and resources are then unavailable.
        if (activity != null && isAdded) {
            if (to_show) {
                if (mShimmerHeaderContainer != null) {
                    mShimmerHeaderContainer?.visibility = View.VISIBLE
                    mShimmerHeaderContainer?.startShimmer()

                }
                // The heading is hidden even when there is no header shimmer container.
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

    fun isViewShimmer(to_show: Boolean) {
        if (activity != null && isAdded) {
            // When the resource flag is false, the shimmer container is left untouched in both
            // directions.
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


    open fun manageAlert() {
        if (viewModel.userManager.userId == null) {
            openEamilAlertOrLoginScreenFromActivity()
        } else {
            searchResultEventCallback?.handleAction()
        }
    }

    /**
     * Scrolls so the target view's start lines up with the start of the parent's box.
     * snapPreference is ignored, so the view is never actually centred.
     */
    class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Offset needed to bring viewStart to boxStart. With viewStart = 300 and boxStart = 0
            // this gives -300, moving the view up by 300 px.
            return (boxStart - viewStart)
        }
    }
}
