package com.talrinia.networking.plotfinderapi

import android.content.Context

import okhttp3.Response as d0_2
import okhttp3.CacheControl as d_2
import okhttp3.Interceptor as w_2

import java.util.concurrent.TimeUnit

class OnlineInterceptor(val context: Context) : w_2 {


    companion object {
        const val HEADER_CACHE_CONTROL = "Cache-Control"
        const val HEADER_PRAGMA = "Pragma"
    }

    override fun intercept(chain: w_2.Chain): d0_2 {

        // The request goes out unchanged; only the returned response is rewritten.
        val originalResponse = chain.proceed(chain.request())
        // Replace the response's cache headers with a 5-second cache control
        val cacheControl: d_2 = d_2.Builder()
            .maxAge(5, TimeUnit.SECONDS)
            .build()

        return originalResponse.newBuilder()
            .removeHeader(HEADER_PRAGMA)
            .removeHeader(HEADER_CACHE_CONTROL)
            .header(HEADER_CACHE_CONTROL, cacheControl.toString())
            .build()

    }


}
