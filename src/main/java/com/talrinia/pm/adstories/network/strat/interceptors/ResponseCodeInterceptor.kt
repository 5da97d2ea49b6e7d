/*
 * Sends a local broadcast with the status code and URL of every response passing through the Strat
 * client, using the action defined by BaseActivity.
 */
package com.talrinia.pm.adstories.network.strat.interceptors

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talrinia.common.base.BaseActivity
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ResponseCodeInterceptor(
    val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()

        val response: Response = chain.proceed(request)

        // The broadcast is sent for every status code, including successes. If proceed throws, no
        // broadcast is sent.
        sendStatusCodeBroadcast(response.code, request.url.toString())

        return response
    }


    private fun sendStatusCodeBroadcast(statusCode: Int, apiUrl: String) {

        val intent = Intent()
        intent.action = BaseActivity.API_STATUS_CODE_EVENT
        intent.putExtra("status_code", statusCode)
        intent.putExtra("api_url", apiUrl)

        // LocalBroadcastManager delivers the broadcast only to receivers registered inside this
        // app process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
