/*
 * Lets OkHttp serve cached responses while the device is offline, asking for any cached copy up to
 * seven days stale; online requests pass through unchanged.
 */
package app.cache

import android.content.Context
import com.talrinia.common.util.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

class CacheInterceptor2(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtils(context).isConnectedToInternet()) {
            val cacheControl = CacheControl.Builder()
                .maxStale(7, TimeUnit.DAYS)
                .build()
            request = request.newBuilder()
                .removeHeader("Pragma")
              .removeHeader("Cache-Control")
            .cacheControl(cacheControl)
                .build()
        }
        return chain.proceed(request)
    }
}
