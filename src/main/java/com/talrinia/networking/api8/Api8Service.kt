package com.talrinia.networking.api8

import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.ui.AdInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

interface Api8Service {
    /**
     * The body map is sent as JSON, so callers can send any subset of listing fields. Both path
     * segments come from the arguments.
     */
    @PUT("users/{user}/listings/{listing}")
    fun updateAd(
        @Body body: HashMap<String, Any?>?,
        @Path("user") user: String,
        @Path("listing") listing: String,
        @HeaderMap options: Map<String, String>?
    ): Call<AdInfo?>?

    @GET("listing-types")
    fun getAdTypes(
        @HeaderMap options: Map<String, String>?
    ): Call<List<PropertyTypeInfo?>?>?
}
