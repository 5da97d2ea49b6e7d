package com.talrinia.browselisting.listing.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.PropertyInfoResponse
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.listing.model.StoryAdsModel
import com.talrinia.browselisting.listing.ui.bottomsheet.PropertyTypeBottomSheet
import com.talrinia.browselisting.model.MapProperty
import com.talrinia.browselisting.repository.PropertySearchQueryRepository
import com.talrinia.browselisting.stories.ui.activity.StoryAdDetailActivity
import com.talrinia.browselisting.utils.PropertyTypeManager
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.PurposeModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem
import com.talrinia.common.repositories.PropertyTypesRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.PropertyTypeDrawableUtilsBase
import com.talrinia.locations.model.CommuteLocationEnum
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository
import com.google.gson.JsonElement
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import search.SearchRequest

// Base view model for search results: holds the shared search state, the feature flag
// and remote config checks, and no-op event logging hooks that subclasses override.
open class SearchResultsViewModelBase(application: Application, savedStateHandle: SavedStateHandle) : BaseViewModel(application) {

    /**
     * Resolved from the Application on every access, so this is never an Activity context.
     */
    private val context: Context
        get() = getApplication()

    /*********************************** Instance Variables ***************************************/
    var isToClearLastLoadedContent = false

    // Location values
    private var initialZoom: Double? = null
    private var initialLatitude: Double? = null
    private var initialLongitude: Double? = null

    var isToAllowOpenFilter = false
    var shouldLogOffPlanImpression = false

    open fun isMapDataReady(): Boolean {
        return true
    }

    fun hasInitialValues(): Boolean {
        // This is true only when zoom, latitude and longitude are all set. Any single missing
        // value makes it false.
        return !(initialZoom == null || initialLatitude == null || initialLongitude == null)
    }

    open fun loadAds() {}

    var isFromSaveSearch = false

    open fun logClearAllFilterEvent() {}

    var isToOpenResultScreen = false

    var logNewPremiumLocation = false
    var logNewPolygonLocation = false

    // Smart share flow
    var smartShareProperty: PropertyInfo? = null
    var isSmartShareFlow = false
    var isSavedSearchSelected = false

    open fun logLocationSelectionEvent() {}

    lateinit var propertyTypeManager: PropertyTypeManager
    lateinit var propertyTypesRepository: PropertyTypesRepository
    lateinit var propertySearchQueryRepository: PropertySearchQueryRepository
    lateinit var recommenderRepository: RecommenderRepository

    /**
     * Reads from the repository, unlike getPropertyTypeByParentId below, which goes through the
     * manager.
     */
    open fun getPropertyTypesByParentId(parentId: Int): List<PropertyTypeInfo> {
        return propertyTypesRepository.getPropertyTypeByParentTypeId(parentId)
    }

    /**
     * Uses propertyTypeManager, which must be assigned before this call.
     */
    open fun getPropertyTypeByParentId(parentId: Int): List<PropertyTypeInfo> {
        return propertyTypeManager.getPropertyTypeByParentId(parentId)
    }

    fun getPropertyTypeByTypeId(typeId: Int): PropertyTypeInfo? {
        return propertyTypesRepository.getPropertyTypeByTypeId(typeId)
    }

    /**
     * This returns null until a model has been set on the LiveData.
     */
    fun getPropertySearchQueryModel(): PropertySearchQueryModel? = propertySearchQueryModel.value

    fun getSelectedCity(): LocationInfo? {
        return getPropertySearchQueryModel()?.selectedCity
    }

    open fun logPurposeEvent() {}
    // Live data variables
    /*********************************** Main lists of data ***************************************/
    lateinit var propertyStoriesList: MutableLiveData<List<PropertyInfo>>
    @JvmField
    val propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel> = MutableLiveData()

    var savedSearchInfo: SavedSearchInfo? = null
    var propertyType: String? = null
    var updateUICallback: UpdateUICallback? = null
    var isFetchingIsochrones = false

    /*********************************** Button states ***************************************/
    open var showAlertButton = false

    open fun logPropertySaveSearchEvent(title: String) {}

    // Shows/ hides a help text ui (tap animation)
    lateinit var isShowTapTarget: MutableLiveData<Boolean>

    var isDataReceived = false

    /*********************************** Data Received ***************************************/
    lateinit var actionBarTitle: MutableLiveData<String>

    /**
     * Returns the same LiveData instance, so values set by callers reach every observer of
     * actionBarTitle.
     */
    fun getTitle(): MutableLiveData<String> = actionBarTitle

    var isNoResultFound = false

    var isToClearStoriesData = false

    protected var searchRequest: SearchRequest? = null
    protected var isCommuteMappingRequired = false

    // Endless Scrolling
    var recommendedPropertiesIds: ArrayList<Double>? = null

    /*********************************** Stories ***************************************/
    lateinit var storyAdsModel: StoryAdsModel
    var storiesPropertyCount = 0
    lateinit var recentlyViewedHelper: RecentlyViewedHelper

    open var isFiltersRevision = false


    /*********************************** OLD FILTERS/ QUICK FILTERS/ ADVANCED FILTERS *******************************************/
    var isFiltersApplied = false

    /**
     * The flag is read once, when the view model is built. Later remote config updates are not
     * picked up until a new instance is created. The getter-based flags below are read again on
     * every access.
     */
    var isLandingOnLastSearchEnabled =
        firebaseRemoteConfig().getBoolean(FIREBASE_IS_LANDING_ON_LAST_SEARCH_ENABLED)

    open fun getShimmerResource(): Int {
        return R.layout.layout_listing_shimmer_2
    }

    /*********************************** Map search features ***************************************/
    open var propertyStatusBaseHelper: PropertyStatusBaseHelper? = null
    /**
     * Must be assigned before first use, or access throws.
     */
    protected lateinit var _mapFeatureLiveData: MutableLiveData<ApiResult<List<Feature>>>
    protected val _mapLocationLiveData = MutableLiveData<ApiResult<List<LocationInfo>>>()

    /**
     * A linked map keeps insertion order, so iterating it follows the order in which properties
     * were added.
     */
    val propertyInfoHashMapTemp = linkedMapOf<String, PropertyInfo>()

    private lateinit var ingestMetricsLiveData: MutableLiveData<JsonElement?>

    private lateinit var rangeGenerator: RangeGeneratorBase

    /*********************************** Commute search features ***************************************/
    lateinit var isCommuteEnabledLiveData: MutableLiveData<Boolean>
    protected var sortedCommuteData: ArrayList<MapProperty>? = null

    fun invalidateIngestMetricsLiveData(lifecycleOwner: LifecycleOwner) {
        // This only removes observers tied to this owner. ingestMetricsLiveData must be
        // initialised first, or a lateinit error is thrown.
        ingestMetricsLiveData.removeObservers(lifecycleOwner)
    }

    /**
     * Requirement is if commute enabled & either of 2 locations are selected.
     */
    fun isCommuteBasedSearchDataReady(): Boolean {
        // Commute search must be turned on and at least one of the two locations must be chosen.
        // If the query model has no value yet, this returns false.
        return getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled() == true && (getPropertySearchQueryModel()?.commuteLocationA != null || getPropertySearchQueryModel()?.commuteLocationB != null)
    }

    open fun isRemarketingCampaign(): Boolean = false

    open var remarketingPropertyId: String? = null
    open fun populateQueryModel(propertyInfo: PropertyInfo?, position: Int) {}

    open fun isIsochroneDataReady(): Boolean = false
    open fun isPropertyContourDataReady(): Boolean = false
    open fun isMapFilteredDataReady(): Boolean = false

    open fun isShowAlert(): Boolean {
        // When recommended property ids are present, the alert button is never shown, whatever
        // showAlertButton holds.
        return !loadRecommendedProperties() && showAlertButton
    }
    open fun isAdvancedFiltersEnabled(): Boolean = false
    open fun isQuickFiltersEnabled(): Boolean = false
    open fun hasValidPreviousFilters(): Boolean = false
    open val isNewKeywords = false
    fun loadRecommendedProperties(): Boolean {
        // A null list and an empty list are treated the same, and both mean no recommendations.
        return !recommendedPropertiesIds.isNullOrEmpty()
    }
    /**
     * Comes from a boolean resource, so the result follows the build's resource values, not remote
     * config.
     */
    fun isMapEnabled(): Boolean = context.resources.getBoolean(R.bool.is_show_map_search)

    open fun getSaveSearchStrings(): List<String> {
        return arrayListOf<String>()
    }

    open fun getRecommendedProperties(propertyInfo: PropertyInfo): MutableLiveData<ApiResult<PropertyInfoResponse>> {
        return MutableLiveData()
    }

    open var isSelectionBold = false
    open var resultSource: String? = null
    open fun logMapMarkerClickEvent(count: Int) {}

    open fun getPropertyViewedStatus(propertyId: String): PropertyViewedStatusEnum? {
        return listingRepository.getPropertyViewedStatusById(propertyId)
    }

    open fun getPropertyTypeDrawableUtils(): PropertyTypeDrawableUtilsBase = PropertyTypeDrawableUtilsBase()

    open fun logClickEventOnNoDataReceived(event: String, flowType: String) {}

    open fun logNoDataReceivedEvent() {}

    open fun postOnFavouriteProperty(propertyInfo: PropertyInfo) {}

    open fun postOnUnFavouriteProperty(propertyInfo: PropertyInfo) {}

    open fun performClick(assetName: String, adModel: AdModel?) {}

    /**
     * Read from remote config on every access, so the value can change during the screen's life.
     */
    open val isShowLeadsButton: Boolean
        get() = firebaseRemoteConfig().getBoolean("is_leads_on_listing_card_enabled")

    open fun getStoryAdDetailActivityClassName(): Class<out StoryAdDetailActivity<*>> =
        StoryAdDetailActivity::class.java

    open fun logQuickFilterClickedEvent(pageSection: String) {}

    open fun logQuickFilterResetFromBottomSheetEvent(pageSection: String) {}

    var purposeCategoryHashCode = 0
    /**
     * Stories are paged 25 at a time, and the integer division rounds down. For example, 49 loaded
     * items gives page 1 and 50 gives page 2. storyAdsModel must be initialised before this is
     * called.
     */
    fun getStoriesPageNumber() = storyAdsModel.propertyInfoList.size / 25
    open fun reloadRecentViewedStories() {}
    open fun hideKeyboardOnKeywordDone(): Boolean = false
    open fun isFirstRunTriggered(key: String, isTriggered: Boolean) {}
    open fun getStringResourceFormatter(): BaseStringResourceFormatter {
        return BaseStringResourceFormatter()
    }

    open fun isLtr(): Boolean {
        // Returns true only when the stored language equals the primary language. Every other
        // language gives false.
        return preferenceHandler.language == Configuration.PRIMARY_LANGUAGE
    }

    open fun logQuickFilterApplyEvent(filterName: String, filterValue: String?) {}
    open fun logAllFiltersClickEvent() {}

    fun isLastPageStories(): Boolean {
        // A count of zero means the total is not known yet, so this returns false even when items
        // are loaded. With a count of 30, this returns true once 30 or more items are in the list.
        return storiesPropertyCount != 0
            && storyAdsModel.propertyInfoList.isNotEmpty()
            && storiesPropertyCount <= storyAdsModel.propertyInfoList.size
    }

    open fun logInlineFilterTestEvent() {}
    open fun logDuplicateItemRemovedTestEvent(objectRemoved: String) {}
    open fun logApplyPreviousAppliedFilters(flowType: String) {}
    open fun logDismissPreviousAppliedFiltersBottomSheet(flowType: String) {}
    open fun logPreviousAppliedFilterImpressionEvent(flowType: String) {}
    open fun logInlineFilterSearchEventRevision1(
        purposeCategoryHashCode: Int,
        filterName: String,
        filterValues: String
    ) {
    }

    open fun logInlineFilterImpressionEventRevision1(
        purposeCategoryHashCode: Int,
        filterName: String
    ) {
    }

    open fun getValueMultiplierUnit(actualValue: Long): String {
        // The checks run from the largest threshold down, so the first match wins. Putting the "K"
        // check first would label every value from 1,000 upward as thousands. For example,
        // 2,500,000 gives "M" and 999 gives "". Negative values always give "".
        return when {
            actualValue >= 1000000000000 -> "T" // Trillion
            actualValue >= 1000000000 -> "B" // Billion
            actualValue >= 1000000 -> "M" // Million
            actualValue >= 1000 -> "K" // Thousand
            else -> ""
        }
    }

    fun isInlineFilterVariantEnabled(): Boolean {
        // The test is on only when the remote value is exactly "variant". Any other value counts
        // as off.
        return firebaseRemoteConfig().getString(
            "inline_filter_v2"
        ) == "variant"
    }

    open fun getPropertyTypeBottomSheet(): PropertyTypeBottomSheet = PropertyTypeBottomSheet()
    open fun increaseCommutePageNumber() {}

    open fun logFurnishingStatusChangeEvent(value: String, pageType: PageNamesEnum) {}

    open fun logCompletionStatusChangeEvent(value: String, pageType: PageNamesEnum) {}

    open fun getRangeGenerator(): RangeGeneratorBase {
        // rangeGenerator is lateinit. Subclasses that do not override this must assign it first,
        // or a lateinit error is thrown.
        return rangeGenerator
    }

    open fun isExcludeLocationAlertToBeShown(): Boolean = false
    open fun isTruCheckEnabled(): Boolean = false
    open fun logClickFilterEvent(purposeModel: PurposeModel?) {}
    open fun getUserSelectedCity(): LiveData<LocationInfo>? = null
    /**
     * Read on every access, just like isShowLeadsButton.
     */
    val isOffPlanRailEnabled: Boolean
        get() = firebaseRemoteConfig().getBoolean("offplan_rail")
    open fun offPlanRailRemoteConfig(): String {
        return firebaseRemoteConfig().getString("offplan_rail_v2")
    }

    open var isFromWeb: String? = null
    open fun logOffplanRailTestEvent(flowType: String?, propertySearchQueryModel: PropertySearchQueryModel?) {}
    open fun logMapPropertyCardClick(propertyInfo: PropertyInfo) {}
    open fun isSwipeableDetailViewEnabled(): Boolean {
        // Matches the remote value exactly against the VARIANT enum value. Any other value turns
        // the feature off.
        return firebaseRemoteConfig().getString(
            "swipeable_offerdetail"
        ) == GADataLayerEnums.VARIANT.value
    }

    open fun logSwipeableOfferdetailTestEvent(flowType: String) {}

    open fun logAgencySelectionEvent() {}

    open fun logNewAgencyScreenOpenEvent() {}
    open fun logAgencyRemovedEvent(agency: Agency) {}
    open fun logAgencyClearAllEvent() {}

    /**
     * This is not open, so subclasses cannot turn story ads off through this method.
     */
    fun isShowStoryAds(): Boolean = true
    open fun setTruCheckVerifiedCount(totalCount: Int) {}
    open fun logTrucheckFilterToggleEvent(to: Boolean) {}
    open fun logTrucheckOnboardingImpression() {}
    open fun logTruCheckOnboardingDoneEvent() {}
    open fun logTruCheckBadgeClickedEvent(
        propertyInfo: PropertyInfo,
        position: Int,
        isVerified: Boolean,
        propertyUrl: String?
    ) {
    }
    open fun logHistoryBadgeEvent(
        propertyInfo: PropertyInfo,
        position: Int,
        pageNamesEnum: PageNamesEnum,
        sourceValue: String?
    ) {}
    open fun logOffPlanBadgeClickedEvent(
        propertyInfo: PropertyInfo,
        position: Int,
        propertyUrl: String?
    ) {
    }
    open fun logViewedContactedBadgeClickedEvent(
        propertyInfo: PropertyInfo,
        position: Int,
        propertyUrl: String?
    ) {
    }
    open fun logViewedContactedBottomSheetMinimizeEvent(propertyInfo: PropertyInfo, position: Int) {}
    open fun getPreviousAppliedFilters(context: Context, purpose: String, sp: SharedPreferences?): LinkedHashMap<String, Pair<String, Any>> {
        return linkedMapOf()
    }

    open fun setCommuteDriveTime(i: Int){ }
    open fun updateLocationName(locationId: Int, locationName: String, path: String?) { }

    open fun getFilterCriteria(): FilterCriteria? = null

    open fun setFilterCriteria(criteria: FilterCriteria?) { }

    open fun clearFilterCriteria() { }

    open fun hasFilterCriteria(): Boolean = false
    open fun getPriceSearchString(min: Double, max: Double, selectedCurrencyModel: CurrencyInfo?): String = ""

    open fun getCommuteLocationCoordinates(locationInfo: CommuteLocationInfo?): FeatureCollection? = null
    open fun fetchTopZoneData() {}
    open fun logCommuteSearchEnabledEvent(isEnabled: Boolean) {}
    open fun logCommuteTravelTimeSelectedEvent(driveTime: Int) {}
    open fun logCommuteLocationSelectedEvent(
        commuteLocationEnum: CommuteLocationEnum,
        locationName: String
    ) {
    }
    open fun logNoCommuteLocationSelectedEvent() {}
    open fun logCommuteSortChangedEvent() {}
    open fun logTravelTimeInfoClickedEvent() {}
    open fun logCbsFilterOnboardingOpenEvent() {}
    open fun logCbsFilterOnboardingClickEvent(pageSection: String, position: Int) {}
    open fun logCbsFilterOnboardingCloseEvent(pageSection: String, position: Int) {}
    open fun logCbsResultOnboardingOpenEvent() {}
    open fun logCbsResultOnboardingClickEvent(pageSection: String, position: Int) {}
    open fun logCbsResultOnboardingCloseEvent(pageSection: String, position: Int) {}
    open fun logSavedSearchEditEvent() {}
    open fun logSavedSearchUpdateEvent(title: String) {}
    open fun loadBrowseByCategoryData(context: Context): LiveData<HashMap<String, ArrayList<PopularAreaRangeItem>>>? = null

    fun isCommuteLastPageLoaded(pageNumber: Int): Boolean {
        // A page number of zero or below always counts as the last page. Above zero,
        // sortedCommuteData must already be set, or the !! throws. An empty list never counts as
        // the last page. With 3 entries, page 3 or higher counts as the last page and page 2 does
        // not.
        return pageNumber <= 0 || (sortedCommuteData!!.isNotEmpty() && pageNumber >= sortedCommuteData!!.size)
    }

    open fun getSearchTextString(actualValue: Number): String {
        return ConversionUtils.getCommaFormattedNumber(actualValue)
    }

    // Cache for nested filters
    open var cachedNestedFilters: MutableMap<String, List<FilterInfo>>
        get() = mutableMapOf()
        set(value) {
            // Default implementation does nothing
        }

    open fun makeSearchQueryFilters(context: Context, propertySearchQueryModel: PropertySearchQueryModel?, areaConsts: AreaUnitInfo?, currencyConsts: CurrencyInfo?): String {
        return ""
    }

    open fun makeSearchQueryFiltersWithoutPrice(context: Context,
                                                model: PropertySearchQueryModel?,
                                                areaUnitsConsts: AreaUnitInfo?,
                                                currencyConsts: CurrencyInfo?): String {
        return ""
    }

    open fun clearSearchTypeCache() {
        // Default implementation does nothing
    }

    open fun getFilteredPropertyTypes(): List<PropertyTypeInfo> {
        // Default implementation returns an empty list
        return emptyList()
    }
}
