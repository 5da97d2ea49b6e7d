/*
 * Hosts the filter-and-search fragment, building its arguments either from the launching intent's
 * extras or from a deep-link URI. On a fresh start, onCreate either passes the extras straight to
 * the fragment or hands the URI to getDataFromURI; onNewIntent runs the URI handling again for
 * each new link. getDataFromURI cleans the path segments and then picks one route: commute links
 * go to another app or to commuteBasedDeeplink, campaign links get a default rent query,
 * "recommended_properties" keeps the view model's query, and other non-.html paths go through
 * deeplinkParsingTask, which ends in onSearchQueryModelCreated. Each route that shows a fragment
 * adds it under the tag "FilterSearch", and onBackPressed and onActivityResult look up that tag to
 * forward events.
 */
package com.talrinia.browselisting.listing.ui.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.ui.fragment.FilterFragment
import com.talrinia.browselisting.listing.ui.fragment.FilterSearchBaseFragment
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.utils.DeepLinkHelper
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Extensions
import com.talrinia.common.util.Logger
import com.talrinia.networking.models.api6.SavedSearchInfo
import java.util.Locale

/**
 * Generic over the view model type, but getViewModel always returns SearchResultsViewModelBase
 * cast to VM, so a subclass's VM must be satisfied by that class.
 */
open class FilterSearchActivityRevision1<VM : SearchResultsViewModelBase> : BaseActivity<VM, ViewDataBinding>() {
    /**
     * Set by getDataFromURI and copied into every deep-link fragment's arguments under
     * "IS_FROM_GPT"; true only when result_source matches one exact value and is_web is exactly
     * "false" (case-sensitive here, unlike the lowercased isWeb below).
     */
    var isFromGpt = false

    override fun getLayoutRes() = R.layout.activity_filter_search

    override fun getViewModel() = SearchResultsViewModelBase::class.java as Class<VM>

    override fun getFirebaseScreenName() = PageNamesEnum.PAGE_SEARCH_RESULTS.value

    override fun isToNotUseViewBinding() = true

    override fun getStatusBarBgColor() = Color.WHITE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the layout has to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // On recreation the fragment manager restores the tagged fragment itself.
        if (savedInstanceState != null) return
        // Deep links build their fragment from the URI; plain launches reuse the extras written by
        // the companion open helpers.
        if (isFromDeeplink()) {
            getDataFromURI(true)
        } else {
            val filterSearchBaseFragment = getFilterSearchBaseFragment()
            // The extras are passed on unchanged, so every key set in open() reaches the fragment
            // as an argument.
            filterSearchBaseFragment.arguments = intent.extras
            openFilterSearchBaseFragment(filterSearchBaseFragment)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getDataFromURI and onSearchQueryModelCreated, which read
        // intent, see the new link rather than the original one.
        setIntent(intent)
        viewModel.resetMapHashCode()
        // Runs the same URI routing as onCreate, with isFromOnCreate false.
        getDataFromURI(false)
    }

    /**
     * Override hook; the deep-link branches cast its result to FilterSearchBaseFragment<*>, so an
     * override must return that type or a subclass, or the cast throws.
     */
    protected open fun getFilterSearchBaseFragment(): Fragment = FilterSearchBaseFragment<SearchResultsViewModelBase>()

    /**
     * Any URI with a host counts, whatever its scheme or path; no data, or an opaque URI without a
     * host, is a normal launch.
     */
    fun isFromDeeplink(): Boolean {
        val data = intent?.data
        val host = data?.host
        return host != null
    }

    open fun getDataFromURI(isFromOnCreate: Boolean) {
        // Without data nothing is routed and the gclid step at the end is also skipped.
        val data = intent?.data ?: return
        val queryParameter = data.getQueryParameter("result_source")
        val equals = queryParameter == "bayutgpt"
        val host = data.host
        val path = data.path
        isFromGpt = equals && data.getQueryParameter("is_web") == "false"
        // Copied into a mutable list because the following helpers edit the segments in place.
        val pathSegments = ArrayList(data.pathSegments)
        removeExtraCharacters(pathSegments)
        DeepLinkHelper.translateDeepLink(pathSegments)
        // The language segment is found first and then removed, so later matching sees only the
        // search path.
        val extractLanguageCharacter = DeepLinkHelper.extractLanguageCharacter(pathSegments)
        viewModel.removeLanguageFromPathPattern(pathSegments, extractLanguageCharacter)
        // A match stops routing: no fragment is opened and no gclid is recorded.
        if (DeepLinkHelper.checkNoIndexURLs(this, "${host}${path}")) {
            return
        }
        val resultSource = intent?.data?.getQueryParameter("result_source") ?: ""
        // Defaults: result_source becomes "" and is_web "true"; lowercasing turns "FALSE" into
        // "false".
        val isWeb = intent?.data?.getQueryParameter("is_web")?.lowercase(Locale.ROOT) ?: "true"
        try {
            // A plain substring test on the raw query string.
            if (data.query?.contains("commute_active=true") == true) {
                val deeplinkIntent = Intent(Intent.ACTION_VIEW, data)
                val targetApps = packageManager?.queryIntentActivities(deeplinkIntent, 0)
                val packageName = applicationContext?.packageName ?: ""
                // Picks the first handler that belongs to another package, so this app's own
                // activities are never chosen.
                val targetActivity = targetApps?.firstOrNull {
                    it.activityInfo.packageName != packageName
                }
                if (targetActivity != null) {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(deeplinkIntent.data, deeplinkIntent.type)
                        setPackage(deeplinkIntent.`package`)
                        component = ComponentName(
                            targetActivity.activityInfo.packageName, targetActivity.activityInfo.name
                        )
                    }
                    // Unlike the else branch, execution continues after launching the external
                    // activity and falls into the path handling below.
                    startActivity(intent)
                } else {
                    // Reached only when no other app can open the link; the commute search title
                    // is passed, and routing stops here.
                    commuteBasedDeeplink(
                        data.toString(),
                        getString(R.string.STR_COMMUTE_SEARCH)
                    )
                    return
                }
            }
        } catch (e: Exception) {
            // Failures while resolving or launching the commute handler are logged and routing
            // carries on.
            Logger.logCrashlyticsException(e)
        }
        // An empty path gives "", and the size check below then skips all fragment creation while
        // still recording the gclid.
        val lastSegment = pathSegments.lastOrNull() ?: ""
        if (pathSegments.size > 0) {
            // Example: "dubai-apartments.html" becomes "dubai-apartments"; replace removes every
            // ".html" in the segment, not only the suffix.
            val element = if (lastSegment.endsWith(".html")) {
                lastSegment.replace(".html", "")
            } else {
                lastSegment
            }
            Logger.e("LastSegment", element)
            if (DeepLinkHelper.isCampaignUrl(data)) {
                // Campaign segments need a dash; without one, routing stops before the gclid step.
                if (!element.contains("-")) {
                    return
                }
                // Takes the second dash-separated part: "offer-12345" gives "12345", "a-b-c" gives
                // "b".
                var propertyId = element.split("-").toTypedArray()[1]
                // Agency and product tiers come from a_t and p_t; when the query lacks them they
                // stay "".
                val queryParameter3 =
                    if (data.query?.contains("a_t") == true) data.getQueryParameter("a_t") else ""
                val queryParameter4 =
                    if (data.query?.contains("p_t") == true) data.getQueryParameter("p_t") else ""
                // An explicit remarketingPropertyID parameter overrides the id taken from the
                // path.
                if (data.query?.contains("remarketingPropertyID") == true) {
                    propertyId =
                        data.getQueryParameter("remarketingPropertyID").toString()
                }
                if (!propertyId.isNullOrEmpty()) {
                    // Both flags are read back from the view model as getInstance arguments just
                    // below.
                    viewModel.setToOpenResultScreen(true)
                    viewModel.setToAllowOpenFilter(true)
                    viewModel.remarketingPropertyId = propertyId
                    // Campaign links always start from the default rent query, with tiers and
                    // statuses copied from the URI.
                    val defaultQueryModel = getDefaultQueryModel()
                    defaultQueryModel.agencyTier = queryParameter3
                    defaultQueryModel.productTier = queryParameter4
                    DeepLinkHelper.setCompletionAndFurnishingStatus(data, defaultQueryModel)
                    // getInstance may return null, in which case nothing is opened.
                    FilterSearchBaseFragment.getInstance(
                        defaultQueryModel,
                        viewModel.isToOpenResultScreen,
                        viewModel.isToAllowOpenFilter,
                        false,
                        null,
                        null,
                        false,
                        viewModel.flowType,
                        false,
                        getFilterSearchBaseFragment() as FilterSearchBaseFragment<*>,
                        false,
                        resultSource,
                        isWeb
                    )?.apply {
                        arguments?.putBoolean(IS_FROM_DEEP_LINK, true)
                        arguments?.putBoolean("IS_FROM_GPT", isFromGpt)
                    }?.let { openFilterSearchBaseFragment(it) }
                }
            } else if (!element.endsWith(".html")) {
                // Every non-.html, non-campaign path opens results with filters allowed, and
                // recommended ids are read from the URI before choosing a branch.
                viewModel.setToOpenResultScreen(true)
                viewModel.setToAllowOpenFilter(true)
                viewModel.setRecommendedPropertiesIds(data)
                if (element == "recommended_properties") {
                    // For recommended properties the filters button follows a configuration flag
                    // instead of staying enabled.
                    viewModel.setToAllowOpenFilter(
                        Configuration.FILTERS_BUTTON_RECOMMENDED_PROPERTIES_VISIBILITY
                    )
                    // Passing null keeps the view model's current query and only applies the
                    // defaults and resets in setPropertySearchQueryModel.
                    setPropertySearchQueryModel(null)
                    FilterSearchBaseFragment.getInstance(
                        viewModel.getPropertySearchQueryModel(),
                        viewModel.isToOpenResultScreen,
                        viewModel.isToAllowOpenFilter,
                        true,
                        null,
                        null,
                        false,
                        viewModel.flowType,
                        false,
                        getFilterSearchBaseFragment() as FilterSearchBaseFragment<*>,
                        false,
                        resultSource,
                        isWeb
                    )?.apply {
                        // Marks the fragment to return to home, and tags it as deep-link and with
                        // the isFromGpt value.
                        arguments?.putBoolean(GO_BACK_TO_HOME, true)
                        arguments?.putBoolean(IS_FROM_DEEP_LINK, true)
                        arguments?.putBoolean("IS_FROM_GPT", isFromGpt)
                    }?.let { openFilterSearchBaseFragment(it) }
                } else {
                    // All other non-.html paths are parsed into a query model asynchronously.
                    deeplinkParsingTask(
                        extractLanguageCharacter, data, pathSegments, isFromOnCreate
                    )
                }
            }
        }
        // Runs after every route except the early returns above.
        viewModel.addGclidParamToEvents(data)
    }

    /**
     * Builds the query in two stages: path segments first, then the URI's query string applied to
     * that same model, which is the one returned; used as the work step of deeplinkParsingTask.
     */
    open fun getSearchQueryModel(pathSegments: List<String>, language: String, uri: Uri?): PropertySearchQueryModel {
        val searchQueryModel = viewModel.getMapSearchQueryHelper().mapSearchQueryModelForSegements(
            this,
            pathSegments,
            viewModel.propertyTypesRepository,
            viewModel.getLocationsRepository(),
            viewModel.areaRepository,
            language
        )
        // Its return value is not used; the model from the first stage is passed in and returned
        // below.
        viewModel.getMapSearchQueryHelper().mapSearchQueryModelForQueryString(
            viewModel.getApplication(),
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

    // No-op by default; subclasses may override.
    protected open fun commuteBasedDeeplink(url: String, title: String) {
    }

    /**
     * Adds rather than replaces and skips the back stack; the "FilterSearch" tag is what
     * onBackPressed and onActivityResult look up, and commit runs later, not at once.
     */
    private fun openFilterSearchBaseFragment(filterSearchBaseFragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, filterSearchBaseFragment, "FilterSearch")
            .commit()
    }

    protected fun prepareUIForDeeplinkParsing() {
        // Only a FilterFragment on top is popped before parsing; other fragments stay.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (currentFragment is FilterFragment<*>) {
            supportFragmentManager.popBackStackImmediate()
        }
        showProgress()
    }

    /**
     * Builds the final deep-link fragment; the map extras come from the current intent, e.g.
     * "?map_active=true&zoom=12&center_lat=25.2" gives SHOULD_OPEN_MAP true, MAP_ZOOM 12.0 and
     * MAP_LATITUDE 25.2.
     */
    protected open fun onSearchQueryModelCreated(propertySearchQueryModel: PropertySearchQueryModel?) {
        // Ends the progress shown by prepareUIForDeeplinkParsing.
        hideProgress()
        val resultSource = intent?.data?.getQueryParameter("result_source") ?: ""
        val isWeb = intent?.data?.getQueryParameter("is_web")?.lowercase(Locale.ROOT) ?: "true"
        // A null result still clears the saved search and fills defaults on the view model's
        // existing query.
        setPropertySearchQueryModel(propertySearchQueryModel)
        FilterSearchBaseFragment.getInstance(
            viewModel.getPropertySearchQueryModel(),
            viewModel.isToOpenResultScreen,
            viewModel.isToAllowOpenFilter,
            false,
            null,
            null,
            false,
            viewModel.flowType,
            false,
            getFilterSearchBaseFragment() as FilterSearchBaseFragment<*>,
            false,
            resultSource,
            isWeb
        )?.apply {
            arguments?.putBoolean(IS_FROM_DEEP_LINK, true)
            arguments?.putBoolean(GO_BACK_TO_HOME, true)
            arguments?.putBoolean(
                SHOULD_OPEN_MAP,
                intent?.data?.getQueryParameter("map_active") == "true"
            )
            // Missing or non-numeric zoom and coordinates are skipped, so those keys are absent
            // rather than zero.
            intent?.data?.getQueryParameter("zoom")?.toDoubleOrNull()?.let {
                arguments?.putDouble(MAP_ZOOM, it)
            }
            intent?.data?.getQueryParameter("center_lat")?.toDoubleOrNull()?.let {
                arguments?.putDouble(MAP_LATITUDE, it)
            }
            intent?.data?.getQueryParameter("center_long")?.toDoubleOrNull()?.let {
                arguments?.putDouble(MAP_LONGITUDE, it)
            }
            arguments?.putBoolean("IS_FROM_GPT", isFromGpt)
        }?.let { openFilterSearchBaseFragment(it) }
    }

    /**
     * Back is handed to the tagged fragment's onClose; if no such fragment exists the press has no
     * effect.
     */
    override fun onBackPressed() {
        val filterSearchBaseFragment =
            supportFragmentManager.findFragmentByTag("FilterSearch") as? FilterSearchBaseFragment<*>
        filterSearchBaseFragment?.onClose(null)
    }

    private fun deeplinkParsingTask(
        language: String, uri: Uri, pathSegments: List<String>, isFromOnCreate: Boolean
    ) {
        // The three lambdas are, in order, the UI preparation, the query-building work and the
        // result handler that opens the fragment.
        Extensions.executeAsyncTask(lifecycleScope,
            { prepareUIForDeeplinkParsing() },
            { getSearchQueryModel(pathSegments, language, uri) },
            { this.onSearchQueryModelCreated(it) })
    }

    /**
     * Edits the list in place; null input is ignored.
     */
    private fun removeExtraCharacters(queryParams: MutableList<String>?) {
        if (queryParams == null) return
        for (i in 0..<queryParams.size) {
            val item = queryParams[i]
            // Example: "apartments*" becomes "apartments"; replace removes every "*", so "a*b*"
            // becomes "ab".
            if (item.endsWith("*")) {
                queryParams[i] = item.replace("*", "")
            }
        }
    }

    /**
     * Used only for campaign links: rent purpose, popularity sort and the check flag off.
     */
    private fun getDefaultQueryModel(): PropertySearchQueryModel {
        val defaultQueryModel = PropertySearchQueryModel()
        defaultQueryModel.sort = Configuration.POPULARITY
        defaultQueryModel.purpose = PurposeEnum.to_rent.value
        defaultQueryModel.isTrucheckEnabled = false
        return defaultQueryModel
    }

    /**
     * Normalizes a non-null incoming model, stores it, and then applies defaults to whatever query
     * the view model holds.
     */
    private fun setPropertySearchQueryModel(propertySearchQueryModel: PropertySearchQueryModel?) {
        if (propertySearchQueryModel != null) {
            // A zero parent type is replaced by 1 before the model is stored.
            if (propertySearchQueryModel.typeParentId == 0) {
                propertySearchQueryModel.typeParentId = 1
            }
            setAreaUnit(propertySearchQueryModel)
            setCurrencyUnit(propertySearchQueryModel)
            viewModel.setPropertySearchQueryModel(propertySearchQueryModel)
        }
        // Any saved-search selection is cleared, so the deep-linked query is not treated as a
        // saved search.
        viewModel.savedSearchInfo = null
        viewModel.isSavedSearchSelected = false
        setAreaUnit(viewModel.getPropertySearchQueryModel())
        setCurrencyUnit(viewModel.getPropertySearchQueryModel())
        // Sale searches without a completion status default to ALL; rent searches are left
        // unchanged.
        if (PurposeEnum.for_sale.id == viewModel.getPropertySearchQueryModel()?.purpose?.id) {
            if (viewModel.getPropertySearchQueryModel()?.completionStatus.isNullOrEmpty()) {
                viewModel.getPropertySearchQueryModel()
                    ?.setCompletionStatus(CompletionStatusEnum.ALL.value)
            }
        }
        // A null or empty keyword list is replaced by a new empty list, so later code gets a list
        // even when none was given.
        if (viewModel.getPropertySearchQueryModel()?.keywords?.isEmpty() ?: true) {
            viewModel.getPropertySearchQueryModel()?.setKeywords(ArrayList<String?>())
        }
        if (viewModel.getPropertySearchQueryModel()?.sort == null) {
            viewModel.getPropertySearchQueryModel()?.sort = Configuration.POPULARITY
        }
        val previousSearchQueryModel: PropertySearchQueryModel? =
            if (intent != null) intent.getParcelableExtra("previous_search") else null
        viewModel.previousSearchQueryModel = previousSearchQueryModel
    }

    /**
     * Fills only a missing unit and never overwrites one that is already set; the currency helper
     * below works the same way.
     */
    private fun setAreaUnit(propertySearchQueryModel: PropertySearchQueryModel?) {
        if (propertySearchQueryModel != null) {
            if (propertySearchQueryModel.areaInfo == null) {
                propertySearchQueryModel.areaInfo = viewModel.areaRepository.defaultSelectedAreaUnit
            }
        }
    }

    private fun setCurrencyUnit(propertySearchQueryModel: PropertySearchQueryModel?) {
        if (propertySearchQueryModel != null) {
            if (propertySearchQueryModel.currencyInfo == null) {
                propertySearchQueryModel.currencyInfo =
                    viewModel.currencyRepository.selectedCurrencyUnit
            }
        }
    }

    /**
     * Results are forwarded to the tagged fragment; without one, only the superclass handles them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentByTag("FilterSearch") as? FilterSearchBaseFragment<*>
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * These keys are shared by the open helpers and the fragment arguments, so renaming one breaks
     * the other side.
     */
    companion object {
        private val TAG: String = FilterSearchActivityRevision1::class.java.simpleName
        const val GO_BACK_TO_HOME: String = "GoBackToHome"
        const val PAGE_SECTION: String = "page_section"
        const val IS_FROM_DEEP_LINK: String = "is_from_deep_link"
        const val FLOW_TYPE: String = "flow_type"
        const val IS_FROM_ACTIVITY_LOG: String = "is_from_activity_log"
        const val SHOULD_OPEN_MAP: String = "should_open_map"
        const val MAP_ZOOM: String = "map_zoom"
        const val MAP_LATITUDE: String = "map_latitude"
        const val MAP_LONGITUDE: String = "map_longitude"
        const val isToOpenResultScreenKey: String = "isToOpenResultScreen"
        const val isToAllowOpenFilterKey: String = "isToAllowOpenFilterScreen"
        const val isToSimpleAnimateKey: String = "isToSimpleAnimateKey"
        const val SCREEN_NAME: String = "screen-name"
        /**
         * Request code used by the activity-based open helper.
         */
        const val FILTER_LOGIN = 204

        /**
         * Fragment-based launch: the result returns to the fragment under the caller's
         * requestCode, and a null query adds GO_BACK_TO_HOME.
         */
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
            className: Class<out FilterSearchActivityRevision1<*>>
        ) {
            // This static flag is reset before every launch, so earlier applied filters are not
            // reopened.
            FilterSearchBaseFragment.SHOULD_OPEN_PREVIOUS_APPLIED_FILTERS = false
            val intent = Intent(fragment.context, className)
            intent.putExtra("propertySearchQueryModel", propertySearchQueryModel)
            intent.putExtra("SAVE_SEARCH_INFO", savedSearchInfo)
            intent.putExtra(SCREEN_NAME, screenName)
            intent.putExtra(isToOpenResultScreenKey, isToOpenResultScreen)
            intent.putExtra(isToAllowOpenFilterKey, isToAllowOpenFilterScreen)
            intent.putExtra(isToSimpleAnimateKey, isToSimpleAnimate)
            intent.putExtra(FLOW_TYPE, flowType)
            if (propertySearchQueryModel == null) {
                intent.putExtra(GO_BACK_TO_HOME, true)
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Activity-based launch: always uses FILTER_LOGIN as the request code and also passes the
         * page section and activity-log flag.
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
            flowType: String?,
            className: Class<out FilterSearchActivityRevision1<*>>,
            isFromActivityLog: Boolean,
            pageSection: String
        ) {
            FilterSearchBaseFragment.SHOULD_OPEN_PREVIOUS_APPLIED_FILTERS = false
            val intent = Intent(activity, className)
            intent.putExtra("propertySearchQueryModel", propertySearchQueryModel)
            intent.putExtra("SAVE_SEARCH_INFO", savedSearchInfo)
            intent.putExtra(SCREEN_NAME, screenName)
            intent.putExtra(isToOpenResultScreenKey, isToOpenResultScreen)
            intent.putExtra(isToAllowOpenFilterKey, isToAllowOpenFilterScreen)
            intent.putExtra(isToSimpleAnimateKey, isToSimpleAnimate)
            intent.putExtra(FLOW_TYPE, flowType)
            if (propertySearchQueryModel == null) {
                intent.putExtra(GO_BACK_TO_HOME, true)
            }
            intent.putExtra(PAGE_SECTION, pageSection)
            intent.putExtra(IS_FROM_ACTIVITY_LOG, isFromActivityLog)
            activity.startActivityForResult(intent, FILTER_LOGIN)
        }
    }
}
