package com.talrinia.networking.legion

import com.talrinia.common.UserManager
import com.talrinia.networking.utils.ConfigurationNW
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Legion headers to every request: the signed-in user's bearer token (left out when
 * nobody is signed in), the API key and the request source. Values are read per request, so a new
 * login applies to the next call.
 */
class LegionInterceptor(private val userManager: UserManager?) : Interceptor {

    companion object {
        const val HEADER_AUTH = "Authorization"
        const val HEADER_API_KEY = "x-api-key"
        const val HEADER_SOURCE = "source"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = userManager?.authToken
        if (!token.isNullOrEmpty()) {
            builder.header(HEADER_AUTH, "Bearer $token")
        }
        ConfigurationNW.LEGION_API_KEY?.takeIf { it.isNotEmpty() }?.let { builder.header(HEADER_API_KEY, it) }
        ConfigurationNW.LEGION_API_SOURCE_VALUE?.let { builder.header(HEADER_SOURCE, it) }
        return chain.proceed(builder.build())
    }
}
