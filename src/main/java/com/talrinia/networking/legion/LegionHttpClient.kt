/*
 * Builds the Legion OkHttpClient. Each call to getHTTPClient creates a new client with its own
 * interceptor chain, so callers that want one shared client must keep the result.
 */
package com.talrinia.networking.legion

import com.talrinia.common.UserManager
import com.talrinia.common.util.Configuration
import com.talrinia.networking.utils.ConfigurationNW
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * OkHttp client for the Legion API: shared timeouts, LegionInterceptor for the headers, and body
 * logging in debug builds only.
 */
class LegionHttpClient {

    fun getHTTPClient(userManager: UserManager?): OkHttpClient {
        // One CONNECTION_TIME_OUT value, read as seconds, bounds connecting, reading and writing.
        val builder = OkHttpClient.Builder()
            .connectTimeout(ConfigurationNW.CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(ConfigurationNW.CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(ConfigurationNW.CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .addInterceptor(LegionInterceptor(userManager))
        // Added after LegionInterceptor, so the logged request already carries the auth, key and
        // source headers that interceptor set.
        if (Configuration.DEBUG) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder.build()
    }
}
