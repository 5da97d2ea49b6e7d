/*
 * Builds the two Retrofit service proxies used for ovation and recommender traffic. Both methods
 * follow the same steps and differ only in the base URL from ConfigurationOR and the interface
 * they create. Each call makes a new lenient Gson, a new StratHttpClient and a new Retrofit, so
 * nothing is shared or cached between calls or between the two services. Callers wanting a single
 * client per service must keep the returned proxy themselves.
 */
package com.talrinia.recommenderovation.di

import android.app.Application
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.api7.StratHttpClient
import com.talrinia.recommenderovation.ovations.api.OvationAPIService
import com.talrinia.recommenderovation.recommender.api.RecommenderAPIService
import com.talrinia.recommenderovation.util.ConfigurationOR
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class EmpgORModule {
    fun getOvationAPIService(
        application: Application,
        preferenceHandler: PreferenceHandler?,
        networkUtils: NetworkUtils
    ): OvationAPIService {
        // Lenient mode lets Gson accept JSON that strict parsing would reject, such as unquoted
        // names or strings.
        val gson = GsonBuilder().setLenient().create()
        // Relative @POST paths in OvationAPIService resolve against this base URL, while
        // ingestMetrics supplies its own address through @Url.
        return Retrofit.Builder().baseUrl(ConfigurationOR.BASE_URL_OVATION)
            .addConverterFactory(GsonConverterFactory.create(gson)).client(
                StratHttpClient(
                    preferenceHandler,
                    application.applicationContext,
                    networkUtils
                ).getHTTPClient(HashMap(), null)
            ).build().create(
                OvationAPIService::class.java
            )
    }

    /**
     * Same construction as getOvationAPIService, but aimed at the recommender base URL and
     * interface.
     */
    fun getRecommenderAPIService(
        application: Application,
        preferenceHandler: PreferenceHandler?,
        networkUtils: NetworkUtils
    ): RecommenderAPIService {
        val gson = GsonBuilder().setLenient().create()
        return Retrofit.Builder().baseUrl(ConfigurationOR.BASE_URL_RECOMMENDER)
            .addConverterFactory(GsonConverterFactory.create(gson)).client(
                StratHttpClient(
                    preferenceHandler,
                    application.applicationContext,
                    networkUtils
                ).getHTTPClient(HashMap(), null)
            ).build().create(
                RecommenderAPIService::class.java
            )

    }
}
