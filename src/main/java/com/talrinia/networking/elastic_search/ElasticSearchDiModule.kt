/*
 * Assembles the Elasticsearch Retrofit service from the configured base URL, the authenticated
 * OkHttp client and a Gson converter. Typed replies such as sort scripts are parsed by Gson, while
 * search replies stay raw. Each call builds a new client and Retrofit instance.
 */
package com.talrinia.networking.elastic_search

import com.talrinia.networking.utils.ConfigurationNW
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ElasticSearchDiModule {

    private fun buildGson() : Gson = GsonBuilder().create()

    fun provideElasticSearchService(): ElasticSearchApi {

        return Retrofit.Builder()
            .baseUrl(ConfigurationNW.BASE_URL_ELASTIC_SEARCH)
            .client(ElasticSearchHttpClient().getHTTPClient())
            .addConverterFactory(GsonConverterFactory.create(buildGson()))
            .build()
            .create(ElasticSearchApi::class.java)
    }
}
