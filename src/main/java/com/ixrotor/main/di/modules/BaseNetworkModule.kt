package com.ixrotor.main.di.modules

import android.app.Application
import com.talrinia.common.UserManager
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel
import com.talrinia.common.util.Configuration
import com.talrinia.networking.legion.LegionHttpClient
import com.talrinia.networking.utils.ConfigurationNW
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import gsonadapters.BrowseByCategoryAdapter
import gsonadapters.TrendsMapAdapter
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.api.ExternalApi
import app.api.WordPressApi
import services.ApiClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Open so AppNetworkModule can inherit these providers.
 */
open class BaseNetworkModule {

    /**
     * Legion calls go through LegionHttpClient built with the UserManager and use the custom Gson
     * from buildGson.
     */
    fun provideLegionService(context: Application, userManager: UserManager): ExternalApi {
        return Retrofit.Builder()
            .baseUrl(Configuration.BASE_URL_LEGION)
            .client(LegionHttpClient().getHTTPClient(userManager))
            .addConverterFactory(GsonConverterFactory.create(buildGson()))
            .build()
            .create(ExternalApi::class.java)
    }

    /**
     * Uses the generic client and a plain Gson, so the custom adapters and the UserManager do not
     * apply here. The posts are served under the web site's base URL from the settings.
     */
    fun provideWordpressService(): WordPressApi {
        return Retrofit.Builder()
            .baseUrl(Configuration.PROPERTY_SHARE_BASE_URL)
            .client(getGenericClient())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
            .create(WordPressApi::class.java)
    }

    /**
     * The KeyCloak realm's endpoints, at the realm's base URL from the settings; the generic client
     * and a plain Gson read the token responses.
     */
    fun provideKeyCloakApiClient(): ApiClient {
        return Retrofit.Builder()
            .baseUrl(Configuration.BASE_URL_KEY_CLOAK)
            .client(getGenericClient())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
            .create(ApiClient::class.java)
    }

    private fun buildGson(): Gson {
        val gsonBuilder = GsonBuilder()
        val browseByCatToken = object : TypeToken<BrowseByCategoryModel>() {}.type
        // The anonymous TypeToken subclass keeps the full generic type; Gson applies this adapter
        // only to exactly HashMap<String, ArrayList<Trend>>, not to other map types.
        val trendsMapToken = object : TypeToken<java.util.HashMap<String, ArrayList<Trend>>>() {}.type
        // Custom adapters for the browse-by-category model and the trends map
        gsonBuilder.registerTypeAdapter(browseByCatToken, BrowseByCategoryAdapter())
        gsonBuilder.registerTypeAdapter(trendsMapToken, TrendsMapAdapter())
        return gsonBuilder.create()
    }

    private fun getGenericClient(): OkHttpClient {
        // All three builder settings take the same ConfigurationNW.CONNECTION_TIME_OUT value, in
        // seconds.
        val builder = OkHttpClient().newBuilder()
            .connectTimeout(ConfigurationNW.CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(ConfigurationNW.CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(ConfigurationNW.CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
        // Body-level logging is added only when both API_LOGGING and DEBUG are true.
        if (Configuration.API_LOGGING) if (Configuration.DEBUG) builder.addInterceptor(
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        )
        return builder.build()
    }
}
