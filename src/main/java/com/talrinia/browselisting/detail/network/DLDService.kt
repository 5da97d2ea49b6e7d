/*
 * Declares the Retrofit calls to the detail-search service. Each suspend function posts a body to
 * one index and returns the raw Retrofit Response, so callers check isSuccessful and read the body
 * themselves, while network failures surface as exceptions from the suspended call. Typed bodies
 * and replies go through the Retrofit converter; the three calls that return JsonObject hand back
 * the reply tree unparsed. Several functions share one index path and differ only in body and
 * reply type.
 */
package com.talrinia.browselisting.detail.network

import com.talrinia.browselisting.detail.model.ProjectInformationModel
import com.talrinia.browselisting.detail.model.ProjectInformationRequest
import com.talrinia.browselisting.detail.model.ServiceChargesRequest
import com.talrinia.browselisting.model.FilterRequestModel
import com.talrinia.browselisting.model.FilterResponseModel
import com.talrinia.browselisting.model.PopularPropertyType
import com.talrinia.browselisting.transactions.model.TransactionMapItemsResponse
import com.talrinia.browselisting.transactions.model.TransactionsMapClusterRequest
import com.talrinia.browselisting.transactions.model.TransactionsMapClusterResponse
import com.talrinia.browselisting.transactions.model.TransactionsMapItemRequest
import com.talrinia.browselisting.transactions.model.TransactionsWrapperModel
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailRequest
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailResponse
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyRequest
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyResponse
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendRequest
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendResponse
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendRequest
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendResponse
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailRequest
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The detail-search service (ConfigurationBL.API.BASE_URL_DETAIL_SEARCH): Elasticsearch-style
 * indices of land-department transactions, price trends, buildings, projects and listing
 * recommendations. Every call posts a query body to an index's `_search` (one query) or
 * `_msearch` (several, the reply holds one element of `responses` per query).
 */
interface DLDService {

    /**
     * Takes a raw RequestBody because a multi-search body is a series of newline-separated header
     * and query lines rather than one JSON object; the caller builds that text.
     */
    @POST("popular/_msearch")
    suspend fun fetchPopular(@Body request: RequestBody): Response<PopularPropertyType>

    @POST("listings/_search")
    suspend fun fetchFilterAggregate(@Body model: FilterRequestModel): Response<FilterResponseModel>

    @POST("monthly_price_trends/_search")
    suspend fun fetchMonthlyPriceTrendsDetails(@Body request: MonthlyPriceTrendRequest): Response<MonthlyPriceTrendResponse>

    @POST("quarterly_price_trends/_search")
    suspend fun fetchQuarterlyPriceTrendsDetails(@Body request: QuarterlyPriceTrendRequest): Response<QuarterlyPriceTrendResponse>

    /**
     * Posts to the same transactions index as fetchTransactionsMapClusterAggregate and
     * fetchTransactionItemsForMap. Only the body and the reply type tell the three apart.
     */
    @POST("transactions/_search")
    suspend fun fetchDLDTransactionDetailsV1(@Body body: TransactionDetailRequest): Response<TransactionDetailResponse>

    @POST("buildings/_search")
    suspend fun fetchDLDBuildingDetails(@Body request: BuildingDetailRequest): Response<BuildingDetailResponse>

    @POST("matched_properties/_search")
    suspend fun fetchDLDMatchedPropertyDetails(@Body request: MatchedPropertyRequest): Response<MatchedPropertyResponse>

    /**
     * A multi-search over transactions, again with a raw body built by the caller. The reply wraps
     * one result per query in that body.
     */
    @POST("transactions/_msearch")
    suspend fun fetchTransactions(@Body request: RequestBody): Response<TransactionsWrapperModel>

    @POST("transactions/_search")
    suspend fun fetchTransactionsMapClusterAggregate(@Body requestObject: TransactionsMapClusterRequest): Response<TransactionsMapClusterResponse>

    /** The transactions of one map cluster: [clusterName] is the cluster's geohash key. */
    @POST("transactions/_search")
    suspend fun fetchTransactionItemsForMap(
        @Query("cluster") clusterName: String,
        @Body requestObject: TransactionsMapItemRequest
    ): Response<TransactionMapItemsResponse>

    /**
     * Retrofit replaces {lang} with the lang argument, so each language has its own project index
     * path. The reply is read into ProjectInformationModel, the type that
     * ProjectInformationDeserializer builds from the first hit.
     */
    @POST("projects_{lang}/_search")
    suspend fun fetchProjectInformation(
        @Path("lang") lang: String,
        @Body request: ProjectInformationRequest
    ): Response<ProjectInformationModel>

    /**
     * Body and reply are plain JSON trees, so the caller builds the query and pulls the returned
     * ids out of the reply.
     */
    @POST("recommendations/_search")
    suspend fun fetchRecommendedPropertiesIds(@Body body: JsonObject): Response<JsonObject>

    @POST("service_charges/_search")
    suspend fun fetchServiceChargesDetails(@Body body: ServiceChargesRequest): Response<JsonObject>

    /**
     * Queries the permit status index, sent and read as plain JSON trees like the recommendation
     * and service-charge calls.
     */
    @POST("trakheesi/_search")
    suspend fun fetchTrakheesiPermitStatus(@Body body: JsonObject): Response<JsonObject>
}
