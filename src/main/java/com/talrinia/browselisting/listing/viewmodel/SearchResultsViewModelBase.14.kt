package com.talrinia.browselisting.listing.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.model.InlineAdvancedFilterModel
import com.talrinia.browselisting.listing.model.InlineAreaFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineBathsFiltersModel
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineCompletionStatusFiltersModel
import com.talrinia.browselisting.listing.model.InlineFurnishingStatusFiltersModel
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineRentalFrequencyFiltersModel
import com.talrinia.browselisting.model.MapProperty
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.DataSyncEnums
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.Isochrone
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api7.InlineLocationObjectModel
import com.talrinia.locations.model.CommuteLocationEnum
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.mapbox.geojson.Feature
import kotlinx.coroutines.Job
import okhttp3.ResponseBody
import retrofit2.Call

// Members used here but declared in the other parts of this class:
// fun getListingRepository(): ListingRepository
// fun getPropertySearchQueryModel(): PropertySearchQueryModel?
// fun isOffPlanRailEnabled(): Boolean
// fun isRemarketingCampaign(): Boolean
open class SearchResultsViewModelBase() : BaseViewModel() {

    @JvmField
    val propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel> =
        MutableLiveData<PropertySearchQueryModel>()

    private var currentPropertiesCount = 0

    private var storiesPropertyCount: Int = 0

    /**
     * This and every other lateinit field here must be set through its setter before it is read. A
     * read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var featuresWithPropertyCount: ArrayList<Feature>

    private val _noOfPropertiesLiveData = MutableLiveData<Int>()

    private var showAlertButton: Boolean = false

    private var isToClearStoriesData = false

    fun setToClearStoriesData(toClear: Boolean) {
        isToClearStoriesData = toClear
    }


    //region savedSearchInfo
    private var savedSearchInfo: SavedSearchInfo? = null

    // Inline Filters Models
    private lateinit var inlineFurnishingFilterModel: InlineFurnishingStatusFiltersModel
    private lateinit var inlineCompletionFilterModel: InlineCompletionStatusFiltersModel
    private lateinit var inlineFrequencyFilterModel: InlineRentalFrequencyFiltersModel
    private lateinit var inlineAdvancedFilterModel: InlineAdvancedFilterModel

    private lateinit var inlinePriceFiltersModelRevision1: InlinePriceFiltersModelRevision1
    private lateinit var inlineBedsFiltersModelRevision1: InlineBedsFiltersModelRevision1
    private lateinit var inlineBathsFiltersModel: InlineBathsFiltersModel
    private lateinit var inlineAreaFiltersModelRevision1: InlineAreaFiltersModelRevision1
    private lateinit var inlineLocationsFiltersModelRevision1: InlineLocationsFiltersModelRevision1

    private var isFiltersApplied: Boolean = false

    fun setFiltersApplied(b: Boolean) {
        isFiltersApplied = b
    }


    private var propertyStatusBaseHelper: PropertyStatusBaseHelper? = null

    open fun setPropertyStatusBaseHelper(propertyStatusHelper: PropertyStatusBaseHelper) {
        propertyStatusBaseHelper = propertyStatusHelper
    }


    private var updateUICallback: UpdateUICallback? = null


    private var purposeCategoryHashCode = 0
    private lateinit var flowType: String

    fun setNoOfProperties(noOfProperties: Int) {
        // Assigning value must happen on the main thread. Observers receive only the latest count.
        _noOfPropertiesLiveData.value = noOfProperties
    }


    open fun setNoOfPropertiesFromCriteria() {
    }

    fun setPurposeCategoryHashCode(purposeCategoryHashCode: Int) {
        this.purposeCategoryHashCode = purposeCategoryHashCode
    }

    private var allFilterExceptPurposeCategoryHashCode = 0

    fun setAllFilterExceptPurposeCategoryHashCode(allFilterExceptPurposeCategoryHashCode: Int) {
        this.allFilterExceptPurposeCategoryHashCode = allFilterExceptPurposeCategoryHashCode
    }

    private var adCountPerPage = 0


    private var propertyType: String? = null


    private var numberOfPropertiesLiveData = MutableLiveData<ApiResult<Int?>>()
    private var numberOfCommutePropertiesLiveData = MutableLiveData<ApiResult<Int?>>()
    private var isSmartShareFlow = false
    private var smartShareProperty: PropertyInfo? = null

    private var isToOpenResultScreen: Boolean = false
    private var isLandingOnLastSearchEnabled: Boolean = false

    fun setToOpenResultScreen(toOpen: Boolean) {
        isToOpenResultScreen = toOpen
    }

    private lateinit var sortedCommuteData: ArrayList<MapProperty>

    private lateinit var isochronesA: ArrayList<Isochrone>
    private lateinit var isochronesB: ArrayList<Isochrone>

    open fun saveUserSelectedCity(locationInfo: LocationInfo) {

    }

    open fun saveRecentAgencies(model: PropertySearchQueryModel?) {
    }


    private lateinit var pageSectionForActivityLog: String
    private var itemCount: Int = 0

    private lateinit var remarketingPropertyId: String

    private val recentlyViewedHelper = RecentlyViewedHelper()

    fun reloadRecentlyViewedProperties() {
        // This reloads through the repository that getListingRepository() returns each time it is
        // called.
        recentlyViewedHelper.reloadViewedProperties(getListingRepository())
    }

    private lateinit var currentLevel: String
    open fun setRemarketingPropertyId(propertyId: String) {
        remarketingPropertyId = propertyId
    }

    /**
     * The setters for these handles only replace the reference. A job or call that was already
     * stored is not cancelled by the replacement and keeps running.
     */
    private var filterAggregateJob: Job? = null
    private var ingestChatLeadApiCall: Call<ResponseBody>? = null

    fun setFilterAggregateJob(filterAggregateJob: Job?) {
        this.filterAggregateJob = filterAggregateJob
    }

    fun setIngestChatLeadApiCall(ingestChatLeadApiCall: Call<ResponseBody>?) {
        this.ingestChatLeadApiCall = ingestChatLeadApiCall
    }

    fun setCurrentLevel(level: String) {
        currentLevel = level
    }

    private var isToAllowOpenFilter: Boolean = false

    fun setToAllowOpenFilter(toAllowOpenFilter: Boolean) {
        isToAllowOpenFilter = toAllowOpenFilter
    }

    /**
     * A count of 0 resets the loaded properties count, any other count is added to it
     */
    fun setCurrentPropertiesCount(newItemCount: Int) {
        // Worked example: starting at 0, calls with 20 and then 20 leave 40, and a call with 0
        // brings it back to 0. A negative count is added too, so -5 lowers the total. The sum is
        // plain Int addition and wraps on overflow.
        var loadedCount: Int? = newItemCount
        if (newItemCount == 0) {
            loadedCount = null
        } else {
            loadedCount = currentPropertiesCount + newItemCount
        }
        currentPropertiesCount = loadedCount ?: 0
    }

    private var isToClearLastLoadedContent = false

    fun setToClearLastLoadedContent(shouldClear: Boolean) {

        isToClearLastLoadedContent = shouldClear
    }

    private var previousSearchQueryModel: PropertySearchQueryModel? = null

    open fun resetCommuteData() {}

    open fun removeCommuteLocationA() {}
    open fun removeCommuteLocationB() {}

    open fun setUserSelectedAreaUnit(areaUnit: Boolean) {}

    /**
     * The base class reports true without changing any area value. Subclasses supply the actual
     * update.
     */
    open fun updateAreaValues(): Boolean = true

    open fun validateAreaValue() {}

    open fun validatePriceValue() {}

    /*Commute Business Logic*/
    private var isCommuteMappingRequired = false

    /**
     * These start as null and stay null until their setters are called. The setters also accept
     * null to clear a value.
     */
    private var initialLatitude: Double? = null

    private var initialLongitude: Double? = null

    private var initialZoom: Double? = null

    protected fun setCommuteMappingRequired(isRequired: Boolean) {
        this.isCommuteMappingRequired = isRequired
    }

    open fun setIsochronesA(isochrones: ArrayList<Isochrone>) {
        isochronesA = isochrones
    }

    private var isFetchingIsochrones = false

    fun setFetchingIsochrones(isFetching: Boolean) {
        isFetchingIsochrones = isFetching
    }

    open fun setIsochronesB(isochrones: ArrayList<Isochrone>) {
        isochronesB = isochrones
    }

    open fun startPropertyContourMapTask(commuteLocationEnum: CommuteLocationEnum) {
    }

    open fun startPropertyContourFilterSortTask(
        mapProperties: List<MapProperty>,
        isLandingSearch: Boolean
    ) {
    }

    open fun startPropertyContourFilterSortTask() {
    }

    open fun startClusterFilterTask(data: HashMap<String, MapProperty>) {

    }

    /**
     * As with the other job handles, setting a new contour task does not cancel the one it
     * replaces.
     */
    private var propertyContourMapTaskA: Job? = null

    private var propertyContourMapTaskB: Job? = null

    private var propertyContourFilterSortTask: Job? = null


    private var mMapLocationFetchJob: Job? = null

    open fun setPropertyContourMapTaskA(contourMapTask: Job?) {
        propertyContourMapTaskA = contourMapTask
    }

    open fun setPropertyContourMapTaskB(contourMapTask: Job?) {
        propertyContourMapTaskB = contourMapTask
    }

    open fun setPropertyContourFilterSortTask(contourFilterSortTask: Job?) {
        propertyContourFilterSortTask = contourFilterSortTask
    }

    fun setMMapLocationFetchJob(job: Job?) {
        mMapLocationFetchJob = job
    }

    private var commutePageNumber = 0
    fun setCommutePageNumber(pageNo: Int) {
        commutePageNumber = pageNo
    }

    open fun resetCommutePageNumber() {
    }

    /**
     * Replacing this task through its setter leaves any earlier task running, since only the
     * reference changes.
     */
    private var mMapSearchFetchDataTask: Job? = null
    open fun startMapSearchFetchDataTask(purpose: String, adCountPerPage: Int) {}

    fun setMMapSearchFetchDataTask(task: Job?) {
        mMapSearchFetchDataTask = task
    }


    private var propertiesInClickJob: Job? = null

    private var searchRequest: Job? = null

    protected fun setSearchRequest(request: Job?) {
        searchRequest = request
    }


    private lateinit var isFromWeb: String

    open fun setFromWeb(fromWeb: String) {
        isFromWeb = fromWeb
    }

    fun setInitialLatitude(latitude: Double?) {
        initialLatitude = latitude
    }

    fun setInitialLongitude(longitude: Double?) {
        initialLongitude = longitude
    }

    fun setInitialZoom(zoom: Double?) {
        initialZoom = zoom
    }

    fun setStoriesPropertyCount(count: Int) {
        storiesPropertyCount = count
    }

    fun setFeaturesWithPropertyCount(list: ArrayList<Feature>) {
        featuresWithPropertyCount = list
    }

    private var shouldLogOffPlanImpression = false

    fun setShouldLogOffPlanImpression(shouldLog: Boolean) {
        shouldLogOffPlanImpression = shouldLog
    }

    open fun removeLanguageFromPathPattern(
        pathSegments: MutableList<String>,
        language: String
    ) {
        // MutableList.remove drops only the first matching segment, so a repeated language segment
        // stays in the list. If the language is absent, the list is left unchanged.
        pathSegments.remove(language)
    }

    fun setItemCount(itemsCount: Int) {
        itemCount = itemsCount
    }

    open fun scrollToBottomAfterAddingKeywords(): Boolean = true


    fun setLandingOnLastSearchEnabled(isEnable: Boolean) {
        isLandingOnLastSearchEnabled = isEnable
    }

    fun setSmartShareProperty(property: PropertyInfo?) {
        smartShareProperty = property
    }

    fun setSmartShareFlow(isSmartShare: Boolean) {
        isSmartShareFlow = isSmartShare
    }

    open fun setCitiesLastSyncTime(lastSyncTime: Long) {}

    fun setInlineFurnishingFilterModel(inlineFurnishingFilterModel: InlineFurnishingStatusFiltersModel) {
        this.inlineFurnishingFilterModel = inlineFurnishingFilterModel
    }

    fun setInlineCompletionFilterModel(inlineCompletionFilterModel: InlineCompletionStatusFiltersModel) {
        this.inlineCompletionFilterModel = inlineCompletionFilterModel
    }

    fun setInlineFrequencyFilterModel(inlineFrequencyFilterModel: InlineRentalFrequencyFiltersModel) {
        this.inlineFrequencyFilterModel = inlineFrequencyFilterModel
    }

    fun setInlineAdvancedFilterModel(inlineAdvancedFilterModel: InlineAdvancedFilterModel) {
        this.inlineAdvancedFilterModel = inlineAdvancedFilterModel
    }

    fun setInlinePriceFiltersModelRevision1(inlinePriceFiltersModelRevision1: InlinePriceFiltersModelRevision1) {
        this.inlinePriceFiltersModelRevision1 = inlinePriceFiltersModelRevision1
    }

    fun setInlineBedsFiltersModelRevision1(inlineBedsFiltersModelRevision1: InlineBedsFiltersModelRevision1) {
        this.inlineBedsFiltersModelRevision1 = inlineBedsFiltersModelRevision1
    }

    fun setInlineBathsFiltersModel(inlineBathsFiltersModel: InlineBathsFiltersModel) {
        this.inlineBathsFiltersModel = inlineBathsFiltersModel
    }

    fun setInlineAreaFiltersModelRevision1(inlineAreaFiltersModelRevision1: InlineAreaFiltersModelRevision1) {
        this.inlineAreaFiltersModelRevision1 = inlineAreaFiltersModelRevision1
    }


    fun setInlineLocationsFiltersModelRevision1(inlineLocationsFiltersModelRevision1: InlineLocationsFiltersModelRevision1) {
        this.inlineLocationsFiltersModelRevision1 = inlineLocationsFiltersModelRevision1
    }


    open fun shouldShowDotsAnimation() = true
    open fun shouldShowDeveloperFirstSort() = false
    open fun useNewNumberPropertiesObserver() = false


    private lateinit var keywordsList: List<String>

    fun setKeywordsList(list: List<String>) {
        keywordsList = list
    }

    open fun shouldHideErrorView(): Boolean = false

    open fun shouldShowSaveButton(): Boolean = true

    /**
     * Off-plan data is loaded only for a non-empty list of a search that has a completion status
     * other than off-plan and is not for rent
     */
    fun shouldLoadOffPlanData(listingItems : List<Any>): Boolean {
        // isOffPlanRailEnabled() is checked first, so when the rail is off nothing else is
        // evaluated. A null query model makes completionStatus null, which fails the isNullOrEmpty
        // check and returns false before purpose is read. The query model is fetched again for
        // each check, so every check sees the model as it is at that moment.
        return isOffPlanRailEnabled() &&
                listingItems.isNotEmpty() && !isRemarketingCampaign()
                && !getPropertySearchQueryModel()?.completionStatus.isNullOrEmpty()
                && getPropertySearchQueryModel()?.purpose?.slug != PurposeEnum.to_rent.slug
                && getPropertySearchQueryModel()?.completionStatus != CompletionStatusEnum.OFF_PLAN.value
    }

    /**
     * This is the source reported until setResultSource is called with another value.
     */
    private var resultSource = "Manual Search"

    open fun setResultSource(searchSource : String) {
        resultSource = searchSource
    }

    /**
     * @return false - doesn't reset
     * @return true - reset
     */
    open fun resetPriceOnPurposeChange(): Boolean {
        return false
    }

    /**
     * @return false - doesn't update the price range
     * @return true - update range values
     *
     */
    open fun updatePriceRangeOnRentFrequencyChange(): Boolean {
        return true
    }

    open fun showChipSets(): Boolean {
        return false
    }

    open fun showNewTagOnSelectLocations() : Boolean { return false }

    fun setExcludedLocationAlertShown() {
    }

    open fun setExcludedLocationsCount(count: Int) {}


    open fun shouldUseRevision1EmailActivity(): Boolean {
        return false
    }

    fun updateFavoritesPushedTime() {
        // This stamps the sync time stored under the FAVOURITE_SYNC entry, through the preference
        // handler from BaseViewModel.
        getPreferenceHandler().setLastSyncTime(DataSyncEnums.FAVOURITE_SYNC)
    }

    fun updateNumberOfCommuteProperties() {
        // This writes to whichever LiveData instance is held right now. Once
        // setNumberOfCommutePropertiesLiveData swaps the instance, observers of the old one stop
        // receiving this value. Assigning value must happen on the main thread.
        numberOfCommutePropertiesLiveData.value = ApiSuccess(-1)
    }

    fun setFavoritesPushed(isFavoritesPushed: Boolean) {
        // This stores the flag through the preference handler, so it is not held in this view
        // model.
        getPreferenceHandler().setFavoritesPushed(isFavoritesPushed)
    }

    fun sortAndTrimVideos(responseList: List<InlineLocationObjectModel>): List<InlineLocationObjectModel> {
        return responseList
    }

    protected fun setSortedCommuteData(data: ArrayList<MapProperty>) {
        sortedCommuteData = data
    }

    private var isFromSaveSearch = false
    private var isSavedSearchSelected = false
    private var isNoResultFound = false


    fun setFromSaveSearch(flag: Boolean) {
        isFromSaveSearch = flag
    }

    fun setSavedSearchSelected(flag: Boolean) {
        isSavedSearchSelected = flag
    }

    fun setNoResultFound(flag: Boolean) {
        isNoResultFound = flag
    }

    fun setSavedSearchInfo(searchInfo : SavedSearchInfo?) {
        this.savedSearchInfo = searchInfo
    }

    fun setPreviousSearchQueryModel(previousSearchQueryModel: PropertySearchQueryModel?) {
        this.previousSearchQueryModel = previousSearchQueryModel
    }


    open fun setAdCountPerPage(count: Int) {
        adCountPerPage = count
    }

    fun setPropertyType(propType: String?) {
        propertyType = propType
    }


    /**
     * Replacing the instance does not move existing observers. They must observe the new object to
     * get later updates.
     */
    fun setNumberOfCommutePropertiesLiveData(numberOfCommutePropertiesLiveData: MutableLiveData<ApiResult<Int?>>) {
        this.numberOfCommutePropertiesLiveData = numberOfCommutePropertiesLiveData
    }

    /**
     * Same rule as the commute LiveData: observers of the replaced instance receive nothing
     * further.
     */
    fun setNumberOfPropertiesLiveData(numberOfPropertiesLiveData: MutableLiveData<ApiResult<Int?>>) {
        this.numberOfPropertiesLiveData = numberOfPropertiesLiveData
    }

    fun setPropertiesInClickJob(observerTask: Job?) {
        propertiesInClickJob = observerTask
    }

    companion object

    fun updatePropertySearchQueryModel(model: PropertySearchQueryModel?) {
        // A null model is ignored, so the last posted query model stays in place and observers are
        // not notified. Assigning value must happen on the main thread.
        if (model != null) {
            propertySearchQueryModel.value = model
        }
    }

    open fun setShowAlertButton(isShow: Boolean) {
        showAlertButton = isShow
    }

    fun setUpdateUICallback(callBack: UpdateUICallback?) {
        this.updateUICallback = callBack
    }

    fun setPageSectionForActivityLog(sectionTitle: String) {
        pageSectionForActivityLog = sectionTitle
    }

    fun setFlowType(flowType: String) {
        this.flowType = flowType
    }
}
