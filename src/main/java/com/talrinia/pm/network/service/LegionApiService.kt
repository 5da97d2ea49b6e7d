package com.talrinia.pm.network.service

import okhttp3.RequestBody as c0_2
import okhttp3.ResponseBody as e0_2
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
import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.GET as f_2
import retrofit2.http.HTTP as h_2
import retrofit2.http.Headers as k_2
import retrofit2.http.Path as s_2
import retrofit2.http.PATCH as n_2
import retrofit2.http.POST as o_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Query as t_2
import retrofit2.http.QueryMap as u_2
import retrofit2.http.Url as y_2

/**
 * The suspend methods return retrofit2.Response, so an HTTP error status comes back as a value and
 * callers must check isSuccessful. The non-suspend methods return Call and send nothing until
 * executed or enqueued.
 */
interface LegionApiService {

        @f_2("amenities")
        suspend fun getAmenities(): Response<FeatureResponseLegion>

        /**
         * The key "q[posted_on_zameen_true]" is one literal parameter name, brackets included. It
         * must match the server's filter syntax exactly.
         */
        @f_2("listings/summary")
        suspend fun getListingFirmStateCountSummary(
            @t_2("q[posted_on_zameen_true]") postedOnZameenTrue: Boolean,
        ): Response<e0_2>

        @f_2("dashboard/qc_summary")
        suspend fun getQuotaCreditsInfo(
            @t_2("subject_id") subjectId: String,
        ): Response<QuotaCreditsInfo>

        @f_2("listings")
        suspend fun getMyAdsSync(
            @u_2 filterMap: HashMap<String, Any>,
        ): Response<ArrayListWithTotalResultCount<AdInfo>>

        @f_2("listings/price_check")
        suspend fun getPriceCheck(
            @u_2 filterMap: HashMap<String, Any>,
        ): Response<PriceCheckModel>

        @f_2("quotas/consumption")
        suspend fun quotaConsumption(
            @t_2("location_id") locationId: String,
            @t_2("user_id") userId: String,
        ): Response<QuotaResponseModel>

        /**
         * listing_id and product_id are Int here, while the other listing endpoints pass ids as
         * String.
         */
        @f_2("credits/consumption")
        suspend fun creditsConsumption(
            @t_2("listing_id") listingId: Int,
            @t_2("product_id") productId: Int,
            @t_2("subject_id") subjectId: String,
        ): Response<CreditsResponseModel>

        @o_2("listings")
        suspend fun postListing(@a_2 filterMap: HashMap<String, Any>): Response<AdInfo>

        @p_2("listings/{listingsId}")
        suspend fun updateListing(
            @s_2(value = "listingsId") listingsId: String,
            @a_2 filterMap: HashMap<String, Any>): Response<AdInfo>

        /**
         * The body map is restricted to String values, unlike postListing and updateListing, which
         * accept Any.
         */
        @o_2("listings/{listing_id}/post_to_zameen")
        suspend fun postToZameen(
            @s_2("listing_id") listingsId: String,
            @a_2 filterMap: HashMap<String, String>)
        : Response<AdInfo>

        /** The monthly price index of the listing's location. */
        @f_2("listings/{listing_id}/price_index")
        suspend fun getPriceIndex(
            @s_2(value = "listing_id") listingId: String): Response<PriceTrends>

        @f_2("listings/{listing_id}/edit")
        suspend fun getListingDetail(
            @s_2(value = "listing_id") listingId: String): Response<AdInfo>

        /**
         * Not suspend: the returned Call must be executed or enqueued by the caller.
         */
        @o_2("listings/quick_downgrade")
        fun quickDelete(@u_2 filterMap: HashMap<String, Any>)
                : Call<QuickDeleteModel>

    /**
     * Same edit path as getListingDetail, plus a user_id parameter.
     */
    @f_2("listings/{listing}/edit")
    suspend fun getMyListingDetail(
        @s_2("listing") listingId: String,
        @t_2("user_id") userId: String,
    ): Response<AdInfo>

    /**
     * The userId argument is sent under the name subject_id.
     */
    @b_2("listings/{listing}")
    @k_2("Content-Type: application/json")
    suspend fun deleteListingAd(
        @s_2(value = "listing") listingId: String,
        @t_2("subject_id") userId: String,
    ): Response<e0_2>

    @n_2("listings/{listing}/toggle_visibility")
    @k_2("Content-Type: application/json")
    suspend fun toggleAdVisibility(
        @s_2(value = "listing") listingId: String,
    ): Response<e0_2>

    /**
     * Both path segments come from arguments, so creditId selects the endpoint. filterMap defaults
     * to an empty map, so callers may omit it.
     */
    @n_2("listings/{listing_id}/{credit}")
    suspend fun upgradeProperty(
        @s_2("listing_id") listingId: String,
        @s_2("credit") creditId: String,
        @t_2("subject_id") subjectId: String,
        @a_2 filterMap: HashMap<String, Any> = HashMap(),
    ): Response<AdInfo>

    @k_2(
        "Content-Type: application/json"
    )
    /**
     * The method, path and body flag are given explicitly here, so this DELETE carries the request
     * object as its body.
     */
    @h_2(method = "DELETE", path = "listing_images/bulk_delete", hasBody = true)
    fun deleteImages(
        @a_2 value: MediaUploadRepositoryLegion.DeleteImagesRequest,
    ): Call<e0_2>

    /**
     * The relative path is empty. The literal header "isAuthorizable:false" goes with every call.
     */
    @k_2("isAuthorizable:false")
    @p_2("")
    fun postImageToS3(
        @y_2 filePath: String,
        @a_2 image: c0_2,
    ): Call<e0_2>

    /**
     * Same request shape as postImageToS3; only the return wrapper differs.
     */
    @k_2("isAuthorizable:false")
    @p_2("")
    suspend fun postImageToS3Suspend(
        @y_2 filePath: String,
        @a_2 image: c0_2,
    ): Response<e0_2>

    /**
     * noOfUrls is a count but is passed as a String.
     */
    @f_2("attachments/pre_signed_url")
    fun getPreSignedUrl(
        @t_2("category") category: String,
        @t_2("no_of_urls") noOfUrls: String,
    ): Call<PreSignedUrls>

    @f_2("attachments/pre_signed_url")
    suspend fun getPreSignedUrlSuspend(
        @t_2("category") category: String,
        @t_2("no_of_urls") noOfUrls: String,
    ): Response<PreSignedUrls>

}
