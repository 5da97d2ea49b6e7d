/*
 * Adapts a shared filter-and-search screen to this app. It supplies the filter fragment, the
 * result fragment and the view model class, and keeps a header that shows either an apply-filters
 * button or a property title with a result count. Deep links go through getDataFromURI. When the
 * view model can resolve a link through its API, the returned filters either open a news or
 * project screen and finish this one, or become a query model that is delivered to
 * onSearchQueryModelCreated. User actions such as calls, WhatsApp, SMS, sorting, map toggles and
 * saved searches are passed to two view models. The inherited viewModel holds the search state and
 * lead bookkeeping, and appBaseViewModel handles app-wide event logging.
 */
package com.ixrotor.main.browselisting.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.models.PropertyTileData
import com.ixrotor.main.utils.AnalyticsBundleUtils
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.utils.SavedIconBadgeState
import com.ixrotor.main.viewmodels.SearchResultsViewModel
import com.ixrotor.main.views.activities.NewsActivity
import com.ixrotor.main.views.activities.ProjectDetailActivity
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.ui.fragment.FilterFragment
import com.talrinia.browselisting.listing.ui.fragment.SearchResultFragment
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
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.google.gson.Gson
import com.lamudi.gamoraid.R

class FilterSearchActivity : com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity<SearchResultsViewModel>() {
    companion object {
        /**
         * Request codes for results coming back to this activity: REQUEST_CODE_LOGIN is used by
         * navigateToLogin, and REQUEST_CODE_PROJECTS is used when a deep link redirects to a
         * project detail screen.
         */
        const val REQUEST_CODE_LOGIN = 20
        const val REQUEST_CODE_PROJECTS = 123
    }

    /**
     * Created lazily from viewModelFactory and scoped to this activity. It is separate from the
     * inherited viewModel and is used only for screen-view, lead and saved-search event logging.
     */
    private val appBaseViewModel by viewModels<AppViewModel> { viewModelFactory }

    /*Views*/
    private var tvApplyFilters: TextView? = null
    /**
     * All header views are nullable because findViewById returns null when the current layout
     * lacks the id, so every use below goes through a safe call.
     */
    private var tvPropertyTypeTitle: TextView? = null
    private var tvResultCount: TextView? = null

    /**
     * Runs the base setup first, then looks up the header views, wires the apply button and starts
     * observing the property count.
     */
    override fun initViewes() {
        super.initViewes()
        tvPropertyTypeTitle = findViewById(com.talrinia.locations.R.id.title_tv)
        tvResultCount = findViewById(R.id.result_count_tv)
        tvApplyFilters = findViewById(R.id.tv_apply_filters)
        // The clicked view is handed on to filterApply, which passes it to FilterFragment.close.
        tvApplyFilters?.setOnClickListener { filterApply(it) }

        tvResultCount?.apply {
            // Observed with this activity as lifecycle owner, so every count update rebuilds the
            // heading. The count's string form goes through StringUtils.getDelimeterString and is
            // combined with the selected city of the current query model.
            val resultCount = viewModel.noOfPropertiesLiveData
            resultCount.observe(this@FilterSearchActivity) {
                val formattedPropertyCount = StringUtils.getDelimeterString(it.toString())
                val propertyType = viewModel.getPropertySearchQueryModel()?.selectedCity
                text = viewModel.getResultHeadingTitle(
                    this@FilterSearchActivity,
                    formattedPropertyCount,
                    propertyType
                )
            }
        }
    }

    /**
     * Has two modes, keyed on the toolbar title. In filter mode it checks the price and area
     * ranges, then saves the query and closes the filter fragment, or shows a snackbar and leaves
     * the filter open. In any other mode it acts only for the HOME_FRAGMENT_REVISION_2 screen.
     */
    private fun filterApply(view: View) {
        if (getString(R.string.STR_FILTERS) == titleText) {
            val queryModel: PropertySearchQueryModel? =
                viewModel.propertySearchQueryModel.value
            var isValid = true
            // A null or zero priceMax counts as no upper bound, so no comparison is made. For
            // example, priceMin 5000 with priceMax 3000 gives isValid false, and the snackbar is
            // shown.
            if (queryModel!!.priceMax != null && queryModel.priceMax != 0.toLong()) {
                isValid = queryModel.priceMin.toLong() <= queryModel.priceMax!!.toLong()
            }
            if (isValid) {
                // Checked only after the price passes. An areaMax of 0.0 means no upper area
                // limit, so only a nonzero maximum is compared with areaMin.
                if (queryModel.areaMax != 0.0) {
                    isValid = queryModel.areaMin <= queryModel.areaMax
                }
            }

            if (isValid) {
                // The query is saved before the fragment is closed, with the recent-locations
                // limit from Configuration passed along.
                viewModel.saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
                val fragment =
                    supportFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS))
                // findFragmentByTag returns null when no fragment has that tag, so the type check
                // makes close a no-op in that case.
                if (fragment is FilterFragment<*>) {
                    fragment.close(view)
                }
            } else {
                showSnackOnFilterFragment(getString(R.string.filter_price_area_snack_error_lbl))
            }
        } else {
            // Outside filter mode, the apply button only saves and closes when the screen name
            // matches the home fragment class. Otherwise the tap does nothing.
            if (ClassNameEnum.HOME_FRAGMENT_REVISION_2.className == getScreenName()) {
                viewModel.saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
                val fragment =
                    supportFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS))
                if (fragment is FilterFragment<*>) {
                    fragment.close(view)
                }
            }
        }
    }

    /**
     * Deep-link entry. Links the view model can resolve through its API get the API path, and all
     * other links fall back to the base class parsing.
     */
    override fun getDataFromURI(intent: Intent, isNewSearch: Boolean) {
        val uri = intent.data
        if (viewModel.canHandleWithApi(uri)) {
            // These flags and the recommended-property ids are set before the API request, so that
            // the result screen and filter are allowed to open once filters arrive.
            toSimpleAnimationKey = true
            viewModel.setToOpenResultScreen(true)
            viewModel.setToAllowOpenFilter(true)
            viewModel.setRecommendedPropertiesIds(intent.data)
            prepareUIForDeeplinkParsing(true)
            // The view model may return null here, in which case nothing is observed and no
            // further parsing happens for this link.
            val omniQueryFiltersLiveData = viewModel.getQueryFiltersFromApi(uri)
            omniQueryFiltersLiveData?.observe(this, { filters ->
                Logger.d("OmniQueryFilters", "url: $uri  filters: ${Gson().toJson(filters)}")
                // A non-empty urlTo that is not a listing redirect sends the user to another
                // screen. Every other result, including a missing urlTo, is turned into a search
                // query.
                if (!TextUtils.isEmpty(filters?.urlMapper?.urlTo) && !viewModel.isListingRedirect(filters)
                ) {
                    val pageTitle: String
                    val pagePath: String?
                    if (viewModel.isJournalPage(filters?.urlMapper?.urlTo)) {
                        pageTitle = getString(R.string.news_page_title)
                        pagePath = filters?.urlMapper?.getCompleteUrlTo(getString(R.string.host))
                        NewsActivity.open(this, pageTitle, pagePath, 210)
                    } else {
                        pageTitle = getString(R.string.STR_NEW_PROJECT)
                        pagePath = filters?.urlMapper?.getCompleteUrlTo(getString(R.string.host))
                        ProjectDetailActivity.open(this, pageTitle, pagePath, REQUEST_CODE_PROJECTS)
                    }
                    // Finishes after the redirect so that this search screen is not left behind
                    // the opened page.
                    finish()
                } else {
                    // Builds the query model asynchronously, with defaultQueryModel passed in
                    // alongside the API filters. The result reaches onSearchQueryModelCreated,
                    // which also logs any quick-search tap.
                    val queryData = viewModel.createPropertySearchQueryModelAsync(
                        filters,
                        defaultQueryModel
                    )
                    queryData.observe(
                        this,
                        {
                            onSearchQueryModelCreated(it)
                        }
                    )
                }
            })
        } else {
            super.getDataFromURI(intent, isNewSearch)
        }
    }

    /**
     * Builds the model in two steps. First the path segments are mapped through the property-type,
     * location and area repositories. Then the query string of uri is applied using the currency,
     * area, location and agency repositories and the area-unit constraints. The second call's
     * return value is not used: the object returned is the one from the first step, which was
     * passed into the second.
     */
    override fun getSearchQueryModel(
        uriSegments: List<String>,
        language: String,
        uri: Uri?
    ): PropertySearchQueryModel {
        var propertySearchQueryModel = viewModel.getMapSearchQueryHelper().mapSearchQueryModelForSegements(
            getContext(),
            uriSegments,
            viewModel.propertyTypesRepository,
            viewModel.getLocationsRepository(),
            viewModel.areaRepository,
            language
        )
        viewModel.getMapSearchQueryHelper().mapSearchQueryModelForQueryString(
            viewModel.getApplication<android.app.Application>(),
            viewModel.currencyRepository,
            viewModel.areaRepository,
            propertySearchQueryModel,
            viewModel.getLocationsRepository(), viewModel.agencyRepository,
            viewModel.getAreaUnitConstraints(), uri, language
        )
        return propertySearchQueryModel
    }

    /**
     * These three overrides supply the concrete filter fragment, result fragment and view model
     * class that the base activity works with.
     */
    override fun getFilterFragment(): Fragment {
        return SearchFilterFragment()
    }

    override fun getViewModel(): Class<SearchResultsViewModel> {
        return SearchResultsViewModel::class.java
    }

    override fun getSearchResultFragment(): Fragment {
        return BrowseSearchResultsFragment()
    }

    /**
     * Forwards each popular-area update to data. If the view model returns null, nothing is
     * observed, and if data is null, the updates are dropped.
     */
    override fun loadBrowseByCategoryData(data: OnLoadPopularAreaItemData?) {
        viewModel.loadBrowseByCategoryData(this@FilterSearchActivity)?.observe(
            this,
            {
                data?.onPopularAreaItemDataChanged(it)
            }
        )
    }

    /**
     * Logs only when a query model exists. The bundle carries the purpose slug, the toggled
     * category and the search-results screen value.
     */
    override fun logMapToggleEvent(categoryName: String?) {
        val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
        propertySearchQueryModel?.apply {
            (viewModel as SearchResultsViewModel).eventMapToggle(
                AnalyticsBundleUtils.createBundleMapToggle(
                    FirebaseEventsEnums.PROPERTY,
                    purpose.slug,
                    categoryName,
                    FirebaseScreensValue.search_results
                )
            )
        }
    }

    /**
     * Logs a search-results screen view on every resume, including when the user returns from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        appBaseViewModel.logScreenViewEvent(PageNamesEnum.PAGE_SEARCH_RESULTS.value)
    }

    /**
     * The save-search tap is logged only when the new event structure is enabled, and nothing is
     * logged otherwise.
     */
    override fun logSaveSearchDialogOpenEvent() {
        if (appBaseViewModel.logEventUsingNewStructure()) {
            (viewModel as SearchResultsViewModel).logSaveSearchTapEvent()
        }
    }

    override fun logSaveSearchEditEvent() {
        viewModel.logSavedSearchEditEvent()
    }

    /**
     * After the base back handling, logs an open-screen event for search results and ingests
     * metrics again for the property list currently loaded.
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
    }

    override fun navigateToLogin() {
        LoginLauncher.openLoginActivityForResult(
            this, REQUEST_CODE_LOGIN, PageNamesEnum.PAGE_LIST_INFO, null
        )
    }

    /**
     * Handles a call lead. It counts a lead critical action, records the property as a unique CALL
     * lead for pageType, and pushes a PHONE_LEAD event that carries the logged-in user's mobile
     * number, which may be null. It then marks the card as viewed in the result list.
     */
    override fun onPhoneClicked(
        propertyInfo: PropertyInfo,
        queryModel: PropertySearchQueryModel?,
        pageType: PageNamesEnum
    ) {
        (viewModel as? BrowseListingViewModel)?.addToViewedProperties(propertyInfo)
        appBaseViewModel.updateLeadCriticalActionCount()
        viewModel.addPropertyForUniqueLead(
            propertyInfo,
            LeadButton.LeadButtonsEnum.CALL,
            pageType
        )
        val bundleOfLead = Bundle()
        bundleOfLead.putString(
            AnalyticsParamKey.USER_PHONE.value,
            viewModel.appUserManager.loginUser?.profile?.phoneNumber?.mobile
        )
        appBaseViewModel.pushEvent(
            FcmEventsEnums.PHONE_LEAD,
            pageType,
            null,
            propertyInfo,
            GADataLayerEnums.SEARCH_RESULTS.value,
            bundleOfLead
        )
        updateViewedStatusInListing(propertyInfo)
    }

    /**
     * Finds the result fragment by its tag. When no fragment has that tag or it is not a
     * SearchResultFragment, the cast yields null and nothing is updated.
     */
    private fun updateViewedStatusInListing(propertyInfo: PropertyInfo) {
        val f =
            supportFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT))
        val resultFragment = f as? SearchResultFragment<*>
        resultFragment?.updatePropertyViewedStatus(propertyInfo)
    }

    /**
     * Opens the phone screen with the user manager, the SEARCH metric source, the impression
     * entity and the search-results data-layer value.
     */
    override fun openPhoneScreen(propertyInfo: PropertyInfo, impressionEntityEnum: MetricEntityEnum) {
        SendPhoneActivity.open(
            this, propertyInfo,
            viewModel.userManager,
            MetricSourceEnum.SEARCH.value,
            impressionEntityEnum,
            30001, GADataLayerEnums.SEARCH_RESULTS.value
        )
    }

    /**
     * The base handling runs first. A quick-search event is logged only when the launching
     * intent's extras contain a non-null quickSearchEventData parcelable.
     */
    override fun onSearchQueryModelCreated(queryModel: PropertySearchQueryModel?) {
        super.onSearchQueryModelCreated(queryModel)
        //tracking quick search item tap
        val bundle = intent?.extras
        if (bundle != null && bundle.containsKey("quickSearchEventData")) {
            val quickSearchEventData: PropertyTileData? = bundle.getParcelable("quickSearchEventData")
            if (quickSearchEventData != null) {
                (viewModel as BrowseListingViewModel).logBrowsePropertyQuickSearchEvent(
                    quickSearchEventData, queryModel
                )
            }
        }
    }

    /**
     * After the base applies the new sort, the view model's sort string for the current sort is
     * logged.
     */
    override fun onSortBottomSheetSelectionChanged(position: Int) {
        super.onSortBottomSheetSelectionChanged(position)
        (viewModel as BrowseListingViewModel).logSortChangeEvent(
            viewModel.getSortString(viewModel.getPropertySearchQueryModel()?.sort)
        )
    }

    /**
     * Ingests metrics for the cards, then writes the current page number into the caller's query
     * model before the impression event is pushed, so the event carries that page.
     */
    override fun pushImpression(queryModel: PropertySearchQueryModel?, cardItems: List<PropertyInfo>?) {

        viewModel.ingestMetrics(cardItems?.toMutableList(), MetricSourceEnum.SEARCH, System.currentTimeMillis())

        queryModel?.pageNumber = viewModel.getCurrentPageNumber()
        val bundle = Bundle()
        bundle.putAll(viewModel.getProductTypeParam(false))
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION, PageNamesEnum.PAGE_SEARCH_RESULTS,
            queryModel, cardItems, viewModel.getProductTypeParam(false)
        )
    }

    /**
     * Logs an open-screen event for the map search page together with the current query model, and
     * then logs a map-view click.
     */
    override fun onMapSearchScreenShow() {
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_MAP_SEARCH,
            viewModel.getPropertySearchQueryModel(),
            null
        )
        (viewModel as BrowseListingViewModel).logMapViewClickEvent()
    }

    /**
     * Stories variant of pushImpression. It asks for the product-type parameters with true, and it
     * does not ingest metrics.
     */
    override fun pushImpressionStories(queryModel: PropertySearchQueryModel?, cardItems: List<PropertyInfo>?) {
        queryModel?.pageNumber = viewModel.getCurrentPageNumber()
        val bundle = Bundle()
        bundle.putAll(viewModel.getProductTypeParam(true))
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            queryModel,
            cardItems,
            bundle
        )
    }

    override fun getSendEmailClassName(): Class<out SendEmailActivity?>? {
        return SendEmailActivity::class.java
    }

    override fun openHomeActivityWithClearStack() {
        HomeActivityIntents.openWithClearStack(getContext())
    }

    override fun onUserLoggedIn() {
        viewModel.appUserManager.onUserStateChanged()
    }

    /**
     * The base handling runs before the login screen opens. The caller's rootCode is used as the
     * request code, with the new-search page as the source.
     */
    override fun startLoginFlow(rootCode: Int) {
        super.startLoginFlow(rootCode)
        LoginLauncher.openLoginActivityForResult(
            this, rootCode, PageNamesEnum.PAGE_NEWSEARCH, null
        )
    }

    /**
     * Handles a WhatsApp lead. It pushes a WHATSAPP_VIEW event, then a WHATSAPP_LEAD event whose
     * bundle holds the unique event id, the search-results origin, the user's mobile number and
     * the product-type parameters. It also records a unique WHATS_APP lead and marks the card as
     * viewed.
     */
    override fun onWhatsAppClick(
        propertyInfo: PropertyInfo,
        propertySearchQueryModel: PropertySearchQueryModel?,
        pageType: PageNamesEnum,
        eventUniqueId: String?
    ) {
        appBaseViewModel.updateLeadCriticalActionCount()
        viewModel.addToViewedProperties(propertyInfo)
        appBaseViewModel.pushEvent(FcmEventsEnums.WHATSAPP_VIEW, pageType, null, propertyInfo)
        val bundles = Bundle()
        bundles.putString(AnalyticsParamKey.EVENT_UNIQUE_ID.value, eventUniqueId)
        bundles.putString(
            GADataLayerEnums.INTERACTED_FROM.value,
            GADataLayerEnums.SEARCH_RESULTS.value
        )
        bundles.putString(
            AnalyticsParamKey.USER_PHONE.value,
            viewModel.appUserManager.loginUser?.profile?.phoneNumber?.mobile
        )
        bundles.putAll(viewModel.getProductTypeParam(false))
        appBaseViewModel.pushEvent(
            FcmEventsEnums.WHATSAPP_LEAD, pageType, null,
            propertyInfo, bundles
        )
        viewModel.addPropertyForUniqueLead(
            propertyInfo,
            LeadButton.LeadButtonsEnum.WHATS_APP,
            pageType
        )
        updateViewedStatusInListing(propertyInfo)
    }

    /**
     * Handles an SMS lead. The SMS_LEAD event is pushed under the offer-detail page, while the
     * unique lead is recorded under the search-results page. The card is then marked as viewed.
     */
    override fun onSmsClicked(propertyInfo: PropertyInfo, queryModel: PropertySearchQueryModel?) {
        (viewModel as BrowseListingViewModel).addToViewedProperties(propertyInfo)
        val bundle = Bundle()
        bundle.putString(
            AnalyticsParamKey.USER_PHONE.value,
            viewModel.appUserManager.loginUser?.profile?.phoneNumber?.mobile
        )
        appBaseViewModel.pushEvent(
            FcmEventsEnums.SMS_LEAD, PageNamesEnum.PAGE_OFFER_DETAIL,
            null, propertyInfo,
            GADataLayerEnums.SEARCH_RESULTS.value, bundle
        )
        viewModel.addPropertyForUniqueLead(
            propertyInfo,
            LeadButton.LeadButtonsEnum.SMS,
            PageNamesEnum.PAGE_SEARCH_RESULTS
        )
        updateViewedStatusInListing(propertyInfo)
    }

    /**
     * The PHONE_VIEW event is always pushed. A phone metric is ingested only when the
     * is_ovation_enabled boolean resource is true.
     */
    override fun onPhoneViewed(propertyInfo: PropertyInfo, propertySearchQueryModel: PropertySearchQueryModel?, pageType: PageNamesEnum) {
        appBaseViewModel.pushEvent(
            FcmEventsEnums.PHONE_VIEW,
            pageType,
            null,
            propertyInfo,
            GADataLayerEnums.SEARCH_RESULTS.value,
            viewModel.getProductTypeParam(false)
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
     * The saved-search update is logged only when a message is given and the view model already
     * holds savedSearchInfo.
     */
    override fun onSaveClick(message: String?) {
        if (message != null && viewModel.savedSearchInfo != null) {
            (viewModel as SearchResultsViewModel?)?.logSavedSearchUpdateEvent(message)
        }
    }

    /**
     * Counts a lead critical action and logs an SMS view under the offer-detail page. No lead or
     * viewed state is recorded here.
     */
    override fun onSmsViewed(propertyInfo: PropertyInfo, propertySearchQueryModel: PropertySearchQueryModel?) {
        appBaseViewModel.updateLeadCriticalActionCount()
        appBaseViewModel.pushEvent(
            FcmEventsEnums.SMS_VIEW,
            PageNamesEnum.PAGE_OFFER_DETAIL,
            null,
            propertyInfo,
            viewModel.getProductTypeParam(false)
        )
    }

    /**
     * Shows the implicit-register dialog with the tag "dialog_alert" after the base handling runs.
     */
    override fun openAlertDialog() {
        super.openAlertDialog()
        ImplicitRegisterDialog.newInstance().show(supportFragmentManager, "dialog_alert")
    }

    /**
     * The title view shows the given title only for recommended properties. Any other title shows
     * the view model's property text instead.
     */
    override fun setToolbarTitle(title: String?) {
        super.setToolbarTitle(title)
        if (title == getString(R.string.STR_RECOMMENDED_PROPERTIES)) {
            tvPropertyTypeTitle?.text = title
        } else {
            tvPropertyTypeTitle?.text = viewModel.getPropertyText()
        }
        // The filters title hides the title and the count and shows the apply button. Any other
        // title shows the title, hides the apply button, and shows the count only when
        // noOfProperties is above zero, so a count of 0 leaves it hidden.
        if (title == getString(R.string.STR_FILTERS)) {
            tvPropertyTypeTitle?.visibility = View.GONE
            tvResultCount?.visibility = View.GONE
            tvApplyFilters?.visibility = View.VISIBLE
        } else {
            tvPropertyTypeTitle?.visibility = View.VISIBLE
            tvApplyFilters?.visibility = View.GONE
            // result count is only shown when there are results
            tvResultCount?.visibility = if (viewModel.noOfProperties <= 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * After the base handling, logs the saved search through the new event structure when it is
     * enabled, or otherwise through the older EVENT_SAVE_SEARCH push.
     */
    override fun onSavedSearchSuccess(savedSearchInfo: SavedSearchInfo, savedSearchMessage: String, shouldDisplayBadgeIcon: Boolean, searchName: String) {
        super.onSavedSearchSuccess(savedSearchInfo, savedSearchMessage, shouldDisplayBadgeIcon, searchName)
        if (appBaseViewModel.logEventUsingNewStructure()) {
            appBaseViewModel.logSearchSavedEvent()
        } else {
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EVENT_SAVE_SEARCH, PageNamesEnum.PAGE_SEARCH_RESULTS,
                viewModel.getPropertySearchQueryModel(), null
            )
        }
        // The saved-tab badge is flagged only when the caller asks for it and
        // HomeActivity.IS_SAVED_TAB is false.
        if (shouldDisplayBadgeIcon && !HomeActivity.IS_SAVED_TAB) {
            SavedIconBadgeState.showSavedIconBadge = true
        }
    }
}
