/*
 * Runs a property search on a single fragment container. The results fragment is the base and gets
 * no back stack entry; the filter fragment and other screens are added over it with entries, so
 * back pops them before the activity finishes. onCreate and onNewIntent copy the intent's flags
 * into the shared view model, then either parse a deep link into a query model or take the model
 * passed in, and setPropertySearchQueryModel fills in its defaults. Save search and email alerts
 * need a login, which they start with a request code that onActivityResult resumes. On leaving,
 * the result tells the caller whether the saved search changed.
 */
package com.talrinia.browselisting.listing.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.FilterSearchInterface
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.listing.ui.dialog.EmailAlertDialog
import com.talrinia.browselisting.listing.ui.dialog.SaveSearchDialog
import com.talrinia.browselisting.listing.ui.fragment.FilterFragment
import com.talrinia.browselisting.listing.ui.fragment.SearchResultFragment
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.ui.SendEmailActivity
import com.talrinia.browselisting.utils.DeepLinkHelper
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Extensions
import com.talrinia.common.util.Logger
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum

/**
 * The search screen: it holds the search results fragment and, on top of it when opened, the
 * filter fragment; both share this activity's view model. It opens with the query model of the
 * intent, or parses it from a deep link, and takes care of saving the search, email alerts and
 * the login those need. Subclasses supply the fragments, the view model and the analytics.
 */
open class FilterSearchActivity<VM : SearchResultsViewModelBase> : BaseActivity<VM, ViewDataBinding>(),
    EmailAlertDialog.AlertDialogListener,
    SaveSearchDialog.SaveSearchDialogListener,
    SearchResultFragment.SearchResultEventCallback,
    FilterSearchInterface {

    /** Whether the screen slides in without the shared element animation. */
    var toSimpleAnimationKey = true

    /** The quick filter that opened the filter screen, so it can scroll to that section. */
    @JvmField var openedQuickFilter: QuickFilter? = null

    /** Set when the filter screen was opened from the map. */
    var isFromMapClick = false

    /**
     * Set whenever the starting or a new intent carries a data host; together with isTaskRoot it
     * decides whether leaving opens home.
     */
    var isFromDeeplink = false

    /**
     * The SCREEN_NAME extra; onClose saves the query to the recent searches only when it names one
     * of the two home fragments.
     */
    protected var screenNameFromIntent: String? = null
    /**
     * The FLOW_TYPE extra, or FLOW_TYPE_LISTING when the intent has none.
     */
    protected var flowType: String? = null
    /**
     * Set when an alert comes back with email alerts or a registration succeeds; leaving then
     * returns RESULT_OK with no extras.
     */
    private var isLoginViaAlert = false
    /**
     * Set by onSavedSearchSuccess and cleared by actionBackOnSearchResult, which is the one place
     * that reads it.
     */
    private var isSearchUpdated = false

    /**
     * The title of the screen on top, recorded (the results and the filters show their own bars);
     * the filter screen is on top while it is the filters label.
     */
    var titleText: String = ""
        /**
         * Written only through setToolbarTitle, so a null title never reaches it.
         */
        private set

    /** A query for rent, sorted by popularity: the start of deep link parsing. */
    val defaultQueryModel: PropertySearchQueryModel
        get() = PropertySearchQueryModel().apply {
            // A getter, so each read builds a fresh model; getDataFromURI changes the copy it
            // reads without touching later reads.
            sort = Configuration.POPULARITY
            purpose = PurposeEnum.to_rent.value
            isTrucheckEnabled = false
        }

    override fun getLayoutRes() = R.layout.activity_filter_search

    /**
     * Returns the base view model class whatever VM is; the cast is unchecked, so nothing verifies
     * it at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<VM> = SearchResultsViewModelBase::class.java as Class<VM>

    override fun getFirebaseScreenName(): String = PageNamesEnum.PAGE_SEARCH_RESULTS.value

    override fun isToNotUseViewBinding() = true

    override fun getStatusBarBgColor() = Color.WHITE

    /**
     * Each call returns a new instance; openInitialFragments adds it over the results.
     */
    open fun getFilterFragment(): Fragment = FilterFragment<SearchResultsViewModelBase>()

    /**
     * Each call returns a new instance; openInitialFragments and onSearchQueryModelCreated both
     * add one.
     */
    open fun getSearchResultFragment(): Fragment = SearchResultFragment<SearchResultsViewModelBase>()

    open fun getSendEmailClassName(): Class<out SendEmailActivity<*>?>? = SendEmailActivity::class.java

    fun getContext(): Context = this

    /** The screen that opened the search (a ClassNameEnum class name), from the intent. */
    fun getScreenName(): String? = screenNameFromIntent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Titles posted by the view model go through setToolbarTitle, so titleText follows them.
        viewModel.actionBarTitle.observe(this) { setToolbarTitle(it) }
        // Extras are read before the branch because both paths depend on the flags this stores in
        // the view model, such as isToOpenResultScreen.
        readIntentExtras(intent)
        if (intent?.data?.host != null) {
            isFromDeeplink = true
            // On recreation the fragment manager restores the screens the link opened.
            if (savedInstanceState == null) getDataFromURI(intent, true)
        } else if (savedInstanceState == null) {
            // The extra may be null; the view model then keeps the model it already holds, which
            // still gets its defaults.
            setPropertySearchQueryModel(intent?.getParcelableExtra("propertySearchQueryModel"))
            openInitialFragments()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the held intent so later reads of previous_search and GO_BACK_TO_HOME see the
        // new one.
        setIntent(intent)
        readIntentExtras(intent)
        // Only a deep link starts a new search; any other new intent just updates the flags and
        // the saved search state.
        if (intent.data?.host != null) {
            isFromDeeplink = true
            // Cleared before parsing so the new link's map search is not matched against the
            // previous search.
            viewModel.resetMapHashCode()
            getDataFromURI(intent, false)
        }
    }

    private fun readIntentExtras(intent: Intent?) {
        // With no intent every field keeps its current value.
        intent ?: return
        screenNameFromIntent = intent.getStringExtra(SCREEN_NAME)
        // Defaults to the simple animation when the extra is absent.
        toSimpleAnimationKey = intent.getBooleanExtra(isToSimpleAnimateKey, true)
        flowType = intent.getStringExtra(FLOW_TYPE) ?: FlowTypeEnum.FLOW_TYPE_LISTING.value
        viewModel.setToOpenResultScreen(intent.getBooleanExtra(isToOpenResultScreenKey, false))
        viewModel.setToAllowOpenFilter(intent.getBooleanExtra(isToAllowOpenFilterKey, false))
        // flowType was just defaulted, so the "" fallback is never used.
        viewModel.setFlowType(flowType ?: "")
        val savedSearchInfo: SavedSearchInfo? = intent.getParcelableExtra("SAVE_SEARCH_INFO")
        viewModel.savedSearchInfo = savedSearchInfo
        // Assigned on every read, so an intent without a saved search clears the saved state of an
        // earlier one.
        viewModel.isSavedSearchSelected = savedSearchInfo != null
        viewModel.setFromSaveSearch(savedSearchInfo != null)
    }

    /**
     * The results come first; the filter screen goes on top of them unless the caller asked for
     * the results screen.
     */
    private fun openInitialFragments() {
        // isClear false and isToAdd true mean no animation and shown at once; its tag keeps it off
        // the back stack.
        replaceFragment(getSearchResultFragment(), getString(R.string.STR_SEARCH_RESULT), false, true)
        if (viewModel.isToOpenResultScreen) {
            setToolbarTitle(getString(R.string.STR_SEARCH_RESULT))
        } else {
            // The filter screen slides up over the results and gets a back stack entry, so back
            // removes it and uncovers them.
            replaceFragment(getFilterFragment(), getString(R.string.STR_FILTERS), true, true)
            setToolbarTitle(getString(R.string.STR_FILTERS))
        }
    }

    // ------------------------------------------------------------------------------------------
    // Deep links
    // ------------------------------------------------------------------------------------------

    /**
     * Turns a search link (path segments and query string) into a query model and shows its
     * results. Campaign links open the remarketed listing among the results.
     */
    open fun getDataFromURI(intent: Intent, isNewSearch: Boolean) {
        val data = intent.data ?: return
        // Uri.getPathSegments returns a read-only list, so it is copied to allow the edits below
        // and by the helpers.
        val pathSegments = ArrayList(data.pathSegments)
        // Segments marked with "*" are kept without the marks.
        for (i in pathSegments.indices) {
            // replace drops every "*" in the segment, not just the trailing one: "dubai*" becomes
            // "dubai", "a*b*" becomes "ab"; "a*b" is left alone.
            if (pathSegments[i].endsWith("*")) pathSegments[i] = pathSegments[i].replace("*", "")
        }
        DeepLinkHelper.translateDeepLink(pathSegments)
        val language = DeepLinkHelper.extractLanguageCharacter(pathSegments)
        viewModel.removeLanguageFromPathPattern(pathSegments, language)
        // Checked on host and path only; such a link returns before any flag is set, so the
        // screen's state stays as it was.
        if (DeepLinkHelper.checkNoIndexURLs(this, "${data.host}${data.path}")) {
            return
        }
        // An empty path gives "", and "villa-123.html" gives "villa-123".
        val lastSegment = (pathSegments.lastOrNull() ?: "").replace(".html", "")
        // Links always show results first, and the filter screen may still be opened from them.
        viewModel.setToOpenResultScreen(true)
        viewModel.setToAllowOpenFilter(true)
        if (DeepLinkHelper.isCampaignUrl(data)) {
            // A campaign segment without a dash opens nothing, though the flags above are already
            // set.
            if (!lastSegment.contains("-")) return
            // The part after the first dash: "villa-123-x" gives "123", while "villa-" gives "",
            // which the check below refuses unless the query parameter supplies an id.
            var propertyId = lastSegment.split("-")[1]
            data.getQueryParameter("remarketingPropertyID")?.let { propertyId = it }
            if (propertyId.isNotEmpty()) {
                viewModel.remarketingPropertyId = propertyId
                val model = defaultQueryModel
                // Absent tier parameters become "" rather than null.
                model.agencyTier = data.getQueryParameter("a_t") ?: ""
                model.productTier = data.getQueryParameter("p_t") ?: ""
                DeepLinkHelper.setCompletionAndFurnishingStatus(data, model)
                // Campaign links build their model directly, while other links go through the
                // three-stage task below.
                onSearchQueryModelCreated(model)
            }
        } else {
            viewModel.setRecommendedPropertiesIds(data)
            // The stages run in the order given: close any filter screen and show progress, build
            // the model from the link, then hand the model to onSearchQueryModelCreated.
            Extensions.executeAsyncTask(lifecycleScope,
                { prepareUIForDeeplinkParsing(isNewSearch) },
                { getSearchQueryModel(pathSegments, language, data) },
                { onSearchQueryModelCreated(it) })
        }
        // Reached by both branches, but not after the no-index return or a campaign segment
        // without a dash.
        viewModel.addGclidParamToEvents(data)
    }

    /**
     * Path segments build the model, then the query string refines that same model.
     */
    open fun getSearchQueryModel(uriSegments: List<String>, language: String, uri: Uri?): PropertySearchQueryModel {
        // The path segments build the model first, using the property type, location and area
        // repositories.
        val searchQueryModel = viewModel.getMapSearchQueryHelper().mapSearchQueryModelForSegements(
            this,
            uriSegments,
            viewModel.propertyTypesRepository,
            viewModel.getLocationsRepository(),
            viewModel.areaRepository,
            language
        )
        // Fills in the same model from the query string after the segments; it is read for
        // currency, area units and agencies too.
        viewModel.getMapSearchQueryHelper().mapSearchQueryModelForQueryString(
            viewModel.getApplication<android.app.Application>(),
            viewModel.currencyRepository,
            viewModel.areaRepository,
            searchQueryModel,
            viewModel.getLocationsRepository(),
            viewModel.agencyRepository,
            viewModel.getAreaUnitConstraints(),
            uri,
            language
        )
        return searchQueryModel
    }

    /**
     * An open filter screen is closed first so the parsed results are not shown beneath it.
     */
    protected fun prepareUIForDeeplinkParsing(isNewSearch: Boolean) {
        if (isFilterFragmentOnTop) {
            // Popped at once, so the filter screen is gone before the progress shows and the new
            // results are added.
            supportFragmentManager.popBackStackImmediate()
        }
        showProgress()
    }

    /**
     * The parsed (or given) model becomes the search, and its results are shown.
     */
    protected open fun onSearchQueryModelCreated(queryModel: PropertySearchQueryModel?) {
        hideProgress()
        // Defaults are filled before the fragments are rebuilt, so the new results screen reads a
        // complete model.
        setPropertySearchQueryModel(queryModel)
        // Every fragment goes, old results, filter screen and dialogs alike, leaving one fresh
        // results screen.
        cleanFragments()
        replaceFragment(getSearchResultFragment(), getString(R.string.STR_SEARCH_RESULT), false, true)
        setToolbarTitle(getString(R.string.STR_SEARCH_RESULT))
    }

    private fun cleanFragments() {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { transaction.remove(it) }
        // Committed now, so the removal is done before replaceFragment adds the new results, even
        // after the state is saved.
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * Missing area and currency units, completion status (for sale), keywords and sort get their
     * defaults; the model then becomes the view model's.
     */
    private fun setPropertySearchQueryModel(propertySearchQueryModel: PropertySearchQueryModel?) {
        if (propertySearchQueryModel != null) {
            if (propertySearchQueryModel.typeParentId == 0) {
                // A parent type of 0 is stored as 1.
                propertySearchQueryModel.typeParentId = 1
            }
            viewModel.setPropertySearchQueryModel(propertySearchQueryModel)
        }
        // Without any model nothing else runs, previousSearchQueryModel included.
        val model = viewModel.getPropertySearchQueryModel() ?: return
        if (model.areaInfo == null) {
            model.areaInfo = viewModel.areaRepository.defaultSelectedAreaUnit
        }
        if (model.currencyInfo == null) {
            model.currencyInfo = viewModel.currencyRepository.selectedCurrencyUnit
        }
        // Only a for-sale search gets ALL; a rent search keeps an empty status.
        if (PurposeEnum.for_sale.id == model.purpose?.id && model.completionStatus.isNullOrEmpty()) {
            model.completionStatus = CompletionStatusEnum.ALL.value
        }
        if (model.keywords.isNullOrEmpty()) {
            model.keywords = ArrayList()
        }
        if (model.sort == null) {
            model.sort = Configuration.POPULARITY
        }
        // Read from the current intent on every call.
        viewModel.previousSearchQueryModel = intent?.getParcelableExtra("previous_search")
    }

    // ------------------------------------------------------------------------------------------
    // Fragments
    // ------------------------------------------------------------------------------------------

    val isFilterFragmentOnTop: Boolean
        get() = supportFragmentManager.findFragmentById(R.id.fragment_container)?.tag == getString(R.string.STR_FILTERS)

    /**
     * Adds the fragment on top of the container and to the back stack; when isToAdd is false it is
     * added hidden. isClear picks the slide-up animations.
     */
    fun replaceFragment(fragment: Fragment?, tag: String?, isClear: Boolean, isToAdd: Boolean) {
        // A null fragment is ignored.
        fragment ?: return
        try {
            val transaction = supportFragmentManager.beginTransaction()
            if (isClear) {
                // Enter slides up, the covered screen stays still, and back slides the screen down
                // again.
                transaction.setCustomAnimations(
                    R.anim.slide_in_up, R.anim.slide_no_change,
                    R.anim.slide_no_change, R.anim.slide_out_down
                )
            }
            // Added rather than replaced, so the screens below stay alive and keep their state.
            transaction.add(R.id.fragment_container, fragment, tag)
            if (!isToAdd) {
                transaction.hide(fragment)
            }
            // The results are the base of the screen, not a back step; screens over them are.
            if (tag != getString(R.string.STR_SEARCH_RESULT)) {
                transaction.addToBackStack(tag)
            }
            try {
                // After the state is saved a plain commit throws, so the state-loss commit is used
                // instead.
                if (supportFragmentManager.isStateSaved) transaction.commitAllowingStateLoss() else transaction.commit()
            } catch (e: IllegalStateException) {
                transaction.commitAllowingStateLoss()
            }
            // The filter screen's title is set at once; other screens leave the title to their
            // callers.
            if (tag == getString(R.string.STR_FILTERS)) {
                setToolbarTitle(tag)
            }
        } catch (e: Exception) {
            // Any failure is logged and swallowed, so the screen simply does not appear.
            Logger.logCrashlyticsException(e)
        }
    }

    fun setOpenedQuickFilter(quickFilter: QuickFilter?) {
        openedQuickFilter = quickFilter
    }

    /** Forgets the quick filter that opened the filter screen. */
    fun emptyLastOpenedFragment() {
        openedQuickFilter = null
    }

    /**
     * Closes every screen opened over the results, then leaves the search.
     */
    fun cleanOpenedFragmentsBackStack() {
        // Pops one entry at a time, each at once, until only the results remain; then the activity
        // is left.
        while (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        }
        openedQuickFilter = null
        actionBackOnSearchResult()
    }

    /**
     * Empty here; subclasses load the popular area ranges and pass them to data.
     */
    open fun loadBrowseByCategoryData(data: OnLoadPopularAreaItemData?) {}

    // ------------------------------------------------------------------------------------------
    // Back, close, apply
    // ------------------------------------------------------------------------------------------

    override fun onBackPressed() {
        // The system back button, the close button and handleClose all go through onClose.
        onClose(null)
    }

    /**
     * Closes the filter screen (saving the query to the recent searches) or leaves the results.
     */
    open fun onClose(view: View?) {
        if (isFilterFragmentOnTop) {
            val filterFragment = supportFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS)) as? FilterFragment<*>
            // The filter fragment may handle back itself; when it does, nothing else happens.
            if (filterFragment?.handleBackPress() == true) return
            // Area and price are checked, and the query is saved to the recent searches, before
            // the filter screen is popped.
            viewModel.validateAreaValue()
            viewModel.validatePriceValue()
            viewModel.saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
            supportFragmentManager.popBackStackImmediate()
            openedQuickFilter = null
            actionBackOnFilter()
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            // Any other screen over the results is popped, one per back press.
            supportFragmentManager.popBackStackImmediate()
        } else {
            // Leaving the results saves the query to the recent searches only when the search was
            // opened from home.
            if (ClassNameEnum.HOME_FRAGMENT_REVISION_2.className == screenNameFromIntent ||
                ClassNameEnum.HOME_FRAGMENT.className == screenNameFromIntent
            ) {
                viewModel.saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
            }
            actionBackOnSearchResult()
        }
    }

    override fun handleClose() {
        onClose(null)
    }

    /**
     * Back on the results: a new alert or an updated saved search goes back to the caller; a deep
     * link that started the app opens home.
     */
    private fun actionBackOnSearchResult() {
        val result = Intent()
        // An updated saved search comes first, then an alert login; otherwise the result is
        // RESULT_CANCELED with GO_BACK_TO_HOME copied from the intent, false when absent.
        if (isSearchUpdated) {
            isSearchUpdated = false
            result.putExtra(SAVED_SEARCH_UPDATE_INFO, viewModel.savedSearchInfo)
            result.putExtra(SAVED_SEARCH_UPDATE_QUERY_MODEL, viewModel.getPropertySearchQueryModel())
            setResult(Activity.RESULT_OK, result)
        } else if (isLoginViaAlert) {
            setResult(Activity.RESULT_OK, result)
        } else {
            result.putExtra(GO_BACK_TO_HOME, intent?.getBooleanExtra(GO_BACK_TO_HOME, false) ?: false)
            setResult(Activity.RESULT_CANCELED, result)
        }
        // A deep link that started the task opens home before finishing, so the user does not
        // leave the app.
        if (isFromDeeplink && isTaskRoot) {
            openHomeActivityWithClearStack()
        }
        finish()
    }

    /** Back from the filter screen to the results. */
    protected open fun actionBackOnFilter() {
        setToolbarTitle(getString(R.string.STR_SEARCH_RESULT))
        // Runs after the filter screen is popped; it tracks the interaction and resets the
        // interacted view.
        viewModel.trackSearchInteractionForRecommendation()
        resetInteractedView()
    }

    /** Applies the filters of the filter screen and shows their results. */
    fun applyFilter(isManualApplied: Boolean) {
        val model = viewModel.getPropertySearchQueryModel() ?: return
        // A maximum of 0 means no upper bound, and a null priceMax counts as 0. Example: min 500
        // and max 300 fail, while min 500 and max 0 pass.
        val priceValid = model.priceMax == 0L || model.priceMin.toLong() <= (model.priceMax ?: 0L)
        val areaValid = model.areaMax == 0.0 || model.areaMin <= model.areaMax
        // When valid the screen closes as on back, so the query is also saved to the recent
        // searches.
        if (priceValid && areaValid) {
            onClose(null)
        } else if (isManualApplied) {
            showSnackOnFilterFragment(getString(R.string.filter_price_area_snack_error_lbl))
        }
    }

    /** Applies the filters chosen on the filter form (their values are already in the query). */
    fun applyFilterFormRevision(rooms: String?, baths: String?, currency: String?, areaUnit: String?) {
        // Always treated as a manual apply, so an invalid range shows the snack.
        applyFilter(true)
    }

    fun onAreaUnitSelected(areaUnit: Any?) {
        // Posts the same model again so its observers refresh.
        viewModel.getPropertySearchQueryModel()?.let { viewModel.propertySearchQueryModel.value = it }
    }

    fun setSearchTermText(text: String?) {
        viewModel.getPropertySearchQueryModel()?.let { model ->
            if (!text.isNullOrBlank()) {
                model.keywords = arrayListOf(text)
            }
        }
    }

    /**
     * Nothing happens when no filter screen exists.
     */
    protected fun showSnackOnFilterFragment(message: String?) {
        (supportFragmentManager.findFragmentByTag(getString(R.string.STR_FILTERS)) as? FilterFragment<*>)?.showSnack(message)
    }

    private fun showSnackOnSearchFragment(message: String?, colorRes: Int) {
        (supportFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as? SearchResultFragment<*>)
            ?.showSnack(message, colorRes)
    }

    // ------------------------------------------------------------------------------------------
    // Toolbar
    // ------------------------------------------------------------------------------------------

    override fun setTitle(title: String?) {
        // The FilterSearchInterface title goes through setToolbarTitle, so a null title is
        // ignored.
        setToolbarTitle(title)
    }

    /**
     * Open so subclasses can also show the title; null is ignored before titleText is set.
     */
    protected open fun setToolbarTitle(title: String?) {
        title ?: return
        titleText = title
    }

    // ------------------------------------------------------------------------------------------
    // Impressions
    // ------------------------------------------------------------------------------------------

    /** Impressions of a results page, held back while the filter screen covers the results. */
    fun pushImpressionPagewise(queryModel: PropertySearchQueryModel?, cardItems: List<PropertyInfo>?) {
        // A page that loads while the filter screen covers the results is dropped here rather than
        // queued.
        if (!isFilterFragmentOnTop) {
            pushImpression(queryModel, cardItems)
        }
    }

    fun pushImpressionStoriesPagewise(queryModel: PropertySearchQueryModel?, cardItems: List<PropertyInfo>?) {
        if (!isFilterFragmentOnTop) {
            pushImpressionStories(queryModel, cardItems)
        }
    }

    /**
     * Empty here; subclasses send the impressions, log map toggles and react to sort changes.
     */
    protected open fun pushImpression(queryModel: PropertySearchQueryModel?, cardItems: List<PropertyInfo>?) {}

    protected open fun pushImpressionStories(queryModel: PropertySearchQueryModel?, cardItems: List<PropertyInfo>?) {}

    protected open fun onMapSearchScreenShow() {}

    protected open fun logMapToggleEvent(categoryName: String?) {}

    protected open fun onSortBottomSheetSelectionChanged(position: Int) {}

    // ------------------------------------------------------------------------------------------
    // Leads (subclasses log them and open the lead screens)
    // ------------------------------------------------------------------------------------------

    protected open fun onPhoneClicked(propertyInfo: PropertyInfo, queryModel: PropertySearchQueryModel?, pageType: PageNamesEnum) {}

    /**
     * Every lead hook is empty here; subclasses log the lead and open its screen.
     */
    protected open fun onPhoneViewed(propertyInfo: PropertyInfo, propertySearchQueryModel: PropertySearchQueryModel?, pageType: PageNamesEnum) {}

    protected open fun onSmsClicked(propertyInfo: PropertyInfo, queryModel: PropertySearchQueryModel?) {}

    protected open fun onSmsViewed(propertyInfo: PropertyInfo, propertySearchQueryModel: PropertySearchQueryModel?) {}

    protected open fun onWhatsAppClick(
        propertyInfo: PropertyInfo,
        propertySearchQueryModel: PropertySearchQueryModel?,
        pageType: PageNamesEnum,
        eventUniqueId: String?
    ) {}

    protected open fun openPhoneScreen(propertyInfo: PropertyInfo, impressionEntityEnum: MetricEntityEnum) {}

    // ------------------------------------------------------------------------------------------
    // Save search, email alerts, login
    // ------------------------------------------------------------------------------------------

    /** Saves the search; a logged out user logs in first and the dialog opens afterwards. */
    fun onSave() {
        logSaveSearchDialogOpenEvent()
        // An existing saved search means this save is an edit, which is logged as well.
        if (viewModel.savedSearchInfo != null) {
            logSaveSearchEditEvent()
        }
        // A missing user manager counts as logged out; the login result comes back under
        // REQUEST_CODE_SAVE_SEARCH and opens the dialog.
        if (viewModel.userManager?.userId != null) {
            openSaveSearchDialog()
        } else {
            startLoginFlow(REQUEST_CODE_SAVE_SEARCH)
        }
    }

    fun openSaveSearchDialog() {
        // A null savedSearchInfo makes the dialog save a new search; a non-null one edits it.
        SaveSearchDialog.newInstance(viewModel.savedSearchInfo, viewModel.getPropertySearchQueryModel()).apply {
            setDialogListener(this@FilterSearchActivity)
        }.show(supportFragmentManager, DIALOG_SAVE_SEARCH)
    }

    protected open fun logSaveSearchDialogOpenEvent() {}

    protected open fun logSaveSearchEditEvent() {}

    open fun onSaveClick(message: String?) {}

    override fun onApiLoading(isLoading: Boolean) {
        if (isLoading) showProgress() else hideProgress()
    }

    /**
     * The saved search (new or renamed) becomes the screen's; its name is taken from the reply,
     * else from what was typed.
     */
    override fun onSavedSearchSuccess(
        savedSearchInfo: SavedSearchInfo,
        savedSearchMessage: String,
        shouldDisplayBadgeIcon: Boolean,
        searchName: String
    ) {
        val model = viewModel.getPropertySearchQueryModel()
        // The name from the reply wins; a blank one falls back to the typed name.
        model?.searchName = savedSearchInfo.name
        if (model?.searchName.isNullOrBlank()) {
            model?.searchName = searchName
        }
        viewModel.savedSearchInfo = savedSearchInfo
        viewModel.isSavedSearchSelected = true
        // Leaving the results will now return the saved search and the query to the caller.
        isSearchUpdated = true
        showSnackOnSearchFragment(
            savedSearchMessage,
            if (savedSearchMessage == getString(R.string.str_saved_search_success)) R.color.info_message else R.color.red
        )
        onSaveClick(savedSearchMessage)
    }

    override fun notifyDialogObserver(event: ViewModelEventsEnum, pos: Int, value: String?) {
        // With no results fragment the event is dropped.
        val fragment = supportFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as? SearchResultFragment<*>
            ?: return
        // Position 0 uses the overload without a position.
        if (pos == 0) {
            fragment.viewModel.notifyObserver(event, value)
        } else {
            fragment.viewModel.notifyObserver(event, pos, value)
        }
    }

    /** Opens the email alert dialog (soft sign up by email). */
    override fun openAlertDialog() {}

    override fun openLoginScreen() {
        // The login result returns under REQUEST_CODE_SAVE_EMAIL_ALERT and then calls
        // handleAction.
        startLoginFlow(REQUEST_CODE_SAVE_EMAIL_ALERT)
    }

    /** Sets up the email alert of the current search. */
    override fun handleAction() {
        viewModel.createAlert(this).observe(this) { model ->
            model ?: return@observe
            // Each reply shows its message; only a reply with email alerts marks the login via
            // alert.
            showSnackOnSearchFragment(model.message, R.color.info_message)
            if (model.emailAlerts != null) {
                isLoginViaAlert = true
            }
        }
    }

    override fun onSuccessRegister() {
        // Marks the alert login, closes the alert dialog if it is open, and lets the results
        // fragment set up the alert.
        isLoginViaAlert = true
        (supportFragmentManager.findFragmentByTag(DIALOG_ALERT) as? EmailAlertDialog<*>)?.dialog?.dismiss()
        (supportFragmentManager.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as? SearchResultFragment<*>)?.manageAlert()
    }

    /**
     * Empty here; subclasses start the login with rootCode as the request code.
     */
    protected open fun startLoginFlow(rootCode: Int) {}

    protected open fun onUserLoggedIn() {}

    open fun openHomeActivityWithClearStack() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A cancelled login leaves the dialog closed.
            REQUEST_CODE_SAVE_SEARCH -> if (resultCode == Activity.RESULT_OK) {
                onUserLoggedIn()
                openSaveSearchDialog()
            }

            REQUEST_CODE_SAVE_EMAIL_ALERT -> if (resultCode == Activity.RESULT_OK) {
                onUserLoggedIn()
                handleAction()
            }

            // Handled for any result code, cancelled included.
            FILTER_LOGIN -> onSuccessRegister()

            REQUEST_CODE_SELECT_LOCATION -> if (resultCode == Activity.RESULT_OK && data != null) {
                // A result without data is ignored.
                onLocationsSelected(data)
            }

            else -> supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
        }
    }

    /** The locations picked on the location screen become the search's. */
    private fun onLocationsSelected(data: Intent) {
        // Set first so the LocationInfo parcelables can be read from the extras.
        data.setExtrasClassLoader(LocationInfo::class.java.classLoader)
        val model = viewModel.getPropertySearchQueryModel() ?: return
        // Both lists are replaced; a missing extra leaves the list null.
        model.locationList = data.getParcelableArrayListExtra<LocationInfo>("added_locations")
        model.excludedLocationsList = data.getParcelableArrayListExtra<LocationInfo>("excluded_locations")
        // Posting the model tells its observers about the new locations.
        viewModel.propertySearchQueryModel.value = model
        // The filter screen shows them as chips.
        supportFragmentManager.fragments.filterIsInstance<FilterFragment<*>>().forEach { it.addChildViewsFlowLayout() }
    }

    companion object {
        const val GO_BACK_TO_HOME: String = "GoBackToHome"
        const val SCREEN_NAME: String = "screen-name"
        const val FLOW_TYPE: String = "flow_type"
        const val IS_FROM_ACTIVITY_LOG: String = "is_from_activity_log"
        const val isToOpenResultScreenKey: String = "isToOpenResultScreen"
        const val isToAllowOpenFilterKey: String = "isToAllowOpenFilterScreen"
        const val isToSimpleAnimateKey: String = "isToSimpleAnimateKey"
        const val SAVED_SEARCH_UPDATE_INFO = "updatedInfo"
        const val SAVED_SEARCH_UPDATE_QUERY_MODEL = "updatedQueryModel"
        const val DIALOG_SAVE_SEARCH = "dialog_save_search"
        const val DIALOG_ALERT = "dialog_alert"
        /**
         * The request code of the activity variant of open; a result sent to this activity with it
         * runs onSuccessRegister.
         */
        const val FILTER_LOGIN = 204
        const val REQUEST_CODE_SAVE_SEARCH = 301
        const val REQUEST_CODE_SAVE_EMAIL_ALERT = 302
        const val REQUEST_CODE_SELECT_LOCATION = 300

        private fun intentOf(
            context: Context,
            propertySearchQueryModel: PropertySearchQueryModel?,
            isToOpenResultScreen: Boolean?,
            isToAllowOpenFilterScreen: Boolean,
            isToSimpleAnimate: Boolean,
            savedSearchInfo: SavedSearchInfo?,
            screenName: String?,
            flowType: String?,
            className: Class<out FilterSearchActivity<*>>
        ) = Intent(context, className).apply {
            putExtra("propertySearchQueryModel", propertySearchQueryModel)
            putExtra("SAVE_SEARCH_INFO", savedSearchInfo)
            putExtra(SCREEN_NAME, screenName)
            // A null isToOpenResultScreen is stored as false.
            putExtra(isToOpenResultScreenKey, isToOpenResultScreen ?: false)
            putExtra(isToAllowOpenFilterKey, isToAllowOpenFilterScreen)
            putExtra(isToSimpleAnimateKey, isToSimpleAnimate)
            putExtra(FLOW_TYPE, flowType)
            // Without a model the search returns home when it is left.
            if (propertySearchQueryModel == null) {
                // Only set when there is no model; actionBackOnSearchResult hands it back to the
                // caller.
                putExtra(GO_BACK_TO_HOME, true)
            }
        }

        /**
         * Always started with FILTER_LOGIN as the request code; this is the only variant that adds
         * IS_FROM_ACTIVITY_LOG.
         */
        @JvmStatic
        fun open(
            activity: Activity,
            propertySearchQueryModel: PropertySearchQueryModel?,
            isToOpenResultScreen: Boolean?,
            isToAllowOpenFilterScreen: Boolean,
            isToSimpleAnimate: Boolean,
            savedSearchInfo: SavedSearchInfo?,
            screenName: String?,
            isFromActivityLog: Boolean,
            flowType: String?,
            className: Class<out FilterSearchActivity<*>>
        ) {
            val intent = intentOf(
                activity, propertySearchQueryModel, isToOpenResultScreen, isToAllowOpenFilterScreen,
                isToSimpleAnimate, savedSearchInfo, screenName, flowType, className
            )
            intent.putExtra(IS_FROM_ACTIVITY_LOG, isFromActivityLog)
            activity.startActivityForResult(intent, FILTER_LOGIN)
        }

        @JvmStatic
        fun open(
            fragment: Fragment,
            propertySearchQueryModel: PropertySearchQueryModel?,
            isToOpenResultScreen: Boolean?,
            isToAllowOpenFilterScreen: Boolean,
            isToSimpleAnimate: Boolean,
            savedSearchInfo: SavedSearchInfo?,
            screenName: String?,
            requestCode: Int,
            flowType: String?,
            className: Class<out FilterSearchActivity<*>>
        ) {
            // requireContext throws when the fragment is not attached.
            val intent = intentOf(
                fragment.requireContext(), propertySearchQueryModel, isToOpenResultScreen,
                isToAllowOpenFilterScreen, isToSimpleAnimate, savedSearchInfo, screenName, flowType, className
            )
            // Started through the fragment with the caller's request code, so the result goes to
            // the fragment.
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
