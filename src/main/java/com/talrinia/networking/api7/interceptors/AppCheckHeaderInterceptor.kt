/*
 * Adds an X-Firebase-AppCheck token header to each request whose Retrofit method lacks
 * IgnoreAppCheckAuth.
 */
package com.talrinia.networking.api7.interceptors

import com.talrinia.networking.utils.AppCheckHelper
import com.talrinia.networking.utils.IgnoreAppCheckAuth
import okhttp3.Interceptor
import retrofit2.Invocation

class AppCheckHeaderInterceptor: Interceptor {

    @Override
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        // Retrofit tags its requests with an Invocation. For a request without one, the method is
        // null and the header is still added.
        val invocation = chain.request().tag(Invocation::class.java)
        val method = invocation?.method()
        val ignoreAppCheckAuth = method?.getAnnotation(IgnoreAppCheckAuth::class.java)
        val request = if (ignoreAppCheckAuth != null) {
            chain.request()
        } else {
            chain.request()
                .newBuilder()
                .addHeader("X-Firebase-AppCheck", AppCheckHelper.fetchAppCheckToken())
                .build()
        }
        return chain.proceed(request)
    }
}
