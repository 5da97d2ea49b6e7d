/*
 * Shows the user's quota credits as a RecyclerView of header, card and footer rows. onViewCreated
 * binds the views, fills dataList with the fixed row layout, inflates the shimmer placeholder and
 * then starts loadQuotaInfoDetail. That load observes the view model's credits call and pushes
 * successful data into the adapter's card updaters. Every outcome is reported as a view-model
 * event, and onObserve turns those events into the visibility of the shimmer, the list and the
 * error view, so the screen state follows the events and not the raw result. A retry from the
 * error view and pull-to-refresh both rerun the load, but only the retry sends the loading event.
 */
package com.talrinia.pm.extended.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.ids.resources.ColorIds
import app.ids.resources.LayoutIds
import app.ids.resources.StringIds
import app.ids.resources.ViewIds

import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.interfaces.StatusBarStyleListener
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.QuotaCreditsInfo
import com.talrinia.common.model.Status
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.pm.extended.enuma.QuotaScreenEnums
import com.talrinia.pm.extended.listeners.QuotaScreenListener
import com.talrinia.pm.extended.models.QuotaScreenDataModel
import com.talrinia.pm.extended.ui.activities.StaticInformationPageActivity
import com.talrinia.pm.extended.ui.adapters.QuotaListingAdapter
import com.talrinia.pm.viewmodel.QuotaViewModelRevision2
import com.facebook.shimmer.ShimmerFrameLayout
import com.yalantis.phoenix.PullToRefreshView

import java.util.ArrayList

/**
 * Responsible to show Quota Listing screen
 */
open class QuotaFragmentRevision2 : BaseFragment<QuotaViewModelRevision2, ViewDataBinding>(), QuotaScreenListener,
    StatusBarStyleListener {
    var mView: View? = null
    var btnBack: ImageView? = null
    private var quotaRecycler: RecyclerView? = null
    var pullToRefreshView: PullToRefreshView? = null

    // Adapter
    var quotaListingAdapter: QuotaListingAdapter? = null
    /**
     * The adapter holds this same list, so rows are changed in place and the adapter is then
     * notified; the list itself is never replaced.
     */
    protected val dataList: ArrayList<QuotaScreenDataModel> = ArrayList()

    // Shimmer Layout
    var shimmerLayout : ShimmerFrameLayout? = null


    override fun getLayoutRes() = LayoutIds.fragment_quota_revision2
    override fun getViewModel() = QuotaViewModelRevision2::class.java

    /**
     * A ViewStub removes itself once inflated, so a second call finds no stub and does nothing;
     * until this runs, shimmerLayout is null.
     */
    private fun setupShimmerLayout(view: View) {
        view.findViewById<ViewStub>(ViewIds.shimmer_stub)?.apply {
            inflate()
            shimmerLayout = view.findViewById(ViewIds.shimmer_layout)
        }
    }

    /**
     * Get Loggedin user
     */
    open val loginUser: UserDataInfo
        get() = UserDataInfo()


    /**
     * Check to show hide shimmer
     */
    open fun isViewShimmer(showShimmer: Boolean){
        // Without a context or an inflated shimmer, nothing changes, not even the recycler's
        // visibility.
        if (context != null && shimmerLayout != null) {
            if (showShimmer) {
                quotaRecycler?.visibility = View.GONE
                shimmerLayout?.visibility = View.VISIBLE
                shimmerLayout?.startShimmer()
            } else {
                quotaRecycler?.visibility = View.VISIBLE
                shimmerLayout?.stopShimmer()
                shimmerLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Show Network Error specific error views if required to be displayed.
     */
    fun hideShowErrorView(showErrorView: Boolean, errorType: ErrorResponseEnum?){
        // The error path hides the list, shows an error built from errorType, stops the refresh
        // spinner and clears the view model's quota info and its JSON. A later ON_API_CALL_START
        // then sees that no usable data is loaded.
        if (showErrorView) {
            quotaRecycler?.visibility = View.GONE
            val errorResponse = ErrorResponse.Builder(errorType)
                .build()
            errorViewHelper.setError(context, errorResponse)
            errorViewHelper.setErrorViewVisibility(View.VISIBLE)
            // Assumes initializeViews has already found the pull-to-refresh view.
            pullToRefreshView!!.setRefreshing(false)
            viewModel.setQuotaInfoModel(null)
            viewModel.resetJsonObjectForQuotaInfo()
        } else {
            quotaRecycler?.visibility = View.VISIBLE
            errorViewHelper.setErrorViewVisibility(View.GONE)
        }
    }


    override fun onObserve(event: ViewModelEventsEnum, o: Any?) {
        super.onObserve(event, o)
        when (event) {
            // A failed request and an empty result both show the same quota request error.
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE, ViewModelEventsEnum.ON_NO_DATA_RECEIVED -> {
                isViewShimmer(false)
                hideShowErrorView(true, ErrorResponseEnum.API_QUOTA_REQUEST_FAILURE)
            }
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                isViewShimmer(false)
                hideShowErrorView(true, ErrorResponseEnum.NO_INTERNET_CONNECTION)
            }
            ViewModelEventsEnum.ON_API_CALL_START -> {
                // If data is already present and the last call succeeded, the list stays visible
                // with no shimmer. On a first load, or a retry after a failure,
                // userQuotaCreditsCallSuccessful is false, so the list is hidden and the shimmer
                // runs.
                if (viewModel.quotaInfoModel.listingQuota != null && viewModel.userQuotaCreditsCallSuccessful) {
                    isViewShimmer(false)
                    hideShowErrorView(false, null)
                } else {
                    hideShowErrorView(false, null)
                    quotaRecycler?.visibility = View.GONE
                    isViewShimmer(true)
                }
            }
            else -> {
                // Any other event, including the ON_API_CALL_STOP sent after a successful load,
                // shows the list and clears the shimmer and the error.
                isViewShimmer(false)
                hideShowErrorView(false, null)
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // The shimmer is hidden while paused, and onResume restarts only the animation, so it
        // stays hidden until isViewShimmer(true) makes it visible again.
        shimmerLayout?.apply {
            stopShimmer()
            visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        shimmerLayout?.apply {
            startShimmer()
        }
    }

    /**
     * Add All sections to be shown on screen
     */
    open fun populateSections() {
        // Clearing first keeps repeated calls from duplicating rows; isPremium decides which
        // builder fills the list.
        dataList.clear()
        if (viewModel.isPremium) addPremiumSection() else addBasicSection()
        quotaListingAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //call init views
        initializeViews(view)
        populateSections()
        setupShimmerLayout(view)
        //load quota details
        loadQuotaInfoDetail(true)

        errorViewHelper.setActionButtonListener {
            hideShowErrorView(false, null)
            loadQuotaInfoDetail(true)
        }
    }

    private fun initializeViews(view: View) {
        quotaRecycler = view.findViewById(ViewIds.quota_recycler)
        pullToRefreshView = view.findViewById(ViewIds.pull_to_refresh)
        btnBack = view.findViewById(ViewIds.btn_back)
        // The adapter receives the shared dataList and this fragment as its listener for card
        // actions.
        quotaListingAdapter = QuotaListingAdapter(dataList, this, viewModel.isShowInfoIcon)
        quotaRecycler?.adapter = quotaListingAdapter
        // Refresh loads with isLoaderNeeded false, so no start event is sent and no shimmer
        // appears; the spinner stops when a result arrives.
        pullToRefreshView?.setOnRefreshListener(PullToRefreshView.OnRefreshListener { loadQuotaInfoDetail(false) })
        btnBack?.setOnClickListener(View.OnClickListener {
            activity?.onBackPressed()
        })
    }

    /**
     * Add full Credit Section
     */
    open fun addBasicSection() {
        // Adds ten rows in display order: a header, the basic card, a second header, the
        // super-hot, hot and refresh cards, then story ad, photography, videography and the call
        // footer. Card rows start with an empty QuotaCreditsInfo that the adapter's updaters fill
        // once data loads.
        dataList.apply {
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_CARD_HEADER, resources.getString(StringIds.listing_header)))
            //listing
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_USER_BASIC_CARD, QuotaCreditsInfo()))
            //premium listing
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_CARD_HEADER, resources.getString(StringIds.premium_listing_header)))
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_USER_PREMIUM_SUPERHOT_CARD, QuotaCreditsInfo()))
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_USER_PREMIUM_HOT_CARD, QuotaCreditsInfo()))
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_USER_PREMIUM_REFRESH_CARD, QuotaCreditsInfo()))

            // Add Story AD
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_USER_STORY_AD_CARD, QuotaCreditsInfo()))

            // Photography
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_USER_PHOTOGRAPHY_CREDITS, QuotaCreditsInfo()))

            // Videography
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_USER_VIDEOGRAPHY_CREDITS, QuotaCreditsInfo()))
            //call button footer
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_CALL_BUTTON_FOOTER, resources.getString(StringIds.call_button_footer)))
        }
    }

    /**
     * Add Premium Section
     */
    open fun addPremiumSection() {
        // Uses the same row order and the same empty placeholders as addBasicSection, and is
        // chosen when the view model reports a premium user.
        dataList.apply {
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_CARD_HEADER, resources.getString(StringIds.listing_header)))
            //listing
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_USER_BASIC_CARD, QuotaCreditsInfo()))
            //premium listing
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_CARD_HEADER, resources.getString(StringIds.premium_listing_header)))
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_USER_PREMIUM_SUPERHOT_CARD, QuotaCreditsInfo()))
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_USER_PREMIUM_HOT_CARD, QuotaCreditsInfo()))
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_USER_PREMIUM_REFRESH_CARD, QuotaCreditsInfo()))
            // Add Story AD
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_USER_STORY_AD_CARD, QuotaCreditsInfo()))

            // Photography
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_USER_PHOTOGRAPHY_CREDITS, QuotaCreditsInfo()))

            // Videography
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_USER_VIDEOGRAPHY_CREDITS, QuotaCreditsInfo()))

            //call button footer
            add(QuotaScreenDataModel(QuotaScreenEnums.TYPE_CALL_BUTTON_FOOTER, resources.getString(StringIds.call_button_footer)))

        }

    }

    /**
     * Load user Quota info details
     */
    open fun loadQuotaInfoDetail(isLoaderNeeded: Boolean) {
        // Every call registers another observer on the returned LiveData, tied to the view's
        // lifecycle; getContentIfNotHandled yields null for results already consumed, and those
        // results are skipped.
        if (isLoaderNeeded) viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null)
        viewModel.getUserQuotaCredits().observe(viewLifecycleOwner) { event ->
            val resource = event.getContentIfNotHandled() ?: return@observe
            // The spinner is stopped for every unconsumed result, including LOADING.
            pullToRefreshView?.setRefreshing(false)
            when (resource.status) {
                Status.SUCCESS -> {
                    val quotaInfo = resource.data
                    // A success carrying null data counts as unsuccessful and is reported as no
                    // data received.
                    viewModel.userQuotaCreditsCallSuccessful = quotaInfo != null
                    if (quotaInfo == null) {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null)
                        return@observe
                    }
                    viewModel.setQuotaInfoModel(quotaInfo)
                    quotaListingAdapter?.apply {
                        updateBasicUserCardData(quotaInfo)
                        updatePremiumUserSuperHotCardData(quotaInfo)
                        updatePremiumUserHotCardData(quotaInfo)
                        updatePremiumUserRefreshCardData(quotaInfo)
                        updateStoryAdCardData(quotaInfo)
                        updatePremiumUserPhotographyCardData(quotaInfo)
                        updatePremiumUserVideographyCardData(quotaInfo)
                    }
                    // The stop event reaches onObserve's default branch, which reveals the filled
                    // list.
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, null)
                }
                // No-internet leaves userQuotaCreditsCallSuccessful as it was, so a previously
                // successful load still skips the shimmer on retry.
                Status.NO_INTERNET -> viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null)
                Status.LOADING -> Unit
                else -> {
                    // Every other status marks the call as failed and shows the request-failure
                    // error.
                    viewModel.userQuotaCreditsCallSuccessful = false
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null)
                }
            }
        }
    }

    override fun initiateCall(numberToCall: String) {
    }

    override fun onZoneBreakdownExpand() {
    }

    override fun onZoneDetailPopup() {
    }

    override fun openPurchaseQuotaCreditScreen() {
    }

    override fun openStaticInfoPageScreen() {
        // Opens the static information page in a new activity.
        startActivity(Intent(activity, StaticInformationPageActivity::class.java))
    }

    override fun openStaticInfoPaidPackagePageScreen() {
    }

    override fun openBottomProductDetailBottomSheet(creditType: Int) {
    }


    override fun getStatusBarBgColor(): Int = ColorIds.status_bar_bg

    override fun getScreenResId(): Int = StringIds.quota_screen

    override fun isStatusBarContentLight(statusBarBgColor: Int): Boolean {
        // Always asks for light status-bar content, whatever background color is passed in.
        return true
    }
}
