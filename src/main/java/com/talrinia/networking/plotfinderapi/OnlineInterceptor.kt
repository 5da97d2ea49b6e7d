/*
 * Rewrites every response that comes back down the chain so OkHttp's cache treats it as fresh for
 * five seconds, whatever caching the server asked for.
 */
package com.talrinia.networking.plotfinderapi

import android.content.Context

import okhttp3.Response
import okhttp3.CacheControl
import okhttp3.Interceptor

import java.util.concurrent.TimeUnit

class OnlineInterceptor(val context: Context) : Interceptor {


    companion object {
        const val HEADER_CACHE_CONTROL = "Cache-Control"
        const val HEADER_PRAGMA = "Pragma"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        // The request is proceeded unchanged; only the response that comes back is altered.
        val originalResponse = chain.proceed(chain.request())
        // Replace the response's cache headers with a 5-second cache control
        val cacheControl: CacheControl = CacheControl.Builder()
            .maxAge(5, TimeUnit.SECONDS)
            .build()

        return originalResponse.newBuilder()
            .removeHeader(HEADER_PRAGMA)
            .removeHeader(HEADER_CACHE_CONTROL)
            .header(HEADER_CACHE_CONTROL, cacheControl.toString())
            .build()

    }


}
