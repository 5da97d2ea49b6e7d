/*
 * Drives the property detail screen in two modes, a public listing view and an owner view of one's
 * own listing, chosen by setIsMyProperty before details load. It gives DetailActivityViewModelBase
 * this app's fragments, activity classes, formatters, analytics hooks and deeplink rules. Detail
 * loading goes either through the listing repository or through a my-property endpoint whose
 * AdInfo is parsed into a PropertyInfo. Most getters, toolbar checks and event loggers read the
 * shared state: propertyInfo, adInfo and the visibility flags. Within this class, adInfo is
 * assigned only on the owner path. Favourites, metrics, highlight eligibility and owner detail
 * loading run in viewModelScope and deliver through LiveData.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import android.content.Context
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixrotor.main.modules.propertymanagement.ui.activity.AdActivity
import com.ixrotor.main.views.activities.FavoritesActivity
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.repository.AgencyRepository
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.common.dao.PropertyTypesDao
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FirebaseScreensValue
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.Agent
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.QuotaCreditsInfo
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api6.PropertyStats
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.Event
import com.talrinia.pm.repository.QuotaAndCreditsLegionRepository
import com.talrinia.common.util.PropertyTypeUtils
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp
import com.talrinia.pm.model.SubscriptionPackage
import com.talrinia.pm.parsers.PropertyInfoParserBase
import com.talrinia.pm.repository.MyPropertiesRepository
import com.talrinia.common.base.BaseActivity
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfoBuilder
import com.talrinia.recommenderovation.ovations.repository.OvationRepository
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.browselisting.repository.ElasticListingRepository
import com.ixrotor.main.enums.ListingSource
import com.ixrotor.main.enums.PackageType2
import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.modules.propertymanagement.repository.PropertyFeaturesRepository
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.repositries.LocationsRepository2
import com.ixrotor.main.repositries.UserPackagesRepository
import com.ixrotor.main.utils.PropertyStringFormatter
import com.ixrotor.main.views.fragments.PropertyHighlightFragment
import com.ixrotor.main.detail.ui.AmenitiesFragment
import com.ixrotor.main.detail.ui.PropertyDetailRecommendedFragment
import com.ixrotor.main.isComboProperty
import com.talrinia.common.util.helpers.PropertyStatusHelperRevision2 as PropertyStatusHelper
import analyticsevents.ContentTypeEnum
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.lamudi.gamoraid.R
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The shared repositories go straight to the base constructor. The app-specific repositories stay
 * here as properties for the owner, highlight, stats and analytics calls.
 */
open class PropertyDetailViewModel(
    application: Application,
    override val locationsRepository: LocationsRepository2,
    favouritesRepository: FavouritesRepository,
    agencyRepository: AgencyRepository,
    ovationRepository: OvationRepository,
    recommenderRepository: RecommenderRepository,
    propertyTypeUtils: PropertyTypeUtils,
    override val listingRepository: ElasticListingRepository,
    val firebaseEventsRepository: AnalyticsEventLogger,
    val myPropertiesRepository: MyPropertiesRepository,
    val quotaRepository: UserPackagesRepository,
    val myPropertiesRepositoryApp: MyPropertiesRepositoryApp,
    val featuresRepository: PropertyFeaturesRepository,
    val propertyTypesDao: PropertyTypesDao,
    val appUserManager: UserSessionManager,
    leadsUseCase: GetLeadsUseCase
) : DetailActivityViewModelBase(application, locationsRepository, favouritesRepository, agencyRepository, ovationRepository, recommenderRepository, propertyTypeUtils, listingRepository, leadsUseCase) {

    override var baseStringResourceFormatter: BaseStringResourceFormatter = PropertyStringFormatter()
    /**
     * PropertyStatusHelper here is the import alias for PropertyStatusHelperRevision2, so the base
     * class receives that revision.
     */
    override var propertyStatusBaseHelper: PropertyStatusBaseHelper = PropertyStatusHelper()
    /**
     * This flag and the private flags below all start false and are only set, all at once, by
     * setIsMyProperty. Until that call runs, the form, favourite button, leads buttons,
     * recommendations and report button all stay hidden.
     */
    override var isShowAskAboutPropertyForm = false
    private var isShowFavouriteButton = false
    private var isShowLeadsButtons = false
    private var isShowRecommendedProperties = false
    override var isShowReportPropertyButton = false
    /**
     * Picks the owner endpoint in processPropertyDetailsServerRequest, and is true only in owner
     * mode.
     */
    private var loadDataFromMyPropertyApi = false
    /**
     * Filled by isUserEligibleToHighlight through loadHighlightPackages. It stays null until that
     * coroutine finishes, and also when the repository result carries no data.
     */
    var highlightPackages : List<SubscriptionPackage>? = null
    /** The owner's quota and credits (set by the view model factory); the story screen shows its story credits. */
    lateinit var quotaCreditsLegionRepo: QuotaAndCreditsLegionRepository
    /**
     * A cache written only through setUserQuota and read through getQuotaInfo. getUserQuotaCredits
     * does not update it.
     */
    private var quotaInfo: QuotaCreditsInfo? = null

    override fun getQuotaInfo(): QuotaCreditsInfo? = quotaInfo

    override fun setUserQuota(quotaCreditsInfo: QuotaCreditsInfo?) {
        quotaInfo = quotaCreditsInfo
    }

    /**
     * quotaCreditsLegionRepo is lateinit, so calling this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun getUserQuotaCredits(): LiveData<Event<Resource<QuotaCreditsInfo>>> =
        quotaCreditsLegionRepo.getUserQuotaAndCreditsLiveData(getUserId())

    fun getAdActivityClass(): Class<AdActivity> {
        return AdActivity::class.java
    }

    override fun getPostStoryAdActivityAppClassName(): Class<out BaseActivity<*, *>> =
        com.talrinia.pm.adstories.ui.activity.PostStoryAdActivity::class.java

    /**
     * Returns 0 when any link in the adInfo chain is null, which includes the public path, where
     * this class never assigns adInfo.
     */
    fun getAppliedHighlightPackageDuration(): Int {
        return adInfo?.adProduct?.adProductAlias?.highlightDuration ?: 0
    }

    override fun getDecimalPlacesInArea(): Int {
        return 2
    }

    override fun getFavoritesActivity(): Class<*> {
        return FavoritesActivity::class.java
    }

    override fun getMyPropertyActionSectionFragment(): Fragment = PropertyHighlightFragment()

    override fun getPriceFullText(
        context: Context,
        propertyInfo: PropertyInfo,
        currencyInfo: CurrencyInfo?
    ): String = getPriceValueText(context, currencyInfo)

    /**
     * Shows the currency's bank code, or an empty string without currency info; the propertyInfo
     * argument is not used.
     */
    override fun getPriceSpanText(propertyInfo: PropertyInfo, currencyInfo: CurrencyInfo?): String {
        return currencyInfo?.bankCode ?: ""
    }

    /**
     * Requires propertyInfo to be loaded, since the !! throws otherwise. The trim predicate strips
     * leading and trailing characters up to and including the space code, so control characters go
     * as well. getPriceFullText delegates here, so the full and value texts always match.
     */
    override fun getPriceValueText(
        context: Context,
        currencyInfo: CurrencyInfo?
    ): String = currencyRepository.convertPriceDigitToName(propertyInfo!!.price, currencyInfo, context).trim { it <= ' ' }.toString()

    override fun getPropertyFeatureFragment(): Fragment = AmenitiesFragment()

    /**
     * Returns null in owner mode. Otherwise it builds a horizontal list fragment tagged with the
     * property detail screen value.
     */
    override fun getRecommandedPropertiesFragment(): Fragment? {
        return if (isShowRecommendedProperties) PropertyDetailRecommendedFragment(
            getRecommandedPropertiesViewType(),
            FirebaseScreensValue.property_detail_page
        ) else null
    }

    override fun getRecommandedPropertiesViewType(): ListingAdapterViewTypeEnum {
        return ListingAdapterViewTypeEnum.VIEW_TYPE_HORIZONTAL
    }

    /**
     * Reads the property type list through the DAO's sync call and passes it, with this view
     * model, to the features repository.
     */
    override fun getFeaturesGroupAPI(): LiveData<Event<Resource<List<FeaturesWithGroup>>>> {
        return featuresRepository.getFeaturesWithGroupByTypeIdToblerOne(
            this,
            propertyTypesDao.getPropertyTypesSync()
        )
    }

    override fun getLeadButtonView(context: Context): LeadsButtonViewMain? {
        // Returns null in owner mode, where leads buttons are off.
        // The listing's lead buttons (the lead inbox's LeadsButtonView acts on a lead, not a listing);
        // setLeadsButtonBinding gives them the listing, its listener and the string formatter.
        return if (isShowLeadsButtons) LeadsButtonViewMain(context, getLeadsButtonResourceLayout()) else null
    }

    /**
     * Passes the application context rather than a screen context, so the lookup holds no
     * activity.
     */
    override fun getLocationsByIdsAsync(locationIds: List<String>): LiveData<List<LocationInfo>> = locationsRepository.getLocationsByIdsAsync(this, getApplication<Application>().applicationContext, locationIds)

    /**
     * Returns the remaining highlight time in the largest whole unit only. For example, 25 hours
     * left gives the days string with 1, 2 hours left gives the hours string with 2, and 50
     * minutes left gives the minutes string with 50. It returns null when no expiry is set, when
     * the expiry has passed or is under a minute away, or when parsing fails.
     */
    override fun getRemainingHighlightDuration(): String? {

        // This guard is what keeps the !! chain on the parse call from throwing.
        adInfo?.adProduct?.adProductAlias?.highlightExpiry?: return null

        // A 24-hour pattern. With no locale or time zone given, SimpleDateFormat parses using the
        // device defaults.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var resultDate: Date?
        var diff = 0L

        try {

            resultDate = format.parse(adInfo!!.adProduct.adProductAlias.highlightExpiry)
            if (resultDate != null) {
                //Get milliseconds of date passed in
                diff = resultDate.time
                //Subtract the current time
                diff -= System.currentTimeMillis()
                //Convert to days
                val days : Long = TimeUnit.MILLISECONDS.toDays(diff)
                // TimeUnit conversions truncate toward zero, so 47 hours counts as 1 day. An
                // expired highlight has a negative diff, which fails all three checks.
                if (days > 0){

                    return String.format(getApplication<Application>().getString(R.string.highlight_remaining_days), days)
                }
                val hours : Long = TimeUnit.MILLISECONDS.toHours(diff)
                if (hours > 0){
                    return String.format(getApplication<Application>().getString(R.string.highlight_remaining_hours), hours)
                }
                val minutes : Long = TimeUnit.MILLISECONDS.toMinutes(diff)
                if (minutes > 0){
                    return String.format(getApplication<Application>().getString(R.string.highlight_remaining_minutes), minutes)
                }
                // Reached when less than a minute remains or the expiry is already in the past.
                return null
            }

        }catch (ex: Exception){
            // A parse failure is only printed, and the method then falls through to return null.
            ex.printStackTrace()
        }

        return null
    }

    fun getStringResourceFormatter(): BaseStringResourceFormatter = baseStringResourceFormatter

    /**
     * Suspends while it loads the property types and then the feature groups for adInfo's type id.
     * The feature data, which may be null if the lookup fails, goes to the parser together with
     * the current language value and the matching type from propertyTypesMap. adInfo must be
     * non-null: the !! in the parse call throws only after both lookups have run.
     */
    suspend fun parseAdInfoToPropertyInfo(adInfo: AdInfo?): PropertyInfo? {
        val p = PropertyInfoParserBase()
        val typesToBlerOne =  propertyTypesDao.propertyTypesOnSuspend()
        val featuresToBlerOneResult = featuresRepository.getFeaturesWithGroupByTypeIdToblerOneSuspend(typesToBlerOne, adInfo?.typeId.toString())
        val f = featuresToBlerOneResult.data
        val info = p.parseAdObjectToStratApi(getApplication<Application>(), preferenceHandler, areaRepository, adInfo!!, Configuration.getLanguageEnum(preferenceHandler).value, propertyTypeUtils.propertyTypesMap[adInfo.typeId.toString()], false, null, f)
        // The share link is built from the parsed info itself. Marking isDetailAvailable makes
        // isPropertyDetailLoaded report true for owner-loaded listings.
        info?.propertyShareUrl = getStringResourceFormatter().getFormattedSharePropertyLink(getApplication<Application>(), info)
        info?.isDetailAvailable = true
        return info
    }


    fun highlightProperty(myProductId: Int, listingID: String): LiveData<Resource<Boolean>> {
        // Passes the application context and returns the repository's LiveData unchanged.
        return myPropertiesRepositoryApp.highlightProperty(getApplication<Application>(), listingID, myProductId)
    }

    override fun ingestMetrics(myInfo: PropertyInfo?, merticEntity: MetricEntityEnum, metricSourceEnum: MetricSourceEnum, currentTime: Long, adExternalId: String?) {
        // Adds the logged-in user's mobile number, or null when there is no user, profile or phone
        // number, and then calls the six-argument base overload.
        ingestMetrics(myInfo, merticEntity, metricSourceEnum, currentTime, adExternalId, appUserManager.getLoginUser()?.profile?.phoneNumber?.mobile)
    }

    override fun ingestMetrics(myInfo: PropertyInfo?, metricSourceEnum: MetricSourceEnum, currentTime: Long, isMyProperty: Boolean){
        myInfo?.let {
            // Metrics are sent only while leads buttons are shown, which means public mode; owner
            // views of a listing are never ingested here.
            if(isShowLeadsButtons){
                val clientDeviceId = userManager.getUniqueUserId(preferenceHandler)
                val clientSessionId = Configuration.getClientSessionId(getApplication<Application>())
                // The entity is always AD, and the source comes from the caller.
                val metricInfo: OvationMetricInfo = OvationMetricInfoBuilder().setClientDeviceId(clientDeviceId)
                        .setClientSessionId(clientSessionId)
                        .setClientUserExternalId(userManager.userId)
                        .setAdExternalId(myInfo.externalID)
                        .setTimeStamp(currentTime)
                        .setMetricEntity(MetricEntityEnum.AD.value)
                        .setMetricSource(metricSourceEnum.value)
                        .setAdDetails(myInfo)
                        .setExtraUserDetails(userManager)
                        .build()
                // serializeNulls keeps null fields as explicit JSON nulls. Round-tripping through
                // toJson and fromJson gives the repository a JsonElement tree instead of the model
                // object.
                val gson: Gson = GsonBuilder().serializeNulls().create()
                val jsonBody: JsonElement = gson.fromJson(gson.toJson(metricInfo, OvationMetricInfo::class.java), JsonElement::class.java)
                ovationRepository.ingestMetrics(this,null, jsonBody)
            }
        }
    }

    /**
     * Returns at once with an empty LiveData and sets its value only after the packages have
     * loaded. The value itself depends only on where the listing was posted, not on the packages.
     */
    open fun isUserEligibleToHighlight(): LiveData<Boolean> {

        val response = MutableLiveData<Boolean>()

            viewModelScope.launch {
                highlightPackages = loadHighlightPackages()
                // Checks for the same source value that isComboProperty tests first; a null
                // propertyInfo or postedIn yields false.
                val res = propertyInfo?.postedIn?.contains(ListingSource.OLX.value) == true
                response.value = res
            }

        return response
    }

    suspend fun loadHighlightPackages(): List<SubscriptionPackage>? {
        val res = quotaRepository.getComboPackagesExcludingTypeSync(
            false,
            true
        )
        // Returns the result's data, which can be null.
        return res.data
    }

    override fun ingestWhatsappConfirmation(call_id: String?) {
        // The base handling runs first. This override then also sends the confirmation to the
        // ovation repository, tied to call_id as the linked trace id.
        super.ingestWhatsappConfirmation(call_id)
        val clientDeviceId = userManager.getUniqueUserId(preferenceHandler)
        val clientSessionId = Configuration.getClientSessionId(getApplication<Application>())
        // Unlike ingestMetrics, no metric source is set, and the timestamp is taken at the moment
        // of the call.
        val metricInfo: OvationMetricInfo = OvationMetricInfoBuilder().setClientDeviceId(clientDeviceId)
                .setClientSessionId(clientSessionId)
                .setClientUserExternalId(userManager.userId)
                .setAdExternalId(propertyInfo?.externalID)
                .setTimeStamp(System.currentTimeMillis())
                .setMetricEntity(MetricEntityEnum.AD.value)
                .setAdDetails(propertyInfo)
                .setLinkedTraceId(call_id)
                .setExtraUserDetails(userManager)
                .build()

        // Plain Gson leaves null fields out of the body, whereas ingestMetrics keeps them as
        // explicit nulls.
        val gson: Gson = Gson()
        val jsonBody: JsonElement = gson.fromJson(gson.toJson(metricInfo, OvationMetricInfo::class.java), JsonElement::class.java)
        ovationRepository.ingestWhatsappConfirmation(this, jsonBody)
    }

    override fun isComboProperty(): Boolean {
        // True if postedIn contains either source value. It is false when propertyInfo or postedIn
        // is null.
        return propertyInfo?.postedIn?.contains(ListingSource.OLX.value) == true || propertyInfo?.postedIn?.contains(ListingSource.MYP.value) == true
    }

    override fun isFromMyPropertyDeeplink(uri: Uri?): Boolean {
        // A my-listings path segment matches whether or not the user is logged in, while a
        // "properties" segment matches only for a logged-in user. For example, a "properties" link
        // opened while logged out returns false.
        return uri?.pathSegments?.contains(getApplication<Application>().getString(R.string.segment_my_listings)) == true || (uri?.pathSegments?.contains("properties") == true && appUserManager.isUserLoggedIn)
    }

    /**
     * Becomes true once details are parsed with isDetailAvailable set, as
     * parseAdInfoToPropertyInfo does.
     */
    fun isPropertyDetailLoaded(): Boolean = propertyInfo != null && propertyInfo!!.isDetailAvailable

    override fun isPropertyHighlighted(): Boolean {
        // Returns false if any link in the chain is null. The comparison with "highlighted"
        // ignores case.
        val lang1 = adInfo?.adProduct?.adProductAlias?.lang1?: return false
        return lang1.equals("highlighted", true)
    }

    override fun loadPropertyStats(): MutableLiveData<PropertyStats> {
        // Returns a LiveData that stays empty until property details have loaded.
        val property = propertyInfo ?: return MutableLiveData()
        // Stats are looked up by the listing's external id.
        return myPropertiesRepository.getPropertyStatsToblerOne(this, property.externalID)
    }

    override fun logDeleteConfirmEvent(selectedTab: String, responseType: String, propertyId: String?, interactedFrom: String?) {
        // The package type is COMBO when adInfo.postedIn contains the first combo source value,
        // and LEGACY otherwise, including when adInfo or postedIn is null.
        val packageType = if(adInfo != null && adInfo!!.postedIn != null) (if(adInfo!!.postedIn!!.contains(ListingSource.OLX.value)) PackageType2.COMBO.value else PackageType2.LEGACY.value) ?: PackageType2.LEGACY.value else PackageType2.LEGACY.value
        firebaseEventsRepository.logDeleteAdEvent(adInfo, selectedTab, packageType, responseType, propertyId, interactedFrom, InteractedFromEnums.PROPERTY_DETAILS.interactedFrom)
    }

    override fun logDeleteOptionTapEvent() {
        firebaseEventsRepository.logPropertyActionsEvent(ContentTypeEnum.CONTENT_TYPE_DELETE_AD.value, InteractedFromEnums.PROPERTY_DETAILS.interactedFrom, adInfo, null)
    }

    override fun logDeletePropertyEvent(myPropertyInfo: PropertyInfo?, interactedFrom: String) {
        firebaseEventsRepository.logPropertyActionsEvent(FirebaseEventsEnums.DELETE_AD.value, interactedFrom, myPropertyInfo)
    }

    override fun logDotsMenuTapEvent(propertyId: String?) {
        // Sends both the loaded adInfo's property id and the id the caller passed in.
        firebaseEventsRepository.logPropertyActionMenuTappedEvent(adInfo?.propertyId, propertyId, InteractedFromEnums.PROPERTY_DETAILS.interactedFrom)
    }

    override fun logEditPropertyEvent(myPropertyInfo: PropertyInfo?, interactedFrom: String) {
        firebaseEventsRepository.logPropertyActionsEvent(FirebaseEventsEnums.EDIT_AD.value, interactedFrom, myPropertyInfo)
    }

    override fun logHidePropertyEvent(myPropertyInfo: PropertyInfo?, interactedFrom: String) {
        firebaseEventsRepository.logPropertyActionsEvent(FirebaseEventsEnums.HIDE_AD.value, interactedFrom, myPropertyInfo)
    }

    override fun logFavoriteViewEvent() {
        firebaseEventsRepository.logFavoritesViewEvent(null)
    }

    fun logHighlightConfirmEvent(adInfo: AdInfo?, highlightDuration: Int, packageType: String?,
                                 propertyId: String?, eventType: String?) {
        // Unlike the other loggers, this one takes adInfo as a parameter instead of reading the
        // field.
        firebaseEventsRepository.logHighlightConfirmEvent(ContentTypeEnum.HIGHLIGHT_PACKAGE_DETAILS.value, AnalyticsParamKey.PROPERTY_DETAILS.value,
            adInfo, highlightDuration, packageType, propertyId, eventType)
    }

    override fun logGalleryOpenEvent(itemId: String?) {
        firebaseEventsRepository.logGalleryOpenEvent(itemId)
    }

    override fun logHotPropertyEvent(myPropertyInfo: PropertyInfo?, interactedFrom: String) {
        firebaseEventsRepository.logUpgradeAdEvent(FirebaseEventsEnums.APPLY_HOT.value, interactedFrom, myPropertyInfo)
    }

    override fun logHotSuccessEvent(myPropertyInfo: PropertyInfo?) {
        firebaseEventsRepository.logHotSuccessEvent(myPropertyInfo)
    }

    override fun logRefreshPropertyEvent(myPropertyInfo: PropertyInfo?, interactedFrom: String) {
        firebaseEventsRepository.logUpgradeAdEvent(FirebaseEventsEnums.APPLY_REFRESH.value, interactedFrom, myPropertyInfo)
    }

    override fun logRefreshSuccessEvent(myPropertyInfo: PropertyInfo?) {
        firebaseEventsRepository.logRefreshSuccessEvent(myPropertyInfo)
    }

    override fun logSharePropertyEvent(myPropertyInfo: PropertyInfo?, interactedFrom: String) {
        firebaseEventsRepository.logPropertyActionsEvent(FirebaseEventsEnums.SHARE_AD.value, interactedFrom, myPropertyInfo)
    }

    override fun logSuperHotPropertyEvent(myPropertyInfo: PropertyInfo?, interactedFrom: String) {
        firebaseEventsRepository.logUpgradeAdEvent(FirebaseEventsEnums.APPLY_SUPERHOT.value, interactedFrom, myPropertyInfo)
    }

    override fun logSuperHotSuccessEvent(myPropertyInfo: PropertyInfo?) {
        firebaseEventsRepository.logSuperHotSuccessEvent(myPropertyInfo)
    }

    override fun logToggleFavouriteEvent(propertyInfo: PropertyInfo) {
        firebaseEventsRepository.logToggleFavouriteEvent(propertyInfo, -1, AnalyticsParamKey.SAVE_AD.value, AnalyticsParamKey.PROPERTY_DETAILS.value)
    }

    override fun onCleared() {
        // Runs the base cleanup first, then drops the references to propertyInfo, trends and
        // indexLiveData.
        super.onCleared()
        propertyInfo = null
        trends = null
        indexLiveData = null
    }

    override fun processAgentDetailsServerRequest(propertyId: String?): MutableLiveData<ApiResult<Agent>> {
        // Returns a fresh LiveData on which no value is set here, so this class loads no agent
        // details through this path.
        return MutableLiveData<ApiResult<Agent>>()
    }

    /**
     * In owner mode a coroutine fetches the listing from the owner endpoint and parses it.
     * Otherwise the listing repository fills the response. On the owner path, a non-success status
     * or a null parse result leaves the LiveData without any value.
     */
    override fun processPropertyDetailsServerRequest(propertyId: String, languageEnum: LanguageEnum): MutableLiveData<PropertyInfo> {
        val response = MutableLiveData<PropertyInfo>()
        if (loadDataFromMyPropertyApi) {
            viewModelScope.launch {
                // For a propertyId of "42", the request URL is BASE_URL_API7 followed by
                // "api/listings/42".
                val url = Configuration.BASE_URL_API7 + "api/listings/${propertyId}"
                val res = listingRepository.getMyPropertyDetail(getApplication<Application>(), preferenceHandler, url)
                if (res.status == Status.SUCCESS) {
                    // adInfo must be set before parsing, because the highlight, delete, stats and
                    // toolbar methods all read it.
                    adInfo = res.data as AdInfo?
                    val myProp = parseAdInfoToPropertyInfo(adInfo)
                    if (myProp != null) {
                        response.value = myProp
                    }
                }
            }
        } else {
            listingRepository.getPropertyDetails(this, response, propertyId, languageEnum)
        }
        return response
    }

    override fun processTrendsServerRequest(propertyId: String, propertyType: String, purpose: String): MutableLiveData<Resource<HashMap<String, ArrayList<Trend>>>> {
        // Passes the trends field, which onCleared sets to null, along with the ids.
        return listingRepository.getTrends(this, trends, propertyId, purpose, propertyType)
    }

    override fun publishScreenViewEvent(screenName: String?, widgetType: String?) {
        firebaseEventsRepository.logDetailScreenViewEvent(screenName, widgetType)
    }

    override fun reportPropertyButtonTapEvent(adInfo: AdInfo?) {
        // Falls back to the view model's own adInfo when the caller passes null.
        firebaseEventsRepository.logReportPropertyTapEvent(appUserManager.getUserRoleFirebaseEventName(), adInfo ?: this.adInfo)
    }

    override fun reportPropertySubmitEvent(
        propertyId: String?,
        reportMsg: String?,
        obsoleteMsgTag: String?,
        adInfo: AdInfo?
    ) {
        firebaseEventsRepository.logReportPropertySubmitEvent(appUserManager.getUserRoleFirebaseEventName(), 
            propertyId, reportMsg, adInfo, obsoleteMsgTag)
    }

    /**
     * The parameter shadows the field, which is why the field is assigned through this. Passing
     * true hides every public-facing element, enables the toolbar actions and selects the owner
     * endpoint; passing false does the reverse. In both cases isMyProperty is set to false.
     */
    override fun setIsMyProperty(loadDataFromMyPropertyApi: Boolean) {
        isShowLeadsButtons = !loadDataFromMyPropertyApi
        isShowAskAboutPropertyForm = !loadDataFromMyPropertyApi
        isShowFavouriteButton = !loadDataFromMyPropertyApi
        isShowRecommendedProperties = !loadDataFromMyPropertyApi
        showMyPropertyToolbarActions = loadDataFromMyPropertyApi
        isShowReportPropertyButton = !loadDataFromMyPropertyApi
        this.loadDataFromMyPropertyApi = loadDataFromMyPropertyApi
        isMyProperty = false
    }

    override fun setupPropertyIdFromDeeplink(uri: Uri): String? {
        // Every ".html" occurrence is removed, so a last segment of "abc-123.html" gives
        // "abc-123". The result is null when the path has no segments.
        return uri.lastPathSegment?.replace(".html", "")
    }

    override fun canHandleDeeplink(data: Uri): Boolean {
        // Narrower than isFromMyPropertyDeeplink: only the my-listings segment matches, and login
        // state is not checked.
        return data.pathSegments.contains(getApplication<Application>().getString(R.string.segment_my_listings))
    }

    override fun showDotsMenu(): Boolean {
        // Uses an exact string comparison. When adInfo is null the status check passes, so the
        // dots menu follows showMyPropertyToolbarActions alone.
        return showMyPropertyToolbarActions && adInfo?.status != PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE
    }

    override fun showEditButtonOnToolbar(): Boolean {
        // Hides Edit for a combo draft, for an inactive listing, and for a rejected one. The
        // rejected status is compared against the constant lowercased with the default locale, so
        // a status stored in any other case still shows the button.
        return !(adInfo?.isComboProperty() == true && adInfo?.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT)) &&
                showMyPropertyToolbarActions && adInfo?.status != PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE &&
                adInfo?.status != PropertyStatusBaseHelper.PROPERTY_STATUS_REJECTED.lowercase(Locale.getDefault())
    }

    override fun showFavouriteButtonForThisProperty(): Boolean {
        // Mirrors the favourite flag, which is false in owner mode.
        return isShowFavouriteButton
    }

    override fun showStudioLogic(propertyInfo: PropertyInfo): Boolean {
        // Applies the studio logic to every property.
        return true
    }

    /**
     * isFavorite is the state asked for (true: add to favourites), as the detail screens pass it.
     */
    override fun toggleFavorite(externalID: String, isFavorite: Boolean): MutableLiveData<ApiResult<Boolean>> {
        val response = MutableLiveData<ApiResult<Boolean>>()
        viewModelScope.launch {
            // Logged-out users keep favourites locally only
            val res: ApiResult<Boolean> = if (userManager.userId == null) {
                favouritesRepository.toggleFavoritesLocal(externalID, isFavorite)
            } else {
                favouritesRepository.toggleFavorites(externalID, isFavorite, userManager.userId)
            }

            // postValue delivers the repository's result once the coroutine completes.
            response.postValue(res)
        }

        return response
    }

    override fun trackPropertyInteractionForRecommendation() {
        // Does nothing until propertyInfo is loaded. The request body is built from the current
        // preferences and user manager.
        if (propertyInfo != null) {
            val bodyObject = propertyInfo!!.getPropertyInteractionRequestBody(preferenceHandler, userManager, false)
            recommenderRepository.trackPropertyInteractionForRecommendation(this, bodyObject)
        }
    }

    override fun deleteProduct(
        deleteReason: Int,
        notes: String?
    ): LiveData<Resource<String>> {
        // Deletes by adInfo's propertyId, which is null when adInfo has not been loaded. The
        // action name "delete_property" is fixed.
        return myPropertiesRepositoryApp.deleteProduct(this, adInfo?.propertyId, "delete_property", deleteReason, notes)
    }
}
