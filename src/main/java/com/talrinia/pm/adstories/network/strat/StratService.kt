/*
 * A Retrofit interface for the Strat stories endpoint. It returns the raw response body for the
 * given external ids and an Authorization header chosen by the caller. Because the path starts
 * with a slash, Retrofit resolves it from the host root rather than from the base URL's path.
 */
package com.talrinia.pm.adstories.network.strat

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface StratService {
    @Headers("Content-Type: application/json")
    @GET("/api/stories")
    fun fetchStoryDetails(@Query("adExternalIDs") externalIds: String?,
                          @Header("Authorization") authorizationHeaderValue: String?
    ): Call<ResponseBody>
}
