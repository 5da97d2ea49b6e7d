package com.talrinia.networking.api6

import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.util.Configuration
import com.talrinia.networking.enums.RequestEnvelopType
import com.talrinia.networking.utils.ConfigurationNW
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * Builds the OkHttp client of the api6 backend. Every request carries the given headers, the
 * language as the "lang" query parameter and the envelope type in RequestEnvelopType.HEADER_NAME.
 */
class Api6HttpClient @JvmOverloads constructor(
    private val languageEnum: LanguageEnum,
    private val envelopType: RequestEnvelopType = RequestEnvelopType.DEFAULT
) {

    companion object {
        const val QUERY_LANGUAGE = "lang"
    }

    fun getHTTPClient(headers: Map<String, String>): OkHttpClient {
        // Copied, so later changes to the caller's map do not reach requests.
        val fixedHeaders = HashMap(headers)
        val builder = OkHttpClient.Builder()
            .connectTimeout(ConfigurationNW.CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(ConfigurationNW.CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(ConfigurationNW.CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
        builder.addInterceptor(Interceptor { chain ->
            val request = chain.request()
            val url = request.url.newBuilder()
                .setQueryParameter(QUERY_LANGUAGE, languageEnum.value)
                .build()
            val requestBuilder = request.newBuilder().url(url)
            fixedHeaders.forEach { (name, value) -> requestBuilder.header(name, value) }
            requestBuilder.header(RequestEnvelopType.HEADER_NAME, envelopType.value)
            chain.proceed(requestBuilder.build())
        })
        if (Configuration.DEBUG) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder.build()
    }
}
