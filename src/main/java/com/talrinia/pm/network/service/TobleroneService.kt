/*
 * Declares a second set of Retrofit endpoints for amenities, listing categories, creating and
 * updating listings, subscriptions and combo packages, and agent phone and identity verification.
 * It also covers account deletion, auto-renew, republishing, highlighting, quotas and S3 uploads.
 * Most methods return a Call that does nothing until executed or enqueued, while a few are suspend
 * functions that return Response for coroutine callers. Nearly every reply is typed as raw
 * ResponseBody, so callers parse the JSON themselves; only the stats and combo-package endpoints
 * map to model types.
 */
package com.talrinia.pm.network.service

import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.MultipartBody
import com.talrinia.networking.models.PropertyStatsResponseModel
import com.talrinia.pm.model.SubscriptionPackage
import com.google.gson.JsonObject
import java.util.HashMap
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TobleroneService {

    /**
     * Fetches the amenities for one category id as an untyped body, and the caller runs this Call
     * itself. getAmenitiesSuspend below hits the same endpoint for coroutine callers.
     */
    @GET("amenities")
    fun getAmenities(@Query("category_id") categoryId: String): Call<ResponseBody>

    /**
     * Sends the same request as getAmenities but as a suspend function, so a non-2xx status comes
     * back as an unsuccessful Response rather than an exception; network failures still throw.
     */
    @GET("amenities")
    suspend fun getAmenitiesSuspend(@Query("category_id") categoryId: String): Response<ResponseBody>

    /**
     * The property id fills the path segment, and the converter maps the JSON reply into
     * PropertyStatsResponseModel instead of leaving it raw.
     */
    @GET("listings/{property_id}/stats")
    fun getPropertyStats(@Path("property_id") propertyId: String): Call<PropertyStatsResponseModel>

    /**
     * Takes no parameters; the result is returned untyped as ResponseBody.
     */
    @GET("categories")
    fun getListingTypes(): Call<ResponseBody>

    @POST("listings?include=images")
    @Headers("Content-Type: application/json")
    fun uploadProperty(@Body upload: HashMap<String, Any?>?): Call<ResponseBody?>?

    @DELETE("listings/{id}?")
    @Headers("Content-Type: application/json")
    fun deleteProperty(
        @Path("id") id: Int,
        @Query("reason") reason: String,
        @Query("type") typeOfAd: String
    ): Call<ResponseBody?>?

    @GET("user")
    fun getUserDataInfo(): Call<ResponseBody?>?

    @GET("user-combo-package")
    fun getUserComboPackages(): Call<List<SubscriptionPackage?>?>?

    @GET("user-subscription")
    fun getUserSubscriptions(): Call<ResponseBody?>?

    @GET("user-subscription")
    suspend fun userSubscriptionsSync(): Response<ResponseBody?>?

    @GET("user-combo-package")
    suspend fun userComboPackagesSync(): Response<List<SubscriptionPackage?>?>?

    @GET("agents/{id}/listings?")
    @Headers("Content-Type: application/json")
    fun getMyListings(
        @Path("id") agentId: Int,
        @QueryMap filterMap: HashMap<String?, Any?>
    ): Call<ResponseBody?>?

    @PUT("listings/{listingId}/reactivate?")
    fun reactivateProperty(
        @Path("listingId") listingId: String,
        @Query("listingId") adId: String
    ): Call<ResponseBody?>?

    @PUT("listings/updateProduct?")
    @Headers("Content-Type: application/json")
    fun makeProduct(
        @Query("listingId") adId: String,
        @Query("flag") creditType: String
    ): Call<ResponseBody?>?

    @GET("ad-products")
    fun getAdProductListing(@Query("filter[id]") adId: String): Call<ResponseBody?>?

    @PUT("listings/ad-products/{productId}")
    fun updateProductForAd(
        @Path("productId") productId: Int,
        @Body params: JsonObject
    ): Call<ResponseBody?>?

    @POST("ad-products/purchase-request")
    fun buyCreditsQuotaAgent(
        @Query("type") creditType: String,
        @Query("userid") userId: String
    ): Call<ResponseBody?>?

    @PUT("listings/{id}?include=images")
    @Headers("Content-Type: application/json")
    fun updateProperty(
        @Path("id") id: String?,
        @Body updateRequestParams: HashMap<String?, Any?>?
    ): Call<ResponseBody?>?

    @GET("roles")
    fun getUserRoles(): Call<ResponseBody?>?

    @PATCH("agents/{agentId}/cell-verify")
    fun verifyCode(
        @Path("agentId") agentId: String,
        @Query("code") verificationCode: String
    ): Call<ResponseBody?>?

    @POST("agents/{agentId}/cell-verification")
    fun sendVerificationCode(@Path("agentId") agentId: String): Call<ResponseBody?>?

    @GET("agents/{agentId}/profile")
    fun getPhoneVerificationStatus(@Path("agentId") id: Int): Call<ResponseBody?>?

    @POST("users/{userId}/verification")
    fun getNafazVerificationStatus(@Path("userId") userId: String): Call<ResponseBody?>?

    @GET("agents/{userId}/profile")
    fun isUserVerifiedByNafaz(@Path("userId") userId: String): Call<ResponseBody?>?

    @POST("email/{emailTemplate}/send")
    suspend fun sendEmailDeleteAccount(@Path("emailTemplate") emailTemplate: Int): Response<ResponseBody?>?

    @DELETE("agents/{agentId}")
    suspend fun deleteAccount(@Path("agentId") userId: Int): Response<ResponseBody?>?


    @PUT("auto-renew/{listingId}")
    suspend fun autoRenewListing(
        @Path("listingId") listingId: String?,
        @Body params: HashMap<String?, Boolean?>?
    ): Response<ResponseBody?>?

    @PUT("republish/{listing_id}")
    suspend fun republishAdListing(@Path("listing_id") listingId: String): Response<ResponseBody?>?

    @PUT("highlight-listing/{listing_id}")
    @Headers("Content-Type: application/json")
    fun highlightProperty(
        @Path(value = "listing_id") listingId: String?,
        @Body params: HashMap<String?, Int?>?
    ): Call<ResponseBody?>?

    @GET("agents/{agentId}/quota")
    fun getAgencyQuota(@Path("agentId") agentId: Int): Call<ResponseBody?>?

    @Headers("Content-Type: application/json")
    @POST("listings/{id}/status")
    fun updateAdStatus(
        @Path(value = "id") adId: String?,
        @Body updateStatusRequest: JsonObject?
    ): Call<ResponseBody?>?

    @Multipart
    @POST
    fun postImageToS3Bucket(
        @PartMap params: HashMap<String?, RequestBody?>,
        @Part img: MultipartBody.Part?,
        @retrofit2.http.Url url: String?
    ): Call<ResponseBody?>?

    @GET("signed-url?")
    @Headers("Content-Type: application/json")
    fun getS3SignedUrl(@Query("filename") filename: String?): Call<ResponseBody?>?

    @Headers("Content-Type: application/json")
    @PUT("agents/{agentId}")
    fun updateProfile(
        @Path(value = "agentId") agentId: String?,
        @Body updateProfileRequest: HashMap<String?, Any?>?
    ): Call<ResponseBody?>?
}
