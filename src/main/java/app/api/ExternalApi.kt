/*
 * Declares a Retrofit service for user lookups, listing and story traffic stats, lead stats,
 * location trends, category browsing and campaign form data. Retrofit generates the
 * implementation. The suspend methods must be called from a coroutine and return a Response. The
 * three stats methods return a Call, and nothing is sent until the caller executes or enqueues it.
 */
package app.api

import okhttp3.ResponseBody
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel
import com.google.gson.JsonObject
import cpml.CpmlFormResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ExternalApi {

    @GET("users/{userID}")
    suspend fun getUserInformation(@Path("userID") userId: String): Response<JsonObject>

    /**
     * The map is serialized as the request body, so its keys become the JSON field names.
     */
    @POST("external/stats/listing_traffic")
    fun recordListingViewsImpressions(@Body randomHashMap: HashMap<String, Any>): Call<ResponseBody>

    @POST("external/stats/story_traffic")
    fun recordStoryViewsImpressions(@Body randomHashMap: HashMap<String, Any>): Call<ResponseBody>

    @POST("external/stats/listing_lead")
    fun recordLeadStats(@Body randomHashMap: HashMap<String, Any>): Call<ResponseBody>

    /**
     * The response is parsed as a map from string keys to lists of Trend.
     */
    @GET("external/trends/top_locations")
    suspend fun getTrends(
            @Query("listing_id") listingId: String,
            @Query("locations_limit") locationsLimit: Int
    ): Response<HashMap<String, ArrayList<Trend>>>

    @GET("external/browse_by_category")
    suspend fun getBrowseByCategoryData(
            @Query("city_id") cityId: String,
            @Query("purpose_id") purposeId: String
    ): Response<BrowseByCategoryModel>

    /**
     * The value passed as cityId is sent as the campaign_slug query parameter.
     */
    @GET("external/retargeting_campaigns")
    suspend fun getCpmlFormData(@Query("campaign_slug") cityId: String): Response<CpmlFormResponse>
}
