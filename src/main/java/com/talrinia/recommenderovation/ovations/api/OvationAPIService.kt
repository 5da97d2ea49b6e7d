/*
 * Declares the ovation HTTP endpoints as a Retrofit interface. Every method posts a Gson
 * JsonElement body with fixed Content-Type and Cookie headers and returns a Call, which runs only
 * when the caller executes or enqueues it. The ingest endpoints hand back the raw body, while
 * queryAdMetric has it converted into OvationAdMetricInfo by the Gson converter set in
 * EmpgORModule.
 */
package com.talrinia.recommenderovation.ovations.api

import okhttp3.ResponseBody
import com.talrinia.recommenderovation.ovations.models.OvationAdMetricInfo
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface OvationAPIService {
    @Headers("Content-Type: application/json", "Cookie: ")
    @POST("")
    fun ingestMetrics(
        @Url url:String,
        @Body body: JsonElement
    ): Call<JsonElement>

    @Headers("Content-Type: application/json", "Cookie: ")
    @POST("query/adMetric/")
    fun queryAdMetric(
        @Body body: JsonElement
    ): Call<OvationAdMetricInfo>

    /**
     * ResponseBody arrives unconverted, and the caller must read or close it.
     */
    @Headers("Content-Type: application/json", "Cookie: ")
    @POST("ingest/adChatLead/")
    fun ingestChatLead(@Body body: JsonElement): Call<ResponseBody>

    @Headers("Content-Type: application/json", "Cookie: ")
    @POST("ingest/adEmailLead/")
    fun ingestEmailLead(@Body body: JsonElement): Call<ResponseBody>

    @Headers("Content-Type: application/json", "Cookie: ")
    @POST("ingest/email/leads/ad")
    fun ingestEmailLeadLamudi(@Body body: JsonElement): Call<ResponseBody>

    @Headers("Content-Type: application/json", "Cookie: ")
    @POST("ingest/phoneMessage/confirmation/ad/")
    fun ingestWhatsappConfirmation(@Body body: JsonElement): Call<ResponseBody>
}
