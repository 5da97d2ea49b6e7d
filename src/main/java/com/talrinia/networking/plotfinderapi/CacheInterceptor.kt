/*
 * Lets OkHttp's cache answer requests while the device reports no internet, accepting stored
 * responses up to seven days stale. Online requests go through unchanged.
 */
package com.talrinia.networking.plotfinderapi

import android.content.Context

import okhttp3.Response
import okhttp3.CacheControl
import okhttp3.Interceptor

import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.utils.ConfigurationNW

import java.util.concurrent.TimeUnit

class CacheInterceptor(val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // A new NetworkUtils is made on every call, so connectivity is checked again for each
        // request.
        if (!NetworkUtils(context).isConnectedToInternet) {
            // No connection: drop pragma/cache headers and apply a 7-day cache control
            val cacheControl = CacheControl.Builder()
                .maxStale(7, TimeUnit.DAYS)
                .build()

            request = request.newBuilder()
                .removeHeader(ConfigurationNW.HEADER_PRAGMA)
                .removeHeader(ConfigurationNW.HEADER_CACHE_CONTROL)
                .cacheControl(cacheControl)
                .build()
        }
        return chain.proceed(request)
    }

}
