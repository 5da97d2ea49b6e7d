/*
 * Dagger module that builds the HTTP clients and Retrofit services for the Legion, Toblerone and
 * API8 backends. The Legion service pairs a Gson carrying custom adapters for ad, ad-list, quota
 * and price-check types with a client from LegionHttpClient. The Toblerone service gets its client
 * from getTobleroneClient and uses plain Gson. The API8 service is created from a Retrofit bound
 * elsewhere in the graph. Both client builders share the timeout constant, the http cache
 * directory and the logging-level switch.
 */
package com.talrinia.pm.di

import android.app.Application
import app.cache.CacheInterceptor2
import com.talrinia.common.UserManager
import com.talrinia.common.model.QuotaCreditsInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration
import com.talrinia.networking.api6.ArrayListWithTotalResultCount
import com.talrinia.networking.api8.Api8Service
import com.talrinia.networking.di.modules.EmpgNetworkingModule
import com.talrinia.networking.legion.LegionHttpClient
import com.talrinia.networking.legion.LegionInterceptor
import com.talrinia.networking.legion.deserializers.UserQuotaCreditsInfoAdapterLegion
import com.talrinia.networking.models.PriceCheckModel
import com.talrinia.pm.adstories.network.strat.interceptors.AddCookiesInterceptor
import com.talrinia.pm.adstories.network.strat.interceptors.ResponseCodeInterceptor
import com.talrinia.pm.network.deserializers.AdInfoDeserializerLegion
import com.talrinia.pm.network.deserializers.MyAdsAdapter
import com.talrinia.pm.network.deserializers.PriceCheckAdapter
import com.talrinia.networking.plotfinderapi.OnlineInterceptor
import com.talrinia.pm.network.interceptors.TobleroneAuthInterceptor
import com.talrinia.pm.network.service.LegionApiService
import com.talrinia.pm.network.service.TobleroneService
import com.talrinia.pm.utils.NetworkingConstant
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class PMNetworkModule {


    /**
     * Adapters are keyed by exact type, and the TypeToken subclass keeps the generic argument. As
     * a result, MyAdsAdapter applies only to ArrayListWithTotalResultCount<AdInfo>, not to lists
     * of other element types.
     */
    private fun gsonBuildFactory() : Gson {
        val gsonBuilder = GsonBuilder()
        val adInfoType = object : TypeToken<AdInfo>() {}.type
        gsonBuilder.registerTypeAdapter(adInfoType, AdInfoDeserializerLegion())
        val myAdsInfoType = object : TypeToken<ArrayListWithTotalResultCount<AdInfo>>() {}.type
        gsonBuilder.registerTypeAdapter(myAdsInfoType, MyAdsAdapter())
        val userQuotaCreditsInfoType = object : TypeToken<QuotaCreditsInfo>() {}.type
        gsonBuilder.registerTypeAdapter(userQuotaCreditsInfoType, UserQuotaCreditsInfoAdapterLegion())
        val priceCheckTool = object : TypeToken<PriceCheckModel>() {}.type
        gsonBuilder.registerTypeAdapter(priceCheckTool, PriceCheckAdapter())
        return gsonBuilder.create()
    }

    /**
     * BODY logs headers and full bodies of every call in debug builds, and NONE turns logging off
     * otherwise.
     */
    private fun loggingLevel(): HttpLoggingInterceptor.Level =
        if (Configuration.DEBUG) HttpLoggingInterceptor.Level.BODY
        else HttpLoggingInterceptor.Level.NONE

    @Singleton
    @Provides
    fun getOkHttpClient(context: Application, userManager: UserManager, preferenceHandler: PreferenceHandler):  OkHttpClient {
        // The cache lives in an http folder under the app cache directory, and the Toblerone
        // client points at the same folder.
        val cache = EmpgNetworkingModule.getHttpCache(File(context.cacheDir, "http"))
        // Application interceptors run in the order added on the way out and in reverse on the way
        // back, so logging sees the request as left by the three interceptors added before it.
        // OnlineInterceptor is a network interceptor, so it runs only for calls that reach the
        // network, not for responses served from the cache.
        return OkHttpClient().newBuilder()
            .connectTimeout(NetworkingConstant.CONNECTION_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(NetworkingConstant.CONNECTION_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(NetworkingConstant.CONNECTION_TIME_OUT, TimeUnit.SECONDS)
            .addNetworkInterceptor(OnlineInterceptor(context))
            .cache(cache)
            .addInterceptor(TobleroneAuthInterceptor(context,userManager,preferenceHandler))
            .addInterceptor(CacheInterceptor2(context))
            .addInterceptor(LegionInterceptor(userManager))
            .addInterceptor(HttpLoggingInterceptor().setLevel(loggingLevel()))
            .addInterceptor(ResponseCodeInterceptor(context))
            .build()
    }

    @Singleton
    @Provides
    fun getTobleroneClient(context: Application, userManager: UserManager, preferenceHandler: PreferenceHandler):  OkHttpClient {
        val cache = EmpgNetworkingModule.getHttpCache(File(context.cacheDir, "http"))
        // Differs from getOkHttpClient in two ways: it adds AddCookiesInterceptor first, ahead of
        // the auth interceptor, and it leaves out LegionInterceptor.
        return OkHttpClient().newBuilder()
            .connectTimeout(NetworkingConstant.CONNECTION_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(NetworkingConstant.CONNECTION_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(NetworkingConstant.CONNECTION_TIME_OUT, TimeUnit.SECONDS)
            .addNetworkInterceptor(OnlineInterceptor(context))
            .cache(cache)
            .addInterceptor(AddCookiesInterceptor(preferenceHandler))
            .addInterceptor(TobleroneAuthInterceptor(context,userManager,preferenceHandler))
            .addInterceptor(CacheInterceptor2(context))
            .addInterceptor(HttpLoggingInterceptor().setLevel(loggingLevel()))
            .addInterceptor(ResponseCodeInterceptor(context))
            .build()
    }

    @Singleton
    @Provides
    fun provideLegionService(context: Application, userManager: UserManager):  LegionApiService {

        // Builds its own client through LegionHttpClient instead of using either OkHttpClient
        // above, and converts with the Gson that holds the custom adapters.
        return Retrofit.Builder()
            .baseUrl(Configuration.BASE_URL_LEGION)
            .client(LegionHttpClient().getHTTPClient(userManager))
            .addConverterFactory(GsonConverterFactory.create(gsonBuildFactory()))
            .build().create(LegionApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideTobleroneService(context: Application, userManager: UserManager, preferenceHandler: PreferenceHandler):  TobleroneService {

        // Calls getTobleroneClient directly, so this service gets a client built here rather than
        // the one Dagger provides. GsonConverterFactory.create() uses a default Gson without the
        // custom adapters.
        return Retrofit.Builder()
            .baseUrl(Configuration.BASE_URL_TOBLERONE)
            .client(getTobleroneClient(context,userManager,preferenceHandler))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(TobleroneService::class.java)
    }

    @Provides
    @Singleton
    fun providesAPI8Service(api8Client: Retrofit): Api8Service {
        // Relies on a Retrofit binding from another module, so the base URL and HTTP client of
        // this service come from that Retrofit.
        return api8Client.create(Api8Service::class.java)
    }

}
