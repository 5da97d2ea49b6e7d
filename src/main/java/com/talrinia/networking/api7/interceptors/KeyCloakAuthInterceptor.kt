/*
 * Sets the authorization header for each request based on its Retrofit method. Methods annotated
 * with IgnoreKeyCloakAuth get a fixed Basic header, but only in the staging and dev flavors. Other
 * methods get a Bearer token from KeyCloakAuthHelper.fetchAccessToken().
 */
package com.talrinia.networking.api7.interceptors

import com.talrinia.common.util.Configuration
import com.talrinia.networking.utils.IgnoreKeyCloakAuth
import com.talrinia.networking.utils.KeyCloakAuthHelper
import okhttp3.Interceptor
import retrofit2.Invocation

class KeyCloakAuthInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val invocation = chain.request().tag(Invocation::class.java)
        val method = invocation?.method()
        val ignoreKeyCloakAuth = method?.getAnnotation(IgnoreKeyCloakAuth::class.java)
        val requestBuilder = chain.request()
            .newBuilder();
        if (ignoreKeyCloakAuth != null) {
            if (Configuration.FLAVOR_environment == "staging" || Configuration.FLAVOR_environment == "dev") { // Using default Keycloak auth for stage and dev env only.
                // header() replaces any existing Authorization header of any case, including one
                // the caller passed.
                requestBuilder.header("authorization", "Basic c2w6Z2V0aW4x")
            }
        } else {
            val tokenString = KeyCloakAuthHelper.fetchAccessToken()
            // An empty token leaves the request with whatever Authorization header it already
            // carried.
            if (tokenString.isNotEmpty()) {
                requestBuilder.header("Authorization", "Bearer " + tokenString)
            }
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
