/*
 * Declares the Retrofit calls: a multi-search POST that sends a raw newline-delimited body and
 * returns an unparsed body, and a GET that loads a sort script from a URL chosen per call.
 */
package com.talrinia.networking.elastic_search

import com.talrinia.networking.elastic_search.models.EsSortScriptResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface ElasticSearchApi {
    @POST(" ")
    @Headers("Content-Type: application/x-ndjson")
    suspend fun searchForResults(@Body body: RequestBody) : Response<ResponseBody>

    @GET
    suspend fun getSortScript(@Url scriptId: String): Response<EsSortScriptResponse>
}
