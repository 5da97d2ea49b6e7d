/*
 * Runs the search results screen on top of a shared filter-and-results base fragment: it supplies
 * the filter and results child fragments, shows a live result count heading, and checks filter
 * ranges before a search is saved. Lead actions (phone, SMS, WhatsApp) mark the property as
 * viewed, record a unique lead and push analytics events through a fragment-scoped AppViewModel.
 * Page-view events are sent from onResume, onHiddenChanged, returning from the filter and opening
 * the map, so the choice between list, map and new-search page names lives in triggerPageViewEvent
 * and searchResultPageView.
 */
package com.ixrotor.main.browselisting.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.utils.AnalyticsBundleUtils
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.utils.SavedIconBadgeState
import com.ixrotor.main.viewmodels.SearchResultsViewModel
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.browselisting.listing.ui.fragment.FilterFragment
import com.talrinia.browselisting.listing.ui.fragment.FilterSearchBaseFragment
import com.talrinia.browselisting.ui.LeadButton
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FirebaseScreensValue
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.lamudi.gamoraid.R

/**
 * Search screen fragment whose typed viewModel comes from the base class, while analytics and lead
 * counting go through appBaseViewModel.
 */
@Suppress("UNCHECKED_CAST")
class SearchResultsFragment : FilterSearchBaseFragment<SearchResultsViewModel>() {
    /**
     * View references are nullable because they are only bound in onViewCreated, and every use
     * goes through a safe call.
     */
    private var tvPropertyTypeTitle: TextView? = null
    private var tvResultCount: TextView? = null
    private var tvApplyFilters: TextView? = null
    /**
     * Scoped to this fragment through viewModelFactory, so it is a separate instance from the
     * typed viewModel.
     */
    private val appBaseViewModel by viewModels<AppViewModel> { viewModelFactory }
    /**
     * Lets onResume skip the page-view event on the first resume and send it on each later one.
     */
    var firstScreenLaunch = true


    override fun getFilterFragment(): Fragment = SearchFilterFragment()
    override fun getSearchResultFragment(): Fragment = BrowseSearchResultsFragment()

    /**
     * Binds views, wires the apply button and links the result count to the view model before any
     * commute reset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvPropertyTypeTitle = view.findViewById(com.talrinia.locations.R.id.title_tv)
        tvResultCount = view.findViewById(R.id.result_count_tv)

        tvApplyFilters = view.findViewById(R.id.tv_apply_filters)
        tvApplyFilters?.setOnClickListener { view -> filterApply(view) }

        // Local copy gives the observer a stable reference to the same view the field held at bind
        // time.
        val tvResultCount = tvResultCount
        tvResultCount?.let {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed. If the
            // fragment has no context, the text is set to null; otherwise the count is formatted
            // with delimiters and combined with the selected city into the heading.
            viewModel.noOfPropertiesLiveData.observe(viewLifecycleOwner, { resultCount ->
                it.text = context?.let { context ->
                    StringUtils.getDelimeterString(resultCount.toString()).let { delimeterString ->
                        viewModel.getResultHeadingTitle(
                            context,
                            delimeterString,
                            viewModel.getPropertySearchQueryModel()?.selectedCity
                        )
                    }
                }
            })
        }

        // Commute data is reset only when the screen was opened from HomeActivity and the current
        // query has commute-based search on.
        if (screenName == HomeActivity::class.java.name) {
            viewModel.getPropertySearchQueryModel()?.run {
                if (isCommuteBasedSearchEnabled)
                    viewModel.resetCommuteData()
            }
        }
    }

    override fun startLoginFlow(requestCode: Int) {
        super.startLoginFlow(requestCode)
        // Runs after the base handling and opens the login screen for a result, tagged with the
        // new-search page name.
        LoginLauncher.openLoginActivityForResult(
            this, requestCode, PageNamesEnum.PAGE_NEWSEARCH, null
        )
    }

    /**
     * With the filter panel showing, a range is rejected when its maximum is non-zero and below
     * its minimum; price min 500 with max 300 shows the snack, while max 0 skips that check. Any
     * other title saves and closes only for the revision-2 home screen, with no range check.
     */
    private fun filterApply(view: View) {
        if (getString(R.string.STR_FILTERS) == getTitleText()) {
            if (viewModel.propertySearchQueryModel.value?.priceMax != 0L &&
                (viewModel.propertySearchQueryModel.value !!.priceMin.toLong() > viewModel.propertySearchQueryModel.value!!.priceMax.toLong())
                || (viewModel.propertySearchQueryModel.value?.areaMax != 0.0 &&
                (viewModel.propertySearchQueryModel.value!!.areaMin > viewModel.propertySearchQueryModel.value!!.areaMax))
            ) {
                showSnackOnFilterFragment(getString(R.string.filter_price_area_snack_error_lbl))
            } else {
                // The search is saved first, then the filter child is looked up by its tag; if no
                // such FilterFragment exists, the safe cast leaves nothing to close.
                viewModel.saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
                (childFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS)) as? FilterFragment<*>)?.close(
                    view
                )
            }
        } else {
            if (ClassNameEnum.HOME_FRAGMENT_REVISION_2.className == screenName) {
                viewModel.saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
                (childFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS)) as? FilterFragment<*>)?.close(
                    view
                )
            }
        }
    }

    override fun openAlertDialog() {
        super.openAlertDialog()
        // The dialog reports back to this fragment and is held by the child fragment manager under
        // the "dialog_alert" tag.
        val implicitRegisterDialog = ImplicitRegisterDialog.newInstance()
        implicitRegisterDialog.setAlertDialogListener(this)
        implicitRegisterDialog.show(childFragmentManager, "dialog_alert")
    }

    override fun onListingShow() {
        super.onListingShow()

        // Page view uses the live query value, which may be null.
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_PAGE_VIEW,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            viewModel.propertySearchQueryModel.value,
            null
        )
    }

    /**
     * Order: mark viewed, bump the lead critical action count, record a CALL unique lead, push
     * PHONE_LEAD with the user's phone, then refresh the viewed status in the list.
     */
    fun onPhoneClicked(
        propertyInfo: PropertyInfo,
        propertySearchQueryModel: PropertySearchQueryModel?,
        pageNamesEnum: PageNamesEnum
    ) {

        viewModel.addToViewedProperties(propertyInfo)
        appBaseViewModel.updateLeadCriticalActionCount()
        viewModel.addPropertyForUniqueLead(
            propertyInfo, LeadButton.LeadButtonsEnum.CALL, pageNamesEnum
        )

        with(Bundle()) {
            // Stores the logged-in user's mobile number, or null when nobody is logged in or no
            // phone is set.
            putString(
                AnalyticsParamKey.USER_PHONE.value,
                viewModel.appUserManager.loginUser?.profile?.phoneNumber?.mobile
            )
            appBaseViewModel.pushEvent(
                FcmEventsEnums.PHONE_LEAD,
                pageNamesEnum,
                null,
                propertyInfo,
                GADataLayerEnums.SEARCH_RESULTS.value,
                this
            )
        }


        updateViewedStatusInListing(propertyInfo)
    }

    /**
     * Phone reveal sends PHONE_VIEW every time, and metrics are ingested only when the
     * is_ovation_enabled resource flag is true.
     */
    fun onPhoneViewed(
        propertyInfo: PropertyInfo,
        propertySearchQueryModel: PropertySearchQueryModel?,
        pageNamesEnum: PageNamesEnum
    ) {
        appBaseViewModel.pushEvent(
            FcmEventsEnums.PHONE_VIEW,
            pageNamesEnum,
            null,
            propertyInfo,
            GADataLayerEnums.SEARCH_RESULTS.value
        )

        if (resources.getBoolean(R.bool.is_ovation_enabled)) {
            viewModel.ingestMetrics(
                propertyInfo,
                MetricEntityEnum.PHONE,
                MetricSourceEnum.SEARCH,
                System.currentTimeMillis()
            )
        }
    }

    /**
     * SMS click marks viewed and sends SMS_LEAD, but does not bump the lead critical action count;
     * onSmsViewed does that.
     */
    fun onSmsClicked(
        propertyInfo: PropertyInfo,
        propertySearchQueryModel: PropertySearchQueryModel?
    ) {

        viewModel.addToViewedProperties(propertyInfo)

        with(Bundle()) {
            putString(
                AnalyticsParamKey.USER_PHONE.value,
                viewModel.appUserManager.loginUser?.profile?.phoneNumber?.mobile
            )

            // The event is tagged with the offer-detail page name, while the unique lead below
            // uses the search results page name.
            appBaseViewModel.pushEvent(
                FcmEventsEnums.SMS_LEAD,
                PageNamesEnum.PAGE_OFFER_DETAIL,
                null,
                propertyInfo,
                GADataLayerEnums.SEARCH_RESULTS.value,
                this
            )
        }


        viewModel.addPropertyForUniqueLead(
            propertyInfo, LeadButton.LeadButtonsEnum.SMS, PageNamesEnum.PAGE_SEARCH_RESULTS
        )

        updateViewedStatusInListing(propertyInfo)
    }

    fun onSmsViewed(
        propertyInfo: PropertyInfo,
        propertySearchQueryModel: PropertySearchQueryModel?
    ) {
        // Unlike the phone flow, here the critical action count is bumped when the SMS option is
        // viewed.
        appBaseViewModel.updateLeadCriticalActionCount()
        appBaseViewModel.pushEvent(
            FcmEventsEnums.SMS_VIEW,
            PageNamesEnum.PAGE_OFFER_DETAIL,
            null,
            propertyInfo
        )
    }


    /**
     * WhatsApp sends two events: WHATSAPP_VIEW with no extras, then WHATSAPP_LEAD carrying the
     * event label, the interaction source and the user phone.
     */
    fun onWhatsAppClick(
        propertyInfo: PropertyInfo,
        propertySearchQueryModel: PropertySearchQueryModel?,
        pageNamesEnum: PageNamesEnum,
        eventLabel: String?
    ) {
        appBaseViewModel.updateLeadCriticalActionCount()
        viewModel.addToViewedProperties(propertyInfo)
        appBaseViewModel.pushEvent(FcmEventsEnums.WHATSAPP_VIEW, pageNamesEnum, null, propertyInfo)
        with(Bundle()) {
            putString(AnalyticsParamKey.EVENT_UNIQUE_ID.value, eventLabel)
            putString(
                GADataLayerEnums.INTERACTED_FROM.value,
                GADataLayerEnums.SEARCH_RESULTS.value
            )
            putString(
                AnalyticsParamKey.USER_PHONE.value,
                viewModel.appUserManager.loginUser?.profile?.phoneNumber?.mobile
            )

            appBaseViewModel.pushEvent(
                FcmEventsEnums.WHATSAPP_LEAD, pageNamesEnum, null, propertyInfo, this
            )
        }


        viewModel.addPropertyForUniqueLead(
            propertyInfo, LeadButton.LeadButtonsEnum.WHATS_APP, pageNamesEnum
        )

        updateViewedStatusInListing(propertyInfo)
    }

    override fun onSavedSearchSuccess(
        savedSearchInfo: SavedSearchInfo?,
        subscriptionFrequency: String?,
        creator: Boolean,
        searchName: String
    ) {
        // Base handling runs first, then one save-search event is logged, chosen by whether the
        // new event structure is in use.
        super.onSavedSearchSuccess(
            savedSearchInfo,
            subscriptionFrequency,
            creator,
            searchName
        )

        // On successful save/update of search query
        if (appBaseViewModel.logEventUsingNewStructure()) {
            appBaseViewModel.logSearchSavedEvent()
        } else {
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EVENT_SAVE_SEARCH,
                PageNamesEnum.PAGE_SEARCH_RESULTS,
                viewModel.getPropertySearchQueryModel(),
                null,
            )
        }

        // The badge flag is shared app state and is set only when this user created the search and
        // the saved tab is not showing. The menu icon is refreshed right away only outside deep
        // links and only in a HomeActivity host.
        if (creator && !HomeActivity.IS_SAVED_TAB) {
            SavedIconBadgeState.showSavedIconBadge = true
            if (!isFromDeeplink) {
                val mainActivity = activity
                if (mainActivity is HomeActivity) {
                    mainActivity.updateSavedMenuIcon()
                }
            }
        }
    }

    override fun navigateToHome() {
        super.navigateToHome()
        val mainActivity = activity
        // A HomeActivity host switches to its home fragment and a DeeplinkSearchActivity host
        // closes itself. Any other host does nothing beyond the base behaviour.
        when (mainActivity) {
            is HomeActivity -> mainActivity.redirectToHomeFragment()
            is DeeplinkSearchActivity -> mainActivity.finish()
            else -> {
            }
        }
    }

    override fun pushImpression(
        model: PropertySearchQueryModel?, properyList: List<PropertyInfo>?,
        fromOnBoarding: Boolean
    ) {
        // Metrics get a mutable copy of the list; a null list passes null.
        viewModel.ingestMetrics(
            properyList?.toMutableList(),
            MetricSourceEnum.SEARCH,
            System.currentTimeMillis()
        )
        // Writes the current page number into the caller's model so the impression event below
        // carries it.
        model?.pageNumber = viewModel.getCurrentPageNumber()
        val params = Bundle()
        params.putBoolean("isFromOnboarding", fromOnBoarding)

        // The is_fat_card_enabled resource flag decides whether the variant or the control bucket
        // is logged, once per impression push.
        if (resources.getBoolean(R.bool.is_fat_card_enabled)) {
            appBaseViewModel.logFatCardTestEvent(GADataLayerEnums.FAT_CARD_VARIANT.value)
        } else {
            appBaseViewModel.logFatCardTestEvent(GADataLayerEnums.FAT_CARD_CONTROL.value)
        }

        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            model,
            properyList, params
        )

        // Only the first item is checked; a null or empty list skips the deal-of-the-week metrics
        // and event.
        if (properyList?.getOrNull(0)?.isDealOfTheWeek == true) {
            viewModel.ingestMetricsDOTW(
                properyList[0],
                MetricSourceEnum.SEARCH,
                System.currentTimeMillis()
            )
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EVENT_DOTW_PROPERTY_IMPRESSION,
                PageNamesEnum.PAGE_SEARCH_RESULTS,
                model,
                properyList[0]
            )
        }
    }

    /**
     * Same impression flow as pushImpression without metrics ingestion, the onboarding flag or the
     * deal-of-the-week check.
     */
    override fun pushImpressionStories(
        model: PropertySearchQueryModel?,
        properyList: List<PropertyInfo>?
    ) {
        model?.pageNumber = viewModel.getCurrentPageNumber()

        if (resources.getBoolean(R.bool.is_fat_card_enabled)) {
            appBaseViewModel.logFatCardTestEvent(GADataLayerEnums.FAT_CARD_VARIANT.value)
        } else {
            appBaseViewModel.logFatCardTestEvent(GADataLayerEnums.FAT_CARD_CONTROL.value)
        }

        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            model,
            properyList
        )
    }

    override fun onSaveClick(propertyId: String) {
        // Logs the update event only when the view model already holds saved search info.
        if (null != propertyId && null != viewModel.savedSearchInfo) {
            viewModel.logSavedSearchUpdateEvent(propertyId)
        }
    }

    /**
     * Logs only under the new event structure; the old structure has no event for this.
     */
    override fun logSaveSearchDialogOpenEvent() {
        // Save Search Dialog Open Event
        if (appBaseViewModel.logEventUsingNewStructure()) {
            viewModel.logSaveSearchTapEvent()
        }
    }

    override fun onMapSearchScreenShow() {

        // The open-screen event is sent on every map open, but the page view is skipped for
        // deep-link launches.
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_MAP_SEARCH,
            viewModel.getPropertySearchQueryModel(),
            null
        )

        viewModel.logMapViewClickEvent()
        if (!isFromDeeplink)
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EVENT_PAGE_VIEW,
                PageNamesEnum.PAGE_MAP_SEARCH,
                viewModel.propertySearchQueryModel.value,
                null
            )
    }

    /**
     * Returning from filters sends an open-screen event, re-ingests metrics for the current list
     * and, outside deep links, sends the list or map page view.
     */
    override fun actionBackOnFilter() {
        super.actionBackOnFilter()

        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            viewModel.getPropertySearchQueryModel(),
            null
        )
        viewModel.ingestMetrics(
            viewModel.getPropertyInfoList()?.toMutableList(),
            MetricSourceEnum.SEARCH,
            System.currentTimeMillis()
        )
        if (!isFromDeeplink) {
            searchResultPageView()
        }
    }

    override fun triggerPageViewEvent() {
        // With the filter on top the screen counts as a new search, so an open-screen event is
        // sent in place of a results page view.
        if (isFilterFragmentOnTop()) {
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EVENT_OPEN_SCREEN,
                PageNamesEnum.PAGE_NEWSEARCH,
                null,
                null
            )
        } else {
            searchResultPageView()
        }
    }

    /**
     * The list view sends the onboarding flag as an extra, while the map view uses the map page
     * name with no extras.
     */
    override fun searchResultPageView() {
        if (!isMapVisible()) {
            val bundle = Bundle()
            bundle.putBoolean("isFromOnboarding", isFromOnBoarding)
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EVENT_PAGE_VIEW,
                PageNamesEnum.PAGE_SEARCH_RESULTS,
                viewModel.propertySearchQueryModel.value,
                null,
                bundle
            )
        } else {
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EVENT_PAGE_VIEW,
                PageNamesEnum.PAGE_MAP_SEARCH,
                viewModel.propertySearchQueryModel.value,
                null
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again it sends a page view; hiding sends nothing.
        if (!hidden) triggerPageViewEvent()
    }


    /**
     * Forwards the onboarding visibility to the hosting HomeActivity.
     */
    override fun updateOnBoardingVisibility(visibility: Int) {
        (activity as? HomeActivity)?.let { activity ->
            activity.onBoardingVisibility = visibility
        }
    }

    /**
     * The screenName parameter shadows the fragment's own screenName; the bundle also carries the
     * current purpose slug, which may be null.
     */
    override fun logMapToggleEvent(screenName: String?) {
        viewModel.eventMapToggle(
            AnalyticsBundleUtils.createBundleMapToggle(
                FirebaseEventsEnums.PROPERTY,
                viewModel.getPropertySearchQueryModel()?.purpose?.slug,
                screenName,
                FirebaseScreensValue.search_results
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The screen-view event is logged on every resume, including the first.
        appBaseViewModel.logScreenViewEvent(PageNamesEnum.PAGE_SEARCH_RESULTS.value)

        // On the first resume, firstScreenLaunch is true, so nothing is sent and the flag turns
        // false. On later resumes a page view is sent only if this fragment type is the activity's
        // primary navigation fragment.
        if (activity?.supportFragmentManager?.primaryNavigationFragment is SearchResultsFragment && !firstScreenLaunch) {
            triggerPageViewEvent()
        }
        firstScreenLaunch = false
    }

    override fun onUserLoggedIn() {
        // Only tells the user manager that the login state changed; the rest follows from that.
        viewModel.appUserManager.onUserStateChanged()
    }

    override fun openHomeActivityWithClearStack() {
        // Passes the fragment's context as is; it can be null when detached.
        HomeActivityIntents.openWithClearStack(context)
    }

    /**
     * Returns the class token matching this fragment's generic view model type.
     */
    override fun getViewModel(): Class<SearchResultsViewModel> = SearchResultsViewModel::class.java

    override fun onSortBottomSheetSelectionChanged() {
        // Base handling runs first, so the logged sort string reflects the newly selected sort in
        // the query.
        super.onSortBottomSheetSelectionChanged()

        viewModel.logSortChangeEvent(
            viewModel.getSortString(viewModel.getPropertySearchQueryModel()?.sort)
        )
    }
}
