/*
 * Creates the OkHttp client for Elasticsearch calls, using the configured timeout in seconds for
 * connecting, writing and reading. The authorization interceptor is always installed.
 */
package com.talrinia.networking.elastic_search

import com.talrinia.common.util.Configuration
import com.talrinia.networking.utils.ConfigurationNW
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class ElasticSearchHttpClient {
    fun getHTTPClient() : OkHttpClient {
        val client = OkHttpClient.Builder()
            .connectTimeout(ConfigurationNW.CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(ConfigurationNW.CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(ConfigurationNW.CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .addInterceptor(ElasticSearchInterceptor())
        // Both flags must be true for logging to be installed; at BODY level it records full
        // request and response bodies, including the search JSON.
        if (Configuration.API_LOGGING && Configuration.DEBUG) {
            val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
            // Keep the basic-auth credential out of the logs
            logging.redactHeader("Authorization")
            client.addInterceptor(logging)
        }
        return client.build()
    }
}
