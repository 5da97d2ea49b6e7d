/*
 * Retrofit interface that requests locations filtered by id, with an include parameter, and
 * returns the raw ResponseBody so callers parse it themselves.
 */
package com.talrinia.locations

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TobleroneService {
    @GET("locations")
    fun getNeighbourhoodForLocation(
        @Query("filter[id]") locationId: String,
        @Query("include") include: String
    ): Call<ResponseBody>

}
