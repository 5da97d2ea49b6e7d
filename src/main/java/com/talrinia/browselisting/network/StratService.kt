/*
 * Declares the Retrofit interface the app uses to reach its listing backend: favorites, listing
 * details and stats, saved searches, email alerts and subscriptions, floor plans, smart-share
 * leads, nearby places and search helpers. Retrofit generates the implementation from the
 * annotations, and each method maps to one HTTP request resolved against the base URL given to the
 * Retrofit builder. Methods returning Call send nothing until the caller executes or enqueues
 * them. Suspend methods send when invoked and return a Response whose status the caller must check
 * before reading the body. Several endpoints come in pairs: one addressed by the user's external
 * ID in the path and one without it.
 */
package com.talrinia.browselisting.network

import okhttp3.RequestBody
import okhttp3.ResponseBody

import com.talrinia.browselisting.detail.model.SimilarPropertiesResponseModel
import com.talrinia.browselisting.smartshare.model.SmartShare
import com.talrinia.browselisting.smartshare.model.SmartShareRecommendation
import com.talrinia.common.interfaces.AllowStratCookieCache
import com.talrinia.common.model.Agent
import com.talrinia.common.model.FloorPlanTree
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.api6.EmailResponseModel
import com.talrinia.common.model.api7.Alerts
import com.talrinia.common.model.api7.InlineLocationsResponseModel
import com.talrinia.common.model.api7.ManageAlertsResponseModel
import com.talrinia.common.model.api7.NearbyDataWrapper
import com.talrinia.common.model.api7.SearchCountModel
import com.talrinia.common.model.api7.TrendResponseModel
import com.talrinia.common.model.graphdata.SearchIndexData
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * A path with a leading slash resolves from the host root and drops any path in the base URL,
 * while a path without one resolves below it. For a base ending in /v1/, "/api/listing" resolves
 * to /api/listing, but "api/session" resolves to /v1/api/session.
 */
interface StratService {


    /**
     * The body is sent as given, and the caller supplies the cookie value for the X-HB-CO header.
     * The static JSON Content-Type overrides whatever media type the RequestBody carries. The
     * reply is returned unparsed.
     */
    @POST("/.humbucker/challenge/js/validate")
    @Headers("Content-Type: application/json")
    fun validateJsChallenge(@Body body: RequestBody, @Header("X-HB-CO") humbuckerCookie: String): Call<ResponseBody>

    /**
     * Takes no input and returns the raw body, so the caller reads the script text itself.
     */
    @GET("/.humbucker/challenge/js/generate/script")
    fun generateJsChallenge(): Call<ResponseBody>

    @AllowStratCookieCache
    @Headers("Content-Type: application/json", "authorization: Basic BASIC_AUTH_TOKEN")
    @POST("api/session")
    fun createUserSession(@Body body: JsonObject): Call<ResponseBody>

    /**
     * Sync favorite properties
     */
    @POST("/api/user/favorites/add")
    suspend fun syncFavoritePropertyIds(@Body body: JsonObject): Response<Boolean>

    /**
     * userExternalId is URL-encoded into the path because encoded is not set, so "a b" becomes
     * "a%20b". A successful body is converted to a Boolean.
     */
    @POST("/api/user/{user_external_id}/favorites/add/")
    suspend fun syncFavoritePropertyIdsKeyCloak(
        @Path(value = "user_external_id") userExternalId: String,
        @Body body: JsonObject
    ): Response<Boolean>

    /**
     * Sends no body; both IDs travel in the path, and the reply is left as an untyped JsonArray.
     */
    @Headers("Content-Type: application/json")
    @POST("api/user/{user_external_id}/favorites/{property_id}/toggle/")
    suspend fun toggleFavoriteKeyCloak(
        @Path(value = "user_external_id") userExternalId: String,
        @Path(value = "property_id") propertyId: String
    ): Response<JsonArray>

    /**
     * Unlike the external-ID variant, the property to toggle is carried in the JSON body rather
     * than the path.
     */
    @Headers("Content-Type: application/json", "authorization: Basic BASIC_AUTH_TOKEN")
    @POST("api/user/favorites/toggle")
    suspend fun toggleFavorite(@Body body: JsonObject): Response<ResponseBody>

    /**
     * IDs are decoded as Long here, while the inactive-favorites call below decodes them as
     * String.
     */
    @GET("api/user/favorites")
    @Headers("Content-Type: application/json", "authorization: Basic BASIC_AUTH_TOKEN")
    suspend fun getUserFavorites(): Response<List<Long>>

    /**
     * Returns a raw JsonArray, so the caller must pull the IDs out itself.
     */
    @GET("api/user/{user_external_id}/favorites/")
    @Headers("Content-Type: application/json")
    suspend fun getUserFavoritesKeyCloak(
        @Path(value = "user_external_id") userExternalId: String
    ): Response<JsonArray>

    /**
     * The query string is fixed in the relative URL, so every call sends getInactives=true.
     */
    @GET("api/user/favorites?getInactives=true")
    @Headers("Content-Type: application/json", "authorization: Basic BASIC_AUTH_TOKEN")
    suspend fun getUserInactiveFavorites(): Response<List<String>>

    @GET("/api/listing/{property_id}")
    fun getPropertyDetail(@Path("property_id") propertyId: String): Call<PropertyInfo>

    /**
     * Fetch property detail from a full request URL
     */
    @GET
    suspend fun getMyPropertyDetailById(@Url url: String): Response<ResponseBody>

    /**
     * Query values are appended in parameter order: purpose_id, location_ids, property_types,
     * rent_frequency, beds_in. Several locations must be joined by the caller into the one
     * locationIds string.
     */
    @GET("/deal_of_the_week/")
    @Headers("x-requested-with: XMLHttpRequest")
    fun getDealOfTheWeek(
        @Query("purpose_id") purposeId: String,
        @Query("location_ids") locationIds: String,
        @Query("property_types") propertyTypes: String,
        @Query("rent_frequency") rentFrequency: String,
        @Query("beds_in") bedsIn: String
    ): Call<PropertyInfo>

    /**
     * Looks up a listing by slug query instead of the ID path used by getPropertyDetail.
     */
    @GET("/api/listing")
    fun getPropertyDetailBySlug(@Query("slug") slug: String): Call<PropertyInfo>

    /**
     * A POST to the listing endpoint whose JSON body selects the listings, answered with a list.
     */
    @POST("/api/listing/")
    suspend fun getPropertyDetailForInactiveFavouriteProperties(@Body jsonObject: JsonObject): Response<List<PropertyInfo>>

    /**
     * The withBreakdown query is fed from the parameter named type. For example, ("9", true, 1000,
     * 2) requests
     * /api/listing/9/reports/performance/?withOvation=true&startTimestamp=1000&withBreakdown=2.
     */
    @GET("/api/listing/{listingId}/reports/performance/")
    @Headers("Content-Type: application/json")
    fun fetchPropertyStats(
        @Path("listingId") listingId: String,
        @Query("withOvation") withOvation: Boolean,
        @Query("startTimestamp") fromDateInMilliSec: Long,
        @Query(
            "withBreakdown"
        ) type: Int
    ): Call<ResponseBody>

    /**
     * The listing ID goes in the path and the complaint details go in the JSON body.
     */
    @POST("/api/listing/id/{propertyId}/complaints/")
    @Headers("Content-Type: application/json")
    fun reportProperty(@Path("propertyId") propertyId: String, @Body requestBody: JsonObject): Call<ResponseBody>

    @GET("api/user/{user_external_id}/searches/saved")
    @Headers("Content-Type: application/json")
    suspend fun getSavedSearchesKeyCloak(
        @Path(
            value = "user_external_id"
        ) userExternalId: String
    ): Response<ArrayList<SavedSearchInfo>>

    @DELETE("api/user/{user_external_id}/searches/saved/{searchId}/")
    @Headers("Content-Type: application/json")
    suspend fun deleteSavedSearchKeyCloak(
        @Path(value = "user_external_id") userExternalId: String,
        @Path(value = "searchId") searchId: String
    ): Response<Any>

    @GET("/api/emailalerts")
    @Headers("Content-Type: application/json")
    fun getAlerts(): Call<List<Alerts>>

    /**
     * The alert is chosen by its fieldHash path segment, and the reply is left raw.
     */
    @DELETE("/api/emailalerts/{fieldHash}")
    fun deleteAlert(@Path("fieldHash") fieldHash: String?): Call<ResponseBody>


    /**
     * Posts to the trailing-slash alerts path and gets back the resulting alert list.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/emailalerts/")
    fun setUpAlert(@Body body: JsonObject?): Call<List<Alerts>>

    /**
     * Both values go in the query string, and the alert's criteria go in the body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/emailalerts")
    fun createNewAlert(@Query("notificationType") notificationType: String, @Query("language") language: String, @Body body: JsonObject): Call<List<Alerts>>


    @Headers("Content-Type: application/json")
    @POST("api/user/{user_external_id}/searches/saved/")
    suspend fun submitSavedSearchKeyCloak(
        @Path(
            value = "user_external_id"
        ) userExternalId: String, @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Response<SavedSearchInfo>

    /**
     * All three filters are required non-null query values, and the result is decoded into a count
     * model.
     */
    @GET("api/internalLinks/searchPage/")
    suspend fun getPropertiesTotalCount(
        @Query("purpose") purpose: String,
        @Query("location") location: String,
        @Query("category") category: String
    ): Response<SearchCountModel>

    /**
     * The language is passed per call as an Accept-Language header, alongside the path ID.
     */
    @GET("/api/floorPlans/{id}")
    fun getFloorPlanDetail(@Path("id") id: String, @Header("Accept-Language") acceptLanguage: String): Call<FloorPlanTree>

    /**
     * Same per-call language header, with the tree selected by the locationSlug query.
     */
    @GET("/api/floorPlans/tree/")
    fun getFloorPlanTree(@Query("locationSlug") locationSlug: String, @Header("Accept-Language") acceptLanguage: String): Call<FloorPlanTree>

    @Headers("Content-Type: application/json")
    @POST
    fun propertyFeedback(@Url url: String, @Body body: JsonObject): Call<ResponseBody>

    /**
     * The count comes back as an untyped JsonObject for the caller to read.
     */
    @GET("api/agent/review")
    fun getAgentReviewsCount(@Query("agentExternalID") agentId: String): Call<JsonObject>

    /**
     * category is an Int and is turned into its decimal string in the query.
     */
    @GET("/api/mapBasedSearch/")
    suspend fun getMapBaseSearchResult(@Query("purpose") purpose: String, @Query("category") category: Int): Response<ResponseBody>

    @GET("api/agency/agents/{agency_id}")
    suspend fun getAgentDetail(
        @Path(value = "agency_id") agencyId: String
    ): Response<Agent>

    /**
     * Adds recommendations described by the JSON body and returns the raw reply.
     */
    @POST("/api/user/smartShare/recommendations")
    fun addNewRecommendations(@Body body: JsonObject): Call<ResponseBody>

    @GET("/api/smartShare/{lead_id}")
    fun fetchSmartShareData(
        @Path("lead_id") leadId: String
    ): Call<SmartShare>

    /**
     * Reads the recommendation list for one lead, decoded into SmartShareRecommendation items.
     */
    @GET("/api/smartShare/{lead_id}/recommendations")
    fun fetchSmartShareRecommendations(@Path("lead_id") leadId: String): Call<List<SmartShareRecommendation>>

    /**
     * The HashMap is serialized by the converter as one flat JSON object of string pairs.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/resetPassword?")
    fun forgetPassword(@Body body: HashMap<String, String>): Call<ResponseBody>

    /**
     * The fields are form-encoded in declared order, for example
     * leadID=1&adExternalID=2&clientID=3&language=en&leadType=x.
     */
    @FormUrlEncoded
    @POST("/api/smartShare")
    fun createSmartShareLink(
        @Field("leadID") leadID: String,
        @Field("adExternalID") adExternalID: String,
        @Field("clientID") clientID: String,
        @Field("language") language: String,
        @Field("leadType") leadType: String
    ): Call<ResponseBody>



    @FormUrlEncoded
    @Headers("x-requested-with: XMLHttpRequest", "Cookie: ")
    @POST("api/send-email/")
    fun sendEmail(
        @Field("sender_email") senderEmail: String,
        @Field("sender_name") senderName: String,
        @Field("sender_phone") senderPhone: String,
        @Field("property_id") propertyId: String,
        @Field("sender_message") senderMessage: String,
        @Field("send_email_from_address") sendEmailFromAddress: String,
        @Field("product") product: String?,
        @Field("product_id") productId: String?,
        @Field("platform") platform: String,
        @Field("page") page: String
    ): Call<ResponseBody>

    /**
     * encoded = true keeps slashes in actionName, so one argument can span several path segments.
     * prop_id is appended as a query.
     */
    @GET("{action_name}")
    @Headers("x-requested-with: XMLHttpRequest", "Cookie: ")
    fun getSimilarProperties(
        @Path(value = "action_name", encoded = true) actionName: String,
        @Query("prop_id") propertyId: String
    ): Call<SimilarPropertiesResponseModel>

    /**
     * The non-external-ID counterpart of getSavedSearchesKeyCloak, with the same list type.
     */
    @GET("api/user/searches/saved")
    @Headers("Content-Type: application/json")
    suspend fun getSavedSearches(): Response<ArrayList<SavedSearchInfo>>

    /**
     * Save search
     */
    @Headers("Content-Type: application/json")
    @POST("api/user/searches/save")
    suspend fun submitSavedSearch(@Body jsonObject: Map<String, @JvmSuppressWildcards Any?>): Response<SavedSearchInfo>

    /**
     * Delete saved search
     */
    @DELETE("api/user/searches/saved/{searchId}")
    @Headers("Content-Type: application/json")
    suspend fun deleteSavedSearch(@Path("searchId") id: String): Response<Any>

    /**
     * Same endpoint as syncFavoritePropertyIds, but it keeps the raw body instead of converting it
     * to a Boolean.
     */
    @POST("/api/user/favorites/add")
    suspend fun syncFavoritePropertyIdsSuspend(@Body body: JsonObject): Response<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("/api/emailalerts/byemail/")
    fun setupAutoAlert(@Body body: JsonObject): Call<EmailResponseModel>

    /**
     * Both values go in the query string; the reply is decoded into SearchIndexData.
     */
    @GET("/ajax/get_property_search_index")
    @Headers("x-requested-with: XMLHttpRequest", "Cookie: ")
    fun getSearchIndex(@Query("property_id") propertyId: String, @Query("purpose") purpose: String): Call<SearchIndexData>

    /**
     * Null query arguments are omitted, so ("12", null, "rent") sends
     * ?property_id=12&purpose=rent.
     */
    @GET("/ajax/get_popularity_trends")
    @Headers("x-requested-with: XMLHttpRequest", "Cookie: ")
    fun getTrends(@Query("property_id") propertyId: String?, @Query("proptype") proptype: String?, @Query("purpose") purpose: String?): Call<TrendResponseModel>

    /**
     * The contours list is fixed in the URL and source is appended after it, giving
     * ?contours=2,5,…,60&source=<location>.
     */
    @GET("/api/commute/isochrone?contours=2,5,8,10,15,20,25,30,40,45,50,60")
    @Headers("Content-Type: application/json")
    fun fetchIsochrones(
        @Query("source") location: String
    ): Call<JsonObject>

    /**
     * Coordinates and radius are strings sent verbatim, so the caller controls their formatting.
     */
    @GET("/api/places")
    fun getNearby(@Query("latitude") latitude: String, @Query("longitude") longitude: String, @Query("category") category: String, @Query("radius") radius: String): Call<NearbyDataWrapper>

    @POST("/api/generateShortLink")
    fun generateShortLink(@Body requestBody: JsonObject): Call<JsonObject>

    @POST("/api/user/smartShare/recommendations/toggleHidden")
    fun toggleRecommendationHidden(@Body requestBody: JsonObject): Call<ResponseBody>

    /**
     * The Int ID is written into the path as its decimal string: (7, "done") posts to
     * /api/smartShare/recommendations/7/status/done.
     */
    @POST("/api/smartShare/recommendations/{recommendation_id}/status/{status}")
    fun updateRecommendationStatus(
        @Path("recommendation_id") id: Int,
        @Path("status") status: String
    ): Call<ResponseBody>



    /**
     * A PATCH against subscriptions that returns the single updated Alerts entry.
     */
    @Headers("Content-Type: application/json", "x-requested-with: XMLHttpRequest")
    @PATCH("/api/subscriptions")
    fun updateManageAlert(@Body requestBody: JsonObject?): Call<Alerts>

    @GET("/api/subscriptions")
    @Headers("Content-Type: application/json", "x-requested-with: XMLHttpRequest")
    fun getAllSubscriptions(): Call<ManageAlertsResponseModel>


    /**
     * Null category or beds are dropped from the query. The lowercase header name is still
     * Accept-Language, since HTTP header names are case-insensitive.
     */
    @GET("api/internalLinks")
    fun getInlineFilterLocations(
        @Query("purpose") purpose: String,
        @Query("location") location: String,
        @Query("category") category: String?,
        @Query("beds") beds: String?,
        @Header("accept-language") language: String
    ): Call<InlineLocationsResponseModel>

}
