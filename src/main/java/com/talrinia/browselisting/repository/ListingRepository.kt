/*
 * Hands results back in three ways. Suspend methods switch to Dispatchers.IO and return an
 * ApiResult or Resource. Callback methods enqueue a Retrofit call whose callback fills a LiveData
 * that the method returns or was given. The Algolia lookups go through searchIds or
 * runAlgoliaSearch, which turn an index reply into PropertyInfo objects with parseAlgoliaResult.
 * Shared state is small: the inline filter's location level and slug, one stories job per view
 * model, and ioScope for work not bound to any view model.
 */
package com.talrinia.browselisting.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talrinia.browselisting.dao.ActivityLogDao
import com.talrinia.browselisting.dao.ActivityLogSearchQueryDao
import com.talrinia.browselisting.dao.PropertySearchQueryDao
import com.talrinia.browselisting.dao.RecentlyViewedPropertiesDao
import com.talrinia.browselisting.dao.UniqueLeadsEventsDao
import com.talrinia.browselisting.detail.events.PropertyDetailsApiEvent
import com.talrinia.browselisting.listing.PropertyInfoResponse
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty
import com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.network.StratService
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.browselisting.smartshare.model.SmartShare
import com.talrinia.browselisting.smartshare.model.SmartShareRecommendation
import com.talrinia.browselisting.repository.getRecommendedPropertiesAgainstIds as getRecommendedPropertiesAgainstIdsFromAlgolia
import com.talrinia.browselisting.repository.searchResultRequest as searchResultRequestOnAlgolia
import com.talrinia.common.UserManager
import com.talrinia.common.base.BaseViewModel
import com.talrinia.browselisting.detail.model.ApplyForLoanModel
import com.talrinia.common.dao.PropertyTypesDao
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.manager.AlgoliaManagerBase
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.BlogItemModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.legion.PriceTrends
import com.talrinia.common.model.SingleShotEvent
import com.talrinia.common.model.UniqueLeadsEventModel
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.api7.Alerts
import com.talrinia.common.model.api7.CategoriesModel
import com.talrinia.common.model.api7.InlineLocationObjectModel
import com.talrinia.common.model.api7.InlineLocationsResponseModel
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.model.graphdata.SearchIndexData
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.PropertyTypeUtils
import com.talrinia.locations.LocationsRepository
import com.talrinia.networking.api6.Api6Service
import com.talrinia.networking.api7.Api7Service
import com.talrinia.pm.network.service.LegionApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The main data gateway of browsing: search results, stories, deal of the week, recommended and
 * recently viewed listings through the Algolia manager; property details, trends, indexes, email,
 * alerts, reports and smart share through the strat service; and the local stores of viewed,
 * contacted and unique-lead properties. ElasticListingRepository replaces the Algolia lookups by
 * elastic search ones.
 */
open class ListingRepository(
    val propertyTypesDao: PropertyTypesDao,
    open val algoliaManager: AlgoliaManagerBase,
    val networkUtils: NetworkUtils,
    val api6Service: Api6Service,
    val legionApiService: LegionApiService,
    val api7Service: Api7Service,
    val stratService: StratService,
    val preferenceHandler: PreferenceHandler,
    val favouritesRepository: FavouritesRepository,
    val userManager: UserManager,
    val currencyUtils: CurrencyRepository,
    val areaUtils: AreaRepository,
    val locationsRepository: LocationsRepository,
    val recentlyViewedPropertiesDao: RecentlyViewedPropertiesDao,
    val propertyTypeUtils: PropertyTypeUtils,
    val uniqueLeadsEventsDao: UniqueLeadsEventsDao,
    val activityLogDao: ActivityLogDao,
    val activityLogSearchQueryDao: ActivityLogSearchQueryDao,
    val propertySearchQueryDao: PropertySearchQueryDao
) {

    /**
     * Subclasses can replace this parser, but parseAlgoliaResult builds its own PropertyInfoParser
     * instead of reading this property, so swapping it does not change the Algolia lookups.
     */
    open var propertyInfoParser: PropertyInfoParser = PropertyInfoParser()

    /**
     * Level and slug of the location that the last inline filter request was made for; the
     * inline locations callback reads them to choose between child and nearby locations.
     */
    var locationLevel: Int = 0
    /**
     * Set to the defaultParentLocationSlug passed to getInlineFilterLocations when the query does
     * not hold exactly one location.
     */
    var locationSlug: String = ""

    /**
     * The most recently viewed properties, newest first, at most MAX_RECENT_VIEWED of them.
     */
    val mostRecentViewedProperties: LiveData<List<RecentlyViewedProperty>>
        get() = recentlyViewedPropertiesDao.getMostRecentViewedProperties(MAX_RECENT_VIEWED)

    /**
     * Used by the work that has no view model to follow: counts, local store writes and smart
     * share lookups. Its SupervisorJob keeps one failed child from cancelling the others. Nothing
     * in this class cancels the scope, so its coroutines run on even after the screen that started
     * them is gone.
     */
    private val ioScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + Dispatchers.IO)

    // ---------------------------------------------------------------------------------------
    // Search results, stories, deal of the week, off-plan
    // ---------------------------------------------------------------------------------------

    open suspend fun searchResultRequest(
        propertySearchQueryModel: PropertySearchQueryModel,
        pageNo: Int,
        application: Context
    ): ApiResult<PropertyInfoResponse> = withContext<ApiResult<PropertyInfoResponse>>(Dispatchers.IO) {
        // searchResultRequestOnAlgolia is the top-level searchResultRequest imported under an
        // alias, so this line does not recurse into this method. withContext moves the request
        // onto IO.
        searchResultRequestOnAlgolia(application, propertySearchQueryModel, pageNo)
    }

    /**
     * Loads the next page of the query into [propertyInfoListLiveData], for the detail screen's
     * swipe through the search results.
     */
    open fun propertyDetailRequest(
        viewModel: BaseViewModel,
        propertySearchQueryModel: PropertySearchQueryModel?,
        propertyInfoListLiveData: MutableLiveData<List<PropertyInfo>>
    ) {
        // Without a query nothing is requested, and the live data keeps its last list.
        if (propertySearchQueryModel == null) return
        // Launched in the view model's scope, so the request is cancelled together with the view
        // model.
        viewModel.viewModelScope.launch {
            // The page is read from the query's own pageNumber, so calling again without changing
            // it asks for the same page again.
            val result = searchResultRequest(
                propertySearchQueryModel,
                propertySearchQueryModel.pageNumber,
                viewModel.getApplication()
            )
            // Only a success replaces the list. Any error is reported as no data, and the live
            // data keeps its previous value.
            if (result is ApiSuccess<*>) {
                propertyInfoListLiveData.value = (result.data as PropertyInfoResponse).propertyInfoList
            } else {
                viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null)
            }
        }
    }

    /**
     * Stories of the query's location. A cleared request asks the first page; otherwise the page
     * after the stories already loaded. The live data gets that page alone (the results append it
     * to the strip, or replace the strip with it when cleared), and the view model the total.
     * A new request cancels the view model's last one, so an older search's answer never lands.
     */
    open fun storiesRequest(
        viewModel: BaseViewModel,
        propertySearchQueryModel: PropertySearchQueryModel?,
        storiesLiveData: MutableLiveData<ArrayList<PropertyInfo>>,
        isToClearStoriesData: Boolean,
        isFromCityChange: Boolean
    ) {
        // When offline, the observer is told and neither the page number nor the previous stories
        // job is touched.
        if (!networkUtils.isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null)
            return
        }
        val context: Context = viewModel.getApplication()
        val resultsViewModel = viewModel as? SearchResultsViewModelBase
        // For example, a cleared request asks for page 0. Otherwise the view model's stories page
        // number is used, or 0 when the view model is not a SearchResultsViewModelBase.
        val pageNumber = if (isToClearStoriesData) 0 else resultsViewModel?.getStoriesPageNumber() ?: 0
        // The map holds at most one job per view model, and the previous job is cancelled before
        // the new one is stored in its place.
        storiesJobs[viewModel]?.cancel()
        storiesJobs[viewModel] = viewModel.viewModelScope.launch {
            // The search and the parsing run on IO, and their result is read back in the view
            // model's scope.
            val stories = withContext(Dispatchers.IO) {
                try {
                    val query = algoliaManager.getStoryQuery(
                        context, propertySearchQueryModel, pageNumber,
                        areaUtils.stratDefaultAreaUnit, currencyUtils.defaultCurrencyUnit, false
                    )
                    val response = algoliaManager.searchOnIndex(algoliaManager.makeStoriesAlgoliaIndex(), query, null)
                    // Pairs the index's total hit count with the parsed page; a reply without
                    // nbHits gives a total of 0.
                    response.optInt("nbHits") to parseAlgoliaResult(context, response)
                } catch (e: Exception) {
                    Logger.logException(e)
                    // Any exception becomes null, which is reported below as an API failure.
                    null
                }
            }
            // A failed request leaves both storiesLiveData and the stored total unchanged.
            if (stories == null) {
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null)
                return@launch
            }
            // The total is set before the live data, so the page's observers already see the new
            // total when setValue delivers the page.
            resultsViewModel?.setStoriesPropertyCount(stories.first)
            // Wrapped in a new ArrayList because the live data holds an ArrayList while the parser
            // returns a List.
            storiesLiveData.value = ArrayList(stories.second)
        }
    }

    /**
     * The keys are weak, so an entry goes away once its view model is no longer referenced. The
     * field is declared after storiesRequest but is initialised with the instance, before any call
     * can read it.
     */
    private val storiesJobs = java.util.WeakHashMap<BaseViewModel, Job>()

    /**
     * The deal of the week of the query, or null when there is none or the request fails.
     */
    open suspend fun getDealOfTheWeekProperty(
        context: Context,
        propertySearchQueryModel: PropertySearchQueryModel?
    ): PropertyInfo? {
        // Any non-success (offline, no hit, failure) gives null, and so does a success whose data
        // is not a PropertyInfo.
        val result = dealOfTheWeekRequest(context, propertySearchQueryModel)
        return (result as? ApiSuccess<*>)?.data as? PropertyInfo
    }

    open suspend fun dealOfTheWeekRequest(
        context: Context,
        propertySearchQueryModel: PropertySearchQueryModel?
    ): ApiResult<PropertyInfo> = withContext<ApiResult<PropertyInfo>>(Dispatchers.IO) {
        if (!networkUtils.isConnectedToInternet()) {
            return@withContext ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, "")
        }
        try {
            val query = algoliaManager.getDOTWQuery(
                context, propertySearchQueryModel,
                areaUtils.stratDefaultAreaUnit, currencyUtils.defaultCurrencyUnit, false
            )
            // The index is built with "en" whatever the user's language.
            val index = algoliaManager.makeAlgoliaIndex(propertySearchQueryModel, "en")
            val list = parseAlgoliaResult(context, algoliaManager.searchOnIndex(index, query, null))
            // Only the first hit counts as the deal of the week. An empty reply is
            // NO_DATA_RECEIVED rather than a request failure.
            if (list.isNotEmpty()) ApiSuccess(list[0])
            else ApiError(ErrorResponseEnum.NO_DATA_RECEIVED, "")
        } catch (e: Exception) {
            Logger.logException(e)
            ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
        }
    }

    open fun getOffPlanProperties(
        viewModel: BaseViewModel,
        propertySearchQueryModel: PropertySearchQueryModel?
    ): LiveData<List<PropertyInfo>> {
        val context: Context = viewModel.getApplication()
        // Always asks for page 0 of the off-plan index. It reports under request type 0, the same
        // type that getPropertiesForSellerProfile uses.
        return runAlgoliaSearch(viewModel, 0) {
            val query = algoliaManager.getQuery(
                context, propertySearchQueryModel, 0,
                areaUtils.stratDefaultAreaUnit, currencyUtils.defaultCurrencyUnit, true
            )
            algoliaManager.searchOnIndex(algoliaManager.makeAlgoliaIndexOffPlan(propertySearchQueryModel), query, null)
        }
    }

    /**
     * Number of listings per category for the purpose and location, from the internal links
     * service.
     */
    open suspend fun getTotalPropertiesCount(
        purpose: String,
        category: String?,
        location: String
    ): ApiResult<CategoriesModel> = withContext<ApiResult<CategoriesModel>>(Dispatchers.IO) {
        if (!networkUtils.isConnectedToInternet()) {
            return@withContext ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, "")
        }
        try {
            // A null category is sent as an empty string.
            val response = stratService.getPropertiesTotalCount(purpose, location, category ?: "")
            val categories = response.body()?.categories
            // A successful reply without a categories object is still treated as a failure.
            if (response.isSuccessful && categories != null) ApiSuccess(categories)
            else ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
        } catch (e: Exception) {
            Logger.logException(e)
            ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
        }
    }

    /**
     * Child (or, past the deepest shown level, nearby) locations of the query's location for the
     * inline filters.
     */
    open fun getInlineFilterLocations(
        viewModel: BaseViewModel,
        defaultParentLocationSlug: String,
        propertySearchQueryModel: PropertySearchQueryModel?
    ): MutableLiveData<List<InlineLocationObjectModel>> {
        // Created with MutableList elements, the type that InlineFilterLocationsCallback is given.
        // The cast at the return changes only the static type.
        val responseLiveData = MutableLiveData<MutableList<InlineLocationObjectModel>>()
        val locations = propertySearchQueryModel?.locationList
        // Only a query with exactly one location supplies the slug and level. No location, several
        // locations or a null list fall back to defaultParentLocationSlug and level 0.
        val location = if (locations != null && locations.size == 1) locations[0] else null
        // Written before enqueueing because the callback reads these fields instead of receiving
        // them. Each call overwrites the values of the call before it.
        locationSlug = location?.locationKey ?: defaultParentLocationSlug
        // A level that is missing or not a number, such as "x", gives 0.
        locationLevel = location?.level?.toIntOrNull() ?: 0
        val purpose = propertySearchQueryModel?.purpose?.slug ?: ""
        val category = propertySearchQueryModel?.propertyType?.htaccessLang1
        // For example, beds ["1","2"] are sent as "1,2", and an empty or null list sends null.
        val beds = propertySearchQueryModel?.beds?.takeIf { it.isNotEmpty() }?.joinToString(",")
        stratService.getInlineFilterLocations(
            purpose, locationSlug, category, beds, preferenceHandler.language
        ).enqueue(InlineFilterLocationsCallback(viewModel, this, responseLiveData))
        // MutableLiveData is invariant, so the element type is changed with an unchecked cast. At
        // run time it is the same object.
        @Suppress("UNCHECKED_CAST")
        return responseLiveData as MutableLiveData<List<InlineLocationObjectModel>>
    }

    fun removeSelectedLocationFromNearby(list: MutableList<InlineLocationObjectModel>, locationSlug: String) {
        // Removes in place every entry that RemoveSelectedLocationPredicate matches for the slug.
        list.removeAll(RemoveSelectedLocationPredicate(locationSlug))
    }

    // ---------------------------------------------------------------------------------------
    // Recommended, recently viewed, favourites, seller profile
    // ---------------------------------------------------------------------------------------

    open fun getRecentViewedPropertiesById(
        baseMainViewModel: BaseViewModel,
        timeStamps: List<Double>
    ): LiveData<List<PropertyInfo>> = runAlgoliaSearch(baseMainViewModel, 34) {
        // This lookup is tagged 34 and the one below 24, so the two lookups on the same
        // recommended index report under different request types.
        algoliaManager.searchOnIndex(
            algoliaManager.makeRecommendedPropAlgoliaIndex(),
            algoliaManager.makeQueryForRecentViewed(timeStamps), null
        )
    }

    open fun getRecommendedPropertiesById(
        baseMainViewModel: BaseViewModel,
        timeStamps: List<Double>
    ): LiveData<List<PropertyInfo>> = runAlgoliaSearch(baseMainViewModel, 24) {
        algoliaManager.searchOnIndex(
            algoliaManager.makeRecommendedPropAlgoliaIndex(),
            algoliaManager.getRecommenderQueryFilter(timeStamps), null
        )
    }

    /**
     * Same as getRecommendedPropertiesAgainstIds with its arguments in the other order.
     */
    open suspend fun getRecommendedPropertiesById(
        context: Context,
        ids: List<Double>
    ): ApiResult<List<PropertyInfo>> = getRecommendedPropertiesAgainstIds(ids, context)

    open suspend fun getRecommendedPropertiesByIdForSimilarAds(
        context: Context,
        ids: List<Double>
    ): ApiResult<List<PropertyInfo>> = searchIds(context) {
        // Runs the similar-ads query on the same recommended index. Through searchIds, an empty
        // hit list comes back as NO_DATA_RECEIVED.
        algoliaManager.searchOnIndex(
            algoliaManager.makeRecommendedPropAlgoliaIndex(),
            algoliaManager.makeQueryWithPropertyIdsForSimilarAds(ids), null
        )
    }

    open suspend fun getRecommendedListingByIds(
        ids: List<Double>,
        fromSimilarAds: Boolean
    ): ApiResult<List<PropertyInfo>> {
        // Takes the context from NetworkUtils; the !! throws when it holds none.
        val context = networkUtils.context!!
        return if (fromSimilarAds) getRecommendedPropertiesByIdForSimilarAds(context, ids)
        else getRecommendedPropertiesAgainstIds(ids, context)
    }

    open suspend fun getRecommendedPropertiesAgainstIds(
        timeStamps: List<Double>,
        application: Context
    ): ApiResult<List<PropertyInfo>> = withContext<ApiResult<List<PropertyInfo>>>(Dispatchers.IO) {
        // Calls the aliased top-level function, not this method, so there is no recursion.
        getRecommendedPropertiesAgainstIdsFromAlgolia(timeStamps, application)
    }

    open fun favouritesAlgoliaRequest(
        viewModel: BaseViewModel,
        query: com.algolia.search.saas.Query?,
        propertyTypesMap: HashMap<String, PropertyTypeInfo>
    ): LiveData<List<PropertyInfo>> = runAlgoliaSearch(viewModel, 10) {
        // Searches the index built with no query model and "en", and reports under request type
        // 10.
        algoliaManager.searchOnIndex(algoliaManager.makeAlgoliaIndex(null, "en"), query, null)
    }

    open fun getPropertiesForSellerProfile(
        viewModel: BaseViewModel,
        externalId: String,
        start: Int
    ): LiveData<List<PropertyInfo>> = runAlgoliaSearch(viewModel, 0) {
        // Reports under request type 0, which it shares with getOffPlanProperties.
        algoliaManager.searchOnIndex(
            algoliaManager.getAlgoliaIndexForSellerProfile(),
            algoliaManager.getQueryForSellerProfile(externalId, start), null
        )
    }

    /**
     * Number of listings around the location's coordinates, on the map listing index.
     */
    open fun getListingCountAgainstLatLng(locationInfo: com.talrinia.common.model.LocationInfo?, region: String?): MutableLiveData<Int> {
        val count = MutableLiveData<Int>()
        // Runs on ioScope, not the main thread, so the count is handed over with postValue.
        ioScope.launch {
            try {
                val query = algoliaManager.getLatLongQueryWithRadius(com.algolia.search.saas.Query(), locationInfo, region)
                val result = algoliaManager.searchOnIndex(algoliaManager.makeMapPropertyListingAlgoliaIndex(), query, null)
                // Only the hit total is read; a reply without nbHits counts as 0.
                count.postValue(result.optInt("nbHits", 0))
            } catch (e: Exception) {
                Logger.logException(e)
                // A failure posts 0, the same value as no listings nearby.
                count.postValue(0)
            }
        }
        return count
    }

    // ---------------------------------------------------------------------------------------
    // Property detail
    // ---------------------------------------------------------------------------------------

    open fun getPropertyDetails(
        viewModel: BaseViewModel,
        propertyInfoLiveData: MutableLiveData<PropertyInfo>,
        propertyId: String,
        languageEnum: LanguageEnum
    ): MutableLiveData<PropertyInfo> {
        // The callback fills propertyInfoLiveData, the same object this method returns, so callers
        // can observe either one.
        stratService.getPropertyDetail(propertyId)
            .enqueue(PropertyDetailsCallback(viewModel, propertyInfoLiveData, this))
        return propertyInfoLiveData
    }

    open fun getPropertyDetailsBySlug(
        viewModel: BaseViewModel,
        propertyInfoLiveData: MutableLiveData<PropertyInfo>,
        propertySlug: String,
        languageEnum: LanguageEnum
    ): MutableLiveData<PropertyInfo> {
        // Same flow as getPropertyDetails, keyed by the slug and using the slug callback.
        stratService.getPropertyDetailBySlug(propertySlug)
            .enqueue(PropertyDetailsBySlugCallback(viewModel, propertyInfoLiveData, this))
        return propertyInfoLiveData
    }

    /**
     * Fetches the detail and publishes it as a PropertyDetailsApiEvent (the background worker's
     * path).
     */
    open fun getPropertyDetailsTest(propertyId: String?) {
        if (propertyId == null) return
        // Each request gets a fresh event object for its callback to fill. A null id sends
        // nothing.
        val event = PropertyDetailsApiEvent()
        stratService.getPropertyDetail(propertyId).enqueue(PropertyDetailsTestCallback(event))
    }

    /**
     * Sets the property type of the property from the id of its last (most specific) category.
     */
    fun assignPropertyType(propertyInfo: PropertyInfo?): PropertyInfo? {
        // For example, categories [a, b, c] look up c's externalID in propertyTypesMap. No match,
        // or no categories, leaves the property type as it was. The object is changed in place and
        // returned.
        val categories = propertyInfo?.category
        if (categories != null && categories.isNotEmpty()) {
            val typeId = categories[categories.size - 1].externalID
            propertyTypeUtils.propertyTypesMap[typeId]?.let { propertyInfo.propertyTypeInfo = it }
        }
        return propertyInfo
    }

    open fun getIndexes(
        viewModel: BaseViewModel,
        indexLiveData: MutableLiveData<SearchIndexData>?,
        propertyId: String,
        purpose: String
    ): MutableLiveData<SearchIndexData> {
        // Reuses the caller's live data when one is given, or else makes a new one, and returns
        // whichever the callback fills.
        val liveData = indexLiveData ?: MutableLiveData()
        stratService.getSearchIndex(propertyId, purpose).enqueue(IndexesCallback(viewModel, liveData))
        return liveData
    }

    open fun getTrends(
        viewModel: BaseViewModel,
        trends: MutableLiveData<Resource<HashMap<String, ArrayList<Trend>>>>?,
        propertyId: String,
        purpose: String,
        propertyType: String
    ): MutableLiveData<Resource<HashMap<String, ArrayList<Trend>>>> {
        val liveData = trends ?: MutableLiveData()
        // The property type is passed before the purpose here, the reverse of this method's
        // parameter order.
        stratService.getTrends(propertyId, propertyType, purpose).enqueue(TrendsCallback(viewModel, liveData))
        return liveData
    }

    /** The monthly price index of the property's location, from Legion. */
    open suspend fun getPriceIndex(propertyId: String): Resource<PriceTrends> =
        withContext<Resource<PriceTrends>>(Dispatchers.IO) {
            // When offline, gives the no-internet resource without calling Legion.
            if (!networkUtils.isConnectedToInternet()) return@withContext Resource.errorNoInternet("")
            try {
                val response = legionApiService.getPriceIndex(propertyId)
                // A successful reply without a body is still an error, carrying the status message
                // and code.
                if (response.isSuccessful && response.body() != null) Resource.success(response.body(), response.code())
                else Resource.error(response.message(), response.code())
            } catch (e: Exception) {
                Logger.logException(e)
                // Exceptions become an error that carries the exception's message.
                Resource.error(e.message)
            }
        }

    // ---------------------------------------------------------------------------------------
    // Email, alerts, reports
    // ---------------------------------------------------------------------------------------

    open fun sendEmail(
        viewModel: BaseViewModel,
        message: MutableLiveData<String>,
        name: String,
        email: String,
        phone: String,
        propertyId: String,
        messageTxt: String
    ): LiveData<String> {
        // The email goes in twice, as the sender and again in a later argument. The last two
        // values are the fixed "android" and "property_detail".
        stratService.sendEmail(
            email, name, phone, propertyId, messageTxt, email,
            null, null, "android", "property_detail"
        ).enqueue(SendEmailApi7Callback(viewModel, message))
        // Returns the live data that the callback fills.
        return message
    }

    /**
     * A loan application goes out as an email lead on the property through send-email: the
     * applicant's name, email and phone as the sender, the bank as the product, and the loan
     * details with the applicant's message as the text. The success text arrives in the result.
     */
    open fun applyForLoan(viewModel: BaseViewModel, model: ApplyForLoanModel): MutableLiveData<String> {
        val message = MutableLiveData<String>()
        // Keeps only the non-blank details, one per line. For example, loanAmount "5" with a blank
        // loanPeriod gives just "Loan amount: 5".
        val details = listOf(
            "Loan amount" to model.loanAmount, "Loan period" to model.loanPeriod,
            "Monthly payment" to model.monthlyPayment, "City" to model.cityName,
            "CNIC" to model.cnic, "Monthly income" to model.monthlySalaryRange
        ).filter { !it.second.isNullOrBlank() }.joinToString("\n") { "${it.first}: ${it.second}" }
        // For example, message "Hi" with those details gives "Hi\n\nLoan amount: 5". A blank
        // message leaves the details alone, and when both are empty the text is "".
        val text = listOfNotNull(model.message?.takeIf { it.isNotBlank() }, details.takeIf { it.isNotEmpty() }).joinToString("\n\n")
        // Null name, email, cell and property id are sent as empty strings. bankId is passed as it
        // is. The cast matches the call's type to ApplyForLoanCallback.
        @Suppress("UNCHECKED_CAST")
        (stratService.sendEmail(
            model.email.orEmpty(), model.name.orEmpty(), model.cell.orEmpty(), model.propertyId.orEmpty(), text,
            model.email.orEmpty(), "loan", model.bankId, "android", "apply_for_loan"
        ) as Call<Any?>).enqueue(ApplyForLoanCallback(viewModel, message))
        return message
    }

    open fun setupAutoAlert(viewModel: BaseViewModel, email: String, userId: String, propertyInfo: PropertyInfo) {
        // A null externalID is sent as JSON null through addProperty.
        val body = JsonObject().apply {
            addProperty("email", email)
            addProperty("userID", userId)
            addProperty("propertyID", propertyInfo.externalID)
            addProperty("language", preferenceHandler.language)
        }
        // The callback writes into a live data that nothing else holds, so the caller never sees
        // the outcome of this request.
        stratService.setupAutoAlert(body).enqueue(SendEmailCallback(viewModel, MutableLiveData()))
    }

    open fun createAlert(viewModel: BaseViewModel, propertyInfo: PropertyInfo): MutableLiveData<Any> {
        val createAlert = MutableLiveData<Any?>()
        val body = JsonObject().apply {
            addProperty("propertyID", propertyInfo.externalID)
            addProperty("language", preferenceHandler.language)
        }
        // The live data is typed Any? for the callback and cast to Any for the return, so a posted
        // null can still reach observers.
        @Suppress("UNCHECKED_CAST")
        (stratService.setUpAlert(body) as Call<Any?>).enqueue(CreateAlertCallback(viewModel, createAlert))
        @Suppress("UNCHECKED_CAST")
        return createAlert as MutableLiveData<Any>
    }

    open fun getEmailAlerts(
        viewModel: EmailAlertViewModel,
        emailAlerts: MutableLiveData<List<Alerts>>
    ): MutableLiveData<List<Alerts>> {
        // Casts only the static types; the callback fills the same emailAlerts object that is
        // returned.
        @Suppress("UNCHECKED_CAST")
        (stratService.getAlerts() as Call<Any?>)
            .enqueue(EmailAlertsCallback(viewModel, emailAlerts as MutableLiveData<List<Alerts>?>))
        return emailAlerts
    }

    open fun sendReport(
        viewModel: BaseViewModel,
        reportLiveData: MutableLiveData<Resource<String>>,
        name: String?,
        email: String?,
        reason: String?,
        propertyId: String,
        description: String?
    ): MutableLiveData<Resource<String>> {
        // reason goes out as a one-element issue array, for example "spam" as ["spam"]. Null name,
        // email or description are sent as JSON null.
        val body = JsonObject().apply {
            addProperty("name", name)
            addProperty("email", email)
            add("issue", JsonArray().apply { add(reason) })
            addProperty("message", description)
        }
        @Suppress("UNCHECKED_CAST")
        stratService.reportProperty(propertyId, body)
            .enqueue(SendReportCallback(viewModel, reportLiveData as MutableLiveData<Resource<String?>>) as Callback<okhttp3.ResponseBody>)
        return reportLiveData
    }

    open fun propertyFeedback(
        resource: MutableLiveData<Resource<String>>,
        url: String,
        name: String,
        phone: String,
        email: String,
        message: String,
        propertyId: String,
        reason: String
    ) {
        // Unlike sendReport, the target URL comes from the caller, and the reason is a plain
        // string field.
        val body = JsonObject().apply {
            addProperty("name", name)
            addProperty("phone", phone)
            addProperty("email", email)
            addProperty("message", message)
            addProperty("propertyID", propertyId)
            addProperty("reason", reason)
        }
        @Suppress("UNCHECKED_CAST")
        stratService.propertyFeedback(url, body)
            .enqueue(PropertyFeedbackCallback(resource as MutableLiveData<Resource<String?>>) as Callback<okhttp3.ResponseBody>)
    }

    /**
     * Takes at most MAX_BLOG_ITEMS (5) from the front: 8 items give the first 5, and 3 give all 3.
     */
    fun getSelectedItems(list: List<BlogItemModel>): List<BlogItemModel> =
        list.take(MAX_BLOG_ITEMS)

    // ---------------------------------------------------------------------------------------
    // Smart share
    // ---------------------------------------------------------------------------------------

    open fun fetchSmartShareData(leadId: String): MutableLiveData<ApiResult<SmartShare>> {
        val result = MutableLiveData<ApiResult<SmartShare>?>()
        @Suppress("UNCHECKED_CAST")
        (stratService.fetchSmartShareData(leadId) as Call<SmartShare?>).enqueue(FetchSmartShareDataCallback(result))
        @Suppress("UNCHECKED_CAST")
        return result as MutableLiveData<ApiResult<SmartShare>>
    }

    open fun getRecommendations(
        recommendationLiveData: MutableLiveData<SingleShotEvent<ApiResult<List<SmartShareRecommendation>>>>?,
        leadId: String
    ) {
        // A null live data is passed to the callback as it is.
        @Suppress("UNCHECKED_CAST")
        (stratService.fetchSmartShareRecommendations(leadId) as Call<Any?>)
            .enqueue(RecommendationsCallback(recommendationLiveData) as Callback<Any?>)
    }

    open fun toggleRecommendationHidden(result: MutableLiveData<ApiResult<Unit>>, recommendationId: Int) {
        // The body is just {"id": recommendationId}.
        val body = JsonObject().apply { addProperty("id", recommendationId) }
        @Suppress("UNCHECKED_CAST")
        (stratService.toggleRecommendationHidden(body) as Call<okhttp3.ResponseBody?>)
            .enqueue(ToggleRecommendationHiddenCallback(result))
    }

    open fun updateRecommendationStatus(result: MutableLiveData<ApiResult<Unit>>, recommendationId: Int, status: String) {
        // The id and the status go in the call itself, with no JSON body.
        @Suppress("UNCHECKED_CAST")
        (stratService.updateRecommendationStatus(recommendationId, status) as Call<okhttp3.ResponseBody?>)
            .enqueue(UpdateRecommendationStatusCallback(result))
    }

    open fun addNewRecommendations(
        result: MutableLiveData<SingleShotEvent<ApiResult<Unit>>>,
        leadId: String,
        externalIds: List<String>
    ) {
        // For example, lead "7" with ids ["a","b"] gives {"leadID":"7","adExternalIDs":["a","b"]}.
        val body = JsonObject().apply {
            addProperty("leadID", leadId)
            add("adExternalIDs", JsonArray().apply { externalIds.forEach { add(it) } })
        }
        @Suppress("UNCHECKED_CAST")
        (stratService.addNewRecommendations(body) as Call<okhttp3.ResponseBody?>)
            .enqueue(AddNewRecommendationsCallback(result as MutableLiveData<SingleShotEvent<ApiResult<Unit>>?>))
    }

    open fun generateShortLink(result: MutableLiveData<ApiResult<String>>, path: String) {
        // The body is just {"path": path}; the callback posts the resulting link into result.
        val body = JsonObject().apply { addProperty("path", path) }
        @Suppress("UNCHECKED_CAST")
        (stratService.generateShortLink(body) as Call<JsonObject?>)
            .enqueue(GenerateShortLinkCallback(result as MutableLiveData<ApiResult<String?>?>))
    }

    open suspend fun generateSmartShareLinkAsync(
        leadId: String,
        adId: String,
        clientId: String,
        language: String,
        leadType: String
    ) = withContext(Dispatchers.IO) {
        // Runs the call synchronously on IO. The reply is discarded and a failure is only logged,
        // so the caller gets Unit either way.
        try {
            stratService.createSmartShareLink(leadId, adId, clientId, language, leadType).execute()
        } catch (e: Exception) {
            Logger.logException(e)
        }
        Unit
    }

    open fun getPropertyAgainstID(
        result: MutableLiveData<SingleShotEvent<ApiResult<PropertyInfo>>>,
        context: Context,
        propertyExternalID: String?
    ) {
        ioScope.launch {
            val list = searchIds(context) {
                algoliaManager.searchOnIndex(
                    algoliaManager.makeRecommendedPropAlgoliaIndex(),
                    algoliaManager.getSinglePropertyQuery(propertyExternalID), null
                )
            }
            // searchIds succeeds only with a non-empty list, so element 0 always exists. When
            // several listings match, the first one is used.
            result.postValue(
                SingleShotEvent(
                    if (list is ApiSuccess<*>) ApiSuccess((list.data as List<PropertyInfo>)[0])
                    else ApiError(ErrorResponseEnum.NO_DATA_RECEIVED, "")
                )
            )
        }
    }

    open fun getRecommendationsDetail(
        result: MutableLiveData<SingleShotEvent<ApiResult<List<PropertyInfo>>>>,
        recommendationIds: List<Double>,
        context: Context,
        areaRepository: AreaRepository
    ) {
        ioScope.launch {
            // The whole ApiResult, error included, is wrapped once in a SingleShotEvent and posted
            // from IO.
            result.postValue(SingleShotEvent(getRecommendedPropertiesAgainstIds(recommendationIds, context)))
        }
    }

    open fun fetchAgentListings(
        result: MutableLiveData<ApiResult<List<PropertyInfo>>>,
        context: Context,
        propertySearchQueryModel: PropertySearchQueryModel?,
        pageNumber: Int,
        currencyRepository: CurrencyRepository,
        areaRepository: AreaRepository,
        language: String
    ) = fetchListingsOfQuery(result, context, propertySearchQueryModel, pageNumber, currencyRepository, areaRepository, language)

    open fun fetchAgencyListings(
        result: MutableLiveData<ApiResult<List<PropertyInfo>>>,
        context: Context,
        propertySearchQueryModel: PropertySearchQueryModel,
        pageNumber: Int,
        currencyRepository: CurrencyRepository,
        areaRepository: AreaRepository,
        language: String
    ) = fetchListingsOfQuery(result, context, propertySearchQueryModel, pageNumber, currencyRepository, areaRepository, language)

    private fun fetchListingsOfQuery(
        result: MutableLiveData<ApiResult<List<PropertyInfo>>>,
        context: Context,
        propertySearchQueryModel: PropertySearchQueryModel?,
        pageNumber: Int,
        currencyRepository: CurrencyRepository,
        areaRepository: AreaRepository,
        language: String
    ) {
        // Shared by agent and agency listings. An empty page arrives as NO_DATA_RECEIVED and is
        // posted like any other result.
        ioScope.launch {
            result.postValue(searchIds(context) {
                val query = algoliaManager.getQuery(
                    context, propertySearchQueryModel, pageNumber,
                    areaRepository.stratDefaultAreaUnit, currencyRepository.defaultCurrencyUnit, false
                )
                algoliaManager.searchOnIndex(algoliaManager.makeAlgoliaIndex(propertySearchQueryModel, language), query, null)
            })
        }
    }

    // ---------------------------------------------------------------------------------------
    // Local stores: viewed, contacted, unique leads
    // ---------------------------------------------------------------------------------------

    fun getPropertyViewedStatusById(propertyId: String?): PropertyViewedStatusEnum {
        // A null id maps to NULL without a database read. Otherwise the read runs on the caller's
        // thread.
        if (propertyId == null) return PropertyViewedStatusEnum.NULL
        val status = recentlyViewedPropertiesDao.getPropertyStatus(propertyId)
        // The stored status goes through a short-lived RecentlyViewedProperty so that its own
        // conversion to the enum is reused.
        return RecentlyViewedProperty(propertyId = propertyId, viewedStatus = status).viewedStatusEnum
    }

    fun deleteOlderViewedProperties(olderThanTime: Long) {
        ioScope.launch {
            // Passes MAX_RECENT_VIEWED together with the cutoff, on ioScope.
            recentlyViewedPropertiesDao.deleteOlderViewedProperties(olderThanTime, MAX_RECENT_VIEWED)
        }
    }

    /**
     * Adds the property, or, when it is stored already, raises its status if the new one ranks
     * higher (viewed < contacted).
     */
    fun addNewRecentlyViewedProperty(property: RecentlyViewedProperty) {
        // Viewed entries and contacted entries below both go through the same addOrUpdate, so a
        // lower status never overwrites a higher one.
        ioScope.launch { addOrUpdate(property) }
    }

    fun addContactedFromCardProperty(property: RecentlyViewedProperty) {
        ioScope.launch { addOrUpdate(property) }
    }

    fun updateViewedPropertyStatus(propertyId: String, status: PropertyViewedStatusEnum) {
        ioScope.launch {
            // == true treats a null answer as absent. Unlike addOrUpdate, the given status
            // replaces the stored one even when it is lower.
            if (recentlyViewedPropertiesDao.isPropertyExists(propertyId) == true) {
                recentlyViewedPropertiesDao.updatePropertyStatus(propertyId, status.viewedStatus)
            } else {
                recentlyViewedPropertiesDao.addNewRecentlyViewedProperty(
                    RecentlyViewedProperty(propertyId = propertyId, viewedStatus = status.viewedStatus)
                )
            }
        }
    }

    /**
     * Same as addOrUpdate, but on IO and awaited by the caller.
     */
    suspend fun updateOrAddContactedPropertyToDbAsync(property: RecentlyViewedProperty) =
        withContext(Dispatchers.IO) { addOrUpdate(property) }

    private fun addOrUpdate(property: RecentlyViewedProperty) {
        // == true handles a nullable answer, and null leads to an insert.
        if (recentlyViewedPropertiesDao.isPropertyExists(property.propertyId) == true) {
            val stored = recentlyViewedPropertiesDao.getPropertyStatus(property.propertyId)
            // For example, stored 1 and new 2 updates the row to 2. New 1 against stored 2, or an
            // equal value, leaves the row as it is.
            if (property.viewedStatus > stored) {
                recentlyViewedPropertiesDao.updatePropertyStatus(property.propertyId, property.viewedStatus)
            }
        } else {
            recentlyViewedPropertiesDao.addNewRecentlyViewedProperty(property)
        }
    }

    suspend fun deleteViewedAndAddContactedEntry(property: RecentlyViewedProperty) {
        // Both are suspend calls in sequence, so the delete finishes before the add starts.
        deleteViewedEntry(property)
        addContactedEntry(property)
    }

    suspend fun addPropertyToActivityLog(property: RecentlyViewedProperty) {
        addPropertyToActivityLogEntry(property)
    }

    suspend fun getUniqueLeadForProperty(listingId: String?): UniqueLeadsEventModel? =
        withContext(Dispatchers.IO) { uniqueLeadsEventsDao.getUniqueLeadsWithListingId(listingId) }

    /**
     * Stores the lead if none is stored for the listing yet; true when it was stored.
     */
    suspend fun addPropertyForUniqueLead(listingId: String?, timeStamp: Long): Boolean =
        withContext(Dispatchers.IO) {
            // A null id, or an id that already has a lead, returns false and writes nothing. A new
            // id is inserted and returns true.
            if (listingId == null || uniqueLeadsEventsDao.getUniqueLeadsWithListingId(listingId) != null) {
                false
            } else {
                uniqueLeadsEventsDao.insertNewListingId(UniqueLeadsEventModel(listingId, timeStamp))
                true
            }
        }

    /**
     * Uses the same insert as addPropertyForUniqueLead, here without checking for an existing
     * entry.
     */
    suspend fun updateUniqueLeadForProperty(uniqueLeadsEventModel: UniqueLeadsEventModel) =
        withContext(Dispatchers.IO) { uniqueLeadsEventsDao.insertNewListingId(uniqueLeadsEventModel) }

    // ---------------------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------------------

    /** Hits of an Algolia index read in Algolia's format, whichever format [propertyInfoParser] reads. */
    internal fun parseAlgoliaResult(context: Context, jsonObject: JSONObject?): List<PropertyInfo> =
        PropertyInfoParser().parsePropertyResultsOfAlgolia(
            context, favouritesRepository, jsonObject, false, userManager, areaUtils, propertyTypeUtils
        ).listItems ?: emptyList()

    private suspend fun searchIds(
        context: Context,
        search: () -> JSONObject?
    ): ApiResult<List<PropertyInfo>> =
        withContext<ApiResult<List<PropertyInfo>>>(Dispatchers.IO) {
            // The offline check comes first, so no search runs without a connection.
            if (!networkUtils.isConnectedToInternet()) {
                return@withContext ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, "")
            }
            try {
                // The search lambda runs on IO inside the try, so its exceptions become
                // API_REQUEST_FAILURE.
                val list = parseAlgoliaResult(context, search())
                // Only a non-empty list is a success. Zero hits is NO_DATA_RECEIVED, which callers
                // such as getPropertyAgainstID rely on before indexing.
                if (list.isNotEmpty()) ApiSuccess(list) else ApiError(ErrorResponseEnum.NO_DATA_RECEIVED, "")
            } catch (e: Exception) {
                Logger.logException(e)
                ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
            }
        }

    /**
     * Runs the search off the main thread in the view model's scope and reports the outcome to
     * the view model's observers, tagged with [requestType].
     */
    private fun runAlgoliaSearch(
        viewModel: BaseViewModel,
        requestType: Int,
        search: () -> JSONObject?
    ): LiveData<List<PropertyInfo>> {
        val liveData = MutableLiveData<List<PropertyInfo>>()
        // When offline, the returned live data is never set. Only the observer hears of it, under
        // requestType.
        if (!networkUtils.isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, requestType, null)
            return liveData
        }
        // The start event carries no request type, unlike the events that follow.
        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null)
        val context: Context = viewModel.getApplication()
        // viewModelScope dispatches on the main thread, so setting liveData.value below is
        // allowed, and the job ends with the view model.
        viewModel.viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                try {
                    parseAlgoliaResult(context, search())
                } catch (e: Exception) {
                    Logger.logException(e)
                    // An exception gives null, which is then reported the same way as an empty
                    // reply.
                    null
                }
            }
            // Both a failure and zero hits give ON_NO_DATA_RECEIVED, so observers cannot tell them
            // apart.
            if (list.isNullOrEmpty()) {
                viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, requestType, null)
            } else {
                viewModel.notifyObserver(ViewModelEventsEnum.ON_DATA_RECEIVED, requestType, null)
            }
            // The live data always gets a list, empty on failure, after the observer event has
            // gone out.
            liveData.value = list ?: emptyList()
        }
        return liveData
    }

    companion object {
        /**
         * Caps both the most-recent list and the cleanup in deleteOlderViewedProperties.
         */
        const val MAX_RECENT_VIEWED = 20
        const val MAX_BLOG_ITEMS = 5
    }
}
