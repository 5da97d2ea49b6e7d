/*
 * Attaches a Humbucker header to requests, except for URLs containing "humbucker" or
 * "search-data.example". A header from HumbuckerHelper.fetchHumbuckerHeader(false) goes on the
 * first attempt. On a 401 with the exact challenge value, the interceptor closes that response and
 * retries once. The retry uses a header fetched with true and the first header's id. Outcomes are
 * logged, and the last response is returned unchanged.
 */
package com.talrinia.networking.api7.interceptors

import com.talrinia.common.util.Logger
import com.talrinia.networking.utils.HumbuckerHelper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HumbuckerInterceptor : Interceptor {

    /**
     * When the helper returns null, or a header object whose pair is null, the request is sent
     * without the header. Otherwise the pair's first element is the header name and the second is
     * its value.
     */
    private fun addHumbuckerHeader(request: Request, humbuckerHeader: HumbuckerHelper.HumbuckerHeader?): Request {
        var newRequest = request
        humbuckerHeader?.header?.let {
            newRequest = request.newBuilder()
                .addHeader(it.first, it.second)
                .build() ?: request
        }
        return newRequest
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toString()
        // The substring test runs on the whole URL, query included, so a query containing either
        // string also skips the header.
        return if (url.contains("humbucker")
            || url.contains("search-data.example")
        ) {
            chain.proceed(chain.request())
        } else {
            val humbuckerHeader = HumbuckerHelper.fetchHumbuckerHeader(false)
            Logger.d("ApiAuth", "Starting Humbucker auth for $url")
            var response: Response =
                chain.proceed(addHumbuckerHeader(chain.request(), humbuckerHeader))
            if (response.code == 401
                && response.header("www-authenticate", "") == "hb-challenge, hb-captcha, hb-login, hb-appAttestation"
            ) {
                Logger.d(
                    "ApiAuth",
                    "Humbucker - API ${chain.request().url} failed due to invalid header"
                )
                response.close()
                response = chain.proceed(
                    addHumbuckerHeader(
                        chain.request(),
                        HumbuckerHelper.fetchHumbuckerHeader(true, humbuckerHeader?.id)
                    )
                )
                if (response.isSuccessful) {
                    Logger.d(
                        "ApiAuth",
                        "Humbucker - API ${chain.request().url} successful after fetching header"
                    )
                } else if (response.code == 401
                    && response.header(
                        "www-authenticate",
                        ""
                    ) == "hb-challenge, hb-captcha, hb-login, hb-appAttestation"
                ) {
                    Logger.d(
                        "ApiAuth",
                        "Humbucker - API ${chain.request().url} failed after fetching header"
                    )
                }
            } else if (response.isSuccessful) {
                Logger.d("ApiAuth", "Humbucker - API ${chain.request().url} successful")
            }
            response
        }
    }
}
