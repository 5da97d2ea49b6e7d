/*
 * Sends the request and inspects the response. If the method lacks IgnoreKeyCloakAuth and the
 * status is 401, it refreshes the KeyCloak token. With a non-empty new token, it retries once with
 * a single Bearer header. The result of the last attempt is returned, so at most two responses are
 * produced.
 */
package com.talrinia.networking.api7.interceptors

import android.util.Log
import com.talrinia.networking.utils.IgnoreKeyCloakAuth
import com.talrinia.networking.utils.KeyCloakAuthHelper
import okhttp3.Interceptor
import retrofit2.Invocation

class KeyCloakRetryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        var response = chain.proceed(chain.request())
        // The Invocation tag is read from the response's request. Tags survive newBuilder, so
        // inner interceptors that rebuild the request keep it.
        val invocation = response.request.tag(Invocation::class.java)
        val method = invocation?.method()
        val ignoreKeyCloakAuth = method?.getAnnotation(IgnoreKeyCloakAuth::class.java)
        if (ignoreKeyCloakAuth != null) {
            Log.d("KEY_CLOAK_HELPER", "Bypassing refresh logic for ${chain.request().url}")
        } else if (response.code == 401) {
            Log.d(
                "KEY_CLOAK_HELPER",
                "Received 401 for API: ${chain.request().url}. Refreshing token..."
            )
            val newToken = KeyCloakAuthHelper.refreshAccessToken()
            if (newToken.isNotEmpty()) {
                response.close()
                response = chain.proceed(
                    chain.request()
                        .newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", "Bearer $newToken")
                        .build()
                )
                if (response.isSuccessful) {
                    Log.d(
                        "KEY_CLOAK_HELPER",
                        "API ${chain.request().url} successful after token refresh"
                    )
                } else {
                    Log.d(
                        "KEY_CLOAK_HELPER",
                        "API ${chain.request().url} failed after token refresh. Error code ${response.code}"
                    )
                }
            } else {
                Log.d("KEY_CLOAK_HELPER", "Token refresh failed")
            }
        }
        return response
    }
}
