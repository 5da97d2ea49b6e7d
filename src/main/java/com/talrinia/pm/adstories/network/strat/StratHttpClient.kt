/*
 * Builds the OkHttpClient for Strat calls. Requests first fail fast when offline, then get stored
 * cookies attached, a user agent and authorization headers. Responses have their cookies saved and
 * their status code broadcast. The disk cache is created once for each StratHttpClient instance
 * and shared by every client that instance builds.
 */
package com.talrinia.pm.adstories.network.strat

import android.content.Context
import com.talrinia.common.UserManager
import com.talrinia.common.api.UserAgentInterceptor
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.NetworkUtils
import com.talrinia.pm.adstories.network.strat.interceptors.AddCookiesInterceptor
import com.talrinia.pm.adstories.network.strat.interceptors.NoConnectionInterceptor
import com.talrinia.pm.adstories.network.strat.interceptors.ReceivedCookieInterceptor
import com.talrinia.pm.adstories.network.strat.interceptors.ResponseCodeInterceptor
import com.talrinia.pm.adstories.network.strat.interceptors.StratAuthorizationInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.util.concurrent.TimeUnit

class StratHttpClient(
    private val preferenceHandler: PreferenceHandler?,
    private val mContext: Context
) {

    /**
     * The size is 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    private val cacheSize = 10 * 1024 * 1024 // 10 MiB


    /**
     * This cache is rooted in its own subfolder of cacheDir, apart from the Legion client's
     * cacheDir/http.
     */
    private val cache = Cache(File(mContext.cacheDir, "strat_http"), cacheSize.toLong())

    fun getHTTPClient(
            headerParameters: Map<String, String>?,
            userManager: UserManager?,
            networkUtils: NetworkUtils
    ): OkHttpClient {
        // Connect, read and write each time out after 40 seconds.
        val okhttpClientBuilder = OkHttpClient.Builder()
                .connectTimeout(
                        40L,
                        TimeUnit.SECONDS
                )
                .readTimeout(
                        40L,
                        TimeUnit.SECONDS
                )
                .writeTimeout(
                        40L,
                        TimeUnit.SECONDS
                )

        okhttpClientBuilder.cache(cache)

        val loggingInterceptor = HttpLoggingInterceptor()

        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        // Application interceptors run in the order they are added. This one comes first, so an
        // offline request throws before any cookie or auth work happens.
        okhttpClientBuilder.addInterceptor(NoConnectionInterceptor(networkUtils))

        // Adding to interceptors() directly has the same effect as addInterceptor. The cookie
        // interceptors placed here see the response after every later interceptor has handled it.
        okhttpClientBuilder.interceptors().add(AddCookiesInterceptor(preferenceHandler))
        okhttpClientBuilder.interceptors().add(ReceivedCookieInterceptor(preferenceHandler))

        okhttpClientBuilder.addInterceptor(
            UserAgentInterceptor(
                Configuration.FLAVOR_app,
                Configuration.VERSION_NAME
            )
        )

        okhttpClientBuilder.addInterceptor(StratAuthorizationInterceptor(userManager))
        // The status code is broadcast from the response as returned by the interceptors added
        // after this one.
        okhttpClientBuilder.addInterceptor(ResponseCodeInterceptor(mContext))

        // Request/response bodies are logged only in debug builds with API logging on
        if (Configuration.API_LOGGING && Configuration.DEBUG) {
            // The logger is added last, so it shows the headers set by every earlier interceptor.
            okhttpClientBuilder.addInterceptor(loggingInterceptor)
        }


        return okhttpClientBuilder.build()
    }
}
