/*
 * For Retrofit methods annotated with AllowStratCookieCache, saves every Set-Cookie value of the
 * response through PreferenceHandler.setCookies. AddCookiesInterceptor reads those values back
 * later. Each response is returned unchanged.
 */
package com.talrinia.networking.api7.interceptors

import com.talrinia.common.interfaces.AllowStratCookieCache
import com.talrinia.common.preference.PreferenceHandler
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import java.util.HashSet

class ReceivedCookieInterceptor(var preferenceHandler: PreferenceHandler) : Interceptor {

    companion object {
        const val SET_COOKIE: String = "Set-Cookie"
    }


    override fun intercept(chain: Interceptor.Chain): Response {

        val originalResponse: Response = chain.proceed(chain.request())
        val invocation = originalResponse.request.tag(Invocation::class.java)
        val method = invocation?.method()
        // Despite the variable name, finding this annotation is what turns storing on.
        val ignoreCookieCache = method?.getAnnotation(AllowStratCookieCache::class.java)
        if (ignoreCookieCache != null) {

            // Duplicate values collapse in the set. A response with no Set-Cookie headers still
            // passes an empty set to setCookies.
            val cookies = HashSet(originalResponse.headers(SET_COOKIE))
            preferenceHandler.setCookies(cookies)
        }

        return originalResponse
    }
}
