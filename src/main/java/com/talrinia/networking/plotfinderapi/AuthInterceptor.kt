package com.talrinia.networking.plotfinderapi

import android.content.Context

import okhttp3.Request as b0_2
import okhttp3.Response as d0_2
import okhttp3.Interceptor as w_2

import com.talrinia.common.UserManager
import com.talrinia.common.preference.PreferenceHandler

/**
 * Constructor parameters are public vals, so anything holding this interceptor can reach the user
 * manager and preference handler.
 */
class AuthInterceptor(
    val context: Context,
    val userManager: UserManager,
    val preferenceHandler: PreferenceHandler
) :
    w_2 {

    /**
     * Header names are public mutable vars; reassigning one changes it for this instance only.
     */
    var HEADER_AUTH: String = "Authorization"
    var HEADER_X_API_KEY: String = "x-api-key"
    var HEADER_LANGUAGE: String = "Localization"

    // Forwards the request through a rebuilt copy without adding headers
    override fun intercept(chain: w_2.Chain): d0_2 {
        val originalRequest: b0_2 = chain.request()
        val requestBuilder: b0_2.Builder =
            originalRequest.newBuilder()
        return chain.proceed(requestBuilder.build())
    }
}
