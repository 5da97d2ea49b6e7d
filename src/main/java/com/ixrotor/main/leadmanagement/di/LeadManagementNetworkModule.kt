/*
 * Builds the Retrofit LeadService for the lead-management API. It pairs an OkHttpClient that has
 * fixed timeouts, a disk cache and an interceptor chain with a Gson that uses a custom adapter for
 * LeadsList. provideTobleroneService is the entry point: it asks getTobleroneClient for the client
 * and buildGsonFactory for the converter. The class holds no fields of its own.
 */
package com.ixrotor.main.leadmanagement.di

import android.app.Application
import app.leads.LeadsTypeAdapter
import app.leads2.LeadsList
import com.talrinia.pm.network.interceptors.TobleroneAuthInterceptor as AuthInterceptor2
import com.talrinia.pm.utils.NetworkingConstant
import app.cache.CacheInterceptor2 as OfflineCacheInterceptor
import toblerone.LeadService
import com.talrinia.common.UserManager
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration
import com.talrinia.networking.api7.interceptors.AddCookiesInterceptor
import com.talrinia.networking.api7.interceptors.ResponseCodeInterceptor
import com.talrinia.networking.di.modules.EmpgNetworkingModule
import com.talrinia.networking.plotfinderapi.OnlineInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

class LeadManagementNetworkModule {
    /**
     * Exists only to produce the java.lang.reflect.Type for LeadsList that registerTypeAdapter is
     * keyed on.
     */
    private class TobleroneTypeToken : TypeToken<LeadsList>()

    private fun buildGsonFactory(): Gson {
        val gsonBuilder = GsonBuilder()
        /**
         * Gson uses LeadsTypeAdapter only where the declared type is exactly LeadsList; every
         * other type keeps Gson's default reflective mapping.
         */
        gsonBuilder.registerTypeAdapter(TobleroneTypeToken().type, LeadsTypeAdapter())
        return gsonBuilder.create()
    }

    fun getTobleroneClient(context: Application, userManager: UserManager, preferenceHandler: PreferenceHandler): OkHttpClient {
        // The cache directory is the "http" folder under the application's cacheDir.
        val cache = EmpgNetworkingModule.getHttpCache(File(context.cacheDir, "http"))
        // Application interceptors run in the order they are added: cookies, then auth, then
        // offline cache, then optional logging, then response code. OnlineInterceptor is a network
        // interceptor, so it runs only for requests that actually reach the network, not for
        // responses served from the cache.
        val clientBuilder = OkHttpClient().newBuilder()
                .connectTimeout(NetworkingConstant.CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(NetworkingConstant.CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(NetworkingConstant.CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(OnlineInterceptor(context))
                .cache(cache)
                .addInterceptor(AddCookiesInterceptor(preferenceHandler))
                .addInterceptor(AuthInterceptor2(context, userManager, preferenceHandler))
                .addInterceptor(OfflineCacheInterceptor(context))
        // Full body logging is added only when both API_LOGGING and DEBUG are true.
        if (Configuration.API_LOGGING && Configuration.DEBUG) {
            clientBuilder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        // Added last, so among the application interceptors it is closest to the network and sees
        // each response before the others do.
        clientBuilder.addInterceptor(ResponseCodeInterceptor(context))
        return clientBuilder.build()
    }


    /**
     * Every call builds a new OkHttpClient and Retrofit instead of reusing earlier ones; the Cache
     * on cacheDir/http is the one shared through EmpgNetworkingModule.getHttpCache.
     */
    fun provideTobleroneService(context: Application, userManager: UserManager, preferenceHandler: PreferenceHandler): LeadService {
        // Retrofit requires BASE_URL_TOBLERONE to end in "/", or build() throws an
        // IllegalArgumentException.
        val retrofit = Retrofit.Builder()
                .baseUrl(Configuration.BASE_URL_TOBLERONE)
                .client(getTobleroneClient(context, userManager, preferenceHandler))
                .addConverterFactory(GsonConverterFactory.create(buildGsonFactory()))
                .build()
        return retrofit.create(LeadService::class.java)
    }
}
