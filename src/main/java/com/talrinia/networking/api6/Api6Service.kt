package com.talrinia.networking.api6

import com.talrinia.common.model.FeaturesGroup
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.api6.CrossCityModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.networking.models.CpmlFormData
import com.talrinia.networking.models.CpmlFormSubmissionResponse
import com.talrinia.networking.models.PropertyStatsResponseModel
import com.talrinia.networking.models.VideoChannel
import com.talrinia.networking.models.YoutubeDataModel
import com.talrinia.networking.models.api6.AppConfiguration
import com.talrinia.networking.models.api6.NearbyModel
import com.talrinia.networking.models.api6.QuotaBreakdown
import com.talrinia.networking.models.api6.WelcomeMessageResponseModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The api6 backend: one endpoint at the base URL, which runs the "action" of the "module" named in
 * each request. Reads are GETs with query parameters, writes and stats reports are form POSTs.
 * Results come in the api6 envelope that EnvelopeConverterFactory unwraps; "envelope" asks the
 * server to wrap the result in it. Api6HttpClient adds the language to every request.
 */
interface Api6Service {

    @GET(".")
    fun getAllFeaturesServer(
        @Query("action") action: String,
        @Query("module") module: String,
        @Query("envelope") envelope: Boolean
    ): Call<HashMap<String, List<FeaturesGroup>>>

    @GET(".")
    fun getDeletedLocations(
        @Query("action") action: String,
        @Query("module") module: String,
        @Query("last_sync_time") lastSyncTime: Long
    ): Call<List<LocationInfo>>

    @GET(".")
    fun getAllUpdatedLocations(
        @Query("action") action: String,
        @Query("module") module: String,
        @Query("last_sync_time") lastSyncTime: Long,
        @Query("is_active") isActive: String,
        @Query("envelope") envelope: Boolean
    ): Call<List<LocationInfo>>

    @GET(".")
    fun getAllUpdatedLocationsByPagination(
        @Query("action") action: String,
        @Query("module") module: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("levels") levels: String,
        @Query("last_sync_time") lastSyncTime: Long,
        @Query("is_active") isActive: String,
        @Query("envelope") envelope: Boolean
    ): Call<ArrayListWithTotalResultCount<LocationInfo>>

    @GET(".")
    fun getNearby(
        @Query("action") action: String,
        @Query("module") module: String,
        @Query("property_id") propertyId: String?,
        @Query("post_type") postType: String,
        @Query("per_page") perPage: String
    ): Call<HashMap<String, List<NearbyModel>>>

    @GET(".")
    fun loadQuotaBreakdownData(
        @Query("action") action: String,
        @Query("module") module: String,
        @Query("property_id") propertyId: String?
    ): Call<List<QuotaBreakdown>>

    @GET(".")
    fun getAppConfigurations(
        @Query("action") action: String,
        @Query("module") module: String
    ): Call<AppConfiguration>

    @GET(".")
    fun getAgencyCityRestrictionList(
        @Query("action") action: String,
        @Query("module") module: String,
        @Query("agency_id") agencyId: String?
    ): Call<CrossCityModel>

    @GET(".")
    fun getCpmlFormData(
        @Query("action") action: String,
        @Query("module") module: String,
        @Query("account_id") accountId: String?
    ): Call<CpmlFormData>

    @GET(".")
    fun getWelcomeMessage(
        @Query("action") action: String,
        @Query("module") module: String
    ): Call<ArrayList<WelcomeMessageResponseModel>>

    @FormUrlEncoded
    @POST(".")
    fun submitCpmlForm(
        @Field("action") action: String,
        @Field("module") module: String,
        @Field("account_id") accountId: String?,
        @Field("contact_number") contactNumber: String?,
        @Field("property_type") propertyType: String?,
        @Field("property_category") propertyCategory: String?,
        @Field("project_id") projectId: String?,
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("budget") budget: String?,
        @Field("property_location") propertyLocation: String?,
        @Field("campaign_id") campaignId: String?,
        @Field("lead_url") leadUrl: String?,
        @Field("lead_channel") leadChannel: String?,
        @Field("country_id") countryId: String?
    ): Call<CpmlFormSubmissionResponse>

    @GET(".")
    fun getVideoChannels(
        @Query("action") action: String,
        @Query("module") module: String,
        @Query("channel_id") channelId: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Call<List<VideoChannel>>

    @GET(".")
    fun getInterviews(
        @Query("action") action: String,
        @Query("module") module: String,
        @Query("limit") limit: Int
    ): Call<List<YoutubeDataModel>>

    @FormUrlEncoded
    @POST(".")
    fun reportPropertyImpressionStats(
        @Field("action") action: String,
        @Field("module") module: String,
        @Field("listing_id") listingId: String,
        @Field("stat_type") statType: String,
        @Field("uuid") uuid: String?
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST(".")
    fun reportPhoneViewStats(
        @Field("action") action: String,
        @Field("module") module: String,
        @Field("listing_id") listingId: String,
        @Field("ph_v") phoneViews: String,
        @Field("uuid") uuid: String?,
        @Field("x_auth_user") authUser: String?
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST(".")
    fun reportSMSWhatsappViewStats(
        @Field("action") action: String,
        @Field("module") module: String,
        @Field("listing_id") listingId: String,
        @Field("ph_v") views: String,
        @Field("source") source: String,
        @Field("uuid") uuid: String?,
        @Field("x_trace_id") traceId: String?,
        @Field("x_auth_user") authUser: String?
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST(".")
    fun reportDOWImpressionStats(
        @Field("action") action: String,
        @Field("module") module: String,
        @Field("dotw_id") dealId: String,
        @Field("deal_imp") dealImpressions: String,
        @Field("uuid") uuid: String?
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST(".")
    fun reportDOWViewStats(
        @Field("action") action: String,
        @Field("module") module: String,
        @Field("dotw_id") dealId: String,
        @Field("deal_view") dealViews: String,
        @Field("uuid") uuid: String?
    ): Call<ResponseBody>

    @GET(".")
    fun getUploadedProperties(
        @Query("action") action: String,
        @Query("module") module: String,
        @Query("auth_key") authKey: String?,
        @Query("status") status: String,
        @Query("start") start: String?,
        @Query("sort_by") sortBy: String?,
        @Query("count") count: String,
        @Query("fields") fields: String,
        @Query("load") load: String,
        @Query("order") order: String
    ): Call<ArrayListWithTotalResultCount<AdInfo>>

    @GET(".")
    fun getPropertyStats(
        @Query("action") action: String,
        @Query("module") module: String,
        @Query("auth_key") authKey: String?
    ): Call<PropertyStatsResponseModel>

    /**
     * The product (hot, super hot, refresh, ...) is the action; the raw body text is the result.
     */
    @FormUrlEncoded
    @POST(".")
    fun updateProperty(
        @Field("action") action: String?,
        @Field("module") module: String,
        @Field("package_id") packageId: Int?,
        @Field("params") params: String?,
        @Field("product") product: String?,
        @Field("lang") language: String?
    ): Call<String>

    @FormUrlEncoded
    @POST(".")
    fun deleteImages(
        @Field("action") action: String,
        @Field("module") module: String,
        @Field("auth_key") authKey: String?,
        @Field("property_id") propertyId: String?,
        @Field("image_ids") imageIds: String?,
        @Field("envelope") envelope: Boolean
    ): Call<List<Any>>

    @FormUrlEncoded
    @POST(".")
    fun setUpAlert(
        @Field("action") action: String,
        @Field("module") module: String,
        @Field("options") options: String?,
        @Field("command") command: String?,
        @Field("fire_url") fireUrl: String?,
        @Field("search_url") searchUrl: String?,
        @Field("baths_min") bathsMin: String?,
        @Field("follow_link") followLink: String?,
        @Field("locations") locations: String?,
        @Field("beds_min") bedsMin: String?,
        @Field("rent_frequency") rentFrequency: String?,
        @Field("area_max") areaMax: String?,
        @Field("area_min") areaMin: String?,
        @Field("price_max") priceMax: String?,
        @Field("price_min") priceMin: String?,
        @Field("envelope") envelope: Boolean
    ): Call<ResponseBody>
}
