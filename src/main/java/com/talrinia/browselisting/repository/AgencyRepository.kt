/*
 * Repository that serves agency, seller and agent data for the browse listing, and keeps a
 * per-city list of recently viewed agencies in a local DAO. Each network method checks
 * connectivity first, then builds an Algolia index and Query through algoliaManager. It runs
 * searchOnIndex and parses the JSON with AgencyParser or SellerParser, using the language from the
 * preference handler. The result comes back as ApiSuccess or ApiError. The suspend methods move
 * their work to Dispatchers.IO, while getAgenciesFromAlgoliaByIdSync runs on the caller's thread.
 * Recent agencies flow in three steps: saveOrUpdateRecentAgency writes rows,
 * getIdsOfRecentAgencies reads their ids back, and getRecentAgenciesFromAlgolia turns those ids
 * into Agency objects.
 */
package com.talrinia.browselisting.repository

import com.algolia.search.saas.Query

import android.text.TextUtils

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.talrinia.browselisting.dao.RecentAgenciesDao
import com.talrinia.browselisting.model.RecentAgenciesModel
import com.talrinia.browselisting.network.StratService
import com.talrinia.browselisting.parser.AgencyParser
import com.talrinia.browselisting.parser.SellerParser
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.manager.AlgoliaManagerBase
import com.talrinia.common.model.Agency
import com.talrinia.common.model.Agent
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.ResponseWrapper
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.NetworkUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Holds only its constructor collaborators and no mutable state, so each result depends on the
 * arguments, the network, the preferences and the DAO contents; algoliaManager is open so a
 * subclass can override it.
 */
open class AgencyRepository constructor(val stratService: StratService,
                                        val networkUtils: NetworkUtils,
                                        val preferenceHandler: PreferenceHandler,
                                        open val algoliaManager: AlgoliaManagerBase, private val recentAgenciesDao: RecentAgenciesDao) {


    /**
     * Looks up agencies by id without suspending, so searchOnIndex runs on whatever thread calls
     * it; offline, an exception or an empty parse all return null, and callers cannot tell these
     * cases apart.
     */
    open fun getAgenciesFromAlgoliaByIdSync(agencyIds: List<String>): List<Agency>? {
        if (networkUtils.isConnectedToInternet()) {
            val index =
                algoliaManager.makeAgencyAlgoliaIndex()
            val filter = algoliaManager.getAgenciesQueryFilterAgainstIds(agencyIds)
            val query: Query = algoliaManager.getAgencyQuery(filter, 0, 0, null)
            return try {
                val responseJsonObj: JSONObject? =
                    algoliaManager.searchOnIndex(index, query, null)
                val responseWrapper: ResponseWrapper<Agency>? =
                    AgencyParser.parseAgencyResultsOfAlgolia(responseJsonObj, preferenceHandler.getLanguage())
                // A null wrapper, a null list and an empty list all collapse to null, so a
                // non-null return always holds at least one agency.
                if (responseWrapper?.listItems == null || responseWrapper.listItems.isNullOrEmpty()) null else responseWrapper.listItems
            } catch (exception: Exception) {
                // The exception is printed and swallowed; the caller only sees null.
                exception.printStackTrace()
                null
            }
        } else {
            return null
        }
    }

    /**
     * Same id lookup as the blocking method, but on Dispatchers.IO and wrapped in ApiResult:
     * offline gives NO_INTERNET_CONNECTION, while a null response or an empty parse gives
     * NO_DATA_RECEIVED.
     */
    suspend fun getAgenciesByIdsFromAlgoliaAsync(agenciesIds: List<String>): ApiResult<List<Agency>> {

        return withContext(Dispatchers.IO) {
            if (networkUtils.isConnectedToInternet()) {
                val index =
                    algoliaManager.makeAgencyAlgoliaIndex()
                val filter = algoliaManager.getAgenciesQueryFilterAgainstIds(agenciesIds)
                // A null filter is replaced with an empty string here, whereas the blocking
                // variant passes the filter as it is.
                val query: Query = algoliaManager.getAgencyQuery(filter?:"", 0, 0, null)
                try {
                    val responseJsonObj: JSONObject? =
                        algoliaManager.searchOnIndex(index, query, null)
                    if (responseJsonObj != null) {
                        val responseWrapper: ResponseWrapper<Agency>? =
                            AgencyParser.parseAgencyResultsOfAlgolia(
                                responseJsonObj,
                                preferenceHandler.getLanguage()
                            )

                        if (responseWrapper?.listItems == null || responseWrapper.listItems.isNullOrEmpty()) {
                            ApiError(ErrorResponseEnum.NO_DATA_RECEIVED, "")
                        } else {
                            ApiSuccess(responseWrapper.listItems)
                        }
                    } else {
                        ApiError(ErrorResponseEnum.NO_DATA_RECEIVED, "")
                    }
                } catch (exception: Exception) {
                    // Only the exception's cause is inspected: a SocketTimeoutException or
                    // UnknownHostException wrapped by the search call maps to
                    // NO_INTERNET_CONNECTION, and anything else becomes NO_DATA_RECEIVED; every
                    // suspend method below repeats this mapping.
                    if (exception.cause is SocketTimeoutException || exception.cause is UnknownHostException) {
                        ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, "")
                    } else {
                        ApiError(ErrorResponseEnum.NO_DATA_RECEIVED, "")
                    }
                }
            } else {
                ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, "")
            }
        }

    }


    /**
     * @return A parsed list of agency OBJECT  <Agency>
     */

    open suspend fun getAgenciesFromAlgolia(
        enableFacetFilterByCity: Boolean,
        allAgenciesTotalCount: MutableLiveData<Long>?,
        isTypoToleranceEnabled: Boolean,
        pageNumber: Int,
        agencyQuery: String,
        agenciesPerPage: Int,
        selectedCity:LocationInfo?,
        isSortByAdCount: Boolean,
        noOfAgencies: ObservableInt
    ): ApiResult<List<Agency>>{

        // Paged listing search; besides the returned list, a success also writes the parsed hit
        // count into noOfAgencies and the raw nbHits field into allAgenciesTotalCount.
        return withContext(Dispatchers.IO){
            if (networkUtils.isConnectedToInternet()) {
                val index =
                    algoliaManager.makeAgencyAlgoliaIndex(agencyQuery, isSortByAdCount)
                val query = Query()
                query.setPage(pageNumber)
                query.setQuery(agencyQuery)
                // The page size is set only for an empty search text; with text, hitsPerPage is
                // left unset on the query.
                if (TextUtils.isEmpty(agencyQuery)) {
                    query.setHitsPerPage(agenciesPerPage)
                }
                // Typo tolerance is switched on only when the flag is set and there is search
                // text, so an empty query never requests it.
                if (isTypoToleranceEnabled) {
                    if (!TextUtils.isEmpty(agencyQuery)) {
                        query.setTypoTolerance(Query.TypoTolerance.TRUE)
                    }
                }
                if (enableFacetFilterByCity) {
                    algoliaManager.getAttributesForFacetingByCitySlug()
                    // The city filter needs both enableFacetFilterByCity and a non-null
                    // locationId, but it is built from the slug; for example, slug "north" gives
                    // "locations.slug:north".
                    if (selectedCity?.locationId != null) {
                        query.setFilters(
                            "locations.slug:" + selectedCity.locationSlug
                        )
                    }
                }
                // These extra parameters ask for highlighting on agency and agent names; a
                // JSONException here only drops the highlight setting, and the search still runs.
                var objParams = JSONObject()
                try {
                    val highlightJsonArray = JSONArray()
                    highlightJsonArray.put("name")
                    highlightJsonArray.put("agents.name")
                    objParams.put("attributesToHighlight", highlightJsonArray)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                try {
                    val responseJsonObj: JSONObject? =
                        algoliaManager.searchOnIndex(index, query, objParams)
                    // errorCode stays 42 for an empty search text and becomes 43332 when text was
                    // given; it is passed to ApiError together with -1.
                    var errorCode = 42
                    if (responseJsonObj != null) {
                        val responseWrapper =
                            AgencyParser.parseAgencyResultsOfAlgolia(
                                responseJsonObj,
                                preferenceHandler.getLanguage()
                            )
                        if (responseWrapper?.listItems == null || responseWrapper.listItems.isNullOrEmpty()) {

                            if (!TextUtils.isEmpty(agencyQuery)) {
                                errorCode = 43332
                            }
                            // An empty page is reported as ON_LAST_PAGE_REACHED rather than
                            // NO_DATA_RECEIVED.
                            ApiError(ErrorResponseEnum.ON_LAST_PAGE_REACHED,"",
                                -1, errorCode)

                        } else {
                            if (responseWrapper.statusCode == 200 && responseWrapper.listItems.size == 0) {
                                allAgenciesTotalCount?.value = responseJsonObj.optLong("nbHits")

                                if (!TextUtils.isEmpty(agencyQuery)) {
                                    errorCode = 43332
                                }
                                ApiError(ErrorResponseEnum.NO_DATA_RECEIVED,
                                    "",
                                    -1,
                                    errorCode)
                            } else {
                                // numberOfHits is narrowed with toInt, which keeps only the low 32
                                // bits of a count above Int.MAX_VALUE.
                                noOfAgencies.set(responseWrapper.numberOfHits.toInt())
                                val result:List<Agency> = if (responseWrapper.listItems == null) ArrayList<Agency>() else responseWrapper.listItems
                                // postValue is used because this runs on an IO thread; observers
                                // receive the total later on the main thread.
                                allAgenciesTotalCount?.postValue(responseJsonObj.optLong("nbHits"))
                                ApiSuccess(result)
                            }
                        }
                    } else {
                        ApiError(ErrorResponseEnum.NO_DATA_RECEIVED,"")
                    }
                } catch (exception: Exception) {
                    if (exception.cause is SocketTimeoutException || exception.cause is UnknownHostException) {
                        ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION,"")
                    } else {
                        ApiError(ErrorResponseEnum.NO_DATA_RECEIVED,"")
                    }
                }
            } else {
               ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION,"")
            }
        }
    }


    /**
     * Fetches one agent through the Retrofit service; success needs both a successful HTTP status
     * and a non-null body, so an error status or an empty body becomes NO_DATA_RECEIVED.
     */
    open suspend fun getAgentDetails(agentId: String): ApiResult<Agent> {
        return withContext(Dispatchers.IO){
            if (!networkUtils.isConnectedToInternet()) {
                // The early return leaves only the withContext block, skipping the request when
                // offline.
                return@withContext ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION,"")
            }
            try {
                val response: Response<Agent> =
                    stratService.getAgentDetail(agentId)
                val agentResponse = response.body()
                if (response.isSuccessful && agentResponse != null) {
                    ApiSuccess(agentResponse)
                } else {
                    ApiError(ErrorResponseEnum.NO_DATA_RECEIVED,"")
                }
            } catch (exception: Exception) {
                if (exception.cause is SocketTimeoutException || exception.cause is UnknownHostException) {
                    ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION,"")
                } else {
                    ApiError(ErrorResponseEnum.NO_DATA_RECEIVED,"")
                }
            }
        }
    }



    /**
     * Reads stored ids for the city's locationId from the DAO only, with no network call.
     */
    open fun getIdsOfRecentAgencies(selectedCity: LocationInfo): List<String> {
        return recentAgenciesDao.getIdsOfRecentAgenciesAgainstCityId(selectedCity.locationId)
    }





    /**
     * Turns recent ids into agencies; the preferenceHandler parameter shadows the class property,
     * so the language comes from the handler the caller passes in.
     */
    open suspend fun getRecentAgenciesFromAlgolia(
        recentAgenciesIds: List<String>,
        selectedCity: LocationInfo,
        preferenceHandler: com.talrinia.common.preference.PreferenceHandler,
        noOfAgencies: ObservableInt
    ): ApiResult<List<Agency>>? {
        return withContext(Dispatchers.IO) {
            if (networkUtils.isConnectedToInternet()) {
                val stloc: String = ""
                val index =
                    algoliaManager.makeAgencyAlgoliaIndex(stloc, false)
                // Builds an OR filter over ids; for example, ids ["7","9"] become " ( id:7 OR id:9
                // ) ".
                val strQuery = StringBuffer()
                var allAgenciesIds = ""
                // With an empty id list, allAgenciesIds stays empty and setFilters receives an
                // empty string, so the search is not narrowed to any ids.
                if (!recentAgenciesIds.isNullOrEmpty()) {
                    strQuery.append(" ( ")
                    for (id in recentAgenciesIds) {
                        strQuery.append("id:")
                        strQuery.append(id)
                        strQuery.append(" OR ")
                    }
                    // lastIndexOf finds the " OR " appended after the final id, and the delete
                    // cuts from there to the end before the closing parenthesis is added.
                    strQuery.delete(strQuery.lastIndexOf(" OR "), strQuery.length)
                    strQuery.append(" ) ")
                    allAgenciesIds = strQuery.toString()
                }
                val query = Query()
                query.setPage(0)
                query.setQuery(stloc)
                // stloc is always empty here, so the query always asks for page 0 with 5 hits, and
                // at most five recent agencies come back.
                if (TextUtils.isEmpty(stloc)) {
                    query.setHitsPerPage(5)
                }
                query.setFilters(allAgenciesIds)
                try {
                    val responseJsonObj: JSONObject? =
                        algoliaManager.searchOnIndex(index, query, null)
                    if (responseJsonObj != null) {
                        val responseWrapper: ResponseWrapper<Agency>? =
                            AgencyParser.parseAgencyResultsOfAlgolia(
                                responseJsonObj,
                                preferenceHandler.getLanguage()
                            )
                        if (responseWrapper?.listItems == null || responseWrapper.listItems.isEmpty()) {
                            ApiError(ErrorResponseEnum.NO_DATA_RECEIVED, "")
                        } else {
                            // The hit count is published only when the list is non-empty; on any
                            // error noOfAgencies keeps its previous value.
                            noOfAgencies.set(responseWrapper.numberOfHits.toInt())
                            if (responseWrapper.listItems == null) {
                                ApiSuccess(ArrayList<Agency>())
                            } else {
                                ApiSuccess(responseWrapper.listItems)
                            }

                        }
                    } else {
                        ApiError(ErrorResponseEnum.NO_DATA_RECEIVED, "")
                    }
                } catch (exception: Exception) {
                    if (exception.cause is SocketTimeoutException || exception.cause is UnknownHostException) {
                        ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, "")
                    } else {
                        ApiError(ErrorResponseEnum.NO_DATA_RECEIVED, "")
                    }

                }
            } else {
                ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, "")
            }
        }
    }


    /**
     * @param pageSize    request limit of records per page, applied when the query is empty
     * @return  A parsed list of agency OBJECT  <Agency>
     */

    open suspend fun getSellerEntitiesFromAlgolia(
        agencyQuery: String,
        pageSize: Int,
        isSortByAdCount: Boolean,
        selectedCity:LocationInfo?
    ): ApiResult<List<Agency>> {
        // Seller search that keeps only entities with stats.adsCount>=1, optionally limited to a
        // city; no page is set, and SellerParser builds the list.
        return  withContext(Dispatchers.IO){
            if (networkUtils.isConnectedToInternet()) {
                val index = algoliaManager.makeAgencyAlgoliaIndex(agencyQuery, isSortByAdCount)
                val query = Query()
                query.setQuery(agencyQuery)
                if (TextUtils.isEmpty(agencyQuery)) {
                    query.setHitsPerPage(pageSize)
                }
                // The object returned here becomes the extra search parameters, and the highlight
                // list is added to it below.
                val filterAgainstAttribute = algoliaManager.getAttributesForFacetingByCitySlug()
                // For example, slug "north" gives "stats.adsCount>=1 AND locations.slug:north";
                // without a locationId only the ad-count condition remains.
                query.setFilters( if (selectedCity?.locationId != null) {
                    "stats.adsCount>=1 AND locations.slug:" + selectedCity!!.locationSlug
                } else {
                    "stats.adsCount>=1"
                })
                try {
                    val highlightJsonArray = JSONArray()
                    highlightJsonArray.put("name")
                    highlightJsonArray.put("agents.name")
                    filterAgainstAttribute.put("attributesToHighlight", highlightJsonArray)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                try {
                    val responseJsonObj: JSONObject? = algoliaManager.searchOnIndex(
                        index,
                        query,
                        filterAgainstAttribute
                    )
                    if (responseJsonObj != null) {
                        /** Parse list of agencies from the response **/
                        val agencyListResult: ArrayList<Agency> = SellerParser.parseSellers(
                            responseJsonObj, preferenceHandler.language
                        )
                        // Unlike the other searches, an empty parsed list is still returned as
                        // ApiSuccess.
                        ApiSuccess(agencyListResult)
                    } else {
                        ApiError(ErrorResponseEnum.NO_DATA_RECEIVED,"")
                    }
                } catch (exception: Exception) {
                    if (exception.cause is SocketTimeoutException || exception.cause is UnknownHostException) {
                        ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION,"")
                    } else {
                        ApiError(ErrorResponseEnum.NO_DATA_RECEIVED,"")
                    }
                }
            } else {
                ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION,"")
            }
        }

    }


    /**
     * Records recent agencies for a city: an already-stored agency is deleted before the save so
     * it is written again, then all models are saved and deleteMoreThenLimitRecordsByCityId trims
     * the city's rows. The trim runs after the insert so the new rows are counted.
     */
    suspend fun saveOrUpdateRecentAgency(recentAgenciesModels: List<RecentAgenciesModel>, selectedCity: LocationInfo) {
        withContext(Dispatchers.IO){
            val cityId = selectedCity.cityId
            val idList = recentAgenciesDao.getAllIdsOfRecentAgenciesByCity(cityId) //ids of agencies already saved in DB
            // Empty or null input returns before any write, though the id lookup above has already
            // run.
            if(recentAgenciesModels.isNullOrEmpty())
                return@withContext
            // Only the first model is checked against stored ids; the other models in the list are
            // saved without a prior delete.
            if (idList.contains(recentAgenciesModels[0].agencyId)) {    // already saved: delete it before saving it again
                recentAgenciesDao.deleteRecentAgenciesByIds(recentAgenciesModels[0].agencyId, selectedCity.cityId)
            }

            recentAgenciesDao.saveOrUpdateRecentAgencies(recentAgenciesModels)
            recentAgenciesDao.deleteMoreThenLimitRecordsByCityId(cityId)
        }
    }

}
