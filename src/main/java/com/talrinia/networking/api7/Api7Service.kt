/*
 * Declares the Retrofit endpoints for account, contact, notification, browse, blog, guide and
 * filter calls. Blocking calls return a Call, and suspending calls return a Response directly.
 * Annotations on each method steer the OkHttp interceptors. IgnoreKeyCloakAuth is read by the
 * KeyCloak interceptors through the Retrofit Invocation tag, and AllowStratCookieCache is read by
 * ReceivedCookieInterceptor. The static "Cookie: " header matters because AddCookiesInterceptor
 * skips stored cookies on any request that already has a Cookie header.
 */
package com.talrinia.networking.api7

import com.talrinia.common.interfaces.AllowStratCookieCache
import com.talrinia.common.model.BlogItemModel
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.networking.models.OmniQueryFilters
import com.talrinia.networking.models.strat.CurrencyInfoApiResponse
import com.talrinia.networking.utils.IgnoreKeyCloakAuth
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Field
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface Api7Service {
    /**
     * With this annotation, KeyCloakAuthInterceptor adds no bearer token, only a fixed basic
     * header in staging or dev, and KeyCloakRetryInterceptor never retries on 401.
     */
    @IgnoreKeyCloakAuth
    @GET("api/exchangeRates")
    suspend fun getCurrenciesExchangeRate(): Response<CurrencyInfoApiResponse>

    /**
     * The empty Cookie header still counts as present, so AddCookiesInterceptor sends this request
     * without the stored cookies.
     */
    @Headers("x-requested-with: XMLHttpRequest", "Cookie: ")
    @FormUrlEncoded
    @POST("api/send-contact-us-email/")
    fun contactUsEmailRev1(
        @Field("sender_name") senderName: String,
        @Field("sender_email") senderEmail: String,
        @Field("sender_phone") senderPhone: String,
        @Field("sender_subject") senderSubject: String,
        @Field("sender_message") senderMessage: String
    ): Call<ResponseBody>

    @Headers("x-requested-with: XMLHttpRequest", "Cookie: ")
    @FormUrlEncoded
    @POST("api/send-contact-us-email/")
    suspend fun contactUsEmail(
        @Field("sender_name") senderName: String,
        @Field("sender_email") senderEmail: String,
        @Field("sender_phone") senderPhone: String,
        @Field("sender_subject") senderSubject: String,
        @Field("sender_message") senderMessage: String
    ): Response<ResponseBody>

    /**
     * AllowStratCookieCache makes ReceivedCookieInterceptor save this response's Set-Cookie
     * values. AddCookiesInterceptor then replays them on later requests. The four register and
     * login calls carry it.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/implicitRegister/")
    @AllowStratCookieCache
    fun implicitRegister(@Body request: HashMap<String, String>): Call<UserDataInfo>

    @AllowStratCookieCache
    @Headers("Content-Type: application/json")
    @POST("/api/login")
    fun login(@Body request: HashMap<String, String>): Call<UserDataInfo>

    @AllowStratCookieCache
    @Headers("Content-Type: application/json")
    @POST("/api/loginWithGoogle")
    fun loginWithGoogle(@Body request: JsonObject): Call<UserDataInfo>

    @AllowStratCookieCache
    @Headers("Content-Type: application/json")
    @POST("/api/loginWithFacebook")
    fun loginWithFacebook(@Body request: HashMap<String, String>): Call<UserDataInfo>

    /**
     * Logout has no AllowStratCookieCache, so cookies set by its response are not stored.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/logout")
    fun logout(@Body request: HashMap<String, String>): Call<ResponseBody>

    /**
     * The leading slash makes Retrofit resolve this path from the host root. The relative path in
     * resetPassword resolves under the base URL's path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/resetPassword?")
    fun forgetPassword(@Body request: HashMap<String, String>): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("api/resetPassword")
    fun resetPassword(@Body request: JsonObject): Call<ResponseBody>

    /**
     * The body is JSON, but it is declared text/plain.
     */
    @Headers("Content-Type: text/plain")
    @POST("api/notifications/track/")
    fun sendOneSignalTrackingInformation(@Body request: JsonObject): Call<ResponseBody>

    /**
     * The language travels as a per-call Accept-Language header, not as a query parameter.
     */
    @Headers("Content-Type: application/json")
    @POST("api/notifications/subscribe/")
    fun subscribeDeviceForOneSignal(@Body request: JsonObject,
                                    @Header("Accept-Language") lang: String): Call<JsonObject>

    @Headers("Content-Type: application/json")
    @POST("api/notifications/unsubscribe/")
    fun unsubscribeDeviceForOneSignal(@Body request: JsonObject,
                                      @Header("Accept-Language") lang: String): Call<JsonObject>

    @GET("api/browse-listing")
    fun getBrowseByCategoryData(@Query("purpose") purpose: String): Call<BrowseByCategoryModel>

    /**
     * The caller passes the Authorization value itself.
     */
    @POST("api-v7/email/send")
    fun sendContactUsEmail(
        @Body request: JsonObject,
        @Header("Authorization") token: String
    ): Call<ResponseBody>

    /**
     * The no-cache directive makes the OkHttp cache revalidate with the server instead of serving
     * a stored copy.
     */
    @GET("mybayut/wp-json/bayutapi/v2/latest")
    @IgnoreKeyCloakAuth
    @Headers("Cache-control: no-cache")
    fun getBlogItemsList(@Query("lang") appLanguage: String,
                         @Header("Authorization") auth: String,
                         @Query("category") category: String): Call<List<BlogItemModel>>

    @GET("api/areaGuideLink")
    @Headers("Cache-control: no-cache")
    fun getAreaAndBuildingGuides(@Header("accept-language") language: String,
                                 @Query("locationSlug") locationSlug: String): Call<JsonObject>

    @GET
    fun getFilterAttributesFromSlug(@Url url: String,
                                    @Query("slug") slug: String,
                                    @Query("q") q: String,
                                    @Query("result") result: String): Call<OmniQueryFilters>
}
