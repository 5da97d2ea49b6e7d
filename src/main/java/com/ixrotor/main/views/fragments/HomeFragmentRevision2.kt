/*
 * Builds the home screen in two modes, chosen by the view model's seller switch. The buyer mode
 * shows browse shortcuts, recent searches, viewed and recommended properties and news. The seller
 * mode shows a dashboard, a quota widget, an ad carousel and recent listings for a logged-in user.
 * populateSectionList fills the section list, getHomeScreenAdapter wraps it in a
 * SellerHomeScreenAdapter, and loadHomeSectionsData starts the loads for the active mode. Seller
 * data comes through chained LiveData observers (package summary, then combo or legacy packages,
 * then recent listings) and is cached on the UserViewModel, so later calls reuse it.
 * Recent-listing cards pass a PropertyActionListener with each action; it is stored so that
 * highlight, premium, detail and edit results can be reported back to the right card position.
 */
package com.ixrotor.main.views.fragments

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import callbacks.AdActivityCallback
import com.ixrotor.main.adapter.adapterViewHolder.DateRangeListener
import com.ixrotor.main.adapter.adapterViewHolder.DateRangeOption
import com.ixrotor.main.adapter.adapterViewHolder.ListingPurposeFilter
import com.ixrotor.main.adapter.adapterViewHolder.PropertyActionListener
import com.ixrotor.main.adapter.SellerHomeScreenAdapter
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.ixrotor.main.enums.HomeSectionType
import com.ixrotor.main.enums.PackageType
import com.ixrotor.main.managers.InAppUpdateManager
import com.ixrotor.main.models.SectionItem
import com.ixrotor.main.modules.propertymanagement.ui.activity.AdActivity
import com.ixrotor.main.modules.propertymanagement.ui.activity.MySubscriptionActivity
import com.ixrotor.main.scenes.home.adapters.HomeSectionAdapter
import com.ixrotor.main.scenes.intro.fragments.IntroDialogFragment
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.viewmodels.UserViewModel
import com.ixrotor.main.views.activities.home.HomeActivityRevision2
import com.ixrotor.main.views.bottomsheets.HighlightConfirmBottomSheet
import com.ixrotor.main.views.bottomsheets.HighlightConfirmListener
import com.ixrotor.main.views.bottomsheets.HighlightPackagesBottomSheet
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.MyAdLoadingActionEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.model.useraccounts.PhoneNumber
import com.talrinia.common.ui.dialog.ConfirmationDialog
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.Event
import com.talrinia.pm.model.SubscriptionPackage
import com.talrinia.pm.parsers.PropertyInfoParserBase
import com.talrinia.pm.ui.activity.AdActivityBase
import com.talrinia.pm.ui.fragment.AdManagementBaseFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.lamudi.gamoraid.R
import listeners.HomeSectionListener
import java.util.Calendar
import java.util.TimeZone
import android.text.TextUtils
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.ixrotor.main.models.AccountSubscription

/**
 * Fragment that displays home screen
 */
open class HomeFragmentRevision2 : BaseHomeFragment(), AdActivityCallback, HighlightConfirmListener {
    /**
     * Card position of the recent listing last opened, edited or sent to the premium flow; -1
     * means none. onEditPropertyActivityResult resets it to -1, and an edited-detail result falls
     * back to it when the intent carries no position.
     */
    var mSelectedPosition = -1
    /**
     * Listener of the card that last reported an action, cast from the untyped callback argument.
     * Highlight, premium, edit and delete results go back through it, so each new card action
     * replaces the target of those results.
     */
    var mRecentCardCallback: PropertyActionListener? = null
    /**
     * Ad of the card last selected or confirmed for premium. onPropertyDeleted reports this ad,
     * not the one returned by the detail screen, and onPremiumFeatureResult passes it to the
     * success callback.
     */
    private var selectedPropertyInfo: AdInfo? = null
    /**
     * Position of the card that started the highlight flow. onHighlightConfirmClick sends no
     * highlight request while it is negative.
     */
    var highlightedPosition = -1
    /**
     * When set, onPause removes it from the recycler view's pending callbacks.
     */
    var scrollingRunnable: Runnable? = null
    /**
     * Package list sheet. It is kept so that closing the confirm sheet can show it again, and so
     * that buy-now and highlight clicks can dismiss it.
     */
    private var highlightBottomSheet: HighlightPackagesBottomSheet? = null
    /**
     * Confirmation sheet for one chosen package; the highlight request in onHighlightConfirmClick
     * drives its loading state and dismissal.
     */
    private var highlightConfirmBottomsheet: HighlightConfirmBottomSheet? = null
    /**
     * Set when loadUserPackageSummary starts loadRecentListings. Further summary emissions then
     * start no second load while mRecentAdsList is still null.
     */
    var isRecentListingsLoading = false
    /**
     * A second view model from the same factory, used in this class only to log subscription and
     * highlight analytics events.
     */
    private val appBaseViewModel: AppViewModel by viewModels {
        viewModelFactory
    }

    companion object {
        /**
         * Request code passed to AdActivityBase.open when a recent listing card is edited.
         */
        private const val REQUEST_CODE_SELLER_RECENT_LISTING_CARD_EDIT_PROPERTY = 22322
    }

    /**
     * Details activity class handed to PropertyDetailsActivity.open in openPropertyDetails.
     */
    protected val propertyDetailsClass: Class<out PropertyDetailsActivity> = PropertyDetailsActivity::class.java


    /**
     * Drops the add-property section when the show_post_ad_card resource flag is false and keeps
     * every other section in its order. For example, [BROWSE_SHORTCUT, ADD_PROPERTY,
     * LEAD_MANAGEMENT_BANNER] with the flag false becomes [BROWSE_SHORTCUT,
     * LEAD_MANAGEMENT_BANNER]; with the flag true the list passes through unchanged.
     */
    override fun getHomeScreenAdapter(
        dataList: List<SectionItem>,
        viewModel: UserViewModel,
        le: LanguageEnum?,
        listener: HomeSectionListener
    ) : HomeSectionAdapter {
        val list = dataList.filter {
             !(
                     it.getSectionTypeEnum() == HomeSectionType.ADD_PROPERTY_SECTION
                             && !resources.getBoolean(R.bool.show_post_ad_card))
        }

        // filter returns a new list, and the adapter receives it cast to MutableList, not the view
        // model's dataList itself.
        return SellerHomeScreenAdapter(list as MutableList<SectionItem>, viewModel, le, listener)
    }

    /**
     * Appends to dataList without clearing it, so any entries already present stay ahead of these.
     * A logged-in seller gets six sections, dashboard first. A logged-out seller gets only
     * add-property and the lead banner. Buyer mode gets the browse shortcut, holding an empty
     * BrowseByCategoryModel, followed by the same two.
     */
    override fun populateSectionList() {
        if (this.viewModel.isSellerSwitchOn) {
            if (this.viewModel.isLoggedIn) {
                this.viewModel.dataList.add(SectionItem(HomeSectionType.SELLERS_MODE_DASHBOARD, null))
                this.viewModel.dataList.add(SectionItem(HomeSectionType.SELLERS_MODE_QUOTA_CREDIT_WIDGET, null))
                this.viewModel.dataList.add(SectionItem(HomeSectionType.SELLERS_MODE_AD_CAROUSEL, null))
                this.viewModel.dataList.add(SectionItem(HomeSectionType.SELLERS_MODE_RECENT_LISTINGS, null))
            }
            this.viewModel.dataList.add(SectionItem(HomeSectionType.ADD_PROPERTY_SECTION, null))
            this.viewModel.dataList.add(SectionItem(HomeSectionType.LEAD_MANAGEMENT_BANNER_SECTION, null))
        } else {
            this.viewModel.dataList.add(SectionItem(HomeSectionType.BROWSE_SHORTCUT_SECTION, BrowseByCategoryModel()))
            this.viewModel.dataList.add(SectionItem(HomeSectionType.ADD_PROPERTY_SECTION, null))
            this.viewModel.dataList.add(SectionItem(HomeSectionType.LEAD_MANAGEMENT_BANNER_SECTION, null))
        }
    }


    override fun onStart() {
        super.onStart()
        InAppUpdateManager.getInstance(context).registerInstallStateListener(this)
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the listener registered in onStart.
        InAppUpdateManager.getInstance(context).unregisterInstallStateListener()
    }



    /**
     * The back press result is whatever hideSearchPropertyByIdView returns.
     */
    override fun backPressed(): Boolean {
        return hideSearchPropertyByIdView()
    }

    /**
     * Handles two events here and hands every other event to the base class. A request failure
     * expects obj to be the message String and also hides the progress indicator.
     */
    override fun onObserve(event: ViewModelEventsEnum, intExtra: Int, obj: Any?) {
        when (event) {
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                showTopSnackBar(obj as String, com.talrinia.networking.R.color.red)
                hideProgress()
            }
            ViewModelEventsEnum.ON_INSUFFICIENT_PREMIUM_QUOTA -> {
                showInSufficientQuotaDialog()
            }
            else -> {
                super.onObserve(event, intExtra, obj)
            }
        }
    }

    /**
     * Shows the offline snackbar at the bottom while disconnected and hides it otherwise. A
     * reconnect reloads the sections with hideView true.
     */
    override fun onNetworkConnectionChanged(isNetworkConnected: Boolean) {
        showInternetErrorSnackbar(!isNetworkConnected, binding?.root, Gravity.BOTTOM, R.id.snackbar)
        if (isNetworkConnected) {
            loadHomeSectionsData(true)
        }
    }


    override fun setAddPropertyListener(shoAddProperty: Boolean) {
        super.setAddPropertyListener(shoAddProperty)
    }


    /**
     * Runs only when a view lifecycle owner can be obtained. Buyer-only observers are skipped in
     * seller mode, and the news list is observed in both modes.
     */
    override fun attachObservers() {
        this.getLifeCycleOwner()?.let {
            if (!viewModel.isSellerSwitchOn) {
                observeRecentSearches()
                observeRecentViewedProperties()
                observeBrowseByCategories(it)
                observeRecommendedProperties(it)
            }
            observeNewsList(it)
        }
    }

    override fun categorySubTypeEvent(subCategoryType: String) {
        viewModel.logBrowsePropertyTabsEvent(subCategoryType)
    }

    /**
     * Does nothing while the fragment is not added. Seller mode loads only for a logged-in user.
     * Buyer mode always loads the banner, news, categories and viewed properties, and fetches
     * recommended ids only when the adapter has none.
     */
    override fun loadHomeSectionsData(hideView:Boolean) {
        if (isAdded) {
            if (viewModel.isSellerSwitchOn) {
                if (viewModel.isLoggedIn) {
                    this.loadSellerModeHomeSectionData(hideView)
                    this.loadJournalInfo()
                }
            } else {
                this.showEmptyHomeScreenBanner()
                this.loadJournalInfo()
                this.loadBrowseByCategories()
                this.loadViewedPropertiesById()
                // The adapter returns untyped data. Anything that is not a List counts as null, so
                // a null adapter, a missing list or an empty list all trigger
                // loadRecommendedPropertiesIds.
                if (this.adapter?.getDataList(HomeSectionType.RECOMMENDED_PROPERTIES_SECTION).let {
                        if(it is List<*>){
                            it
                        }else{
                            null
                        }}.isNullOrEmpty()){
                    this.loadRecommendedPropertiesIds()
                }
            }
        }
    }

    /**
     * The confirm sheet shows loading first; the request is made only for a non-negative
     * highlightedPosition. When the response arrives, loading stops and the sheet closes whatever
     * the status. Success calls onHighlightSuccess. Any other status calls onHighlightFailed and
     * shows the message, if present, in a red top snackbar.
     */
    override fun onHighlightConfirmClick(packageToApply: SubscriptionPackage, listingID: String) {
        highlightConfirmBottomsheet?.toggleLoading(true)
        if(highlightedPosition<0) return
        this.viewModel
            .highlightProperty(packageToApply.highlightDuration,listingID)
            ?.observe(this.viewLifecycleOwner) { resource ->
                highlightConfirmBottomsheet?.toggleLoading(false)
                highlightConfirmBottomsheet?.dismiss()
                // highlightedPosition is read again when the result arrives, not captured when the
                // request started.
                if (resource.status == Status.SUCCESS && highlightedPosition>=0) {
                    mRecentCardCallback?.onHighlightSuccess(highlightedPosition,packageToApply)

                } else {
                    if (highlightedPosition>=0){
                        mRecentCardCallback?.onHighlightFailed(highlightedPosition,packageToApply,resource)
                    }
                    resource.message?.let { showTopSnackBar(it, com.talrinia.networking.R.color.red) }
                }
            }



    }

    /**
     * After base setup, starts an in-app update check whose priority comes from the remote config
     * key in_app_update_priority, registers for install state, starts watching the search query
     * and may show the seller intro.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Initialise in app update if needed
        InAppUpdateManager.getInstance(context).checkForUpdate(
            activity,
            viewModel.preferenceHandler,
            viewModel.firebaseRemoteConfig()
                .getLong("in_app_update_priority"),
            viewModel.firebaseEventsRepository
        )
        InAppUpdateManager.getInstance(context).registerInstallStateListener(this)
        getPropertySearchQuery()
        showIntroductorySlides()
    }

    /**
     * The shown flag is saved before the dialog is built. The slider therefore appears at most
     * once while isSellerIntroSliderShown stays true, even if no activity is attached at that
     * moment.
     */
    private fun showIntroductorySlides() {
        if ((viewModel as UserViewModel).isSellerSwitchOn && viewModel.isLoggedIn && !viewModel.isSellerIntroSliderShown) {
            viewModel.setSellerIntroSliderShown(true)
            activity?.let {
                IntroDialogFragment.newInstance()
                    .show(it.supportFragmentManager, "IntroductorySlider")
            }
        }
    }

    /**
     * For a logged-in seller the search bar logs an event and opens My Properties filtered to
     * active listings; otherwise the base search behaviour applies.
     */
    override fun onSearchTextextClick(v: View?) {
        if (viewModel.isSellerSwitchOn && viewModel.isLoggedIn) {
            viewModel.logSellerMyPropertiesSearchFilterEvent(InteractedFromEnums.HOMESCREEN.interactedFrom)
            this.launchMyProperties(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE)
        } else {
            super.onSearchTextextClick(v)
        }
    }


    /**
     * Switches the header between layouts. A logged-in seller gets the my-properties search hint,
     * a hidden buy/rent segment, a visible seller heading and the _180sdp toolbar height. Everyone
     * else gets the reverse with _205sdp. tvSearch is looked up in the views argument, while
     * tv_seller_head comes from the fragment's own view.
     */
    override fun resolveSellerMode(views: View?) {
        if (isAdded && activity != null) {
            if (viewModel.isSellerSwitchOn && viewModel.isLoggedIn) {
                views?.findViewById<TextView>(R.id.tvSearch)?.text = this.getString(R.string.str_search_my_properties)
                this.segBuyRent?.visibility = View.GONE
                this.collapsingToolbarLayout?.layoutParams = AppBarLayout.LayoutParams(
                    AppBarLayout.LayoutParams.MATCH_PARENT,
                    this.getResources().getDimension(com.talrinia.locations.R.dimen._180sdp).toInt()
                )
                this.getView()?.findViewById<TextView>(R.id.tv_seller_head)?.visibility = View.VISIBLE
            } else {
                views?.findViewById<TextView>(R.id.tvSearch)?.text = this.getString(R.string.search_properties)
                this.segBuyRent?.visibility = View.VISIBLE
                this.collapsingToolbarLayout?.layoutParams = AppBarLayout.LayoutParams(
                    AppBarLayout.LayoutParams.MATCH_PARENT,
                    this.getResources().getDimension(com.talrinia.locations.R.dimen._205sdp).toInt()
                )
                this.getView()?.findViewById<TextView>(R.id.tv_seller_head)?.visibility = View.GONE
            }
        }
    }

    /**
     * Each non-null query emitted while the view lives has its area unit marked as selected and is
     * kept as lastPropertySearchQueryModel; null emissions are ignored.
     */
    private fun getPropertySearchQuery() {
        this.viewModel.propertySearchQuery?.observe(this.getViewLifecycleOwner(), object : Observer<PropertySearchQueryModel?> {
            override fun onChanged(q: PropertySearchQueryModel?) {
                if (q != null) {
                    q.setAreaUnitSelected(true)
                    (viewModel as UserViewModel).lastPropertySearchQueryModel = q
                }
            }
        })
    }

    /**
     * mLoadRecentListings acts as a one-shot request. In seller mode it triggers a recent listings
     * reload and is cleared. In buyer mode it stays set until a resume in seller mode.
     */
    override fun onResume() {
        super.onResume()
        if (this.viewModel.mLoadRecentListings && this.viewModel.isSellerSwitchOn) {
            this.loadRecentListings()
            this.viewModel.mLoadRecentListings = false
        }
    }

    /**
     * Seller mode loads no offline sections.
     */
    override fun loadOfflineHomeScreenSection() {
        if (!viewModel.isSellerSwitchOn) {
            super.loadOfflineHomeScreenSection()
        }
    }


    /**
     * Needs a view lifecycle owner. The package summary loads only when the adapter reports it as
     * not loaded; a null adapter skips it. Dashboard stats also need the flag, seller mode and a
     * login, and they use the dashboard holder's current date and purpose filters and dates.
     */
    fun loadSellerModeHomeSectionData(isHomeChangeUpdateDashBoard: Boolean) {
        val lifeCycleOwner = getLifeCycleOwner()
        if (lifeCycleOwner != null) {
            if (this.adapter?.isUserPackageSummaryLoaded() == false) {
                loadUserPackageSummary()
            }
            if (isHomeChangeUpdateDashBoard && viewModel.isSellerSwitchOn && viewModel.isLoggedIn) {
                this.adapter?.let {
                    // getHomeScreenAdapter in this class builds a SellerHomeScreenAdapter, and
                    // this cast relies on that.
                    val sellerAdapter = it as SellerHomeScreenAdapter
                    // Dashboard stats are only requested when none were loaded yet
                    if (sellerAdapter.sellerDashboardViewHolder?.mStatsResponse == null) {
                        onLoadSellerDashboardContent(
                            sellerAdapter.sellerDashboardViewHolder?.mDateSelectorEnum,
                            sellerAdapter.sellerDashboardViewHolder?.mPurposeSelectorEnum,
                            sellerAdapter.sellerDashboardViewHolder?.mStartDate,
                            sellerAdapter.sellerDashboardViewHolder?.mEndDate
                        )
                    }
                }
            }
        }
    }

    /**
     * Null filters keep the view model's earlier selection. The start and end dates are always
     * overwritten, even with null. Non-null filters must be a ListingPurposeFilter and a
     * DateRangeOption, or the casts fail.
     */
    override fun onLoadSellerDashboardContent(
        dateSelectorEnum: Any?,
        purposeSelectorEnum: Any?,
        startDate: String?,
        endDate: String?
    ) {
        if (purposeSelectorEnum != null) {
            viewModel.purposeSelectorEnum = purposeSelectorEnum as ListingPurposeFilter
        }
        if (dateSelectorEnum != null) {
            viewModel.dateSelectorEnum = dateSelectorEnum as DateRangeOption
        }
        viewModel.statsStartDate = startDate
        viewModel.statsEndDate = endDate
        loadSellerDashboardContent()
    }

    /**
     * viewLifecycleOwner throws when the fragment has no view. The exception is printed and null
     * is returned, and every caller skips its load on null.
     */
    private fun getLifeCycleOwner(): LifecycleOwner? {
        return try {
            viewLifecycleOwner
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Requires a logged-in user and a view owner. On success with data, the stats are stored in
     * mStatsResponse and package details are attached next. On error with earlier stats present,
     * populateDummyChartDataPoints runs on them and the dashboard is refreshed with the flag true.
     * An error with no earlier stats changes nothing.
     */
    private fun loadSellerDashboardContent() {
        if (this.viewModel.getAppUserManager().getLoginUser() != null) {
            val lifeCycleOwner = this.getLifeCycleOwner()
            if (lifeCycleOwner != null) {
                (viewModel as UserViewModel)
                    .getListingStats(requireContext(), false)
                    .observe(lifeCycleOwner) { resource ->
                        if (resource?.status === Status.SUCCESS) {
                            if (resource.data != null) {
                                (viewModel as UserViewModel).mStatsResponse.setValue(resource.data)
                                if ((viewModel as UserViewModel).mStatsResponse.getValue() != null) getPackageDetails(lifeCycleOwner)
                            }
                        } else if (resource?.status === Status.ERROR
                            && (viewModel as UserViewModel).mStatsResponse.getValue() != null) {
                            (viewModel as UserViewModel).populateDummyChartDataPoints((viewModel as UserViewModel).mStatsResponse)
                            (this.adapter as SellerHomeScreenAdapter).updateSellersDashboardStatsData((viewModel as UserViewModel).mStatsResponse.getValue(), true)
                        }
                    }
            }
        }
    }

    /**
     * Uses the cached mPackageDetails when present. Otherwise it requests the package summary and,
     * on success with data, attaches the result to the stats without storing it in
     * mPackageDetails. Both paths refresh the dashboard with the flag false.
     */
    private fun getPackageDetails(lifeCycleOwner: LifecycleOwner) {
        if ((viewModel as UserViewModel).mPackageDetails.value == null) {
            (viewModel as UserViewModel).getPackageSummary().observe(lifeCycleOwner) { resource ->
                if (resource?.status == Status.SUCCESS && resource.data != null) {
                    (viewModel as UserViewModel).mStatsResponse.value?.packageDetails = resource.data
                    (this.adapter as SellerHomeScreenAdapter).updateSellersDashboardStatsData((viewModel as UserViewModel).mStatsResponse.value, false)
                }
            }
        } else {
            (viewModel as UserViewModel).mStatsResponse.value?.packageDetails = (viewModel as UserViewModel).mPackageDetails.value
            (this.adapter as SellerHomeScreenAdapter).updateSellersDashboardStatsData((viewModel as UserViewModel).mStatsResponse.value, false)
        }
    }

    /**
     * On success with data, caches the package details, copies them onto any loaded stats, updates
     * hasQuota and refreshes the quota widget. It then fills the recent listings widget from the
     * cached list, or starts a single load when there is none.
     */
    private fun loadUserPackageSummary() {
        if (this.viewModel.getAppUserManager().getLoginUser() != null) {
            val lifeCycleOwner = this.getLifeCycleOwner()
            if (lifeCycleOwner != null) {
                (this.viewModel as UserViewModel).getPackageSummary().observe(lifeCycleOwner) { p0 ->
                    if (p0?.status == Status.SUCCESS) {
                        val packageDetails = p0.data
                        if (packageDetails != null) {
                            (viewModel as UserViewModel).mPackageDetails.value = p0.data
                            (viewModel as UserViewModel).mStatsResponse.value?.packageDetails = (viewModel as UserViewModel).mPackageDetails.value
                            val listingDetails = (viewModel as UserViewModel).mPackageDetails.value?.listingDetails
                            // Only a positive remainingQuantity sets hasQuota. For example 3 sets
                            // it to true, while 0 leaves whatever value it had before.
                            if (listingDetails != null && listingDetails.remainingQuantity > 0) {
                                viewModel.hasQuota = true
                            }
                            (this@HomeFragmentRevision2.adapter as SellerHomeScreenAdapter).updateQuotaCreditWidgetData(packageDetails)

                            if ((viewModel as UserViewModel).mRecentAdsList == null) {
                                if (!isRecentListingsLoading) {
                                    loadRecentListings()
                                    isRecentListingsLoading = true
                                }
                            } else {
                                (viewModel as UserViewModel).mRecentAdsList?.apply {
                                    this@HomeFragmentRevision2.adapter?.updateRecentListingsWidget(this,viewModel.hasQuota,true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes sure packages are known before listings are fetched. With combo packages cached, it
     * fetches at once. Otherwise it loads them: a non-empty result is cached and followed by the
     * fetch. An empty result falls back to legacy subscription packages when none are stored, and
     * fetches after they load successfully. A combo request that does not succeed ends the chain
     * without a fetch.
     */
    private fun loadRecentListings() {
        if (this.viewModel.getAppUserManager().getLoginUser() != null) {
            val lifeCycleOwner: LifecycleOwner? = getLifeCycleOwner()
            if (lifeCycleOwner != null) {
                if ((viewModel as UserViewModel).comboPackages.isEmpty()) {
                     (viewModel as UserViewModel).loadUserComboPackages().observe(lifeCycleOwner) { p0 ->
                         if (p0?.status === Status.SUCCESS) {
                             if (!p0.data.isNullOrEmpty()) {
                                 (this.viewModel as UserViewModel).comboPackages = p0.data?.toMutableList() as java.util.ArrayList<SubscriptionPackage>
                             }
                             if (!p0.data.isNullOrEmpty()) {
                                 this.fetchRecentListings()
                             } else {
                                 if (viewModel.legacyUserSubscription == null) {
                                    (this.viewModel as UserViewModel).loadLegacySubscriptionPackages().observe(lifeCycleOwner) { legacyResource ->
                                        if (legacyResource?.status == Status.SUCCESS) {
                                            this.fetchRecentListings()
                                        }
                                    }
                                } else this.fetchRecentListings()
                            }
                        }
                    }
                } else this.fetchRecentListings()
            }
        }
    }

    /**
     * Results come wrapped in Event and are read with getContentIfNotHandled, so a value delivered
     * again to a new observer is skipped. Success with a non-empty list caches it and fills the
     * widget. Success with an empty list changes nothing. NO_DATA_FOUND clears the widget. Feature
     * groups, later passed to the parser when a card opens, are requested only if not cached.
     */
    fun fetchRecentListings() {
        val lifeCycleOwner: LifecycleOwner? = getLifeCycleOwner()
        if (lifeCycleOwner != null) {
            (viewModel as UserViewModel).fetchRecentListings()
                ?.observe(lifeCycleOwner) { event ->
                    val p = event.getContentIfNotHandled() ?: return@observe
                    if (p.status == Status.SUCCESS) {
                        if (!p.data.isNullOrEmpty()) {
                            (viewModel as UserViewModel).mRecentAdsList = p.data
                            (viewModel as UserViewModel).mRecentAdsList?.apply {
                                this@HomeFragmentRevision2.adapter?.updateRecentListingsWidget(this,viewModel.hasQuota,true)
                            }
                        }
                    } else if (p.status == Status.NO_DATA_FOUND) {
                        this.adapter?.updateRecentListingsWidget(null,false,false)
                    }
                }
            val i = (viewModel as UserViewModel).mFeaturesWithGroup
            if (i == null) {
                val resturedFeaturedList = (viewModel as UserViewModel).getFeaturesWithGroupByTypeIdAPI()
                resturedFeaturedList?.observe(this.viewLifecycleOwner, object : Observer<Event<Resource<List<FeaturesWithGroup>>>> {
                    override fun onChanged(resourceEvent: Event<Resource<List<FeaturesWithGroup>>>) {
                        // Destructures the Resource into status and list. An already handled event
                        // returns from onChanged without changes.
                        val (status, list) = resourceEvent.getContentIfNotHandled() ?: return
                        if (status == Status.SUCCESS) {
                            (viewModel as UserViewModel).mFeaturesWithGroup = list
                        }
                    }
                })
            }
        }
    }


    /**
     * Records the position, the ad and the card listener first, so even a deleted ad, which opens
     * nothing, becomes the selection. Otherwise the ad is converted to a PropertyInfo using the
     * current language, the property type found by type id and the cached feature groups. A share
     * URL is attached, detail is marked available, and the details screen opens. The click event
     * is logged after the open attempt.
     */
    override fun onRecentPropertyItemSelected(
        info: AdInfo?,
        position: Int,
        thumbIv: ImageView,
        itemView: View,
        callback: Any
    ) {
        this.mSelectedPosition = position
        this.selectedPropertyInfo = info
        mRecentCardCallback = callback as PropertyActionListener
        if(info?.apiStatus == ApiStatusEnum.DELETED) return

        val apiStrategyParser = PropertyInfoParserBase()
        val parsedPropertyInfo = apiStrategyParser.parseAdObjectToStratApi(
            requireContext(),
            this.viewModel.preferenceHandler,
            this.viewModel.areaRepository,
            info,
            Configuration.getLanguageEnum(this.viewModel.preferenceHandler).value,
            this.viewModel.propertyTypeUtils.propertyTypesMap.get(
                info?.typeId.toString()
            ) as PropertyTypeInfo?,
            false,
            null,
            (viewModel as UserViewModel).mFeaturesWithGroup
        )

        parsedPropertyInfo!!.setPropertyShareUrl((viewModel as UserViewModel).getSharePropertyUrl(info,
            (viewModel as UserViewModel).mFeaturesWithGroup, parsedPropertyInfo))
        // Marks the converted info as detail-ready before it is handed to the details screen.
        parsedPropertyInfo.isDetailAvailable = true
        if (activity != null && info != null) {
            openPropertyDetails(parsedPropertyInfo, info, thumbIv,position)
        }
        this.viewModel.publishPropertyOperationsEvent(
            FirebaseEventsEnums.MY_PROPERTY_CLICK,
            "property_details",
            info,
            null)
    }

    /**
     * Ignores results without an AdInfo extra. reload_my_properties true reloads the whole recent
     * list; otherwise the returned ad alone is passed to the widget update.
     */
    override fun onPostAdActivityResult(data: Intent) {
        val info = data.getParcelableExtra<AdInfo>("AdInfo")
        if (info != null) {
            if (data.getBooleanExtra("reload_my_properties", false)) {
                loadRecentListings()
            } else {
                this@HomeFragmentRevision2.adapter
                    ?.updateRecentListingsWidget(
                        info,viewModel.hasQuota,true)
            }
        }
    }

    /**
     * Like the post-ad result, but without a reload the edited ad goes to the stored card listener
     * at mSelectedPosition. The position is then reset to -1 in every case, so the next edit must
     * set it again.
     */
    override fun onEditPropertyActivityResult(data: Intent) {
        val info = data.getParcelableExtra<AdInfo>("AdInfo")
        if (info != null) {
            if (data.getBooleanExtra("reload_my_properties", false)) {
                loadRecentListings()
            } else {
                mRecentCardCallback?.onEditProperty(mSelectedPosition,info)
            }
        }
        mSelectedPosition = -1
    }

    /**
     * The sheet is opened before its packages are set; they arrive at once from the cache or when
     * the fetch returns.
     */
    private fun startHighlightFlow(adInfo: AdInfo) {
        (viewModel as UserViewModel).logHighlightCTATapEvent(adInfo)
        openHighlightBottomSheet(adInfo)
        setHighlightPackagesToBottomSheet()
    }

    /**
     * Handles only RESULT_OK with request code 12, the code openPropertyDetails uses; a null
     * intent is dropped. Every other result goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 12) {
            if (intent != null) {
                onPropertyDetailOnActivityResult(intent)
            }
        } else super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Dispatches on performedOperation. The intent must carry a String performedOperation and an
     * AdInfo, or the casts fail; propertyInfo and listing_position_key are optional. An unknown
     * operation does nothing.
     */
    fun onPropertyDetailOnActivityResult(data: Intent) {
        val performedOperation: String =  data.extras?.get("performedOperation") as String
        val propertyInfo = data.extras?.get("propertyInfo")
        val adInfo = data.extras?.get("AdInfo") as AdInfo
        val position = data.extras?.get("listing_position_key")
        when (performedOperation) {
            // An inactive status is reported to the card as a deletion at the returned position;
            // without a position nothing happens.
            PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE -> {
                position?.let {
                    onPropertyDeleted(getString(R.string.lbl_deleted_successfully), it as Int,-1)
                }
            }
            "highlighted" -> {
                // Both the returned PropertyInfo and position are required to update the
                // highlighted card.
                if(propertyInfo!=null && position!=null){
                    updatePropertyAdProduct(position as Int,propertyInfo as PropertyInfo,adInfo)
                }
            }
            // Copies the result extras into the activity's intent and switches to My Properties
            // with the returned default status. The host must be HomeActivityRevision2 for this
            // cast. The card is then reloaded or updated, and mSelectedPosition is used when no
            // position was returned.
            PropertyStatusBaseHelper.PROPERTY_STATUS_EDITED -> {
                activity?.intent?.putExtras(data)
                (activity as HomeActivityRevision2).openMyPropertiesFragment(
                    data.getStringExtra("default_property_status"))
                if (data.getBooleanExtra("reload_my_properties", false)) {
                    loadRecentListings()
                } else {
                    mRecentCardCallback?.onEditProperty(if (position == null) mSelectedPosition else position as Int,adInfo)
                }
            }
        }
    }

    /**
     * Only the position is used; the status text and product id play no part. Nothing happens when
     * no ad is selected.
     */
    private fun onPropertyDeleted(propertyDeleteStatus: String, position : Int,productId:Int) {
        selectedPropertyInfo?.let {
            mRecentCardCallback?.onDeletedProperty(position, it)
        }
    }

    private fun updatePropertyAdProduct(position : Int,propertyInfo : PropertyInfo,adInfo: AdInfo?){
        mRecentCardCallback?.onHighlightedFromDetail(position, propertyInfo, adInfo)
    }

    /**
     * Without an attached activity the sheet stays null and show is skipped. The sheet gets the
     * saved language and this fragment as its listener.
     */
    private fun openHighlightBottomSheet(adInfo: AdInfo){
        highlightBottomSheet = this@HomeFragmentRevision2.activity?.let {
            HighlightPackagesBottomSheet(it,adInfo,viewModel.preferenceHandler.getLanguage(),this,true)
        }
        highlightBottomSheet?.show()
    }

    /**
     * With no cached combo packages it fetches them. On success, getHighlightPackagesOrAddDummy
     * fills highightComboPackages and the result goes to the sheet; on error the message is shown.
     * With a cache, the same step runs on the cached list at once.
     */
    private fun setHighlightPackagesToBottomSheet(){
        if((viewModel as UserViewModel).comboPackages.isEmpty()){
            (viewModel as UserViewModel).fetchComboPackages().observe(viewLifecycleOwner) { p0 ->
                if(p0?.status == Status.SUCCESS){
                    p0.data?.let {(viewModel as UserViewModel).getHighlightPackagesOrAddDummy(it as MutableList<SubscriptionPackage>) }
                    (viewModel as UserViewModel).highightComboPackages?.let {
                        highlightBottomSheet?.setPackagesData(it)
                    }
                }
                else if(p0?.status == Status.ERROR){
                    p0.message?.let { showTopSnackBar(it,com.talrinia.networking.R.color.red) }
                }
            }
        }else{
            (viewModel as UserViewModel).getHighlightPackagesOrAddDummy((viewModel as UserViewModel).comboPackages as MutableList<SubscriptionPackage>)
            (viewModel as UserViewModel).highightComboPackages?.let {
                highlightBottomSheet?.setPackagesData(it)
            }
        }
    }



    /**
     * Shows nothing when no activity is attached.
     */
    fun showTopSnackBar(message:String,color:Int){
        activity?.let{
            AppAlerts.showSnackBarWithoutAction(binding?.root,activity,message,color,Gravity.TOP)
        }
    }

    /**
     * The title follows the direction: featuring shows the premium confirmation title, unfeaturing
     * shows the remove-featured title. Only the positive button continues.
     */
    private fun startPremiumFlow(isFeatured: Boolean, propertyInfo: AdInfo,i: Int) {
        val dialog = ConfirmationDialog(activity, getString(if (isFeatured)
            R.string.premium_confirmation_title else R.string.title_remove_featured_status),
            object : ConfirmationDialog.ConfirmationDialogCallBack {
                override fun onDialogPositiveButtonResponse() {
                    confirmMarkFeatured(isFeatured,propertyInfo,i)
                }

                override fun onDialogNegativeButton() {

                }
            })
        dialog.show()
    }

    /**
     * Tells the card about the confirmation before the request, with the ad's loading action set
     * to FEATURED or FEATURED_REMOVE. The request passes "p" when featuring and "b" when removing.
     * Success calls onPremiumActionSuccess; an error calls onFeatureErrorResponse and shows the
     * message.
     */
    fun confirmMarkFeatured(isFeatured: Boolean, propertyInfo: AdInfo, i: Int) {
        this.selectedPropertyInfo = propertyInfo
        propertyInfo.setMyAdLoadingActionEnum(if (isFeatured) MyAdLoadingActionEnum.FEATURED else MyAdLoadingActionEnum.FEATURED_REMOVE)
        mRecentCardCallback?.onFeaturePremiumConfirmed(i,propertyInfo)
        (viewModel as UserViewModel).makeProduct(propertyInfo.getPropertyId(),"", 49, null, if (isFeatured) "p" else "b")?.observe(
            viewLifecycleOwner) { resource ->
            if (resource?.status == Status.SUCCESS) {
                mRecentCardCallback?.onPremiumActionSuccess(i, propertyInfo)
            } else if (resource?.status == Status.ERROR) {
                mRecentCardCallback?.onFeatureErrorResponse(i, isFeatured)
                resource.message?.let { showTopSnackBar(it, com.talrinia.networking.R.color.red) }
            }
        }
    }


    /**
     * Needs a context. Only a true answer from the dialog opens My Subscription, using the
     * subscription URL with webview=1 and request code 215.
     */
    private fun showInSufficientQuotaDialog() {
        if (context != null) {
            AppAlerts.showInSufficientPremiumDialog(context) { aBoolean ->
                if (aBoolean) {
                    MySubscriptionActivity.open(
                        this, this.getString(R.string.lbl_nav_my_subscription), this
                            .getString(R.string.STR_USER_SUBSCRIPTION_URL)+"?webview=1", 215
                    )
                }
            }
        }
    }


    private fun loadJournalInfo() {
        this.setupLatestNews()
    }

    /**
     * Closes the packages sheet, logs the subscription open event with the comma-separated listing
     * packages, then opens My Subscription the same way the quota dialog does.
     */
    override fun onBuyNowClick(listingID: String) {
        highlightBottomSheet?.dismiss()
        appBaseViewModel.logMySubscriptionOpenEvent(InteractedFromEnums.SELLER_MODE_RECENT_LISTINGS.interactedFrom,
            (viewModel as UserViewModel).getCommaSeperatedListingPackages(PackageType.LISTING.value),listingID,null)
        MySubscriptionActivity.open(
            this, this.getString(R.string.lbl_nav_my_subscription), this
                .getString(R.string.STR_USER_SUBSCRIPTION_URL)+"?webview=1", 215
        )
    }

    /**
     * interactedFromMySubscriptipon is used once: logged with the ad, then cleared to null.
     */
    override fun logMySubscriptonScreenView(adInfo: AdInfo?) {
        appBaseViewModel.logMySubscriptionOpenEvent(viewModel.interactedFromMySubscriptipon,
            viewModel.commaSeperatedHighlightPackages,adInfo?.propertyId,adInfo)
        viewModel.interactedFromMySubscriptipon = null
    }

    /**
     * The packages sheet is only dismissed, not dropped, so onConfirmBottomsheetClose can show it
     * again. Without a context the confirm sheet stays null and nothing is shown.
     */
    override fun onHighlightClick(
        subscriptionPackage: SubscriptionPackage,
        listingID: String,
        highlighted: Boolean
    ) {
        highlightBottomSheet?.dismiss()
        appBaseViewModel.logHighlightButtonPressedEvent(subscriptionPackage.highlightDuration.toString(),
        listingID,viewModel.commaSeperatedHighlightPackages,InteractedFromEnums.SELLER_MODE_RECENT_LISTINGS.interactedFrom)
        highlightConfirmBottomsheet = this.context?.let {
            HighlightConfirmBottomSheet(it,this,subscriptionPackage,listingID,highlighted)
        }
        highlightConfirmBottomsheet?.show()
    }

    /**
     * Closing the confirmation returns the user to the kept package list.
     */
    override fun onConfirmBottomsheetClose() {
        highlightConfirmBottomsheet?.dismiss()
        highlightBottomSheet?.show()
    }

    override fun onOpenDateRangePicker(
        listenr: Any,
        startDate: String?,
        endDate: String?
    ) {
        // The listener arrives untyped and must be a DateRangeListener.
        showDatePicker(listenr as DateRangeListener,startDate,endDate)
    }

    /**
     * The lowest selectable day is built from the current UTC time with the day set to 6 and the
     * month index set to 2. Calendar months count from zero, so index 2 is March. If that day is
     * still ahead in the current year, the previous year is used, and the current time of day is kept.
     */
    private fun showDatePicker(callBack: DateRangeListener, startDate1: String?, endDate1: String?){

        ///MinDate
        val limitCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        limitCal.set(Calendar.DATE, 6)
        limitCal.set(Calendar.MONTH, 2)
        if (limitCal.timeInMillis > System.currentTimeMillis()) limitCal.add(Calendar.YEAR, -1)
        val min = limitCal.timeInMillis

        val startDate = DateUtils.convertStringTODate(startDate1, "yyyy-MM-dd")
        val startCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        startDate?.let{
            startCal.time = it
            // A parsed date moves one day forward before it becomes the selection; a string that
            // does not parse leaves the default in place.
            startCal.set(Calendar.DATE, startCal.get(Calendar.DATE) + 1)

        }
        val endDate = DateUtils.convertStringTODate(endDate1, "yyyy-MM-dd")
        val endCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        endDate?.let{
            endCal.time = it
            endCal.set(Calendar.DATE, endCal.get(Calendar.DATE) + 1)

        }

        // Combined with allOf, so a day must pass both checks: on or after min, and not later than
        // today in UTC.
        val constraintsBuilder = CalendarConstraints.Builder()
        val dateValidatorMin = DateValidatorPointForward.from(min)
        val dateValidator = DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds())
        val listValidators = ArrayList<CalendarConstraints.DateValidator>()
        listValidators.add(dateValidatorMin)
        listValidators.add(dateValidator)
        val validators = CompositeDateValidator.allOf(listValidators)
        constraintsBuilder.setValidator(validators)
        val materialDateBuilder: MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>> =
            MaterialDatePicker.Builder.dateRangePicker()

        materialDateBuilder.setTheme(R.style.style_date_picker_dialog) //apply theme

        materialDateBuilder.setTitleText(resources.getString(R.string.lbl_select_date))
        materialDateBuilder.setCalendarConstraints(constraintsBuilder.build())
        // Without a start string the range opens at the start of this month; without an end string
        // it ends at today.
        materialDateBuilder.setSelection(androidx.core.util.Pair(
            if(startDate==null) MaterialDatePicker.thisMonthInUtcMilliseconds() else startCal.timeInMillis,
            if(endDate==null)MaterialDatePicker.todayInUtcMilliseconds() else endCal.timeInMillis))
        val materialDatePicker = materialDateBuilder.build()

        activity?.supportFragmentManager?.let {
            materialDatePicker.show(it, "DatePicker")
        }
        materialDatePicker.addOnPositiveButtonClickListener { o: androidx.core.util.Pair<Long, Long>? ->
            o?.let {
                callBack.onDateSelected(it.first, it.second)
            }
        }
        // Cancelling resets the range. The dismiss listener runs whenever the dialog closes, after
        // either button too, so onResetDateRange also follows a confirmed choice.
        materialDatePicker.addOnNegativeButtonClickListener { view: View? ->
            callBack.onResetDateRange()
        }
        materialDatePicker.addOnDismissListener { dialog: DialogInterface? ->
            callBack.onResetDateRange()
        }
    }


    /**
     * The banner shows when both viewed properties and recent searches are empty. Only viewed
     * properties are observed; recent searches are read on each of those emissions, so a change in
     * searches alone does not refresh the banner.
     */
    private fun showEmptyHomeScreenBanner() {
        getLifeCycleOwner()?.let {
            val viewedPropertiesLiveData = (viewModel as UserViewModel).viewedPropertiesLiveData
            val recentSearchesLiveData = (viewModel as UserViewModel).recentSearchesLiveData
            viewedPropertiesLiveData?.observe(this.viewLifecycleOwner) { viewedProperties ->
                adapter?.updateEmptyHomeScreenBanner(
                    viewedProperties.isNullOrEmpty() && recentSearchesLiveData?.value.isNullOrEmpty())
            }
        }
    }



    /**
     * Stores the position and card listener, then ignores deleted ads. Ads still started or
     * uploading are edited from the local copy with images; with no local copy nothing opens and
     * nothing is logged. Other ads are converted as given. Conversion is observed against the
     * activity's lifecycle, not the view's.
     */
    override fun onPropertyEditClick(adInfo: AdInfo,callback: Any,position: Int) {
        this.mSelectedPosition = position
        mRecentCardCallback = callback as PropertyActionListener
        if(adInfo.apiStatus == ApiStatusEnum.DELETED) return
        if(adInfo.apiStatus == ApiStatusEnum.STARTED || adInfo.apiStatus == ApiStatusEnum.UPLOADING) {
            val mAdInfo = this.viewModel.getPropertyInfoWithImagesLocal(adInfo.id.toString()) ?: return
            val editInfoLiveData: LiveData<AdInfo?>? = (viewModel as UserViewModel).convertToEditPropertyInfo(requireActivity(),mAdInfo)
            val hostActivity = activity
            if (hostActivity != null && editInfoLiveData != null) {
                editInfoLiveData.observe(hostActivity) { adInfo1 ->
                    adInfo1!!.imagesList = mAdInfo.imagesList
                    openAddPropertyActivity(adInfo1)
                }
            }
        }else{
            val editInfoLiveData: LiveData<AdInfo?>? = (viewModel as UserViewModel).convertToEditPropertyInfo(requireActivity(),adInfo)
            val hostActivity = activity
            if (hostActivity != null && editInfoLiveData != null) {
                editInfoLiveData.observe(hostActivity) { adInfo1 ->
                    openAddPropertyActivity(adInfo1)
                }
            }
        }

        viewModel.logAdActionEvent(
            InteractedFromEnums.EDIT_PROPERTY.interactedFrom,
            adInfo,InteractedFromEnums.SELLER_MODE_RECENT_LISTINGS.interactedFrom)
    }


    /**
     * Needs an attached activity. Passes the repositories' area and currency lists, the default
     * area unit and the recent-listing edit request code.
     */
    private fun openAddPropertyActivity(adInfo: AdInfo?){
        activity?.let {
            AdActivityBase.open(
                it, adInfo,
                viewModel.areaRepository.getAreaListForAddProperty(),
                viewModel.currencyRepository.getCurrencyListForAddProperty(),
                viewModel.areaRepository.getDefaultSelectedAreaUnit(),
                true,
                REQUEST_CODE_SELLER_RECENT_LISTING_CARD_EDIT_PROPERTY,
                InteractedFromEnums.SELLER_MODE_RECENT_LISTINGS.interactedFrom,
                AdActivity::class.java
            )
        }
    }

    /**
     * Request code 12 matches the check in onActivityResult, which routes the result to
     * onPropertyDetailOnActivityResult.
     */
    private fun openPropertyDetails(info: PropertyInfo, adInfo: AdInfo, view: ImageView,position:Int){
        com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity.open(
            this,info,adInfo,view,null,AdManagementBaseFragment::class.java.canonicalName, 12,propertyDetailsClass,null,position, null)
    }

    /**
     * A null ad does nothing, and the listener is not stored either. Highlightable ads enter the
     * highlight flow with highlightedPosition set. Other ads go to the premium confirmation with
     * mSelectedPosition set, featuring when selected is true and unfeaturing otherwise.
     */
    override fun onAdFeatureActionClick(
        selected: Boolean,
        propertyInfo: AdInfo?,
        callback: Any,
        position: Int
    ) {
        val mRecentCardCallback: PropertyActionListener = callback as PropertyActionListener
        propertyInfo?.let {
            this.mRecentCardCallback = mRecentCardCallback
            if((viewModel as UserViewModel).isHighlightAbleProperty(it)) {
                this.highlightedPosition = position
                startHighlightFlow(propertyInfo)
            }else{
                mSelectedPosition = position
                startPremiumFlow(selected, propertyInfo,position)
            }

        }

    }

    override fun onClick(v: View) {
        // Only the search-by-id icon is handled.
        if (v.id == com.talrinia.locations.R.id.iv_search_by_id) {
            showHideSearchByIdView()
        }
    }

    /**
     * Assumes a logged-in user. Without a mobile number the user is asked to add one and may open
     * profile settings with request code 205. Otherwise add-property opens with request code 22225
     * in seller mode or 207 in buyer mode, and the post-ad screen view is logged.
     */
    override fun launchAddProperty() {
        val phoneNo: PhoneNumber? = viewModel.getAppUserManager().getLoginUser().profile.phoneNumber
        if (phoneNo?.mobile == null && activity != null) {
            AppAlerts.showDialogWithDualButtons(activity, getString(R.string.provide_phone_number_to_add_a_property), object
                : ConfirmationDialog.ConfirmationDialogCallBack {
                override fun onDialogPositiveButtonResponse() {
                    LoginLauncher.openProfileSettingActivity(activity, 205)
                }

                override fun onDialogNegativeButton() {}
            })
        } else {
            val requestCode = if (viewModel.isSellerSwitchOn) 22225 else 207
            activity?.let {
                (viewModel as UserViewModel).launchAddPropertyActivity(it, false, requestCode)
            }
            this.viewModel.logPostAdScreenViewEvent(null, InteractedFromEnums.HOMESCREEN.interactedFrom)
        }
    }


    /**
     * Logs the banner click, then opens listing filter search with the current query model.
     */
    override fun onStartSearchSelected() {
        viewModel.logEmptyHomeScreenBannerClicked()
        activity?.let {
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
                it, viewModel.propertySearchQueryModel,
                false, true,true,
                null,ClassNameEnum.HOME_FRAGMENT_REVISION_2.className, false,
                FlowTypeEnum.FLOW_TYPE_LISTING.value,FilterSearchActivity::class.java)
        }
    }

    /**
     * On login in buyer mode, recommended properties are requested only when the adapter has not
     * loaded them yet.
     */
    override fun onUserLoggedInStatusChanged(isLoggedIn: Boolean) {
        val adapter: HomeSectionAdapter? = this.adapter
        if (adapter != null && isLoggedIn && !this.viewModel.isSellerSwitchOn
            && !adapter.isRecommendedPropertiesAlreadyLoaded()) {
            this.loadRecommendedPropertiesIds()
        }
    }

    /**
     * Stops a pending scroll runnable so it does not run while paused.
     */
    override fun onPause() {
        super.onPause()
        if (scrollingRunnable != null) {
            this.recyclerView?.removeCallbacks(scrollingRunnable)
        }
    }

    /**
     * Search by id is off on this screen.
     */
    override fun isShowSearchById(): Boolean {
        return false
    }

    override fun onViewAllVideosSelected() {}


    /**
     * The result of making an ad premium. The analytics event describes propertyInfo, while the
     * success callback reports the selected property.
     */
    fun onPremiumFeatureResult(isFeatured: Boolean, position: Int, propertyInfo: AdInfo, result: String?) {
        // For example, isFeatured true with result "ok" gives "Premium"; isFeatured true with an
        // empty or null result, or isFeatured false, gives "Basic".
        val premium = if (isFeatured && !TextUtils.isEmpty(result)) "Premium" else "Basic"
        mRecentCardCallback?.onFeaturePremiumSuccess(
            position,
            selectedPropertyInfo!!,
            premium
        )
        // The premium event is logged only for a non-empty result, whatever isFeatured is.
        if (!TextUtils.isEmpty(result)) {
            (viewModel as UserViewModel).logSetAsPremiumEvent(
                propertyInfo.propertyId, PurposeEnum.getPurposeFromId(propertyInfo.purposeId)
                    .gaName,
                propertyInfo.location?.titleLang1, propertyInfo.adTypeInfo
                    ?.titleLang1, GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value
            )
        }
    }

    /**
     * The legacy subscription arrived: on success it is stored before recent listings are
     * fetched; any other status clears the recent listings widget.
     */
    fun onLegacySubscriptionLoaded(accountSubscriptionResource: Resource<AccountSubscription?>) {
        if (accountSubscriptionResource.status === Status.SUCCESS) {
            // The data may be null.
            viewModel.legacyUserSubscription = accountSubscriptionResource.data
            fetchRecentListings()
        } else {
            // Any non-success status clears the widget instead of fetching.
            adapter?.updateRecentListingsWidget(null, false, false)
        }
    }
}
