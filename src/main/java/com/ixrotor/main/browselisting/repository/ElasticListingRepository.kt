/*
 * Fetches property listings from an Elasticsearch-backed ads source and turns the JSON into
 * PropertyInfo lists, on top of the shared ListingRepository behaviour. Recently viewed,
 * recommended, favourites and search lookups all call elasticSearchAdsDataSource.getListings and
 * pass the resulting JSON object to the inherited Algolia-style parser. The LiveData variants
 * return an empty holder at once, fill it later from a coroutine in the caller's view model scope,
 * and report each outcome through notifyObserver events. The suspend variants switch to the IO
 * dispatcher and return ApiSuccess or ApiError. The detail lookup for the user's own property
 * instead calls stratService and wraps the parsed AdInfo in a Resource.
 */
package com.ixrotor.main.browselisting.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixrotor.main.managers.AlgoliaPropertyManager
import com.ixrotor.main.parser.AlgoliaPropertyInfoParser
import com.ixrotor.main.parsers.AdLocationParser
import com.talrinia.browselisting.dao.ActivityLogDao
import com.talrinia.browselisting.dao.ActivityLogSearchQueryDao
import com.talrinia.browselisting.dao.PropertySearchQueryDao
import com.talrinia.browselisting.dao.RecentlyViewedPropertiesDao
import com.talrinia.browselisting.dao.UniqueLeadsEventsDao
import com.talrinia.browselisting.listing.PropertyInfoResponse
import com.talrinia.browselisting.network.StratService
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.common.UserManager
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.dao.PropertyTypesDao
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.FavouritesModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.ResponseWrapper
import com.talrinia.common.model.Status
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.PropertyTypeUtils
import com.talrinia.locations.LocationsRepository
import com.talrinia.networking.R
import com.talrinia.networking.api6.Api6Service
import com.talrinia.networking.api7.Api7Service
import com.talrinia.networking.elastic_search.ElasticSearchAdsDataSource
import com.talrinia.networking.elastic_search.Utils
import com.talrinia.pm.network.service.LegionApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ElasticListingRepository(
    propertyTypesDao: PropertyTypesDao,
    override val algoliaManager: AlgoliaPropertyManager,
    networkUtils: NetworkUtils,
    api6Service: Api6Service,
    legionApiService : LegionApiService,
    api7Service: Api7Service,
    stratService: StratService,
    preferenceHandler: PreferenceHandler,
    favouritesRepository: FavouritesRepository,
    userManager: UserManager,
    currencyUtils: CurrencyRepository,
    areaUtils: AreaRepository,
    locationsRepository: LocationsRepository,
    recentlyViewedPropertiesDao: RecentlyViewedPropertiesDao,
    propertyTypeUtils: PropertyTypeUtils,
    uniqueLeadsEventsDao: UniqueLeadsEventsDao, activityLogDao: ActivityLogDao,
    activityLogSearchQueryDao: ActivityLogSearchQueryDao,
    propertySearchQueryDao: PropertySearchQueryDao,

    private val elasticSearchAdsDataSource: ElasticSearchAdsDataSource
) : ListingRepository(
    propertyTypesDao,
    algoliaManager,
    networkUtils,
    api6Service,
    legionApiService,
    api7Service,
    stratService,
    preferenceHandler,
    favouritesRepository,
    userManager,
    currencyUtils,
    areaUtils,
    locationsRepository,
    recentlyViewedPropertiesDao,
    propertyTypeUtils,
    uniqueLeadsEventsDao,
    activityLogDao,
    activityLogSearchQueryDao,
    propertySearchQueryDao
) {
    /**
     * Replaces the base parser, so parsePropertyInfo here, and any inherited code that reads
     * propertyInfoParser, expect results in the Algolia format.
     */
    override var propertyInfoParser: PropertyInfoParser = AlgoliaPropertyInfoParser()

    /**
     * Used only by getMyPropertyDetail, whose response is parsed by a different parser from the
     * listing results.
     */
    private var myPropertyInfoParser = AdLocationParser()

    /**
     * Shared by the LiveData-returning lookups. requestType is passed unchanged to every
     * notifyObserver call except ON_API_CALL_START, so the observer can tell which lookup
     * finished.
     */
    private fun getPropertiesFromElasticSearch(
        firebaseViewModel: BaseViewModel,
        requestType: Int,
        ids: List<String>,
        timeStamp: String,
        pageCount: Int,
        size: Int
    ): LiveData<List<PropertyInfo>> {

        // Returned before the request completes. On empty ids, no connection, or a non-success
        // status it never receives a value, so observers learn the outcome only from the
        // notifyObserver event.
        val listValuesLoading = MutableLiveData<List<PropertyInfo>>()
        // An empty id list short-circuits with ON_NO_DATA_RECEIVED, and no network request is
        // made.
        if (ids.isEmpty()) {
            firebaseViewModel.notifyObserver(
                ViewModelEventsEnum.ON_NO_DATA_RECEIVED,
                requestType,
                null)
            return listValuesLoading
        }
        if (this.networkUtils.isConnectedToInternet()) {
            firebaseViewModel.notifyObserver(
                ViewModelEventsEnum.ON_API_CALL_START,
                null)
            // Tied to the view model's scope, so the request and the later postValue are cancelled
            // when that view model is cleared.
            firebaseViewModel.viewModelScope.launch {
                val obj = elasticSearchAdsDataSource.getListings(pageCount, size, ids , timeStamp)
                // Parsing runs before the status check, on data cast to a nullable JSONObject, so
                // the parser is also called for failed responses.
                val parserPropertyInfo = parsePropertyInfo(firebaseViewModel.getApplication(), obj.data as JSONObject?)
                if (obj.status == Status.SUCCESS) {
                    if (parserPropertyInfo.listItems != null && parserPropertyInfo.listItems.isNotEmpty()) {
                        listValuesLoading.postValue(parserPropertyInfo.listItems)
                        firebaseViewModel.notifyObserver(
                            ViewModelEventsEnum.ON_DATA_RECEIVED,
                            requestType,
                            null)
                    } else {
                        // A null or empty list is still posted, so observers get a value at the
                        // same moment as ON_NO_DATA_RECEIVED.
                        listValuesLoading.postValue(parserPropertyInfo.listItems)
                        firebaseViewModel.notifyObserver(
                            ViewModelEventsEnum.ON_NO_DATA_RECEIVED,
                            requestType,
                            null)
                    }
                } else {
                    firebaseViewModel.notifyObserver(
                        ViewModelEventsEnum.ON_NO_DATA_RECEIVED,
                        requestType,
                        null)
                }

            }


        } else {
            firebaseViewModel.notifyObserver(
                ViewModelEventsEnum.NO_INTERNET_CONNECTION,
                requestType,
                null)
        }

        return listValuesLoading
    }

    /**
     * The single parsing path for all listing lookups in this class. The false flag and the
     * favourites, user, area and property-type helpers are passed straight to the parser.
     */
    private fun parsePropertyInfo(application: Context, obj: JSONObject?): ResponseWrapper<PropertyInfo> {
        return propertyInfoParser.parsePropertyResultsOfAlgolia(
            application,
            favouritesRepository,
            obj,
            false,
            userManager,
            areaUtils,
            propertyTypeUtils
        )

    }

    /**
     * Asks for every id on one page: three timestamps become three string ids, page 0, size 3. The
     * string "externalID" goes in the timeStamp slot.
     */
    override fun getRecentViewedPropertiesById(
        baseMainViewModel: BaseViewModel,
        timeStamps: List<Double>
    ): LiveData<List<PropertyInfo>> {
        return getPropertiesFromElasticSearch(
            baseMainViewModel,
            34,
            Utils.makeStringIdsList(timeStamps),
            "externalID",
            0,
            timeStamps.size
        )
    }

    /**
     * Same one-page request as recently viewed, but it passes "objectID" in the timeStamp slot and
     * its own request type.
     */
    override fun getRecommendedPropertiesById(
        baseMainViewModel: BaseViewModel,
        timeStamps: List<Double>
    ): LiveData<List<PropertyInfo>> {
        return getPropertiesFromElasticSearch(
            baseMainViewModel,
            24,
            Utils.makeStringIdsList(timeStamps),
            "objectID",
            0,
            timeStamps.size
        )
    }

    /**
     * Suspend counterpart of the recommended lookup, but it passes "externalID" rather than
     * "objectID". The caller gets an ApiResult instead of events and LiveData.
     */
    override suspend fun getRecommendedPropertiesAgainstIds(
        timeStamps: List<Double>,
        application: Context
    ): ApiResult<List<PropertyInfo>> {
        return withContext(Dispatchers.IO)
        {
            if (!networkUtils.isConnectedToInternet()) {
                return@withContext ApiError(
                    ErrorResponseEnum.NO_INTERNET_CONNECTION,
                    ""
                )
            }
            val size = timeStamps.size
            val ids = Utils.makeStringIdsList(timeStamps)

            val obj = elasticSearchAdsDataSource.getListings(0, size, ids , "externalID")


            // A failed status and a null body are both reported as NO_DATA_RECEIVED, the same code
            // as a successful empty result.
            if (obj.status == Status.SUCCESS && obj.data != null) {
                val parsedPropertyInfo = parsePropertyInfo(application, obj.data as JSONObject)

                val listItems: List<PropertyInfo> = parsedPropertyInfo.listItems

                if (listItems.isNotEmpty())
                    ApiSuccess(parsedPropertyInfo.listItems as List<PropertyInfo>)
                else
                    ApiError(
                        ErrorResponseEnum.NO_DATA_RECEIVED,
                        ""
                    )

            } else {
                ApiError(
                    ErrorResponseEnum.NO_DATA_RECEIVED,
                    ""
                )
            }

        }
    }

    override suspend fun searchResultRequest(
        propertySearchQueryModel: PropertySearchQueryModel,
        pageNo: Int,
        application: Context
    ): ApiResult<PropertyInfoResponse> {
        return withContext(Dispatchers.IO)
        {

            // A missing default currency unit ends the call with the same NO_INTERNET_CONNECTION
            // error as a lost connection, before any request is sent.
            if (!networkUtils.isConnectedToInternet() || currencyUtils.defaultCurrencyUnit == null) {
                return@withContext ApiError(
                    ErrorResponseEnum.NO_INTERNET_CONNECTION,
                    ""
                )
            }
            // Fixed page size for search, so pageNo selects a block of 25 results.
            val size = 25

            val obj = elasticSearchAdsDataSource.getListings(pageNo,size,propertySearchQueryModel)

            if (obj.status == Status.SUCCESS && obj.data != null) {
               val  parsePropertyInfo = parsePropertyInfo(application, obj.data as JSONObject)
               // A safe cast. If it yields null, the response carries an empty list but keeps the
               // total hit count.
               val results: MutableList<PropertyInfo>? = parsePropertyInfo.listItems as? MutableList<PropertyInfo>
                // numberOfHits is narrowed to Int and gives the total number of matches, not just
                // the 25 on this page.
                val propertyInfoResponse = PropertyInfoResponse(
                    results ?: ArrayList(),
                    parsePropertyInfo.numberOfHits.toInt()
                )

                ApiSuccess(propertyInfoResponse)

            }
            else
            {
                ApiError(
                    ErrorResponseEnum.API_REQUEST_FAILURE,
                    ""
                )
            }

        }
    }

    /**
     * Unlike the other LiveData lookups, this one is public and not an override.
     */
    fun favouritesListingRequest(
        firebaseViewModel: BaseViewModel,
        list: List<FavouritesModel>?,
        favDataSize: Int
    ): LiveData<List<PropertyInfo>> {
        // The page comes from favDataSize, not from the list: 24 gives page 0, 25 gives page 1 and
        // 60 gives page 2, each with page size 25.
        val numberOfPage = if (favDataSize >= 25) favDataSize / 25 else 0
        var idList = ArrayList<String>()

        // A null list or entries without a listingId are skipped. If no ids remain, the shared
        // helper reports ON_NO_DATA_RECEIVED right away.
        list?.forEach {
            it.listingId?.let { it1 -> idList.add(it1) }
        }

        return getPropertiesFromElasticSearch(
            firebaseViewModel,
            10,
            idList,
            "externalID",
            numberOfPage,
            25
        )

    }

    suspend fun getMyPropertyDetail(
        application: Context,
        prefs: PreferenceHandler,
        id: String
    ): Resource<AdInfo> {
        // This check runs before the try block, so the no-internet Resource carries a localized
        // message instead of the generic error.
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet(
                networkUtils.context!!.getString(R.string.no_internet_connection_found)
            )
        }
        return try {
            // Any exception from the request or the parsing is caught below, logged, and returned
            // as an error with an empty message and code 400.
            val response = stratService.getMyPropertyDetailById(id)
            // Handle the response error here
            if (response.isSuccessful) {
                val data = response.body()
                // The raw body is read as a string. When the body is null, null JSON is passed to
                // the parser.
                val jsonObject = data?.string()
                // Parses with the image base URL read from prefs.
                val myProperty = myPropertyInfoParser.parsePropertyTobleronetoApi6(
                    null,
                    jsonObject,
                    ApiUtilsBase.getS3BucketUploadImageBaseUrl(prefs),
                    prefs,
                    application,
                    false
                )

                // Passes the HTTP status code through with the parsed result.
                Resource.success(myProperty, response.code())

            } else {
                // Any non-2xx response keeps the server's message and status code.
                Resource.error(response.message(), response.code())
            }

        } catch (e: Exception) {
            Logger.logException(e)
            Resource.error("", 400)
        }
    }
}
