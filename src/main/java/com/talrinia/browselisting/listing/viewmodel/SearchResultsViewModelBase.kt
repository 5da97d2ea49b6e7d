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

/**
 * Open base holding search, map, commute and filter state for the results screen. dldRepository is
 * the only nullable dependency, so every use of it must handle null.
 */
open class SearchResultsViewModelBase(
    application: Application, private val propertyTypeManager: PropertyTypeManager,
    private val listingContactManager: ListingContactManager,
    private val communicationManager: CommunicationManager,
    private val propertyTypesRepository: PropertyTypesRepository,
    private val emailAlertRepository: EmailAlertRepository,
    private val listingRepository: ListingRepository,
    private val propertySearchQueryRepository: PropertySearchQueryRepository,
    private val locationsRepository: LocationsRepository,
    private val favouritesRepository: FavouritesRepository,
    private val agencyRepository: AgencyRepository,
    private val ovationRepository: OvationRepository,
    private val algoliaManager: AlgoliaManagerBase,
    private val recommenderRepository: RecommenderRepository,
    private val dldRepository: DLDRepository?,
    private val leadsUseCase: GetLeadsUseCase
) :
    BaseViewModel(application) {

    companion object {
        /**
         * -1 lies outside every zero-based index, so it cannot be mistaken for a real position.
         */
        const val INITIAL_POSITION = -1
        const val FIRST_RUN_TRIGGER = "firstRunTrigger"

        /**
         * Tab order is fixed: residential 0, plot 1, commercial 2. Changing these values shifts
         * which tab each index maps to.
         */
        private const val TAB_POSITION_RESIDENTIAL = 0
        private const val TAB_POSITION_PLOT = 1
        private const val TAB_POSITION_COMMERCIAL = 2
    }
    @JvmField
    var createAlert = MutableLiveData<ManageAlertsResponseModel>()

    private var isToOpenResultScreen = false

    /**
     * Each handle starts null and refers to the latest coroutine launched for that task, if any.
     */
    var mMapSearchFetchDataTask: Job? = null
    var searchRequest: Job? = null

    var mMapLocationFetchJob: Job? = null
    var totalPropertiesApi7Call: Job? = null

    var updatePriceJob: Job? = null
    /**
     * Awaiting this yields the PropertyInfo, or rethrows whatever the producing coroutine threw.
     */
    var dealOfTheWeekRequest: Deferred<PropertyInfo?>? = null
    private var filterAggregateJob: Job? = null
    private var priceAggregateJob: Job? = null

    private var updatePropertySearchQueryModelJob: Job? = null

    var propertiesInClickJob: Job? = null
    var propertyContourFilterSortTask: Job? = null
    /**
     * Each contour task has its own isochrone list and contour map below, suffixed A and B to
     * match.
     */
    var propertyContourMapTaskA: Job? = null
    var propertyContourMapTaskB: Job? = null

    /**
     * A Retrofit Call can be cancelled or checked for completion through this reference; it stays
     * null until a call is assigned.
     */
    var ingestChatLeadApiCall: Call<ResponseBody>? = null

    var errorResponse: ErrorResponse? = null

    var previousSearchQueryModel: PropertySearchQueryModel? = null


    val inlineFilterModelLiveData = MutableLiveData<InlineFilterUIModel>()
    private var isDataReceived = false
    @JvmField
    val propertySearchQueryModel = MutableLiveData<PropertySearchQueryModel>()
    var isLandingOnLastSearchEnabled = false

    private val propertyInfoList = MutableLiveData<ApiResult<PropertyInfoResponse>>()
    val propertyStoriesList = MutableLiveData<List<PropertyInfo>>()

    val popularAreaRangeModelMutableLiveData =
        MutableLiveData<HashMap<String, ArrayList<PopularAreaRangeItem>>>()
    val mapPropertiesAgainstLatLng = HashMap<String, ArrayList<MapProperty>>()
    var featuresWithPropertyCount = ArrayList<Feature>()

    /**
     * Seeded with 0 rather than left empty, so an observer attaching before any count is set still
     * gets a number.
     */
    private val _noOfPropertiesLiveData = MutableLiveData(0)
    val noOfPropertiesLiveData: LiveData<Int> = _noOfPropertiesLiveData

    var showAlertButton = true

    @JvmField
    var recommendedPropertiesObserver = MutableLiveData<ApiResult<PropertyInfoResponse>>()
    val initialPropertiesInClick = MutableLiveData<List<MapProperty>>()
    val isShowTapTarget = MutableLiveData<Boolean>()
    val actionBarTitle = MutableLiveData<String>()

    val bedList: List<KeyValueModel<*>> = Configuration.bedList
    val bathList: List<KeyValueModel<*>> = Configuration.bathList
    val frequencyList: List<KeyValueModel<*>> = Configuration.frequencyList

    private var isToClearStoriesData: Boolean = true

    val onCityChanged = MutableLiveData<String>()

    var commutePageNumber: Int = 0
    var currentPropertiesCount: Int = 0
    var storiesPropertyCount: Int = 0

    private val recentlyViewedHelper = RecentlyViewedHelper()
    private var recommendedPropertiesIds = ArrayList<Double>()
    val mapPropertiesList = HashMap<String, MapProperty>()
    var isNoResultFound = false

    var isSavedSearchSelected = false
    var isToClearLastLoadedContent = false

    var initialLatitude: Double? = null
    var initialLongitude: Double? = null
    var initialZoom: Double? = null

    var isCommuteMappingRequired = false
    var isSmartShareFlow = false
    var savedSearchInfo: SavedSearchInfo? = null
    var smartShareProperty: PropertyInfo? = null

    var isFromSaveSearch = false

    @JvmField
    var isFromPropertyDetail = false
    var isFetchingIsochrones = false
    var isFiltersApplied = false
    var isFiltersRevision = false
    var isSelectionBold = false
    var isToAllowOpenFilter = false

    var propertyType: String? = null
    var updateUICallback: UpdateUICallback? = null

    /**
     * These four are vals, so each model instance lives as long as the view model and is never
     * replaced. Any reset has to happen inside the instance.
     */
    private val inlineLocationsFiltersModel: InlineLocationsFiltersModel = InlineLocationsFiltersModel()
    private val inlinePriceFiltersModel: InlinePriceFiltersModel = InlinePriceFiltersModel()
    private val inlineAreaFiltersModel: InlineAreaFiltersModel = InlineAreaFiltersModel()
    private val inlineBedsFiltersModel: InlineBedsFiltersModel = InlineBedsFiltersModel()
    /**
     * These start with empty lists or 0.0 values rather than null, so callers can read them before
     * any filter is chosen.
     */
    var inlineFurnishingFilterModel: InlineFurnishingStatusFiltersModel = InlineFurnishingStatusFiltersModel(
        emptyList())
    var inlineCompletionFilterModel: InlineCompletionStatusFiltersModel = InlineCompletionStatusFiltersModel(
        emptyList())
    var inlineFrequencyFilterModel: InlineRentalFrequencyFiltersModel = InlineRentalFrequencyFiltersModel(
        emptyList())
    var inlineAdvancedFilterModel: InlineAdvancedFilterModel = InlineAdvancedFilterModel(
        emptyList())
    var inlinePriceFiltersModelRevision1: InlinePriceFiltersModelRevision1 = InlinePriceFiltersModelRevision1(0.0)

    var inlineBedsFiltersModelRevision1: InlineBedsFiltersModelRevision1 = InlineBedsFiltersModelRevision1(
        emptyList())
    var inlineBathsFiltersModel: InlineBathsFiltersModel = InlineBathsFiltersModel(
        emptyList())
    var inlineAreaFiltersModelRevision1: InlineAreaFiltersModelRevision1 = InlineAreaFiltersModelRevision1(0.0, 0.0)
    var inlineLocationsFiltersModelRevision1: InlineLocationsFiltersModelRevision1 = InlineLocationsFiltersModelRevision1(
        emptyList())

    val storyAdsModel = StoryAdsModel()
    val mapBoxStaticImageGenerator = MapBoxStaticImageGeneratorBase()
    val nativeAd = MutableLiveData<AdModel>()
    /**
     * A StateFlow needs an initial value, so null stands for no ad yet. Collectors receive that
     * null first.
     */
    val nativeAds = MutableStateFlow<AdModel?>(null)

    @JvmField
    var quickFilters = ArrayList<QuickFilter>()
    var propertyStatusBaseHelper = PropertyStatusBaseHelper()

    val mapPropertyLiveData = MutableLiveData<List<PropertyInfo>>()
    private val _mapFeatureLiveData = MutableLiveData<ApiResult<List<Feature>>>()
    val mapFeatureLiveData: LiveData<ApiResult<List<Feature>>> = _mapFeatureLiveData
    val clickedClusterMapProperties = ArrayList<MapProperty>()

    val inlineFilters: ArrayList<InlineFilterModel> = ArrayList()
    @JvmField
    var isUpdateHomeScreenSliderDisabled = false
    /**
     * Both hash fields start at -1 before any hash is stored.
     */
    var purposeCategoryHashCode = -1
    var allFilterExceptPurposeCategoryHashCode = -1

    /**
     * A LinkedHashMap, so iteration follows insertion order of the string keys rather than hash
     * order.
     */
    val propertyInfoHashMapTemp = LinkedHashMap<String, PropertyInfo>()
    val ingestMetricsLiveData = MutableLiveData<JsonElement>()
    val appliedQuickFiltersList = ArrayList<QuickFilter>()
    val nativeAdsList = ArrayList<AdModel>()

    private var shouldLogOffPlanImpression: Boolean = false
    /**
     * Appends the three defaults in a fixed order: dummy item, all, then reset-all. It never
     * clears the list first, so calling it twice on the same list duplicates all three entries.
     */
    private fun addDefaultQuickFilters(quickFilters: ArrayList<QuickFilter>) {
        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_ITEM_DUMMY))
        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_ALL))
        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_RESET_ALL))
    }

    /**
     * Defaults to 3 ads per page until reassigned.
     */
    var adCountPerPage: Int = 3
    val rangeGenerator = RangeGeneratorBase()
    /**
     * Holds the enum's value rather than the enum itself, and defaults to the listing flow.
     */
    private var flowType = FlowTypeEnum.FLOW_TYPE_LISTING.value

    val commutePropertyLiveData = MutableLiveData<ApiResult<List<PropertyInfo>>>()
    /**
     * The three states differ: null means no value has been set yet, which is distinct from an
     * explicit false.
     */
    val isCommuteEnabledLiveData = MutableLiveData<Boolean?>(null)
    var numberOfCommutePropertiesLiveData = MutableLiveData<ApiResult<Int>>()
    var sortedCommuteData = ArrayList<MapProperty>()
    /**
     * Paired with propertyContoursA; the B list and map below form the second, independent set.
     */
    var isochronesA = ArrayList<Isochrone>()
    val propertyContoursA = HashMap<String, Int>()
    var isochronesB = ArrayList<Isochrone>()
    val propertyContoursB = HashMap<String, Int>()

    private var resultSource: String = ""
    private var isFromWeb = ""

    private val baseStringResourceFormatter: BaseStringResourceFormatter =
        BaseStringResourceFormatter()

    /**
     * Internal rather than private so code in the same module can push updates. Outside the
     * module, the flow is exposed only through the read-only view below.
     */
    internal val _filterPriceState = MutableStateFlow(FilterPriceModel())
    /**
     * asStateFlow gives a read-only wrapper, so holders of this property cannot emit into the
     * backing flow even by casting.
     */
    val filterPriceState: StateFlow<FilterPriceModel> = _filterPriceState.asStateFlow()

    private var pageSectionForActivityLog = ""

    @JvmField
    var pageNumber = -1
    @JvmField
    val propertyInfoListFromDetail = ArrayList<PropertyInfo>()
    @JvmField
    val propertyInfoListFromDetailForCommute = ArrayList<PropertyInfo>()
    @JvmField
    val propertyInfoListForMap = ArrayList<PropertyInfo>()

    var itemCount = -1
    var remarketingPropertyId = ""
    var currentLevel = ""
    private val isNewKeywords = true
    var keywordsList: MutableList<String> = ArrayList()

    internal val _priceBarsLiveData = MutableLiveData<List<Double>>()
    val priceBarsLiveData: LiveData<List<Double>> = _priceBarsLiveData

    /**
     * Starts as ApiLoading, so a collector sees the loading state before any filter response
     * arrives.
     */
    internal val _filterModelForPreviousFiltersState =
        MutableStateFlow<ApiResult<FilterResponseModel>>(ApiLoading)
    val filterModelForPreviousFiltersState: StateFlow<ApiResult<FilterResponseModel>> =
        _filterModelForPreviousFiltersState.asStateFlow()

    private val _mapLocationLiveData = MutableLiveData<ApiResult<List<LocationInfo>>>()
    val mapLocationLiveData: LiveData<ApiResult<List<LocationInfo>>> = _mapLocationLiveData

    var numberOfPropertiesLiveData = MutableLiveData<ApiResult<Int>>()
}
