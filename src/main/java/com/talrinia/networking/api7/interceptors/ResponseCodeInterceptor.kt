/*
 * Broadcasts the status code and URL of every response through LocalBroadcastManager, under
 * BaseActivity.API_STATUS_CODE_EVENT. This lets in-process receivers react to codes such as 401.
 */
package com.talrinia.networking.api7.interceptors

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talrinia.common.base.BaseActivity
import okhttp3.Interceptor

class ResponseCodeInterceptor(private val context: Context) : Interceptor {

    @Override
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val response = chain.proceed(request);
        // Every code is broadcast, including 200, not only failures.
        sendStatusCodeBroadcast(response.code, request.url.toString())
        return response
    }

    private fun sendStatusCodeBroadcast(statusCode: Int, apiUrl: String) {
        sendUnAuthorizedBroadcast(context, statusCode, apiUrl)
    }

    companion object {
        /**
         * Being static, this can also be called outside the interceptor. Receivers read the
         * "status_code" integer and "api_url" string extras.
         */
        fun sendUnAuthorizedBroadcast(context: Context, statusCode: Int, apiUrl: String?) {
            val intent = Intent()
            intent.action = BaseActivity.API_STATUS_CODE_EVENT
            intent.putExtra("status_code", statusCode)
            intent.putExtra("api_url", apiUrl)
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(intent)
        }
    }
}
