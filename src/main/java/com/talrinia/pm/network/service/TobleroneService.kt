package com.talrinia.pm.network.service

import okhttp3.RequestBody as c0_2
import okhttp3.ResponseBody as e0_2
import okhttp3.MultipartBody as y_2
import com.talrinia.networking.models.PropertyStatsResponseModel
import com.talrinia.pm.model.SubscriptionPackage
import com.google.gson.JsonObject
import java.util.HashMap
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.GET as f_2
import retrofit2.http.Headers as k_2
import retrofit2.http.Multipart as l_2
import retrofit2.http.PATCH as n_2
import retrofit2.http.POST as o_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Part as q_2
import retrofit2.http.PartMap as r_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import retrofit2.http.QueryMap as u_2

/**
 * Most methods are non-suspend, return nullable Call types, and must be executed or enqueued by
 * the caller. The suspend ones return Response. Several paths end in "?" or carry a query inside
 * the path string, so parameters added by annotation are appended to that literal.
 */
interface TobleroneService {

    /**
     * Unlike the parameterless amenities call in LegionApiService, this one takes a category_id.
     * It shares the endpoint with getAmenitiesSuspend and differs only in Call versus suspend
     * Response.
     */
    @f_2("amenities")
    fun getAmenities(@t_2("category_id") categoryId: String): Call<e0_2>

    @f_2("amenities")
    suspend fun getAmenitiesSuspend(@t_2("category_id") categoryId: String): Response<e0_2>

    /**
     * property_id is substituted into the path, so it must be a single path segment.
     */
    @f_2("listings/{property_id}/stats")
    fun getPropertyStats(@s_2("property_id") propertyId: String): Call<PropertyStatsResponseModel>

    /**
     * Takes no parameters; the result is returned untyped as e0_2.
     */
    @f_2("categories")
    fun getListingTypes(): Call<e0_2>

    /**
     * "include=images" is fixed inside the path string. Both the body map and the returned Call
     * are nullable, so callers must handle a null Call.
     */
    @o_2("listings?include=images")
    @k_2("Content-Type: application/json")
    fun uploadProperty(@a_2 upload: HashMap<String, Any?>?): Call<e0_2?>?

    @b_2("listings/{id}?")
    @k_2("Content-Type: application/json")
    fun deleteProperty(
        @s_2("id") id: Int,
        @t_2("reason") reason: String,
        @t_2("type") typeOfAd: String
    ): Call<e0_2?>?

    @f_2("user")
    fun getUserDataInfo(): Call<e0_2?>?

    @f_2("user-combo-package")
    fun getUserComboPackages(): Call<List<SubscriptionPackage?>?>?

    @f_2("user-subscription")
    fun getUserSubscriptions(): Call<e0_2?>?

    @f_2("user-subscription")
    suspend fun userSubscriptionsSync(): Response<e0_2?>?

    @f_2("user-combo-package")
    suspend fun userComboPackagesSync(): Response<List<SubscriptionPackage?>?>?

    @f_2("agents/{id}/listings?")
    @k_2("Content-Type: application/json")
    fun getMyListings(
        @s_2("id") agentId: Int,
        @u_2 filterMap: HashMap<String?, Any?>
    ): Call<e0_2?>?

    @p_2("listings/{listingId}/reactivate?")
    fun reactivateProperty(
        @s_2("listingId") listingId: String,
        @t_2("listingId") adId: String
    ): Call<e0_2?>?

    @p_2("listings/updateProduct?")
    @k_2("Content-Type: application/json")
    fun makeProduct(
        @t_2("listingId") adId: String,
        @t_2("flag") creditType: String
    ): Call<e0_2?>?

    @f_2("ad-products")
    fun getAdProductListing(@t_2("filter[id]") adId: String): Call<e0_2?>?

    @p_2("listings/ad-products/{productId}")
    fun updateProductForAd(
        @s_2("productId") productId: Int,
        @a_2 params: JsonObject
    ): Call<e0_2?>?

    @o_2("ad-products/purchase-request")
    fun buyCreditsQuotaAgent(
        @t_2("type") creditType: String,
        @t_2("userid") userId: String
    ): Call<e0_2?>?

    @p_2("listings/{id}?include=images")
    @k_2("Content-Type: application/json")
    fun updateProperty(
        @s_2("id") id: String?,
        @a_2 updateRequestParams: HashMap<String?, Any?>?
    ): Call<e0_2?>?

    @f_2("roles")
    fun getUserRoles(): Call<e0_2?>?

    @n_2("agents/{agentId}/cell-verify")
    fun verifyCode(
        @s_2("agentId") agentId: String,
        @t_2("code") verificationCode: String
    ): Call<e0_2?>?

    @o_2("agents/{agentId}/cell-verification")
    fun sendVerificationCode(@s_2("agentId") agentId: String): Call<e0_2?>?

    @f_2("agents/{agentId}/profile")
    fun getPhoneVerificationStatus(@s_2("agentId") id: Int): Call<e0_2?>?

    @o_2("users/{userId}/verification")
    fun getNafazVerificationStatus(@s_2("userId") userId: String): Call<e0_2?>?

    @f_2("agents/{userId}/profile")
    fun isUserVerifiedByNafaz(@s_2("userId") userId: String): Call<e0_2?>?

    @o_2("email/{emailTemplate}/send")
    suspend fun sendEmailDeleteAccount(@s_2("emailTemplate") emailTemplate: Int): Response<e0_2?>?

    @b_2("agents/{agentId}")
    suspend fun deleteAccount(@s_2("agentId") userId: Int): Response<e0_2?>?


    @p_2("auto-renew/{listingId}")
    suspend fun autoRenewListing(
        @s_2("listingId") listingId: String?,
        @a_2 params: HashMap<String?, Boolean?>?
    ): Response<e0_2?>?

    @p_2("republish/{listing_id}")
    suspend fun republishAdListing(@s_2("listing_id") listingId: String): Response<e0_2?>?

    @p_2("highlight-listing/{listing_id}")
    @k_2("Content-Type: application/json")
    fun highlightProperty(
        @s_2(value = "listing_id") listingId: String?,
        @a_2 params: HashMap<String?, Int?>?
    ): Call<e0_2?>?

    @f_2("agents/{agentId}/quota")
    fun getAgencyQuota(@s_2("agentId") agentId: Int): Call<e0_2?>?

    @k_2("Content-Type: application/json")
    @o_2("listings/{id}/status")
    fun updateAdStatus(
        @s_2(value = "id") adId: String?,
        @a_2 updateStatusRequest: JsonObject?
    ): Call<e0_2?>?

    @l_2
    @o_2
    fun postImageToS3Bucket(
        @r_2 params: HashMap<String?, c0_2?>,
        @q_2 img: y_2.Part?,
        @retrofit2.http.Url url: String?
    ): Call<e0_2?>?

    @f_2("signed-url?")
    @k_2("Content-Type: application/json")
    fun getS3SignedUrl(@t_2("filename") filename: String?): Call<e0_2?>?

    @k_2("Content-Type: application/json")
    @p_2("agents/{agentId}")
    fun updateProfile(
        @s_2(value = "agentId") agentId: String?,
        @a_2 updateProfileRequest: HashMap<String?, Any?>?
    ): Call<e0_2?>?
}
