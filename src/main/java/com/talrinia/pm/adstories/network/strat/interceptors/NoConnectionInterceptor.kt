/*
 * Throws an IOException before the request reaches the network whenever NetworkUtils reports no
 * internet connection. OkHttp then delivers this as an ordinary call failure.
 */
package com.talrinia.pm.adstories.network.strat.interceptors

import com.talrinia.common.util.NetworkUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class NoConnectionInterceptor(val networkUtils: NetworkUtils) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    if(!networkUtils.isConnectedToInternet){
      throw IOException("No Internet Connectivity")
    }

    return chain.proceed(chain.request())
  }
}
