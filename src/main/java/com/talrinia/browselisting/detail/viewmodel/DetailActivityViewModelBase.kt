/*
 * Serves the property detail screens as a shared view model, holding the listing shown in two
 * shapes: PropertyInfo for the older sections and AdInfo for the Revision2 ones. It turns that
 * listing into display text such as prices, addresses, floor plan titles and regulatory entries.
 * Server work is handed to the injected repositories, and results come back as LiveData, either
 * created per call or kept in shared fields such as trends, indexLiveData and
 * propertyInfoMutableLiveData. Search, map and commute paging is signalled through local
 * "pagination" broadcasts, and metrics are built as JSON and sent through ovationRepository. Many
 * open members are empty or return defaults here and take effect only where a subclass overrides
 * them. Several members read propertyInfo or adInfo directly, and some use !!, so the listing must
 * be assigned before those are called; onCleared nulls propertyInfo, trends and indexLiveData.
 */
package com.talrinia.browselisting.detail.viewmodel

import com.google.gson.JsonObject
import com.talrinia.browselisting.repository.AgentReviewsCountCallback
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.BaseActionDialogs
import com.talrinia.browselisting.detail.PropertyAmenitiesViewModelBase
import com.talrinia.browselisting.detail.enums.AmenityDrawableMapBase
import com.talrinia.browselisting.detail.enums.PropertyDetailViewEnum
import com.talrinia.browselisting.detail.enums.RegulatoryInfoTypeEnum
import com.talrinia.browselisting.detail.model.RegulatoryInfo
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesFragment
import com.talrinia.browselisting.detail.ui.fragment.MyPropertyActionSectionFragment
import com.talrinia.browselisting.detail.ui.fragment.PropertyFeaturesAmenitiesFragment
import com.talrinia.browselisting.detailrevision2.adapters.model.PropertyDetailDataModelRevision2
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2
import com.talrinia.browselisting.detailrevision2.viewholders.ContentDataModel
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.listing.model.GuidesBody
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.browselisting.repository.AgencyRepository
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.browselisting.smartshare.enums.SmartShareUserRole
import com.talrinia.browselisting.smartshare.model.SmartShare
import com.talrinia.browselisting.smartshare.model.SmartShareRecommendation
import com.talrinia.browselisting.stories.ui.activity.StoryAdDetailActivity
import com.talrinia.browselisting.ui.LeadButton
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.Api7ImageSizeEnums
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FirebaseScreensValue
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.interfaces.OnSuccessCallBacksListener
import com.talrinia.common.model.Agency
import com.talrinia.common.model.Agent
import com.talrinia.common.model.Amenities
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.FloorPlan
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.QuotaCreditsInfo
import com.talrinia.common.model.Resource
import com.talrinia.common.model.SingleShotEvent
import com.talrinia.common.model.Status
import com.talrinia.common.model.UserDetail
import com.talrinia.common.model.ZoneFactorModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api6.PropertyStats
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.model.graphdata.SearchIndexData
import com.talrinia.common.model.legion.CreditsResponseModel
import com.talrinia.networking.models.plotfinderapi.PlotFinderModelItem
import com.talrinia.common.model.legion.PriceTrends
import com.talrinia.common.model.legion.QuotaResponseModel
import com.talrinia.common.model.story.StoryInfo
import com.talrinia.pm.adstories.parsers.StoryAdModelParser
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.Event
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.PropertyTypeUtils
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.talrinia.locations.LocationsRepository
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfoBuilder
import com.talrinia.recommenderovation.ovations.repository.OvationRepository
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import java.util.Locale

/**
 * The constructor supplies the repositories. preferenceHandler, userManager, areaRepository,
 * currencyRepository, networkUtils, userDataInfoDao and firebaseRemoteConfig() are used below
 * without being declared in this class. Repositories declared open val can be replaced by a
 * subclass, and all other members read them through those properties.
 */
open class DetailActivityViewModelBase(
    application: Application,
    open val locationsRepository: LocationsRepository,
    open val favouritesRepository: FavouritesRepository,
    val agencyRepository: AgencyRepository,
    val ovationRepository: OvationRepository,
    val recommenderRepository: RecommenderRepository,
    val propertyTypeUtils: PropertyTypeUtils,
    open val listingRepository: ListingRepository,
    val leadsUseCase: GetLeadsUseCase
) : BaseViewModel(application) {

    // Kotlin callers read it both as adInfo and as getAdInfo(): the getter's JVM name is moved
    // so that the function below can carry getAdInfo().
    @get:JvmName("adInfoValue")
    var adInfo: AdInfo? = null

    /**
     * Returns null until adInfo is assigned. While it is null, openPostStoryAdActivityApp,
     * startAdInfoLiveData and canShareMyPropertyRevision2 cannot do their work; the last of these
     * throws because of its !!.
     */
    fun getAdInfo(): AdInfo? = adInfo
    /**
     * Commute paging counter, starting at 0. It is changed only by increaseCommutePageNumber and
     * is sent as the "pagination" extra by getCommutePropertiesFromSearchResult.
     */
    var commutePageNumber: Int = 0
    var creditResponseModel: CreditsResponseModel? = null
    var floorPlanViewType: String? = null
    var flowType: String? = null
    var hasIndexes = false
    var ingestChatLeadApiCall: Call<ResponseBody>? = null
    var isEventRecorded = false
    /**
     * Decides showDotsMenu. It is set through setIsMyProperty, which a subclass may override.
     */
    open var isMyProperty = false

    @JvmField
    var itemCount = 0
    var mapPageNumber: Int = 0

    @JvmField
    var pageNo = 0
    /**
     * The last search result page requested, starting at 0. propertyDetailRequest raises it by one
     * each time the visible item enters the window just before the next page's bound.
     */
    var pageNumberFromSearchResult: Int = 0
    var priceIndexData: PriceTrends? = null
    // Read both as propertyInfo and as getPropertyInfo(), like adInfo above.
    @get:JvmName("propertyInfoValue")
    var propertyInfo: PropertyInfo? = null

    fun getPropertyInfo(): PropertyInfo? = propertyInfo
    var propertyStats: PropertyStats? = null
    var showMyPropertyToolbarActions = false
    var smartShare: SmartShare? = null
    var storyInfo: StoryInfo? = null
    var zoneFactorModel: ZoneFactorModel? = null

    /**
     * initializeAds returns this same LiveData object, so values posted here reach anyone who
     * observes the result of initializeAds.
     */
    var nativeAd = MutableLiveData<AdModel>()
    open var nativeAdsList: List<AdModel> = ArrayList()
    open var isShowAskAboutPropertyForm = true

    /**
     * The same object is handed to listingRepository by both processTrendsServerRequest variants,
     * and getTrendsData reads its current data. It is nullable because onCleared sets it to null,
     * after which getTrendsData returns null.
     */
    var trends: MutableLiveData<Resource<HashMap<String, ArrayList<Trend>>>>? =
        MutableLiveData()
    /**
     * Passed to the repository by processSearchIndexServerRequest and read by getSearchIndexData.
     * It becomes null in onCleared.
     */
    var indexLiveData: MutableLiveData<SearchIndexData>? = MutableLiveData()
    /**
     * The target LiveData that propertyDetailRequest passes to listingRepository when it asks for
     * the next search page.
     */
    var propertyInfoListLiveData = MutableLiveData<List<PropertyInfo>>()
    var indexesReceived = MutableLiveData(false)
    var plotFinderUrlReceived = MutableLiveData(false)

    open val baseStringResourceFormatter = BaseStringResourceFormatter()

    open var propertyStatusBaseHelper = PropertyStatusBaseHelper()
    open var propertyInfoParser = PropertyInfoParser()
    var lineBarChartLocLevel = 3
    var plotFinderUrl = ""

    /**
     * Starts non-null and is handed to ovationRepository by the six-argument ingestMetrics
     * overloads. getIngestMetricsLiveData recreates it if it is ever null, and
     * invalidateIngestMetricsLiveData detaches one owner's observers from it.
     */
    private var ingestMetricsLiveData: MutableLiveData<JsonElement>? = MutableLiveData()

    var propertyInfoList: MutableList<PropertyInfo> = ArrayList()
    /**
     * Pages already requested by propertyDetailRequest, so that a page is asked for at most once.
     * Nothing in this class removes entries from it.
     */
    var pageNumberList: MutableList<Int> = ArrayList()

    // Paging of the swipeable detail pager (PropertyDetailActivityRevision3).
    /** True while the pager's next page is on its way, so that further swipes do not ask again. */
    var isFragLoading = false

    /** True while the list the pager pages through may have a further page. */
    var isLoadMore = false

    /** True when the pager pages through a search result list already held here. */
    var isSearchList = false

    /**
     * Puts [propertyInfo] at its map position (its geography), from where the commute pager
     * measures the way to [commuteLocationA] and [commuteLocationB]. Without [doCalculateDistance]
     * a position already set is kept.
     */
    fun setPropertyLatLong(
        context: Context,
        propertyInfo: PropertyInfo,
        doCalculateDistance: Boolean,
        commuteLocationA: CommuteLocationInfo?,
        commuteLocationB: CommuteLocationInfo?
    ) {
        // With neither commute point present there is nothing to measure to, so the coordinates
        // are left untouched.
        if (commuteLocationA == null && commuteLocationB == null) return
        // A listing with no geography keeps whatever latitude and longitude it already has.
        val geography = propertyInfo.geography ?: return
        // A position counts as set when either coordinate is non-zero. For example, latitude 0.0
        // with longitude 55.2 is kept unless doCalculateDistance is true.
        if (!doCalculateDistance && (propertyInfo.latitude != 0.0 || propertyInfo.longitude != 0.0)) return
        // A missing lat or lng is stored as 0.0. If both are missing, the check above treats the
        // position as unset again on the next call.
        propertyInfo.latitude = geography.lat ?: 0.0
        propertyInfo.longitude = geography.lng ?: 0.0
    }

    // Labels the user puts on saved listings (the DLD flavour, isDLDEnabled). Each flow carries
    // the outcome of one label call, made by the flavour that has the labels service; messageFlow
    // carries the calls' status messages.
    val messageFlow = MutableSharedFlow<String>()

    /** All the user's label names. */
    val getAllLabels = MutableSharedFlow<ApiResult<List<String>>>()

    /** The label names this listing carries. */
    val getPropertyLabels = MutableSharedFlow<ApiResult<List<String>>>()

    /** A label made: its name. */
    val createLabels = MutableSharedFlow<ApiResult<String>>()

    /** The listing put under labels: the label names it carries now. */
    val addToLabels = MutableSharedFlow<ApiResult<List<String>>>()

    /** A label renamed: old name to new name. */
    val modifyLabels = MutableSharedFlow<ApiResult<Pair<String, String>>>()

    /** A label deleted: its name. */
    val deleteLabels = MutableSharedFlow<ApiResult<String>>()

    /** True when this detail was opened from the similar-listings carousel of another detail page. */
    var isFromPropertyCarousel = false

    fun isOpenedFromPropertyCarousel() = isFromPropertyCarousel
    open var isShowReportPropertyButton = !isMyProperty
    var propertyInfoUpdateListener = MutableLiveData<PropertyInfo>()

    /**
     * A Compose snapshot list, so composables that read it recompose when items are added or
     * removed. addItemToDetailState is empty here; subclasses fill the list. detailItemsState is
     * the same object typed as a read-only List.
     */
    protected val _detailItemsState: SnapshotStateList<PropertyDetailDataModelRevision2> =
        mutableStateListOf()
    val detailItemsState: List<PropertyDetailDataModelRevision2> = _detailItemsState

    /**
     * Holds an item position, written by updateItemState. itemState refers to the same
     * MutableState, so a write through either name is seen through both.
     */
    protected val _state_items: MutableState<Int> = mutableStateOf(0)
    val itemState: MutableState<Int> = _state_items

    /**
     * Starts with a default ContentDataModel rather than null. contentData is the same LiveData
     * object, exposed publicly as mutable.
     */
    protected val _contentData = MutableLiveData(ContentDataModel())
    val contentData: MutableLiveData<ContentDataModel> = _contentData

    /**
     * Written only through setAmenities. amenitiesData exposes the same state as a read-only
     * State, so readers in Compose are notified when the list is replaced.
     */
    protected val _amenitiesData: MutableState<List<Amenities>> = mutableStateOf(ArrayList())
    val amenitiesData: State<List<Amenities>> = _amenitiesData

    /**
     * Maps externalID, parsed to Double, to its listing for getSortedSimilarAdsFromAlgolia. The
     * map is never cleared, so entries from earlier calls stay in it and can be matched by a later
     * id list.
     */
    private val sortingMap = HashMap<Double, PropertyInfo>()
    /**
     * The id order that getSortedSimilarAdsFromAlgolia applies. Ids with no listing in sortingMap
     * are skipped.
     */
    var similarPropertiesIdsList: List<Double> = emptyList()
    var resultSource: String = ""
    var isFromWeb: String = ""

    /**
     * Section sequence for the PropertyDetailViewEnum layout. Because it is a var array, it can be
     * replaced whole or have its entries reassigned in place.
     */
    var order = arrayOf(
        PropertyDetailViewEnum.HEADER,
        PropertyDetailViewEnum.CHIPS,
        PropertyDetailViewEnum.MY_PROPERTY_SECTION_ACTION_BUTTONS,
        PropertyDetailViewEnum.MY_PROPERTY_SECTION_PROPERTY_PERFORMANCE,
        PropertyDetailViewEnum.MY_PROPERTY_UPGRADE_PROPERTY,
        PropertyDetailViewEnum.DESCRIPTION,
        PropertyDetailViewEnum.PROPERTY_INFORMATION,
        PropertyDetailViewEnum.VALIDATED_INFORMATION,
        PropertyDetailViewEnum.COMMUTE_INFORMATION,
        PropertyDetailViewEnum.LINKED_FLOOR_PLAN,
        PropertyDetailViewEnum.PROPERTY_HISTORY,
        PropertyDetailViewEnum.BUILDINGS,
        PropertyDetailViewEnum.MY_PROPERTY_FINANCIAL_COMPLIANCE_CONSIDERATION,
        PropertyDetailViewEnum.PROJECT_INFORMATION,
        PropertyDetailViewEnum.AMENITIES,
        PropertyDetailViewEnum.BUILDING_AMENITIES_DIVIDER,
        PropertyDetailViewEnum.TRENDS_HEADER,
        PropertyDetailViewEnum.LINE_CHART,
        PropertyDetailViewEnum.BAR_CHART,
        PropertyDetailViewEnum.POPULAR_LOCATIONS,
        PropertyDetailViewEnum.TRENDS_DIVIDER,
        PropertyDetailViewEnum.GUIDES,
        PropertyDetailViewEnum.AGENCY,
        PropertyDetailViewEnum.SECTIONS,
        PropertyDetailViewEnum.NATIVE_ADS,
        PropertyDetailViewEnum.RECOMMENDED
    )

    /**
     * Section sequence for the PropertyDetailViewEnumRevision2 layout; it can be replaced in the
     * same way as order.
     */
    var orderRevison2 = arrayOf(
        PropertyDetailViewEnumRevision2.HEADER,
        PropertyDetailViewEnumRevision2.QUOTA_AVAILABILITY,
        PropertyDetailViewEnumRevision2.AD_PERFORMANCE,
        PropertyDetailViewEnumRevision2.UPGRADE_CREDITS,
        PropertyDetailViewEnumRevision2.PROPERTY_DETAILS,
        PropertyDetailViewEnumRevision2.FEATURES_AND_AMENITIES,
        PropertyDetailViewEnumRevision2.LOCATION_NEARBY,
        PropertyDetailViewEnumRevision2.ZAMEEN_TOOLS,
        PropertyDetailViewEnumRevision2.PRICE_TRENDS,
        PropertyDetailViewEnumRevision2.AGENCY_INFO,
        PropertyDetailViewEnumRevision2.REPORT_PROPERTY,
        PropertyDetailViewEnumRevision2.RECOMMENDED
    )

    /**
     * Starts as OTHER; nothing in this class assigns it another role.
     */
    var smartShareRole = SmartShareUserRole.OTHER
    /**
     * The shared target of both processPropertyDetails requests and of startAdInfoLiveData, so one
     * observer receives a listing whether it was fetched by id or by slug.
     */
    var propertyInfoMutableLiveData = MutableLiveData<PropertyInfo>()

    /**
     * Computed again on every read, never cached. The title depends on the is_show_db_area_unit
     * resource flag and on the language stored in preferences at the moment of the read.
     */
    val areaUnit: String
        get() {
            return areaRepository.getDefaultSelectedAreaUnit()
                .getAreaUnitTitle(
                    getApplication<Application>().applicationContext.resources.getBoolean(R.bool.is_show_db_area_unit),
                    Configuration.getLanguageEnum(preferenceHandler)
                )
        }

    /**
     * Reached only through addToViewedProperties. It records the listing as VIEWED together with
     * its updatedAt time.
     */
    private fun addViewedPropertyInLocalDb(propertyInfo: PropertyInfo) {
        listingRepository.addNewRecentlyViewedProperty(
            RecentlyViewedProperty(
                propertyId = propertyInfo.externalID,
                propertyUpdatedTime = propertyInfo.updatedAt,
                viewedStatus = PropertyViewedStatusEnum.VIEWED.viewedStatus
            )
        )
    }

    /**
     * AdInfo counterpart of addViewedPropertyInLocalDb; it takes the update time from dateUpdate.
     * addToViewedPropertiesRevision2 is empty here and does not call it.
     */
    open fun addViewedPropertyInLocalDbRevision2(propertyInfo: AdInfo) {
        listingRepository.addNewRecentlyViewedProperty(
            RecentlyViewedProperty(
                propertyId = propertyInfo.externalID,
                propertyUpdatedTime = propertyInfo.dateUpdate,
                viewedStatus = PropertyViewedStatusEnum.VIEWED.viewedStatus
            )
        )
    }

    /**
     * Whenever the api8 property management flag is on, the answer is false without looking at the
     * listing. Otherwise propertyInfo must be set, because the !! throws on null.
     */
    fun canShareMyProperty(): Boolean {
        return if (getApplication<Application>().applicationContext.resources
                .getBoolean(R.bool.is_api8_property_management_flow_enabled)
        ) {
            false
        } else {
            propertyInfo!!.isPropertyApproved(propertyStatusBaseHelper)
        }
    }

    /**
     * The same rule as canShareMyProperty, applied to adInfo, which must be non-null when the flag
     * is off.
     */
    open fun canShareMyPropertyRevision2(): Boolean {
        return if (getApplication<Application>().applicationContext.resources
                .getBoolean(R.bool.is_api8_property_management_flow_enabled)
        ) {
            false
        } else {
            adInfo!!.isPropertyApproved(propertyStatusBaseHelper)
        }
    }

    /**
     * Maps the property_recommender_v2 remote value to an analytics label. Any other value,
     * including an empty one, yields "".
     */
    fun checkVariantForSimilarAds(): String {
        return when (firebaseRemoteConfig().getString("property_recommender_v2")) {
            GADataLayerEnums.VARIANT_1.value -> GADataLayerEnums.PROPERTY_RECOMMENDER_VARIANT_1.value
            GADataLayerEnums.CONTROL.value -> GADataLayerEnums.PROPERTY_RECOMMENDER_CONTROL.value
            else -> ""
        }
    }

    /**
     * Creates a fresh LiveData for each call and hands it to the repository to fill. The caller
     * must observe the returned object, since it is not kept in a field here.
     */
    fun fetchSmartShareRecommendations(leadId: String): MutableLiveData<SingleShotEvent<ApiResult<List<SmartShareRecommendation>>>> {
        val recommendationsLiveData =
            MutableLiveData<SingleShotEvent<ApiResult<List<SmartShareRecommendation>>>>()
        listingRepository.getRecommendations(recommendationsLiveData, leadId)
        return recommendationsLiveData
    }

    /**
     * Builds the list from propertyInfo. It returns an empty list when no listing is held, and
     * otherwise an entry for each regulatory source that applies, sorted at the end.
     */
    fun generateRegulatoryInformationList(context: Context): List<RegulatoryInfo> {
        // Entries are added here in source order, then reordered by type before returning.
        val regulatoryInfoList = ArrayList<RegulatoryInfo>()
        // Permit number is only shown for properties in location "5002"
        propertyInfo?.permitNumber?.takeIf { permitNumber ->
            permitNumber.isNotEmpty() && !permitNumber.equals("null", true) &&
                    propertyInfo?.location?.any { it.level == "1" && it.externalID == "5002" } == true
        }?.let { permitNumber ->
            regulatoryInfoList.add(
                RegulatoryInfo(
                    RegulatoryInfoTypeEnum.TRAKHEESI_PERMIT,
                    context.getString(R.string.agency_license_permit_no),
                    listOf(permitNumber)
                )
            )
        }
        // Project number is only shown for properties in location "6002"
        propertyInfo?.location?.let { locations ->
            if (locations.firstOrNull { it.level == "1" && it.externalID == "6002" } != null) {
                // A null projectNumber adds nothing, but an empty one still adds an entry, because
                // only null is checked.
                propertyInfo?.projectNumber?.let { projectNumber ->
                    regulatoryInfoList.add(
                        RegulatoryInfo(
                            RegulatoryInfoTypeEnum.PROJECT_NUMBER,
                            context.getString(R.string.agency_project_number),
                            listOf(projectNumber)
                        )
                    )
                }
            }
        }
        // When the agency has a license list, the RERA, ADM, ORN and DED entries are always added,
        // even if their number lists come out empty.
        propertyInfo?.agency?.licenses?.let { licenses ->
            // ORN licenses are dropped when a RERA license is present
            val validLicenses = licenses.filter { license ->
                !(licenses.any { it.authority.equals("rera", true) } && license.authority.equals("orn", true))
            }
            // Example: licenses RERA 123, ORN 45 and DED 9 give RERA [123], ADM [], ORN [] (45 is
            // dropped because RERA is present) and DED [9]. Authorities are matched ignoring case.
            regulatoryInfoList.add(
                RegulatoryInfo(
                    RegulatoryInfoTypeEnum.RERA,
                    context.getString(R.string.agency_license_rera_text),
                    validLicenses.filter { it.authority.equals("rera", true) }.map { it.number }
                )
            )
            regulatoryInfoList.add(
                RegulatoryInfo(
                    RegulatoryInfoTypeEnum.ADM,
                    context.getString(R.string.agency_license_adm_text),
                    validLicenses.filter { it.authority.equals("adm", true) }.map { it.number }
                )
            )
            regulatoryInfoList.add(
                RegulatoryInfo(
                    RegulatoryInfoTypeEnum.ORN,
                    context.getString(R.string.agency_license_orn_text),
                    validLicenses.filter { it.authority.equals("orn", true) }.map { it.number }
                )
            )
            regulatoryInfoList.add(
                RegulatoryInfo(
                    RegulatoryInfoTypeEnum.DED,
                    context.getString(R.string.agency_license_ded_text),
                    validLicenses.filter { it.authority.equals("ded", true) }.map { it.number }
                )
            )
            // Licenses from any other authority go into OTHER_LICENSE entries, labelled with the
            // authority text itself instead of a string resource.
            val otherLicenses = validLicenses.filter {
                !it.authority.equals("ded", true) &&
                        !it.authority.equals("orn", true) &&
                        !it.authority.equals("adm", true) &&
                        !it.authority.equals("rera", true)
            }
            // distinctBy compares authority strings exactly, while the inner filter ignores case.
            // Each distinct spelling yields an entry holding every number whose authority matches
            // it ignoring case.
            otherLicenses.distinctBy { it.authority }.forEach { licenseAuthority ->
                regulatoryInfoList.add(
                    RegulatoryInfo(
                        RegulatoryInfoTypeEnum.OTHER_LICENSE,
                        licenseAuthority.authority,
                        otherLicenses.filter { it.authority.equals(licenseAuthority.authority, true) }
                            .map { it.number }
                    )
                )
            }
        }
        // The agent's BRN entry is added whenever brnNumber is non-null, with no check for an
        // empty value.
        propertyInfo?.agent?.brnNumber?.let { brnNumber ->
            regulatoryInfoList.add(
                RegulatoryInfo(
                    RegulatoryInfoTypeEnum.BRN,
                    context.getString(R.string.agency_license_brn_text),
                    listOf(brnNumber)
                )
            )
        }
        if (regulatoryInfoList.size > 1) {
            // Entries are sorted by each entry's type value. sortBy is stable, so several
            // OTHER_LICENSE entries keep the order in which they were added.
            regulatoryInfoList.sortBy { it.type }
        }
        return regulatoryInfoList
    }

    /**
     * Returns "" when the listing has no location list. The is_show_locations_with_level resource
     * flag picks between the level-based breadcrumb and the plain breadcrumb, and orEmpty turns a
     * null breadcrumb into "".
     */
    open fun getAddressText(propertyInfo: PropertyInfo, context: Context): String {
        val showLocationWithLevel =
            context.resources.getBoolean(R.bool.is_show_locations_with_level)

        val addressText =
            if (propertyInfo?.location != null) {
                if (showLocationWithLevel) {
                    propertyInfo.getLocationBreadCrumbLevel(Configuration.getLanguageEnum(preferenceHandler))
                } else {
                    propertyInfo.getLocationBreadCrumb(
                        context,
                        Configuration.getLanguageEnum(preferenceHandler)
                    )
                }
            } else {
                ""
            }
        return addressText.orEmpty()
    }

    /**
     * An empty logo string is treated like a missing one, so callers get either null or a
     * non-empty url.
     */
    open fun getAgencyLogoUrl(propertyInfo: PropertyInfo?): String? {
        // Agency keeps its logo as the image's url.
        return propertyInfo?.agency?.logo?.takeIf { it.isNotEmpty() }
    }

    open fun getAgencyLogoUrlRevision2(adInfo: AdInfo?): String? {
        // Agency keeps its logo as the image's url.
        return adInfo?.agency?.logo?.takeIf { it.isNotEmpty() }
    }

    /**
     * Builds a 240x180 image url from the second path segment of the given url. For a path /x/y/z,
     * the segment y is passed to ApiUtilsBase.getImageUrl.
     */
    fun getAgencyUrl(url: String?): String {
        if (url.isNullOrEmpty()) {
            return ""
        }
        val uri = Uri.parse(url)
        // With fewer than two path segments there is no segment to use, so the result is "".
        if (uri != null && uri.pathSegments.size >= 2) {
            return ApiUtilsBase.getImageUrl(Api7ImageSizeEnums.SIZE_240X180, uri.pathSegments[1])
        }
        return ""
    }

    /**
     * Returns the converted amount together with the currency title: the title comes first in
     * left-to-right layouts and after the amount in right-to-left ones. A null currency or an
     * amount of 0 or less gives the contact-for-price text.
     */
    open fun getAmountWithoutCurrency(
        context: Context,
        currencyInfo: CurrencyInfo?,
        amount: Double
    ): String {
        return if (currencyInfo != null && amount > 0) {
            if (context.resources.getBoolean(R.bool.is_right_to_left)) {
                "${currencyRepository.convertPrice(amount, currencyInfo)} ${
                    currencyInfo.getCurrencyTitle(
                        Configuration.getLanguageEnum(preferenceHandler)
                    )
                }"
            } else {
                "${
                    currencyInfo.getCurrencyTitle(
                        Configuration.getLanguageEnum(preferenceHandler)
                    )
                } ${currencyRepository.convertPrice(amount, currencyInfo)}"
            }
        } else {
            context.getString(R.string.STR_CONTACT_FOR_PRICE)
        }
    }

    /**
     * Zero rooms gives the studio text. Otherwise the result is the room count followed by the
     * lowercased numberOfBeds plural label, for example 3 followed by that label.
     */
    open fun getBedsString(context: Context, propertyInfo: PropertyInfo): String {
        return if (propertyInfo.rooms == 0) {
            context.getString(R.string.STR_STUDIO)
        } else {
            "${propertyInfo.rooms} ${
                context.resources.getQuantityString(R.plurals.numberOfBeds, 1)
                    .lowercase(Locale.getDefault())
            }"
        }
    }

    /**
     * Sends the commute page through the app-local broadcast channel. The is_from_commute flag
     * sets it apart from the map and search broadcasts, which use the same "pagination" action.
     */
    open fun getCommutePropertiesFromSearchResult(context: Context) {
        val intent = Intent("pagination")
        intent.apply {
            putExtra("pagination", commutePageNumber)
            putExtra("is_pagination_enabled", true)
            putExtra("is_from_commute", true)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Only the ALL, READY and OFF_PLAN values are mapped. A null or unknown completion status
     * yields "".
     */
    fun getCompletionStatusDisplayText(context: Context): String {
        return when (propertyInfo?.completionStatus) {
            CompletionStatusEnum.ALL.value -> context.resources.getString(CompletionStatusEnum.ALL.displayText)
            CompletionStatusEnum.READY.value -> context.resources.getString(CompletionStatusEnum.READY.displayText)
            CompletionStatusEnum.OFF_PLAN.value -> context.resources.getString(CompletionStatusEnum.OFF_PLAN.displayText)
            else -> ""
        }
    }

    /**
     * Only the presence of an agency is passed to the formatter; its details are not.
     */
    fun getContactNameText(name: String?, agency: Agency?): String {
        return baseStringResourceFormatter.getContactNameText(
            getApplication<Application>(),
            name,
            agency != null,
            R.string.agent_with_collon
        )
    }

    fun getConvertedArea(
        fromAreaUnit: AreaUnitInfo?,
        toAreaUnit: AreaUnitInfo?,
        area: Double,
        decimalPlaces: Int
    ): String {
        return ConversionUtils.getConvertedArea(fromAreaUnit, toAreaUnit, area, decimalPlaces)
    }

    /**
     * Returns the localized property type in lowercase, with "s" appended only in
     * PRIMARY_LANGUAGE; for example, the title "Villa" becomes "villas". It returns "" when no
     * listing or type info is held.
     */
    fun getDLDPropertyType(): String {
        if (propertyInfo != null && propertyInfo?.propertyTypeInfo != null) {
            var propertyType = propertyInfo?.propertyTypeInfo!!.getTitle(
                Configuration.getLanguageEnum(preferenceHandler)
            ).lowercase(Locale.getDefault())
            if (Configuration.getLanguageEnum(preferenceHandler) == LanguageEnum.PRIMARY_LANGUAGE) {
                propertyType += "s"
            }
            return propertyType
        }
        return ""
    }

    // Sums the child offsets up the view tree until mainParent is reached
    open fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent?,
        child: View,
        accumulatedOffset: Point
    ) {
        // Every parent on the way up must be a ViewGroup until mainParent is reached. The cast
        // throws for any other parent, including null above the root.
        val parentGroup = parent as ViewGroup
        // The recursion stops before the offset of mainParent's direct child is added. Example:
        // view V at left 10 inside G, with G at left 50 inside mainParent, gives x = 10, so the
        // result is measured within mainParent's direct child.
        if (parentGroup == mainParent) {
            return
        }
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        // The parent becomes the child of the next step, so each level's left and top values are
        // added once.
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    /**
     * Returns "" unless both a floor plan and a listing are given. The group name comes from the
     * listing's last category and is "" when the category list is empty.
     */
    open fun getFloorPlanTitle(
        context: Context,
        selectedFloorPlan: FloorPlan?,
        propertyInfo: PropertyInfo?
    ): String {
        var result = ""
        if (selectedFloorPlan != null && propertyInfo != null) {
            val groupName: String =
                if (propertyInfo?.category.isNullOrEmpty()) "" else propertyInfo.category[propertyInfo.category.size - 1].getName()
            // Any room count above 0 uses the title with rooms; 0 or fewer uses the studio
            // variant. Either way the floor plan's typeIdentifierValue is then appended after a
            // space.
            result = if (propertyInfo.rooms > 0) {
                String.format(
                    context.getString(R.string.STR_FLOOR_PLAN_HEADER_TITLE),
                    propertyInfo.rooms,
                    groupName
                )
            } else {
                String.format(
                    context.getString(R.string.STR_FLOOR_PLAN_HEADER_TITLE_WITH_STUDIO),
                    groupName
                )
            }
            val floorPlanTypeIdentifierValue = " ${selectedFloorPlan.typeIdentifierValue}"
            result += floorPlanTypeIdentifierValue

        }
        return result
    }

    /**
     * Only ALL, FURNISHED and UNFURNISHED are mapped. A null or unknown furnishing status yields
     * "".
     */
    open fun getFurnishingStatusDisplayText(context: Context): String {
        return when (propertyInfo?.furnishingStatus) {
            FurnishingStatus.ALL.furnishingStatus -> context.resources.getString(FurnishingStatus.ALL.displayText)
            FurnishingStatus.FURNISHED.furnishingStatus -> context.resources.getString(FurnishingStatus.FURNISHED.displayText)
            FurnishingStatus.UNFURNISHED.furnishingStatus -> context.resources.getString(FurnishingStatus.UNFURNISHED.displayText)
            else -> ""
        }
    }

    /**
     * Recreates the LiveData when it is null, so callers always get a non-null object even though
     * the return type allows null.
     */
    fun getIngestMetricsLiveData(): MutableLiveData<JsonElement>? {
        if (ingestMetricsLiveData == null) {
            ingestMetricsLiveData = MutableLiveData()
        }
        return ingestMetricsLiveData
    }

    /**
     * The map counterpart of getCommutePropertiesFromSearchResult: it sends mapPageNumber with the
     * is_from_map flag on the same "pagination" action.
     */
    open fun getMapProperties(context: Context) {
        val intent = Intent("pagination")
        intent.apply {
            putExtra("pagination", mapPageNumber)
            putExtra("is_pagination_enabled", true)
            putExtra("is_from_map", true)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Fills the builder from its arguments, always taking the user external id from userManager.
     * With addAdDetails, the ad details come from the propertyInfo field, not from adExternalId,
     * so both should describe the same listing.
     */
    protected open fun getOvationInfoBuilder(
        clientId: String,
        clientSessionId: String,
        adExternalId: String?,
        metricEntity: MetricEntityEnum?,
        metricSource: MetricSourceEnum?,
        timeStamp: Long,
        uniqueEventId: String?,
        addAttributions: Boolean,
        phone: String?,
        addAdDetails: Boolean
    ): OvationMetricInfoBuilder {
        val builder = OvationMetricInfoBuilder()
            .setClientDeviceId(clientId)
            .setClientSessionId(clientSessionId)
            .setClientUserExternalId(userManager.userId)
            .setAdExternalId(adExternalId)
            .setTimeStamp(timeStamp)
            .setMetricEntity(metricEntity?.value)
            .setMetricSource(metricSource?.value)
            .setUniqueEventId(uniqueEventId)
            .setPhone(phone)
        if (addAttributions) {
            builder.setAttributions()
        }
        if (addAdDetails) {
            builder.setAdDetails(propertyInfo).setExtraUserDetails(userManager)
        }
        return builder
    }

    /**
     * Uses the same layout rule as getAmountWithoutCurrency but reads the price from the listing.
     * A null or non-positive price, or a null currency, gives the contact-for-price text.
     */
    open fun getPriceFullText(
        context: Context,
        propertyInfo: PropertyInfo,
        currencyInfo: CurrencyInfo?
    ): String {
        if (propertyInfo.price != null && currencyInfo != null && propertyInfo.price.toDouble() > 0.0) {
            return if (context.resources?.getBoolean(R.bool.is_right_to_left) == true) {
                "${currencyRepository.convertPrice(propertyInfo.price, currencyInfo)} ${
                    currencyInfo.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler))
                }"
            } else {
                "${currencyInfo.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler))} ${
                    currencyRepository.convertPrice(propertyInfo.price, currencyInfo)
                }"
            }
        }
        return context.getString(R.string.STR_CONTACT_FOR_PRICE)
    }

    /**
     * Returns a single space rather than "" when the price is missing, 0.0 or has no currency.
     * Example: price 0.0 gives " ".
     */
    open fun getPriceSpanText(propertyInfo: PropertyInfo, currencyInfo: CurrencyInfo?): String {
        return if (propertyInfo.price == null || currencyInfo == null || propertyInfo.price == 0.0) {
            " "
        } else {
            currencyInfo.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler))
        }
    }

    /**
     * Builds the price text from the propertyInfo field. When currencyInfo is null, the currency
     * title falls back to currencyRepository.currencyUnit.
     */
    open fun getPriceValueText(context: Context, currencyInfo: CurrencyInfo?): String {
        val isRightToLeft = context.resources.getBoolean(R.bool.is_right_to_left)
        var priceText = ""
        if (isRightToLeft) {
            // In right-to-left layouts a price of exactly 0.0 leaves the text empty, so no
            // currency title is shown either.
            if (propertyInfo?.price != 0.0) {
                val price = currencyRepository.convertPrice(propertyInfo?.price, currencyInfo)
                val currencyTitle =
                    currencyInfo?.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler))
                        ?: currencyRepository.currencyUnit
                priceText = "$price $currencyTitle"
            }
        } else {
            val currencyTitle = if (currencyInfo != null) {
                currencyInfo.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler))
            } else {
                currencyRepository.currencyUnit
            }
            // In left-to-right layouts the currency title is always written. Example: price 0.0
            // gives the title followed by a single space.
            if (propertyInfo?.price != 0.0) {
                priceText = currencyRepository.convertPrice(propertyInfo?.price, currencyInfo)
            }
            priceText = "$currencyTitle $priceText"
        }
        return priceText
    }

    /**
     * The same rules as getPriceValueText, and it also reads the propertyInfo field rather than
     * adInfo. In right-to-left layouts the !! requires propertyInfo to be set.
     */
    open fun getPriceValueTextRevision2(context: Context, currencyInfo: CurrencyInfo?): String {
        val isRightToLeft = context.resources.getBoolean(R.bool.is_right_to_left)
        var priceText = ""
        if (isRightToLeft) {
            if (propertyInfo?.price != 0.0) {
                val price = currencyRepository.convertPrice(propertyInfo!!.price, currencyInfo)
                val currencyTitle =
                    currencyInfo?.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler))
                        ?: currencyRepository.currencyUnit
                priceText = "$price $currencyTitle"
            }
        } else {
            val currencyTitle = if (currencyInfo != null) {
                currencyInfo.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler))
            } else {
                currencyRepository.currencyUnit
            }
            if (propertyInfo?.price != 0.0) {
                priceText = currencyRepository.convertPrice(propertyInfo?.price, currencyInfo)
            }
            priceText = "$currencyTitle $priceText"
        }
        return priceText
    }

    /**
     * A null purpose gives "". Otherwise the title comes from PurposeEnum for that purpose value.
     */
    open fun getPurposeValueText(context: Context, propertyInfo: PropertyInfo): String =
        propertyInfo.purpose?.let {
            PurposeEnum.getTitleFromRefernce(it, context)
        } ?: ""

    /**
     * Builds a new fragment on each call, using getRecommandedPropertiesViewType (vertical here)
     * and the property detail screen value.
     */
    open fun getRecommandedPropertiesFragment(): Fragment? =
        RecommendedPropertiesFragment(
            getRecommandedPropertiesViewType(),
            FirebaseScreensValue.property_detail_page
        )

    /**
     * The request runs in viewModelScope, which uses the main dispatcher, so setValue may be
     * called. If the view model is cleared first, the coroutine is cancelled and the returned
     * LiveData never receives a value.
     */
    fun getRecommendedListingByIds(
        ids: List<Double>,
        fromSimilarAds: Boolean
    ): LiveData<ApiResult<List<PropertyInfo>>> {
        val recommendedListingLiveData = MutableLiveData<ApiResult<List<PropertyInfo>>>()
        viewModelScope.launch {
            recommendedListingLiveData.setValue(
                listingRepository.getRecommendedListingByIds(ids, fromSimilarAds)
            )
        }
        return recommendedListingLiveData
    }

    /**
     * The share message is built around getSubject, which is the listing title or "" when no
     * listing is held.
     */
    fun getSharePropertyText(context: Context): String {
        return baseStringResourceFormatter.getFormattedSharePropertyMessage(
            context,
            getSubject()
        )
    }

    /**
     * Passes the propertyInfo field, not adInfo, to the formatter; the AdInfo overload below
     * builds its url from the ad.
     */
    open fun getSharePropertyUrl(context: Context): String {
        return baseStringResourceFormatter.getFormattedSharePropertyLink(context, propertyInfo)
    }

    /**
     * The checks run in order and the first match wins, using contains rather than equality. A
     * null or unmatched sort type yields the popular sort string.
     */
    fun getSortString(sortType: String?): String {
        return when {
            sortType?.contains(Configuration.DATE_HIGH_TO_LOW) == true -> Configuration.SORT_STRING_NEWEST
            sortType?.contains(Configuration.PRICE_HIGH_TO_LOW) == true -> Configuration.SORT_STRING_PRICE_HIGH
            sortType?.contains(Configuration.PRICE_LOW_TO_HIGH) == true -> Configuration.SORT_STRING_PRICE_LOW
            else -> Configuration.SORT_STRING_POPULAR
        }
    }

    // Reorders the given list to follow the order of similarPropertiesIdsList
    fun getSortedSimilarAdsFromAlgolia(propertyInfoList: MutableList<PropertyInfo>) {
        propertyInfoList.forEach {
            sortingMap[it.externalID.toDouble()] = it
        }
        // Example: the list [A(7), B(3)] with ids [3, 9, 7] becomes [B, A]. Id 9 has no listing
        // and is skipped, and listings whose id is not in similarPropertiesIdsList are dropped.
        propertyInfoList.clear()
        similarPropertiesIdsList.forEach {
            sortingMap[it]?.let { it1 ->
                propertyInfoList.add(it1)
            }
        }
    }

    /**
     * Sends a view metric for the given listing; a null listing sends nothing. Attributions are
     * optional, and ad details are never added by this overload.
     */
    open fun ingestMetrics(
        propertyInfo: PropertyInfo?,
        metricSourceEnum: MetricSourceEnum,
        trackingEventId: Long,
        addAttributions: Boolean
    ) {
        if (propertyInfo == null) {
            return
        }
        val clientId = userManager.getUniqueUserId(preferenceHandler)
        val clientSessionId = Configuration.getClientSessionId(getApplication<Application>())
        val ovationInfoBuilder: OvationMetricInfoBuilder =
            getOvationInfoBuilder(
                clientId,
                clientSessionId,
                propertyInfo.externalID,
                MetricEntityEnum.AD,
                metricSourceEnum,
                trackingEventId,
                null,
                addAttributions,
                null,
                false
            )
        // serializeNulls keeps null builder fields as explicit JSON nulls. The six-argument
        // overloads use a plain Gson, which leaves null fields out.
        val gson = GsonBuilder().serializeNulls()
            .create()
        // Converts the built info to a JSON tree and reads it back as a JsonElement, which is the
        // form the repository calls take.
        val ovationMetricInfo = gson.fromJson(
            gson.toJsonTree(ovationInfoBuilder.build(), OvationMetricInfo::class.java),
            JsonElement::class.java
        )
        ovationRepository.ingestPropertyView(ovationMetricInfo)
    }

    /**
     * Like the four-argument ingestMetrics, but always without attributions. It goes through
     * ingestMetrics with a null LiveData, so no result is handed back here.
     */
    fun ingestMetricsRevision2(
        adInfo: AdInfo?,
        metricSourceEnum: MetricSourceEnum,
        trackingEventId: Long
    ) {
        if (adInfo == null) {
            return
        }
        val clientId = userManager.getUniqueUserId(preferenceHandler)
        val clientSessionId = Configuration.getClientSessionId(getApplication<Application>())
        val ovationInfoBuilder: OvationMetricInfoBuilder =
            getOvationInfoBuilder(
                clientId,
                clientSessionId,
                adInfo.externalID,
                MetricEntityEnum.AD,
                metricSourceEnum,
                trackingEventId,
                null,
                false,
                null,
                false
            )
        val gson = GsonBuilder().serializeNulls()
            .create()
        val ovationMetricInfo = gson.fromJson(
            gson.toJsonTree(ovationInfoBuilder.build(), OvationMetricInfo::class.java),
            JsonElement::class.java
        )
        ovationRepository.ingestMetrics(this, null, ovationMetricInfo)
    }

    /**
     * Sends a confirmation metric stamped with the current time. The user id is placed in the ad
     * external id slot, ad details are taken from the propertyInfo field, and the linked trace id
     * is set after the other fields.
     */
    open fun ingestWhatsappConfirmation(linkedTraceId: String?) {
        val clientId = userManager.getUniqueUserId(preferenceHandler)
        val clientSessionId = Configuration.getClientSessionId(getApplication<Application>())
        val ovationInfoBuilder: OvationMetricInfoBuilder =
            getOvationInfoBuilder(
                clientId,
                clientSessionId,
                userManager.userId,
                null,
                null,
                System.currentTimeMillis(),
                null,
                false,
                null,
                true
            )
        ovationInfoBuilder.setLinkedTraceId(linkedTraceId)
        val gson = GsonBuilder().serializeNulls()
            .create()
        val ovationMetricInfo = gson.fromJson(
            gson.toJsonTree(ovationInfoBuilder.build(), OvationMetricInfo::class.java),
            JsonElement::class.java
        )
        ovationRepository.ingestWhatsappConfirmation(this, ovationMetricInfo)
    }

    /**
     * Splits the ad's breadcrumb ids on ";" and checks each one against the configured ids.
     * Example: "1;8;42" with "42" configured gives true. Because the base list is empty, this
     * class alone always answers false.
     */
    open fun needToShowPriceIndexForProperty(adInfo: AdInfo): Boolean {
        val propertyLocationIds = getLocationIdsForPriceIndexVisibility()
        if (TextUtils.isEmpty(adInfo.locationBreadCrumbIds)) return false
        val locationIds = adInfo.locationBreadCrumbIds.split(";").toTypedArray()
        for (id in locationIds) {
            if (propertyLocationIds.contains(id)) {
                return true
            }
        }
        return false
    }

    /**
     * After clearing, getTrendsData and getSearchIndexData return null, and any later trends or
     * index request hands a null LiveData to the repository.
     */
    override fun onCleared() {
        super.onCleared()
        propertyInfo = null
        trends = null
        indexLiveData = null
    }

    /**
     * A null agentId is sent as "". A new LiveData is created per call and receives the result
     * when the coroutine finishes.
     */
    open fun processAgentDetailsServerRequest(agentId: String?): MutableLiveData<ApiResult<Agent>> {
        val agentMutableLiveData = MutableLiveData<ApiResult<Agent>>()
        viewModelScope.launch {
            val result = agencyRepository.getAgentDetails(agentId.orEmpty())
            agentMutableLiveData.setValue(result)
        }
        return agentMutableLiveData
    }

    /**
     * Creates a new LiveData per call, which receives the repository's result from a
     * viewModelScope coroutine.
     */
    fun processPriceIndexServerRequest(propertyId: String): MutableLiveData<Resource<PriceTrends>> {
        val priceIndexLiveData = MutableLiveData<Resource<PriceTrends>>()
        viewModelScope.launch {
            priceIndexLiveData.setValue(listingRepository.getPriceIndex(propertyId))
        }
        return priceIndexLiveData
    }

    /**
     * Returns whatever the repository returns for propertyInfoMutableLiveData, the same target
     * that the id-based request uses.
     */
    open fun processPropertyDetailsBySlugServerRequest(
        propertySlug: String,
        languageEnum: LanguageEnum
    ): MutableLiveData<PropertyInfo> {
        return listingRepository.getPropertyDetailsBySlug(
            this,
            propertyInfoMutableLiveData,
            propertySlug,
            languageEnum
        )
    }

    open fun processPropertyDetailsServerRequest(
        propertyId: String,
        languageEnum: LanguageEnum
    ): MutableLiveData<PropertyInfo> {
        return listingRepository.getPropertyDetails(
            this,
            propertyInfoMutableLiveData,
            propertyId,
            languageEnum
        )
    }

    /**
     * Hands indexLiveData to the repository; it is null once onCleared has run.
     */
    fun processSearchIndexServerRequest(
        propertyId: String,
        purpose: String
    ): MutableLiveData<SearchIndexData> {
        return listingRepository.getIndexes(this, indexLiveData, propertyId, purpose)
    }

    open fun processTrendsServerRequest(
        propertyId: String,
        propertyType: String,
        purpose: String
    ): MutableLiveData<Resource<HashMap<String, ArrayList<Trend>>>> {
        return listingRepository.getTrends(this, trends, propertyId, purpose, propertyType)
    }

    /**
     * Makes the same request as processTrendsServerRequest, writing to the same trends LiveData.
     */
    open fun processTrendsServerRequestRevision2(
        propertyId: String,
        propertyType: String,
        purpose: String
    ): MutableLiveData<Resource<HashMap<String, ArrayList<Trend>>>> {
        return listingRepository.getTrends(this, trends, propertyId, purpose, propertyType)
    }

    // Requests the next search result page when the user nears the end of the loaded one
    fun propertyDetailRequest(
        propertySearchQueryModel: PropertySearchQueryModel?,
        lastItem: Int,
        context: Context
    ) {
        // Offline, nothing is requested and the page counters stay unchanged, so the same position
        // can trigger the request once the device is online again.
        if (networkUtils.isConnectedToInternet) {
            // A page already in pageNumberList is never requested again, even if the user scrolls
            // back into its window.
            if (!pageNumberList.contains(pageNumberFromSearchResult + 1)) {
                // The trigger window is [(p+1)*25-3, (p+1)*25), where p is the last page
                // requested. For p = 0 that means lastItem 22, 23 or 24; for p = 1, it means 47,
                // 48 or 49.
                if (lastItem >= (pageNumberFromSearchResult + 1) * 25 - 3 && lastItem < (pageNumberFromSearchResult + 1) * 25) {
                    // The counters and the list are updated before the request, so another call in
                    // the same window finds the page already recorded.
                    pageNo = pageNumberFromSearchResult + 1
                    pageNumberFromSearchResult = pageNo
                    pageNumberList.add(pageNumberFromSearchResult)
                    listingRepository.propertyDetailRequest(
                        this,
                        propertySearchQueryModel,
                        propertyInfoListLiveData
                    )
                    // This broadcast has neither the commute nor the map flag, which sets search
                    // paging apart from the other two senders of the action.
                    val intent = Intent("pagination")
                    intent.apply {
                        putExtra("pagination", pageNo)
                        putExtra("is_pagination_enabled", true)
                    }
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(intent)
                }
            }
        }
    }

    /**
     * Storing false under the close onboarding key makes shouldShowCloseOnboarding return false
     * from then on. The key is the text of a string resource.
     */
    open fun saveCloseOnboarding(context: Context) {
        preferenceHandler.saveDetailOnBoarding(
            context.resources.getString(R.string.str_swipe_close_onboarding),
            false
        )
    }

    open fun saveLeftOnboarding(context: Context) {
        preferenceHandler.saveDetailOnBoarding(
            context.resources.getString(R.string.str_swipe_left_onboarding),
            false
        )
    }

    /**
     * The same pattern for the general swipe onboarding, which shouldShowOnboarding reads back.
     */
    fun saveOnboarding(context: Context) {
        preferenceHandler.saveDetailOnBoarding(
            context.resources.getString(R.string.str_swipe_onboarding),
            false
        )
    }

    fun saveRightOnboarding(context: Context) {
        preferenceHandler.saveDetailOnBoarding(
            context.resources.getString(R.string.str_swipe_right_onboarding),
            false
        )
    }

    /**
     * Sends the signed-in user's name and email with the report. The LiveData created here is
     * handed to the repository, and the repository's return value is passed on.
     */
    fun sendReport(
        reason: String,
        description: String,
        propertyId: String
    ): MutableLiveData<Resource<String>> {
        val reportLiveData = MutableLiveData<Resource<String>>()
        return listingRepository.sendReport(
            this,
            reportLiveData,
            userManager.name,
            userManager.email,
            reason,
            propertyId,
            description
        )
    }

    /**
     * True until saveCloseOnboarding has stored false under the same key. A missing key counts as
     * not yet shown.
     */
    open fun shouldShowCloseOnboarding(context: Context): Boolean =
        if (preferenceHandler.preference.pref.contains(context.resources.getString(R.string.str_swipe_close_onboarding))) {
            preferenceHandler.preference.pref.getBoolean(
                context.resources.getString(R.string.str_swipe_close_onboarding), true
            )
        } else {
            true
        }

    open fun shouldShowLeftOnboarding(context: Context): Boolean =
        if (preferenceHandler.preference.pref.contains(context.resources.getString(R.string.str_swipe_left_onboarding))) {
            preferenceHandler.preference.pref.getBoolean(
                context.resources.getString(R.string.str_swipe_left_onboarding), true
            )
        } else {
            true
        }

    /**
     * Reads the same preference that saveOnboarding writes; it is true while the key is absent or
     * holds true.
     */
    fun shouldShowOnboarding(context: Context): Boolean =
        if (preferenceHandler.preference.pref.contains(context.resources.getString(R.string.str_swipe_onboarding))) {
            preferenceHandler.preference.pref.getBoolean(
                context.resources.getString(R.string.str_swipe_onboarding), true
            )
        } else {
            true
        }

    fun shouldShowRightOnboarding(context: Context): Boolean =
        if (preferenceHandler.preference.pref.contains(context.resources.getString(R.string.str_swipe_right_onboarding))) {
            preferenceHandler.preference.pref.getBoolean(
                context.resources.getString(R.string.str_swipe_right_onboarding), true
            )
        } else {
            true
        }

    // Guests toggle favourites locally, logged in users on the server
    open fun toggleFavorite(externalID: String, isFavorite: Boolean): MutableLiveData<ApiResult<Boolean>> {
        val favoritesMutableLiveData = MutableLiveData<ApiResult<Boolean>>()
        viewModelScope.launch {
            // A null userId counts as a guest, so the favourite is toggled in local storage and no
            // user id is sent.
            val result = if (userManager.userId == null) {
                favouritesRepository.toggleFavoritesLocal(externalID, isFavorite)
            } else {
                favouritesRepository.toggleFavorites(externalID, isFavorite, userManager.userId)
            }
            favoritesMutableLiveData.setValue(result)
        }
        return favoritesMutableLiveData
    }

    /**
     * Does nothing while no listing is held. The request body is built from the listing with
     * preferenceHandler and userManager.
     */
    open fun trackPropertyInteractionForRecommendation() {
        propertyInfo?.let {
            recommenderRepository.trackPropertyInteractionForRecommendation(
                this,
                it.getPropertyInteractionRequestBody(
                    preferenceHandler,
                    userManager, false
                )
            )
        }
    }

    /**
     * Marks the listing CONTACTED through the repository. The open updateViewedPropertyStatus
     * below is empty here and is not called by this method.
     */
    fun updatePropertyViewedStatusToContacted(propertyId: String) {
        listingRepository.updateViewedPropertyStatus(propertyId, PropertyViewedStatusEnum.CONTACTED)
    }

    /**
     * Null when trends has been cleared, holds no value yet, or its resource carries no data.
     */
    fun getTrendsData(): HashMap<String, ArrayList<Trend>>? {
        return trends?.value?.data
    }

    /**
     * AdInfo counterpart with the same rule: a single space for a missing or zero price or a null
     * currency.
     */
    open fun getPriceSpanText(propertyInfo: AdInfo, currencyInfo: CurrencyInfo?): String {
        return if (propertyInfo.price == null || currencyInfo == null || propertyInfo.price == 0.0) {
            " "
        } else {
            currencyInfo.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler))
        }
    }

    /**
     * Builds the url from the ad itself, in the language stored in preferences.
     */
    fun getSharePropertyUrl(adInfo: AdInfo): String {
        return adInfo.getPropertyUrl(
            Configuration.getLanguageEnum(preferenceHandler).value
        )
    }

    /**
     * AdInfo counterpart of getAddressText, with the same resource flag and the same empty-string
     * fallback.
     */
    open fun getAddressText(propertyInfo: AdInfo, context: Context): String {
        val showLocationWithLevel =
            context.resources.getBoolean(R.bool.is_show_locations_with_level)

        val addressText =
            if (propertyInfo?.location != null) {
                if (showLocationWithLevel) {
                    propertyInfo.getLocationBreadCrumbLevel(Configuration.getLanguageEnum(preferenceHandler))
                } else {
                    propertyInfo.getLocationBreadCrumb(
                        context,
                        Configuration.getLanguageEnum(preferenceHandler)
                    )
                }
            } else {
                ""
            }
        return addressText.orEmpty()
    }

    /**
     * Unlike the four-argument overload, a null listing is still sent, with a null ad id. Ad
     * details are always added from the propertyInfo field, and the result LiveData is
     * ingestMetricsLiveData.
     */
    open fun ingestMetrics(
        propertyInfo: PropertyInfo?,
        merticEntity: MetricEntityEnum,
        metricSourceEnum: MetricSourceEnum,
        trackingEventId: Long,
        uniqueEventId: String?,
        phone: String?
    ) {
        val clientId = userManager.getUniqueUserId(preferenceHandler)
        val clientSessionId = Configuration.getClientSessionId(getApplication<Application>())
        val ovationInfoBuilder: OvationMetricInfoBuilder =
            getOvationInfoBuilder(
                clientId,
                clientSessionId,
                propertyInfo?.externalID,
                merticEntity,
                metricSourceEnum,
                trackingEventId,
                uniqueEventId,
                false,
                phone,
                true
            )
        // A plain Gson leaves null fields out of the JSON, so a null phone or unique event id does
        // not appear in the payload at all.
        val gson = Gson()
        val ovationMetricInfo = gson.fromJson(
            gson.toJsonTree(ovationInfoBuilder.build(), OvationMetricInfo::class.java),
            JsonElement::class.java
        )
        ovationRepository.ingestMetrics(this, ingestMetricsLiveData, ovationMetricInfo)
    }

    /**
     * Sends the AdInfo's id, but the ad details still come from the propertyInfo field, because
     * getOvationInfoBuilder always reads that field.
     */
    open fun ingestMetricsRevision2(
        propertyInfo: AdInfo,
        merticEntity: MetricEntityEnum,
        metricSourceEnum: MetricSourceEnum,
        trackingEventId: Long,
        uniqueEventId: String?,
        phone: String?
    ) {
        val clientId = userManager.getUniqueUserId(preferenceHandler)
        val clientSessionId = Configuration.getClientSessionId(getApplication<Application>())
        val ovationInfoBuilder: OvationMetricInfoBuilder =
            getOvationInfoBuilder(
                clientId,
                clientSessionId,
                propertyInfo.externalID,
                merticEntity,
                metricSourceEnum,
                trackingEventId,
                uniqueEventId,
                false,
                phone,
                true
            )
        val gson = Gson()
        val ovationMetricInfo = gson.fromJson(
            gson.toJsonTree(ovationInfoBuilder.build(), OvationMetricInfo::class.java),
            JsonElement::class.java
        )
        ovationRepository.ingestMetrics(this, ingestMetricsLiveData, ovationMetricInfo)
    }

    /**
     * AdInfo counterpart of getPriceFullText, with the same conditions for falling back to the
     * contact-for-price text.
     */
    open fun getPriceFullText(
        context: Context,
        propertyInfo: AdInfo,
        currencyInfo: CurrencyInfo?
    ): String {
        if (propertyInfo.price != null && currencyInfo != null && propertyInfo.price.toDouble() > 0.0) {
            return if (context.resources.getBoolean(R.bool.is_right_to_left)) {
                "${currencyRepository.convertPrice(propertyInfo.price, currencyInfo)} ${
                    currencyInfo.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler))
                }"
            } else {
                "${currencyInfo.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler))} ${
                    currencyRepository.convertPrice(propertyInfo.price, currencyInfo)
                }"
            }
        }
        return context.getString(R.string.STR_CONTACT_FOR_PRICE)
    }

    /**
     * Forwards to the six-argument overload with no phone number.
     */
    open fun ingestMetrics(
        propertyInfo: PropertyInfo?,
        merticEntity: MetricEntityEnum,
        metricSourceEnum: MetricSourceEnum,
        trackingEventId: Long,
        uniqueEventId: String?
    ) {
        ingestMetrics(propertyInfo, merticEntity, metricSourceEnum, trackingEventId, uniqueEventId, null)
    }

    /**
     * Forwards to ingestMetricsRevision2 with no phone number.
     */
    open fun ingestMetrics(
        propertyInfo: AdInfo,
        merticEntity: MetricEntityEnum,
        metricSourceEnum: MetricSourceEnum,
        trackingEventId: Long,
        uniqueEventId: String?
    ) {
        ingestMetricsRevision2(propertyInfo, merticEntity, metricSourceEnum, trackingEventId, uniqueEventId, null)
    }

    open fun addItemToDetailState(type: PropertyDetailViewEnumRevision2, data: Any? = null) {
    }

    open fun addPropertyForUniqueLead(
        propertyInfo: PropertyInfo?,
        leadButtonsEnum: LeadButton.LeadButtonsEnum,
        pageNamesEnum: PageNamesEnum
    ) {
    }

    fun addPropertyForUniqueLead(
        propertyInfo: AdInfo?,
        leadButtonsEnum: LeadButton.LeadButtonsEnum,
        pageNamesEnum: PageNamesEnum
    ) {
    }

    /**
     * A null listing records nothing. Otherwise the listing is stored as viewed through the
     * private helper.
     */
    open fun addToViewedProperties(propertyInfo: PropertyInfo?) {
        propertyInfo?.apply {
            addViewedPropertyInLocalDb(this)
        }
    }

    open fun addToViewedPropertiesRevision2(adInfo: AdInfo?) {}

    open fun canHandleDeeplink(data: Uri): Boolean {
        return false
    }

    open fun changeUserState() {
    }

    open fun createAd(context: Context?) {
    }

    open fun deleteProduct(id: Int, productType: String?): LiveData<Resource<String>>? = null

    open fun deleteProduct(propertyId: String): LiveData<Resource<String>>? = null

    open fun deleteProperty(
        viewLifecycleOwner: LifecycleOwner?,
        onSuccessListener: OnSuccessCallBacksListener, id: Int
    ) {
    }

    open fun fetchAndSetAgencytoAdInfo(): LiveData<Status> = MutableLiveData()

    open fun fetchListingDetail(propertyId: String): LiveData<Resource<AdInfo>>? = null

    /**
     * Returns the repository's own LiveData for the lead, unlike fetchSmartShareRecommendations,
     * which creates one here.
     */
    open fun fetchSmartShareData(leadId: String): MutableLiveData<ApiResult<SmartShare>> =
        listingRepository.fetchSmartShareData(
            leadId
        )

    open fun getActionDialog(): BaseActionDialogs = BaseActionDialogs()

    /**
     * VISIBLE only for a non-empty logo, matching getAgencyLogoUrl, which returns null in every
     * other case.
     */
    open fun getAgencyLogoVisibility(propertyInfo: PropertyInfo): Int {
        return if (propertyInfo?.agency?.logo?.isNotEmpty() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The agent's review count from the listings API; offline, the LiveData gets no value.
     */
    open fun getAgentReviewsCount(agentExternalID: String): MutableLiveData<Int> {
        val reviewsCount = MutableLiveData<Int>()
        // The call is queued asynchronously, so the LiveData is returned before any count arrives
        // and is filled later by the callback.
        if (isConnectedToInternet()) {
            (listingRepository.stratService.getAgentReviewsCount(agentExternalID) as Call<JsonObject?>)
                .enqueue(AgentReviewsCountCallback(this, reviewsCount))
        }
        return reviewsCount
    }

    open fun getAgentUrlPart(agent: Agent?): String = ""

    open fun getAmenityDrawableMap() = AmenityDrawableMapBase()

    fun getAreaListForAddProperty(): ArrayList<AreaUnitInfo> {
        return areaRepository.getAreaListForAddProperty()
    }

    open fun getAreaUnitConstraints(): BaseFilterConstraints? {
        return null
    }

    open fun getAreaUnitPropertyTypeBased(): AreaUnitInfo = areaRepository.getDefaultSelectedAreaUnit()

    open fun getCollapsedAmenityCount(): Int {
        return 3
    }

    open fun getContactName(propertyInfo: PropertyInfo): String {
        // A listing opened by id is shown as a placeholder (only its id) until it loads.
        return propertyInfo.contactName ?: ""
    }

    open fun getContentData(offset: Int, start: Long, limit: Int, hasMoreData: Boolean) {
    }

    open fun getCreditsConsumption(productId: String): LiveData<Resource<CreditsResponseModel>> {
        return MutableLiveData()
    }

    fun getCurrencyListForAddProperty(): ArrayList<CurrencyInfo> =
        currencyRepository.getCurrencyListForAddProperty()

    open fun getDecimalPlacesInArea() = 0

    /**
     * The inverse of isHumanTourlive3DEnabled: when the remote switch is on, the 3D option starts
     * unchecked.
     */
    open fun getDefaultCheckedStateRb3d(): Boolean =
        !firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")

    /** Whether the live 3D floor plan (the human tour) is offered; the same remote switch. */
    open fun isHumanTourlive3DEnabled(): Boolean =
        firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")

    fun getDefaultSelectedAreaUnit(): AreaUnitInfo? = areaRepository.getDefaultSelectedAreaUnit()

    open fun getFeaturesGroupAPI(): LiveData<Event<Resource<List<FeaturesWithGroup>>>> =
        MutableLiveData()

    open fun getGalleryImageMetricSource(): MetricSourceEnum {
        return MetricSourceEnum.PICASSO_GALLERY
    }

    open fun getGuidesResponse(locationId: String?): MutableLiveData<GuidesBody> = MutableLiveData()

    open fun getLeadButtonView(context: Context): LeadsButtonViewMain? =
        LeadsButtonViewMain(context, getLeadsButtonResourceLayout())

    open fun getLeadButtonsStrings(): List<String> = ArrayList()

    open fun getLeadsButtonResourceLayout(): Int = R.layout.fragment_lead_buttons

    /**
     * Empty here, which makes needToShowPriceIndexForProperty false unless a subclass supplies
     * ids.
     */
    open fun getLocationIdsForPriceIndexVisibility() = ArrayList<String>()

    /**
     * Passes this view model and the application to the repository, which returns the LiveData of
     * the locations.
     */
    open fun getLocationsByIdsAsync(locationIds: List<String>): LiveData<List<LocationInfo>> {
        return locationsRepository.getLocationsByIdsAsync(this, getApplication<Application>(), locationIds)
    }

    open fun getMapBoxStaticImageGenerator(): MapBoxStaticImageGeneratorBase =
        MapBoxStaticImageGeneratorBase()

    open fun getMyPropertyActionSectionFragment(): Fragment = MyPropertyActionSectionFragment<DetailActivityViewModelBase>()

    /** This view model has no plot finder: it answers at once with no plots, so the map section stops loading. */
    open fun getPlotFinderDetails(
        plotNumber: String,
        locationID: String
    ): LiveData<ArrayList<PlotFinderModelItem>> = MutableLiveData(ArrayList())

    /**
     * Returns BaseActivity itself, which is the screen openPostStoryAdActivityApp targets unless a
     * subclass returns its own class.
     */
    open fun getPostStoryAdActivityAppClassName(): Class<out BaseActivity<*, *>> =
        BaseActivity::class.java

    open fun getPriceSpanSize(): Float {
        return 0.7F
    }

    open fun getProductTypeParam(): Bundle? {
        return null
    }

    open fun getPropertyFeatureFragment(): Fragment = PropertyFeaturesAmenitiesFragment<PropertyAmenitiesViewModelBase>()

    open fun getPropertyHeaderTitle(
        context: Context,
        propertySearchQueryModel: PropertySearchQueryModel?
    ): String = context.resources.getString(R.string.STR_PROP_DETAILS)

    open fun getPropertyManagementAreaUnit(): AreaUnitInfo? =
        areaRepository.getPropertyManagementDefaultAreaUnit()

    open fun getPropertyStatusHelper() = PropertyStatusBaseHelper()

    open fun getPropertyViewsAndStats(): MutableLiveData<PropertyStats> = MutableLiveData()

    open fun getQuickMessagesList(): List<Int>? {
        return null
    }

    open fun getQuotaInfo(): QuotaCreditsInfo? = null

    open fun getRecommandedPropertiesViewType() = ListingAdapterViewTypeEnum.VIEW_TYPE_VERTICAL

    open fun getReferenceTextGravity(): Int {
        return Gravity.END
    }

    /**
     * The listing's reference number, or "" when there is no listing or no reference.
     */
    open fun getReferenceValueText(context: Context): String = propertyInfo?.referenceNumber ?: ""

    /**
     * GONE only when the reference number is null; an empty reference number is still VISIBLE.
     */
    open fun getReferenceValueVisibility(): Int {
        return if (propertyInfo?.referenceNumber != null) View.VISIBLE else View.GONE
    }

    open fun getRemainingHighlightDuration(): String? = null

    open fun getRequiredQuotaToRefreshProperty() = 0

    fun getSearchIndexData(): SearchIndexData? {
        return indexLiveData?.value
    }

    open fun getShareButtonStrings(): List<String> = ArrayList()

    open fun getSmartShareLoginBundle(productType: Int): Bundle = Bundle()

    open fun getStoryAdDetailActivityClassName(): Class<out StoryAdDetailActivity<*>> =
        StoryAdDetailActivity::class.java

    open fun getStoryAdDetails(
        externalId: String,
        storyInfo: StoryInfo?
    ): MutableLiveData<StoryInfo> = MutableLiveData()

    /**
     * The listing title, or "" when no listing is held; getSharePropertyText builds on it.
     */
    open fun getSubject() = propertyInfo?.title.orEmpty()

    fun getTimeToEnableRefreshProperty() = ""

    /**
     * Returns the listing's id, or "" when no listing is held.
     */
    fun getUrl() = propertyInfo?.id.orEmpty()

    open fun getUserId(): String? = userManager.userId

    open fun getUserQuota(): LiveData<UserDetail> = MutableLiveData()

    open fun getUserQuotaCredits(): LiveData<Event<Resource<QuotaCreditsInfo>>> = MutableLiveData()

    open fun getUserQuotaInfo(): LiveData<Resource<QuotaResponseModel>> = MutableLiveData()

    /**
     * Returns -1 when there is no logged-in user, no profile, or no role id.
     */
    fun getUserRoleId(): Int {
        return userDataInfoDao.loggedInUser?.profile?.userRoleId ?: -1
    }

    fun increaseCommutePageNumber() {
        commutePageNumber++
    }

    fun increaseMapPageNumber() {
        mapPageNumber++
    }

    fun ingestMetricsRevision2(
        adInfo: AdInfo?,
        detail: MetricSourceEnum,
        trackingEventId: Long,
        isExternalID: Boolean
    ) {
    }

    /**
     * Returns the nativeAd field itself, not a copy.
     */
    fun initializeAds(): MutableLiveData<AdModel> = nativeAd

    /**
     * Removes only the given owner's observers; the LiveData and any other observers stay.
     */
    open fun invalidateIngestMetricsLiveData(lifecycleOwner: LifecycleOwner) {
        ingestMetricsLiveData?.removeObservers(lifecycleOwner)
    }

    open fun isADCBCalculator() = false

    open fun isAdInfoEnabled() = false

    open fun isAreaAndBuildingGuidesEnabled() = false

    open fun isCloseOnEditActionEnabled() = false

    open fun isComboProperty() = false

    open fun isCustomMortgageCalculator() = false

    open fun isDLDEnabled() = false

    open fun isForcePrimaryLocale() = false

    open fun isFromMyPropertyDeeplink(data: Uri?): Boolean {
        return false
    }

    open fun isLeadsTapTargetsShown(type: String?): Boolean =
        preferenceHandler.getPropertyStatsTapTargetShown(type)

    open fun isPropertyHighlighted() = false

    open fun isPropertyHotOrSuperHot() = false

    open fun isPropertyHotOrSuperHotRevision2() = false

    /**
     * Reads the same remote key as checkVariantForSimilarAds and is true only for VARIANT_1.
     */
    fun isRecommenderVariantEnabled() =
        firebaseRemoteConfig().getString("property_recommender_v2") == GADataLayerEnums.VARIANT_1.value

    open fun isRejectionReasonVisible() = false

    open fun isScrollToStoryCell() = preferenceHandler.isScrollTPostoStoryCell()

    fun isShowIntroductoryBottomSheet() = preferenceHandler.isShowIntroductoryBottomSheet()

    open fun isShowPrimaryColorIcons() = false

    fun isShowVerifiedPhotoNewTag() = preferenceHandler.isShowVerifiedCreditsPhotoNewTag()

    fun isShowVerifiedVideoNewTag() = preferenceHandler.isShowVerifiedCreditsPhotoNewTag()

    open fun isStatusBarColorDynamic() = false

    /**
     * Read together with isSwipeableDetailViewEnabled: a remote value that is neither CONTROL nor
     * VARIANT makes both return false.
     */
    fun isSwipeableDetailViewDisabled(): Boolean =
        firebaseRemoteConfig().getString("swipeable_offerdetail") ==
                GADataLayerEnums.CONTROL.value

    fun isSwipeableDetailViewEnabled() =
        firebaseRemoteConfig().getString("swipeable_offerdetail") ==
                GADataLayerEnums.VARIANT.value

    open fun loadAds() {
    }

    open fun loadFeaturesGroup(lifecycleOwner: LifecycleOwner) {
    }

    open fun loadPropertyStats(): MutableLiveData<PropertyStats> = MutableLiveData()

    open fun logAdActionEvent(
        adInfo: AdInfo?,
        contentTypeEnum: String,
        interactedFrom: InteractedFromEnums
    ) {
    }

    open fun logAdPerformanceEvent(propertyInfo: AdInfo?, context: String?) {
    }

    open fun logApplyPostStoryAdEvent() {
    }

    open fun logBuyCreditEvent(adInfo: AdInfo?, creditType: String?) {
    }

    open fun logBuyCreditsByProductIdEvent(productId: String) {
    }

    open fun logDLDImpressionEvent(propertyInfo: PropertyInfo?, pageSection: String) {
    }

    open fun logDeleteConfirmEvent(
        selectedTab: String,
        responseType: String,
        detail: String?,
        confirmationText: String?
    ) {
    }

    open fun logDeleteOptionTapEvent() {
    }

    open fun logDeletePropertyEvent(propertyInfo: PropertyInfo?, interactedFrom: String) {
    }

    open fun logDotsMenuTapEvent(detail: String?) {
    }

    open fun logEditPropertyEvent(propertyInfo: PropertyInfo?, interactedFrom: String) {
    }

    open fun logFavoriteViewEvent() {
    }

    open fun logFirebaseStatsViewEvent(responseType: String?, propertyId: String) {
    }

    open fun logFirebaseUniqueLeadEvent(
        propertyInfo: PropertyInfo?,
        leadButtonsEnum: LeadButton.LeadButtonsEnum
    ) {
    }

    open fun logGalleryOpenEvent(detail: String?) {
    }

    open fun logGallerySwipeClickEvent(
        event: String,
        propertyInfo: PropertyInfo?,
        position: Int,
        imageType: String
    ) {
    }

    open fun logHidePropertyEvent(propertyInfo: PropertyInfo?, interactedFrom: String) {
    }

    open fun logHomeFinanceClickEvent(propertyInfo: PropertyInfo?) {
    }

    open fun logHomeFinanceClickEvent(adInfo: AdInfo?) {
    }

    open fun logHotPropertyEvent(propertyInfo: PropertyInfo?, interactedFrom: String) {
    }

    open fun logHotSuccessEvent(propertyInfo: PropertyInfo?) {
    }

    open fun logImageClickedEvent(imagePosition: String?, purpose: String) {
    }

    fun logInteractionEvent(
        eventType: FirebaseEventsEnums,
        contentType: String?,
        interactedFrom: PageNamesEnum
    ) {
    }

    open fun logLearnMoreEvent(propertyInfo: AdInfo?) {
    }

    open fun logLocationNearbyClickEvent() {
    }

    open fun logLocationNearbyClickEvent(propertyInfo: PropertyInfo?) {
    }

    open fun logLocationNearbyClickEvent(adInfo: AdInfo?) {
    }

    open fun logLocationNearbyTypeChipClickEvent(propertyInfo: PropertyInfo?) {
    }

    open fun logLocationNearbyTypeChipClickEvent(adInfo: AdInfo?) {
    }

    open fun logLoginSuccessfulEvent(
        source: String?,
        flowType: String,
        point: Int,
        userRole: String
    ) {
    }

    open fun logMortgageCalculatorClickEvent() {
    }

    open fun logOfferDetailClose(
        currentIndex: Int,
        propertyInfo: PropertyInfo?,
        propertySearchQueryModel: PropertySearchQueryModel?,
        sort: String
    ) {
    }

    open fun logOfferDetailSectionImpression(pageSection: String) {
    }

    open fun logOfferDetailSwipeableEvent(
        currentIndex: Int,
        propertyInfo: PropertyInfo,
        propertySearchQueryModel: PropertySearchQueryModel?,
        name: String,
        value: String,
        sort: String
    ) {
    }

    open fun logOfferDetailSwipeableImpressionEvent(
        currentIndex: Int,
        propertyInfo: PropertyInfo,
        propertySearchQueryModel: PropertySearchQueryModel?,
        sort: String,
        pageSection: String
    ) {
    }

    open fun logOnLeaveReviewClickedEvent(agentId: String, agentType: String?) {
    }

    open fun logPlotFinderClickEvent(propertyInfo: AdInfo?) {
    }

    open fun logPostToZameenEvent(propertyInfo: AdInfo?, responseType: String?) {
    }

    open fun logPreviewStoryAdActivityEvent() {
    }

    open fun logPropertyRecommenderTestEvent(propertyInfo: PropertyInfo?) {
    }

    open fun logQrClickEvent(url: String) {
    }

    open fun logQuickPickMessageEvent() {
    }

    open fun logReadFullDescriptionClickEvent(propertyInfo: AdInfo?, preGa: Boolean) {
    }

    open fun logReadMoreClickEvent() {
    }

    open fun logRefreshPropertyEvent(propertyInfo: PropertyInfo?, interactedFrom: String) {
    }

    open fun logRefreshSuccessEvent(propertyInfo: PropertyInfo?) {
    }

    open fun logSearchTrendClickEvent(propertyInfo: PropertyInfo?) {
    }

    open fun logSearchTrendClickEvent(propertyInfo: AdInfo?) {
    }

    open fun logSharePropertyEvent(propertyInfo: PropertyInfo?, interactedFrom: String) {
    }

    open fun logSharePropertyEvent(propertyInfo: AdInfo?, interactedFrom: String) {
    }

    open fun logSimilarAdsBIEvent(propertyInfo: PropertyInfo?, flowType: String) {
    }

    open fun logSmartShareModalEvent(
        modalAssignedVariant: Int,
        modalSelectedVariant: String?,
        role: SmartShareUserRole
    ) {
    }

    open fun logSmartShareModalImpressionEvent(
        modalAssignedVariant: Int,
        modalSelectedVariant: String?
    ) {
    }

    open fun logSmartShareOpenLinkEvent(modalAssignedVariant: Int, modalSelectedVariant: String?) {
    }

    open fun logSuperHotPropertyEvent(propertyInfo: PropertyInfo?, interactedFrom: String) {
    }

    open fun logSuperHotSuccessEvent(propertyInfo: PropertyInfo?) {
    }

    open fun logSwipeableOfferdetailTestEvent(
        swipeableDetailViewAssignedVariant: String?
    ) {
    }

    open fun logToggleFavouriteEvent(propertyInfo: PropertyInfo) {
    }

    open fun logTrendsIndicesClickEvent() {
    }

    open fun logTruCheckBadgeClickedEvent(propertyInfo: PropertyInfo) {
    }

    open fun logUpgradeAdEvent(propertyInfo: AdInfo?, type: String?) {
    }

    open fun logUpgradeAdSuccessEvent(
        propertyInfo: AdInfo?,
        upgradeType: String?,
        event: FirebaseEventsEnums
    ) {
    }

    open fun logViewMorePropertiesClickEvent(propertyInfo: PropertyInfo?) {
    }

    open fun logViewMorePropertiesClickEvent(propertyInfo: AdInfo?) {
    }

    open fun makePropertyActive(adInfo: AdInfo): LiveData<Resource<AdInfo>> = MutableLiveData()

    open fun onMyPropertyShareClick(activity: Activity) {
    }

    open fun onPropertyActivateClick(
        viewLifecycleOwner: LifecycleOwner?,
        activity: Activity,
        propertyId: String,
        onSuccessCallBacksListener: OnSuccessCallBacksListener
    ) {
    }

    open fun onPropertyDeActivateClick(
        propertyId: String,
        onDeleteClick: (String) -> Unit,
        context: Context
    ) {
    }

    open fun onPropertyDeleteClick(
        viewLifecycleOwner: LifecycleOwner?,
        context: Activity,
        onSuccessListener: OnSuccessCallBacksListener
    ) {
    }

    open fun onPropertyEditClick(viewLifecycleOwner: LifecycleOwner?, activity: Activity) {
    }

    open fun onPropertyShowHideClick(
        viewLifecycleOwner: LifecycleOwner?,
        context: Activity,
        onSuccessListener: OnSuccessCallBacksListener
    ) {
    }

    open fun openAdActivity(activity: Activity?, externalId: Int) {
    }

    /**
     * Opens the post-story screen (getPostStoryAdActivityAppClassName) for the seller's own ad shown
     * here: a new story for listing externalId, the ad whose approved photos it picks from, and the
     * story credits left. The screen's result comes back under POST_STORY_AD_REQUEST_CODE.
     */
    open fun openPostStoryAdActivityApp(activity: Activity, externalId: Int) {
        // With no ad held, nothing is opened and no result comes back under the request code.
        val ad = adInfo ?: return
        // The story starts from the ad: price, area, type and the approved photos to pick from.
        val storyInfo = StoryAdModelParser.parseAdInfoToStoryAdInfo(ad, propertyStatusBaseHelper)
        // The externalId argument replaces whatever id the parser set on the story.
        storyInfo.setExternalID(externalId)
        val intent = Intent(activity, getPostStoryAdActivityAppClassName())
        intent.putExtra("StoryAdInfo", storyInfo)
        intent.putExtra("AdInfo", ad)
        // The available story credits are converted with toInt and sent as text. Missing quota
        // info or credits send a null extra.
        intent.putExtra("storyCreditsAvailable", getQuotaInfo()?.storyAdCredits?.available?.toInt()?.toString())
        activity.startActivityForResult(intent, POST_STORY_AD_REQUEST_CODE)
    }

    open fun openPurchaseOrderActivity(
        activity: Activity,
        className: String,
        requestCode: Int,
        productId: Int,
        quantity: Int,
        purchaseType: Int,
        creditsCount: Int,
        quotaCount: Int = 0,
        discount: Int = 0
    ) {
    }

    open fun openStaticInformationPageActivity(activity: Activity, externalId: Int) {
    }

    open fun performClick(imagePosition: String?, adModel: AdModel?) {
    }

    open fun propertyDetailsChipAction(bundle: Bundle, propertyInfo: PropertyInfo?) {
    }

    open fun publishBeginCheckoutEvent(
        firebaseEventsEnums: FirebaseEventsEnums,
        contentType: String,
        productType: String?,
        propertyInfo: PropertyInfo?
    ) {
    }

    open fun publishEvent(
        eventsEnums: FirebaseEventsEnums,
        contentType: String,
        propertyInfo: PropertyInfo?,
        interactedFrom: String?
    ) {
    }

    open fun publishLeadsBifurcationEvent(
        eventsEnums: FirebaseEventsEnums,
        contentType: String,
        propertyInfo: PropertyInfo?
    ) {
    }

    open fun publishPropertyOperationsEvent(
        eventsEnums: FirebaseEventsEnums,
        contentType: String,
        propertyInfo: PropertyInfo?
    ) {
    }

    open fun publishScreenViewEvent(screenName: String?, screenClass: String?) {
    }

    open fun publishUpgradeEvent(
        eventsEnums: FirebaseEventsEnums,
        contentType: String,
        propertyInfo: PropertyInfo?
    ) {
    }

    open fun publishViewPropertyDetailEvent(
        eventsEnums: FirebaseEventsEnums,
        contentType: String,
        propertyInfo: PropertyInfo?
    ) {
    }

    open fun reportPropertyButtonTapEvent(adInfo: AdInfo?) {
    }

    open fun reportPropertySubmitEvent(
        reportReason: String?,
        reportDescription: String?,
        externalID: String?,
        info: AdInfo?
    ) {
    }

    open fun saveLeadsShownTapTargets(isShown: Boolean, agentId: String) {
        preferenceHandler.savePropertyStatsTapTargetShown(isShown, agentId)
    }

    fun saveSmartShareData(smartShare: SmartShare?) {
        this.smartShare = smartShare
    }

    open fun sendReportEvent(propertyInfo: PropertyInfo?) {
    }

    open fun setAdInfoLiveData(adInfo: Resource<out AdInfo>) {
    }

    /** Asks again for the detail of the ad held; the answer reaches propertyInfoMutableLiveData. */
    open fun startAdInfoLiveData() {
        adInfo?.externalID?.let {
            processPropertyDetailsServerRequest(it, Configuration.getLanguageEnum(preferenceHandler))
        }
    }

    /** True while the ad is being looked up by its reference number rather than its id. */
    var isByAdReferenceCall: Boolean = false

    /**
     * The owner's quick calls (quota and credits of the ad); the seller flavour makes them.
     * isRetry marks a call repeated after a failure.
     */
    open fun hitQuickCallApi(isRetry: Boolean) {
    }

    /** Forgets the state of the owner's quick calls, so that they are made afresh. */
    open fun resetQuickCallApi() {
    }

    /** Drops the data loaded for the screen before it is loaded again. */
    open fun destroyData() {
    }

    /** Shows the cached data again while fresh data is loaded. */
    open fun updateCacheEntityAndShowStaleData() {
    }

    /**
     * Replaces the whole list, which notifies readers of amenitiesData.
     */
    fun setAmenities(amenities: List<Amenities>) {
        this._amenitiesData.value = amenities
    }

    /**
     * showDotsMenu reads this value, so a subclass that overrides this setter changes whether the
     * menu shows.
     */
    open fun setIsMyProperty(isMyProperty: Boolean) {
        this.isMyProperty = isMyProperty
    }

    /**
     * Stored in preferences, so the value outlives this view model and is read back by
     * isScrollToStoryCell.
     */
    fun setIsScrollToStoryCell(isScroll: Boolean) {
        preferenceHandler.setisScrollToPostStoryCell(isScroll)
    }

    /**
     * Written to preferences and read back by isShowIntroductoryBottomSheet.
     */
    fun setIsShowIntroductoryBottomSheet(isShow: Boolean) {
        preferenceHandler.setIsShowIntroductoryBottomSheet(isShow)
    }

    open fun setTimeToEnableRefreshProperty(time: String?) {
    }

    open fun setUserQuota(quotaCreditsInfo: QuotaCreditsInfo?) {
    }

    fun setVerifiedPhotoNewTag(isShown: Boolean) {
        preferenceHandler.setIsShowVerifiedCreditsPhotoNewTag(isShown)
    }

    fun setVerifiedVideoNewTag(isShown: Boolean) {
        preferenceHandler.setIsShowVerifiedCreditsPhotoNewTag(isShown)
    }

    open fun setupPropertyIdFromDeeplink(data: Uri): String? = null

    /**
     * True only when the purpose equals the for_sale slug exactly and a completion status is
     * present. Example: a sale listing with an empty completion status gives false.
     */
    open fun shouldAddCompletionStatusInfo(): Boolean {
        return propertyInfo?.purpose.equals(PurposeEnum.for_sale.slug)
                && propertyInfo?.completionStatus.isNullOrEmpty().not()
    }

    open fun shouldShowProjectInformation() = false

    open fun shouldUseRevision1EmailActivity() = false

    open fun showConstientBottomSnackBar() = false

    /**
     * Follows isMyProperty, so the menu shows only for the user's own listing.
     */
    open fun showDotsMenu() = isMyProperty

    open fun showEditButtonOnToolbar() = false

    open fun showFavouriteButtonForThisProperty() = true

    open fun showGroupedIcons() = false

    open fun showHotPropertyConfirmationMsg(
        myPropertyActionSectionFragment: LifecycleOwner,
        context: Context,
        onSuccessCallBacksListener: OnSuccessCallBacksListener
    ) {
    }

    open fun showRefreshPropertyConfirmationDialog(
        viewLifecycleOwner: LifecycleOwner?,
        context: Context,
        refreshCredits: Int,
        onSuccessCallBacksListener: OnSuccessCallBacksListener
    ) {
    }

    /**
     * Delegates to the listing's own rule, so subclasses can change it without touching
     * PropertyInfo.
     */
    open fun showStudioLogic(propertyInfo: PropertyInfo): Boolean {
        return propertyInfo.showStudioLogic()
    }

    open fun showSuperPropertyConfirmationDialog(
        viewLifecycleOwner: LifecycleOwner?,
        context: Context,
        onSuccessCallBacksListener: OnSuccessCallBacksListener
    ) {
    }

    /**
     * Writes the position into the state shared by _state_items and itemState.
     */
    open fun updateItemState(position: Int) {
        _state_items.value = position
    }

    open fun updateMissingValuesInObject(propertyInfo: PropertyInfo?) {
    }

    open fun updateMissingValuesInObjectRevision2(adInfo: AdInfo?) {
    }

    open fun updateViewedPropertyStatus(
        externalID: String,
        contacted: PropertyViewedStatusEnum
    ) {
    }

    open fun upgradeProperty(
        upgradeCredit: String,
        map: HashMap<String, Any>? = null
    ): LiveData<Resource<AdInfo>> = MutableLiveData()

    companion object {
        /** Request code under which the post-story screen reports back. */
        const val POST_STORY_AD_REQUEST_CODE = 1207
    }
}
