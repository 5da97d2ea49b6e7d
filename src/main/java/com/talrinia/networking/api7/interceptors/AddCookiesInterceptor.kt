/*
 * Adds the stored cookies to outgoing requests as Cookie headers. Requests that already carry a
 * Cookie header, or a Set-Cookie header equal to "0", pass through untouched.
 */
package com.talrinia.networking.api7.interceptors

import com.talrinia.common.preference.PreferenceHandler
import okhttp3.Interceptor
import okhttp3.Response
import java.util.HashSet

class AddCookiesInterceptor(private val preferenceHandler: PreferenceHandler) : Interceptor {

    companion object {
        private const val Cookie : String = "Cookie"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val cookies = chain.request().header("Set-Cookie");

        // && binds tighter than ||, so this passes through in two cases: a Set-Cookie header equal
        // to "0", or any Cookie header at all, including an empty one.
        return if (cookies != null && cookies.isNotEmpty() && cookies == "0" || chain.request().header(Cookie) != null) {
            chain.proceed(chain.request())
        } else {
            val builder = chain.request().newBuilder()
            val preferences: HashSet<String> = HashSet()
            val cookies: HashSet<String> =
                preferenceHandler.getCookies(preferences)
            if (!cookies.isNullOrEmpty()) {
                for (cookie in cookies) {
                    // Each stored cookie becomes its own Cookie header. A null or empty set adds
                    // nothing.
                    builder.addHeader(Cookie, cookie)
                }
            }

            val chainRequest = builder.build()
            return chain.proceed(chainRequest)
        }
    }
}
