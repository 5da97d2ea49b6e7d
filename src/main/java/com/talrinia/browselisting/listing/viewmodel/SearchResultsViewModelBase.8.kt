package com.talrinia.browselisting.listing.viewmodel

import android.app.Application
import android.location.Address
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.PropertyInfoResponse
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.listing.model.InlineAdvancedFilterModel
import com.talrinia.browselisting.listing.model.InlineAreaFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineBathsFiltersModel
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineCompletionStatusFiltersModel
import com.talrinia.browselisting.listing.model.InlineFurnishingStatusFiltersModel
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineRentalFrequencyFiltersModel
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.model.InlineFilterUIModel
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

open class SearchResultsViewModelBase : BaseViewModel() {

    private var searchRequest: Job? = null
    private var dealOfTheWeekRequest: Deferred<PropertyInfo?>? = null
    private var isNoResultFound: Boolean = false
    private lateinit var numberOfPropertiesLiveData: MutableLiveData<ApiResult<Int>>
    private val listingRepository: ListingRepository? = null
    private var currentPropertiesCount: Int = 0
    private val propertyInfoList: MutableLiveData<ApiResult<PropertyInfoResponse>> = MutableLiveData()
    private val propertyStoriesList: MutableLiveData<List<PropertyInfo>> = MutableLiveData()
    @JvmField
    val propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel> = MutableLiveData()
    private val noOfPropertiesLiveData: LiveData<Int> = MutableLiveData()
    @JvmField
    var isFromPropertyDetail: Boolean = false
    private var isToClearLastLoadedContent: Boolean = false
    private var isToClearStoriesData: Boolean = false
    @JvmField
    var quickFilters: ArrayList<QuickFilter> = arrayListOf()
    @JvmField
    val propertyInfoListFromDetail: ArrayList<PropertyInfo> = arrayListOf()
    private var propertyType: String? = null
    private var initialLatitude: Double? = null
    private var initialLongitude: Double? = null
    private var initialZoom: Double? = null

    //Inline filters

    private var inlineFurnishingFilterModel: InlineFurnishingStatusFiltersModel? = null
    private var inlineCompletionFilterModel: InlineCompletionStatusFiltersModel? = null
    private var inlineFrequencyFilterModel: InlineRentalFrequencyFiltersModel? = null
    private var inlineAdvancedFilterModel: InlineAdvancedFilterModel? = null
    private var inlinePriceFiltersModelRevision1: InlinePriceFiltersModelRevision1? = null
    private var inlineBedsFiltersModelRevision1: InlineBedsFiltersModelRevision1? = null
    private var inlineBathsFiltersModel: InlineBathsFiltersModel? = null
    private var inlineAreaFiltersModelRevision1: InlineAreaFiltersModelRevision1? = null
    private var inlineLocationsFiltersModelRevision1: InlineLocationsFiltersModelRevision1? = null
    private val nativeAd: MutableLiveData<AdModel> = MutableLiveData()


    fun initInlineModels(inlineModel: InlineFilterUIModel) {
        inlineFurnishingFilterModel = InlineFurnishingStatusFiltersModel(inlineModel.furnishingStatus)
        inlineCompletionFilterModel = InlineCompletionStatusFiltersModel(inlineModel.completionStatus)
        inlineFrequencyFilterModel = InlineRentalFrequencyFiltersModel(inlineModel.rentFrequency)
        inlineAdvancedFilterModel = InlineAdvancedFilterModel(inlineModel.advancedFilter)
        inlinePriceFiltersModelRevision1 = InlinePriceFiltersModelRevision1(inlineModel.priceMax)
        inlineBedsFiltersModelRevision1 = InlineBedsFiltersModelRevision1(inlineModel.beds)
        inlineBathsFiltersModel = InlineBathsFiltersModel(inlineModel.baths)
        inlineAreaFiltersModelRevision1 = InlineAreaFiltersModelRevision1(inlineModel.areaMin, inlineModel.areaMax)
        // Suggestions leave out already selected locations and are capped at the first 10 that
        // remain.
        inlineLocationsFiltersModelRevision1 = InlineLocationsFiltersModelRevision1(inlineModel.locations.filter { item ->
            val selectedLocations = getPropertySearchQueryModel()?.locationList
            // If there are no currently selected location IDs, all items remain.
            if (selectedLocations.isNullOrEmpty()) {
                true
            } else {
                // If the currently selected location IDs do not contain the item's ID, the item remains.
                selectedLocations.none { it.locationId == item.locationId }
            }
        }.take(10))
    }

    /**
     * Gives observers an empty ad model before any ad is loaded.
     */
    fun initializeAds(): MutableLiveData<AdModel> {
        nativeAd.value = AdModel()
        return nativeAd
    }

    /**
     * Starts in the loading state so observers show loading before the first result.
     */
    fun initializeMultiPageRequest(): MutableLiveData<ApiResult<PropertyInfoResponse>> {
        propertyInfoList.value = ApiLoading
        return propertyInfoList
    }

    /**
     * Starts with an empty list so observers never receive null.
     */
    fun initializeStories(): MutableLiveData<List<PropertyInfo>> {
        propertyStoriesList.value = ArrayList()
        return propertyStoriesList
    }

    fun isLastPageLoaded(): Boolean {
        val totalNumberOfProperties = noOfPropertiesLiveData.value ?: 0
        // Nothing loaded counts as the last page. With an unknown total (0), loaded pages never
        // count as the last one; e.g. 100 loaded of 100 gives true, 25 loaded of 0 gives false.
        return currentPropertiesCount <= 0 ||
            (totalNumberOfProperties != 0 &&
                currentPropertiesCount >= totalNumberOfProperties)
    }

    /**
     * True when either the parent type or the property type has the commercial type ID; false with
     * no query model.
     */
    fun isParentTypeIdCommercial(): Boolean =
            getPropertySearchQueryModel()?.let { propertyQuery ->
                propertyQuery.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(getApplication()) ||
                        propertyQuery.propertyType?.typeId == PropertyTypeEnum.COMMERCIAL.getTypeId(
                            getApplication()
                        )
            } ?: false

    fun isShowInlineFilters() = !firebaseRemoteConfig().r("inline_filter_v2").isNullOrEmpty()

    /**
     * Bed or bath quick filters mark the residential set.
     */
    fun isShowingResidentialQuickFilters() = quickFilters.any {
        it.quickFilterEnum == QuickFilterEnum.FILTER_BED_ROOM || it.quickFilterEnum == QuickFilterEnum.FILTER_BATH_ROOM
    }

    /**
     * Each value is read only when its key is present, so earlier values stay otherwise; all three
     * keys are then removed from the bundle.
     */
    fun loadInitialMapValues(serverSideCriteria: Bundle?) {
        serverSideCriteria?.let { criteria ->
            if (criteria.containsKey("map_zoom")) {
                initialZoom = criteria.getDouble("map_zoom")
            }
            if (criteria.containsKey("map_latitude")) {
                initialLatitude = criteria.getDouble("map_latitude")
            }
            if (criteria.containsKey("map_longitude")) {
                initialLongitude = criteria.getDouble("map_longitude")
            }
            criteria.remove("map_zoom")
            criteria.remove("map_latitude")
            criteria.remove("map_longitude")
        }
    }

    override fun onCleared() {
        super.onCleared()
        clearMapData()
    }

    /**
     * The locality comes from the default city string resource and the country from the configured
     * default code.
     */
    fun populateDefaultCity() = Address(Locale.getDefault()).apply {
        locality = getApplication<Application>().resources.getString(R.string.city_lhr_default_str)

        countryCode = Configuration.DEFAULT_COUNTRY_CODE
    }

    open fun processSearchListingsRequest() {
        // Cancel any search still running so an older response cannot overwrite the one for the
        // new query.
        dealOfTheWeekRequest?.cancel()
        searchRequest?.cancel()
        isNoResultFound = false
        propertyInfoList.value = ApiLoading
        numberOfPropertiesLiveData.value = ApiLoading
        // Continue from the current page unless the last content is being cleared, in which case
        // restart at page 0.
        val pageNumber = getCurrentPageNumber().takeIf { !isToClearLastLoadedContent } ?: 0
        searchRequest = viewModelScope.launch {
            val result: ApiResult<PropertyInfoResponse> = getListingRepository().searchResultRequest(
                getPropertySearchQueryModel(),
                pageNumber,
                getApplication()
            )
            // The reset happens after the response arrives, so a cleared list counts only the
            // items of this page.
            if (isToClearLastLoadedContent()) {
                setCurrentPropertiesCount(0)
            }
            when (result) {
                is ApiSuccess -> {
                    val propertyInfoResponseList = (result.data as? PropertyInfoResponse)?.propertyInfoList
                    val numberOfHits = (result.data as? PropertyInfoResponse)?.numberOfHits ?: 0
                    // An empty or missing page leaves the counts and the isFromPropertyDetail flag
                    // as they were.
                    if (!propertyInfoResponseList.isNullOrEmpty()) {
                        if (isFromPropertyDetail) {
                            propertyInfoListFromDetail.addAll(propertyInfoResponseList)
                        }
                        isFromPropertyDetail = false
                        setNoOfProperties(numberOfHits)
                        setCurrentPropertiesCount(propertyInfoResponseList.size)
                    }
                    // Set to null when not wanted so the insertion step below is skipped and no
                    // earlier request is reused.
                    if (shouldFetchDealOfTheWeek()) {
                        dealOfTheWeekRequest = getDealOfTheWeekPropertyRequest()
                    } else {
                        dealOfTheWeekRequest = null
                    }
                    // Algolia Insta Filter Code
                    getNumberOfPropertiesLiveData().postValue(ApiSuccess(numberOfHits))
                    if (getAlgoliaManager().isShowAlgoliaCount(getPropertySearchQueryModel())) {
                        setNoOfProperties(numberOfHits)
                    } else {
                        if (getPropertySearchQueryModel()?.hasPinMapLocation() == false) {
                            if (pageNumber == 0) {
                                // A first page with fewer than 25 items is taken as the whole
                                // result, so its size is the count, e.g. 12 items gives a count of
                                // 12.
                                if ((propertyInfoResponseList?.size ?: 0) < 25) {
                                    setNoOfProperties(propertyInfoResponseList?.size ?: 0)
                                }
                                // With no query model, the count is forced to 0 whatever the page
                                // held.
                                if (getPropertySearchQueryModel() == null) {
                                    setNoOfProperties(0)
                                }
                                totalPropertyCountCall(propertyInfoResponseList?.size ?: 0)
                            }
                        } else {
                            setNoOfProperties(numberOfHits)
                        }
                    }
                }
                is ApiError -> {
                    when (result.error) {
                        ErrorResponseEnum.NO_INTERNET_CONNECTION -> {

                            // Offline, the count is zeroed only when no successful list is already
                            // shown, so visible results keep their count.
                            if (((getPropertyInfoList().value as? ApiSuccess<*>)?.data as? PropertyInfoResponse)
                                    ?.propertyInfoList.isNullOrEmpty()
                            ) {
                                setNoOfProperties(0)
                            }
                            getNumberOfPropertiesLiveData().postValue(ApiError())
                        }
                        // Zeroing the current count makes isLastPageLoaded return true, so no
                        // further pages are requested after a failure.
                        ErrorResponseEnum.API_REQUEST_FAILURE -> {
                            setNoOfProperties(0)
                            setCurrentPropertiesCount(0)
                            getNumberOfPropertiesLiveData().postValue(ApiError())
                        }
                        else -> {
                            //Do nothing
                        }
                    }
                }
            }
            // The deal of the week is awaited only after the counts are settled, and it is placed
            // at index 0 of this page's list.
            dealOfTheWeekRequest?.let { request ->
                val dealOfTheWeek = withContext(Dispatchers.IO) {
                    request.await()
                }

                // add deal of the week at the top if found
                dealOfTheWeek?.let {
                    (result as? ApiSuccess<PropertyInfoResponse>)?.data?.propertyInfoList?.add(0, it)
                }
            }

            // Published last so observers get the list with the deal of the week already inserted.
            getPropertyInfoList().value = result

        }
    }

    fun processStoriesRequest(
        shouldClearPrevious: Boolean,
        isFromCityChange: Boolean
    ) {
        // Stories are requested only when clearing, and either a city change happens while stories
        // are not on their last page or the clear-stories flag is set.
        if ((shouldClearPrevious && isFromCityChange && !isLastPageStories()) || (shouldClearPrevious && isToClearStoriesData)) {
            getListingRepository().storiesRequest(
                this,
                getPropertySearchQueryModel(),
                propertyStoriesList as MutableLiveData<ArrayList<PropertyInfo>>,
                isToClearStoriesData,
                isFromCityChange
            )
        }
    }
    /**
     * An off-plan completion status is widened to all; other values are left unchanged.
     */
    fun resetCompletionStatusIfOffPlan() {
        if (getPropertySearchQueryModel()?.completionStatus.equals(CompletionStatusEnum.OFF_PLAN.value)) {
            getPropertySearchQueryModel()?.completionStatus = CompletionStatusEnum.ALL.value
        }
    }
}
