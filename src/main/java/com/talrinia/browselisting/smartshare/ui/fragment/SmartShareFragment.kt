/*
 * Shows one smart share: a main property plus the recommended properties shared with it, with
 * sharing, liking and hiding actions on top. Data loads as a chain of calls on the host activity's
 * SmartShareViewModel. fetchSmartShareData stores the share and requests recommendations. The
 * recommendations observer fills recommendationList and requests their details, or goes straight
 * to the main property when there are none. The details observer merges recommendation status, id
 * and hidden flag into each PropertyInfo, fills the adapter, then requests the main property. The
 * main property observer runs last and decides titles, containers and the bottom sheet from the
 * agent flag and hidden states. Analytics and badge callbacks are empty open hooks that subclasses
 * can override.
 */
package com.talrinia.browselisting.smartshare.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.lottie.LottieAnimationView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.browselisting.listing.ListingAdapterClickListener
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.smartshare.enums.SmartShareStatusEnum
import com.talrinia.browselisting.smartshare.model.SmartShare
import com.talrinia.browselisting.smartshare.model.SmartShareRecommendation
import com.talrinia.browselisting.smartshare.ui.activity.SmartShareActivity
import com.talrinia.browselisting.smartshare.ui.adapter.SmartShareAdapter
import com.talrinia.browselisting.smartshare.ui.bottomsheet.SmartShareUpdateSuccessBottomSheet
import com.talrinia.browselisting.smartshare.ui.viewholder.SelectedPropertiesViewHolder
import com.talrinia.browselisting.smartshare.viewmodel.SmartShareViewModel
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yalantis.phoenix.PullToRefreshView

/**
 * Generic over the listing view model so subclasses can plug in their own
 * SearchResultsViewModelBase; smart-share state itself lives in the activity's
 * SmartShareViewModel, not in VM.
 */
open class SmartShareFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>() {

    private lateinit var ivClose: ImageView
    private lateinit var mainPropertyShimmer: ShimmerFrameLayout
    private lateinit var pullToRefresh: PullToRefreshView
    private lateinit var tvSmartShareTitle: TextView
    private lateinit var tvSmartShareUpdatedAt: TextView
    private lateinit var rvRecommendedProperties: RecyclerView
    private lateinit var smartShareAdapter: SmartShareAdapter
    private lateinit var llSelectPropertyContainer: View
    private lateinit var llSelectPropertiesButton: LinearLayout
    private lateinit var clSharePropertyContainer: View
    private lateinit var tvShareList: TextView
    private lateinit var tvSelectMoreProperties: TextView
    private lateinit var receivedLeadBottomSheet: LinearLayout
    private lateinit var bottomSheetLeftHandle: View
    private lateinit var bottomSheetRightHandle: View
    private lateinit var receivedLeadContainer: View
    private lateinit var tvReceivedLeadTitle: TextView
    private lateinit var receivedLead: SelectedPropertiesViewHolder
    private lateinit var vTempView: View

    /**
     * Resolved on first access, which happens in initUi when the adapter is built; the host must
     * be a SmartShareActivity, otherwise the !! throws at that point.
     */
    private val smartShareViewModel = lazy {
        (activity as? SmartShareActivity<*>)?.smartShareViewModel!!
    }

    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<VM> {
        // VM is erased at runtime, so the base class is returned for every subclass and the cast
        // only satisfies the compiler.
        return SearchResultsViewModelBase::class.java as Class<VM>
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_smart_share
    }

    /**
     * initUi must run before initObservers and fetchSmartShareData, because the observers and
     * callbacks write to the lateinit views assigned there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi(view)
        initObservers()
        // When the caller passes SHOW_SHARE_SHEET as true, the short link is requested at once,
        // alongside the data load rather than after it.
        if (arguments?.getBoolean(SHOW_SHARE_SHEET, false) == true) {
            generateShortLink()
        }

        // Content stays hidden behind the shimmer until the main property observer succeeds and
        // reverses these settings; the retry listener in initUi repeats the same reset.
        tvSmartShareTitle.visibility = View.GONE
        tvSmartShareUpdatedAt.visibility = View.GONE
        rvRecommendedProperties.visibility = View.GONE
        receivedLeadBottomSheet.visibility = View.GONE
        mainPropertyShimmer.visibility = View.VISIBLE
        mainPropertyShimmer.startShimmer()
        fetchSmartShareData()

        logSmartShareHomePageViewEvent()
    }

    private fun initObservers() {
        // Last link of the loading chain; it receives the main property after either the
        // recommendations or their details have been handled.
        smartShareViewModel.value.mainProperty.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                when (it) {
                    is ApiError -> {
                        errorViewHelper?.setErrorViewVisibility(View.VISIBLE)
                        errorViewHelper?.setError(context, ErrorResponse.Builder(it.error).build())
                    }

                    is ApiSuccess -> {
                        errorViewHelper?.setErrorViewVisibility(View.GONE)
                        tvSmartShareTitle.visibility = View.VISIBLE
                        rvRecommendedProperties.visibility = View.VISIBLE
                        mainPropertyShimmer.visibility = View.GONE
                        mainPropertyShimmer.stopShimmer()
                        // Pull-to-refresh is only cleared here, so a refresh that fails earlier in
                        // the chain leaves the indicator spinning while the error view shows.
                        pullToRefresh.setRefreshing(false)

                        // The date view is shown only when a share exists and its formatted date
                        // is non-empty; when the share exists but the date is null or empty,
                        // visibility is left as it was.
                        smartShareViewModel.value.smartShare?.let { smartShare ->
                            smartShare.getFormattedUpdatedAtDate(requireContext())
                                ?.takeIf { date -> date.isNotEmpty() }
                                ?.let { date ->
                                    tvSmartShareUpdatedAt.visibility = View.VISIBLE
                                    tvSmartShareUpdatedAt.text =
                                        getString(R.string.smart_share_updated_at, date)
                                }
                        } ?: run {
                            tvSmartShareUpdatedAt.visibility = View.GONE
                        }

                        (it.data as? PropertyInfo)?.let { propertyInfo ->
                            smartShareViewModel.value.mainPropertyInfo = propertyInfo
                            // The listing view model receives the same property that the
                            // smart-share view model stores, so both hold the main property.
                            viewModel.setSmartShareProperty(propertyInfo)
                            smartShareViewModel.value.recommendationList.let { recommendations ->
                                // True when there is nothing visible to show besides the main property
                                val allRecommendationsHidden = recommendations.all { recommendation ->
                                    recommendation.hidden && !smartShareViewModel.value.isAgent()
                                }

                                // Nothing to list: the adapter is emptied and given only the main
                                // property, the bottom sheet is hidden, and agents are offered the
                                // select-properties container instead of the share container.
                                if (allRecommendationsHidden) {
                                    tvSmartShareTitle.text = if (smartShareViewModel.value.isAgent()) {
                                        getString(R.string.you_received_a_lead)
                                    } else {
                                        getString(R.string.you_enquired_about_this_property)
                                    }
                                    if (smartShareViewModel.value.isAgent()) {
                                        llSelectPropertyContainer.visibility = View.VISIBLE
                                        clSharePropertyContainer.visibility = View.GONE
                                    } else {
                                        llSelectPropertyContainer.visibility = View.GONE
                                        clSharePropertyContainer.visibility = View.GONE
                                    }
                                    receivedLeadBottomSheet.visibility = View.GONE
                                    vTempView.visibility = View.GONE
                                    smartShareAdapter.recommendations.clear()
                                    smartShareAdapter.mainProperty = propertyInfo
                                    smartShareAdapter.notifyDataSetChanged()
                                } else {
                                    // At least one visible recommendation exists here, so the main
                                    // property moves to the bottom sheet and the list holds the
                                    // recommendations.
                                    tvReceivedLeadTitle.text = if (smartShareViewModel.value.isAgent()) {
                                        getString(R.string.received_lead)
                                    } else {
                                        getString(R.string.you_enquired_about_this_property)
                                    }
                                    // Titles count only non-hidden recommendations, even for
                                    // agents whose adapter also shows hidden rows: an agent with 4
                                    // recommendations, 1 of them hidden, sees the wording for 3.
                                    val recommendationsList = smartShareViewModel.value.recommendationList.filter { !it.hidden }
                                    tvSmartShareTitle.text =
                                        if (smartShareViewModel.value.isAgent()) {
                                            // Agent wording: exactly 1 picks the singular string,
                                            // any other count is passed as text into the numbered
                                            // string.
                                            if (recommendationsList.size == 1) {
                                                getString(R.string.single_property_shared_with_enquirer)
                                            } else {
                                                getString(
                                                    R.string.number_properties_shared_with_enquirer,
                                                    recommendationsList.size.toString()
                                                )
                                            }
                                        } else {
                                            // Non-agent wording: 1 visible recommendation picks
                                            // the singular string and 2 or more pick the plural
                                            // one; 0 cannot reach this branch.
                                            if (recommendationsList.size > 1) {
                                                getString(R.string.properties_you_might_be_interested_in, recommendationsList.size.toString())
                                            } else {
                                                getString(R.string.property_you_might_be_interested_in)
                                            }
                                        }
                                    if (smartShareViewModel.value.isAgent()) {
                                        llSelectPropertyContainer.visibility = View.GONE
                                        clSharePropertyContainer.visibility = View.VISIBLE
                                    } else {
                                        llSelectPropertyContainer.visibility = View.GONE
                                        clSharePropertyContainer.visibility = View.GONE
                                    }
                                    receivedLeadBottomSheet.visibility = View.VISIBLE
                                    vTempView.visibility = View.VISIBLE
                                    // Binds the main property into the bottom sheet and makes it
                                    // open the detail screen.
                                    setReceivedLeadInfo(propertyInfo)
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
        // Second link of the chain, triggered by fetchRecommendations after the share is stored.
        smartShareViewModel.value.recommendations.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                when (it) {
                    is ApiError -> {
                        errorViewHelper?.setErrorViewVisibility(View.VISIBLE)
                        errorViewHelper?.setError(context, ErrorResponse.Builder(it.error).build())
                    }

                    is ApiSuccess -> {
                        errorViewHelper?.setErrorViewVisibility(View.GONE)
                        (it.data as? List<*>)?.let { recommendations ->
                            val recommendationsList = recommendations.map { recommendation ->
                                recommendation as SmartShareRecommendation
                            }
                            // The shared list is replaced in place, so code holding the same list
                            // reference, such as the main property observer, sees the new
                            // contents.
                            smartShareViewModel.value.recommendationList.let { list ->
                                list.clear()
                                list.addAll(recommendationsList)
                            }

                            // An empty result skips the details request and goes straight to the
                            // main property, whose observer then treats every recommendation as
                            // hidden.
                            if (recommendationsList.isNotEmpty()) {
                                val ids = recommendationsList.map { recommendation ->
                                    recommendation.adExternalID.toDouble()
                                }
                                smartShareViewModel.value.fetchRecommendationsDetail(ids)
                            } else {
                                smartShareViewModel.value.fetchMainPropertyInfo()
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
        // Third link: property details for the recommendation ids, merged with the recommendation
        // records and pushed into the adapter.
        smartShareViewModel.value.recommendationsDetail.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                when (it) {
                    is ApiError -> {
                        errorViewHelper?.setErrorViewVisibility(View.VISIBLE)
                        errorViewHelper?.setError(context, ErrorResponse.Builder(it.error).build())
                    }

                    is ApiSuccess -> {
                        (it.data as? List<*>)?.let { propertiesDetail ->
                            val propertiesList = propertiesDetail.map { property ->
                                property as PropertyInfo
                            }
                            // Each property is matched to its recommendation by external id, and
                            // the first match wins. A property with no match keeps the status, id
                            // and hidden values it arrived with.
                            propertiesList.forEach { property ->
                                val recommendation = smartShareViewModel.value.recommendationList.find { recommendation ->
                                    property.externalID == recommendation.adExternalID
                                }
                                recommendation?.let { recommendation ->
                                    property.smartShareStatus = recommendation.status
                                    property.smartShareId = recommendation.id
                                    property.isHidden = recommendation.hidden
                                }
                            }
                            rvRecommendedProperties.visibility = View.VISIBLE
                            smartShareAdapter.recommendations.clear()
                            // Agents see every row, hidden ones included, so they can unhide them;
                            // other users only get rows that are not hidden.
                            smartShareAdapter.recommendations.addAll(propertiesList.filter { smartShareViewModel.value.isAgent() || !it.isHidden })
                            smartShareAdapter.notifyDataSetChanged()
                        }
                        // Called on every success, even when the data is not a list, so the main
                        // property always follows a successful details call; an error stops the
                        // chain here.
                        smartShareViewModel.value.fetchMainPropertyInfo()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Binds views and listeners once per view creation; fields assigned here are used by the
     * observers and adapter callbacks.
     */
    private fun initUi(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener {
            activity?.onBackPressed()
        }
        pullToRefresh = view.findViewById(R.id.pull_to_refresh)
        // A refresh restarts the whole chain without showing the shimmer or hiding the current
        // content.
        pullToRefresh.setOnRefreshListener {
            fetchSmartShareData()
        }
        tvSmartShareTitle = view.findViewById(R.id.tv_smart_share_title)
        tvSmartShareUpdatedAt = view.findViewById(R.id.tv_smart_share_updated_date)
        mainPropertyShimmer = view.findViewById(R.id.main_property_shimmer)
        rvRecommendedProperties = view.findViewById(R.id.rv_selected_leads)
        rvRecommendedProperties.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (rvRecommendedProperties.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // getSmartShareAdapter builds the adapter only once, so a recreated view reuses the same
        // adapter and its rows.
        rvRecommendedProperties.adapter = getSmartShareAdapter()
        llSelectPropertyContainer = view.findViewById(R.id.ll_select_property_container)
        llSelectPropertiesButton = view.findViewById(R.id.ll_select_properties)
        llSelectPropertiesButton.setOnClickListener {
            openSmartShareSelectPropertiesFragment()
        }
        clSharePropertyContainer = view.findViewById(R.id.cl_share_property_container)
        tvShareList = view.findViewById(R.id.tv_share_list)
        tvShareList.setOnClickListener {
            generateShortLink()
        }
        tvSelectMoreProperties = view.findViewById(R.id.tv_select_more_properties)
        tvSelectMoreProperties.setOnClickListener {
            openSmartShareSelectPropertiesFragment()
        }
        receivedLeadBottomSheet = view.findViewById(R.id.received_lead_bottom_sheet)
        BottomSheetBehavior.from(receivedLeadBottomSheet).peekHeight = resources.getDimension(R.dimen._60sdp).toInt()
        // A tap expands only from the collapsed state; from any other state, such as expanded or
        // settling, it collapses.
        receivedLeadBottomSheet.setOnClickListener {
            val bottomSheetBehavior = BottomSheetBehavior.from(receivedLeadBottomSheet)
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        bottomSheetLeftHandle = view.findViewById(R.id.bottom_sheet_left_handle)
        bottomSheetRightHandle = view.findViewById(R.id.bottom_sheet_right_handle)
        // Mirrors the handle tilt for right-to-left layouts. In left-to-right the collapsed sheet
        // starts with the left handle at -15° and the right at +15°.
        val rotationFactor = if (resources.getBoolean(R.bool.is_right_to_left)) -1 else 1
        bottomSheetLeftHandle.rotation = 15f * -rotationFactor
        bottomSheetRightHandle.rotation = 15f * rotationFactor
        BottomSheetBehavior.from(receivedLeadBottomSheet).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from 0 when collapsed to 1 when expanded, so this gives -0.5 to
                // 0.5. In left-to-right the left handle goes from 30 × -0.5 = -15° to +15° and the
                // right does the reverse, matching the initial angles at collapse. The 0.5 literal
                // makes this a Double, hence toFloat below.
                val normalizedOffset = slideOffset - 0.5
                bottomSheetLeftHandle.rotation = (30f * normalizedOffset * rotationFactor).toFloat()
                bottomSheetRightHandle.rotation = (-30f * normalizedOffset * rotationFactor).toFloat()
            }
        })
        receivedLeadContainer = view.findViewById(R.id.cl_received_lead)
        tvReceivedLeadTitle = view.findViewById(R.id.tv_received_lead_title)
        // The row view holder from the list is reused on the bottom-sheet container so the main
        // property renders like a list row.
        receivedLead = SelectedPropertiesViewHolder(receivedLeadContainer)
        vTempView = view.findViewById(R.id.v_temp_view)
        // Retry resets the screen to the same loading state as onViewCreated and restarts the
        // chain from the share itself.
        errorViewHelper?.setActionButtonListener {
            errorViewHelper?.setErrorViewVisibility(View.GONE)
            tvSmartShareTitle.visibility = View.GONE
            tvSmartShareUpdatedAt.visibility = View.GONE
            rvRecommendedProperties.visibility = View.GONE
            mainPropertyShimmer.visibility = View.VISIBLE
            mainPropertyShimmer.startShimmer()
            fetchSmartShareData()
        }
    }

    /**
     * Called each time the main property succeeds, replacing the click listener and rebinding the
     * bottom-sheet row.
     */
    private fun setReceivedLeadInfo(propertyInfo: PropertyInfo) {
        receivedLeadContainer.setOnClickListener {
            // Launched with REQUEST_CODE_PROPERTY_DETAIL so onActivityResult refreshes the
            // recently viewed state on return; the page index passed is the listing's current page
            // number minus 1.
            PropertyDetailActivityRevision3.openActivityForResult(
                activity!!,
                arrayListOf(propertyInfo),
                null,
                REQUEST_CODE_PROPERTY_DETAIL,
                0,
                false,
                null,
                false,
                getPropertyDetailActivityClass(),
                0,
                propertyInfo.externalID,
                viewModel.getCurrentPageNumber() - 1,
                false,
                false,
                PageNamesEnum.PAGE_SMART_SHARE.value
            )
        }
        receivedLead.bind(
            propertyInfo = propertyInfo,
            currencyRepository = viewModel.currencyRepository,
            preferenceHandler = viewModel.preferenceHandler,
            imageClickListener = null
        )
    }

    /**
     * Creates the adapter on first call and returns the same instance afterwards. The agent flag
     * is read once here, so the adapter keeps the value it had at creation.
     */
    private fun getSmartShareAdapter(): SmartShareAdapter {
        if (!::smartShareAdapter.isInitialized) {
            smartShareAdapter = SmartShareAdapter(
                mainProperty = null,
                recommendations = arrayListOf(),
                isAgent = smartShareViewModel.value.isAgent(),
                currencyUtils = viewModel.currencyRepository,
                areaUtils = viewModel.areaRepository,
                recentlyViewedHelper = viewModel.recentlyViewedHelper,
                onClickListener = object : ListingAdapterClickListener {
                    override fun onHistoryBadgeClick(
                        propertyInfo: PropertyInfo,
                        position: Int,
                        pageNamesEnum: PageNamesEnum
                    ) {
                        // Both hooks are no-ops in this class; subclasses supply the logging and
                        // the badge action.
                        logHistoryBadgeEvent(propertyInfo, position, pageNamesEnum)
                        onDLDHistoryBadgeClick(propertyInfo, position, pageNamesEnum)
                    }

                    override fun onItemClick(
                        position: Int,
                        propertyInfo: PropertyInfo,
                        rootView: View?,
                        animatedView: View?,
                        recommendedPosition: Int
                    ) {
                        // The click proceeds only when the host is a BaseActivity and
                        // isAlreadyInteracted returns true for the row view; otherwise nothing
                        // happens.
                        if ((activity as? BaseActivity<*, *>)?.isAlreadyInteracted(rootView) == true) {
                            // Only non-agent viewers mark a recommendation as viewed; agents open
                            // the detail screen without changing its status.
                            if (!smartShareViewModel.value.isAgent()) {
                                markPropertyAsViewed(propertyInfo, position)
                            }
                            onPropertyClicked(
                                position,
                                propertyInfo,
                                null
                            )
                            // Opens the detail screen for this single property, passing the shared
                            // element view and the row's recommended position.
                            PropertyDetailActivityRevision3.openActivityForResult(
                                activity!!,
                                arrayListOf(propertyInfo),
                                animatedView,
                                REQUEST_CODE_PROPERTY_DETAIL,
                                position,
                                false,
                                null,
                                false,
                                getPropertyDetailActivityClass(),
                                recommendedPosition,
                                propertyInfo.externalID,
                                viewModel.getCurrentPageNumber() - 1,
                                false,
                                false,
                                PageNamesEnum.PAGE_SMART_SHARE.value
                            )
                        }
                    }

                    override fun logLastImageSwipeEvent(
                        propertyInfo: PropertyInfo,
                        listingPosition: Int,
                        recommendedPosition: Int
                    ) {
                        logLastImageSwipe(propertyInfo, listingPosition, recommendedPosition)
                    }

                    override fun logMorePhotosEvent(
                        propertyInfo: PropertyInfo,
                        listingPosition: Int,
                        recommendedPosition: Int
                    ) {
                        logMorePhotos(propertyInfo, listingPosition, recommendedPosition)
                    }

                    override fun onImageSwipe(
                        propertyInfo: PropertyInfo,
                        photosCount: Int,
                        fatCardVariant: String,
                        position: Int
                    ) {
                        onSwipeEvent(propertyInfo, photosCount, fatCardVariant, position)
                    }

                    override fun onOffPlanBadgeClick(propertyInfo: PropertyInfo, position: Int) {
                        onOffPlanBadgeClicked(propertyInfo, position)
                    }

                    override fun onTruCheckBadgeClick(propertyInfo: PropertyInfo, position: Int) {
                        onTruCheckBadgeClicked(propertyInfo, position)
                    }

                    override fun onViewedContactedBadgeClick(
                        property: PropertyInfo?,
                        status: String?,
                        position: Int
                    ) {
                        // Passes the property and status on to the hook, with the status given as
                        // the displayDate argument.
                        onViewedContactedBadgeClicked(property!!, status!!, position)
                    }

                },
                userPreferenceListener = { recommendation, position, status ->
                    val previousStatus = recommendation.smartShareStatus
                    recommendation.smartShareStatus = status
                    smartShareAdapter.notifyItemChanged(position)
                    smartShareViewModel.value.updateRecommendationStatus(recommendation.smartShareId, status).observe(viewLifecycleOwner) { result ->
                        when (result) {
                            is ApiSuccess -> {
                                // The status was already set and the row redrawn before the
                                // request; success sets it again, redraws, and only then logs the
                                // like or dislike.
                                recommendation.smartShareStatus = status
                                smartShareAdapter.notifyItemChanged(position)
                                logSmartSharePropertyLikeDislikeEvent(recommendation, status, position)
                            }

                            is ApiError -> {
                                // On failure the row goes back to the status captured before the
                                // tap; each tap observes its own request tied to the view
                                // lifecycle.
                                recommendation.smartShareStatus = previousStatus
                                smartShareAdapter.notifyItemChanged(position)
                            }

                            else -> {}
                        }
                    }
                },
                onHiddenChangeListener = { recommendation, position ->
                    recommendation.isHidden = !recommendation.isHidden
                    smartShareAdapter.notifyItemChanged(position)
                    smartShareViewModel.value.toggleRecommendationHidden(recommendation.smartShareId).observe(viewLifecycleOwner) { result ->
                        when (result) {
                            is ApiSuccess -> {
                                // The hidden flag was flipped before the request; success only
                                // refreshes the count in the title and logs the new state.
                                recalculateSharedPropertyCount()
                                logSmartSharePropertyHideUnhideEvent(recommendation, recommendation.isHidden, position)
                            }

                            is ApiError -> {
                                // On failure the flag is flipped back, restoring the state from
                                // before the tap.
                                recommendation.isHidden = !recommendation.isHidden
                                smartShareAdapter.notifyItemChanged(position)
                            }

                            else -> {}
                        }
                    }
                }
            )
        }
        return smartShareAdapter
    }

    /**
     * Unlike likes and hides, the viewed status is written only after the server confirms it; a
     * null property sends no request.
     */
    private fun markPropertyAsViewed(propertyInfo: PropertyInfo?, position: Int) {
        propertyInfo?.let { property ->
            smartShareViewModel.value.updateRecommendationStatus(property.smartShareId, SmartShareStatusEnum.VIEWED.key).observe(viewLifecycleOwner) { result ->
                when (result) {
                    is ApiSuccess -> {
                        property.smartShareStatus = SmartShareStatusEnum.VIEWED.key
                        smartShareAdapter.notifyItemChanged(position)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * First link of the chain. Each call observes a fresh request, and a result whose data is not
     * a SmartShare ends the chain without fetching recommendations.
     */
    private fun fetchSmartShareData() {
        smartShareViewModel.value.fetchSmartShareData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is ApiError -> {
                    errorViewHelper?.setErrorViewVisibility(View.VISIBLE)
                    errorViewHelper?.setError(context, ErrorResponse.Builder(result.error).build())
                }

                is ApiSuccess -> {
                    // Recently viewed data is reloaded before the rows are filled, so new rows
                    // bind against current viewed state.
                    viewModel.reloadRecentlyViewedProperties()
                    (result.data as? SmartShare)?.let { smartShare ->
                        smartShareViewModel.value.smartShare = smartShare
                        smartShareViewModel.value.fetchRecommendations()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Shows the loader while the link is created, then a bottom sheet offering two ways to hand
     * out the link; an error only hides the loader.
     */
    private fun generateShortLink() {
        smartShareViewModel.value.generateShortLink().observe(viewLifecycleOwner) { result ->
            when (result) {
                is ApiLoading -> {
                    showProgress()
                }

                is ApiSuccess -> {
                    hideProgress()
                    SmartShareUpdateSuccessBottomSheet(
                        requireContext(),
                        {
                            val i = Intent()
                            i.action = Intent.ACTION_SEND
                            // The link is built as the configured base URL, then "l/", then the
                            // value returned by the request.
                            i.putExtra(Intent.EXTRA_TEXT, Configuration.BASE_URL_API7 + "l/" + result.data)
                            i.type = "text/plain"
                            // A null chooser title leaves the title to the system's default
                            // chooser.
                            startActivity(Intent.createChooser(i, null))
                            onShareOptionsClick()
                        },
                        {
                            // The same link text goes to the clipboard under the label
                            // "smartshare"; if the clipboard service is missing, nothing is copied
                            // but the hook still runs.
                            val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                            clipboard?.setPrimaryClip(ClipData.newPlainText("smartshare", Configuration.BASE_URL_API7 + "l/" + result.data))
                            onCopyLinkClick()
                        }
                    ).show()
                }

                is ApiError -> {
                    hideProgress()
                }

                else -> {}
            }
        }
    }

    /**
     * Delegates to the host; if the host is not a SmartShareActivity the click does nothing.
     */
    private fun openSmartShareSelectPropertiesFragment() {
        (activity as? SmartShareActivity<*>)?.openSmartShareSelectPropertiesFragment()
    }

    /**
     * The Lottie animation is started only when the progress view is a LottieAnimationView.
     */
    override fun showProgress() {
        loaderBackgroundView?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
        (progressBar as? LottieAnimationView)?.playAnimation()
    }

    override fun hideProgress() {
        loaderBackgroundView?.visibility = View.GONE
        progressBar?.visibility = View.GONE
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On return from a detail screen opened here, recently viewed data is reloaded and every
        // row is rebound so viewed markers update; other request codes go to the base class.
        when (requestCode) {
            REQUEST_CODE_PROPERTY_DETAIL -> {
                viewModel.reloadRecentlyViewedProperties()
                smartShareAdapter.notifyItemRangeChanged(0, smartShareAdapter.itemCount)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun isToUseActivityContext(): Boolean {
        return true
    }

    /**
     * Subclasses can swap in their own detail activity; both the list rows and the bottom-sheet
     * row launch through it.
     */
    protected open fun getPropertyDetailActivityClass(): Class<out PropertyDetailActivityRevision3<*>> = PropertyDetailActivityRevision3::class.java

    /**
     * Recounts the non-hidden rows in the adapter and always uses the agent wording. For example,
     * 5 rows with 2 hidden give the numbered string with "3", 1 row gives the singular string, and
     * 0 gives the numbered string with "0".
     */
    fun recalculateSharedPropertyCount() {
        smartShareAdapter.recommendations.filter { !it.isHidden }.let { recommendationsList ->
            tvSmartShareTitle.text = if (recommendationsList.size == 1) {
                getString(R.string.single_property_shared_with_enquirer)
            } else {
                getString(R.string.number_properties_shared_with_enquirer, recommendationsList.size.toString())
            }
        }
    }

    companion object {
        /**
         * Shared by both launch paths and matched in onActivityResult.
         */
        const val REQUEST_CODE_PROPERTY_DETAIL = 1000
        const val TAG = "SmartShareFragment"
        /**
         * Argument key read in onViewCreated to open the share sheet immediately.
         */
        const val SHOW_SHARE_SHEET = "show_share_sheet"
    }

    /**
     * This and the open methods below are empty by default and are called from the adapter and
     * share callbacks, so subclasses add analytics or badge actions by overriding them.
     */
    protected open fun logHistoryBadgeEvent(
        propertyInfo: PropertyInfo,
        position: Int,
        pageNamesEnum: PageNamesEnum
    ) {
    }

    protected open fun onDLDHistoryBadgeClick(
        propertyInfo: PropertyInfo,
        position: Int,
        pageNamesEnum: PageNamesEnum
    ) {
    }

    protected open fun onPropertyClicked(
        position: Int,
        propertyInfo: PropertyInfo,
        model: PropertySearchQueryModel?
    ) {

    }

    protected open fun logSmartShareHomePageViewEvent() {
    }

    protected open fun logLastImageSwipe(propertyInfo: PropertyInfo, listingPosition: Int, recommendedPosition: Int) {
    }

    protected open fun logMorePhotos(propertyInfo: PropertyInfo, listingPosition: Int, recommendedPosition: Int) {
    }

    protected open fun logSmartSharePropertyLikeDislikeEvent(propertyInfo: PropertyInfo, status: String, position: Int) {
    }

    protected open fun logSmartSharePropertyHideUnhideEvent(propertyInfo: PropertyInfo, hidden: Boolean, position: Int) {
    }

    protected open fun onViewedContactedBadgeClicked(
        propertyInfo: PropertyInfo,
        displayDate: String,
        position: Int
    ) {

    }

    protected open fun onOffPlanBadgeClicked(
        propertyInfo: PropertyInfo,
        position: Int
    ) {

    }

    protected open fun onTruCheckBadgeClicked(
        propertyInfo: PropertyInfo,
        position: Int
    ) {

    }

    protected open fun onSwipeEvent(
        propertyInfo: PropertyInfo,
        photosCount: Int,
        fatCardVariant: String,
        position: Int
    ) {
    }

    /**
     * Called after the system chooser is started, not after the user picks a target.
     */
    protected open fun onShareOptionsClick() {

    }
    /**
     * Called after the copy attempt, whether or not a clipboard service was found.
     */
    protected open fun onCopyLinkClick() {

    }

    /**
     * Gives subclasses the activity's smart-share view model; the first call throws if the host is
     * not a SmartShareActivity.
     */
    protected fun getSmartShareViewModel(): SmartShareViewModel {
        return smartShareViewModel.value
    }
}
