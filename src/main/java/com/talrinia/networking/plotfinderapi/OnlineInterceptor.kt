package com.talrinia.networking.plotfinderapi

import android.content.Context

import at.d0_2
import at.d_2
import at.w_2

import java.util.concurrent.TimeUnit

class OnlineInterceptor(val context: Context) : w_2 {


    companion object {
        const val HEADER_CACHE_CONTROL = "Cache-Control"
        const val HEADER_PRAGMA = "Pragma"
    }

    override fun intercept(chain: w_2.a_2): d0_2 {

        // The request goes out unchanged; only the returned response is rewritten.
        val originalResponse = chain.b(chain.d())
        // Replace the response's cache headers with a 5-second cache control
        val cacheControl: d_2 = d_2.a_2()
            .c(5, TimeUnit.SECONDS)
            .a()

        return originalResponse.U()
            .s(HEADER_PRAGMA)
            .s(HEADER_CACHE_CONTROL)
            .k(HEADER_CACHE_CONTROL, cacheControl.toString())
            .c()

    }


}
