/*
 * Retries a request once with a token from AppCheckHelper.fetchAppCheckToken(true). The retry
 * happens only when the first response is a 401 with one exact www-authenticate challenge value.
 * Methods annotated with IgnoreAppCheckAuth are sent once, with no check. The second response is
 * returned whether or not it succeeds.
 */
package com.talrinia.networking.api7.interceptors

import android.util.Log
import com.talrinia.networking.utils.AppCheckHelper
import com.talrinia.networking.utils.IgnoreAppCheckAuth
import okhttp3.Interceptor
import retrofit2.Invocation

class AppCheckRetryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val invocation = chain.request().tag(Invocation::class.java)
        val method = invocation?.method()
        val ignoreAppCheckAuth = method?.getAnnotation(IgnoreAppCheckAuth::class.java)
        return if (ignoreAppCheckAuth != null) {
            chain.proceed(chain.request())
        } else {
            var response = chain.proceed(chain.request())
            // The match is against the whole header string. A missing header defaults to "" and
            // never matches, and a different order or spacing does not match either.
            if (response.code == 401
                && response.header("www-authenticate", "") == "hb-challenge, hb-captcha, hb-login, hb-appAttestation"
            ) {
                Log.d("APP_CHECK_HELPER", "Received 401 for API ${chain.request().url}")
                val request = chain.request()
                    .newBuilder()
                    .addHeader("X-Firebase-AppCheck", AppCheckHelper.fetchAppCheckToken(true))
                    .build()
                // The first response must be closed before proceeding again. Otherwise OkHttp
                // refuses the new request while the old body is still open.
                response.close()
                response = chain.proceed(request)
                if (response.isSuccessful) {
                    Log.d(
                        "APP_CHECK_HELPER",
                        "API ${chain.request().url} success after AppCheck refresh"
                    )
                } else {
                    Log.d(
                        "APP_CHECK_HELPER",
                        "API ${chain.request().url} failed after AppCheck refresh"
                    )
                }
            }
            response
        }
    }
}
