/*
 * Attaches the cookies stored by ReceivedCookieInterceptor to outgoing Strat requests, unless the
 * caller has already set a Cookie header.
 */
package com.talrinia.pm.adstories.network.strat.interceptors

import com.talrinia.common.preference.PreferenceHandler
import okhttp3.Interceptor
import okhttp3.Response

class AddCookiesInterceptor(
        private val preferenceHandler: PreferenceHandler?
) : Interceptor {

    companion object {
        private val COOKIE = "Cookie"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        // A request that already carries a Cookie header is forwarded unchanged, so stored cookies
        // never override it.
        if (chain.request().header("Cookie") == null) {
            val builder = chain.request().newBuilder()

            var preferences: HashSet<String>? = null

            if (preferenceHandler != null) {
                // An empty set is passed to getCookies here.
                preferences = preferenceHandler.getCookies(HashSet())
            }

            if (preferences != null && preferences.isNotEmpty()) {

                for (cookie in preferences) {
                    // Each stored cookie becomes its own Cookie header line, so two stored cookies
                    // produce two headers.
                    builder.addHeader(COOKIE, cookie)
                }
            }

            return chain.proceed(builder.build())
        } else {
            return chain.proceed(chain.request())
        }
    }
}
