/*
 * Declares the Retrofit calls for listings: creating and updating a listing, reading listing types
 * and amenities, a price check, a quota deduction lookup, and image upload and removal. Most calls
 * take a header map, such as the one getAuthHeaders builds, and Retrofit sends each entry as a
 * request header. getPreSignedUrl yields items holding an upload URL. postImageToS3 takes such a
 * URL as its whole request address through @Url, so the base URL is not used for it.
 */
package com.talrinia.networking.api8

import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.api6.PropertyInfoApi6
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.networking.models.PriceCheckModel
import com.talrinia.networking.models.api6.ZonefactorModel
import com.talrinia.networking.models.api8.PreSignedItem
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface Api8Service {
    /**
     * Both path values are placed into the URL, and the map body is serialized as a JSON object,
     * so only the keys put in it are sent.
     */
    @PUT("users/{user}/listings/{listing}")
    fun updateAd(
        @Body body: HashMap<String, Any?>?,
        @Path("user") user: String,
        @Path("listing") listing: String,
        @HeaderMap options: Map<String, String>?
    ): Call<PropertyInfoApi6>

    /**
     * The list type matches what AdTypesAdapter builds from the response's data array, with each
     * parent type followed by its sub-types.
     */
    @GET("listing-types")
    fun getAdTypes(
        @HeaderMap options: Map<String, String>?
    ): Call<List<PropertyTypeInfo>>

    /**
     * Posts a new listing of the user; the query map adds options such as include=amenities.
     */
    @POST("users/{user}/listings")
    fun postAd(
        @Path("user") user: String,
        @Body body: HashMap<String, Any>,
        @QueryMap query: HashMap<String, Any>,
        @HeaderMap options: Map<String, String>?
    ): Call<PropertyInfoApi6>

    /**
     * Every entry of the query map becomes a query parameter of the request.
     */
    @GET("price-check")
    fun getPriceCheckToolResults(
        @QueryMap query: HashMap<String, Any?>,
        @HeaderMap options: Map<String, String>?
    ): Call<PriceCheckModel>

    @GET("users/{user}/quota-zone-deduction")
    fun getQuotaZoneDeductionDetails(
        @Path("user") user: String,
        @QueryMap query: HashMap<String, String>,
        @HeaderMap options: Map<String, String>?
    ): Call<ZonefactorModel.Model>

    /**
     * The list of nullable items matches the element type PreSignedUrlAdapter produces, one item
     * per usable entry of the data array.
     */
    @GET("attachments/pre-signed-url")
    fun getPreSignedUrl(
        @Query("category") category: String,
        @Query("local_id") localId: String,
        @HeaderMap options: Map<String, String>?
    ): Call<List<PreSignedItem?>?>

    /**
     * The body names the listing and the ids of the images to delete.
     */
    @HTTP(method = "DELETE", path = "listing-images", hasBody = true)
    fun deleteAdImages(@Body body: HashMap<String, Any>): Call<ResponseBody>

    /** Puts an image file to its pre-signed storage URL (no auth headers). */
    @PUT
    fun postImageToS3(@Url url: String?, @Body image: RequestBody): Call<ResponseBody>

    @GET("amenities")
    fun getAmenities(
        @HeaderMap options: Map<String, String>?
    ): Call<List<FeaturesWithGroup>?>
}
