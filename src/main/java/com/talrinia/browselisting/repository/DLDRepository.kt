/*
 * Builds query bodies for a search-style property-data service, sends them through DLDService, and
 * turns the returned hits into prices, chart points and location rows. Most fetch methods pass a
 * service lambda and networkUtils to invokeService and return a Flow of ApiResult. A few others
 * switch to Dispatchers.IO themselves, check connectivity, and map the Retrofit Response or any
 * exception to ApiSuccess or ApiError. The request builders assemble nested must/sort objects or
 * flat query strings from PropertyInfo and PropertySearchQueryModel. The process methods read
 * monthlyPriceTrendResponse and quarterlyPriceTrendResponse from PropertyInfo, so the caller must
 * store those first; otherwise the results fall back to NaN or to no rows.
 */
package com.talrinia.browselisting.repository

import okhttp3.RequestBody

import com.talrinia.browselisting.detail.model.LineChartData
import com.talrinia.browselisting.detail.model.PopularLocationsData
import com.talrinia.browselisting.detail.model.ProjectInformationModel
import com.talrinia.browselisting.detail.model.ProjectInformationRequest
import com.talrinia.browselisting.detail.model.ServiceChargesRequest
import com.talrinia.browselisting.detail.network.DLDService
import com.talrinia.browselisting.listing.enums.SimilarAdsResponseEnum
import com.talrinia.browselisting.model.FilterRequestModel
import com.talrinia.browselisting.model.FilterResponseModel
import com.talrinia.browselisting.model.PopularPropertyType
import com.talrinia.browselisting.transactions.model.TransactionMapItemsResponse
import com.talrinia.browselisting.transactions.model.TransactionsMapClusterRequest
import com.talrinia.browselisting.transactions.model.TransactionsMapClusterResponse
import com.talrinia.browselisting.transactions.model.TransactionsMapItemRequest
import com.talrinia.browselisting.transactions.model.TransactionsWrapperModel
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.detailSearch.TrakheesiResponse
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailBool
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailMustItem
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailQuery
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailRequest
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailResponse
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailTerm
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyBool
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyMustItem
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyQuery
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyRequest
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyResponse
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyTerm
import com.talrinia.common.model.detailSearch.monthy.HitsItem
import com.talrinia.common.model.detailSearch.monthy.Month
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendBool
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendField
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendMustItem
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendQuery
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendRequest
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendResponse
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendSortItem
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendTerm
import com.talrinia.common.model.detailSearch.quarterly.Impressions
import com.talrinia.common.model.detailSearch.quarterly.MustNotItem
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendBool
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendMustItem
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendQuery
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendRequest
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendResponse
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendSortItem
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendTerm
import com.talrinia.common.model.detailSearch.transactionDetail.DateTransactionNk
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailBool
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailMustItem
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailQuery
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailRequest
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailResponse
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailSortItem
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailTerm
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.NetworkUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

import java.net.SocketTimeoutException
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import org.apache.http.conn.ConnectTimeoutException

import retrofit2.Response

/**
 * Keeps no mutable state of its own, and each call builds a fresh request object. Calls can
 * therefore run in any order, except where a method writes into the PropertyInfo or list it is
 * given. dldService is internal, so other code in the same module can reach it.
 */
class DLDRepository(val networkUtils: NetworkUtils, internal val dldService: DLDService) {

    /**
     * Sends the already serialized body unchanged, so the caller owns its JSON shape.
     */
    suspend fun fetchPopular(request: RequestBody): Flow<ApiResult<PopularPropertyType>> =
        invokeService(
            networkUtils,
        ) { dldService.fetchPopular(request) }

    /**
     * Converts the search model into one query string with getFilterRequestModel. The conversion
     * sits inside the lambda, so it runs whenever invokeService invokes the block.
     */
    suspend fun fetchFilterAggregate(
        request: PropertySearchQueryModel
    ): Flow<ApiResult<FilterResponseModel>> =
        invokeService(
            networkUtils,
        ) { dldService.fetchFilterAggregate(getFilterRequestModel(request)) }
    
    /**
     * Calls the same endpoint as fetchFilterAggregate, but with a fixed-form query in which only
     * purpose, location and an optional property type vary.
     */
    suspend fun fetchFilterAggregateForPreviousAppliedFilters(
        locationIds: String,
        purposeId: String,
        propertyType: String?
    ): Flow<ApiResult<FilterResponseModel>> =
        invokeService(
            networkUtils,
        ) { dldService.fetchFilterAggregate(getFilterRequestModelForPreviousAppliedFilters(locationIds,purposeId,propertyType)) }

    /**
     * id picks the breadcrumb level that getAreaID resolves for the area term. latestOnly switches
     * the request from a twelve-record price series to a single rent-purpose record.
     */
    suspend fun fetchMonthlyPriceTrends(
        request: PropertyInfo,
        id: Int,
        latestOnly: Boolean
    ): Flow<ApiResult<MonthlyPriceTrendResponse>> =
        invokeService(
            networkUtils,
        ) { dldService.fetchMonthlyPriceTrendsDetails(getMonthlyPriceTrendRequestObject(request, id, latestOnly)) }

    /**
     * The request covers the current calendar year and the quarter in request.quarterInfo, at the
     * area that getAreaID returns for level 3.
     */
    suspend fun fetchQuarterlyPriceTrends(
        request: PropertyInfo,
    ): Flow<ApiResult<QuarterlyPriceTrendResponse>> =
        invokeService(
            networkUtils,
        ) { dldService.fetchQuarterlyPriceTrendsDetails(getQuarterlyPriceTrendRequestObject(request)) }

    /**
     * This Flow-based variant does not store the response on PropertyInfo, unlike
     * fetchDLDTransactionDetails.
     */
    suspend fun fetchDLDTransactionDetailsV1(
        request: PropertyInfo,
    ): Flow<ApiResult<TransactionDetailResponse>> =
        invokeService(
            networkUtils,
        ) { dldService.fetchDLDTransactionDetailsV1(body = getTransactionDetailsRequestObject(request)) }

    /**
     * Looks up one building record by the listing's dldBuildingNK.
     */
    suspend fun fetchDLDBuildingDetails(
        request: PropertyInfo,
    ): Flow<ApiResult<BuildingDetailResponse>> =
        invokeService(
            networkUtils,
        ) { dldService.fetchDLDBuildingDetails(getBuildingDetailsRequestObject(request)) }

    /**
     * Looks up matched records by the listing's dldPropertySK, up to 100 of them.
     */
    suspend fun fetchDLDMatchedPropertyDetails(
        request: PropertyInfo,
    ): Flow<ApiResult<MatchedPropertyResponse>> =
        invokeService(
            networkUtils,
        ) { dldService.fetchDLDMatchedPropertyDetails(getMatchedPropertyDetailsRequestObject(request)) }

    /**
     * Passes a prebuilt body through without change.
     */
    suspend fun fetchTransactions(
        request: RequestBody,
    ): Flow<ApiResult<TransactionsWrapperModel>> =
        invokeService(
            networkUtils,
        ) { dldService.fetchTransactions(request) }

    /**
     * Sends the typed cluster request as given; any map bounds or zoom it carries come from the
     * caller.
     */
    suspend fun fetchTransactionsMapClusterAggregate(
        request: TransactionsMapClusterRequest
    ): Flow<ApiResult<TransactionsMapClusterResponse>> =
        invokeService(
            networkUtils,
        ) { dldService.fetchTransactionsMapClusterAggregate(request) }

    /**
     * clusterName goes first in the service call, ahead of the body, and selects whose items are
     * returned.
     */
    suspend fun fetchTransactionItemsForMap(
        request: TransactionsMapItemRequest,
        clusterName: String,
    ): Flow<ApiResult<TransactionMapItemsResponse>> =
        invokeService(
            networkUtils,
        ) { dldService.fetchTransactionItemsForMap(clusterName, request) }

    /**
     * lang is used twice: as the service argument and to pick the language-suffixed source fields.
     */
    suspend fun fetchProjectInformation(lang: String, listingId: String): Flow<ApiResult<ProjectInformationModel>> {
        return invokeService(
            networkUtils,
        ) { dldService.fetchProjectInformation(lang, getProjectInformationRequest(lang, listingId)) }
    }

    /**
     * Asks for only six source fields. With lang "en", the first two become project_name_en and
     * developer_name_en; the other four do not depend on language.
     */
    internal fun getProjectInformationRequest(lang: String, listingId: String): ProjectInformationRequest {
        return ProjectInformationRequest(
            "bayut_listing_id:$listingId",
            source = listOf(
                "project_name_$lang",
                "developer_name_$lang",
                "project_status_l1_name",
                "date_project_end_nk",
                "date_last_inspection_nk",
                "pct_completion"
            )
        )
    }

    /**
     * Returns one ApiResult directly instead of a Flow. On success it also writes the body into
     * propertyInfo.transactionDetailResponse, so later processing can read it from there.
     */
    suspend fun fetchDLDTransactionDetails(propertyInfo: PropertyInfo): ApiResult<TransactionDetailResponse> {
        return withContext(Dispatchers.IO) {
            // When offline, returns a bare ApiError() without calling the service and leaves
            // propertyInfo untouched.
            if (!networkUtils.isConnectedToInternet())
                return@withContext ApiError()
            try {
                val response: Response<TransactionDetailResponse> = dldService.fetchDLDTransactionDetailsV1(
                    body = getTransactionDetailsRequestObject(propertyInfo)
                )
                // Needs both a success status and a non-null body. A 2xx response with an empty
                // body is reported as an error carrying the HTTP message.
                if (response.isSuccessful && response.body() != null) {
                    propertyInfo.transactionDetailResponse = (response.body()!!)
                    return@withContext ApiSuccess(response.body()!!)
                } else {
                    return@withContext ApiError(message = response.message())
                }
            } catch (e: Exception) {
                // Any thrown exception, whether from the network or from parsing, becomes a
                // default ApiError with no detail.
                return@withContext ApiError()
            }
        }
    }

    /**
     * Returns up to ten recommended listing ids as Doubles, best recommendation score first. The
     * collapse on recommended_listing_id means each id appears at most once.
     */
    suspend fun fetchRecommendedPropertiesIds(
        listingId: String
    ): ApiResult<List<Double>> {
        // The listing id is JSON-escaped so it cannot alter the request structure
        val rawData = "{\"size\": 10, " +
                "\"query\": { \"query_string\": { " +
                "\"query\": ${JsonPrimitive("listing_id : $listingId")} } }, " +
                "\"collapse\": { \"field\": \"recommended_listing_id\" }, " +
                "\"sort\": [{\"recommendation_score\": \"desc\"}] }"
        // Parsing into a JsonObject happens on the caller's dispatcher, before the switch to IO.
        val body: JsonObject = JsonParser.parseString(rawData).asJsonObject
        return withContext(Dispatchers.IO) {
            // When offline, reports NO_INTERNET_CONNECTION with an empty message and sends no
            // request.
            if (!networkUtils.isConnectedToInternet()) return@withContext ApiError(
                errorCode = ErrorResponseEnum.NO_INTERNET_CONNECTION,
                errorResponseMessage = ""
            )
            try {
                val response = dldService.fetchRecommendedPropertiesIds(body = body)
                if (response.isSuccessful) {
                    // Both hits levels are read with safe calls. A missing body, outer hits or
                    // inner hits gives null ids and the NO_DATA_RECEIVED error, not an exception.
                    val hits = response.body()?.getAsJsonObject("hits")?.getAsJsonArray("hits")
                    // An empty hits array gives an empty list, which is returned as ApiSuccess
                    // rather than as an error. Each element must contain
                    // _source.recommended_listing_id; if one lacks it, the chained access throws
                    // and the catch block handles it.
                    val ids: ArrayList<Double>? = hits?.run {
                        val idList = arrayListOf<Double>()
                        for (element in this) {
                            val id = element.asJsonObject
                                .getAsJsonObject("_source")
                                .get("recommended_listing_id").asDouble
                            idList.add(id)
                        }
                        idList
                    }
                    if (ids != null) return@withContext ApiSuccess(ids)
                    else return@withContext ApiError(
                        errorCode = ErrorResponseEnum.NO_DATA_RECEIVED,
                        errorResponseMessage = SimilarAdsResponseEnum.NO_DATA_RECEIVED.value
                    )
                } else return@withContext ApiError(
                    errorCode = ErrorResponseEnum.API_REQUEST_FAILURE,
                    errorResponseMessage = SimilarAdsResponseEnum.ERROR.value
                )
            } catch (e: Exception) {
                // Only the exception's cause is inspected, so a timeout is reported as TIMEOUT
                // only when it arrives wrapped. Every other failure, including a timeout thrown
                // directly, is labelled NO_INTERNET_CONNECTION with the generic ERROR message.
                return@withContext if (e.cause is ConnectTimeoutException || e.cause is SocketTimeoutException) ApiError(
                    errorCode = ErrorResponseEnum.API_REQUEST_FAILURE,
                    errorResponseMessage = SimilarAdsResponseEnum.TIMEOUT.value
                )
                else ApiError(
                    errorCode = ErrorResponseEnum.NO_INTERNET_CONNECTION,
                    errorResponseMessage = SimilarAdsResponseEnum.ERROR.value
                )
            }
        }
    }

    /**
     * Flattens the search model into one query string of nine AND-ed clauses. An option the user
     * left open becomes the literal value "total" rather than being omitted, so every clause is
     * always present.
     */
    internal fun getFilterRequestModel(
        queryModel: PropertySearchQueryModel
    ): FilterRequestModel {
        val purposeId = queryModel.purpose.id
        // A null or blank location list falls back to the single location "5001".
        val locationIds = queryModel.locationIds ?: ""
        var locId: String
        locId = if(locationIds.isBlank()){
            "5001"
        } else {
            // Example: "12,34" becomes "12 OR 34", which gives location_id:(12 OR 34). split does
            // not trim, so "12, 34" keeps the space before 34.
            locationIds.split(",").joinToString(" OR ")
        }

        val isPurposeRent = purposeId == PurposeEnum.to_rent.id
        // Only rent purposes pass a frequency through. Rent with "monthly" gives
        // rent_is_paid_frequency_id:monthly. Null, empty, "any", "yearly" or any sale purpose give
        // "total".
        val rent_is_paid_frequency_id = if(isPurposeRent && !queryModel.frequency.isNullOrEmpty() && queryModel.frequency != "any" && queryModel.frequency != "yearly" ) {
            queryModel.frequency
        }else{
            "total"
        }

        // Completion status is mapped only for non-rent purposes: "under-construction" becomes
        // off_plan and "completed" becomes ready. Rent, or any other value, gives total.
        val propertyCompletionStatusId = when (queryModel.completionStatus) {
            "under-construction" -> if (!isPurposeRent) "off_plan" else "total"
            "completed" -> if (!isPurposeRent) "ready" else "total"
            else -> "total"
        }

        val propertyType = queryModel.propertyType
        // When the subtype is null or has typeId 1 or 2, only the parent category is filtered.
        // Otherwise the specific type is AND-ed: parent 1 with typeId 4 gives
        // "property_type_category_id:1 AND property_type_id:4".
        val filter_property_type_id: String = if (propertyType?.typeId == 1 || propertyType?.typeId == 2 || propertyType?.typeId == null) {
            "property_type_category_id:${queryModel.typeParentId}"
        } else {
            "property_type_category_id:${queryModel.typeParentId} AND property_type_id:${queryModel.propertyType.typeId}"
        }

        // A null or empty furnishing status becomes "total"; any other value is used as it is.
        val furnishingStatusId = queryModel.furnishingStatus.run {
            if (this == null || this == "") "total"
            else this
        }
        // Maps the three known advanced filter keys to their ids. Any other value, including null,
        // gives "total".
        val advancedFilterId = when (queryModel.advancedFilter) {
            "videoCount" -> "video_tours"
            "panoramaCount" -> "360_tours"
            "floorPlanID" -> "floor_plan"
            else -> "total"
        }

        // Beds and baths are ignored for the commercial parent category. Otherwise the selections
        // are OR-ed, so beds [1, 2] give num_bedrooms:(1 OR 2).
        val roomIds = queryModel.beds.run {
            if (this.isNullOrEmpty() || queryModel.typeParentId == PropertyTypeEnum.COMMERCIAL.typeId) "total"
            else this.joinToString(separator = " OR ")
        }
        val bathIds = queryModel.baths.run {
            if (this.isNullOrEmpty() || queryModel.typeParentId == PropertyTypeEnum.COMMERCIAL.typeId) "total"
            else this.joinToString(separator = " OR ")
        }

        // Clause order is fixed. Purpose, location, bathrooms and bedrooms are wrapped in
        // parentheses so that their OR lists stay grouped inside their own field.
        val filterQuery = "purpose_id:($purposeId)" +
                " AND location_id:($locId)" +
                " AND rent_is_paid_frequency_id:$rent_is_paid_frequency_id" +
                " AND property_completion_status_id:$propertyCompletionStatusId" +
                " AND $filter_property_type_id" +
                " AND furnishing_status_id:$furnishingStatusId" +
                " AND num_bathrooms:($bathIds)" +
                " AND num_bedrooms:($roomIds)" +
                " AND advanced_filter_id:$advancedFilterId"
        return FilterRequestModel(filterQuery)
    }

    /**
     * Re-runs aggregates for earlier filters with a fixed-form query. The category is fixed to (1
     * OR 2), and every other clause except purpose, location and type is "total".
     */
    internal fun getFilterRequestModelForPreviousAppliedFilters(
        locationIds: String,
        purposeId: String,
        propertyType: String?,
    ): FilterRequestModel {
        /**
         * if we have not received locationIds then it will hit api for location -5001-
         * */
        val locId = locationIds.ifBlank {   "5001" }

        val rent_is_paid_frequency_id = "total"
        val propertyCompletionStatusId = "total"
        val property_type_category_id = "(1 OR 2)"
        // A null property type adds nothing. "4" appends " AND property_type_id:4" directly after
        // the category clause.
        val propType = if(propertyType==null) "" else " AND property_type_id:$propertyType"
        val roomIds = "total"
        val bathIds = "total"
        val advancedFilterId = "total"

        // Unlike in getFilterRequestModel, purpose and location are not parenthesised, so they are
        // inserted exactly as passed.
        val filterQuery = "purpose_id:$purposeId" +
                " AND location_id:$locId" +
                " AND rent_is_paid_frequency_id:$rent_is_paid_frequency_id" +
                " AND property_completion_status_id:$propertyCompletionStatusId" +
                " AND property_type_category_id:$property_type_category_id$propType" +
                " AND furnishing_status_id:$propertyCompletionStatusId" +
                " AND num_bathrooms:$bathIds" +
                " AND num_bedrooms:$roomIds" +
                " AND advanced_filter_id:$advancedFilterId"
        return FilterRequestModel(filterQuery)
    }

    /**
     * Builds a bool query with four or five must items and a descending month sort, so the newest
     * monthly records come first.
     */
    private fun getMonthlyPriceTrendRequestObject(
        request: PropertyInfo,
        id: Int,
        latestOnly: Boolean
    ): MonthlyPriceTrendRequest {
        val monthlyPriceTrendRequest = MonthlyPriceTrendRequest()
        val monthlyPriceTrendQuery = MonthlyPriceTrendQuery()
        val monthlyPriceTrendBool = MonthlyPriceTrendBool()
        val mustList: ArrayList<MonthlyPriceTrendMustItem> = arrayListOf()

        // Purpose is sale only when request.purpose equals the sale slug, ignoring case. Any other
        // value, including null, means rent.
        var purposeId = if (PurposeEnum.for_sale.slug.equals(request.purpose, ignoreCase = true))
            PurposeEnum.for_sale.id
        else
            PurposeEnum.to_rent.id
        // latestOnly replaces the purpose with rent, whatever the listing's own purpose is.
        if (latestOnly) {
            purposeId = PurposeEnum.to_rent.id
        }

        val monthlyPriceTrendTerm11 = MonthlyPriceTrendTerm(
            frequencyId = null,
            locationId = null,
            propertyTypeId = null,
            purposeId = purposeId
        )
        val monthlyPriceTrendTerm12 = MonthlyPriceTrendTerm(
            frequencyId = null,
            locationId = null,
            propertyTypeId = request.propertyTypeInfo.typeId.toString(),
            purposeId = null
        )
        // The bed count is capped at 8 by getBedsForDLDRequest before it enters this term.
        val monthlyPriceTrendTerm13 = MonthlyPriceTrendTerm(
            frequencyId = null,
            locationId = getBedsForDLDRequest(request.rooms),
            propertyTypeId = null,
            purposeId = null
        )
        // Carries the area id that getAreaID returns for the breadcrumb ids at the given level id.
        val monthlyPriceTrendTerm14 = MonthlyPriceTrendTerm(
            frequencyId = request.getAreaID(request.locationBreadCrumbIds, id),
            locationId = null,
            propertyTypeId = null,
            purposeId = null
        )
        val monthlyPriceTrendMustItem11 = MonthlyPriceTrendMustItem(
            monthlyPriceTrendTerm11, null
        )
        val monthlyPriceTrendMustItem12 = MonthlyPriceTrendMustItem(
            monthlyPriceTrendTerm12, null
        )
        val monthlyPriceTrendMustItem13 = MonthlyPriceTrendMustItem(
            monthlyPriceTrendTerm13, null
        )
        val monthlyPriceTrendMustItem14 = MonthlyPriceTrendMustItem(
            monthlyPriceTrendTerm14, null
        )
        mustList.add(monthlyPriceTrendMustItem11)
        mustList.add(monthlyPriceTrendMustItem12)
        mustList.add(monthlyPriceTrendMustItem13)
        mustList.add(monthlyPriceTrendMustItem14)

        // The avg_price_aed field item is added only for the series request, so a latestOnly
        // request has four must items.
        if (!latestOnly) {
            val monthlyPriceTrendField = MonthlyPriceTrendField(
                priceBy = "avg_price_aed"
            )
            val monthlyPriceTrendMustItem15 =
                MonthlyPriceTrendMustItem(null, monthlyPriceTrendField)
            mustList.add(monthlyPriceTrendMustItem15)
        }

        val monthlyPriceTrendMonth = Month("desc")
        val monthyPriceTrendSortItem = MonthlyPriceTrendSortItem(monthlyPriceTrendMonth)
        val monthyPriceTrendSort: ArrayList<MonthlyPriceTrendSortItem> = arrayListOf()
        monthyPriceTrendSort.add(monthyPriceTrendSortItem)

        monthlyPriceTrendBool.must = mustList
        monthlyPriceTrendQuery.bool = monthlyPriceTrendBool
        monthlyPriceTrendRequest.from = 0
        // Asks for one hit when latestOnly, otherwise twelve. Combined with the month sort, the
        // series holds the twelve most recent records.
        monthlyPriceTrendRequest.size = if (latestOnly) {
            1
        } else {
            12
        }
        // trackTotalHits is set to 10000 in every builder here, whatever the size.
        monthlyPriceTrendRequest.trackTotalHits = 10000
        monthlyPriceTrendRequest.query = monthlyPriceTrendQuery
        monthlyPriceTrendRequest.sort = monthyPriceTrendSort
        return monthlyPriceTrendRequest
    }

    /**
     * Builds a quarterly query with five must terms and one must-not term, sorted by impressions
     * in descending order and capped at five hits.
     */
    private fun getQuarterlyPriceTrendRequestObject(request: PropertyInfo): QuarterlyPriceTrendRequest {
        val quarterlyPriceTrendRequest = QuarterlyPriceTrendRequest()
        val quarterlyPriceTrendQuery = QuarterlyPriceTrendQuery()
        val quarterlyPriceTrendBool = QuarterlyPriceTrendBool()
        val mustList: ArrayList<QuarterlyPriceTrendMustItem> = arrayListOf()
        val mustNotList: ArrayList<MustNotItem> = arrayListOf()

        val calendar = Calendar.getInstance()
        calendar.get(Calendar.MONTH)
        // The year comes from the device calendar at the moment of the call.
        val currentYear = calendar.get(Calendar.YEAR)

        val purposeId = if (PurposeEnum.for_sale.slug.equals(request.purpose, ignoreCase = true))
            PurposeEnum.for_sale.id
        else
            PurposeEnum.to_rent.id

        val quarterlyPriceTrendTerm11 = QuarterlyPriceTrendTerm(
            frequencyId = null,
            locationId = null,
            locationLevel = null,
            locationName = null,
            propertyTypeId = null,
            purposeId = purposeId
        )
        val quarterlyPriceTrendTerm12 = QuarterlyPriceTrendTerm(
            frequencyId = null,
            locationId = null,
            locationLevel = null,
            locationName = null,
            propertyTypeId = request.propertyTypeInfo.typeId.toString(),
            purposeId = null
        )
        val quarterlyPriceTrendTerm13 = QuarterlyPriceTrendTerm(
            frequencyId = null,
            locationId = null,
            locationLevel = null,
            locationName = getBedsForDLDRequest(request.rooms),
            propertyTypeId = null,
            purposeId = null
        )
        // The period is the current year and request.quarterInfo joined by a hyphen, so
        // quarterInfo must be in the form the service expects after the year.
        val quarterlyPriceTrendTerm14 = QuarterlyPriceTrendTerm(
            frequencyId = null,
            locationId = null,
            locationLevel = "$currentYear-${request.quarterInfo}",
            locationName = null,
            propertyTypeId = null,
            purposeId = null
        )
        // The area is always resolved at breadcrumb level 3 here, unlike the monthly request,
        // where the caller chooses the level.
        val quarterlyPriceTrendTerm15 = QuarterlyPriceTrendTerm(
            frequencyId = null,
            locationId = request.getAreaID(request.locationBreadCrumbIds, 3),
            locationLevel = null,
            locationName = null,
            propertyTypeId = null,
            purposeId = null
        )

        val quarterlyPriceTrendMustItem11 = QuarterlyPriceTrendMustItem(
            quarterlyPriceTrendTerm11
        )
        val quarterlyPriceTrendMustItem12 = QuarterlyPriceTrendMustItem(
            quarterlyPriceTrendTerm12
        )
        val quarterlyPriceTrendMustItem13 = QuarterlyPriceTrendMustItem(
            quarterlyPriceTrendTerm13
        )
        val quarterlyPriceTrendMustItem14 = QuarterlyPriceTrendMustItem(
            quarterlyPriceTrendTerm14
        )
        val quarterlyPriceTrendMustItem15 = QuarterlyPriceTrendMustItem(
            quarterlyPriceTrendTerm15
        )

        mustList.add(quarterlyPriceTrendMustItem11)
        mustList.add(quarterlyPriceTrendMustItem12)
        mustList.add(quarterlyPriceTrendMustItem13)
        mustList.add(quarterlyPriceTrendMustItem14)
        mustList.add(quarterlyPriceTrendMustItem15)

        // Excludes hits whose frequency field equals "Unknown".
        val quarterlyPriceTrendTerm21 = QuarterlyPriceTrendTerm(
            frequencyId = "Unknown",
            locationId = null,
            locationLevel = null,
            locationName = null,
            propertyTypeId = null,
            purposeId = null
        )

        mustNotList.add(MustNotItem(quarterlyPriceTrendTerm21))

        val quarterlyPriceTrendImpressions = Impressions("desc")
        val quarterlyPriceTrendSortItem = QuarterlyPriceTrendSortItem(quarterlyPriceTrendImpressions)
        val quarterlyPriceTrendSort: ArrayList<QuarterlyPriceTrendSortItem> = arrayListOf()
        quarterlyPriceTrendSort.add(quarterlyPriceTrendSortItem)

        quarterlyPriceTrendBool.must = mustList
        quarterlyPriceTrendBool.mustNot = mustNotList
        quarterlyPriceTrendQuery.bool = quarterlyPriceTrendBool
        quarterlyPriceTrendRequest.from = 0
        quarterlyPriceTrendRequest.size = 5
        quarterlyPriceTrendRequest.trackTotalHits = 10000
        quarterlyPriceTrendRequest.query = quarterlyPriceTrendQuery
        quarterlyPriceTrendRequest.sort = quarterlyPriceTrendSort
        return quarterlyPriceTrendRequest
    }

    /**
     * Matches every transaction for the listing's dldPropertySK, newest transaction date first, up
     * to 100 of them.
     */
    private fun getTransactionDetailsRequestObject(propertyInfo: PropertyInfo): TransactionDetailRequest {
        val transactionDetailRequest = TransactionDetailRequest()
        val transactionDetailQuery = TransactionDetailQuery()
        val transactionDetailBool = TransactionDetailBool()
        val mustList: ArrayList<TransactionDetailMustItem> = arrayListOf()

        val transactionDetailTerm = TransactionDetailTerm(
            propertySk = propertyInfo.propertyExtraFields.dldPropertySK
        )
        val transactionDetailMustItem = TransactionDetailMustItem(
            transactionDetailTerm
        )
        mustList.add(transactionDetailMustItem)

        val transactionDetailNK = DateTransactionNk("desc")
        val transactionDetailSortItem = TransactionDetailSortItem(transactionDetailNK)
        val transactionDetailSort: ArrayList<TransactionDetailSortItem> = arrayListOf()
        transactionDetailSort.add(transactionDetailSortItem)

        transactionDetailBool.must = mustList
        transactionDetailQuery.bool = transactionDetailBool
        transactionDetailRequest.from = 0
        transactionDetailRequest.size = 100
        transactionDetailRequest.trackTotalHits = 10000
        transactionDetailRequest.query = transactionDetailQuery
        transactionDetailRequest.sort = transactionDetailSort
        return transactionDetailRequest
    }

    /**
     * Builds an exact match on dldBuildingNK with one hit and no sort.
     */
    internal fun getBuildingDetailsRequestObject(propertyInfo: PropertyInfo): BuildingDetailRequest {
        val buildingDetailsRequest = BuildingDetailRequest()
        val buildingDetailsQuery = BuildingDetailQuery()
        val buildingDetailsBool = BuildingDetailBool()
        val mustList: ArrayList<BuildingDetailMustItem> = arrayListOf()
        val buildingDetailsTerm =
            BuildingDetailTerm(dldBuildingNK = propertyInfo.propertyExtraFields.dldBuildingNK)
        val buildingDetailsMustItem = BuildingDetailMustItem(buildingDetailsTerm)
        mustList.add(buildingDetailsMustItem)

        buildingDetailsBool.must = mustList
        buildingDetailsQuery.bool = buildingDetailsBool

        buildingDetailsRequest.from = 0
        buildingDetailsRequest.size = 1
        buildingDetailsRequest.trackTotalHits = 10000
        buildingDetailsRequest.query = buildingDetailsQuery

        return buildingDetailsRequest
    }

    /**
     * Here must is a single item, not a list as in the other builders. The request returns up to
     * 100 matched records for the dldPropertySK.
     */
    internal fun getMatchedPropertyDetailsRequestObject(propertyInfo: PropertyInfo): MatchedPropertyRequest {
        val matchedPropertyRequest = MatchedPropertyRequest()
        val matchedPropertyQuery = MatchedPropertyQuery()
        val matchedPropertyBool = MatchedPropertyBool()
        val matchedPropertyTerm =
            MatchedPropertyTerm(dldPropertySK = propertyInfo.propertyExtraFields.dldPropertySK)
        val matchedPropertyMustItem = MatchedPropertyMustItem(matchedPropertyTerm)

        matchedPropertyBool.must = matchedPropertyMustItem
        matchedPropertyQuery.bool = matchedPropertyBool

        matchedPropertyRequest.from = 0
        matchedPropertyRequest.size = 100
        matchedPropertyRequest.trackTotalHits = 10000
        matchedPropertyRequest.query = matchedPropertyQuery

        return matchedPropertyRequest
    }

    /**
     * Returns a pair: first the relative price per area unit from the newest monthly record, then
     * the listing's own price per area unit. Either value is NaN when it cannot be computed.
     */
    fun processDLDMonthlyData(
        propertyInfo: PropertyInfo,
        dldMonthlyData: List<HitsItem?>?,
        areaRepository: AreaRepository,
        currencyRepository: CurrencyRepository
    ): Pair<Double, Double> {
        // Stays NaN unless the listing's price per area is a number and the first monthly hit has
        // a non-empty avgPsfAed.
        var currentAvgPriceForRelativePriceDifference = Double.NaN
        // Needs both the stored monthly response and a non-empty dldMonthlyData. dldMonthlyData is
        // only checked for emptiness; the figures themselves come from
        // propertyInfo.monthlyPriceTrendResponse.
        val currentAvgPrice = if (propertyInfo.monthlyPriceTrendResponse == null || dldMonthlyData.isNullOrEmpty()) {
            Double.NaN
        } else {
            // Converts the listing area from stratDefaultAreaUnit to defaultSelectedAreaUnit. A
            // null result becomes NaN, which makes the division below NaN as well.
            val defaultAreaUnitValue =
                ConversionUtils.getConvertedAreaDouble(
                    sourceAreaHandler = areaRepository.stratDefaultAreaUnit,
                    targetAreaHandler = areaRepository.defaultSelectedAreaUnit,
                    value = propertyInfo.area,
                    scale = 2
                ) ?: Double.NaN

            // A missing price counts as 0.0.
            val currentConvertedPrice =
                ConversionUtils.convertPrice(
                    currencyRepository.selectedCurrencyUnit,
                    propertyInfo.price ?: 0.0
                )
            // Example: a converted price of 1,200,000 over a converted area of 600 gives 2000 per
            // unit. A zero area with a non-zero price gives Infinity, not NaN, so that value is
            // returned as it is.
            val tempCurrentAvgPrice = currentConvertedPrice / defaultAreaUnitValue
            if (tempCurrentAvgPrice.isNaN())
                Double.NaN
            else {
                // ---- Start calculation for Relative Price Difference
                val avgPsfAed = propertyInfo.monthlyPriceTrendResponse?.hits?.hits?.get(0)?.source?.avgPsfAed
                if (!avgPsfAed.isNullOrEmpty()) {
                    // Converts avgPsfAed from defaultSelectedAreaUnit to
                    // api6DefaultConversionUnit, then into the selected currency.
                    val psfAedConvertedAreaValue =
                        ConversionUtils.getConvertedAreaDouble(
                            sourceAreaHandler = areaRepository.defaultSelectedAreaUnit,
                            targetAreaHandler = areaRepository.api6DefaultConversionUnit,
                            value = avgPsfAed.toDouble(),
                            scale = 2
                        ) ?: Double.NaN
                    // A NaN from the area conversion stays NaN and is not passed to convertPrice.
                    currentAvgPriceForRelativePriceDifference =
                        psfAedConvertedAreaValue.run {
                            if (isNaN()) Double.NaN
                            else ConversionUtils.convertPrice(
                                currencyRepository.selectedCurrencyUnit,
                                psfAedConvertedAreaValue
                            )
                        }
                }
                // ---- Ends calculation for Relative Price Difference
                tempCurrentAvgPrice
            }
        }
        return Pair(currentAvgPriceForRelativePriceDifference, currentAvgPrice)
    }

    /**
     * Turns monthly hits into chart points in input order, each price converted to the selected
     * currency. Hits without a non-empty avgPriceAed or without a month are skipped, so the result
     * can be shorter than the input, or empty.
     */
    fun processLineChartData(
        hitList: List<HitsItem?>,
        currencyRepository: CurrencyRepository
    ): ArrayList<LineChartData> {
        val saleData = arrayListOf<LineChartData>()
        hitList.forEach { hit ->
            val price = hit?.source?.avgPriceAed
            if (!price.isNullOrEmpty() && hit != null && hit.source != null && hit.source!!.avgPriceAed != null) {
                val convertedPrice = ConversionUtils.convertPrice(
                    currencyRepository.selectedCurrencyUnit,
                    hit.source!!.avgPriceAed!!.toDouble()
                )
                if (hit.source != null && hit.source!!.month != null)
                    saleData.add(
                        LineChartData(
                            avgPrice = convertedPrice,
                            month = hit.source!!.month!!
                        )
                    )
            }
        }
        return saleData
    }

    /**
     * Appends to popularLocationsData and never clears it, so a repeated call on the same list
     * adds rows again. For each quarterly hit, it finds the first entry in locInfos whose
     * locationId equals the hit's communityId.
     */
    fun processPopularLocations(
        locInfos: List<LocationInfo>,
        popularLocationsData: ArrayList<PopularLocationsData>,
        propertyInfo: PropertyInfo,
        areaRepository: AreaRepository,
        currencyRepository: CurrencyRepository,
        preferenceHandler: PreferenceHandler
    ) {

        // When no quarterly response is stored, no rows are added.
        val hits = propertyInfo.quarterlyPriceTrendResponse?.hits?.hits ?: arrayListOf()

        hits.forEach { item ->
            for (locationItem in locInfos) {
                if (locationItem.locationId == item?.source?.communityId) {

                    // Gives an empty string when the hit has no avgPsf or the area conversion
                    // yields NaN. Otherwise it gives the converted price as Double.toString, such
                    // as "1234.5".
                    val avgPsfRelativeFormattedPrice =
                        if (!item?.source?.avgPsf.isNullOrEmpty()) {
                            val psfAedConvertedAreaValue =
                                ConversionUtils.getConvertedAreaDouble(
                                    sourceAreaHandler = areaRepository.defaultSelectedAreaUnit,
                                    targetAreaHandler = areaRepository.api6DefaultConversionUnit,
                                    value = item?.source?.avgPsf?.toDouble(),
                                    scale = 2
                                ) ?: Double.NaN
                            if (psfAedConvertedAreaValue.isNaN())
                                ""
                            else
                                ConversionUtils.convertPrice(
                                    currencyRepository.selectedCurrencyUnit,
                                    psfAedConvertedAreaValue
                                ).toString()
                        } else ""

                    // The raw avgPsf and prevAvgPsf strings pass through unconverted, next to the
                    // converted value. The title uses the language read from preferences.
                    popularLocationsData.add(
                        PopularLocationsData(
                            locationItem.getTitle(Configuration.getLanguageEnum(preferenceHandler).value),
                            item?.source?.avgPsf,
                            item?.source?.prevAvgPsf,
                            avgPsfRelativeFormattedPrice
                        )
                    )
                    // Stops at the first matching location, so each hit adds at most one row even
                    // when locInfos repeats an id. A hit with no matching location adds none.
                    break
                }
            }
        }

    }

    /**
     * Caps the count at 8: 10 gives "8" and 3 gives "3". Values of 8 or less, including zero and
     * negatives, pass through unchanged.
     */
    private fun getBedsForDLDRequest(bedsNumber: Int): String {
        return if (bedsNumber > 8) "8" else bedsNumber.toString()
    }


    /**
     * Returns the service charge per square foot, as a string, from the first hit for the given
     * leaf location and property type.
     */
    suspend fun fetchServiceCharges(
        locId: String,
        propertyTypeId: String
    ): ApiResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                // The connectivity check sits inside the try. When offline, it returns
                // NO_INTERNET_CONNECTION through the error parameter rather than errorCode.
                if (!networkUtils.isConnectedToInternet())
                    return@withContext ApiError(error = ErrorResponseEnum.NO_INTERNET_CONNECTION)
                val query =
                    "bayut_leaf_location_id:$locId AND bayut_property_type_id:$propertyTypeId"

                val body = ServiceChargesRequest(query)
                val response = dldService.fetchServiceChargesDetails(body = body)
                // Reads hits with safe calls before checking for success, so a missing body gives
                // null hits and takes the error branch.
                val hits = response.body()?.getAsJsonObject("hits")?.getAsJsonArray("hits")

                if(response.isSuccessful && hits != null) {
                    // Only the first hit is used. An empty hits array makes hits[0] throw, and the
                    // catch turns that into API_REQUEST_FAILURE; a missing _source or
                    // service_charge_sqft ends the same way.
                    val serviceChargeSqft = hits[0].asJsonObject
                        .getAsJsonObject("_source")
                        .get("service_charge_sqft").asString

                    return@withContext ApiSuccess(serviceChargeSqft)
                }else{
                    // The error message is the raw error body text, or empty when there is none.
                    return@withContext ApiError(
                        errorCode = ErrorResponseEnum.API_REQUEST_FAILURE,
                        errorResponseMessage = response.errorBody()?.string() ?: ""
                    )
                }
            } catch (e: Exception) {
                return@withContext ApiError(
                    error = ErrorResponseEnum.API_REQUEST_FAILURE,
                )
            }
        }
    }

    /**
     * Every path returns ApiSuccess. A failed call, a non-success response and an empty result all
     * give a default with isPermitNumberValid true and empty url and status. There is no
     * connectivity check, so any exception from the call ends in the catch default.
     */
    suspend fun fetchTrakheesiPermitStatus(listingId: String): ApiResult<TrakheesiResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The listing id is JSON-escaped so it cannot alter the request structure
                val requestBody = JsonParser.parseString(
                    "{\"size\":1,\"query\":{\"bool\":{\"must\":[{\"term\":{\"listing_id\":${JsonPrimitive(listingId)}}}]}}}"
                ).asJsonObject
                
                val response = dldService.fetchTrakheesiPermitStatus(body = requestBody)

                if(response.isSuccessful && response.body()!=null) {
                    val dataObject = response.body()!!
                    // This access chain uses no safe calls, so a body without hits.hits throws and
                    // the catch returns the default.
                    val hitsArray = dataObject.get("hits").asJsonObject.get("hits").asJsonArray
                    
                    if (hitsArray.isEmpty()) {
                        // No hits found - return default success response
                        val trakheesiResponse = TrakheesiResponse(
                            isPermitNumberValid = true,
                            permitRedirectUrl = "",
                            propertyAvailabilityStatus = ""
                        )
                        return@withContext ApiSuccess(trakheesiResponse)
                    }
                    
                    val sourceObject = hitsArray.get(0).asJsonObject.get("_source").asJsonObject
                    // Only the string "1" counts as valid; "0" or any other string gives false. If
                    // the field is missing, get returns null and asString throws, which yields the
                    // default response with true.
                    val isQrCodeAvailableString = sourceObject.get("is_qr_code_link_available").asString
                    val isQrCodeLinkAvailable = isQrCodeAvailableString == "1"
                    // A missing url or status field throws in the same way and ends in the default
                    // response, so either all three values come from the hit or none do.
                    val permitRedirectUrl = sourceObject.get("dubailand_listing_validation_url").asString
                    val dldPropertyAvailabilityStatus = sourceObject.get("dld_property_availability_status").asString
                    
                    val trakheesiResponse = TrakheesiResponse(
                        isPermitNumberValid = isQrCodeLinkAvailable,
                        permitRedirectUrl = permitRedirectUrl,
                        propertyAvailabilityStatus = dldPropertyAvailabilityStatus
                    )
                    
                    return@withContext ApiSuccess(trakheesiResponse)
                }else{
                    // Failed to fetch API data - return default success response
                    val defaultTrakheesiResponse = TrakheesiResponse(
                        isPermitNumberValid = true,
                        permitRedirectUrl = "",
                        propertyAvailabilityStatus = ""
                    )
                    return@withContext ApiSuccess(defaultTrakheesiResponse)
                }
            } catch (e: Exception) {
                // Exception occurred during Trakheesi API call - return default success response
                val defaultTrakheesiResponse = TrakheesiResponse(
                    isPermitNumberValid = true,
                    permitRedirectUrl = "",
                    propertyAvailabilityStatus = ""
                )
                return@withContext ApiSuccess(defaultTrakheesiResponse)
            }
        }
    }

    companion object {
        const val VILLAS = 3
        const val TOWN_HOUSE = 16
        const val COMMERCIAL_VILLA = 25
        const val VILLA_COMPOUND = 19
    }

}
