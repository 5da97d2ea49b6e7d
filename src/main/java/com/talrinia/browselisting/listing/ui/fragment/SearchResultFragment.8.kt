package com.talrinia.browselisting.listing.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.ConfigurationBL
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.bottomsheet.PropertySortBottomSheet
import com.talrinia.browselisting.listing.ui.dialog.PropertySortDialog
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.ui.SendEmailActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.FirstRunWizardEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.interfaces.FirstRunWizardListener
import com.talrinia.common.model.ListingRow
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.EndlessRecyclerViewScrollListener
import com.talrinia.common.util.FirstRunWizardController
import com.talrinia.common.util.Logger
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.facebook.shimmer.ShimmerFrameLayout
import com.yalantis.phoenix.PullToRefreshView
import org.greenrobot.eventbus.EventBus

open class SearchResultFragment<VM : SearchResultsViewModelBase>
    : BaseFragment<VM, ViewDataBinding>(), QuickFilterEventsListener, OnLoadPopularAreaItemData,
    UpdateUICallback {

    private var isResume: Boolean = false
    private var listingAdapter: ListingAdapter? = null
    private var mShimmerHeaderContainer: ShimmerFrameLayout? = null
    private var mShimmerViewContainer: ShimmerFrameLayout? = null
    private var pullToRefresh: PullToRefreshView? = null
    private var recyclerSearchResults: RecyclerView? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private var viewFilterAndSort: View? = null
    private var lastCount = 0
    private val listingItems: ListingRow = ListingRow()
    private var searchResultEventCallback: SearchResultEventCallback? = null
    private var positionArray = ArrayList<Int>()


    override fun onQuickFilterSelected(filter: QuickFilter?) {

        if (context == null) {
            return
        }

        // Quick filters are ignored until the query model has loaded; a null filter or an unlisted
        // enum also does nothing.
        if (this.viewModel.propertySearchQueryModel.value == null) {
            return
        }

        when (filter?.quickFilterEnum) {
            QuickFilterEnum.Location -> onLocationQuickFilterSelected()
            QuickFilterEnum.Area -> onAreaQuickFilterSelected()
            QuickFilterEnum.Price -> onPriceQuickFilterSelected()
            QuickFilterEnum.Beds -> onBedBathQuickFilterSelected(true)
            QuickFilterEnum.Baths -> onBedBathQuickFilterSelected(false)
            QuickFilterEnum.Type -> onPropertyTypeQuickFilterSelected()
            QuickFilterEnum.Sort -> openSortBottomSheet()
            QuickFilterEnum.Classification -> openClassificationFilterBottomSheet()
            else -> {
            }
        }
    }

    override fun onResetAllFilters() {
        viewModel.resetPropertySearchQueryModel(requireContext())
        viewModel.setActionBarTitle(viewModel.getPropertyText(), context)
    }

    interface SearchResultEventCallback {
        fun openAlertDialog()
        fun openLoginScreen()
        fun handleAction()
        fun setTitle(title: String)
    }

    override fun onResume() {
        super.onResume()
        mShimmerViewContainer?.startShimmer()
        mShimmerHeaderContainer?.startShimmer()

        setHeadingTextVisibility(View.VISIBLE)

        var title: String
        if (viewModel.isToAllowOpenFilter()) {
            title = getString(R.string.STR_SEARCH_RESULT)
            if (viewModel.loadRecommendedProperties()) {
                title = getString(R.string.STR_RECOMMENDED_PROPERTIES)
            }

        } else {
            val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()

            // A null list gives -1, so both a missing and an empty location list end with an empty
            // title.
            if ((propertySearchQueryModel?.locationList?.size ?: -1) > 0) {

                val str =
                    propertySearchQueryModel?.locationList?.get(0)
                        ?.getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()).value)
                title = str.toString()

            } else {
                title = ""

            }

            // In recommended mode this title replaces the location title and is also pushed to the
            // action bar.
            if (viewModel.loadRecommendedProperties()) {
                title = getString(R.string.STR_RECOMMENDED_PROPERTIES)
                viewModel.setActionBarTitle(title, context)
            }

        }
        searchResultEventCallback?.setTitle(title)
        isResume = true

    }

    open fun onSortBottomSheetSelectionChanged() {
        reInitiateRequest()
        updateQuickFilterState()
        viewModel.trackSearchInteractionForRecommendation()
    }

    open fun onSortSelectionChanged() {
        reInitiateRequest()
        viewModel.trackSearchInteractionForRecommendation()
    }

    override fun onStart() {
        super.onStart()
        // Registered on start and unregistered on stop, so events reach this fragment only while
        // it is started; the two calls have to stay paired.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        setupShimmerLayout(view)
        initUI()

        // Recommended mode loads by ids and never attaches the search query observer; openFilter
        // switches to a normal search by clearing the ids and starting that request.
        if (viewModel.loadRecommendedProperties()) {
            viewModel?.getRecommendedPropertiesIds()?.apply {
                getRecommendedPropertiesByIds(this)
            }

        } else {
            initRequest()
            addPropertySearchQueryObserver()
            viewModel.reloadRecentlyViewedProperties()
            viewModel.reloadRecentViewedStories()
        }

    }

    fun openEamilAlertOrLoginScreenFromActivity() {
        // Nothing happens when no callback is set; the resource flag picks the alert dialog over
        // the login screen.
        searchResultEventCallback?.let { callback ->
            if (requireContext().resources.getBoolean(R.bool.is_required_soft_sign_up_email_alerts)) {
                callback.openAlertDialog()
            } else {
                callback.openLoginScreen()
            }
        }
    }

    open fun openEmailActivity(propertyInfo: PropertyInfo?) {
        if (propertyInfo == null) {
            return
        }

        val ctx = context ?: return

        // The email screen opens only when a query model is available.
        viewModel.getPropertySearchQueryModel()?.let {
            SendEmailActivity.open(
                ctx, propertyInfo, it,
                viewModel.getUserManager(), MetricSourceEnum.SEARCH.value,
                propertyInfo.getEmailInquiry(context, viewModel.getStringResourceFormatter()),
                getSendEmailClassName(), GADataLayerEnums.LISTING_SCREEN.value
            )
        }
    }

    fun openFilter(view: View) {
        var activity = activity as? FilterSearchActivity
        activity?.setOpenedQuickFilter(null)
        // Without a query model nothing happens here, not even the filter button update or hiding
        // the error view.
        if (viewModel.propertySearchQueryModel.value != null) {
            (activity)?.apply {

                if (isAlreadyInteracted(view)) {
                    replaceFragment(
                        getFilterFragment(),
                        getString(R.string.STR_FILTERS), true, true
                    )
                }
            }

            showHideFilterButtons()

            if (viewModel.loadRecommendedProperties()) {
                viewModel.clearRecommendedPropertiesIds()
                initRequest()
                addPropertySearchQueryObserver()
            }
            onFilterOpened()
            errorViewHelper?.setErrorViewVisibility(View.GONE)
        }
    }

    fun openSortBottomSheet() {
        context?.let { ctx ->
            onSortBottomSheetOpened()
            val sheet = PropertySortBottomSheet(
                ctx, R.style.bottomSheetDialogTheme,
                ConfigurationBL.propertySortModelList, viewModel.getPreferenceHandler(),
                propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
            )
            sheet.setCancelable(true)
            sheet.show()

            // Runs on every dismissal, including cancel, but only a changed selection triggers a
            // new search and tracking; the callback is reset once the change is handled.
            sheet.setOnDismissListener {
                if (sheet.isSelectionChanged) {
                    onSortBottomSheetSelectionChanged()
                    sheet.resetCallback()
                    viewModel.addToFirebaseRemoteConfigForTracking()
                }
            }

        } ?: return


    }

    fun openSortDialog(view: View) {

        context?.let { ctx ->

            val dialog = PropertySortDialog(
                ctx,
                ConfigurationBL.propertySortModelList, viewModel.getPreferenceHandler(),
                propertySearchQueryModel = viewModel.propertySearchQueryModel.value
            )

            dialog.setCancelable(true)
            // Set before show() so the entry animation uses it.
            dialog.window?.attributes?.windowAnimations = R.style.dialogAnimation

            dialog.show()

            dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

            dialog.setOnDismissListener {
                if (dialog.isSelectionChanged) {
                    onSortSelectionChanged()
                    viewModel.addToFirebaseRemoteConfigForTracking()
                    // Reopening after a changed selection keeps the sort dialog on screen; it only
                    // closes for good when it is dismissed with no change.
                    openSortDialog(view)

                }
            }

        } ?: return


    }


    protected fun performPropertyFavoriteAction(
        isFavorite: Boolean?,
        position: Int
    ) {
        val adapter = listingAdapter ?: return
        // Bail out before indexing so a stale or out-of-range position from the adapter callback
        // never reaches the list; the row at a valid position is expected to be a PropertyInfo.
        if (adapter.getData() == null || position < 0 || position >= adapter.getData()!!.size) return
        val propertyInfo =
            adapter.getData()!![position] as PropertyInfo

        if (isFavorite == null) return
        // The flag is flipped before the request is sent, so the star changes at once; the
        // observer below undoes it if the request fails.
        propertyInfo.setIsFavourite(isFavorite)

        adapter.notifyItemChanged(position) // To refresh the star UI while property is favouriting.

        // Observed on the view lifecycle, so a result that arrives after the view is destroyed is
        // dropped and the star is left as set.
        viewModel.toggleFavorite(propertyInfo.externalID, isFavorite)
            .observe(viewLifecycleOwner) { isSuccess ->
                // Revert the star when the favourite request did not succeed
                if (isSuccess != true) {
                    propertyInfo.setIsFavourite(!isFavorite)
                    adapter.notifyItemChanged(position)
                }
            }
    }

    fun processNextRequest() {
        if (!viewModel.loadRecommendedProperties()) {
            // Later pages are appended; only reInitiateRequest sets the flag that replaces the
            // list.
            viewModel.setToClearLastLoadedContent(false)
            viewModel.processSearchListingsRequest()
        }

    }

    /**
     * Starts paging again from the first page: the counters, the stored positions and the scroll
     * listener state are reset, and the clear flag makes the next response replace the list
     * instead of appending to it.
     */
    fun reInitiateRequest() {
        viewModel.reloadRecentlyViewedProperties()
        viewModel.reloadRecentViewedStories()
        lastCount = 0
        positionArray.clear()
        pullToRefresh?.visibility = View.VISIBLE
        viewModel.setCurrentPropertiesCount(0)
        viewModel.setToClearLastLoadedContent(true)
        viewModel.setToClearStoriesData(true)
        viewModel.processSearchListingsRequest()
        // Scroll to the top before the endless-scroll state is reset, so the old scroll position
        // cannot request a next page of the previous results.
        recyclerSearchResults?.scrollToPosition(0)
        scrollListener?.resetState()
        viewModel.processStoriesRequest(
            resources.getBoolean(R.bool.is_stories_on_search_result_enabled),
            true
        )
    }

    protected fun setListingAdapter(listingAdapter: ListingAdapter?) {
        this.listingAdapter = listingAdapter
    }


    open fun setupShimmerLayout(view: View) {
        val viewStubShimmer = view.findViewById<ViewStub>(R.id.viewStubShimmer)
        // Inflating replaces the stub in the view tree, so a later call finds no stub, does
        // nothing and keeps the existing shimmer container.
        if (viewStubShimmer != null) {
            if (viewModel.isShowCardViewCTA()) {
                if (viewModel.loadRecommendedProperties()) {
                    viewStubShimmer.layoutResource = R.layout.layout_listing_shimmer_2
                } else {
                    viewStubShimmer.layoutResource = viewModel.getShimmerResource()
                }
            } else {
                viewStubShimmer.layoutResource = R.layout.layout_listing_shimmer_1
            }
            viewStubShimmer.inflate()
            mShimmerViewContainer =
                view.findViewById(R.id.shimmer_view_container)
        }
    }

    open fun showSnack(messageRes: Int, duration: Int) {
        // Detached fragments show no snackbar.
        val ctx: Context? = context
        ctx?.let {
            val msg = ctx.getString(messageRes)
            showSnack(msg, duration)
        }
    }

    open fun triggerTapTargetView() {
        if (activity == null) {
            return
        }

        if (viewModel.isFirstRunWizardShown(FirstRunWizardEnum.SEARCH_RESULT_SCREEN_WIZARD.value)) {
            return
        }

        // The guide shows only when it has not been shown before, the remote flag is on, data has
        // arrived and the filter fragment is not on top.
        if (!viewModel.firebaseRemoteConfig().getBoolean("show_onboarding") || !viewModel.isDataReceived()) {
            return
        }

        var activity = activity as? FilterSearchActivity
        if (activity == null || activity.isFilterFragmentOnTop()) {
            return
        }

        // Marked before the guide is shown.
        viewModel.isFirstRunTriggered("firstRunTrigger", false)
        val firstRunWizardController = FirstRunWizardController()
        firstRunWizardController.showGuideView(
            viewModel, this, viewFilterAndSort,
            viewModel.getFiltersStrings(), 1, 2, this as FirstRunWizardListener,
            FirstRunWizardEnum.FILTER_AND_SAVE_VIEW_TAG.value,
            FirstRunWizardEnum.SEARCH_RESULT_SCREEN_WIZARD.value, 500
        )
    }

    fun updateConstraintMargins(
        view: View?,
        marginValue: Int,
        setStart: Boolean,
        setEnd: Boolean
    ) {

        view?.let {
            try {
                // Throws when the parent is not a ConstraintLayout; the exception is logged and
                // the margins stay unchanged.
                val layoutParams =
                    it.layoutParams as ConstraintLayout.LayoutParams

                if (setStart) {
                    layoutParams.marginStart = marginValue
                }
                if (setEnd) {
                    layoutParams.marginEnd = marginValue
                }

                // Assigning the params back makes the view lay out again with the new margins.
                view.layoutParams = layoutParams
            } catch (exception: Exception) {
                Logger.logCrashlyticsException(exception)
            }
        }

    }


    open fun updatePropertyListing(type: String?, name: String?) {
        // The listing is reloaded and ads are recreated only when both type and name are present.
        if(type!= null && name!=null){
            reInitiateRequest()
            viewModel.createAd(context)
            viewModel.loadAds()
        }

    }

    open fun updatePropertyViewedStatus(propertyInfo: PropertyInfo) {
        propertyInfo.setPropertyViewedStatusEnum(viewModel.getPropertyViewedStatus(propertyInfo.externalID))
        // indexOf returns -1 when the property is not in the list, and then no row is updated.
        val position: Int = listingItems.getListingData().indexOf(propertyInfo)
        if (position > -1) {
            listingAdapter?.updateDataAtPosition(position, propertyInfo)
        }
    }

}
