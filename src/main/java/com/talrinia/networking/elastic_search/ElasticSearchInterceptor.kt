/*
 * Intercepts every request made by the Elasticsearch client and attaches the configured basic-auth
 * Authorization header before passing it on.
 */
package com.talrinia.networking.elastic_search

import com.talrinia.networking.utils.ConfigurationNW
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ElasticSearchInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so any Authorization header already on the
        // request stays beside this one.
        builder.addHeader("Authorization", ConfigurationNW.ELASTIC_SEARCH_BASIC_AUTHORIZATION)
        val request: Request = builder.build()
        return chain.proceed(request)
    }
}
