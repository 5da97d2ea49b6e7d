/*
 * Builds OkHttp clients that share one 10 MiB disk cache and use 40-second timeouts. Requests pass
 * through the interceptors in the order added: stored cookies are attached, received cookies are
 * saved, a User-Agent is set, and a status-code broadcast is sent. In debug builds, body logging
 * is added last.
 */
package com.talrinia.networking.api7

import android.content.Context
import com.talrinia.common.api.UserAgentInterceptor
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration
import com.talrinia.networking.api7.interceptors.AddCookiesInterceptor
import com.talrinia.networking.api7.interceptors.ReceivedCookieInterceptor
import com.talrinia.networking.api7.interceptors.ResponseCodeInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.util.concurrent.TimeUnit

class DLDHttpClient constructor(
    private val preferenceHandler: PreferenceHandler,
    private val context: Context
) {
    companion object {
        /**
         * This value is in seconds and applies to each of connect, write and read.
         */
        const val TIMEOUT = 40L
        /**
         * The conversion binds to the last literal, so this is 10 * 1024 * 1048576L = 10485760
         * bytes.
         */
        const val CACHE_SIZE = 10 * 1024 * 1024.toLong()
    }

    /**
     * Kept as a field, so every client returned by getHTTPClient writes to the same cache
     * directory (its own subfolder of cacheDir) through one Cache instance.
     */
    private val cache = Cache(File(context.cacheDir, "dld_http"), CACHE_SIZE)

    /**
     * Each call builds a new client with its own interceptor instances. Only the cache and the
     * preferences behind the cookie interceptors are shared between clients.
     */
    fun getHTTPClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(TIMEOUT, TimeUnit.SECONDS)
        builder.cache(cache)

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Application interceptors see the request in this order and the response in reverse. The
        // logger, added last, sees the cookies and User-Agent already on the request.
        builder.interceptors().add(AddCookiesInterceptor(preferenceHandler))
        builder.interceptors().add(ReceivedCookieInterceptor(preferenceHandler))
        builder.addInterceptor(UserAgentInterceptor(Configuration.FLAVOR_app, Configuration.VERSION_NAME))
        builder.addInterceptor(ResponseCodeInterceptor(context))

        // BODY level logs full request and response bodies, including cookie and auth headers.
        if (Configuration.DEBUG) builder.addInterceptor(loggingInterceptor)

        return builder.build()
    }
}
