package com.talrinia.browselisting.listing.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.ConfigurationBL
import com.talrinia.browselisting.MapSearchQueryHelperBase
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.listing.model.InlineAdvancedFilterModel
import com.talrinia.browselisting.listing.model.InlineAreaFiltersModel
import com.talrinia.browselisting.listing.model.InlineAreaFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineBathsFiltersModel
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModel
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineCompletionStatusFiltersModel
import com.talrinia.browselisting.listing.model.InlineFurnishingStatusFiltersModel
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModel
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModel
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineRentalFrequencyFiltersModel
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.model.FilterResponseModel
import com.talrinia.browselisting.model.InlineFilterUIModel
import com.talrinia.browselisting.model.MapProperty
import com.talrinia.browselisting.repository.DLDRepository
import com.talrinia.browselisting.repository.EmailAlertRepository
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.FavouritesModel
import com.talrinia.common.model.Isochrone
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.ListingRow
import com.talrinia.common.model.Location
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem
import com.talrinia.common.model.filter.FilterPriceModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.DefaultCityHandlerBase
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.talrinia.locations.LocationsRepository
import com.talrinia.locations.ui.activity.AddLocationActivityRevision1
import com.talrinia.recommenderovation.ovations.repository.OvationRepository
import com.google.gson.JsonElement
import com.mapbox.geojson.Feature
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow as k0_2
import kotlinx.coroutines.flow.SharedFlow as w_2
import okhttp3.ResponseBody
import retrofit2.Call
import java.util.ArrayList
import java.util.HashMap

// This file shows part 12 of 14 of the class SearchResultsViewModelBase. This part holds its
// getters and helpers for the listing, filter, map, lead and commute data.
// Members used here but declared in other parts:
// fun getPropertySearchQueryModel(): PropertySearchQueryModel?
open class SearchResultsViewModelBase(application: Application) : BaseViewModel(application) {
  /**
   * The setters of these fields are private, so only this class can replace the values; other
   * classes can only read them.
   */
  var commutePageNumber = 0
    private set
  var currentPropertiesCount = 0
    private set
  /**
   * This overrides the base property. The setter is protected so subclasses can record the last
   * error.
   */
  override var errorResponse: ErrorResponse? = null
    protected set
  var filterAggregateJob: Job? = null
    private set
  var ingestChatLeadApiCall: Call<ResponseBody>? = null
    protected set
  var initialLatitude: Double? = null
    private set
  var initialLongitude: Double? = null
    private set
  var initialZoom: Double? = null
    private set
  var mMapLocationFetchJob: Job? = null
    private set
  var mMapSearchFetchDataTask: Job? = null
    private set
  var previousSearchQueryModel: PropertySearchQueryModel? = null
    private set
  var propertiesInClickJob: Job? = null
    private set
  private var propertyContourFilterSortTask: Job? = null
  private var propertyContourMapTaskA: Job? = null
  private var propertyContourMapTaskB: Job? = null

  val listingContactManager: ListingContactManager

  val emailAlertRepository: EmailAlertRepository

  private val listingRepository: ListingRepository

  private val locationsRepository: LocationsRepository

  private val favouritesRepository: FavouritesRepository

  val ovationRepository: OvationRepository

  private val dldRepository: DLDRepository

  val leadsUseCase: GetLeadsUseCase

  val inlineFilterModelLiveData: MutableLiveData<InlineFilterUIModel>

  val popularAreaRangeModelMutableLiveData: MutableLiveData<HashMap<String, ArrayList<PopularAreaRangeItem>>>

  /**
   * The getter locks on this view model instance, the same monitor as any other synchronized
   * member; the lock covers the read of the reference, not later changes made to the returned map.
   */
  @get:Synchronized
  val mapPropertiesAgainstLatLng: java.util.HashMap<String, ArrayList<MapProperty>>

  var featuresWithPropertyCount: java.util.ArrayList<Feature>? = null
    private set

  val noOfPropertiesLiveData: LiveData<Int>

  val initialPropertiesInClick: MutableLiveData<List<MapProperty>>

  private val frequencyList: List<KeyValueModel<*>>

  val onCityChanged: MutableLiveData<String>

  val mapPropertiesList: HashMap<String, MapProperty>

  val inlineLocationsFiltersModel: InlineLocationsFiltersModel

  val inlinePriceFiltersModel: InlinePriceFiltersModel

  val inlineAreaFiltersModel: InlineAreaFiltersModel

  val inlineBedsFiltersModel: InlineBedsFiltersModel

  var inlineFurnishingFilterModel: InlineFurnishingStatusFiltersModel? = null
    private set

  var inlineCompletionFilterModel: InlineCompletionStatusFiltersModel? = null
    private set

  var inlineFrequencyFilterModel: InlineRentalFrequencyFiltersModel? = null
    private set

  var inlineAdvancedFilterModel: InlineAdvancedFilterModel? = null
    private set

  var inlinePriceFiltersModelRevision1: InlinePriceFiltersModelRevision1? = null
    private set

  var inlineBedsFiltersModelRevision1: InlineBedsFiltersModelRevision1? = null
    private set

  var inlineBathsFiltersModel: InlineBathsFiltersModel? = null
    private set

  var inlineAreaFiltersModelRevision1: InlineAreaFiltersModelRevision1? = null
    private set

  var inlineLocationsFiltersModelRevision1: InlineLocationsFiltersModelRevision1? = null
    private set

  private val mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase

  val nativeAd: MutableLiveData<AdModel>

  val nativeAds: w_2<AdModel>

  val mapPropertyLiveData: MutableLiveData<List<PropertyInfo>>

  private val _mapFeatureLiveData: MutableLiveData<ApiResult<List<Feature>>>

  /**
   * This is exposed as read-only LiveData, so only this class can post map feature results through
   * the private mutable field.
   */
  val mapFeatureLiveData: LiveData<ApiResult<List<Feature>>>


  val ingestMetricsLiveData: MutableLiveData<JsonElement>

  private val nativeAdsList: java.util.ArrayList<AdModel>

  var flowType: String? = null
    private set

  val commutePropertyLiveData: MutableLiveData<ApiResult<List<PropertyInfo>>>

  var numberOfCommutePropertiesLiveData: MutableLiveData<ApiResult<Int>>? = null
    private set

  /**
   * The A and B sets each keep their own isochrones, contour map and contour map task. Their
   * getters return the same objects, not copies, so changes a caller makes to a returned map are
   * seen by the view model.
   */
  private var isochronesA: java.util.ArrayList<Isochrone>? = null

  private val propertyContoursA: java.util.HashMap<String, Int>

  private var isochronesB: java.util.ArrayList<Isochrone>? = null

  private val propertyContoursB: java.util.HashMap<String, Int>

  val filterPriceState: k0_2<FilterPriceModel>

  var pageSectionForActivityLog: String? = null
    private set

  var itemCount = 0
    private set

  var currentLevel: String? = null
    private set

  var keywordsList: List<String>? = null
    private set

  val priceBarsLiveData: LiveData<List<Double>>

  val filterModelForPreviousFiltersState: k0_2<ApiResult<FilterResponseModel>>

  val mapLocationLiveData: LiveData<ApiResult<List<LocationInfo>>>

  var numberOfPropertiesLiveData: MutableLiveData<ApiResult<Int>>? = null
    private set

  open fun getCommutePropertiesByFeatureList() {}

  open fun getCommutePropertiesByFeatureList(mapProperties: List<MapProperty>) {}

  open val defaultCityHandler: DefaultCityHandlerBase
    get() = DefaultCityHandlerBase()

  val defaultParentLocationSlug: String
    get() = ConfigurationBL.DEFAULT_PARENT_SLUG

  open fun getDefaultParentPropertyTypeId(context: Context): Int =
    PropertyTypeEnum.RESIDENTIAL.getTypeId(getApplication())

  protected open fun getDldRepository(): DLDRepository {
    return dldRepository
  }

  /**
   * Returns null unless a subclass overrides it, so callers must handle null.
   */
  open fun getExcludedLocationsCountLiveData(): LiveData<Int>? {
    return null
  }

  open fun getFavoriteStrings(): List<String?> {
    return ArrayList<String?>()
  }

  open fun getFavouritesRepository(): FavouritesRepository {
    return favouritesRepository
  }

  /**
   * Null here by default; callers must check before observing.
   */
  open fun getFavouritesRequest(): LiveData<ApiResult<List<FavouritesModel>>>? {
    return null
  }

  /**
   * Null here by default; callers must check before observing.
   */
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
      // The first entry of the list, which a subclass may override, acts as the default frequency.
      // An empty list and a null key both give "".
      val keyValueModel = getFrequencyList().firstOrNull()
      return keyValueModel?.key ?: ""
    }

  open fun getFrequencyList(): List<KeyValueModel<*>> {
    return frequencyList
  }

  open fun getInitialSelectionPropertyTypeId(): Int {
    val propertySearchQueryModel = getPropertySearchQueryModel()
    // Gives 0 both when there is no query model and when it has no parent type id.
    return propertySearchQueryModel?.typeParentId ?: 0
  }

  open fun getInlineFilterFlowType(): String? {
    return null
  }

  fun getInlineOffPlanListings(
    propertySearchQueryModel: PropertySearchQueryModel?
  ): MutableLiveData<List<PropertyInfo>> {
    // The runtime check covers only the MutableLiveData class, not the element type. If the
    // repository returns a LiveData that is not a MutableLiveData, this throws ClassCastException.
    // The view model itself is passed as the first argument.
    return getListingRepository().getOffPlanProperties(this, propertySearchQueryModel) as MutableLiveData<List<PropertyInfo>>
  }

  open fun getIsochronesA(): java.util.ArrayList<Isochrone>? {
    return isochronesA
  }

  open fun getIsochronesB(): java.util.ArrayList<Isochrone>? {
    return isochronesB
  }

  /**
   * Each call inflates a new lead button view from the layout given by
   * getLeadsButtonResourceLayout.
   */
  fun getLeadButtonView(context: Context): LeadsButtonViewMain =
    LeadsButtonViewMain(context, getLeadsButtonResourceLayout())

  fun getLeadsButtonResourceLayout(): Int = R.layout.fragment_lead_buttons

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

  /**
   * The default is a LiveData that never emits, so observers get no callback unless a subclass
   * supplies a value.
   */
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
    AddLocationActivityRevision1.LocationTypeEnum.getAllLocationTypeList()

  open fun getLocationsByIds(locationIds: List<String>) {}

  open fun getLocationsFromIds(ids: List<String>) {}

  open fun getLocationsRepository(): LocationsRepository {
    return locationsRepository
  }

  open fun getMapBoxStaticImageGenerator(): MapBoxStaticImageGeneratorBase {
    return this.mapBoxStaticImageGenerator
  }

  val mapFeatures: List<Feature>
    get() = ((_mapFeatureLiveData.value as? ApiSuccess<List<Feature>>)?.data ?: ArrayList())

  open fun getMapSearchQueryHelper(): MapSearchQueryHelperBase {
    // Each call returns a new helper instance.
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

  val noOfProperties: Int
    get() = noOfPropertiesLiveData.value ?: 0
  val pageNameForLeadEvent: PageNamesEnum
    get() = PageNamesEnum.PAGE_SEARCH_RESULTS

  /**
   * The default bundle is empty; subclasses add product type parameters.
   */
  open fun getProductTypeParam(isOffPlan: Boolean): Bundle {
    return Bundle()
  }

  open fun getPropertiesByMapPropertyList(mapProperties: List<MapProperty>, index: Int) {
  }

  /**
   * The default never emits a value; only an override delivers an ApiResult.
   */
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

}
