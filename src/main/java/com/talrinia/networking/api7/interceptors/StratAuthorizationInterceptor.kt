/*
 * Adds environment-specific basic authorization: the authorization field in staging, and
 * Credentials.basic in dev. When UserManager has a non-empty authToken, it also adds an
 * Http-Authorization Bearer header.
 */
package com.talrinia.networking.api7.interceptors

import com.talrinia.common.UserManager
import com.talrinia.common.util.Configuration
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class StratAuthorizationInterceptor(private val userManager: UserManager?) : Interceptor {

    /**
     * Because this is a var, callers can change the staging header value before requests are sent.
     */
    var authorization: String = "Basic c2w6Z2V0aW4x"

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request().newBuilder()
        val isStaging = Configuration.FLAVOR_environment == "staging"
        if (isStaging) {
            // header() replaces any existing authorization header, whatever its case.
            request.header("authorization", authorization)
        } else if (Configuration.FLAVOR_environment == "dev") {
            request.header("Authorization", Credentials.basic("YOUR_USERNAME", "YOUR_PASSWORD"))
        }

        // A null userManager makes this null, and isNullOrEmpty then skips the header.
        if (!userManager?.authToken.isNullOrEmpty()) {
            request.header("Http-Authorization", "Bearer ${userManager?.authToken}")
        }
        return chain.proceed(request.build())
    }
}
