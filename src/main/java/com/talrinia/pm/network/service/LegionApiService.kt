/*
 * Declares Retrofit endpoints for listings, quotas, credits, amenities, price data and image
 * attachments, and Retrofit generates the implementation. Each relative path resolves against the
 * base URL Retrofit is built with. Suspend methods that return Response report HTTP error codes as
 * unsuccessful responses instead of throwing. Methods that return Call send nothing until the
 * caller executes or enqueues them. The pre-signed URL and S3 upload endpoints each come as a Call
 * and suspend pair, and the S3 uploads take a full address through @Url.
 */
package com.talrinia.pm.network.service

import okhttp3.RequestBody
import okhttp3.ResponseBody
import com.talrinia.common.model.QuotaCreditsInfo
import com.talrinia.common.model.legion.CreditsResponseModel
import com.talrinia.common.model.legion.PriceTrends
import com.talrinia.common.model.legion.QuotaResponseModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.networking.api6.ArrayListWithTotalResultCount
import com.talrinia.networking.models.PriceCheckModel
import com.talrinia.networking.models.api8.PreSignedUrls
import com.talrinia.networking.models.legion.QuickDeleteModel
import com.talrinia.pm.network.deserializers.FeatureResponseLegion
import com.talrinia.pm.repository.MediaUploadRepositoryLegion
import java.util.HashMap
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface LegionApiService {

        @GET("amenities")
        suspend fun getAmenities(): Response<FeatureResponseLegion>

        /**
         * The boolean goes out under the bracketed query key as true or false, and the summary
         * arrives as a raw body that the caller parses.
         */
        @GET("listings/summary")
        suspend fun getListingFirmStateCountSummary(
            @Query("q[posted_on_zameen_true]") postedOnZameenTrue: Boolean,
        ): Response<ResponseBody>

        @GET("dashboard/qc_summary")
        suspend fun getQuotaCreditsInfo(
            @Query("subject_id") subjectId: String,
        ): Response<QuotaCreditsInfo>

        /**
         * Each map entry becomes one query parameter, and Retrofit converts its value to a string.
         */
        @GET("listings")
        suspend fun getMyAdsSync(
            @QueryMap filterMap: HashMap<String, Any>,
        ): Response<ArrayListWithTotalResultCount<AdInfo>>

        @GET("listings/price_check")
        suspend fun getPriceCheck(
            @QueryMap filterMap: HashMap<String, Any>,
        ): Response<PriceCheckModel>

        @GET("quotas/consumption")
        suspend fun quotaConsumption(
            @Query("location_id") locationId: String,
            @Query("user_id") userId: String,
        ): Response<QuotaResponseModel>

        @GET("credits/consumption")
        suspend fun creditsConsumption(
            @Query("listing_id") listingId: Int,
            @Query("product_id") productId: Int,
            @Query("subject_id") subjectId: String,
        ): Response<CreditsResponseModel>

        /**
         * The whole map is serialized by the configured converter as the request body.
         */
        @POST("listings")
        suspend fun postListing(@Body filterMap: HashMap<String, Any>): Response<AdInfo>

        @PUT("listings/{listingsId}")
        suspend fun updateListing(
            @Path(value = "listingsId") listingsId: String,
            @Body filterMap: HashMap<String, Any>): Response<AdInfo>

        /**
         * Unlike postListing, this body map may only hold string values.
         */
        @POST("listings/{listing_id}/post_to_zameen")
        suspend fun postToZameen(
            @Path("listing_id") listingsId: String,
            @Body filterMap: HashMap<String, String>)
        : Response<AdInfo>

        /** The monthly price index of the listing's location. */
        @GET("listings/{listing_id}/price_index")
        suspend fun getPriceIndex(
            @Path(value = "listing_id") listingId: String): Response<PriceTrends>

        @GET("listings/{listing_id}/edit")
        suspend fun getListingDetail(
            @Path(value = "listing_id") listingId: String): Response<AdInfo>

        /**
         * This is not a suspend function, so the returned Call must be executed or enqueued. The
         * map entries go out as query parameters of a POST that has no body.
         */
        @POST("listings/quick_downgrade")
        fun quickDelete(@QueryMap filterMap: HashMap<String, Any>)
                : Call<QuickDeleteModel>

    @GET("listings/{listing}/edit")
    suspend fun getMyListingDetail(
        @Path("listing") listingId: String,
        @Query("user_id") userId: String,
    ): Response<AdInfo>

    /**
     * The user id is sent under the subject_id query key, and the Content-Type header is declared
     * even though this DELETE carries no body.
     */
    @DELETE("listings/{listing}")
    @Headers("Content-Type: application/json")
    suspend fun deleteListingAd(
        @Path(value = "listing") listingId: String,
        @Query("subject_id") userId: String,
    ): Response<ResponseBody>

    @PATCH("listings/{listing}/toggle_visibility")
    @Headers("Content-Type: application/json")
    suspend fun toggleAdVisibility(
        @Path(value = "listing") listingId: String,
    ): Response<ResponseBody>

    /**
     * The last path segment comes from creditId, so the value passed picks the endpoint. When the
     * caller gives no body, the default empty map is sent.
     */
    @PATCH("listings/{listing_id}/{credit}")
    suspend fun upgradeProperty(
        @Path("listing_id") listingId: String,
        @Path("credit") creditId: String,
        @Query("subject_id") subjectId: String,
        @Body filterMap: HashMap<String, Any> = HashMap(),
    ): Response<AdInfo>

    @Headers(
        "Content-Type: application/json"
    )
    @HTTP(method = "DELETE", path = "listing_images/bulk_delete", hasBody = true)
    fun deleteImages(
        @Body value: MediaUploadRepositoryLegion.DeleteImagesRequest,
    ): Call<ResponseBody>

    @Headers("isAuthorizable:false")
    @PUT("")
    fun postImageToS3(
        @Url filePath: String,
        @Body image: RequestBody,
    ): Call<ResponseBody>

    @Headers("isAuthorizable:false")
    @PUT("")
    suspend fun postImageToS3Suspend(
        @Url filePath: String,
        @Body image: RequestBody,
    ): Response<ResponseBody>

    /**
     * The number of URLs is passed as a string query value, and the reply maps to PreSignedUrls.
     */
    @GET("attachments/pre_signed_url")
    fun getPreSignedUrl(
        @Query("category") category: String,
        @Query("no_of_urls") noOfUrls: String,
    ): Call<PreSignedUrls>

    @GET("attachments/pre_signed_url")
    suspend fun getPreSignedUrlSuspend(
        @Query("category") category: String,
        @Query("no_of_urls") noOfUrls: String,
    ): Response<PreSignedUrls>

}
