/*
 * Implements an OkHttp interceptor that passes each request down the chain as a rebuilt copy of
 * itself, holding the user manager and preference handler it is built with.
 */
package com.talrinia.networking.plotfinderapi

import android.content.Context

import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor

import com.talrinia.common.UserManager
import com.talrinia.common.preference.PreferenceHandler

class AuthInterceptor(
    val context: Context,
    val userManager: UserManager,
    val preferenceHandler: PreferenceHandler
) :
    Interceptor {

    /**
     * These are public mutable properties, so any holder of the interceptor can reassign the
     * header names.
     */
    var HEADER_AUTH: String = "Authorization"
    var HEADER_X_API_KEY: String = "x-api-key"
    var HEADER_LANGUAGE: String = "Localization"

    // Forwards the request through a rebuilt copy without adding headers
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val requestBuilder: Request.Builder =
            originalRequest.newBuilder()
        // newBuilder() copies the method, URL, headers and body, so the request that proceeds
        // matches the original.
        return chain.proceed(requestBuilder.build())
    }
}
