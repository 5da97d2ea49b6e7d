/*
 * Keeps the state of a property search results screen and turns the current
 * PropertySearchQueryModel into listing pages, result counts, quick filter chips, inline filter
 * cards, off-plan rails, map clusters and price histogram data. The query lives in the
 * propertySearchQueryModel LiveData. Setters change that object in place and publish it again,
 * often through the 300 ms debounce of updatePostPropertySearchQueryModelJob. Each loader, such as
 * processSearchListingsRequest, getMapBaseSearchResult, fetchFilterAggregate and
 * totalPropertyCountCall, cancels its previous Job before it launches a new one in viewModelScope,
 * so only the latest answer is published. Paging rests on currentPropertiesCount and on pages of
 * 25 listings, and many open members return empty defaults that a subclass can replace.
 */
package com.talrinia.browselisting.listing.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase
import com.talrinia.browselisting.listing.PropertyInfoResponse
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.listing.model.InlineAdvancedFilterModel
import com.talrinia.browselisting.listing.model.InlineAreaFiltersModel
import com.talrinia.browselisting.listing.model.InlineAreaFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineBathsFiltersModel
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModel
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineCompletionStatusFiltersModel
import com.talrinia.browselisting.listing.model.InlineFilterModel
import com.talrinia.browselisting.listing.model.InlineFurnishingStatusFiltersModel
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModel
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModel
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineRentalFrequencyFiltersModel
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.listing.model.StoryAdsModel
import com.talrinia.browselisting.model.FilterResponseModel
import com.talrinia.browselisting.model.InlineFilterUIModel
import com.talrinia.browselisting.model.MapProperty
import com.talrinia.browselisting.repository.AgencyRepository
import com.talrinia.browselisting.repository.DLDRepository
import com.talrinia.browselisting.repository.EmailAlertRepository
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.browselisting.repository.PropertySearchQueryRepository
import com.talrinia.browselisting.utils.PropertyTypeManager
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.manager.AlgoliaManagerBase
import com.talrinia.common.model.ApiLoading
import com.talrinia.browselisting.utils.getMapPropertyListFromMessagePack
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.Isochrone
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api7.ManageAlertsResponseModel
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem
import com.talrinia.common.model.filter.FilterPriceModel
import com.talrinia.common.repositories.PropertyTypesRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.locations.LocationsRepository
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.talrinia.recommenderovation.ovations.repository.OvationRepository
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository
import com.google.gson.JsonElement
import com.mapbox.geojson.Feature
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.ResponseBody
import retrofit2.Call
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.algolia.search.saas.AlgoliaException
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.LayoutFilterPropertyTypeTabsBinding
import com.talrinia.browselisting.detail.enums.OffPlanTypeEnum
import com.talrinia.browselisting.detail.model.OffPlanItem
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty
import com.talrinia.browselisting.parser.FilterResponseParser
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Collections
import kotlin.math.log10
import kotlin.math.roundToInt
import com.talrinia.browselisting.enums.AdvancedFilterEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.Agency
import com.talrinia.common.model.api7.InlineLocationObjectModel
import kotlinx.coroutines.flow.catch
import android.content.res.Resources
import android.util.LayoutDirection
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils
import java.util.Locale
import com.talrinia.common.enums.FurnishingStatus
import java.util.ArrayList
import java.util.HashMap
import android.view.View
import com.talrinia.browselisting.listing.model.OffPlanListingsModel
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfoBuilder
import com.talrinia.recommenderovation.ovations.models.OvationChatMetricInfo
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import android.location.Address
import android.os.Bundle
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiSuccess
import kotlinx.coroutines.withContext
import com.talrinia.browselisting.BR
import com.talrinia.common.model.api7.CategoriesModel
import com.talrinia.locations.model.RecentLocationsModel
import java.util.Date
import android.net.Uri
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import com.talrinia.browselisting.ui.LeadButton
import com.talrinia.common.enums.RentalFrequencyEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.talrinia.common.util.constrainsts.AreaUnitConstraints
import com.talrinia.locations.model.CommuteLocationEnum
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import androidx.fragment.app.FragmentActivity
import com.talrinia.browselisting.ConfigurationBL
import com.talrinia.browselisting.MapSearchQueryHelperBase
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.common.model.FavouritesModel
import com.talrinia.common.model.ListingRow
import com.talrinia.common.model.Location
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.DefaultCityHandlerBase
import com.talrinia.locations.ui.activity.AddLocationActivityRevision1
import com.talrinia.locations.ui.activity.AddLocationActivity
import kotlinx.coroutines.flow.SharedFlow
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.talrinia.browselisting.listing.ui.bottomsheet.PropertyTypeBottomSheet
import com.talrinia.browselisting.stories.ui.activity.StoryAdDetailActivity
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.model.PurposeModel
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.PropertyTypeDrawableUtilsBase
import com.mapbox.geojson.FeatureCollection
import com.talrinia.common.enums.DataSyncEnums


/**
 * The repositories and managers passed in are kept as properties. Subclasses reach the private
 * ones through the open getters getListingRepository, getLocationsRepository,
 * getFavouritesRepository, getAlgoliaManager and getDldRepository. dldRepository may be null, and
 * fetchFilterAggregate then launches a job that collects nothing.
 */
open class SearchResultsViewModelBase(
    application: Application, val propertyTypeManager: PropertyTypeManager,
    val listingContactManager: ListingContactManager,
    val communicationManager: CommunicationManager,
    val propertyTypesRepository: PropertyTypesRepository,
    val emailAlertRepository: EmailAlertRepository,
    private val listingRepository: ListingRepository,
    val propertySearchQueryRepository: PropertySearchQueryRepository,
    private val locationsRepository: LocationsRepository,
    private val favouritesRepository: FavouritesRepository,
    val agencyRepository: AgencyRepository,
    val ovationRepository: OvationRepository,
    private val algoliaManager: AlgoliaManagerBase,
    val recommenderRepository: RecommenderRepository,
    private val dldRepository: DLDRepository?,
    val leadsUseCase: GetLeadsUseCase
) :
    BaseViewModel(application) {


    companion object {
        const val INITIAL_POSITION = -1
        const val FIRST_RUN_TRIGGER = "firstRunTrigger"

        /**
         * Tab indexes in the order addPropertyTypeTabs adds the tabs. getTabPositionOfPropertyType
         * and getPropertyTypeEnumFromTabPosition use the same numbers as literals, so a change in
         * tab order must be made in all three places.
         */
        private const val TAB_POSITION_RESIDENTIAL = 0
        private const val TAB_POSITION_PLOT = 1
        private const val TAB_POSITION_COMMERCIAL = 2

        /**
         * Key passed to isFirstRunTriggered when setDataReceived(false) is called. It holds the
         * same text as the public FIRST_RUN_TRIGGER.
         */
        private const val FIRST_RUN_TRIGGERED_KEY = "firstRunTrigger"

        /**
         * 15 * 1000 = 15,000. withTimeout reads the value as milliseconds, so
         * fetchFilterAggregateForPreviousAppliedFilters gives up after 15 seconds.
         */
        const val TIME_OUT_IN_SECOND: Long = 15 * 1000L
    }

    /**
     * Filled by emailAlertRepository.createAlert. createAlert(context) returns this same LiveData,
     * so every call shares one stream of results.
     */
    @JvmField
    var createAlert = MutableLiveData<ManageAlertsResponseModel>()


    @JvmField var isToOpenResultScreen = false


    /**
     * The running map fetch. startMapSearchFetchDataTask cancels it before it starts another, so
     * an older map query cannot overwrite the clusters of a newer one.
     */
    @JvmField var mMapSearchFetchDataTask: Job? = null

    /**
     * The running page request. processSearchListingsRequest cancels it before it launches the
     * next one, so a slow older page cannot be published after a newer one.
     */
    @JvmField var searchRequest: Job? = null


    @JvmField var mMapLocationFetchJob: Job? = null

    /**
     * The running count request. totalPropertyCountCall cancels it before it starts another.
     */
    var totalPropertiesApi7Call: Job? = null


    /**
     * The running price scaling job. The price distribution callback in
     * handlePriceAggregateResponse cancels it before it stores a new priceScalingJob.
     */
    var updatePriceJob: Job? = null

    /**
     * Deal of the week lookup. processSearchListingsRequest starts it with async once a page has
     * arrived and awaits it before publishing that page. It is null whenever
     * shouldFetchDealOfTheWeek declines.
     */
    var dealOfTheWeekRequest: Deferred<PropertyInfo?>? = null

    /**
     * fetchFilterAggregate cancels and replaces this job on each call, so only the newest
     * aggregate flow is collected.
     */
    @JvmField var filterAggregateJob: Job? = null

    private var priceAggregateJob: Job? = null


    /**
     * Pending debounce of updatePostPropertySearchQueryModelJob. Each new call cancels it.
     */
    private var updatePropertySearchQueryModelJob: Job? = null


    /**
     * Runs generateFeatureListFromHashMapBlock on Dispatchers.Default.
     * generateFeatureListFromHashMap cancels it before it starts the next one.
     */
    @JvmField var propertiesInClickJob: Job? = null

    @JvmField var propertyContourFilterSortTask: Job? = null

    @JvmField var propertyContourMapTaskA: Job? = null

    @JvmField var propertyContourMapTaskB: Job? = null


    /**
     * Passed to ovationRepository.ingestChatLead by ingestChatLead. setIngestChatLeadApiCall
     * replaces it.
     */
    @JvmField var ingestChatLeadApiCall: Call<ResponseBody>? = null


    @JvmField var previousSearchQueryModel: PropertySearchQueryModel? = null



    /**
     * Receives the inline filter UI model only after processInlineFilterData has finished its
     * background location lookup.
     */
    val inlineFilterModelLiveData = MutableLiveData<InlineFilterUIModel>()

    @JvmField var isDataReceived = false

    /**
     * The current search. Most getters read it through getPropertySearchQueryModel and return null
     * or a default while it is unset.
     */
    @JvmField
    val propertySearchQueryModel = MutableLiveData<PropertySearchQueryModel>()

    @JvmField var isLandingOnLastSearchEnabled = false


    /**
     * One page of listings. It holds ApiLoading while a request runs, then the ApiSuccess or
     * ApiError that processSearchListingsRequest received. Its JVM getter name keeps it apart from
     * the getPropertyInfoList() method.
     */
    @get:JvmName("getPropertyInfoListLiveData")
    val propertyInfoList = MutableLiveData<ApiResult<PropertyInfoResponse>>()

    /** The listings of the last page received; null while loading or after an error. */
    val propertyInfoItems: List<PropertyInfo>?
        get() = (propertyInfoList.value as? ApiSuccess<PropertyInfoResponse>)?.data?.propertyInfoList

    val propertyStoriesList = MutableLiveData<List<PropertyInfo>>()


    val popularAreaRangeModelMutableLiveData =
        MutableLiveData<HashMap<String, ArrayList<PopularAreaRangeItem>>>()

    /**
     * Map listings grouped by their geoLocation key. startClusterFilterTask rebuilds it and
     * getAllMapProperties flattens it. Its getter is synchronized on this view model.
     */
    @get:Synchronized
    val mapPropertiesAgainstLatLng = HashMap<String, ArrayList<MapProperty>>()

    @JvmField var featuresWithPropertyCount = ArrayList<Feature>()


    /**
     * Total result count. setNoOfProperties and the noOfProperties setter write it with value, so
     * they must run on the main thread.
     */
    internal val _noOfPropertiesLiveData = MutableLiveData(0)

    val noOfPropertiesLiveData: LiveData<Int> = _noOfPropertiesLiveData


    @JvmField var showAlertButton = true


    @JvmField
    var recommendedPropertiesObserver = MutableLiveData<ApiResult<PropertyInfoResponse>>()

    val initialPropertiesInClick = MutableLiveData<List<MapProperty>>()

    val isShowTapTarget = MutableLiveData<Boolean>()

    @JvmField val actionBarTitle = MutableLiveData<String>()


    val bedList: List<KeyValueModel<*>> = Configuration.bedList

    val bathList: List<KeyValueModel<*>> = Configuration.bathList

    /** The frequencies the filter offers: getFrequencyList(), which the app's view model overrides. */
    val frequencyList: List<KeyValueModel<*>>
        @JvmName("frequencyListOfModel") get() = getFrequencyList()


    @JvmField var isToClearStoriesData: Boolean = true


    val onCityChanged = MutableLiveData<String>()


    @JvmField var commutePageNumber: Int = 0

    /**
     * Number of listings loaded so far across all pages. getCurrentPageNumber divides it by 25,
     * isLastPageLoaded compares it with the total, and getInlineModelList compares filter
     * positions with it.
     */
    @JvmField var currentPropertiesCount: Int = 0

    /**
     * Total number of stories, written by setStoriesPropertyCount. 0 means the total is unknown,
     * and isLastPageStories then returns false.
     */
    @JvmField var storiesPropertyCount: Int = 0


    val recentlyViewedHelper = RecentlyViewedHelper()

    /**
     * Ids read from a deep link by setRecommendedPropertiesIds. A non-empty list makes
     * loadRecommendedProperties true, which fixes the action bar title and hides the alert button.
     * clearRecommendedPropertiesIds sets it to null, after which setRecommendedPropertiesIds adds
     * nothing.
     */
    var recommendedPropertiesIds: ArrayList<Double>? = ArrayList()

    /**
     * Every listing from the last map fetch, keyed as getMapPropertyListFromMessagePack keys them.
     * getMapBaseSearchResult refilters a copy of it when only the filters other than purpose and
     * category change, without a new fetch.
     */
    val mapPropertiesList = HashMap<String, MapProperty>()

    @JvmField var isNoResultFound = false


    @JvmField var isSavedSearchSelected = false

    @JvmField var isToClearLastLoadedContent = false


    /**
     * Camera start values, read from a bundle by loadInitialMapValues or set directly.
     * hasInitialValues needs all three, and clearInitialMapValues empties them before each full
     * map fetch.
     */
    @JvmField var initialLatitude: Double? = null

    @JvmField var initialLongitude: Double? = null

    @JvmField var initialZoom: Double? = null


    /**
     * getMapBaseSearchResult sets this to true whenever it starts a full map fetch.
     */
    @JvmField var isCommuteMappingRequired = false

    @JvmField var isSmartShareFlow = false

    @JvmField var savedSearchInfo: SavedSearchInfo? = null

    @JvmField var smartShareProperty: PropertyInfo? = null


    @JvmField var isFromSaveSearch = false


    @JvmField
    var isFromPropertyDetail = false

    /**
     * The setter's JVM name is updateFetchingIsochrones, which keeps it from clashing with the
     * setFetchingIsochrones method below.
     */
    @set:JvmName("updateFetchingIsochrones")
    var isFetchingIsochrones = false

    @JvmField var isFiltersApplied = false

    /**
     * fetchPriceAggregateAlgolia returns at once unless this is true.
     */
    var isFiltersRevision = false

    var isSelectionBold = false

    @JvmField var isToAllowOpenFilter = false


    @JvmField var propertyType: String? = null

    /**
     * When set, the chip builders take localized strings and bed or bath labels from this callback
     * instead of the application resources.
     */
    @JvmField var updateUICallback: UpdateUICallback? = null


    val inlineLocationsFiltersModel: InlineLocationsFiltersModel = InlineLocationsFiltersModel()

    val inlinePriceFiltersModel: InlinePriceFiltersModel = InlinePriceFiltersModel()

    val inlineAreaFiltersModel: InlineAreaFiltersModel = InlineAreaFiltersModel()

    val inlineBedsFiltersModel: InlineBedsFiltersModel = InlineBedsFiltersModel()

    /**
     * These status models and the Revision1 models are replaced as a whole by initInlineModels or
     * the setters below. createInlineFilterModelList then picks from them.
     */
    @JvmField var inlineFurnishingFilterModel: InlineFurnishingStatusFiltersModel = InlineFurnishingStatusFiltersModel(
        emptyList())

    @JvmField var inlineCompletionFilterModel: InlineCompletionStatusFiltersModel = InlineCompletionStatusFiltersModel(
        emptyList())

    @JvmField var inlineFrequencyFilterModel: InlineRentalFrequencyFiltersModel = InlineRentalFrequencyFiltersModel(
        emptyList())

    @JvmField var inlineAdvancedFilterModel: InlineAdvancedFilterModel = InlineAdvancedFilterModel(
        emptyList())

    @JvmField var inlinePriceFiltersModelRevision1: InlinePriceFiltersModelRevision1 = InlinePriceFiltersModelRevision1(0.0)


    @JvmField var inlineBedsFiltersModelRevision1: InlineBedsFiltersModelRevision1 = InlineBedsFiltersModelRevision1(
        emptyList())

    @JvmField var inlineBathsFiltersModel: InlineBathsFiltersModel = InlineBathsFiltersModel(
        emptyList())

    @JvmField var inlineAreaFiltersModelRevision1: InlineAreaFiltersModelRevision1 = InlineAreaFiltersModelRevision1(0.0, 0.0)

    @JvmField var inlineLocationsFiltersModelRevision1: InlineLocationsFiltersModelRevision1 = InlineLocationsFiltersModelRevision1(
        emptyList())


    /**
     * The size of its propertyInfoList drives getStoriesPageNumber and isLastPageStories.
     */
    val storyAdsModel = StoryAdsModel()

    @JvmField val mapBoxStaticImageGenerator = MapBoxStaticImageGeneratorBase()

    val nativeAd = MutableLiveData<AdModel>()

    val nativeAds = MutableStateFlow<AdModel?>(null)


    /**
     * Chip tabs. The tab list builders clear and refill this same list and return it, so callers
     * share one instance.
     */
    @JvmField
    var quickFilters = ArrayList<QuickFilter>()

    @JvmField var propertyStatusBaseHelper = PropertyStatusBaseHelper()


    val mapPropertyLiveData = MutableLiveData<List<PropertyInfo>>()

    /**
     * Map clusters. It holds ApiLoading during a fetch, ApiSuccess with the features, or ApiError
     * for no internet, a failed request or no matching listing.
     */
    protected val _mapFeatureLiveData = MutableLiveData<ApiResult<List<Feature>>>()

    val mapFeatureLiveData: LiveData<ApiResult<List<Feature>>> = _mapFeatureLiveData

    val clickedClusterMapProperties = ArrayList<MapProperty>()


    /**
     * Filled by createInlineFilterModelList in a fixed order, each entry with its list position.
     */
    val inlineFilters: ArrayList<InlineFilterModel> = ArrayList()

    @JvmField
    var isUpdateHomeScreenSliderDisabled = false

    /**
     * Hash codes of the query seen by the last getMapBaseSearchResult call, used to decide between
     * refiltering and a new fetch. resetMapHashCode sets both to -1.
     */
    @JvmField var purposeCategoryHashCode = -1

    @JvmField var allFilterExceptPurposeCategoryHashCode = -1


    val propertyInfoHashMapTemp = LinkedHashMap<String, PropertyInfo>()

    /**
     * The five-argument ingestMetrics passes this to ovationRepository.
     * invalidateIngestMetricsLiveData removes the observers of one lifecycle owner.
     */
    val ingestMetricsLiveData = MutableLiveData<JsonElement>()

    /**
     * Built once by getAppliedFiltersAdapterList while empty. updateQuickFilterTabsState marks
     * tabs selected from it, so it must be filled before tab state is refreshed.
     */
    val appliedQuickFiltersList = ArrayList<QuickFilter>()

    @JvmField val nativeAdsList = ArrayList<AdModel>()


    /**
     * getOffplanModelList sets this to true as soon as it adds one rail.
     */
    @JvmField var shouldLogOffPlanImpression: Boolean = false

    /**
     * The dummy, all and reset chips go in first. getAppliedQuickFilters then sorts the whole list
     * by newQuickFiltersOrder, which puts them in place.
     */
    private fun addDefaultQuickFilters(quickFilters: ArrayList<QuickFilter>) {
        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_ITEM_DUMMY))
        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_ALL))
        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_RESET_ALL))
    }


    /**
     * 3 unless setAdCountPerPage replaces it.
     */
    @JvmField var adCountPerPage: Int = 3

    /** The price and area ranges of the filter: getRangeGenerator(), which the app's view model overrides. */
    val rangeGenerator: RangeGeneratorBase
        @JvmName("rangeGeneratorOfModel") get() = getRangeGenerator()

    protected lateinit var baseRangeGenerator: RangeGeneratorBase

    @JvmField var flowType = FlowTypeEnum.FLOW_TYPE_LISTING.value


    val commutePropertyLiveData = MutableLiveData<ApiResult<List<PropertyInfo>>>()

    /**
     * null until setPropertySearchQueryModel or toggleCommuteSearch writes the commute flag of the
     * query.
     */
    val isCommuteEnabledLiveData = MutableLiveData<Boolean?>(null)

    var numberOfCommutePropertiesLiveData = MutableLiveData<ApiResult<Int>>()

    @JvmField var sortedCommuteData = ArrayList<MapProperty>()

    open var isochronesA = ArrayList<Isochrone>()

    /**
     * Contour maps for commute location A, with the matching set for B below. The base class only
     * hands them out through getPropertyContoursA and getPropertyContoursB.
     */
    @JvmField val propertyContoursA = HashMap<String, Int>()

    open var isochronesB = ArrayList<Isochrone>()

    @JvmField val propertyContoursB = HashMap<String, Int>()


    @JvmField var resultSource: String = ""

    @JvmField var isFromWeb = ""


    val stringResourceFormatter: BaseStringResourceFormatter
        @JvmName("stringResourceFormatterValue") get() = getStringResourceFormatter()


    /**
     * Price histogram state. handlePriceAggregateResponse resets it to an empty FilterPriceModel
     * when the first hit has no price.
     */
    internal val _filterPriceState = MutableStateFlow(FilterPriceModel())

    val filterPriceState: StateFlow<FilterPriceModel> = _filterPriceState.asStateFlow()


    @JvmField var pageSectionForActivityLog = ""


    /**
     * Page used instead of the computed one while isFromPropertyDetail is true; -1 until it is
     * set.
     */
    @JvmField
    var pageNumber = -1

    /**
     * Collects every non-empty page that processSearchListingsRequest loads while
     * isFromPropertyDetail is true.
     */
    @JvmField
    val propertyInfoListFromDetail = ArrayList<PropertyInfo>()

    @JvmField
    val propertyInfoListFromDetailForCommute = ArrayList<PropertyInfo>()

    @JvmField
    val propertyInfoListForMap = ArrayList<PropertyInfo>()


    @JvmField var itemCount = -1

    @JvmField var remarketingPropertyId = ""

    @JvmField var currentLevel = ""

    @JvmField val isNewKeywords = true

    @JvmField var keywordsList: MutableList<String> = ArrayList()


    internal val _priceBarsLiveData = MutableLiveData<List<Double>>()

    val priceBarsLiveData: LiveData<List<Double>> = _priceBarsLiveData


    /**
     * Starts as ApiLoading. The timeout path of fetchFilterAggregateForPreviousAppliedFilters
     * writes an ApiError with code 408 here.
     */
    internal val _filterModelForPreviousFiltersState =
        MutableStateFlow<ApiResult<FilterResponseModel>>(ApiLoading)

    val filterModelForPreviousFiltersState: StateFlow<ApiResult<FilterResponseModel>> =
        _filterModelForPreviousFiltersState.asStateFlow()


    protected val _mapLocationLiveData = MutableLiveData<ApiResult<List<LocationInfo>>>()

    val mapLocationLiveData: LiveData<ApiResult<List<LocationInfo>>> = _mapLocationLiveData


    /**
     * ApiLoading while a page loads, then ApiSuccess with the hit count or ApiError.
     * processSearchListingsRequest writes it.
     */
    var numberOfPropertiesLiveData = MutableLiveData<ApiResult<Int>>()


    /**
     * Returns true when the first listing ranks ahead of the second in the order
     * fetchSortedMapProperties uses: lower listing product score first, then lower verified score,
     * then higher score for the language, then newer creation time. A full tie returns false, so
     * fetchInitialPropertiesFromList places a new listing after the equal ones already kept.
     * Example: product scores 1 and 3 return true at step 1 without reading anything else. A null
     * first listing also returns false.
     */
    private fun canAddMapProperty(
        existingProperty: MapProperty?,
        newProperty: MapProperty,
        language: String,
        isMapQueryChanged: Boolean
    ): Boolean {
        if (existingProperty == null) return false // Skip if no existing property

        // Step 1: Compare by listing product score
        val productIdExisting =
            getListingProductScoreForSort(existingProperty, isMapQueryChanged)
        val productIdNew = getListingProductScoreForSort(newProperty, isMapQueryChanged)

        if (productIdExisting != productIdNew) {
            return productIdExisting < productIdNew
        }

        // Step 2: Compare by verified score
        val verifiedExisting = existingProperty.verifiedScore
        val verifiedNew = newProperty.verifiedScore
        if (verifiedExisting != verifiedNew) {
            return verifiedExisting < verifiedNew
        }

        // Step 3: Compare by score (use scoreL1 for non-primary languages only)
        val scoreExisting = existingProperty.score!!.toLong()
            .takeIf { language == Configuration.PRIMARY_LANGUAGE } ?: existingProperty.scoreL1

        val scoreNew = newProperty.score!!.toLong()
            .takeIf { language == Configuration.PRIMARY_LANGUAGE } ?: newProperty.scoreL1

        if (scoreExisting != scoreNew) {
            return scoreExisting > scoreNew // Higher score first
        }

        // Step 4: Compare by creation date (newest first)
        return existingProperty.createdAt > newProperty.createdAt
    }


    /**
     * Launches loadDealOfTheWeek in viewModelScope only when shouldFetchDealOfTheWeek allows it.
     * The Deferred property of the same name is a different member, which
     * processSearchListingsRequest fills instead.
     */
    private fun dealOfTheWeekRequest(result: ApiResult<PropertyInfoResponse>) {
        if (shouldFetchDealOfTheWeek()) {
            viewModelScope.launch { loadDealOfTheWeek(result) }
        }
    }


    /**
     * Keeps the 24 best-ranked listings in rank order. A list of 24 or fewer is simply sorted. A
     * larger list is handled by insertion: each listing goes before the first kept listing it
     * ranks ahead of, and the list is cut back to 24. Example: with 24 kept, a listing that ranks
     * fifth is inserted at index 4 and the entry pushed to index 24 is dropped. A listing that
     * ranks behind all 24 gets index 24 and is skipped.
     */
    internal fun fetchInitialPropertiesFromList(
        listingItems: List<MapProperty>,
        language: String,
        isMapQueryChanged: Boolean
    ): List<MapProperty> {
        if (listingItems.size <= 24) return fetchSortedMapProperties(
            listingItems,
            language,
            isMapQueryChanged
        )

        val topProperties = mutableListOf<MapProperty>() // This will hold the top 24 properties

        for (newProperty in listingItems) {
            // Find the first position the new property ranks ahead of
            var insertAtIndex = 0
            for (mapProperty in topProperties) {
                if (canAddMapProperty(newProperty, mapProperty, language, isMapQueryChanged)) {
                    break
                }
                insertAtIndex++
            }

            // Insert the new property at the found index if it's within the top 24
            if (insertAtIndex < 24) {
                topProperties.add(insertAtIndex, newProperty)
            }

            // If the list exceeds 24 elements, remove the last (least relevant) one
            if (topProperties.size > 24) {
                topProperties.removeAt(24)
            }
        }

        return topProperties
    }


    /**
     * Turns an Algolia price aggregate into a histogram request. The second hit read sits at index
     * round(log10(nbHits + 1)): 999 hits give log10(1000) = 3, and 0 hits give 0. The price of hit
     * 0 becomes maxScaledPrice and the price at that index becomes minScaledPrice for
     * priceScalingJob. An index beyond the hits array reads 0.0. A null response or any error
     * changes nothing.
     */
    private fun handlePriceAggregateResponse(
        viewModel: SearchResultsViewModelBase,
        filterString: String,
        algoliaSearchKeyword: String,
        response: JSONObject?,
        error: AlgoliaException?
    ) {
        if (response != null && error == null) {
            val total = response.optInt("nbHits")
            val results = response.optJSONArray("hits")

            val investmentIndex = (log10((total + 1).toDouble())).roundToInt()
            val totalHitsSlot72 = results?.optJSONObject(0)?.optDouble("price", 0.0) ?: 0.0
            val totalHitsSlot25 =
                results?.optJSONObject(investmentIndex)?.optDouble("price", 0.0) ?: 0.0

            // Reset the price state when the first hit has no price
            if (totalHitsSlot72 == 0.0) {
                viewModel._filterPriceState.value = FilterPriceModel()
                return
            }

            // The lower price goes to getPriceDistribution as a Float. Its callback reads each
            // result's nbHits, using 0 for a missing entry, cancels the running updatePriceJob and
            // stores a new one built from those counts. A failed distribution call changes
            // nothing.
            viewModel.algoliaManager.getPriceDistribution(
                totalHitsSlot25.toFloat(), // Convert to Float
                filterString,
                { result, error ->
                    if (result != null && error == null) {
                        viewModel.updatePriceJob?.cancel()
                        val priceDistributionList = ArrayList<Int>()
                        val resultsArray = result.optJSONArray("results")
                        if (resultsArray != null) {
                            for (index in 0 until resultsArray.length()) {
                                val priceObject = resultsArray.optJSONObject(index)
                                priceDistributionList.add(priceObject?.optInt("nbHits") ?: 0)
                            }
                        }
                        viewModel.updatePriceJob = viewModel.priceScalingJob(
                            priceDistributionList,
                            totalHitsSlot25,
                            totalHitsSlot72
                        )
                    }
                },
                algoliaSearchKeyword
            )
        }
    }



    /**
     * Category slug for the count request. It is the htaccessLang1 of the selected property type,
     * else the name of the parent type, where plots and commercial are recognised and anything
     * else, including no query, is treated as residential.
     */
    private fun getCategoryForPropertyCount(): String? =
        getPropertySearchQueryModel()?.propertyType?.htaccessLang1
            ?: when (getPropertySearchQueryModel()?.typeParentId) {
                PropertyTypeEnum.PLOTS.getTypeId(getApplication<Application>()) -> PropertyTypeEnum.PLOTS.getTypeName(getApplication<Application>())
                PropertyTypeEnum.COMMERCIAL.getTypeId(getApplication<Application>()) -> PropertyTypeEnum.COMMERCIAL.getTypeName(
                    getApplication<Application>()
                )

                else -> PropertyTypeEnum.RESIDENTIAL.getTypeName(getApplication<Application>())
            }


    /**
     * Parses each id and drops any entry that is not a number, so "12", "x" and "7" give 12.0 and
     * 7.0.
     */
    private fun getIdsList(locationInfo: List<String>): List<Double> {
        val locationIds = mutableListOf<Double>()
        for (locationId in locationInfo) {
            locationId.toDoubleOrNull()?.let { locationIds.add(it) }
        }
        return locationIds
    }


    /**
     * Synchronous Algolia lookup of the given locations at the default city level.
     * processInlineFilterData calls it from Dispatchers.Default so it stays off the main thread.
     */
    private fun getLocationIdsFromAlgolia(locationIds: List<LocationInfo>): List<LocationInfo> {
        return locationsRepository.getLocationsByIdsFromAlgoliaSync(
            locationIds.map { it.locationId },
            Configuration.DEFAULT_CITY_LEVEL
        )
    }


    /**
     * Location slug for the count request: the single selected location when there is exactly one
     * and no pin-map location, otherwise the slug of the selected city, otherwise an empty string.
     */
    private fun getLocationSlugForPropertyCount(): String {
        getPropertySearchQueryModel()?.let {
            if (it.locationList?.size == 1 && !it.hasPinMapLocation()) return it.locationList!!.first().locationSlug
        }
        return if (getPropertySearchQueryModel()?.selectedCity != null) {
            getPropertySearchQueryModel()?.selectedCity!!.locationSlug
        } else {
            ""
        }
    }


    /**
     * True when any selected location has a breadcrumb deeper than two levels by
     * getBreadCrumbSize. No query or no locations gives false. shouldFetchDealOfTheWeek requires
     * this.
     */
    private fun isLocLevelGreaterThanTwo(propertySearchQueryModel: PropertySearchQueryModel?): Boolean =
        if (propertySearchQueryModel == null || propertySearchQueryModel.locationList.isNullOrEmpty()) {
            false
        } else {
            propertySearchQueryModel.locationList?.any { getBreadCrumbSize(it) > 2 } ?: false
        }


    /**
     * Parses the filter response into the UI model and sets up the inline models at once. It then
     * reads the suggested locations again from Algolia. Only locations that are already
     * suggestions are kept, in their current order, and a suggestion Algolia does not return is
     * dropped. On the main thread the suggestions and the model's locations are replaced, the
     * inline list is rebuilt and the model is posted.
     */
    internal fun processInlineFilterData(
        filterDropdownData: FilterResponseModel,
        propertySearchQueryModel: PropertySearchQueryModel
    ) {
        val model =
            FilterResponseParser(propertySearchQueryModel = propertySearchQueryModel).convertToFilterUiModel(
                filterDropdownData
            )
        initInlineModels(model)
        // Runs on Dispatchers.Default because the Algolia lookup below is a synchronous call. The
        // shared inline models are then updated on the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            val locationIds = getLocationIdsFromAlgolia(inlineLocationsFiltersModelRevision1.data)
            val filteredLocations =
                locationIds.filter { newLocation -> inlineLocationsFiltersModelRevision1.data.any { it.locationId == newLocation.locationId } }
            // Keep the order of the current inline locations
            val sortedLocations = filteredLocations.sortedWith(compareBy { location ->
                inlineLocationsFiltersModelRevision1.data.indexOfFirst { it.locationId == location.locationId }
            })
            withContext(Dispatchers.Main) {
                inlineLocationsFiltersModelRevision1.data = ArrayList()
                inlineLocationsFiltersModelRevision1.data = sortedLocations
                model.locations.clear()
                model.locations.addAll(sortedLocations)
                //now add items in the list
                createInlineFilterModelList()
                inlineFilterModelLiveData.postValue(model)
            }
        }

    }


    /**
     * Location suggestions show while fewer than five locations are selected and at least one
     * suggestion exists. No query counts as zero selected.
     */
    private fun shouldAddLocationInlineFilter(): Boolean {
        return (getPropertySearchQueryModel()?.locationList?.size
            ?: 0) < 5 && inlineLocationsFiltersModelRevision1.data.isNotEmpty()
    }


    /**
     * Appends one MAIN_TYPE_OFFPLAN card per listing, each tagged with the variant text passed as
     * query.
     */
    open fun addMainOffPlanCard(
        propertyInfoList: List<PropertyInfo>,
        offplanItems: MutableList<OffPlanItem>,
        query: String?
    ) {
        with(offplanItems) {
            for (listingItem in propertyInfoList) {
                add(OffPlanItem(OffPlanTypeEnum.MAIN_TYPE_OFFPLAN, listingItem, query))
            }
        }
    }


    /**
     * Adds three tabs, homes, plots and commercial, at positions 0, 1 and 2.
     * getPropertyTypeEnumFromTabPosition and getTabPositionOfPropertyType map the same positions.
     * Each tab inflates its own binding with no parent and attaches the root only as the tab's
     * custom view.
     */
    fun addPropertyTypeTabs(
        context: Context,
        tabLayout: TabLayout
    ) {
        val firstTab = tabLayout.newTab()
        firstTab.customView =
            DataBindingUtil.inflate<LayoutFilterPropertyTypeTabsBinding>(
                LayoutInflater.from(context),
                R.layout.layout_filter_property_type_tabs,
                null,
                false
            ).also { it.tabText = (context.getString(R.string.browsebycategory_lbl_homes)) }.root
        tabLayout.addTab(firstTab, 0)

        val secondTab = tabLayout.newTab()
        secondTab.customView = DataBindingUtil.inflate<LayoutFilterPropertyTypeTabsBinding>(
            LayoutInflater.from(context),
            R.layout.layout_filter_property_type_tabs,
            null,
            false
        ).also { it.tabText = (context.getString(R.string.browsebycategory_lbl_plots)) }.root
        tabLayout.addTab(secondTab, 1)

        val thirdTab = tabLayout.newTab()
        thirdTab.customView = DataBindingUtil.inflate<LayoutFilterPropertyTypeTabsBinding>(
            LayoutInflater.from(context),
            R.layout.layout_filter_property_type_tabs,
            null,
            false
        ).also { it.tabText = (context.getString(R.string.browsebycategory_lbl_commercial)) }.root
        tabLayout.addTab(thirdTab, 2)
    }


    /**
     * Records the listing as contacted through the repository, together with its updatedAt time.
     */
    open fun addToViewedProperties(propertyInfo: PropertyInfo) {
        listingRepository.addContactedFromCardProperty(
            RecentlyViewedProperty(
                propertyId = propertyInfo.externalID,
                propertyUpdatedTime = propertyInfo.updatedAt,
                viewedStatus = PropertyViewedStatusEnum.CONTACTED.viewedStatus
            )
        )
    }



    /**
     * Cancels the given job; a null job is ignored.
     */
    fun cancelPropertyContourMapTask(priceJob: Job?) {
        priceJob?.cancel()
    }


    fun clearInitialMapValues() {
        initialLatitude = null
        initialLongitude = null
        initialZoom = null
    }


    /**
     * Empties every map cache and sets the feature LiveData to null with value, so it must run on
     * the main thread. onCleared calls it.
     */
    fun clearMapData() {
        mapPropertiesAgainstLatLng.clear()
        featuresWithPropertyCount.clear()
        mapPropertiesList.clear()
        _mapFeatureLiveData.value = null
        clickedClusterMapProperties.clear()
    }


    /**
     * Keeps only the PropertyInfo items of a mixed adapter list, in their order.
     */
    fun collectPropertyObjects(listingItems: List<Any>): List<PropertyInfo> {
        return listingItems.filterIsInstance<PropertyInfo>()
    }


    /**
     * Gives the same result as convertValueToIds; both lists are first wrapped with
     * Collections.synchronizedList.
     */
    fun convertNewValueToIds(
        selectedValues: List<String>,
        keyValueModelList: List<KeyValueModel<*>>
    ): List<Int> {
        val list = Collections.synchronizedList(selectedValues)
        val list2 = Collections.synchronizedList(keyValueModelList)
        return convertValueToIds(list, list2)
    }



    /**
     * Ids of the options whose key equals a selected value with every "+" removed, in option
     * order. Example: the selected value "5+" matches the key "5". An option appears once however
     * often it is selected.
     */
    fun convertValueToIds(selectedValues: List<String>, keyValueModelList: List<KeyValueModel<*>>): List<Int> {
        return keyValueModelList.filter { selectedValues.any { value -> value.replace("+","") == it.key  } }.map { it.id }
    }


    /**
     * Passes this view model, the shared createAlert LiveData and the current query to the
     * repository and returns that LiveData.
     */
    open fun createAlert(context: Context): MutableLiveData<ManageAlertsResponseModel> {
        return emailAlertRepository.createAlert(this, createAlert, getPropertySearchQueryModel(), context)
    }


    /**
     * Maps the rail test variant read from remote config to its event name. An unknown value gives
     * an empty string.
     */
    open fun flowTypeOffplanRailEvent(): String {
        return when (offPlanRailRemoteConfig()) {
            GADataLayerEnums.CONTROL.value -> GADataLayerEnums.OFFPLAN_RAIL_CONTROL.value
            GADataLayerEnums.VARIANT_1.value -> GADataLayerEnums.OFFPLAN_RAIL_VARIANT_1.value
            GADataLayerEnums.VARIANT_2.value -> GADataLayerEnums.OFFPLAN_RAIL_VARIANT_2.value
            GADataLayerEnums.VARIANT_3.value -> GADataLayerEnums.OFFPLAN_RAIL_VARIANT_3.value
            GADataLayerEnums.VARIANT_4.value -> GADataLayerEnums.OFFPLAN_RAIL_VARIANT_4.value
            GADataLayerEnums.VARIANT_5.value -> GADataLayerEnums.OFFPLAN_RAIL_VARIANT_5.value
            else -> ""
        }
    }


    /**
     * Joins agency ids as ";1;2;". An empty list gives ";".
     */
    fun getAgencyIds(agencyList: List<Agency>): String {
        val sb = StringBuilder("")
        agencyList.forEach { agency ->
            sb.append("${agency.id};")
        }
        return ";$sb"
    }


    /**
     * Rebuilds the inline filter list in a fixed order, adding each filter only when its check
     * passes. Positions are then set: the first gets 7, the second 13, and each later one 5 more
     * than the one before. Example: four filters get 7, 13, 18 and 23. getInlineModelList compares
     * these positions with the number of listings loaded to decide when each card may appear.
     */
    fun createInlineFilterModelList(){
        inlineFilters.clear()
        if (shouldAddLocationInlineFilter()) inlineFilters.add(inlineLocationsFiltersModelRevision1)
        if (shouldAddPriceInlineFilter()) inlineFilters.add(inlinePriceFiltersModelRevision1)
        if (shouldAddAreaInlineFilter()) inlineFilters.add(inlineAreaFiltersModelRevision1)
        if (shouldAddRentFrequencyInlineFilter()) inlineFilters.add(inlineFrequencyFilterModel)
        if (shouldAddBedsInlineFilter()) inlineFilters.add(inlineBedsFiltersModelRevision1)
        if (shouldAddBathsInlineFilter()) inlineFilters.add(inlineBathsFiltersModel)
        if (shouldAddFurnishingInlineFilter()) inlineFilters.add(inlineFurnishingFilterModel)
        if (shouldAddCompletionInlineFilter()) inlineFilters.add(inlineCompletionFilterModel)
        if (shouldAddAdvancedInlineFilter()) inlineFilters.add(inlineAdvancedFilterModel)
        inlineFilters.getOrNull(0)?.setFilterPosition(7)
        inlineFilters.getOrNull(1)?.setFilterPosition(13)
        for (filter in 0..inlineFilters.size-2){
            inlineFilters.getOrNull(filter+2)?.setFilterPosition(13 + 5 * (filter+1))
        }
    }


    /**
     * Built once and cached in appliedQuickFiltersList; later calls return the cached list until
     * something clears it. In quick-filter mode it holds the full chip set, otherwise only the
     * filters in force, with nulls removed.
     */
    fun getAppliedFiltersAdapterList(context: Context?):ArrayList<QuickFilter>{
        if (appliedQuickFiltersList.isEmpty()) {
            val list = if (isQuickFiltersEnabled()) getAppliedQuickFilters(context ?: getApplication()) else getNewAppliedFilters(context).filterNotNull()
            appliedQuickFiltersList.addAll(list)
        }
        return appliedQuickFiltersList
    }


    /**
     * Event name for an advanced filter key. Any other key gives an empty string.
     */
    fun getAdvancedFilterEvent(advanceFilter: String): String{
        return when(advanceFilter){
            AdvancedFilterEnum.FLOOR_PLANS.key -> GADataLayerEnums.ADV_FILTER_FLOORPLAN.value
            AdvancedFilterEnum.VIRTUAL_TOURS.key -> GADataLayerEnums.ADV_FILTER_VIRTUAL_360.value
            AdvancedFilterEnum.VIDEOS.key -> GADataLayerEnums.ADV_FILTER_VIDEO.value
            else -> ""
        }
    }


    /**
     * One agency chip for each selected agency that no given filter already holds as its selected
     * value. Returns null when there is no query or no agencies.
     */
    fun getAgencyQuickFilter(appliedQuickFilters: List<QuickFilter>): List<QuickFilter>? {
        getPropertySearchQueryModel()?.run {
            if (agencyList.isNullOrEmpty()) return null
            val qfAgencyList = agencyList.filter { agency ->
                appliedQuickFilters.none { it.selectedValue == agency }
            }
            val agencyList = mutableListOf<QuickFilter>()
            qfAgencyList.forEach {
                val filter = QuickFilter(QuickFilterEnum.FILTER_AGENCY)
                filter.setSelectedValue(it)
                agencyList.add(filter)
            }
            return agencyList
        }
        return null
    }


    /**
     * Chip for the advanced filter, or null when none is set or there is no query.
     */
    fun getAdvancedQuickFilter(): QuickFilter? {
        getPropertySearchQueryModel()?.let {
            if (it.advancedFilter.isNullOrEmpty()) return null
            return QuickFilter(QuickFilterEnum.FILTER_ADVANCED).apply {
                setSelectedValue(it.advancedFilter)
            }
        }
        return null
    }


    /**
     * One keyword chip per keyword; empty when there is no query.
     */
    fun getAllKeywordAppliedQuickFilters(): List<QuickFilter> {
        val list = arrayListOf<QuickFilter>()
        getPropertySearchQueryModel()?.run {
            this.keywords.forEach {
                val filter = QuickFilter(QuickFilterEnum.FILTER_KEYWORD)
                filter.setSelectedValue(it)
                list.add(filter)
            }
        }
        return list
    }


    fun getAdvancedFiltersList(): List<AdvancedFilterEnum> {
        return listOf(AdvancedFilterEnum.FLOOR_PLANS, AdvancedFilterEnum.VIDEOS, AdvancedFilterEnum.VIRTUAL_TOURS)
    }


    /**
     * Picks up to listSize suggestions: five when some locations are selected and more than five
     * are offered, otherwise all of them. Without selected locations the first listSize are taken.
     * With selected ones, each suggestion whose locationKey matches a selected key is skipped, and
     * the scan stops once listSize is reached. Example: seven suggestions with two of them
     * selected and noOfSelectedLocations 1 give the other five.
     */
    fun extractLocationSlugs(locationsList: List<InlineLocationObjectModel>, propertySearchQueryModel: PropertySearchQueryModel?, noOfSelectedLocations: Int): List<InlineLocationObjectModel> {
        val listToMake = mutableListOf<InlineLocationObjectModel>()
        val listSize = if (noOfSelectedLocations > 0 && locationsList.size > 5 ) 5 else locationsList.size
        propertySearchQueryModel?.locationList?.takeIf { it.isNotEmpty() }?.let { selectedLocations ->
            for (i in locationsList) {
                if (!selectedLocations.any { it.locationKey != null && it.locationKey == i.locationInfo.locationKey }) {
                    listToMake.add(i)
                }
                if (listToMake.size == listSize) {
                    return listToMake
                }
            }
        } ?: run {
            listToMake.addAll(locationsList.subList(0, listSize))
            return listToMake
        }
        return listToMake
    }


    /**
     * Cancels the previous aggregate and collects the new flow on Dispatchers.IO. Errors in the
     * flow go to logFetchFilterAggregateError; values go to the collector, which receives the
     * context, this view model and the query. Without a DLD repository the job collects nothing.
     */
    fun fetchFilterAggregate(context: Context?, searchQueryModel: PropertySearchQueryModel) {
        filterAggregateJob?.cancel()
        filterAggregateJob = viewModelScope.launch(Dispatchers.IO) {
            getDldRepository()?.fetchFilterAggregate(searchQueryModel)?.catch { logFetchFilterAggregateError(it) }?.collect(SearchResultsViewModelBaseFetchFilterAggregateCollector(context, this@SearchResultsViewModelBase, searchQueryModel))
        }
    }


    /**
     * Requests the price aggregate only when isFiltersRevision is on and a context is given. Both
     * pending Algolia price requests are cancelled first, so an older answer cannot reach
     * handlePriceAggregateResponse. The filter string leaves the price out and is empty when no
     * default currency unit exists. Keywords are joined with spaces.
     */
    fun fetchPriceAggregateAlgolia(context: Context?) {
        if (!isFiltersRevision) return

        context?.let { cont ->
            algoliaManager.cancellablePriceDistributionRequest?.cancel()
            algoliaManager.cancellablePriceAggregateRequest?.cancel()

            val priceDistributionFilterString = currencyRepository.getDefaultCurrencyUnit()?.let {
                makeSearchQueryFiltersWithoutPrice(cont, propertySearchQueryModel.value, getAreaUnitForSearch(), it)
            } ?: ""
            val keywordsString = propertySearchQueryModel.value?.keywords?.joinToString(" ") ?: ""

            algoliaManager.getPriceAggregate({ response, error ->
                handlePriceAggregateResponse(this, priceDistributionFilterString, keywordsString, response, error)
            }, priceDistributionFilterString, keywordsString)
        }
    }


    /**
     * Sends the recommendation request body built from the current query.
     */
    fun fetchRecommendedPropertiesIds(): LiveData<List<Double>> {
        return recommenderRepository.getRecommendedPropertiesIds(this, getRecommendedPropertiesRequestBody(getPropertySearchQueryModel()))
    }



    /**
     * Starts at 1 and adds one each for locations, TruCheck, a rent purpose, a rent frequency
     * (rent only), a completion status (sale only), any price bound, beds, baths and any area
     * bound. Example: a rent search with one location, a frequency and a minimum price counts 5.
     * No query gives 1.
     */
    val appliedFiltersCount: Int
        get() = getPropertySearchQueryModel()?.let { propertySearchQueryModel ->
            var count = 1

            if (propertySearchQueryModel.locationList?.isNotEmpty() == true) {
                count++
            }
            if (propertySearchQueryModel.isTrucheckEnabled)
                count++

            if (PurposeEnum.to_rent.id == propertySearchQueryModel.purpose?.id) {
                count++
                if (propertySearchQueryModel.frequency?.isNotEmpty() == true) {
                    count++
                }

            } else if (PurposeEnum.for_sale.id == propertySearchQueryModel.purpose?.id) {
                if (propertySearchQueryModel.completionStatus?.isNotEmpty() == true) {
                    count++
                }
            }

            if (propertySearchQueryModel.priceMin != 0L || propertySearchQueryModel.priceMax != 0L) {
                count++
            }
            if (propertySearchQueryModel.beds?.isNotEmpty() == true) {
                count++
            }
            if (propertySearchQueryModel.baths?.isNotEmpty() == true) {
                count++
            }

            if (propertySearchQueryModel.areaMin != 0.0 || propertySearchQueryModel.areaMax != 0.0) {
                count++
            }
            count

        } ?: 1


    /**
     * Every chip type appears: a chip with the applied value when one exists, else an empty
     * placeholder of that type. Beds and baths are left out for commercial searches, and location
     * is added only for a saved search. The list is then sorted by each chip's place in
     * newQuickFiltersOrder.
     */
    fun getAppliedQuickFilters(context: Context): List<QuickFilter> {

        val filters = ArrayList<QuickFilter>()

        addDefaultQuickFilters(filters)

        filters.add(getPriceQuickFilter() ?: QuickFilter(QuickFilterEnum.FILTER_PRICE_NEW))
        filters.add(
            areaRangeQuickFilter
                ?: QuickFilter(QuickFilterEnum.FILTER_AREA_RANGE_NEW)
        )


        if (!isParentTypeIdCommercial()) {
            filters.add(
                getNewBedRoomQuickFilter()
                    ?: QuickFilter(QuickFilterEnum.FILTER_BED_ROOM_NEW)
            )
            filters.add(
                getNewBathRoomQuickFilter()
                    ?: QuickFilter(QuickFilterEnum.FILTER_BATH_ROOM_NEW)
            )
        }

        filters.add(
            getPropertyTypeQuickFilter(context)
                ?: QuickFilter(QuickFilterEnum.FILTER_PROPERTY_TYPE)
        )


        filters.add(
            getPurposeQuickFilter(context)
                ?: QuickFilter(QuickFilterEnum.FILTER_PURPOSE)
        )

        filters.add(
            getRentalFrequencyQuickFilter()
                ?: QuickFilter(QuickFilterEnum.FILTER_RENTAL_FREQUENCY)
        )
        if (isFromSaveSearch) {
            filters.add(
                getLocationQuickFilter() ?: QuickFilter(QuickFilterEnum.FILTER_LOCATION)
            )
        }

        // A type missing from the order gets index -1 and sorts first. sortedWith keeps insertion
        // order among equal indexes.
        return filters.sortedWith { quickFilter: QuickFilter?, quickFilter1: QuickFilter? ->

            quickFilter ?: return@sortedWith 0

            quickFilter1 ?: return@sortedWith 0

            val firstIndex = newQuickFiltersOrder.indexOfFirst {
                it == quickFilter.getQuickFilterEnum()
            }

            val secondIndex = newQuickFiltersOrder.indexOfFirst {
                it == quickFilter1.getQuickFilterEnum()
            }

            return@sortedWith firstIndex - secondIndex
        }
    }


    /** The order of the quick filter chips, as getNewQuickFiltersOrder gives it. */
    val newQuickFiltersOrder: List<QuickFilterEnum?>
        @JvmName("newQuickFiltersOrderValue") get() = getNewQuickFiltersOrder()


    /**
     * Area chip, or null without an area unit or with both bounds at 0. Bounds are converted with
     * the strat default area unit; a converted 1250.0 shows as 1250, while 0.5 keeps its decimals.
     * Equal bounds give one value, a zero minimum an up-to label, a zero maximum a from label or
     * "- Any", and anything else a range. The unit is the repository unit in quick-filter mode,
     * else the short title of the query's unit.
     */
    val areaRangeQuickFilter: QuickFilter?
        get() {
            val resources: Resources? = getApplication<Application>().resources
            val isLTR =
                    resources?.configuration?.layoutDirection == LayoutDirection.RTL
            getPropertySearchQueryModel()?.let { propertySearchQueryModel ->
                if (propertySearchQueryModel.areaInfo != null && (propertySearchQueryModel.areaMin != 0.0 || propertySearchQueryModel.areaMax != 0.0)) {
                    val quickFilter = QuickFilter(
                        if (isQuickFiltersEnabled())
                            QuickFilterEnum.FILTER_AREA_RANGE_NEW
                        else
                            QuickFilterEnum.FILTER_AREA_RANGE
                    )
                    val areaUnit: String? =
                            areaRepository.getAreaUnit().takeIf { isQuickFiltersEnabled() }

                    val displayUnit = areaUnit ?: propertySearchQueryModel.areaInfo.getShortTitle(
                        Configuration.getLanguageEnum(preferenceHandler)
                    )
                    val areaMin = propertySearchQueryModel.areaMin
                    val areaMax = propertySearchQueryModel.areaMax

                    val areaMinConverted = ConversionUtils.getConvertedArea(
                            areaRepository.getStratDefaultAreaUnit(),
                            propertySearchQueryModel.areaInfo,
                            areaMin,
                            1
                    ).toDouble()
                    val areaMaxConverted = ConversionUtils.getConvertedArea(
                            areaRepository.getStratDefaultAreaUnit(),
                            propertySearchQueryModel.areaInfo,
                            areaMax,
                            1
                    ).toDouble()
                    // Whole number when positive, otherwise the converted decimal value
                    val areaMinInDefault = areaMinConverted.let {
                        if (it.toInt() > 0) it.toInt() as Number
                        else it
                    }
                    val areaMaxInDefault = areaMaxConverted.let {
                        if (it.toInt() > 0) it.toInt() as Number
                        else it
                    }

                    // The case is chosen from the unconverted bounds. Both bounds at 0 never
                    // arrive here, because the check above requires one of them to be non-zero.
                    val label = if (areaMin == areaMax) {
                        "$areaMinInDefault $displayUnit"
                    } else if (areaMin == 0.0) {
                        String.format(
                            if (isQuickFiltersEnabled()) "0 - %s %s" else
                                StringUtils.getStringFromId(
                                    getApplication<Application>(),
                                    R.string.lbl_area_range_less_upto
                                ),
                            ConversionUtils.getCommaFormattedNumber(areaMaxConverted).takeIf {
                                isQuickFiltersEnabled()
                            } ?: areaMaxInDefault,
                            displayUnit
                        )
                    } else if (areaMax == 0.0) {
                        String.format(
                            if (isQuickFiltersEnabled()) "%s %s - ${updateUICallback?.getStringById(R.string.STR_ANY)
                                ?: StringUtils.getStringFromId(
                                    getApplication<Application>(), R.string.STR_ANY
                                )}"
                            else
                                StringUtils.getStringFromId(
                                    getApplication<Application>(), R.string.lbl_area_range_starting_from
                                ),
                            ConversionUtils.getCommaFormattedNumber(areaMinConverted).takeIf {
                                isQuickFiltersEnabled()
                            } ?: areaMinInDefault,
                            displayUnit
                        )
                    } else {
                        val formattedArea1 = areaMinInDefault.toString()
                        val formattedArea2 = areaMaxInDefault.toString()
                        String.format(
                            "%s - %s %s",
                            if (isLTR)
                                formattedArea2.takeIf {
                                    !isQuickFiltersEnabled()
                                } ?: ConversionUtils.getCommaFormattedNumber(areaMinInDefault.toInt()).takeIf {
                                    isQuickFiltersEnabled()
                                } ?: formattedArea2
                            else
                                formattedArea1.takeIf {
                                    !isQuickFiltersEnabled()
                                } ?: ConversionUtils.getCommaFormattedNumber(areaMinInDefault.toInt()).takeIf {
                                    isQuickFiltersEnabled()
                                } ?: formattedArea1,

                            if (isLTR) formattedArea1.takeIf {
                                !isQuickFiltersEnabled()
                            } ?: ConversionUtils.getCommaFormattedNumber(areaMaxInDefault.toInt())
                                ?: formattedArea1
                            else formattedArea2.takeIf {
                                !isQuickFiltersEnabled()
                            } ?: ConversionUtils.getCommaFormattedNumber(areaMaxInDefault.toInt())
                                ?: formattedArea2,

                            displayUnit
                        )

                    }
                    quickFilter.selectedValue = label
                    return quickFilter
                }
            }

            return null
        }


    /**
     * Updates the entries of the shared Configuration.areaUnitList in place and returns that same
     * list. An entry that matches a repository unit by titleLang1 gets the AreaUnitInfo as its
     * value; the match also accepts a value that was already replaced, so repeat calls still work.
     * The key becomes the title, followed by the lowercased short title in brackets when the title
     * differs from the code ignoring case, for example "Square Feet (sq. ft.)".
     */
    fun getAreaUnitList(languageEnum: LanguageEnum): List<KeyValueModel<*>> {
        val areaUnitList = areaRepository.getAreaUnitList()
        val list = Configuration.areaUnitList
        list.forEach {
            val areaUnitInfo =
                areaUnitList.firstOrNull { item -> it.value == item.titleLang1 || (it.value as? AreaUnitInfo)?.titleLang1 == item.titleLang1 }
            areaUnitInfo?.let { itemValue ->
                @Suppress("UNCHECKED_CAST")
                (it as KeyValueModel<Any?>).value = itemValue
                it.key = itemValue.getTitle(languageEnum) + "${
                    if (!itemValue.getTitle(languageEnum).equals(
                            itemValue.getCode(languageEnum), true
                        )
                    ) " (${
                        itemValue.getShortTitle(languageEnum).lowercase(Locale.ROOT)
                    })"
                    else ""
                }"
            }
        }
        return list
    }


    /**
     * Bath chip such as "2,3 " followed by the baths plural chosen for the number of values.
     * Returns null when no baths are chosen or there is no query.
     */
    fun getBathRoomQuickFilter(): QuickFilter? {

        getPropertySearchQueryModel()?.let { propertySearchQueryModel ->
            if (propertySearchQueryModel.baths.isNullOrEmpty())
                return null

            val baths = propertySearchQueryModel.baths.joinToString(",")
            val quickFilter = QuickFilter(
                if (isQuickFiltersEnabled()) QuickFilterEnum.FILTER_BATH_ROOM_NEW
                else QuickFilterEnum.FILTER_BATH_ROOM
            )
            quickFilter.selectedValue = "$baths "
                .plus(
                    getApplication<Application>().resources.getQuantityString(
                        R.plurals.numberOfBaths,
                        propertySearchQueryModel.baths.size
                    )
                )
            return quickFilter
        } ?: return null
    }


    /**
     * Joins baths as ";2;3;" for a request value. An empty list gives ";".
     */
    fun getBathsCommaSeparatedList(baths: List<String>): String {

        val arrayList: List<String> = ArrayList()
        val finalStringsList = Collections.synchronizedList(arrayList)

        var commaSeparatedList = ""

        finalStringsList.addAll(baths)

        for (item in finalStringsList) {

            commaSeparatedList += "$item;"
        }
        commaSeparatedList = ";$commaSeparatedList"

        return commaSeparatedList
    }


    /**
     * Same form as getBathsCommaSeparatedList, so "0" and "2" give ";-1;2;".
     */
    fun getBedsCommaSeparatedList(beds: List<String>): String {

        val arrayList: List<String> = ArrayList()
        val finalStringsList = Collections.synchronizedList(arrayList)

        var commaSeparatedList = ""

        finalStringsList.addAll(beds)

        for (item in finalStringsList) {

            // A studio ("0" beds) is sent as "-1"
            val studio = if (item == "0") "-1" else item

            commaSeparatedList += "$studio;"
        }
        commaSeparatedList = ";$commaSeparatedList"

        return commaSeparatedList
    }


    /**
     * Comma-joined beds with the studio label in place of "0". A studio alone gets no plural.
     * Otherwise the beds plural is chosen for the count without the studio, so "0" and "2" read as
     * studio,2 followed by the plural for one.
     */
    fun getBedRoomQuickFilter(): QuickFilter? {

        getPropertySearchQueryModel()?.let { propertySearchQueryModel ->
            if (propertySearchQueryModel.beds.isNullOrEmpty())
                return null

            var bedsString = propertySearchQueryModel.beds.joinToString(",")
            if (bedsString.contains("0")) {
                val studioString =
                    StringUtils.getStringFromId(getApplication<Application>(), R.string.lbl_quick_filter_lbl_studio)
                bedsString = bedsString.replace("0", studioString)
            }

            if ((propertySearchQueryModel.beds.size == 1 && propertySearchQueryModel.beds.contains(
                    "0"
                ))
            ) {

            } else if (propertySearchQueryModel.beds.size >= 1) {

                bedsString = "$bedsString ".plus(
                    getApplication<Application>().resources.getQuantityString(
                        R.plurals.numberOfBeds,
                        propertySearchQueryModel.beds.size - if (propertySearchQueryModel.beds.contains(
                                "0"
                            )
                        ) 1 else 0
                    )
                )

            }
            val quickFilter = QuickFilter(
                if (isQuickFiltersEnabled()) QuickFilterEnum.FILTER_BED_ROOM_NEW
                else QuickFilterEnum.FILTER_BED_ROOM
            )
            quickFilter.selectedValue = bedsString
            return quickFilter
        } ?: return null
    }


    /**
     * Same output as getBathsCommaSeparatedList.
     */
    fun getBottomSheetBathsList(baths: List<String>): String {

        val arrayList: List<String> = ArrayList()
        val finalStringsList = Collections.synchronizedList(arrayList)

        var commaSeparatedList = ""

        finalStringsList.addAll(baths)

        for (item in finalStringsList) {

            commaSeparatedList += "$item;"
        }
        commaSeparatedList = ";$commaSeparatedList"

        return commaSeparatedList
    }


    /**
     * Same output as getBedsCommaSeparatedList, with a studio "0" sent as "-1".
     */
    fun getBottomSheetBedsList(beds: List<String>): String {

        val arrayList: List<String> = ArrayList()
        val finalStringsList = Collections.synchronizedList(arrayList)

        var commaSeparatedList = ""

        finalStringsList.addAll(beds)

        for (item in finalStringsList) {

            val studio = if (item == "0") "-1" else item

            commaSeparatedList += "$studio;"
        }
        commaSeparatedList = ";$commaSeparatedList"

        return commaSeparatedList
    }


    /**
     * Depth of a breadcrumb: the outer semicolons are trimmed, the parts are counted and one is
     * subtracted. ";a;b;c;" gives 2, and a null breadcrumb gives 0.
     */
    fun getBreadCrumbSize(location: LocationInfo): Int {
        return location.breadCrumb?.let {
            it.trim(';').split(";").size.minus(1)
        }
            ?: 0
    }


    /**
     * The three completion options in display order.
     */
    val completionStatusList: List<CompletionStatusEnum>
        get() = listOf(
            CompletionStatusEnum.ALL,
            CompletionStatusEnum.READY,
            CompletionStatusEnum.OFF_PLAN
        )


    /**
     * Copies Configuration.currencyList, but the copy holds the same entry objects, so setting
     * value and key here changes them for every caller. An entry matches a CurrencyInfo by
     * bankCode whether its value is still the code or already the info, so repeat calls still
     * match. The key becomes the localized title.
     */
    fun getCurrencyList(languageEnum: LanguageEnum): List<KeyValueModel<*>> {
        val languageKeyValueList = Configuration.currencyInfos
        val currencyList = ArrayList(Configuration.currencyList) as ArrayList<KeyValueModel<Any?>>

        for (keyValueModel in currencyList) {
            val currencyInfo =
                languageKeyValueList?.firstOrNull { keyValueModel.value == it.bankCode || (keyValueModel.value as? CurrencyInfo)?.bankCode == it.bankCode }
            if (currencyInfo != null) {
                keyValueModel.value = currencyInfo
                keyValueModel.key = currencyInfo.getTitle(languageEnum)
            }
        }

        return currencyList


    }

    /**
     * Zero-based page to request next, at 25 listings per page: 50 loaded gives page 2. While
     * isFromPropertyDetail is set, the stored pageNumber is used instead.
     */
    fun getCurrentPageNumber(): Int {
        return if (isFromPropertyDetail) pageNumber else currentPropertiesCount.floorDiv(25)

    }

    /**
     * Always the computed page, whatever isFromPropertyDetail says.
     */
    fun getCurrentRemarketingPageNumber(): Int {
        return currentPropertiesCount.floorDiv(25)

    }


    fun getFurnishingStatusList(): List<FurnishingStatus>? {
        return listOf(
            *arrayOf(
                FurnishingStatus.ALL,
                FurnishingStatus.FURNISHED,
                FurnishingStatus.UNFURNISHED
            )
        )
    }

    /**
     * Hands out each inline filter once. Only filters not yet added whose position is below the
     * loaded count are returned, and they are marked added. Example: with 15 listings loaded the
     * filters at 7 and 13 come back, while the one at 18 waits for more listings.
     */
    fun getInlineModelList(): List<InlineFilterModel?> {
        val filteredList = inlineFilters.filter { model: InlineFilterModel ->

            !(model.isAdded || model.filterPosition >= currentPropertiesCount)

        }
        filteredList.forEach { it.isAdded = true }
        return filteredList
    }


    /**
     * Suggested locations under the default parent slug for the given query, loaded by the
     * repository.
     */
    fun getInlineFiltersLocations(model: PropertySearchQueryModel?): MutableLiveData<List<InlineLocationObjectModel>>? {
        return getListingRepository().getInlineFilterLocations(
            this, defaultParentLocationSlug, model
        )
    }


    // joins the location titles, each followed by ";", behind a leading ";"
    fun getLocName(list: List<LocationInfo>?): String {
        val builder = StringBuilder()
        if (list != null) {
            for (info in list) {
                builder.append(info.titleLang1 + ";")
            }
        }
        return ";$builder"
    }


    // location chip text built from the applied search
    fun getLocationQuickFilter(): QuickFilter? {
        val model = getPropertySearchQueryModel()
        return if (model != null) {
            var locations = ""

            val queryLocationInfoList = model.locationList

            if (queryLocationInfoList != null && queryLocationInfoList.size > 0) {
                for (info in queryLocationInfoList) {
                    if (locations == null || locations.isEmpty()) {
                        locations = info.getTitle(preferenceHandler.language)
                    } else {
                        // get the location name by current language
                        val locationName =
                            info.getTitle(preferenceHandler.language)
                        locations += ", $locationName"
                    }
                }
            }
            if (locations == null || locations.isEmpty()) {
                return null
            }
            val filter = QuickFilter(QuickFilterEnum.FILTER_LOCATION)
            // Several names collapse to the first one plus a count, so three locations give "first
            // name +2".
            if (locations.contains(",")) {
                val language =
                    if (preferenceHandler.language == Configuration.PRIMARY_LANGUAGE)
                        Configuration.PRIMARY_LANGUAGE
                    else
                        Configuration.SECONDARY_LANGUAGE
                // The count is formatted in the locale of the app language.
                locations = String.format(
                    Locale(language ?: Configuration.SECONDARY_LANGUAGE),
                    "%s +%s",
                    locations.split(",").first(), locations.split(",").size - 1
                )
            }

            filter.selectedValue = locations
            filter
        } else null
    }


    /**
     * Locations for the filtered suggestions. getFirstSelectedLocationLevel serves as the selected
     * count that decides the five-item cap.
     */
    fun getLocationsListAgainstSlugs(
        list: List<InlineLocationObjectModel>,
        model: PropertySearchQueryModel?
    ): LiveData<List<LocationInfo>> {
        return getLocationsRepository().getLocationsListAgainstSlugs(
            extractLocationSlugs(list, model, getFirstSelectedLocationLevel())
        )
    }


    /**
     * Synchronized, so two calls cannot interleave their hash code updates. Nothing happens
     * without a query or with a category id of 0. When purpose and category are unchanged and
     * forceFetch is false, a change in the other filters refilters a copy of the loaded listings.
     * Otherwise commute mapping is flagged, the initial camera values are cleared and a new map
     * fetch starts with the purpose slug and the category id.
     */
    @Synchronized
    open fun getMapBaseSearchResult(forceFetch: Boolean = false) {
        val searchQueryModel = getPropertySearchQueryModel()
        if (searchQueryModel != null) {
            val purpose = searchQueryModel.purpose.slug
            val typeParentId: Int = searchQueryModel.propertyType?.typeId ?: searchQueryModel.typeParentId
            if (typeParentId != 0) {
                val purposeCategoryChanged =
                    searchQueryModel.purposeCategoryHashCode != purposeCategoryHashCode
                val otherFiltersChanged =
                    searchQueryModel.allFilterExceptPurposeCategoryHashCode != allFilterExceptPurposeCategoryHashCode
                purposeCategoryHashCode = searchQueryModel.purposeCategoryHashCode
                allFilterExceptPurposeCategoryHashCode = searchQueryModel.allFilterExceptPurposeCategoryHashCode
                if (!purposeCategoryChanged && !forceFetch) {
                    // only the other filters changed: filter the already loaded map properties again
                    if (otherFiltersChanged) {
                        startClusterFilterTask(HashMap(mapPropertiesList))
                    }
                } else {
                    isCommuteMappingRequired = true
                    clearInitialMapValues()
                    startMapSearchFetchDataTask(purpose, typeParentId)
                }
            }
        }
    }


    // location and excluded location filters that are not in the given list
    fun getNewAppliedLocationFilters(initialLocations: List<LocationInfo>?): List<QuickFilter?> {

        // A null list adds nothing. getNewAppliedFilters passes an empty list, so every selected
        // and excluded location becomes a chip.
        val filters = ArrayList<QuickFilter>()
        var model = getPropertySearchQueryModel()
        if (model != null) {
            val queryLocationInfoList = model.locationList
            if (queryLocationInfoList != null && queryLocationInfoList.size > 0) {
                for (info in queryLocationInfoList) {
                    if (initialLocations != null && !initialLocations.contains(info)) {
                        val filter = QuickFilter(QuickFilterEnum.FILTER_LOCATION)
                        filter.selectedValue = info
                        filters.add(filter)
                    }
                }
            }
        }
        model = getPropertySearchQueryModel()
        if (model != null) {
            val queryLocationInfoList = model.excludedLocationsList
            if (queryLocationInfoList != null && queryLocationInfoList.size > 0) {
                for (info in queryLocationInfoList) {
                    if (initialLocations != null && !initialLocations.contains(info)) {
                        val filter = QuickFilter(QuickFilterEnum.FILTER_EXCLUDED_LOCATION)
                        filter.selectedValue = info
                        filters.add(filter)
                    }
                }
            }
        }

        return filters
    }


    /**
     * Chips only for the filters in force, in this order: locations and excluded locations, price,
     * area, beds, baths, the more-filter chips, property type, agencies and keywords. An agency
     * already present as a chip value is skipped.
     */
    fun getNewAppliedFilters(context: Context?): List<QuickFilter?> {

        val filters = ArrayList<QuickFilter>()

        val locationFilters = getNewAppliedLocationFilters(ArrayList())

        //location
        if (locationFilters.isNotEmpty()) {
            filters.addAll(locationFilters.filterNotNull())
        }

        //----------- price start filter
        val priceQuickFilter = getPriceQuickFilter()
        priceQuickFilter?.let { filters.add(it) }
        //----------- price end filter

        //area start filter
        val areaRangeQuickFilter = this.areaRangeQuickFilter
        areaRangeQuickFilter?.let { filters.add(it) }
        //area end filter

        //Bed start filter
        val bedRoomQuickFilter = getBedRoomQuickFilter()
        bedRoomQuickFilter?.let { filters.add(it) }
        //Bed end filter

        //Bath start filter
        val bathRoomQuickFilter = getBathRoomQuickFilter()
        bathRoomQuickFilter?.let { filters.add(it) }
        //Bath end filter

        //More start filter=>
        val moreFilters = getNewAppliedMoreFilters()
        if (moreFilters.isNotEmpty()) {
            filters.addAll(moreFilters)
        }

        //property type
        val propertyTypeFilter = getPropertyTypeQuickFilter(context)
        propertyTypeFilter?.let { filters.add(it) }

        //Agency filter
        val agencyFilter = getAgencyQuickFilter(filters)
        if (agencyFilter != null) {
            filters.addAll(agencyFilter)
        }


        //Keyword

        val allKeywordAppliedFilters = getAllKeywordAppliedQuickFilters()
        if (allKeywordAppliedFilters.isNotEmpty()) {
            filters.addAll(allKeywordAppliedFilters)
        }
        return filters
    }


    // chips for the enabled "more" filters of the applied search
    fun getNewAppliedMoreFilters(): List<QuickFilter> {
        val moreFilters = ArrayList<QuickFilter>()
        val model = getPropertySearchQueryModel()
        if (model != null) {
            val verifiedAds = model.isVerifiedEnabled()
            val videoAds = model.isVideoAdsEnabled()
            val imageAds = model.isAdsWithImagesFilterEnabled()
            if (verifiedAds) {
                val quickFilter = QuickFilter(QuickFilterEnum.FILTER_MORE)
                quickFilter!!.selectedValue =
                    getApplication<Application>().getResources().getString(R.string.lbl_quick_chip_verified_ads)
                moreFilters.add(quickFilter)
            }
            if (videoAds) {
                val quickFilter1 = QuickFilter(QuickFilterEnum.FILTER_MORE)
                quickFilter1!!.selectedValue =
                    getApplication<Application>().getResources().getString(R.string.lbl_quick_chip_video_ads)
                moreFilters.add(quickFilter1)
            }
            if (imageAds) {
                val quickFilter1 = QuickFilter(QuickFilterEnum.FILTER_MORE)
                quickFilter1!!.selectedValue =
                    getApplication<Application>().getResources().getString(R.string.lbl_quick_chip_image_ads)
                moreFilters.add(quickFilter1)
            }
        }
        return moreFilters
    }


    // bed room chip text built from the applied search
    fun getNewBedRoomQuickFilter(): QuickFilter? {
        var priceStatus: QuickFilter? = null
        val model = getPropertySearchQueryModel()
        if (model != null) {
            if (model.beds == null || model.beds.isEmpty()) {
                return priceStatus
            }
            val beds: MutableList<String?> = Collections.synchronizedList(ArrayList())
            beds.addAll(model.beds)

            // Sorting puts "0" first, which the studio check below relies on.
            beds.sortWith(nullsFirst(naturalOrder()))
            var updateAge: String = beds.joinToString(",")
            if (updateAge.startsWith("0")) {
                updateAge = updateAge.replace("0", updateUICallback?.getStringById(R.string.lbl_quick_filter_lbl_studio)
                    ?: StringUtils.getStringFromId(getApplication<Application>(), R.string.lbl_quick_filter_lbl_studio))
            }
            if (beds.size == 1 && beds.contains("0")) {
                //do nothing
            } else {
                if (beds.size > 0) {
                    updateAge += if (updateUICallback != null) {
                        if (updateAge.contains(updateUICallback!!.getStringById(R.string.lbl_quick_filter_lbl_studio))
                        ) beds.removeAt(
                            0
                        )
                        // When the callback supplies the label, the studio entry is removed first
                        // so the callback sees only room counts; "0" and "2" pass just "2".
                        val updateCallbackTemp = updateUICallback!!
                        " " + updateCallbackTemp.onBedsFilterUpdated(beds)
                    } else {
                        " " + getApplication<Application>().resources.getQuantityString(
                            R.plurals.numberOfBeds,
                            beds.size - if (beds.contains("0")) 1 else 0
                        )
                    }
                }
            }
            priceStatus = QuickFilter(QuickFilterEnum.FILTER_BED_ROOM_NEW)
            priceStatus!!.selectedValue = updateAge
        }
        return priceStatus
    }


    // bath room chip text built from the applied search
    fun getNewBathRoomQuickFilter(): QuickFilter? {
        var priceStatus: QuickFilter? = null
        val model = getPropertySearchQueryModel()
        if (model != null) {
            if (model.baths == null || model.baths.isEmpty()) {
                return priceStatus
            }
            val baths: MutableList<String?> = java.util.Collections.synchronizedList(ArrayList())
            baths.addAll(model.baths)
            var updateBaths: String = baths.joinToString(",")
            // The callback supplies the label when set; otherwise the baths plural is chosen by
            // the number of values.
            updateBaths += if (updateUICallback != null) {
                " " + updateUICallback!!.onBathsFilterUpdated(baths)
            } else {
                " " + getApplication<Application>().resources.getQuantityString(
                    R.plurals.numberOfBaths,
                    model.baths.size
                )
            }
            priceStatus = QuickFilter(QuickFilterEnum.FILTER_BATH_ROOM_NEW)
            priceStatus!!.selectedValue = updateBaths
        }
        return priceStatus
    }


    /**
     * Chip order used by getAppliedQuickFilters for sorting, with FILTER_ITEM_DUMMY first and
     * FILTER_RESET_ALL last.
     */
    open fun getNewQuickFiltersOrder(): List<QuickFilterEnum?> {
        val newItemQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_ITEM_DUMMY
        val locationQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_LOCATION
        val purposeQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_PURPOSE
        val propertyTypeQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_PROPERTY_TYPE

        val rentalFrequencyQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_RENTAL_FREQUENCY

        val bedRoomQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_BED_ROOM_NEW
        val priceQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_PRICE_NEW
        val areaQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_AREA_RANGE_NEW
        val bathRoomQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_BATH_ROOM_NEW
        val moreQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_ALL
        val resetQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_RESET_ALL
        return listOf(
            *arrayOf(
                newItemQuickFilter, purposeQuickFilter, locationQuickFilter,
                propertyTypeQuickFilter, rentalFrequencyQuickFilter,
                bedRoomQuickFilter, priceQuickFilter, areaQuickFilter, bathRoomQuickFilter,
                moreQuickFilter, resetQuickFilter
            )
        )
    }


    /**
     * Resets quickFilters to the fixed new-style chip set. The property type chip starts with the
     * residential label, location is added only for a saved search, and the bed and bath tabs are
     * left out for commercial searches.
     */
    open fun getNewQuickFiltersTabList(isOnCreate: Boolean): ArrayList<QuickFilter> {
        quickFilters.clear()
        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_ITEM_DUMMY)) //dummy to hold related chips tab

        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_PURPOSE)) // tab for rent and buy

        if (isFromSaveSearch) {
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_LOCATION)) // add location tab
        }

        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_PROPERTY_TYPE).apply {
            selectedValue = PropertyTypeEnum.RESIDENTIAL.getTypeName(getApplication<Application>())
        }) // to open property type category

        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_RENTAL_FREQUENCY)) // for rental filter

        if (!isParentTypeIdCommercial()) {
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_BED_ROOM_NEW)) // add bed room tab
        }
        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_PRICE_NEW)) // add price tab

        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_AREA_RANGE_NEW))  // add area/land size/space tab

        if (!isParentTypeIdCommercial()) {
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_BATH_ROOM_NEW)) // add bathroom tab
        }
        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_ALL)) // add more filters tab
        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_RESET_ALL)) // add reset all tab
        return quickFilters
    }


    /**
     * Plural title of the selected property type in the app language, or null when none is
     * selected.
     */
    open fun getPropertyText(): String? {
        return getPropertySearchQueryModel()?.propertyType?.getPluralTitle(Configuration.getLanguageEnum(preferenceHandler))
    }



    /**
     * GONE for sale searches or when there are no results. getPropertyCountVisibility uses
     * INVISIBLE for the same cases, so its view keeps its space.
     */
    open fun getPropertyTypeTextVisibility(): Int {
        if (getPropertySearchQueryModel()?.purpose?.slug == PurposeEnum.for_sale.value.slug || noOfProperties == 0) {
            return View.GONE
        }

        return View.VISIBLE
    }


    /**
     * With no selected type, the label is Commercial or Residential by parent id. With one, it is
     * the title from the repository, which may be null.
     */
    open fun getPropertyTypeQuickFilter(context: Context?): QuickFilter? {

        getPropertySearchQueryModel()?.let { propertySearchQuery ->

            if(propertySearchQuery.propertyType == null) {

                return QuickFilter(QuickFilterEnum.FILTER_PROPERTY_TYPE).apply {
                    selectedValue = if (propertySearchQuery.typeParentId == com.talrinia.common.enums.PropertyTypeEnum.COMMERCIAL.getTypeId(getApplication<Application>())) {
                        (context ?: getApplication<Application>()).resources.getString(R.string.STR_COMMERCIAL)
                    } else {
                        (context ?: getApplication<Application>()).resources.getString(R.string.STR_RESIDENTIAL)
                    }
                }

            } else {

                return QuickFilter(QuickFilterEnum.FILTER_PROPERTY_TYPE).apply {
                    selectedValue = propertyTypesRepository.getPropertyTypeByTypeId(propertySearchQuery.propertyType.typeId.toInt())?.title
                }
            }
        }

        return null
    }


    open fun getPropertyCountVisibility(): Int {

        return if(getPropertySearchQueryModel()?.purpose?.slug == PurposeEnum.for_sale.value.slug || noOfProperties == 0) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }



    /**
     * Price chip, or null without a currency or with both bounds at 0. PKR amounts are spelled out
     * as names. Otherwise quick-filter mode uses getConvertedPriceLabel with ".0" removed and the
     * old mode the raw number. Labels: one amount when both bounds are equal, "- Any" or a from
     * label with no maximum, a range or up-to label with no minimum, and a full range otherwise.
     */
    fun getPriceQuickFilter(): QuickFilter? {

        val isSecondaryLanguageEnabled = Configuration.SECONDARY_LANGUAGE == preferenceHandler.language


        return getPropertySearchQueryModel()?.currencyInfo?.let { currencyInfo ->

            if (getPropertySearchQueryModel()?.priceMin == 0L && getPropertySearchQueryModel()?.priceMax == 0L){
                return null
            }

            QuickFilter(
                    if (isQuickFiltersEnabled()) {
                        QuickFilterEnum.FILTER_PRICE_NEW
                    } else {
                        QuickFilterEnum.FILTER_PRICE
                    }
            ).apply {

                var currencyTitle = currencyInfo.getCurrencyTitle(preferenceHandler.language)
                val priceMin = if (getPropertySearchQueryModel()?.currencyInfo?.bankCode == "PKR") {
                    ConversionUtils.convertPriceDigitToName(getApplication<Application>(), getPropertySearchQueryModel()?.priceMin.toString())
                } else {

                    if (isQuickFiltersEnabled()) ConversionUtils.getConvertedPriceLabel(getPropertySearchQueryModel()?.priceMin, currencyRepository).replace(".0", "")
                    else getPropertySearchQueryModel()?.priceMin.toString()
                }

                val priceMax = if (getPropertySearchQueryModel()?.currencyInfo?.bankCode == "PKR") {
                    ConversionUtils.convertPriceDigitToName(getApplication<Application>(), getPropertySearchQueryModel()?.priceMax.toString())
                } else {
                    if (isQuickFiltersEnabled()) ConversionUtils.getConvertedPriceLabel(getPropertySearchQueryModel()?.priceMax, currencyRepository).replace(".0", "")
                    else getPropertySearchQueryModel()?.priceMax.toString()
                }

                // in the secondary language the amount comes before the currency title
                if (getPropertySearchQueryModel()?.priceMin == getPropertySearchQueryModel()?.priceMax) {

                    selectedValue = if (isQuickFiltersEnabled()){
                        String.format("%s %s", priceMin.takeIf { isSecondaryLanguageEnabled } ?: currencyTitle, currencyTitle.takeIf { isSecondaryLanguageEnabled } ?: priceMin)
                    } else {
                        "${StringUtils.getStringFromId(getApplication<Application>(), R.string.lbl_price_range_in)} $priceMin $currencyTitle"
                    }

                } else if (getPropertySearchQueryModel()?.priceMax == 0L) {

                    selectedValue = if (isQuickFiltersEnabled()) {
                        String.format("%s %s - %s", priceMin.takeIf { isSecondaryLanguageEnabled } ?: currencyTitle, currencyTitle.takeIf { isSecondaryLanguageEnabled } ?: priceMin,
                                updateUICallback?.getStringById(R.string.STR_ANY) ?: StringUtils.getStringFromId(getApplication<Application>(), R.string.STR_ANY))
                    } else {
                        StringUtils.getStringFromId(getApplication<Application>(), R.string.lbl_price_range_starting_from).format(priceMin, currencyTitle)
                    }
                } else if (getPropertySearchQueryModel()?.priceMin == 0L) {

                    selectedValue = if ( isQuickFiltersEnabled()){
                       String.format("%s - %s %s", priceMin, priceMax.takeIf { isSecondaryLanguageEnabled } ?: currencyTitle, currencyTitle.takeIf { isSecondaryLanguageEnabled } ?: priceMax)
                    } else {
                        StringUtils.getStringFromId(getApplication<Application>(), R.string.lbl_price_range_up_to).format(priceMax, currencyTitle)
                    }

                } else {

                    selectedValue = if ( isQuickFiltersEnabled()){
                        String.format("%s %s - %s %s", priceMin.takeIf { isSecondaryLanguageEnabled } ?: currencyTitle, currencyTitle.takeIf { isSecondaryLanguageEnabled } ?: priceMin,
                                priceMax.takeIf { isSecondaryLanguageEnabled } ?: currencyTitle, currencyTitle.takeIf { isSecondaryLanguageEnabled } ?: priceMax)
                    } else {
                        "$priceMin - $priceMax ${currencyTitle}"
                    }

                }
            }
        }
    }


    /**
     * Popular area ranges of a top-level type, looked up by its id as a string key. Any other id
     * gives null.
     */
    open fun getPropertyAreaList(context: Context, propertyTypeId: Int, hashMap: java.util.HashMap<String, ArrayList<PopularAreaRangeItem>>): ArrayList<PopularAreaRangeItem>? {
        return when (propertyTypeId) {
            PropertyTypeEnum.RESIDENTIAL.getTypeId(getApplication<Application>()) -> hashMap[PropertyTypeEnum.RESIDENTIAL.getTypeId(getApplication<Application>()).toString()]
            PropertyTypeEnum.PLOTS.getTypeId(context) -> hashMap[PropertyTypeEnum.PLOTS.getTypeId(context).toString()]
            PropertyTypeEnum.COMMERCIAL.getTypeId(getApplication<Application>()) -> hashMap[PropertyTypeEnum.COMMERCIAL.getTypeId(getApplication<Application>()).toString()]
            else -> null
        }
    }


    /**
     * A sale search reads as off-plan when its completion status is off-plan, else as the sale
     * slug; every other purpose reads as the rent slug. Returns null with no query or no purpose.
     */
    fun getPurposeQuickFilter(context: Context?): QuickFilter? {

        return getPropertySearchQueryModel()?.apply {

            if (purpose == null) {
                return null
            }

        }?.let {
            QuickFilter(QuickFilterEnum.FILTER_PURPOSE).apply {

               selectedValue  =  if(it.purpose.slug.equals(PurposeEnum.for_sale.slug,true)){

                   if(getPropertySearchQueryModel()?.completionStatus.equals(CompletionStatusEnum.OFF_PLAN.value)){
                       (context ?: getApplication<Application>()).resources.getString(R.string.STR_OFF_PLAN)
                   }else{
                       PurposeEnum.for_sale.slug
                   }

                }else{
                   PurposeEnum.to_rent.slug
                }

            }
        }
    }



    /**
     * 1 gives plots, 2 commercial, and any other position residential.
     */
    fun getPropertyTypeEnumFromTabPosition(tabPosition: Int): PropertyTypeEnum {

        return when (tabPosition) {

            1 -> PropertyTypeEnum.PLOTS
            2 -> PropertyTypeEnum.COMMERCIAL
            else -> PropertyTypeEnum.RESIDENTIAL

        }

    }


    /**
     * Builds the cards of one rail for the remote-config variant. Variant 1 adds a view-all card
     * after the listings, 2 an info card before them, 3 both, 4 an info-with-button card before
     * them, and 5 that card plus view-all. Any other value gives listing cards only, tagged as
     * control.
     */
    open fun getOffPlanItemsList(displayedOffplanProperties: List<PropertyInfo>): List<OffPlanItem> {

        val list = arrayListOf<OffPlanItem>()

        if (offPlanRailRemoteConfig() == GADataLayerEnums.VARIANT_1.value) {
            addMainOffPlanCard(displayedOffplanProperties, list, GADataLayerEnums.VARIANT_1.value)
            list.add(OffPlanItem(OffPlanTypeEnum.VIEW_ALL_OFFPLAN, null, GADataLayerEnums.VARIANT_1.value))
        } else if (offPlanRailRemoteConfig() == GADataLayerEnums.VARIANT_2.value) {
            list.add(OffPlanItem(OffPlanTypeEnum.INFO_OFFPLAN, null, GADataLayerEnums.VARIANT_2.value))
            addMainOffPlanCard(displayedOffplanProperties, list, GADataLayerEnums.VARIANT_2.value)
        } else if (offPlanRailRemoteConfig() == GADataLayerEnums.VARIANT_3.value) {
            list.add(OffPlanItem(OffPlanTypeEnum.INFO_OFFPLAN, null, GADataLayerEnums.VARIANT_3.value))
            addMainOffPlanCard(displayedOffplanProperties, list, GADataLayerEnums.VARIANT_3.value)
            list.add(OffPlanItem(OffPlanTypeEnum.VIEW_ALL_OFFPLAN, null, GADataLayerEnums.VARIANT_3.value))
        } else if (offPlanRailRemoteConfig() == GADataLayerEnums.VARIANT_4.value) {
            list.add(OffPlanItem(OffPlanTypeEnum.INFO_WITH_BUTTON_OFFPLAN, null, GADataLayerEnums.VARIANT_4.value))
            addMainOffPlanCard(displayedOffplanProperties, list, GADataLayerEnums.VARIANT_4.value)
        } else if (offPlanRailRemoteConfig() == GADataLayerEnums.VARIANT_5.value) {
            list.add(OffPlanItem(OffPlanTypeEnum.INFO_WITH_BUTTON_OFFPLAN, null, GADataLayerEnums.VARIANT_5.value))
            addMainOffPlanCard(displayedOffplanProperties, list, GADataLayerEnums.VARIANT_5.value)
            list.add(OffPlanItem(OffPlanTypeEnum.VIEW_ALL_OFFPLAN, null, GADataLayerEnums.VARIANT_5.value))
        }else{
            addMainOffPlanCard(displayedOffplanProperties, list, GADataLayerEnums.CONTROL.value)
        }

        return list

    }


    /**
     * Cuts the off-plan listings into rails of 12 and gives each rail a position among the
     * results. With two or fewer listings every rail goes at 1, with three at 2. Otherwise the
     * first five rails go at 3, 8, 12, 17 and 22, the loop ending at the first stop beyond the
     * listing count, and later rails get -1. Example: 10 listings and 40 off-plan give two rails,
     * at 3 and 8, because stop 12 exceeds 10.
     */
    fun getOffplanModelList(listingData: List<Any>, offPlanList: List<PropertyInfo>): List<OffPlanListingsModel> {

        // offplan card rail positions
        val propertyItemsDistanceStops = intArrayOf(3, 8, 12, 17, 22)

        val listingProperties = collectPropertyObjects(listingData)

        val modelList = arrayListOf<OffPlanListingsModel>()
        var iteration = 0
        for (min in 0 until offPlanList.size step 12) {

            val listingsModel = OffPlanListingsModel()
            listingsModel.railPosition = iteration + 1
            val max = min + 12
            val offPlanListingList = getOffPlanItemsList(offPlanList.subList(min, max.coerceAtMost(offPlanList.size)))
            listingsModel.offPlanListingList = offPlanListingList.toMutableList()
            listingsModel.filterPosition = when {
                listingProperties.size <= 2 -> 1
                listingProperties.size == 3 -> 2
                else -> {
                    if (iteration < 5) {
                        val stop = propertyItemsDistanceStops[iteration]
                        if (stop > listingProperties.size) break else stop
                    } else {
                        -1
                    }
                }
            }

            modelList.add(listingsModel)
            shouldLogOffPlanImpression = true
            iteration++
        }
        return modelList
    }


    /**
     * Builds a metric with the device, session and user ids, the ad id, time, entity, source,
     * phone and ad details.
     */
    protected open fun getOvationInfoBuilder(clientId: String,
                                             clientSessionId: String,
                                             adExternalId: String?,
                                             metricEntityEnum: MetricEntityEnum?,
                                             metricSourceEnum: MetricSourceEnum?,
                                             timestamp: Long,
                                             phone: String?,
                                             propertyInfo: PropertyInfo?): OvationMetricInfoBuilder {
        return OvationMetricInfoBuilder()
                .setClientDeviceId(clientId)
                .setClientSessionId(clientSessionId)
                .setClientUserExternalId(userManager.userId)
                .setAdExternalId(adExternalId)
                .setTimeStamp(timestamp)
                .setMetricEntity(metricEntityEnum?.value)
                .setMetricSource(metricSourceEnum?.value)
                .setPhone(phone)
                .setAdDetails(propertyInfo)
                .setExtraUserDetails(userManager)

    }




    /**
     * Returns null only when there is no query.
     */
    fun getRentalFrequencyQuickFilter(): QuickFilter? {
        val model = getPropertySearchQueryModel()

        return if (model != null) {
            val filter =
                QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_RENTAL_FREQUENCY)

            // Fall back to the default rental frequency when none is selected
            val rentFrequency = Configuration.defaultRentalFrequency.takeIf { model.frequency.isNullOrEmpty() }
            filter.setSelectedValue(rentFrequency ?: model.frequency)
            filter

        } else {
            null
        }
    }


    /**
     * With a query the chip always exists; only a TruCheck search sets the string resource id as
     * its value.
     */
    fun getTrucheckQuickFilter(): QuickFilter? {
        val model = getPropertySearchQueryModel()

        return if (model != null) {
            val filter =
                QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_TRUCHECK)

            if (model.isTrucheckEnabled) {
                filter.setSelectedValue(R.string.new_lbl_quick_filter_trucheck_first)
            }
            filter
        } else {
            null
        }
    }


    /**
     * Inverse of getPropertyTypeEnumFromTabPosition: commercial gives 2, plots 1 and anything else
     * 0.
     */
    fun getTabPositionOfPropertyType(typeId: Int): Int {
        val application = getApplication<Application>()
        val commercialId = PropertyTypeEnum.COMMERCIAL.getTypeId(getApplication<Application>())

        var tabPosition = 0
        if (typeId == commercialId) {
            tabPosition = 2

        } else if (typeId != PropertyTypeEnum.RESIDENTIAL.getTypeId(getApplication<Application>())) {
            if (typeId == PropertyTypeEnum.PLOTS.getTypeId(getApplication<Application>())) {
                tabPosition = 1
            }
        }

        return tabPosition
    }


    // getQuickFiltersTabList
    open fun getQuickFiltersTabList(isToRefreshQuickFiltersApplyState: Boolean): ArrayList<QuickFilter> {
        // Rebuilt only when empty or on request, then selection is refreshed from the applied
        // filters. The bed and bath tabs are added only for a residential parent id.
        if (quickFilters.isEmpty() || isToRefreshQuickFiltersApplyState) {
            quickFilters.clear()
            quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_ITEM_DUMMY))
            quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_SORT))
            quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_LOCATION))
            quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_PROPERTY_TYPE))
            quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_PRICE))
            quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_AREA_RANGE))

            val model = getPropertySearchQueryModel()
            if (model != null) {
                val application = getApplication<Application>()
                if (PropertyTypeEnum.RESIDENTIAL.getTypeId(getApplication<Application>()) == model.typeParentId) {
                    quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_BED_ROOM))
                    quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_BATH_ROOM))
                }
            }

            quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_MORE))
            updateQuickFilterTabsState()
        }

        return quickFilters
    }


    /**
     * Frequency id of the current query.
     */
    open fun getSelectedFrequencyId(): Int {
        return getSelectedFrequencyId(getPropertySearchQueryModel())
    }


    /**
     * Puts the result count, with delimiters inserted, into the count heading string.
     */
    open fun getResultHeadingTitle(
        context: Context,
        resultCount: String,
        locationInfo: LocationInfo?
    ): String {
        val headerTitle =
            context.getString(R.string.search_listing_action_bar_result_count_lbl)
        val delimeterTotalListingCount = StringUtils.getDelimeterString(resultCount)
        return String.format(headerTitle, delimeterTotalListingCount)
    }


    /**
     * Loads on Dispatchers.Default and delivers with postValue into a new LiveData for each call.
     */
    fun getRecommendedListingsByIds(ids: List<Double>): LiveData<ApiResult<List<PropertyInfo>>> {
        val recommendedPropertiesLiveData = MutableLiveData<ApiResult<List<PropertyInfo>>>()
        viewModelScope.launch(Dispatchers.Default) {
            val searchListingResultsApiResult =
                getListingRepository().getRecommendedPropertiesAgainstIds(ids, getApplication())
            recommendedPropertiesLiveData.postValue(searchListingResultsApiResult)
        }
        return recommendedPropertiesLiveData
    }


    /**
     * Empty object without a query. Otherwise it holds the client and session ids, the purpose
     * slug, one location object per entry in the hierarchy of the first location, and a category
     * with the type id or the parent id. In the primary language the location name goes under
     * "name", else under "name_" plus the language configuration.
     */
    fun getRecommendedPropertiesRequestBody(propertySearchQueryModel: PropertySearchQueryModel?): JsonObject {
        val jsonObject = JsonObject()

        if (propertySearchQueryModel != null) {
            jsonObject.addProperty("clientID", Configuration.gaClientId)
            jsonObject.addProperty("sessionID", userManager.getUniqueUserId(preferenceHandler))
            jsonObject.addProperty("purpose", propertySearchQueryModel.purpose.slug)
            val location = JsonArray()
            propertySearchQueryModel.locationList?.firstOrNull()?.hierarchy?.let {
                val orderLocationList = it
                for (locationInfo in orderLocationList) {
                    val eachLocationObject = JsonObject()
                    eachLocationObject.addProperty(
                        "externalID",
                        locationInfo.locationId
                    )

                    eachLocationObject.addProperty("id", locationInfo.originalId)
                    eachLocationObject.addProperty("level", locationInfo.level)

                    if (languageConfigurationUtils.getLanguageEnum() == LanguageEnum.PRIMARY_LANGUAGE) {
                        eachLocationObject.addProperty("name", locationInfo.titleLang1)
                    } else {
                        eachLocationObject.addProperty(
                            "name_" + Configuration.LANGUAGE_CONFIGURATION,
                            locationInfo.titleLang1
                        )
                    }

                    eachLocationObject.addProperty("slug", locationInfo.locationKey)
                    eachLocationObject.addProperty("slug_l1", locationInfo.locationKey)

                    eachLocationObject.addProperty("type", locationInfo.type)

                    location.add(eachLocationObject)
                }
            }

            jsonObject.add("location", location)

            val category = JsonArray()
            val eachCategoryObject = JsonObject()
            eachCategoryObject.addProperty("externalID", propertySearchQueryModel.propertyType?.typeId ?: propertySearchQueryModel.typeParentId)

            eachCategoryObject.addProperty("name", "Properties")
            eachCategoryObject.addProperty("nameSingularWithPreposition", "a property")
            eachCategoryObject.addProperty("parent", "null")

            propertySearchQueryModel.propertyType?.let {
                eachCategoryObject.addProperty("nameCompact", it.titleLang1)
                eachCategoryObject.addProperty(
                    "slug",
                    it.htaccessLang1
                )
            }

            category.add(eachCategoryObject)
            jsonObject.add("category", category)
        }

        return jsonObject
    }


    /**
     * Maps a sort value to its request string by the first match in this order: date, price high,
     * price low, TruCheck. Anything else, or null, gives popular.
     */
    fun getSortString(sort: String?): String {
        var sortString: String? = null
        if (sort != null) {
            when {
                sort.contains(Configuration.DATE_HIGH_TO_LOW) -> {
                    sortString = Configuration.SORT_STRING_NEWEST
                }
                sort.contains(Configuration.PRICE_HIGH_TO_LOW) -> {
                    sortString = Configuration.SORT_STRING_PRICE_HIGH
                }
                sort.contains(Configuration.PRICE_LOW_TO_HIGH) -> {
                    sortString = Configuration.SORT_STRING_PRICE_LOW
                }
                sort.contains(Configuration.TRUCHECK_SORT) -> {
                    sortString = Configuration.TRUCHECK_SORT
                }
                else -> {
                    sortString = Configuration.SORT_STRING_POPULAR
                }
            }
        }

        return sortString ?: Configuration.SORT_STRING_POPULAR
    }


    /**
     * Search interaction body; empty without a query. Area and price appear only when a bound is
     * positive, rent frequency only for rent, email only when known, and the first location and
     * the property type as ids. Beds and baths lose every "+".
     */
    fun getSearchInteractionRequestBody(propertySearchQueryModel: PropertySearchQueryModel?): JsonObject {
        val jsonObject = JsonObject()
        val gson = Gson()

        if (propertySearchQueryModel != null) {
            jsonObject.addProperty("purpose", propertySearchQueryModel.purpose.slug)

            if (propertySearchQueryModel.areaMin > 0.0 || propertySearchQueryModel.areaMax > 0.0) {
                val area = JsonObject()
                area.addProperty("min", propertySearchQueryModel.areaMin)
                area.addProperty("max", propertySearchQueryModel.areaMax)
                jsonObject.add("area", area)
            }

            val minPrice = propertySearchQueryModel.priceMin
            if (minPrice.toLong() > 0 || propertySearchQueryModel.priceMax.toLong() > 0) {
                val price = JsonObject()
                price.addProperty("min", propertySearchQueryModel.priceMin)
                price.addProperty("max", propertySearchQueryModel.priceMax)
                jsonObject.add("price", price)
            }

            if (propertySearchQueryModel.purpose.slug == PurposeEnum.to_rent.slug) {
                jsonObject.addProperty("rentFrequency", propertySearchQueryModel.frequency)
            }

            propertySearchQueryModel.beds?.let {
                val list = Collections.synchronizedList(ArrayList<String>())
                list.addAll(it)
                // Strip the "+" of open-ended values such as "5+"
                for (index in list.indices) {
                    list[index] = list[index].replace("+", "")
                }
                val jsonArray = gson.toJsonTree(list)
                jsonObject.add("beds", jsonArray)
            }

            propertySearchQueryModel.baths?.let {
                val list = Collections.synchronizedList(ArrayList<String>())
                list.addAll(it)
                // Strip the "+" of open-ended values such as "5+"
                for (index in list.indices) {
                    list[index] = list[index].replace("+", "")
                }
                val jsonArray = gson.toJsonTree(list)
                jsonObject.add("baths", jsonArray)
            }

            jsonObject.addProperty("clientID", Configuration.gaClientId)
            jsonObject.addProperty("sessionID", userManager.getUniqueUserId(preferenceHandler))

            userManager.getEmail()?.let {
                jsonObject.addProperty("userEmail", it)
            }

            propertySearchQueryModel.locationList?.firstOrNull()?.let {
                jsonObject.addProperty("locationID", it.locationId)
            }

            propertySearchQueryModel.propertyType?.let {
                jsonObject.addProperty("categoryID", it.typeId)
            }
        }

        return jsonObject
    }

    /**
     * Serialises the chat metric to JSON text and parses it back as a JsonElement, the form the
     * repository takes.
     */
    fun ingestChatLead(
        propertyId: String,
        message: String,
        externalId: Long
    ) {
        val indigoClienId = userManager.getUniqueUserId(preferenceHandler)
        val clientSessionId = Configuration.getClientSessionId(getApplication())

        val ovationChatMetricInfo = OvationChatMetricInfo(
            indigoClienId,
            clientSessionId,
            userManager.getUserId(),
            propertyId,
            externalId,
            MetricSourceEnum.SEARCH,
            userManager.getName(),
            userManager.getEmail(),
            message
        )

        val gson = Gson()
        val json = gson.toJson(ovationChatMetricInfo, OvationChatMetricInfo::class.java)
        val jsonElement = gson.fromJson(json, JsonElement::class.java)

        ovationRepository.ingestChatLead(
            this,
            ingestChatLeadApiCall,
            jsonElement
        )
    }


    /**
     * One metric per listing, all sharing the ids and using value as the timestamp, serialised
     * with null fields kept. A null list sends nothing.
     */
    open fun ingestMetrics(
        suggestedSearchListingResults: MutableList<out PropertyInfo>?,
        source: MetricSourceEnum,
        value: Long
    ) {
        if (suggestedSearchListingResults != null) {
            val ovationMetricInfoList = ArrayList<OvationMetricInfo>()
            val indigoClienId = userManager.getUniqueUserId(preferenceHandler)
            val clientSessionId = Configuration.getClientSessionId(getApplication())
            for (i in suggestedSearchListingResults) {
                val metricInfo = getOvationInfoBuilder(
                    indigoClienId,
                    clientSessionId,
                    i.externalID,
                    MetricEntityEnum.AD,
                    source,
                    value,
                    null,
                    null
                )

                ovationMetricInfoList.add(metricInfo.build())
            }

            val gson = GsonBuilder().serializeNulls().create()
            val conversionType = object : TypeToken<ArrayList<OvationMetricInfo>>() {}.type
            val json = gson.toJson(ovationMetricInfoList, conversionType)
            val jsonElement = gson.fromJson(json, JsonElement::class.java)

            ovationRepository.ingestMetrics(this, null, jsonElement)
        }
    }


    /**
     * Single-listing form of ingestMetrics, also keeping null fields.
     */
    open fun ingestMetricsDOTW(
        propertyInfo: PropertyInfo,
        source: MetricSourceEnum,
        value: Long
    ) {
        val indigoClienId = userManager.getUniqueUserId(preferenceHandler)
        val clientSessionId = Configuration.getClientSessionId(getApplication())
        val metricsInfo = getOvationInfoBuilder(
            indigoClienId,
            clientSessionId,
            propertyInfo.externalID,
            MetricEntityEnum.AD,
            source,
            value,
            null,
            null
        )

        val gson = GsonBuilder().serializeNulls().create()
        val json = gson.toJson(metricsInfo.build(), OvationMetricInfo::class.java)
        val jsonElement = gson.fromJson(json, JsonElement::class.java)

        ovationRepository.ingestMetrics(this, null, jsonElement)
    }



    /**
     * Replaces every inline model from the parsed UI model. Location suggestions exclude locations
     * already selected and are capped at 10.
     */
    fun initInlineModels(inlineModel: InlineFilterUIModel) {
        inlineFurnishingFilterModel = InlineFurnishingStatusFiltersModel(inlineModel.furnishingStatus)
        inlineCompletionFilterModel = InlineCompletionStatusFiltersModel(inlineModel.completionStatus)
        inlineFrequencyFilterModel = InlineRentalFrequencyFiltersModel(inlineModel.rentFrequency)
        inlineAdvancedFilterModel = InlineAdvancedFilterModel(inlineModel.advancedFilter)
        inlinePriceFiltersModelRevision1 = InlinePriceFiltersModelRevision1(inlineModel.priceMax)
        inlineBedsFiltersModelRevision1 = InlineBedsFiltersModelRevision1(inlineModel.beds)
        inlineBathsFiltersModel = InlineBathsFiltersModel(inlineModel.baths)
        inlineAreaFiltersModelRevision1 = InlineAreaFiltersModelRevision1(inlineModel.areaMin, inlineModel.areaMax)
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
     * Resets nativeAd to an empty AdModel and returns the same LiveData.
     */
    fun initializeAds(): MutableLiveData<AdModel> {
        nativeAd.value = AdModel()
        return nativeAd
    }


    /**
     * Sets ApiLoading with value, so it must be called on the main thread, and returns the same
     * LiveData.
     */
    fun initializeMultiPageRequest(): MutableLiveData<ApiResult<PropertyInfoResponse>> {
        propertyInfoList.value = ApiLoading
        return propertyInfoList
    }


    /**
     * Resets the stories to an empty list and returns the same LiveData.
     */
    fun initializeStories(): MutableLiveData<List<PropertyInfo>> {
        propertyStoriesList.value = ArrayList()
        return propertyStoriesList
    }


    /**
     * True when nothing is loaded or the loaded count reaches a known total. 0 loaded gives true,
     * 50 of 50 gives true, and 25 with a total of 0 gives false, because 0 means the total is
     * unknown.
     */
    fun isLastPageLoaded(): Boolean {
        val totalNumberOfProperties = noOfPropertiesLiveData.value ?: 0
        return currentPropertiesCount <= 0 ||
            (totalNumberOfProperties != 0 &&
                currentPropertiesCount >= totalNumberOfProperties)
    }


    /**
     * Commercial by parent id or by selected type; false without a query.
     */
    fun isParentTypeIdCommercial(): Boolean =
            getPropertySearchQueryModel()?.let { propertyQuery ->
                propertyQuery.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(getApplication()) ||
                        propertyQuery.propertyType?.typeId == PropertyTypeEnum.COMMERCIAL.getTypeId(
                            getApplication()
                        )
            } ?: false


    /**
     * Any non-empty value of inline_filter_v2 turns inline filters on, while
     * isInlineFilterVariantEnabled needs the exact value "variant".
     */
    fun isShowInlineFilters() = !firebaseRemoteConfig().getString("inline_filter_v2").isNullOrEmpty()


    /**
     * True when the old-style bed or bath tabs are present.
     */
    fun isShowingResidentialQuickFilters() = quickFilters.any {
        it.quickFilterEnum == QuickFilterEnum.FILTER_BED_ROOM || it.quickFilterEnum == QuickFilterEnum.FILTER_BATH_ROOM
    }


    /**
     * Reads zoom, latitude and longitude from the bundle when present and then removes the keys,
     * so the same bundle cannot set the camera again.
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


    /**
     * The map caches are emptied after the base cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        clearMapData()
    }


    /**
     * Address in the default locale with the default city name from resources and the default
     * country code.
     */
    fun populateDefaultCity() = Address(Locale.getDefault()).apply {
        locality = getApplication<Application>().resources.getString(R.string.city_lhr_default_str)

        countryCode = Configuration.DEFAULT_COUNTRY_CODE
    }


    /**
     * Loads one page for the current query and publishes it to propertyInfoList. Pending
     * deal-of-the-week and page requests are cancelled and both outputs go to ApiLoading. The page
     * is 0 when the last content is being cleared. The query must be set, because it is read with
     * !!.
     */
    open fun processSearchListingsRequest() {
        dealOfTheWeekRequest?.cancel()
        dealOfTheWeekRequest = null
        searchRequest?.cancel()
        isNoResultFound = false
        propertyInfoList.value = ApiLoading
        numberOfPropertiesLiveData.value = ApiLoading
        val pageNumber = getCurrentPageNumber().takeIf { !isToClearLastLoadedContent } ?: 0
        searchRequest = viewModelScope.launch {
            val result: ApiResult<PropertyInfoResponse> = getListingRepository().searchResultRequest(
                getPropertySearchQueryModel()!!,
                pageNumber,
                getApplication()
            )
            // Clearing resets the loaded count before the new page is added to it.
            if (isToClearLastLoadedContent) {
                setCurrentPropertiesCount(0)
            }
            when (result) {
                is ApiSuccess -> {
                    val propertyInfoResponseList = (result.data as? PropertyInfoResponse)?.propertyInfoList
                    val numberOfHits = (result.data as? PropertyInfoResponse)?.numberOfHits ?: 0
                    if (!propertyInfoResponseList.isNullOrEmpty()) {
                        // Only a non-empty page changes the totals. The deal-of-the-week check
                        // below then reads the new total.
                        if (isFromPropertyDetail) {
                            propertyInfoListFromDetail.addAll(propertyInfoResponseList)
                        }
                        isFromPropertyDetail = false
                        setNoOfProperties(numberOfHits)
                        setCurrentPropertiesCount(propertyInfoResponseList.size)
                    }
                    if (shouldFetchDealOfTheWeek()) {
                        dealOfTheWeekRequest = getDealOfTheWeekPropertyRequest()
                    } else {
                        dealOfTheWeekRequest = null
                    }
                    // Algolia Insta Filter Code
                    numberOfPropertiesLiveData.postValue(ApiSuccess(numberOfHits))
                    // The total comes from the hits when the Algolia count applies or a pin-map
                    // location is set. Otherwise, on page 0 a page shorter than 25 is its own
                    // total, and totalPropertyCountCall asks the server for the full count with
                    // the page size as fallback.
                    if (algoliaManager.isShowAlgoliaCount(getPropertySearchQueryModel())) {
                        setNoOfProperties(numberOfHits)
                    } else {
                        if (getPropertySearchQueryModel()?.hasPinMapLocation() == false) {
                            if (pageNumber == 0) {
                                if ((propertyInfoResponseList?.size ?: 0) < 25) {
                                    setNoOfProperties(propertyInfoResponseList?.size ?: 0)
                                }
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
                    // No internet zeroes the count when the held value has no listings. A failed
                    // request zeroes both counts. Other errors change no count.
                    when (result.error) {
                        ErrorResponseEnum.NO_INTERNET_CONNECTION -> {

                            if (((propertyInfoList.value as? ApiSuccess<*>)?.data as? PropertyInfoResponse)
                                    ?.propertyInfoList.isNullOrEmpty()
                            ) {
                                setNoOfProperties(0)
                            }
                            numberOfPropertiesLiveData.postValue(ApiError())
                        }
                        ErrorResponseEnum.API_REQUEST_FAILURE -> {
                            setNoOfProperties(0)
                            setCurrentPropertiesCount(0)
                            numberOfPropertiesLiveData.postValue(ApiError())
                        }
                        else -> {
                            //Do nothing
                        }
                    }
                }
                else -> {}
            }
            // The deal is awaited before publishing and put at index 0 of the page, so observers
            // see it as the first listing.
            dealOfTheWeekRequest?.let { request ->
                val dealOfTheWeek = withContext(Dispatchers.IO) {
                    request.await()
                }

                // add deal of the week at the top if found
                dealOfTheWeek?.let {
                    (result as? ApiSuccess<PropertyInfoResponse>)?.data?.propertyInfoList?.add(0, it)
                }
            }

            // Set last, after the deal has been added.
            propertyInfoList.value = result

        }
    }


    /**
     * Stories load when clearing on a city change while the last stories page is not reached, or
     * when clearing with isToClearStoriesData set.
     */
    fun processStoriesRequest(
        shouldClearPrevious: Boolean,
        isFromCityChange: Boolean
    ) {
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
     * Off-plan becomes ALL. The query is changed in place without being published.
     */
    fun resetCompletionStatusIfOffPlan() {
        if (getPropertySearchQueryModel()?.completionStatus.equals(CompletionStatusEnum.OFF_PLAN.value)) {
            getPropertySearchQueryModel()?.completionStatus = CompletionStatusEnum.ALL.value
        }
    }



    /**
     * Cancels the previous job and runs the new one on Dispatchers.Default.
     */
    fun generateFeatureListFromHashMap(features: List<Feature>) {
        propertiesInClickJob?.cancel()
        propertiesInClickJob = viewModelScope.launch(Dispatchers.Default) {
            generateFeatureListFromHashMapBlock(features)
        }
    }


    /**
     * Both map hash codes become -1, so the next getMapBaseSearchResult sees a change unless a
     * query hash code is -1 itself.
     */
    fun resetMapHashCode() {
        allFilterExceptPurposeCategoryHashCode = -1
        purposeCategoryHashCode = allFilterExceptPurposeCategoryHashCode
    }


    /**
     * Zeroes both price bounds in place; nothing is published.
     */
    fun resetPriceOnRentalFrequencyChanged() {
        val propertySearchQueryModel1 = getPropertySearchQueryModel()
        if (propertySearchQueryModel1 != null) {
            propertySearchQueryModel1.priceMin = 0
            propertySearchQueryModel1.priceMax = 0
        }
    }


    /**
     * Resets the query to its default filters and publishes it. The old mode clears locations and
     * excluded locations. Quick-filter mode keeps them but resets the purpose from
     * IS_PURPOSE_BUY_DEFAULT, and resets completion, furnishing and TruCheck. Both modes clear
     * agencies, bounds, rooms, ad flags, keywords and type, and restore the default parent type,
     * rental frequency, advanced filter and popularity sort.
     */
    fun resetPropertySearchQueryModel(context: Context) {
        val propertySearchQueryModel1 = getPropertySearchQueryModel()
        if (propertySearchQueryModel1 != null) {
            if (!isQuickFiltersEnabled()) {
                propertySearchQueryModel1.locationList?.clear()
                propertySearchQueryModel1.excludedLocationsList?.clear()
            } else {
                val purpose: PurposeEnum
                val resources = context.resources
                purpose = if (resources != null && resources.getBoolean(R.bool.IS_PURPOSE_BUY_DEFAULT)) {
                    PurposeEnum.for_sale
                } else {
                    PurposeEnum.to_rent
                }
                propertySearchQueryModel1.purpose = purpose.value
                propertySearchQueryModel1.completionStatus = ""
                propertySearchQueryModel1.furnishingStatus = ""
                propertySearchQueryModel1.isTrucheckEnabled = false
            }
            propertySearchQueryModel1.agencyList?.clear()
            propertySearchQueryModel1.areaMin = 0.0
            propertySearchQueryModel1.areaMax = 0.0
            propertySearchQueryModel1.priceMin = 0
            propertySearchQueryModel1.priceMax = 0
            propertySearchQueryModel1.setBeds(ArrayList())
            propertySearchQueryModel1.setBaths(ArrayList())
            propertySearchQueryModel1.isVerifiedEnabled = false
            propertySearchQueryModel1.isVideoAdsEnabled = false
            propertySearchQueryModel1.keywords?.clear()
            propertySearchQueryModel1.setPropertyType(null)
            propertySearchQueryModel1.typeParentId = getDefaultParentPropertyTypeId(context)
            propertySearchQueryModel1.setFrequency(Configuration.defaultRentalFrequency)
            propertySearchQueryModel1.setAdvancedFilter("")
            propertySearchQueryModel1.setSort(Configuration.POPULARITY)
        }
        // setValue runs even without a query, so observers are then told of null.
        propertySearchQueryModel.setValue(propertySearchQueryModel1)
    }


    /**
     * Turning commute off also cancels the commute tasks.
     */
    fun toggleCommuteSearch(newValue: Boolean) {
        val propertySearchQueryModel1 = getPropertySearchQueryModel()
        propertySearchQueryModel1?.isCommuteBasedSearchEnabled = newValue
        isCommuteEnabledLiveData.value = newValue
        if (!newValue) {
            cancelCommuteBasedTasks(false)
        }
    }


    /**
     * Stores recent locations, tags the query with the guest user id, then saves or updates it
     * with the given flags.
     */
    fun saveLastSearch(maxLimit: Int, checkSimilar: Boolean, needUpdate: Boolean, showNotification: Boolean) {
        val propertySearchQueryModel1 = getPropertySearchQueryModel()
        if (propertySearchQueryModel1 != null) {
            saveRecentLocations(propertySearchQueryModel1, maxLimit)
            propertySearchQueryModel1.setUserId(Configuration.GUEST_USER_ID)
            propertySearchQueryRepository.saveOrUpdatePropertySearchQueryDao(propertySearchQueryModel1, checkSimilar, needUpdate, showNotification)
        }
    }


    /**
     * Stores each selected and excluded location with the current time. Both lists must be
     * non-null, and two empty lists store nothing.
     */
    fun saveRecentLocations(propertySearchQueryModel: PropertySearchQueryModel?, maxLimit: Int) {
        if (propertySearchQueryModel != null && propertySearchQueryModel.excludedLocationsList != null && propertySearchQueryModel.locationList != null) {
            val locations: MutableList<LocationInfo> = ArrayList(propertySearchQueryModel.locationList)
            val excludedLocations: MutableList<LocationInfo?> = ArrayList(propertySearchQueryModel.excludedLocationsList)
            if (locations.isEmpty() && excludedLocations.isEmpty()) {
                return
            }
            val recentLocationsModels: MutableList<RecentLocationsModel> = ArrayList()
            recentLocationsModels.addAll(ArrayList(locations).map {
                RecentLocationsModel(it.cityId, it.locationId, Date(System.currentTimeMillis()), RecentLocationsModel.LOCATION_TYPE_ADD)
            })
            recentLocationsModels.addAll(ArrayList(excludedLocations).map {
                RecentLocationsModel(it!!.cityId, it.locationId, Date(System.currentTimeMillis()), RecentLocationsModel.LOCATION_TYPE_EXCLUDE)
            })
            locationsRepository.saveOrUpdateRecentLocations(recentLocationsModels, maxLimit)
        }
    }


    /**
     * Synchronized save of recent locations, recent agencies and the query, with no update and no
     * notification.
     */
    @Synchronized
    open fun saveSearchQuery(maxLimit: Int, checkSimilar: Boolean) {
        val propertySearchQueryModel1 = getPropertySearchQueryModel()
        if (propertySearchQueryModel1 != null) {
            saveRecentLocations(propertySearchQueryModel1, maxLimit)
            saveRecentAgencies(propertySearchQueryModel1)
            propertySearchQueryModel1.setUserId(Configuration.GUEST_USER_ID)
            propertySearchQueryRepository.saveOrUpdatePropertySearchQueryDao(propertySearchQueryModel1, checkSimilar, false, false)
        }
    }


    fun saveUserSelectedPurpose() {
        val propertySearchQueryModel1 = getPropertySearchQueryModel()
        if (propertySearchQueryModel1 != null) {
            preferenceHandler.saveUserSelectedPurpose(propertySearchQueryModel1.purpose)
        }
    }




    /**
     * Publishes the query, empties the map click list and the map property list, and mirrors the
     * commute flag. All of this uses value, so it must run on the main thread.
     */
    fun setPropertySearchQueryModel(searchQueryModel: PropertySearchQueryModel) {
        this.propertySearchQueryModel.value = searchQueryModel
        initialPropertiesInClick.value = ArrayList()
        mapPropertyLiveData.value = ArrayList()
        isCommuteEnabledLiveData.value = searchQueryModel.isCommuteBasedSearchEnabled
    }


    /**
     * Setting false also clears the first-run trigger through isFirstRunTriggered.
     */
    fun setDataReceived(dataReceived: Boolean) {
        isDataReceived = dataReceived
        if (!isDataReceived) {
            isFirstRunTriggered(FIRST_RUN_TRIGGERED_KEY, false)
        }
    }


    fun setActionBarTitle(title: String?) {
        setActionBarTitle(title, null)
    }


    /**
     * Needs the config flag, a cleared result set, a positive total and a location deeper than two
     * breadcrumb levels.
     */
    fun shouldFetchDealOfTheWeek(): Boolean {
        return Configuration.LOAD_DEAL_OF_WEEK && isToClearLastLoadedContent && noOfProperties > 0 && isLocLevelGreaterThanTwo(
            getPropertySearchQueryModel()
        )
    }


    /**
     * Changes the query in place and publishes it again after the 300 ms debounce.
     */
    fun setAdvancedFilter(key: String) {
        val model = propertySearchQueryModel.value
        model?.setAdvancedFilter(key)
        updatePostPropertySearchQueryModelJob()
    }


    /**
     * Text for each option. An Int value is looked up with StringUtils.getStringFromId and that
     * text is used when it has "+". Any other value with "+" is used as text, and otherwise the
     * key is used. Example: the value "5+" gives "5+", and a value 3 whose text has no "+" gives
     * the key.
     */
    fun selectedValueMap(selectedKeyValueList: List<KeyValueModel<*>>): List<String?> {
        val selectedValueList: MutableList<String?> = ArrayList()
        for (item in selectedKeyValueList) {
            if (item.value is Int && StringUtils.getStringFromId(getApplication<Application>(), (item.value as Int?)!!).contains("+")) {
                selectedValueList.add(StringUtils.getStringFromId(getApplication<Application>(), (item.value as Int?)!!))
            } else {
                if (item.value.toString().contains("+")) {
                    selectedValueList.add(item.value.toString())
                } else {
                    selectedValueList.add(item.key)
                }
            }
        }
        return selectedValueList
    }


    /**
     * Replaces the beds of the query in place, then publishes it after the debounce.
     */
    fun setBeds(selectedKeyValueList: List<KeyValueModel<*>>) {
        val model = propertySearchQueryModel.value
        if (model != null) {
            model.beds.clear()
            model.beds.addAll(selectedValueMap(selectedKeyValueList))
        }
        updatePostPropertySearchQueryModelJob()
    }


    /**
     * Replaces the baths of the query in place, then publishes it after the debounce.
     */
    fun setBaths(selectedKeyValueList: List<KeyValueModel<*>>) {
        val model = propertySearchQueryModel.value
        if (model != null) {
            model.baths.clear()
            model.baths.addAll(selectedValueMap(selectedKeyValueList))
        }
        updatePostPropertySearchQueryModelJob()
    }


    /**
     * With no user id the favourite is toggled locally, otherwise through the user's account. The
     * result arrives in a new LiveData.
     */
    open fun toggleFavorite(externalID: String, isFavorite: Boolean): MutableLiveData<ApiResult<Boolean>> {
        val favoritesMutableLiveData = MutableLiveData<ApiResult<Boolean>>()
        viewModelScope.launch {
            val result: ApiResult<Boolean>
            if (userManager.userId == null) {
                result = favouritesRepository.toggleFavoritesLocal(externalID, isFavorite)
            } else {
                result = favouritesRepository.toggleFavorites(externalID, isFavorite, userManager.userId!!)
            }
            favoritesMutableLiveData.value = result
        }
        return favoritesMutableLiveData
    }


    /**
     * Replaces any running count request. For a child type, with a non-zero parent id, the count
     * is the active ads of that child category; otherwise it is those of the parent category.
     * Either falls back to algoliaPropertyCount. A failed request sets 0, no internet posts that
     * error to propertyInfoList, and no query sets 0 at once.
     */
    fun totalPropertyCountCall(algoliaPropertyCount: Int) {
        totalPropertiesApi7Call?.cancel()
        val propertySearchQueryModel1 = getPropertySearchQueryModel()
        if (propertySearchQueryModel1 != null) {
            totalPropertiesApi7Call = viewModelScope.launch {
                val result = listingRepository.getTotalPropertiesCount(
                    propertySearchQueryModel1.purpose.slug,
                    getCategoryForPropertyCount(),
                    getLocationSlugForPropertyCount()
                )
                if (result is ApiSuccess) {
                    val propertyTypeInfo = getPropertySearchQueryModel()?.propertyType
                    val model = result.data as? CategoriesModel
                    if (model != null) {
                        // A property type with a non-zero parent id is a child category
                        if (propertyTypeInfo?.parentId != null && propertyTypeInfo.parentId != 0) {
                            noOfProperties = model.getChildCategory(propertyTypeInfo.htaccessLang1)?.adActiveCount
                                ?: algoliaPropertyCount
                        } else {
                            noOfProperties = model.parentCatory?.adActiveCount ?: algoliaPropertyCount
                        }
                    }
                } else if ((result as? ApiError)?.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                    noOfProperties = 0
                } else if ((result as? ApiError)?.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                    propertyInfoList.postValue(ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION))
                }
            }
        } else {
            noOfProperties = 0
        }
    }


    /**
     * Sends the interaction body of the listing when one is given.
     */
    open fun trackPropertyInteractionForRecommendation(propertyInfo: PropertyInfo?) {
        if (propertyInfo != null) {
            val propertyInteractionRequestBody = propertyInfo.getPropertyInteractionRequestBody(preferenceHandler, userManager, true)
            recommenderRepository.trackPropertyInteractionForRecommendation(this, propertyInteractionRequestBody)
        }
    }




    /**
     * Sends the search body only while online.
     */
    open fun trackSearchInteractionForRecommendation() {
        if (isConnectedToInternet()) {
            recommenderRepository.trackSearchInteractionForRecommendation(
                this,
                getSearchInteractionRequestBody(getPropertySearchQueryModel())
            )
        }
    }


    /**
     * Sets the status and publishes it. The search is saved only while
     * is_bottom_navigation_enabled is false.
     */
    fun updateFilterCompletionStatus(completionStatus: String) {
        propertySearchQueryModel.value?.completionStatus = completionStatus
        updatePostPropertySearchQueryModelJob()
        if (firebaseRemoteConfig().getBoolean("is_bottom_navigation_enabled")) return
        saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
    }


    /**
     * Sets the status and publishes it. The search is saved only while
     * is_bottom_navigation_enabled is false.
     */
    fun updateFilterFurnishingStatus(furnishingStatus: String) {
        propertySearchQueryModel.value?.furnishingStatus = furnishingStatus
        updatePostPropertySearchQueryModelJob()
        if (firebaseRemoteConfig().getBoolean("is_bottom_navigation_enabled")) return
        saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
    }


    /**
     * Debounce: each call cancels the pending one, so only a call followed by 300 ms without
     * another publishes. Assigning the same object again still notifies the LiveData observers.
     * Example: three calls within 300 ms publish once.
     */
    fun updatePostPropertySearchQueryModelJob() {
        updatePropertySearchQueryModelJob?.cancel()
        updatePropertySearchQueryModelJob = viewModelScope.launch {
            delay(300L)
            ensureActive()
            propertySearchQueryModel.value = propertySearchQueryModel.value
        }
    }


    /**
     * Marks the listing as contacted.
     */
    open fun updatePropertyViewedStatusToContacted(propertyId: String) {
        val propertyStatus = PropertyViewedStatusEnum.CONTACTED
        getListingRepository().updateViewedPropertyStatus(
            propertyId,
            propertyStatus
        )
    }


    /**
     * For the old-style chips, removes both room tabs when not residential. For residential it
     * appends them and moves the more tab to the end.
     */
    open fun updateQuickFilterList(isResidential: Boolean) {
        if (!isResidential) {
            quickFilters.removeAll {
                it.quickFilterEnum == QuickFilterEnum.FILTER_BED_ROOM || it.quickFilterEnum == QuickFilterEnum.FILTER_BATH_ROOM
            }
        } else {
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_BED_ROOM))
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_BATH_ROOM))
            // keep the "more" tab after the room tabs
            quickFilters.removeAll { it.quickFilterEnum == QuickFilterEnum.FILTER_MORE }
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_MORE))
        }
    }



    /**
     * Plots, or commercial while room tabs are shown, lose the room tabs. Always returns true.
     */
    fun updateQuickFilterTabAccordingToPropertyType(): Boolean {
        val isResidential: Boolean = isShowingResidentialQuickFilters()
        getPropertySearchQueryModel()?.run {
            val typeParentId = getTypeParentId()
            if (typeParentId != PropertyTypeEnum.PLOTS.getTypeId(getApplication<Application>().applicationContext) && (typeParentId != PropertyTypeEnum.COMMERCIAL.getTypeId(
                    getApplication<Application>()
                ) || !isResidential)
            ) {
                if (typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(getApplication<Application>()) && !isResidential) {
                    updateQuickFilterList(isResidential = true)
                }
            } else {
                updateQuickFilterList(isResidential = false)
            }
        }
        return true
    }


    /**
     * Selection state for each tab. TruCheck follows the query flag, sort is selected for any sort
     * other than popularity, and other tabs are selected when an applied filter has the same type.
     * The location tab also counts excluded locations. The scan stops at the first match.
     */
    fun updateQuickFilterTabsState() {
        quickFilters.forEach {
            it.isSelected = false
            if (it.quickFilterEnum == QuickFilterEnum.FILTER_TRUCHECK) {
                it.isSelected = getPropertySearchQueryModel()?.isTrucheckEnabled ?: false
            }
            if (it.quickFilterEnum == QuickFilterEnum.FILTER_SORT
                && !getPropertySearchQueryModel()?.sort.isNullOrEmpty()
                && Configuration.POPULARITY != getPropertySearchQueryModel()?.sort
            ) {
                it.isSelected = true
            } else {
                kotlin.run breaking@{
                    appliedQuickFiltersList.forEach { innerIt ->
                        if ((it.quickFilterEnum == QuickFilterEnum.FILTER_LOCATION && innerIt.quickFilterEnum == QuickFilterEnum.FILTER_EXCLUDED_LOCATION) || it.quickFilterEnum == innerIt.quickFilterEnum) {
                            it.isSelected = true
                            return@breaking
                        }
                    }
                }
            }
        }
    }


    /**
     * Listings of the last successful page, else null.
     */
    fun getPropertyInfoList(): List<PropertyInfo>? =
        ((propertyInfoList.value as? ApiSuccess<*>)?.data as? PropertyInfoResponse)?.propertyInfoList

    /**
     * The frequency is matched ignoring case. No match or a null query gives the id of the first
     * entry, so Configuration.frequencyList must not be empty.
     */
    fun getSelectedFrequencyId(propertyQueryModel: PropertySearchQueryModel?): Int =
        Configuration.frequencyList.find {
            it.key.equals(
                propertyQueryModel?.frequency,
                ignoreCase = true
            )
        }?.id ?: Configuration.frequencyList.first().id

    /** Id of the frequency of the current query model, as getSelectedFrequencyId gives it. */
    val selectedFrequencyId: Int
        @JvmName("selectedFrequencyIdValue") get() = getSelectedFrequencyId()


    /**
     * Recommended mode shows a fixed title, and without a selected city the title stays as it is.
     * Otherwise the title and the city title are formatted, in swapped order for right-to-left. A
     * null title gives an empty string.
     */
    open fun setActionBarTitle(title: String?, context: Context?) {
        val contextNew = context ?: getApplication<Application>()
        if (loadRecommendedProperties()) {
            actionBarTitle.value = contextNew.getString(R.string.STR_RECOMMENDED_PROPERTIES)
            return
        }
        if (getPropertySearchQueryModel()?.selectedCity == null) return
        actionBarTitle.value =
            title?.run {
                String.format(
                    contextNew.getString(R.string.search_listing_action_bar_lbl),
                    if (Configuration.isRTL(preferenceHandler)) this else getPropertySearchQueryModel()
                        ?.selectedCity?.getCityTitle(Configuration.getLanguageEnum(preferenceHandler)),
                    if (Configuration.isRTL(preferenceHandler)) getPropertySearchQueryModel()
                        ?.selectedCity?.getCityTitle(Configuration.getLanguageEnum(preferenceHandler)) else this
                )
            } ?: ""
    }


    /**
     * Reads listing_ids from the query string: "a=1&listing_ids=4,x,9" adds 4.0 and 9.0 and sets
     * both open flags. A missing value after "=" adds nothing, but the flags are still set.
     */
    fun setRecommendedPropertiesIds(uri: Uri?) {
        uri?.query?.also {
            val adIds = it.split("&").find { ids ->
                ids.contains(
                    "listing_ids"
                )
            }
            adIds?.let {
                recommendedPropertiesIds?.addAll(getIdsList(it.split("=").getOrElse(1) { "" }.split(",")))
                isToOpenResultScreen = true
                isToAllowOpenFilter = true
            }

        }
    }


    /**
     * Single metric that includes the ad details. A default Gson is used, so null fields are left
     * out, unlike the list form.
     */
    open fun ingestMetrics(
        propertyInfo: PropertyInfo,
        metricEntity: MetricEntityEnum,
        metricSource: MetricSourceEnum,
        timeSpent: Long,
        deeplinkUrl: String?
    ) {
        val clientId = userManager.getUniqueUserId(preferenceHandler)
        val clientSessionId = Configuration.getClientSessionId(getApplication())
        val ovationInfo: OvationMetricInfo =
            getOvationInfoBuilder(
                clientId,
                clientSessionId,
                propertyInfo.externalID,
                metricEntity,
                metricSource,
                timeSpent,
                deeplinkUrl,
                propertyInfo
            )
                .build()

        val gsonObj = Gson()
        val jsonElement = gsonObj.fromJson(
            gsonObj.toJson(
                ovationInfo,
                OvationMetricInfo::class.java
            ), JsonElement::class.java
        )
        ovationRepository.ingestMetrics(
            this,
            ingestMetricsLiveData,
            jsonElement
        )
    }


    /**
     * Same as the five-argument form without a deep link.
     */
    open fun ingestMetrics(
        propertyInfo: PropertyInfo,
        metricEntity: MetricEntityEnum,
        metricSource: MetricSourceEnum,
        timeSpent: Long
    ) {
        ingestMetrics(propertyInfo, metricEntity, metricSource, timeSpent, null)
    }


    /**
     * Sorts map properties by listing product score and verified score, then by the
     * language-specific score (highest first) and finally by creation time (newest first).
     */
    internal fun fetchSortedMapProperties(
        propertiesList: List<MapProperty>,
        currentLanguage: String?,
        shouldUseCityLevelScoring: Boolean
    ) = propertiesList.sortedWith { a, b ->
        when {
            // The differences decide the order, so lower product and verified scores come first.
            // Example with city-level scoring: product scores 0 and 2 compare as 1 and 2, so the
            // first listing sorts ahead.
            getListingProductScoreForSort(a, shouldUseCityLevelScoring) != getListingProductScoreForSort(
                b,
                shouldUseCityLevelScoring
            ) -> getListingProductScoreForSort(a, shouldUseCityLevelScoring) - getListingProductScoreForSort(
                b,
                shouldUseCityLevelScoring
            )
            a.verifiedScore != b.verifiedScore -> (a.verifiedScore - b.verifiedScore).toInt()
            currentLanguage == Configuration.PRIMARY_LANGUAGE -> if (a.score != b.score) b.score.compareTo(a.score) else (b.createdAt - a.createdAt).toInt()
            else -> if (a.scoreL1 != b.scoreL1) b.scoreL1.compareTo(a.scoreL1) else (b.createdAt - a.createdAt).toInt()
        }
    }


    /**
     * Starts at once in viewModelScope; processSearchListingsRequest awaits it.
     */
    private fun getDealOfTheWeekPropertyRequest() = viewModelScope.async {
        getListingRepository().getDealOfTheWeekProperty(getApplication(), getPropertySearchQueryModel())
    }


    // With city level scoring, a zero product score is ranked as 1
    private fun getListingProductScoreForSort(mapProperty: MapProperty, shouldUseCityLevelScoring: Boolean): Int {
        shouldUseCityLevelScoring.takeIf { isEnabled -> isEnabled && mapProperty.productScore.toInt() == 0 }
            ?.run { return 1}
        return mapProperty.productScore.toInt()
    }




    /**
     * Commute and contour hooks; these do nothing here.
     */
    open fun generatePropertyContourMap() { }


    open fun generatePropertyContourMap(
        commuteLocationEnum: CommuteLocationEnum
    ) { }


    open fun cancelCommuteBasedTasks(isAutoRetryToggleOn: Boolean) {

    }


    open fun cancelPropertyContourFilterSortTask() {
    }


    open fun cancelPropertyContourMapTask(
        job: Job?,
        commuteLocationEnum: CommuteLocationEnum
    ) {
    }


    open fun cancelPropertyContourMapTask(commuteLocationEnum: CommuteLocationEnum) {
    }



    /**
     * Returns a new empty LiveData.
     */
    open fun fetchIsochronesAgainstLocation(lat: Double, lng: Double) : LiveData<ApiResult<List<Isochrone>>> = MutableLiveData()


    val commuteData: List<MapProperty>
        get() = sortedCommuteData


    /**
     * Completion inline filter: a sale search with no completion status or ALL, and at least one
     * option.
     */
    private fun shouldAddCompletionInlineFilter(): Boolean {
        return getPropertySearchQueryModel()?.purpose?.slug == PurposeEnum.for_sale.slug && (getPropertySearchQueryModel()?.completionStatus.isNullOrEmpty() || getPropertySearchQueryModel()?.completionStatus == CompletionStatusEnum.ALL.value) && inlineCompletionFilterModel.data.isNotEmpty()
    }


    /**
     * Advanced inline filter only while none is applied and options exist.
     */
    private fun shouldAddAdvancedInlineFilter(): Boolean {
        return getPropertySearchQueryModel()?.advancedFilter.isNullOrEmpty() && inlineAdvancedFilterModel.data.isNotEmpty()
    }


    /**
     * Rent frequency inline filter: a rent search with no frequency or yearly, and at least one
     * option.
     */
    private fun shouldAddRentFrequencyInlineFilter(): Boolean {
        return getPropertySearchQueryModel()?.purpose?.slug == PurposeEnum.to_rent.slug && (getPropertySearchQueryModel()?.frequency.isNullOrEmpty() || getPropertySearchQueryModel()?.frequency == RentalFrequencyEnum.YEARLY.key) && inlineFrequencyFilterModel.data.isNotEmpty()
    }


    /**
     * Furnishing inline filter while furnishing is unset or ALL and options exist.
     */
    private fun shouldAddFurnishingInlineFilter(): Boolean {
        return (getPropertySearchQueryModel()?.furnishingStatus.isNullOrEmpty() || getPropertySearchQueryModel()?.furnishingStatus == FurnishingStatus.ALL.furnishingStatus) && inlineFurnishingFilterModel.data.isNotEmpty()
    }


    /**
     * Price inline filter while both price bounds are 0 and the suggested maximum is positive.
     */
    private fun shouldAddPriceInlineFilter(): Boolean {
        return getPropertySearchQueryModel()?.priceMin == 0L && getPropertySearchQueryModel()?.priceMax == 0L && inlinePriceFiltersModelRevision1.priceMax > 0
    }


    /**
     * Area inline filter while both area bounds are 0 and the suggested maximum is positive.
     */
    private fun shouldAddAreaInlineFilter(): Boolean {
        return getPropertySearchQueryModel()?.areaMin == 0.0 && getPropertySearchQueryModel()?.areaMax == 0.0 && inlineAreaFiltersModelRevision1.areaMax > 0
    }


    /**
     * Beds inline filter while no beds are chosen, options exist and the search is not commercial.
     */
    private fun shouldAddBedsInlineFilter(): Boolean {
        return getPropertySearchQueryModel()?.beds.isNullOrEmpty() && inlineBedsFiltersModelRevision1.beds.isNotEmpty() && isParentTypeIdCommercial().not()
    }


    /**
     * Baths inline filter while no baths are chosen, options exist and the search is not
     * commercial.
     */
    private fun shouldAddBathsInlineFilter(): Boolean {
        return getPropertySearchQueryModel()?.baths.isNullOrEmpty() && inlineBathsFiltersModel.baths.isNotEmpty() && isParentTypeIdCommercial().not()
    }



    fun getActionBarTitle(): MutableLiveData<String> {
        return actionBarTitle
    }


    /**
     * New list with every grouped map listing.
     */
    fun getAllMapProperties(): List<MapProperty> {
        return ArrayList(mapPropertiesAgainstLatLng.values.flatten())
    }



    fun getCommuteDataSize(): Int {
        return sortedCommuteData.size
    }


    open fun getAreaUnitTitle(areaUnit: AreaUnitInfo): String {
        return areaUnit.getTitle(Configuration.getLanguageEnum(preferenceHandler))
    }


    /**
     * The unit of the query, else the repository default.
     */
    open fun getAreaUnitForSearch(): AreaUnitInfo? {
        return getPropertySearchQueryModel()?.areaInfo ?: areaRepository.getDefaultSelectedAreaUnit()
    }

    open fun createAd(context : Context?) {
    }


    /**
     * Written by setExcludedLocationsCount and returned by excludedLocationsCount.
     */
    private var excludedCount = 0

    open fun excludedLocationsCount(): Int {
        return excludedCount
    }


    fun clearRecommendedPropertiesIds() {
        recommendedPropertiesIds = null
    }


    open fun getCitiesFromAlgolia(): LiveData<List<LocationInfo?>> = MutableLiveData()


    open fun getAreaUnitConstraints(): BaseFilterConstraints {
        return AreaUnitConstraints()
    }


    open fun getCitiesLastSyncTime(): Long {
        return 0
    }



    /**
     * background_color_3 while leads buttons show, else white.
     */
    open val backgroundColor: Int
        get() {
            return (if (isShowLeadsButton) R.color.background_color_3 else null) ?: R.color.white
        }




    /**
     * Runs the request on Dispatchers.IO under a 15 second timeout. Only a timeout is handled
     * here.
     */
    fun fetchFilterAggregateForPreviousAppliedFilters(
        locId: String,
        purpose: String,
        propertyTypeId: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                withTimeout(TIME_OUT_IN_SECOND) {
                    fetchFilterAggregateForPreviousAppliedFiltersRequest(locId, purpose, propertyTypeId)
                }
            } catch (ex: TimeoutCancellationException) {
                // 408: request timeout
                _filterModelForPreviousFiltersState.value =
                    ApiError(errorCode = 408)

            }
        }
    }


    /**
     * Runs priceScalingJobBlock on Dispatchers.Default with its own coroutine scope.
     */
    private fun priceScalingJob(scaledPrices : List<Int>,minScaledPrice: Double,maxScaledPrice: Double): Job =
        viewModelScope.launch(Dispatchers.Default) {

            priceScalingJobBlock(this, scaledPrices, minScaledPrice, maxScaledPrice)

        }


    open fun addPropertyForUniqueLead(
        propertyInfo: PropertyInfo,
        leadsButtonEnum: LeadButton.LeadButtonsEnum,
        pageNamesEnum: PageNamesEnum
    ) {
    }



  open fun getCommutePropertiesByFeatureList() {}


  open fun getCommutePropertiesByFeatureList(mapProperties: List<MapProperty>) {}


  /**
   * A new handler each time it is read.
   */
  open val defaultCityHandler: DefaultCityHandlerBase
    get() = DefaultCityHandlerBase()


  val defaultParentLocationSlug: String
    get() = ConfigurationBL.DEFAULT_PARENT_SLUG


  open fun getDefaultParentPropertyTypeId(context: Context): Int =
    PropertyTypeEnum.RESIDENTIAL.getTypeId(getApplication())


  /**
   * May be null, and fetchFilterAggregate then collects nothing.
   */
  open fun getDldRepository(): DLDRepository? {
    return dldRepository
  }


  open fun getAlgoliaManager(): AlgoliaManagerBase {
    return algoliaManager
  }


  open fun getExcludedLocationsCountLiveData(): LiveData<Int>? {
    return null
  }


  open fun getFavoriteStrings(): List<String?> {
    return ArrayList<String?>()
  }


  open fun getFavouritesRepository(): FavouritesRepository {
    return favouritesRepository
  }


  open fun getFavouritesRequest(): LiveData<ApiResult<List<FavouritesModel>>>? {
    return null
  }


  open fun getFavsForLoggedOutUser(): LiveData<List<FavouritesModel>>? {
    return null
  }


  open fun getFiltersStrings(): List<String?> {
    return ArrayList<String?>()
  }


  open fun getFirstRunTriggered(key: String): Boolean {
    return false
  }


  open fun getFirstSelectedLocationLevel(): Int {
    return 0
  }


  // Key of the first entry in the frequency list, or an empty string.
  val frequency: String
    get() {
      val keyValueModel = getFrequencyList().firstOrNull()
      return keyValueModel?.key ?: ""
    }


  open fun getFrequencyList(): List<KeyValueModel<*>> {
    return Configuration.frequencyList
  }


  open fun getInitialSelectionPropertyTypeId(): Int {
    val propertySearchQueryModel = getPropertySearchQueryModel()
    return propertySearchQueryModel?.typeParentId ?: 0
  }


  open fun getInlineFilterFlowType(): String? {
    return null
  }


  /**
   * Off-plan listings for the query; the repository result is cast to a MutableLiveData.
   */
  fun getInlineOffPlanListings(
    propertySearchQueryModel: PropertySearchQueryModel?
  ): MutableLiveData<List<PropertyInfo>> {
    return getListingRepository().getOffPlanProperties(this, propertySearchQueryModel) as MutableLiveData<List<PropertyInfo>>
  }


  /**
   * Leads button view inflated from fragment_lead_buttons.
   */
  fun getLeadButtonView(context: Context): LeadsButtonViewMain =
    LeadsButtonViewMain(context, getLeadsButtonResourceLayout())


  fun getLeadsButtonResourceLayout(): Int = R.layout.fragment_lead_buttons


  /**
   * Builds the adapter from the given parts; a subclass can return its own adapter.
   */
  open fun getListingAdapter(activity: FragmentActivity, mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase, currencyRepository: CurrencyRepository, areaRepository: AreaRepository, listingRow: ListingRow, listingAdapterListener: ListingAdapter.OnClickListener, model: PropertySearchQueryModel?, recentlyViewedHelper: RecentlyViewedHelper, areaUnitConstraints: BaseFilterConstraints, showPrimaryCompany: Boolean, showAgentPhoneNumber: Boolean, hideEmiratesName: Boolean, rangeGeneratorBase: RangeGeneratorBase, stringResourceFormatter: BaseStringResourceFormatter, flowType: String): ListingAdapter =
    ListingAdapter(
      activity,
      mapBoxStaticImageGenerator,
      currencyRepository,
      areaRepository,
      listingRow,
      listingAdapterListener,
      model,
      recentlyViewedHelper,
      areaUnitConstraints,
      showPrimaryCompany,
      showAgentPhoneNumber,
      hideEmiratesName,
      rangeGeneratorBase,
      stringResourceFormatter,
      flowType
    )


  open fun getListingRepository(): ListingRepository {
    return this.listingRepository
  }


  open fun getLocationAgainstId(propertyId: String): LiveData<LocationInfo> {
    return MutableLiveData()
  }


  open fun getLocationIdFromProperty(location: Array<Location?>?, index: Int): String? {
    return null
  }


  fun getLocationPurpose(): String = ""


  open fun getLocationTitleFromProperty(locations: Array<out Location?>?, index: Int): String? {
    return null
  }


  fun getLocationTypesToShow(): List<Int> =
    AddLocationActivityRevision1.LocationTypeEnum.allLocationTypeList.filterNotNull()


  open fun getLocationsByIds(locationIds: List<String>) {}


  open fun getLocationsFromIds(ids: List<String>) {}


  open fun getLocationsRepository(): LocationsRepository {
    return locationsRepository
  }


  open fun getMapBoxStaticImageGenerator(): MapBoxStaticImageGeneratorBase {
    return this.mapBoxStaticImageGenerator
  }


  /**
   * Features of the last successful cluster result, else an empty list.
   */
  val mapFeatures: List<Feature>
    get() = ((_mapFeatureLiveData.value as? ApiSuccess<List<Feature>>)?.data ?: ArrayList())


  /**
   * A new helper for each call.
   */
  open fun getMapSearchQueryHelper(): MapSearchQueryHelperBase {
    return MapSearchQueryHelperBase()
  }


  // Map zoom for a location level; unknown levels fall back to the widest zoom.
  open fun getMapZoom(level: String): Double =
    when (level) {
      "1" -> 10.5
      "2" -> 12.5
      "3" -> 14.5
      "4" -> 16.5
      "5", "6" -> 18.5
      else -> 8.0
    }


  open fun getNativeAdsList(): java.util.ArrayList<AdModel> {
    return this.nativeAdsList
  }


  /**
   * Reads 0 while unset. The setter's JVM name is assignNoOfProperties, which keeps it from
   * clashing with setNoOfProperties; it writes with value.
   */
  var noOfProperties: Int
    get() = noOfPropertiesLiveData.value ?: 0
    @JvmName("assignNoOfProperties") set(value) {
      _noOfPropertiesLiveData.value = value
    }

  val pageNameForLeadEvent: PageNamesEnum
    get() = PageNamesEnum.PAGE_SEARCH_RESULTS


  open fun getProductTypeParam(isOffPlan: Boolean): Bundle {
    return Bundle()
  }


  open fun getPropertiesByMapPropertyList(mapProperties: List<MapProperty>, index: Int) {
  }


  open fun getPropertyAgainstIdFromAlgolia(
    propertyId: String
  ): LiveData<ApiResult<PropertyInfo>> {
    return MutableLiveData()
  }


  open fun getPropertyContourFilterSortTask(): Job? {
    return propertyContourFilterSortTask
  }


  open fun getPropertyContourMapTaskA(): Job? {
    return propertyContourMapTaskA
  }


  open fun getPropertyContourMapTaskB(): Job? {
    return propertyContourMapTaskB
  }


  open fun getPropertyContoursA(): java.util.HashMap<

    String,
    Int
  > {
    return propertyContoursA
  }


  open fun getPropertyContoursB(): java.util.HashMap<

    String,
    Int
  > {
    return propertyContoursB
  }



    /**
     * The application context.
     */
    private val context: Context
        get() = getApplication()


    open fun isMapDataReady(): Boolean {
        return true
    }


    /**
     * True only when zoom, latitude and longitude are all set.
     */
    fun hasInitialValues(): Boolean {
        return !(initialZoom == null || initialLatitude == null || initialLongitude == null)
    }


    open fun loadAds() {}


    open fun logClearAllFilterEvent() {}


    var logNewPremiumLocation = false

    var logNewPolygonLocation = false


    open fun logLocationSelectionEvent() {}




    open fun getPropertyTypesByParentId(parentId: Int): List<PropertyTypeInfo> {
        return propertyTypesRepository.getPropertyTypeByParentTypeId(parentId)
    }


    /**
     * From the manager, with null turned into an empty list.
     */
    open fun getPropertyTypeByParentId(parentId: Int): List<PropertyTypeInfo> {
        return propertyTypeManager.getPropertyTypeByParentId(parentId) ?: ArrayList()
    }


    fun getPropertyTypeByTypeId(typeId: Int): PropertyTypeInfo? {
        return propertyTypesRepository.getPropertyTypeByTypeId(typeId)
    }


    fun getPropertySearchQueryModel(): PropertySearchQueryModel? = propertySearchQueryModel.value


    fun getSelectedCity(): LocationInfo? {
        return getPropertySearchQueryModel()?.selectedCity
    }


    open fun logPurposeEvent() {}


    open fun logPropertySaveSearchEvent(title: String) {}


    fun getTitle(): MutableLiveData<String> = actionBarTitle


    open fun getShimmerResource(): Int {
        return R.layout.layout_listing_shimmer_2
    }


    fun invalidateIngestMetricsLiveData(lifecycleOwner: LifecycleOwner) {
        ingestMetricsLiveData.removeObservers(lifecycleOwner)
    }


    /**
     * Requirement is if commute enabled & either of 2 locations are selected.
     */
    fun isCommuteBasedSearchDataReady(): Boolean {
        return getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled() == true && (getPropertySearchQueryModel()?.commuteLocationA != null || getPropertySearchQueryModel()?.commuteLocationB != null)
    }


    open fun isRemarketingCampaign(): Boolean = false

    open fun populateQueryModel(propertyInfo: PropertyInfo?, position: Int) {}


    open fun isIsochroneDataReady(): Boolean = false

    open fun isPropertyContourDataReady(): Boolean = false

    open fun isMapFilteredDataReady(): Boolean = false


    /** Whether the keywords filter offers the newer keyword suggestions; the app's view model decides. */
    open fun isNewKeywords(): Boolean = false


    /**
     * Hidden in recommended mode or when showAlertButton is false.
     */
    open fun isShowAlert(): Boolean {
        return !loadRecommendedProperties() && showAlertButton
    }

    open fun isAdvancedFiltersEnabled(): Boolean = false

    open fun isQuickFiltersEnabled(): Boolean = false

    open fun hasValidPreviousFilters(): Boolean = false

    fun loadRecommendedProperties(): Boolean {
        return !recommendedPropertiesIds.isNullOrEmpty()
    }

    /**
     * Reads the is_show_map_search resource flag.
     */
    fun isMapEnabled(): Boolean = context.resources.getBoolean(R.bool.is_show_map_search)


    open fun getSaveSearchStrings(): List<String> {
        return arrayListOf<String>()
    }


    open fun getRecommendedProperties(propertyInfo: PropertyInfo): MutableLiveData<ApiResult<PropertyInfoResponse>> {
        return MutableLiveData()
    }

    open fun logMapMarkerClickEvent(count: Int) {}


    open fun getPropertyViewedStatus(propertyId: String): PropertyViewedStatusEnum {
        return listingRepository.getPropertyViewedStatusById(propertyId)
    }


    open fun getPropertyTypeDrawableUtils(): PropertyTypeDrawableUtilsBase = PropertyTypeDrawableUtilsBase()


    open fun logClickEventOnNoDataReceived(event: String, flowType: String) {}


    open fun logNoDataReceivedEvent() {}


    open fun postOnFavouriteProperty(propertyInfo: PropertyInfo) {}


    open fun postOnUnFavouriteProperty(propertyInfo: PropertyInfo) {}


    open fun performClick(assetName: String, adModel: AdModel?) {}


    /**
     * Read from remote config on each access.
     */
    open val isShowLeadsButton: Boolean
        get() = firebaseRemoteConfig().getBoolean("is_leads_on_listing_card_enabled")


    /** The area unit the search is made in, as getAreaUnitForSearch gives it. */
    val areaUnitForSearch: AreaUnitInfo?
        @JvmName("areaUnitForSearchValue") get() = getAreaUnitForSearch()


    /** The screen that adds locations to the search; the app's view model names its own. */
    open fun getAddLocationActivityClassName(): Class<out AddLocationActivity<*>> =
        AddLocationActivity::class.java


    open fun getStoryAdDetailActivityClassName(): Class<out StoryAdDetailActivity<*>> =
        StoryAdDetailActivity::class.java


    open fun logQuickFilterClickedEvent(pageSection: String) {}


    open fun logQuickFilterResetFromBottomSheetEvent(pageSection: String) {}

    /**
     * 25 stories per page, so 60 loaded gives 2.
     */
    fun getStoriesPageNumber() = storyAdsModel.propertyInfoList.size / 25

    open fun reloadRecentViewedStories() {}

    open fun hideKeyboardOnKeywordDone(): Boolean = false

    open fun isFirstRunTriggered(key: String, isTriggered: Boolean) {}

    open fun getStringResourceFormatter(): BaseStringResourceFormatter {
        return BaseStringResourceFormatter()
    }


    open fun isLtr(): Boolean {
        return preferenceHandler.language == Configuration.PRIMARY_LANGUAGE
    }


    open fun logQuickFilterApplyEvent(filterName: String, filterValue: String?) {}

    open fun logAllFiltersClickEvent() {}


    /**
     * The last stories page is reached once the known total is loaded; a total of 0 means unknown.
     */
    fun isLastPageStories(): Boolean {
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
        // Checks run from the largest unit down: 2,500,000 gives "M" and 999 gives an empty
        // string.
        return when {
            actualValue >= 1000000000000 -> "T" // Trillion
            actualValue >= 1000000000 -> "B" // Billion
            actualValue >= 1000000 -> "M" // Million
            actualValue >= 1000 -> "K" // Thousand
            else -> ""
        }
    }


    fun isInlineFilterVariantEnabled(): Boolean {
        return firebaseRemoteConfig().getString(
            "inline_filter_v2"
        ) == "variant"
    }


    open fun getPropertyTypeBottomSheet(): PropertyTypeBottomSheet = PropertyTypeBottomSheet()

    open fun increaseCommutePageNumber() {}


    open fun logFurnishingStatusChangeEvent(value: String, pageType: PageNamesEnum) {}


    open fun logCompletionStatusChangeEvent(value: String, pageType: PageNamesEnum) {}


    open fun getRangeGenerator(): RangeGeneratorBase {
        // baseRangeGenerator is lateinit. Subclasses that do not override this must assign it first,
        // or a lateinit error is thrown.
        return baseRangeGenerator
    }


    open fun isExcludeLocationAlertToBeShown(): Boolean = false

    open fun isTruCheckEnabled(): Boolean = false

    open fun logClickFilterEvent(purposeModel: PurposeModel?) {}

    open fun getUserSelectedCity(): LiveData<LocationInfo>? = null

    val isOffPlanRailEnabled: Boolean
        get() = firebaseRemoteConfig().getBoolean("offplan_rail")

    /**
     * The rail variant name read by flowTypeOffplanRailEvent and getOffPlanItemsList.
     */
    open fun offPlanRailRemoteConfig(): String {
        return firebaseRemoteConfig().getString("offplan_rail_v2")
    }

    open fun logOffplanRailTestEvent(flowType: String?, propertySearchQueryModel: PropertySearchQueryModel?) {}

    open fun logMapPropertyCardClick(propertyInfo: PropertyInfo) {}

    /**
     * On when swipeable_offerdetail equals the VARIANT value.
     */
    open fun isSwipeableDetailViewEnabled(): Boolean {
        return firebaseRemoteConfig().getString(
            "swipeable_offerdetail"
        ) == GADataLayerEnums.VARIANT.value
    }


    open fun logSwipeableOfferdetailTestEvent(flowType: String) {}


    open fun logAgencySelectionEvent() {}


    open fun logNewAgencyScreenOpenEvent() {}

    open fun logAgencyRemovedEvent(agency: Agency) {}

    open fun logAgencyClearAllEvent() {}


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
        propertyUrl: String? = null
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

    /** Hook run after the sort changed, for the app's tracking; nothing here. */
    open fun addToFirebaseRemoteConfigForTracking() {}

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


    /**
     * True when pageNumber is 0 or less, or reaches the number of sorted commute listings.
     */
    fun isCommuteLastPageLoaded(pageNumber: Int): Boolean {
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


    /**
     * Returns an empty string here.
     */
    open fun makeSearchQueryFilters(context: Context, propertySearchQueryModel: PropertySearchQueryModel?, areaConsts: AreaUnitInfo?, currencyConsts: CurrencyInfo?): String {
        return ""
    }


    /**
     * Returns an empty string here, which leaves fetchPriceAggregateAlgolia with an empty filter
     * string.
     */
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


    fun setToClearStoriesData(toClear: Boolean) {
        isToClearStoriesData = toClear
    }


    fun setFiltersApplied(filtersApplied: Boolean) {
        isFiltersApplied = filtersApplied
    }


    open fun setPropertyStatusBaseHelper(propertyStatusHelper: PropertyStatusBaseHelper) {
        propertyStatusBaseHelper = propertyStatusHelper
    }


    /**
     * Writes with value, so main thread only.
     */
    fun setNoOfProperties(noOfProperties: Int) {
        _noOfPropertiesLiveData.value = noOfProperties
    }



    open fun setNoOfPropertiesFromCriteria() {
    }


    fun setPurposeCategoryHashCode(purposeCategoryHashCode: Int) {
        this.purposeCategoryHashCode = purposeCategoryHashCode
    }


    fun setAllFilterExceptPurposeCategoryHashCode(allFilterExceptPurposeCategoryHashCode: Int) {
        this.allFilterExceptPurposeCategoryHashCode = allFilterExceptPurposeCategoryHashCode
    }


    fun setToOpenResultScreen(toOpen: Boolean) {
        isToOpenResultScreen = toOpen
    }


    open fun saveUserSelectedCity(locationInfo: LocationInfo) {

    }


    open fun saveRecentAgencies(model: PropertySearchQueryModel?) {
    }


    fun reloadRecentlyViewedProperties() {
        recentlyViewedHelper.reloadViewedProperties(getListingRepository())
    }

    open fun setRemarketingPropertyId(propertyId: String) {
        remarketingPropertyId = propertyId
    }


    fun setFilterAggregateJob(filterAggregateJob: Job?) {
        this.filterAggregateJob = filterAggregateJob
    }


    fun setIngestChatLeadApiCall(ingestChatLeadApiCall: Call<ResponseBody>?) {
        this.ingestChatLeadApiCall = ingestChatLeadApiCall
    }


    fun setCurrentLevel(level: String) {
        currentLevel = level
    }


    fun setToAllowOpenFilter(toAllowOpenFilter: Boolean) {
        isToAllowOpenFilter = toAllowOpenFilter
    }


    /**
     * A count of 0 resets the loaded properties count, any other count is added to it
     */
    fun setCurrentPropertiesCount(newItemCount: Int) {
        // Example: 25 and then 25 give 50, and 0 gives 0 whatever was loaded.
        var loadedCount: Int? = newItemCount
        if (newItemCount == 0) {
            loadedCount = null
        } else {
            loadedCount = currentPropertiesCount + newItemCount
        }
        currentPropertiesCount = loadedCount ?: 0
    }


    fun setToClearLastLoadedContent(shouldClear: Boolean) {

        isToClearLastLoadedContent = shouldClear
    }


    open fun resetCommuteData() {}


    open fun removeCommuteLocationA() {}

    open fun removeCommuteLocationB() {}


    /** Set once the user picked an area unit, as opposed to the default one. */
    open var isUserSelectedAreaUnit: Boolean = false


    open fun updateAreaValues(): Boolean = true


    open fun validateAreaValue() {}


    open fun validatePriceValue() {}


    protected fun setCommuteMappingRequired(isRequired: Boolean) {
        this.isCommuteMappingRequired = isRequired
    }


    fun setFetchingIsochrones(isFetching: Boolean) {
        isFetchingIsochrones = isFetching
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
        // The loaded map listings are narrowed to the search's filters and grouped by position.
        val model = getPropertySearchQueryModel() ?: return
        viewModelScope.launch {
            // Filtering and grouping run on Dispatchers.Default. The map and the LiveData are then
            // written back on the main thread.
            val grouped = withContext(Dispatchers.Default) {
                data.values.filter { it.matches(model) }.groupBy { it.geoLocation }
            }
            mapPropertiesAgainstLatLng.clear()
            grouped.forEach { (loc, list) -> mapPropertiesAgainstLatLng[loc] = ArrayList(list) }
            val features = clusterFeatures(grouped)
            // With no matching listing the result is NO_DATA_RECEIVED instead of an empty success.
            _mapFeatureLiveData.value =
                if (features.isEmpty()) ApiError(ErrorResponseEnum.NO_DATA_RECEIVED) else ApiSuccess(features)
        }
    }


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

    fun setCommutePageNumber(pageNo: Int) {
        commutePageNumber = pageNo
    }


    open fun resetCommutePageNumber() {
    }

    open fun startMapSearchFetchDataTask(purpose: String, adCountPerPage: Int) {
        // Loads every listing of the purpose and category for the map, then clusters them.
        mMapSearchFetchDataTask?.cancel()
        // Offline sets the error at once, with no request.
        if (!isConnectedToInternet()) {
            _mapFeatureLiveData.value = ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION)
            return
        }
        _mapFeatureLiveData.value = ApiLoading
        mMapSearchFetchDataTask = viewModelScope.launch {
            try {
                val response = getListingRepository().stratService.getMapBaseSearchResult(purpose, adCountPerPage)
                val bytes = response.body()?.bytes()
                // A failed status or an empty body counts as a failed request.
                if (!response.isSuccessful || bytes == null) {
                    _mapFeatureLiveData.value = ApiError(ErrorResponseEnum.API_REQUEST_FAILURE)
                    return@launch
                }
                val data = getMapPropertyListFromMessagePack(bytes)
                // The cache is replaced before clustering, so later refilters work on this result.
                mapPropertiesList.clear()
                mapPropertiesList.putAll(data)
                startClusterFilterTask(HashMap(data))
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                _mapFeatureLiveData.value = ApiError(ErrorResponseEnum.API_REQUEST_FAILURE)
            }
        }
    }


    fun setMMapSearchFetchDataTask(task: Job?) {
        mMapSearchFetchDataTask = task
    }


    protected fun setSearchRequest(request: Job?) {
        searchRequest = request
    }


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


    fun setShouldLogOffPlanImpression(shouldLog: Boolean) {
        shouldLogOffPlanImpression = shouldLog
    }


    /**
     * Removes the first segment equal to the language, in place.
     */
    open fun removeLanguageFromPathPattern(
        pathSegments: MutableList<String>,
        language: String
    ) {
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


    /**
     * Stores a new mutable copy of the list.
     */
    fun setKeywordsList(list: List<String>) {
        keywordsList = list.toMutableList()
    }


    open fun shouldHideErrorView(): Boolean = false


    open fun shouldShowSaveButton(): Boolean = true


    /**
     * Off-plan data is loaded only for a non-empty list of a search that has a completion status
     * other than off-plan and is not for rent
     */
    fun shouldLoadOffPlanData(listingItems : List<Any>): Boolean {
        return isOffPlanRailEnabled &&
                listingItems.isNotEmpty() && !isRemarketingCampaign()
                && !getPropertySearchQueryModel()?.completionStatus.isNullOrEmpty()
                && getPropertySearchQueryModel()?.purpose?.slug != PurposeEnum.to_rent.slug
                && getPropertySearchQueryModel()?.completionStatus != CompletionStatusEnum.OFF_PLAN.value
    }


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


    /**
     * Stored here and returned by excludedLocationsCount.
     */
    open fun setExcludedLocationsCount(count: Int) {
        excludedCount = count
    }



    open fun shouldUseRevision1EmailActivity(): Boolean {
        return false
    }


    fun updateFavoritesPushedTime() {
        preferenceHandler.setLastSyncTime(DataSyncEnums.FAVOURITE_SYNC)
    }


    /**
     * Sets ApiSuccess with -1 using value.
     */
    fun updateNumberOfCommuteProperties() {
        numberOfCommutePropertiesLiveData.value = ApiSuccess(-1)
    }


    fun setFavoritesPushed(isFavoritesPushed: Boolean) {
        preferenceHandler.setFavoritesPushed(isFavoritesPushed)
    }


    fun sortAndTrimVideos(responseList: List<InlineLocationObjectModel>): List<InlineLocationObjectModel> {
        return responseList
    }


    protected fun setSortedCommuteData(data: ArrayList<MapProperty>) {
        sortedCommuteData = data
    }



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



    fun setPropertiesInClickJob(observerTask: Job?) {
        propertiesInClickJob = observerTask
    }


    /**
     * A null model is ignored.
     */
    fun updatePropertySearchQueryModel(model: PropertySearchQueryModel?) {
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
