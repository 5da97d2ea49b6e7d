/*
 * Saves Set-Cookie values from responses, but only for Retrofit methods annotated with
 * AllowStratCookieCache. AddCookiesInterceptor later reads these cookies back from
 * PreferenceHandler.
 */
package com.talrinia.pm.adstories.network.strat.interceptors

import com.talrinia.common.interfaces.AllowStratCookieCache
import com.talrinia.common.preference.PreferenceHandler
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class ReceivedCookieInterceptor(
  var preferenceHandler: PreferenceHandler?
) : Interceptor {

  companion object {


    const val SET_COOKIE = "Set-Cookie"
  }


  override fun intercept(chain: Interceptor.Chain): Response {

    // The request must run first, because both the headers and the invoking method are read from
    // the response.
    val originalResponse = chain.proceed(chain.request())

    // Cookies are stored only for Retrofit methods annotated with @AllowStratCookieCache
    val tag = originalResponse.request.tag(Invocation::class.java)
    // Retrofit attaches an Invocation tag to its own requests. Requests built elsewhere have no
    // tag, so their cookies are never stored.
    val method  = tag?.method()
    val annotation:AllowStratCookieCache? = method?.getAnnotation(AllowStratCookieCache::class.java)

    if(annotation!=null){


      // All Set-Cookie values are collected. If there are none, an empty set is passed to
      // setCookies.
      val cookies = HashSet(
            originalResponse.headers(
                  SET_COOKIE))

      if (preferenceHandler != null) {
        preferenceHandler
              ?.setCookies(cookies)
      }

    }

    return originalResponse
  }
}
