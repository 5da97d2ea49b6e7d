/*
 * Lets an agent choose properties to recommend in a smart-share flow, using listing data held by
 * the host activity's SmartShareViewModel. On view creation it builds a search query scoped to the
 * agent and, when a main property exists, that property's agency and purpose, then stores the
 * query in this fragment's view model. It then binds the views, starts the observers and requests
 * both the agent and agency lists. Only the list for the active tab reaches handleApiResult, which
 * drops excluded properties before filling the adapter. Checkbox changes update the shared
 * selection, whose observer syncs check marks and slides a count sheet in or out.
 */
package com.talrinia.browselisting.smartshare.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.browselisting.listing.ListingAdapterClickListener
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.smartshare.enums.SmartShareListingTypeEnum
import com.talrinia.browselisting.smartshare.ui.activity.SmartShareActivity
import com.talrinia.browselisting.smartshare.ui.adapter.PropertySelectionAdapter
import com.talrinia.browselisting.smartshare.viewmodel.SmartShareViewModel
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.RentalFrequencyEnum
import com.talrinia.common.enums.SellerEntityType
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.yalantis.phoenix.PullToRefreshView

/**
 * Open and generic over the view model so subclasses can reuse it; every protected open hook below
 * is an empty default that a subclass may override for analytics or badge handling.
 */
open class SmartShareSelectPropertiesFragment<VM : SearchResultsViewModelBase> :
    BaseFragment<VM, ViewDataBinding>() {

    /**
     * Resolved lazily from the host activity. The non-null assertion throws NullPointerException
     * if the host is not a SmartShareActivity or its view model is null, so this fragment must
     * only be hosted there.
     */
    protected val smartShareViewModel: SmartShareViewModel by lazy {
        (activity as? SmartShareActivity<*>)?.smartShareViewModel!!
    }

    /**
     * All lateinit views are assigned in initUi; reading any of them earlier throws
     * UninitializedPropertyAccessException, which is why initUi runs before initObservers and the
     * first fetch.
     */
    private lateinit var ivClose: ImageView
    private lateinit var rgListingType: RadioGroup
    private lateinit var rbMyListings: RadioButton
    private lateinit var rbAgencyListings: RadioButton
    private lateinit var tvFilterButton: TextView
    private lateinit var pullToRefresh: PullToRefreshView
    private lateinit var shimmerViewContainer: ShimmerFrameLayout
    private lateinit var rvPropertySelection: RecyclerView
    private lateinit var appBar: AppBarLayout
    private lateinit var propertyCountBottomSheet: LinearLayout
    private lateinit var tvSelectedPropertyCount: TextView
    private lateinit var tvNextButton: TextView

    /**
     * Created once by getPropertySelectionAdapter and null until initUi runs.
     */
    private var propertySelectionAdapter: PropertySelectionAdapter? = null
    /**
     * True from the start of the slide-out animation until it ends or a new selection interrupts
     * it; the end callback hides the sheet only while this is still true.
     */
    private var isSheetSlidingOut = false

    override fun getLayoutRes(): Int {
        return R.layout.fragment_smart_share_select_properties
    }

    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<VM> {
        // Returns the base class whatever VM is bound to; the cast is unchecked because of type
        // erasure.
        return SearchResultsViewModelBase::class.java as Class<VM>
    }

    override fun isToUseActivityContext(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both analytics hooks are empty here and fire before any view is bound.
        logSmartShareSelectPageViewEvent()

        logSmartShareRecommendPropertiesEntryCountEvent()

        val propertySearchQueryModel = PropertySearchQueryModel()

        // The agent is always the first agency entry; this throws if smartShare has not been set
        // on the shared view model.
        propertySearchQueryModel.agencyList.add(Agency().apply {
            externalID = smartShareViewModel.smartShare!!.agentExternalID
            type = SellerEntityType.AGENT
        })

        // Runs only when a main property exists. apply sets type AGENCY on that property's own
        // agency object before adding it. A purpose equal to the to_rent slug maps to the to_rent
        // value; any other purpose, null included, maps to for_sale.
        smartShareViewModel.mainPropertyInfo?.let {
            propertySearchQueryModel.agencyList.add(it.agency.apply { type = SellerEntityType.AGENCY })
            propertySearchQueryModel.purpose = if (it.purpose == PurposeEnum.to_rent.slug)
                PurposeEnum.to_rent.value else
                PurposeEnum.for_sale.value
            propertySearchQueryModel.frequency = RentalFrequencyEnum.YEARLY.key
        }

        // Area unit comes from the area repository's default and results are sorted by popularity.
        propertySearchQueryModel.areaInfo =
            viewModel.areaRepository.defaultSelectedAreaUnit
        propertySearchQueryModel.sort = Configuration.POPULARITY

        // The stored query is what both fetches send and what the query observer in initObservers
        // watches.
        viewModel.setPropertySearchQueryModel(propertySearchQueryModel)

        // Order matters: the observers and the fetch both touch views that initUi assigns.
        initUi(view)

        initObservers()

        fetchAgentAndAgencyProperties()
    }

    /**
     * Shows the shimmer and hides the list and error view, then requests both lists whatever tab
     * is active. The observers decide which result is shown, so switching tabs later can still
     * find the other list already loaded. Called on creation, pull to refresh, the error retry
     * button and every query change.
     */
    private fun fetchAgentAndAgencyProperties() {
        errorViewHelper.setErrorViewVisibility(View.GONE)
        shimmerViewContainer.visibility = View.VISIBLE
        shimmerViewContainer.startShimmer()
        rvPropertySelection.visibility = View.GONE

        smartShareViewModel.fetchAgentProperties(viewModel.propertySearchQueryModel.value)
        smartShareViewModel.fetchAgencyProperties(viewModel.propertySearchQueryModel.value)
    }

    /**
     * Builds the adapter on first call only, wiring card events to the hooks below and checkbox
     * changes to the shared selection. Every call resyncs checked IDs from selectedListings, using
     * an empty set when it holds no value.
     */
    private fun getPropertySelectionAdapter(): PropertySelectionAdapter {
        if (propertySelectionAdapter == null) {
            propertySelectionAdapter = PropertySelectionAdapter(
                ArrayList(),
                currencyUtils = viewModel.currencyRepository,
                areaUtils = viewModel.areaRepository,
                onClickListener = object : ListingAdapterClickListener {
                    override fun logMorePhotosEvent(
                        propertyInfo: PropertyInfo,
                        position: Int,
                        imagePos: Int
                    ) {
                        this@SmartShareSelectPropertiesFragment.logMorePhotos(
                            propertyInfo,
                            position,
                            imagePos
                        )
                    }

                    override fun logLastImageSwipeEvent(
                        propertyInfo: PropertyInfo,
                        position: Int,
                        lastImgPosition: Int
                    ) {
                        this@SmartShareSelectPropertiesFragment.logLastImageSwipe(
                            propertyInfo,
                            position,
                            lastImgPosition
                        )
                    }

                    override fun onItemClick(
                        position: Int,
                        propertyInfo: PropertyInfo,
                        sharedView: View?,
                        sharedView2: View?,
                        currentImageIndex: Int
                    ) {
                        // Opens the detail screen only when the host BaseActivity's
                        // isAlreadyInteracted returns true for the tapped view; a host of another
                        // type yields null, which is not true, so the tap does nothing.
                        if ((activity as? BaseActivity<*, *>)?.isAlreadyInteracted(sharedView) == true) {
                            onPropertyClicked(position, propertyInfo, null)
                            // Passes a one-item list holding only this property, request code 1000
                            // and the current page number minus one, so page 1 is sent as 0.
                            PropertyDetailActivityRevision3.openActivityForResult(
                                activity!!,
                                arrayListOf(propertyInfo),
                                sharedView2,
                                1000,
                                position,
                                false,
                                null,
                                false,
                                getPropertyDetailActivityClass(),
                                currentImageIndex,
                                propertyInfo.externalID,
                                viewModel.getCurrentPageNumber() - 1,
                                false,
                                false,
                                PageNamesEnum.PAGE_SMART_SHARE.value
                            )
                        }
                    }

                    override fun onHistoryBadgeClick(
                        propertyInfo: PropertyInfo,
                        position: Int,
                        pageNamesEnum: PageNamesEnum
                    ) {
                        // Logs first, then forwards to the badge handler hook.
                        logHistoryBadgeEvent(propertyInfo, position, pageNamesEnum)
                        onDLDHistoryBadgeClick(propertyInfo, position, pageNamesEnum)
                    }

                    override fun onOffPlanBadgeClick(propertyInfo: PropertyInfo, position: Int) {
                        onOffPlanBadgeClicked(propertyInfo, position)
                    }

                    override fun onTruCheckBadgeClick(propertyInfo: PropertyInfo, position: Int) {
                        onTruCheckBadgeClicked(propertyInfo, position)
                    }

                    override fun onImageSwipe(
                        propertyInfo: PropertyInfo,
                        position: Int,
                        fatCardVariant: String,
                        imageSwipeCount: Int
                    ) {
                        onSwipeEvent(propertyInfo, position, fatCardVariant, imageSwipeCount)
                    }

                    override fun onViewedContactedBadgeClick(
                        propertyInfo: PropertyInfo?,
                        propertyQRID: String?,
                        position: Int
                    ) {
                        // The non-null assertion throws if the adapter reports this click with a
                        // null property.
                        onViewedContactedBadgeClicked(propertyInfo!!, position)
                    }
                },
                onPropertyCheckChangeListener = { propertyInfo, isAdded ->
                    smartShareViewModel.updateSelectedProperties(
                        propertyInfo,
                        isAdded
                    )
                }
            )
        }

        // Resync runs even when the adapter already existed, so a repeat call restores check marks
        // from the shared selection.
        propertySelectionAdapter?.let { adapter ->
            adapter.checkedProperties.clear()
            adapter.checkedProperties.addAll(
                smartShareViewModel.selectedListings.value?.map { it.externalID } ?: HashSet()
            )
        }

        return propertySelectionAdapter!!
    }

    private fun initUi(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener {
            activity?.onBackPressed()
        }

        rgListingType = view.findViewById(R.id.rg_listings_type)
        rbMyListings = view.findViewById(R.id.rb_my_listings)
        rbAgencyListings = view.findViewById(R.id.rb_agency_listings)
        // The initial check is set before the listener is attached, so restoring the saved tab
        // neither swaps fonts nor triggers a fetch. Any stored type other than MY_LISTINGS selects
        // the agency tab.
        rgListingType.check(
            when (smartShareViewModel.smartShareListingType) {
                SmartShareListingTypeEnum.MY_LISTINGS -> rbMyListings.id
                else -> rbAgencyListings.id
            }
        )

        // Switching tabs bolds the chosen button, records the tab in the shared view model (the
        // list observers read it) and refetches only that tab's list behind the shimmer.
        rgListingType.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                rbMyListings.id -> {
                    rbMyListings.typeface =
                        ResourcesCompat.getFont(requireContext(), R.font.empg_bold)
                    rbAgencyListings.typeface =
                        ResourcesCompat.getFont(requireContext(), R.font.empg_regular)
                    smartShareViewModel.smartShareListingType = SmartShareListingTypeEnum.MY_LISTINGS

                    errorViewHelper.setErrorViewVisibility(View.GONE)
                    rvPropertySelection.visibility = View.GONE
                    shimmerViewContainer.visibility = View.VISIBLE
                    shimmerViewContainer.startShimmer()

                    smartShareViewModel.fetchAgentProperties(viewModel.propertySearchQueryModel.value)
                }
                rbAgencyListings.id -> {
                    rbMyListings.typeface =
                        ResourcesCompat.getFont(requireContext(), R.font.empg_regular)
                    rbAgencyListings.typeface =
                        ResourcesCompat.getFont(requireContext(), R.font.empg_bold)
                    smartShareViewModel.smartShareListingType = SmartShareListingTypeEnum.AGENCY_LISTINGS

                    errorViewHelper.setErrorViewVisibility(View.GONE)
                    rvPropertySelection.visibility = View.GONE
                    shimmerViewContainer.visibility = View.VISIBLE
                    shimmerViewContainer.startShimmer()

                    smartShareViewModel.fetchAgencyProperties(viewModel.propertySearchQueryModel.value)
                }
            }
        }

        tvFilterButton = view.findViewById(R.id.tv_filters)
        tvFilterButton.setOnClickListener { openFilterFragment() }

        pullToRefresh = view.findViewById(R.id.pull_to_refresh)
        // Refresh reloads both lists; handleApiResult clears the refreshing indicator on success
        // or error.
        pullToRefresh.setOnRefreshListener { fetchAgentAndAgencyProperties() }

        shimmerViewContainer = view.findViewById(R.id.shimmer_view_container)
        rvPropertySelection = view.findViewById(R.id.rv_property_selection)
        rvPropertySelection.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Takes the adapter from getPropertySelectionAdapter, which both builds it and syncs its
        // check marks.
        rvPropertySelection.adapter = getPropertySelectionAdapter()
        appBar = view.findViewById(R.id.app_bar_layout)

        // Pull to refresh is enabled only while the app bar offset is exactly 0; any collapse
        // disables it.
        appBar.addOnOffsetChangedListener { _, verticalOffset ->
            pullToRefresh.isEnabled = verticalOffset == 0
        }

        propertyCountBottomSheet = view.findViewById(R.id.property_count_bottom_sheet)
        tvSelectedPropertyCount = view.findViewById(R.id.tv_selected_property_count)
        tvNextButton = view.findViewById(R.id.tv_next)
        // Moving on to the summary is left to the host activity.
        tvNextButton.setOnClickListener { openSmartShareSelectionSummaryFragment() }

        // The retry button on the error view reloads both lists.
        errorViewHelper?.setActionButtonListener { fetchAgentAndAgencyProperties() }
    }

    /**
     * The search page event is logged even when the host is not a SmartShareActivity and nothing
     * opens.
     */
    private fun openFilterFragment() {
        (activity as? SmartShareActivity<*>)?.openFilterFragment()
        logSmartShareSearchPageViewEvent()
    }

    private fun openSmartShareSelectionSummaryFragment() {
        (activity as? SmartShareActivity<*>)?.openSmartShareSelectionSummaryFragment()
    }

    private fun initObservers() {
        // Both lists are observed, but each result is applied only if its tab is active, so a late
        // response for the hidden tab cannot replace the visible list.
        smartShareViewModel.agentListings.observe(viewLifecycleOwner) {
            if (smartShareViewModel.smartShareListingType == SmartShareListingTypeEnum.MY_LISTINGS)
                handleApiResult(it)
        }

        smartShareViewModel.agencyListings.observe(viewLifecycleOwner) {
            if (smartShareViewModel.smartShareListingType == SmartShareListingTypeEnum.AGENCY_LISTINGS)
                handleApiResult(it)
        }

        // Reacts to every selection change: toggles the adapter's extra space flag, updates the
        // count text, animates the bottom sheet, then resyncs all check marks.
        smartShareViewModel.selectedListings.observe(viewLifecycleOwner) {
            propertySelectionAdapter?.let { adapter ->
                if (!it.isNullOrEmpty()) {
                    adapter.shouldShowSpace = true
                    adapter.notifyItemInserted(adapter.itemCount)

                    // Two or more selections use the plural string with the count, e.g. 3 gives
                    // the string filled with "3"; exactly one uses the single string.
                    tvSelectedPropertyCount.text = if (it.size > 1)
                        getString(R.string.number_properties_selected, it.size.toString())
                    else getString(R.string.single_property_selected)

                    // The slide-in runs only when the sheet was not already visible or is sliding
                    // out, so further selections just update the text.
                    if (propertyCountBottomSheet.visibility != View.VISIBLE || isSheetSlidingOut) {
                        // The flag is cleared before cancelling, so an end callback from an
                        // interrupted slide-out sees false and leaves the sheet visible.
                        isSheetSlidingOut = false
                        propertyCountBottomSheet.animation?.cancel()
                        val bottomsheetAnimation =
                            AnimationUtils.loadAnimation(context, R.anim.slide_in_up)
                        bottomsheetAnimation.duration = 500
                        bottomsheetAnimation.setAnimationListener(object :
                            Animation.AnimationListener {
                            override fun onAnimationStart(p0: Animation?) {
                                // Visibility is set when the slide-in starts so the sheet is on
                                // screen while it moves up.
                                propertyCountBottomSheet.visibility = View.VISIBLE
                            }

                            override fun onAnimationEnd(p0: Animation?) {

                            }

                            override fun onAnimationRepeat(p0: Animation?) {

                            }

                        })
                        propertyCountBottomSheet.startAnimation(bottomsheetAnimation)
                    }
                } else {
                    // A null or empty selection removes the extra space and hides the sheet.
                    adapter.shouldShowSpace = false
                    adapter.notifyItemRemoved(adapter.itemCount)

                    // Only a visible sheet is animated out; one already gone is left alone.
                    if (propertyCountBottomSheet.visibility == View.VISIBLE) {
                        propertyCountBottomSheet.animation?.cancel()
                        val bottomsheetAnimation =
                            AnimationUtils.loadAnimation(context, R.anim.slide_out_down)
                        bottomsheetAnimation.duration = 500
                        bottomsheetAnimation.setAnimationListener(object :
                            Animation.AnimationListener {
                            override fun onAnimationStart(p0: Animation?) {

                            }

                            override fun onAnimationEnd(p0: Animation?) {
                                // Hides the sheet only if no newer selection cleared the flag
                                // while the slide-out ran.
                                if (isSheetSlidingOut) {
                                    isSheetSlidingOut = false
                                    propertyCountBottomSheet.visibility = View.GONE
                                }
                            }

                            override fun onAnimationRepeat(p0: Animation?) {

                            }

                        })
                        // Set before starting so the end callback and the next selection can both
                        // see that a slide-out is under way.
                        isSheetSlidingOut = true
                        propertyCountBottomSheet.startAnimation(bottomsheetAnimation)
                    }
                }
                // Replaces the checked IDs with the new selection and rebinds every row, so check
                // marks match even for changes made on other screens.
                adapter.checkedProperties.clear()
                adapter.checkedProperties.addAll(it.map { it.externalID })
                adapter.notifyDataSetChanged()
            }
        }

        // Any new query value reloads both lists with it.
        viewModel.propertySearchQueryModel.observe(viewLifecycleOwner) {
            fetchAgentAndAgencyProperties()
        }
    }

    /**
     * Result types other than ApiError and ApiSuccess fall through both branches and change
     * nothing on screen.
     */
    private fun handleApiResult(it: ApiResult<List<PropertyInfo>>) {
        // On error the shimmer and list are hidden, the error view shows the API error, refreshing
        // stops and the property count is set to 0.
        if (it is ApiError) {
            shimmerViewContainer.visibility = View.GONE
            shimmerViewContainer.stopShimmer()
            errorViewHelper.setErrorViewVisibility(View.VISIBLE)
            errorViewHelper.setError(context, ErrorResponse.Builder(it.error).build())
            rvPropertySelection.visibility = View.GONE
            pullToRefresh.isRefreshing = false

            viewModel.setNoOfProperties(0)
        } else if (it is ApiSuccess) {
            shimmerViewContainer.visibility = View.GONE
            shimmerViewContainer.stopShimmer()
            pullToRefresh.isRefreshing = false

            //Exclude the shared ad's own property and already recommended properties
            val filteredProperties = it.data.filterNot {
                // Drops the shared ad's own property and any property already in the
                // recommendation list. Example: results A, B, C with ad A and recommendation B
                // leave only C, so the count becomes 1.
                run {
                    val isAdProperty =
                        it.externalID == smartShareViewModel.smartShare!!.adExternalID
                    val isFeatureProperty = smartShareViewModel.recommendationList.any { rec ->
                        it.externalID == rec.adExternalID
                    }

                    isAdProperty || isFeatureProperty
                }
            }

            // The reported count is of the filtered list, not the raw API result.
            viewModel.setNoOfProperties(filteredProperties.size)

            // If filtering removes everything, the no-data error shows even though the API
            // returned properties.
            if (filteredProperties.isEmpty()) {
                errorViewHelper.setErrorViewVisibility(View.VISIBLE)
                errorViewHelper.setError(
                    context,
                    ErrorResponse.Builder(ErrorResponseEnum.NO_DATA_RECEIVED).build()
                )
                rvPropertySelection.visibility = View.GONE
            } else {
                errorViewHelper.setErrorViewVisibility(View.GONE)
                rvPropertySelection.visibility = View.VISIBLE

                // Replaces the adapter's contents; the non-null assertion relies on initUi having
                // created the adapter.
                with(propertySelectionAdapter!!) {
                    this.properties.clear()
                    this.properties.addAll(filteredProperties)
                    this.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Empty default; the adapter's more-photos and last-swipe callbacks reach these hooks.
     */
    protected open fun logLastImageSwipe(
        propertyInfo: PropertyInfo,
        position: Int,
        lastImgPosition: Int
    ) {

    }

    protected open fun logMorePhotos(
        propertyInfo: PropertyInfo,
        position: Int,
        lastImgPosition: Int
    ) {

    }

    /**
     * Called just before the detail screen opens, always with a null query model.
     */
    protected open fun onPropertyClicked(
        position: Int,
        propertyInfo: PropertyInfo,
        exploreProperty: PropertySearchQueryModel?
    ) {

    }

    /**
     * Subclasses can return a subclass of the detail activity to open instead.
     */
    protected open fun getPropertyDetailActivityClass(): Class<out PropertyDetailActivityRevision3<*>> {
        return PropertyDetailActivityRevision3::class.java
    }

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

    /**
     * Fires from onViewCreated; logSmartShareSearchPageViewEvent fires when the filter opens.
     */
    protected open fun logSmartShareSelectPageViewEvent() {

    }

    protected open fun logSmartShareSearchPageViewEvent() {

    }

    protected open fun onOffPlanBadgeClicked(propertyInfo: PropertyInfo, position: Int) {

    }

    protected open fun onTruCheckBadgeClicked(propertyInfo: PropertyInfo, position: Int) {

    }

    protected open fun onSwipeEvent(
        propertyInfo: PropertyInfo,
        position: Int,
        fatCardVariant: String,
        swipeCount: Int
    ) {

    }

    protected open fun onViewedContactedBadgeClicked(propertyInfo: PropertyInfo, position: Int) {

    }

    protected open fun logSmartShareRecommendPropertiesEntryCountEvent() {

    }

    companion object {
        /**
         * Constant name that callers can use for this fragment.
         */
        const val TAG = "SmartShareSelectPropertiesFragment"
    }
}
