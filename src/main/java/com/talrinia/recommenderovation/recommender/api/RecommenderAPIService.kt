/*
 * Declares the Retrofit endpoints of a recommendation backend. Recommended property ids can be
 * fetched by e-mail or by session id, each as a Call or as a suspend Response, and come back as a
 * list of Doubles. Search and property interactions are posted as JSON and return the raw body. A
 * separate POST stores its payload and returns recommended ids in the same list form. All paths
 * are relative and resolve against the base URL that the Retrofit instance is built with.
 */
package com.talrinia.recommenderovation.recommender.api

import okhttp3.ResponseBody
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface RecommenderAPIService {

    @Headers("Content-Type: application/json")
    @GET(REQUEST_URI_GET_RECOMMENDED_PROPERTIES)
    fun getRecommendedPropertiesIdsByEmail(@Query("email") email: String?): Call<List<Double>>

    @Headers("Content-Type: application/json")
    @GET(REQUEST_URI_GET_RECOMMENDED_PROPERTIES)
    suspend fun getRecommendedPropertiesIdsByEmailSuspend(@Query("email") email: String?): Response<List<Double>>

    @Headers("Content-Type: application/json")
    @GET(REQUEST_URI_GET_RECOMMENDED_PROPERTIES)
    fun getRecommendedPropertiesIdsBySessionId(@Query("sessionID") sessionId: String?): Call<List<Double>>

    @Headers("Content-Type: application/json")
    @GET(REQUEST_URI_GET_RECOMMENDED_PROPERTIES)
    suspend fun getRecommendedPropertiesIdsBySessionIdSuspend(@Query("sessionID") sessionId: String?): Response<List<Double>>

    @Headers("Content-Type: application/json")
    @POST(REQUEST_URI_STORE_SEARCH_RECOMMENDATION)
    fun trackSearchInteractionForRecommendation(@Body params: JsonObject?): Call<ResponseBody?>

    @Headers("Content-Type: application/json")
    @POST(REQUEST_URI_STORE_PROPERTY_RECOMMENDATION)
    fun trackPropertyInteractionForRecommendation(@Body params: JsonObject?): Call<ResponseBody?>

    @Headers("Content-Type: application/json")
    @POST(REQUEST_URI_STORE_AND_FETCH_RECOMMENDED_PROPERTIES)
    fun getRecommendedPropertiesIds(@Body params: JsonObject?): Call<List<Double>>

    /**
     * The paths have no leading slash, so they are appended to the base URL's path rather than
     * replacing it.
     */
    companion object {

        private const val REQUEST_URI_STORE_SEARCH_RECOMMENDATION = "api/tracker/search_interaction/"
        private const val REQUEST_URI_STORE_PROPERTY_RECOMMENDATION = "api/tracker/property_interaction/"
        private const val REQUEST_URI_GET_RECOMMENDED_PROPERTIES = "api/v1/recommender/recommender/"
        private const val REQUEST_URI_STORE_AND_FETCH_RECOMMENDED_PROPERTIES = "api/v1/recommender/store_and_fetch/"
    }
}
