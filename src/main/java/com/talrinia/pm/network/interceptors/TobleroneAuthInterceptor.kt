package com.talrinia.pm.network.interceptors

import android.content.Context
import com.talrinia.common.UserManager
import com.talrinia.common.preference.PreferenceHandler
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's bearer token to every request, unless the request is marked
 * "isAuthorizable: false" (uploads to pre-signed storage URLs). The marker header itself never
 * leaves the client.
 */
class TobleroneAuthInterceptor(
    private val context: Context,
    private val userManager: UserManager?,
    private val preferenceHandler: PreferenceHandler?
) : Interceptor {

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        const val HEADER_IS_AUTHORIZABLE = "isAuthorizable"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().removeHeader(HEADER_IS_AUTHORIZABLE)
        val authorizable = request.header(HEADER_IS_AUTHORIZABLE)?.equals("false", true) != true
        val token = userManager?.authToken
        if (authorizable && !token.isNullOrEmpty() && request.header(HEADER_AUTHORIZATION) == null) {
            builder.header(HEADER_AUTHORIZATION, "Bearer $token")
        }
        return chain.proceed(builder.build())
    }
}
