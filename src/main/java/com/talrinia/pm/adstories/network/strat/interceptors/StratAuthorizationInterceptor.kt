/*
 * Adds authorization headers to Strat requests. A fixed Basic credential is added in the staging
 * and dev flavors, and the user's bearer token is added whenever one exists.
 */
package com.talrinia.pm.adstories.network.strat.interceptors

import com.talrinia.common.UserManager
import com.talrinia.common.util.Configuration
import okhttp3.Interceptor
import okhttp3.Response

class StratAuthorizationInterceptor(
    val userManager: UserManager?
) : Interceptor {

    var authorization:String = "Basic YOUR_BASIC_AUTH_CREDENTIALS"

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // OkHttp header names are case-insensitive, so in these flavors header() replaces any
        // Authorization value the service method supplied.
        if (Configuration.FLAVOR_environment == "staging" || Configuration.FLAVOR_environment == "dev") {
            requestBuilder
                .header("authorization", authorization)
        }

        // With a token of "abc", the request gets Http-Authorization: Bearer abc. Without a token,
        // this header is left off.
        if (userManager?.authToken != null) {
            requestBuilder
                .header("Http-Authorization", "Bearer " + userManager.authToken)
        }

        return chain.proceed(requestBuilder.build())
    }
}
