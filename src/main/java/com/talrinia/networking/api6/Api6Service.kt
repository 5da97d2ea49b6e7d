/*
 * Each method only builds a Retrofit Call, which is sent when the caller runs execute or enqueue.
 * Arguments become form fields: a null String? argument is left out of the form, and Int, Long and
 * Boolean values are sent as their text. The return type decides how the body is read.
 * ResponseBody is handed over raw and String as raw text. Every other type is taken from the
 * envelope's data and parsed, and ArrayListWithTotalResultCount also receives total_results.
 */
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
import com.talrinia.networking.models.api6.CitiesInfo
import com.talrinia.networking.models.api6.NearbyModel
import com.talrinia.networking.models.api6.QuotaBreakdown
import com.talrinia.networking.models.api6.WelcomeMessageResponseModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The api6 backend: every call is a form POST to index.php, whose field "a" names the action and
 * "c" the module (controller) that runs it, as in UserAccountApi. Results come in the api6
 * envelope that EnvelopeConverterFactory unwraps; "envelope" asks the server to wrap the result in
 * it. Api6HttpClient adds the language to every request.
 */
interface Api6Service {

    /**
     * The payload is a map from string keys to lists of feature groups; envelope=true requests the
     * wrapped form that gets unwrapped.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getAllFeaturesServer(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("envelope") envelope: Boolean
    ): Call<HashMap<String, List<FeaturesGroup>>>

    /**
     * Sends last_sync_time as a decimal number and, unlike the updated-locations calls, no
     * envelope field.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getDeletedLocations(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("last_sync_time") lastSyncTime: Long
    ): Call<List<LocationInfo>>

    /** The cities: the locations of the given level (CityDeserializer reads each). */
    @FormUrlEncoded
    @POST("index.php")
    fun getAllCities(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("level") level: String
    ): Call<List<CitiesInfo>>

    /**
     * is_active is sent as the given text. When the envelope's data is null, the call succeeds
     * with a null body.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getAllUpdatedLocations(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("last_sync_time") lastSyncTime: Long,
        @Field("is_active") isActive: String,
        @Field("envelope") envelope: Boolean
    ): Call<List<LocationInfo>>

    /**
     * offset and limit select one page, and the returned list carries the total across pages. For
     * example, with limit 50 and a total of 120, offsets 0, 50 and 100 cover every result.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getAllUpdatedLocationsByPagination(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("offset") offset: Int,
        @Field("limit") limit: Int,
        @Field("levels") levels: String,
        @Field("last_sync_time") lastSyncTime: Long,
        @Field("is_active") isActive: String,
        @Field("envelope") envelope: Boolean
    ): Call<ArrayListWithTotalResultCount<LocationInfo>>

    /**
     * per_page is sent as text; a null propertyId leaves property_id out of the form.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getNearby(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("property_id") propertyId: String?,
        @Field("post_type") postType: String,
        @Field("per_page") perPage: String
    ): Call<HashMap<String, List<NearbyModel>>>

    /**
     * A null propertyId drops property_id from the form; the payload is a list.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadQuotaBreakdownData(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("property_id") propertyId: String?
    ): Call<List<QuotaBreakdown>>

    /**
     * Sends only the action and module; the payload is read as one object.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getAppConfigurations(
        @Field("a") action: String,
        @Field("c") module: String
    ): Call<AppConfiguration>

    /**
     * A null agencyId drops agency_id from the form; the payload is read as one object.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getAgencyCityRestrictionList(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("agency_id") agencyId: String?
    ): Call<CrossCityModel>

    /**
     * A null accountId drops account_id from the form.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getCpmlFormData(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("account_id") accountId: String?
    ): Call<CpmlFormData>

    /**
     * The payload is read as a list of welcome messages.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getWelcomeMessage(
        @Field("a") action: String,
        @Field("c") module: String
    ): Call<ArrayList<WelcomeMessageResponseModel>>

    /**
     * Every field after module may be null, and each null one is left out of the form rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun submitCpmlForm(
        @Field("a") action: String,
        @Field("c") module: String,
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

    /**
     * page and per_page are sent as decimal text; a null channelId drops channel_id.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getVideoChannels(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("channel_id") channelId: String?,
        @Field("page") page: Int,
        @Field("per_page") perPage: Int
    ): Call<List<VideoChannel>>

    /**
     * limit caps the number of items requested and is sent as decimal text.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getInterviews(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("limit") limit: Int
    ): Call<List<YoutubeDataModel>>

    /**
     * A ResponseBody result is not unwrapped, so an error envelope does not fail the call; the
     * caller gets the raw body and must close it.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun reportPropertyImpressionStats(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("listing_id") listingId: String,
        @Field("stat_type") statType: String,
        @Field("uuid") uuid: String?
    ): Call<ResponseBody>

    /**
     * The view count goes in ph_v as text, and x_auth_user travels as a form field, not a header.
     * The raw body must be closed.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun reportPhoneViewStats(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("listing_id") listingId: String,
        @Field("ph_v") phoneViews: String,
        @Field("uuid") uuid: String?,
        @Field("x_auth_user") authUser: String?
    ): Call<ResponseBody>

    /**
     * Uses the same ph_v key as reportPhoneViewStats, adding source and the nullable x_trace_id
     * and x_auth_user fields; the body is raw.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun reportSMSWhatsappViewStats(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("listing_id") listingId: String,
        @Field("ph_v") views: String,
        @Field("source") source: String,
        @Field("uuid") uuid: String?,
        @Field("x_trace_id") traceId: String?,
        @Field("x_auth_user") authUser: String?
    ): Call<ResponseBody>

    /**
     * Impressions of the deal go in deal_imp; the raw body is returned unwrapped.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun reportDOWImpressionStats(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("dotw_id") dealId: String,
        @Field("deal_imp") dealImpressions: String,
        @Field("uuid") uuid: String?
    ): Call<ResponseBody>

    /**
     * Views of the deal go in deal_view, the only field that differs from
     * reportDOWImpressionStats.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun reportDOWViewStats(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("dotw_id") dealId: String,
        @Field("deal_view") dealViews: String,
        @Field("uuid") uuid: String?
    ): Call<ResponseBody>

    /**
     * start and sort_by are left out when null, while count, fields, load and order are always
     * sent. The list's totalNumberOfResults counts all pages.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getUploadedProperties(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("auth_key") authKey: String?,
        @Field("status") status: String,
        @Field("start") start: String?,
        @Field("sort_by") sortBy: String?,
        @Field("count") count: String,
        @Field("fields") fields: String,
        @Field("load") load: String,
        @Field("order") order: String
    ): Call<ArrayListWithTotalResultCount<AdInfo>>

    /**
     * A null authKey leaves auth_key out of the form; the payload is read as one object.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getPropertyStats(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("auth_key") authKey: String?
    ): Call<PropertyStatsResponseModel>

    /**
     * The product (hot, super hot, refresh, ...) is the action; the raw body text is the result.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun updateProperty(
        @Field("a") action: String?,
        @Field("c") module: String,
        @Field("package_id") packageId: Int?,
        @Field("params") params: String?,
        @Field("product") product: String?,
        @Field("lang") language: String?
    ): Call<String>

    /**
     * All ids travel in the single image_ids string. The payload is an untyped list, and null data
     * gives a null body.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun deleteImages(
        @Field("a") action: String,
        @Field("c") module: String,
        @Field("auth_key") authKey: String?,
        @Field("property_id") propertyId: String?,
        @Field("image_ids") imageIds: String?,
        @Field("envelope") envelope: Boolean
    ): Call<List<Any>>

    /**
     * Each filter is optional text, left out when null. envelope=true is sent, but the
     * ResponseBody result is not unwrapped, so the caller reads the raw text.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun setUpAlert(
        @Field("a") action: String,
        @Field("c") module: String,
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
