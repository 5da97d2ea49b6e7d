package com.talrinia.networking.geoapify

import com.google.gson.JsonObject
import com.talrinia.networking.utils.ConfigurationNW
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Geoapify geocoding (base URL Configuration.GEOAPIFY_BASE_URL). Both calls ask for the JSON
 * format, whose matches are in "results"; the key comes from ConfigurationNW.GEOAPIFY_API_KEY.
 */
interface GeoapifyService {

    @GET("v1/geocode/reverse")
    fun getGeocodeReverseLookupResult(
        @Query("lat") latitude: String,
        @Query("lon") longitude: String,
        @Query("format") format: String = "json",
        @Query("apiKey") apiKey: String = ConfigurationNW.GEOAPIFY_API_KEY
    ): Call<JsonObject>

    @GET("v1/geocode/autocomplete")
    fun getGeocodeAutocompleteResults(
        @Query("text") text: String,
        @Query("format") format: String = "json",
        @Query("apiKey") apiKey: String = ConfigurationNW.GEOAPIFY_API_KEY
    ): Call<JsonObject>
}
