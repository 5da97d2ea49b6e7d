/*
 * OkHttp interceptor that adds a Basic authorization header to each request it proceeds with.
 */
package com.talrinia.networking.api7.interceptors

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorizationInterceptor() : Interceptor {

    var authorization: String = ""
    init {
        // The header value is built once per instance as "Basic " plus the fixed credential text.
        val stringBuilder = StringBuilder().append("Basic").append(" ")
        stringBuilder.append("YOUR_BASIC_AUTH_CREDENTIALS")
        authorization = stringBuilder.toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()

        // header() replaces any existing authorization value instead of adding a second one.
        requestBuilder.header("authorization", authorization)

        return chain.proceed(requestBuilder.build())
    }
}
