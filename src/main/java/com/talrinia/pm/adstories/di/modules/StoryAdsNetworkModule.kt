/*
 * A Dagger module that builds two Retrofit services. StratService uses the API7 base URL, a
 * lenient Gson and an OkHttpClient from StratHttpClient. StoryAdLegionService uses the Legion base
 * URL, a client from getHttpClient and a Gson that routes StoryInfo through PostStoryAdsAdapter.
 * The module keeps no state, so each provider call builds a fresh Gson, OkHttpClient and Retrofit
 * instance.
 */
package com.talrinia.pm.adstories.di.modules

import android.app.Application
import com.talrinia.common.UserManager
import com.talrinia.common.model.story.StoryInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.di.modules.EmpgNetworkingModule
import com.talrinia.networking.legion.LegionInterceptor
import com.talrinia.networking.utils.ConfigurationNW
import com.talrinia.pm.adstories.network.legion.deserializers.PostStoryAdsAdapter
import com.talrinia.pm.adstories.network.strat.StratHttpClient
import com.talrinia.pm.adstories.network.strat.StratService
import com.talrinia.pm.adstories.sevices.StoryAdLegionService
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
import java.util.HashMap
import java.util.concurrent.TimeUnit

@Module
class StoryAdsNetworkModule {

  private fun buildGsonFactory(): Gson {
    // At runtime the nullable Kotlin type is the plain StoryInfo class, so every StoryInfo that
    // Gson reads is passed to the adapter.
    val typeToken = object : TypeToken<StoryInfo?>() {}.type
    val gsonBuilder = GsonBuilder()
          .registerTypeAdapter(typeToken,
                               PostStoryAdsAdapter())
    return gsonBuilder.create()
  }

  fun getHttpClient(
    context: Application,
    userManager: UserManager?
  ): OkHttpClient {
    // The Legion cache lives in cacheDir/http, which keeps it apart from the Strat client's
    // strat_http folder.
    val cache = EmpgNetworkingModule.getHttpCache(File(context.cacheDir, "http"))
    // Interceptors run in the order they are added, so the logging interceptor sees the request
    // after LegionInterceptor has changed it. Body logging is switched on only when
    // Configuration.DEBUG is set.
    return OkHttpClient().newBuilder()
          .connectTimeout(
                ConfigurationNW.CONNECTION_TIME_OUT.toLong(),
                TimeUnit.SECONDS)
          .readTimeout(
                ConfigurationNW.CONNECTION_TIME_OUT.toLong(),
                TimeUnit.SECONDS)
          .writeTimeout(
                ConfigurationNW.CONNECTION_TIME_OUT.toLong(),
                TimeUnit.SECONDS)
          .addInterceptor(LegionInterceptor(userManager))
          .cache(cache)
          .addInterceptor(
                HttpLoggingInterceptor()
                      .setLevel(
                            if (Configuration.DEBUG)
                              HttpLoggingInterceptor.Level.BODY
                            else
                              HttpLoggingInterceptor.Level.NONE))
          .build()
  }

  @Provides
  fun getStratService(
    application: Application,
    userManager: UserManager,
    preferenceHandler: PreferenceHandler,
    networkUtils: NetworkUtils
  ): StratService {
    // Lenient mode lets Gson accept JSON that strict parsing would reject.
    val gson = GsonBuilder().setLenient()
          .create()

    val retrofitBuilder = Retrofit.Builder()
          .baseUrl(ApiUtilsBase.getApi7BaseUrl())
          .addConverterFactory(GsonConverterFactory.create(gson))

    // An empty header map is passed here. Each call builds a new StratHttpClient, and so a new
    // Cache object over the same folder.
    val client: OkHttpClient = StratHttpClient(preferenceHandler,
                                               application.applicationContext).getHTTPClient(
          HashMap(),
          userManager,
          networkUtils)

    retrofitBuilder.client(client)
    return retrofitBuilder.build()
          .create(StratService::class.java)
  }

  @Provides
  fun provideStoryAdsLegionService(
    context: Application,
    userManager: UserManager
  ): StoryAdLegionService {
    // All three time-outs share ConfigurationNW.CONNECTION_TIME_OUT, which is given in seconds.
    return Retrofit.Builder()
          .baseUrl(Configuration.BASE_URL_LEGION)
          .client(getHttpClient(
                context = context,
                userManager = userManager))
          .addConverterFactory(
                GsonConverterFactory.create(
                      buildGsonFactory()))
          .build()
          .create(StoryAdLegionService::class.java)
  }

}
