package com.talrinia.networking.plotfinderapi

import android.content.Context

import at.d0_2
import at.d_2
import at.w_2

import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.utils.ConfigurationNW

import java.util.concurrent.TimeUnit

class CacheInterceptor(val context: Context) : w_2 {

    override fun intercept(chain: w_2.a_2): d0_2 {
        var request = chain.d()
        // A fresh NetworkUtils checks connectivity at send time, so online requests pass through
        // with their headers unchanged.
        if (!NetworkUtils(context).isConnectedToInternet) {
            // No connection: drop pragma/cache headers and apply a 7-day cache control
            val cacheControl = d_2.a_2()
                .d(7, TimeUnit.DAYS)
                .a()

            // Both headers are removed before the new cache control is set, so no caller-supplied
            // value survives alongside it.
            request = request.i()
                .j(ConfigurationNW.HEADER_PRAGMA)
                .j(ConfigurationNW.HEADER_CACHE_CONTROL)
                .c(cacheControl)
                .b()
        }
        return chain.b(request)
    }

}
