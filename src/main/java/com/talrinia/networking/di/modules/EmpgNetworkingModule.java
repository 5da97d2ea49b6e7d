/*
 * Builds the HTTP stack for several backends by pairing a Gson (with per-type deserializers), an
 * OkHttp client and a base URL inside a Retrofit builder. The Api6 builders put
 * EnvelopeConverterFactory ahead of a Gson converter on an Api6HttpClient. The Api7, Strat and
 * Toblerone builders use a lenient Gson on a StratHttpClient, and the Api8 Retrofit pairs
 * buildGsonFactory with getOkHttpClient. getOkHttpClient and getOkHttpClientPlotFinderApi take
 * their disk cache from getHttpCache, so both resolve to the same static Cache under the app's
 * cache directory. Methods returning a service call create on the Retrofit, while
 * provideAPI8HttpClient, provideApi6Client, provideStratClient and provideTobleronHttpClient
 * return the Retrofit itself for callers to create interfaces from.
 */
package com.talrinia.networking.di.modules;

import android.app.Application;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import com.talrinia.common.UserManager;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesGroup;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.model.ZoneFactorModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.ListingContactResponseModel;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.api7.Alerts;
import com.talrinia.common.model.api7.Trend;
import com.talrinia.common.model.api7.TrendResponseModel;
import com.talrinia.common.model.graphdata.SearchIndexData;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.ApiUtilsBase;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6HttpClient;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api6.EnvelopeConverterFactory;
import com.talrinia.networking.api7.Api7Service;
import com.talrinia.networking.api7.StratHttpClient;
import com.talrinia.networking.api7.interceptors.AddCookiesInterceptor;
import com.talrinia.networking.api8.deserializers.AdTypesAdapter;
import com.talrinia.networking.api8.deserializers.FeaturesAdapter;
import com.talrinia.networking.api8.deserializers.FirmStateAdapter;
import com.talrinia.networking.api8.deserializers.PostUpdateAdAdapter;
import com.talrinia.networking.api8.deserializers.PriceCheckModelAdatper;
import com.talrinia.networking.api8.deserializers.PropertyInfoAdapter;
import com.talrinia.networking.api8.deserializers.QuotaZoneAdapter;
import com.talrinia.networking.api8.deserializers.PreSignedUrlAdapter;
import com.talrinia.networking.api8.deserializers.UpgradeProductAdapter;
import com.talrinia.networking.api8.deserializers.ZoneFactorByProductIdAdapter;
import com.talrinia.networking.api8.deserializers.ZoneQuotaAdapter;
import com.talrinia.networking.deserializers.AreaUnitsDeserializer;
import com.talrinia.networking.deserializers.CityDeserializer;
import com.talrinia.networking.deserializers.CurrencyDeserializer;
import com.talrinia.networking.deserializers.FeaturesDeserializer;
import com.talrinia.networking.deserializers.FeaturesGroupDeserializer;
import com.talrinia.networking.deserializers.LocationDeserializer;
import com.talrinia.networking.deserializers.PropertyInfoApiDeserializer;
import com.talrinia.networking.deserializers.PropertyTypeInfoDeserializer;
import com.talrinia.networking.deserializers.TrendDeserializerApi6;
import com.talrinia.networking.deserializers.UserDataInfoDeserializer;
import com.talrinia.networking.deserializers.UserRolesDeserializer;
import com.talrinia.networking.geoapify.GeoapifyService;
import com.talrinia.networking.gpt.GptChatService;
import com.talrinia.networking.gson.AlertsModelDeserializer;
import com.talrinia.networking.gson.IndexDeserializer;
import com.talrinia.networking.gson.PropertyContactDeserializer;
import com.talrinia.networking.gson.TrendsDeserializer;
import com.talrinia.networking.models.PriceCheckModel;
import com.talrinia.networking.models.api6.CitiesInfo;
import com.talrinia.networking.models.api6.ZonefactorModel;
import com.talrinia.networking.models.api8.PreSignedItem;
import com.talrinia.networking.nearby.NearByPlacesApiService;
import com.talrinia.networking.plotfinderapi.AuthInterceptor;
import com.talrinia.networking.plotfinderapi.CacheInterceptor;
import com.talrinia.networking.plotfinderapi.OnlineInterceptor;
import com.talrinia.networking.plotfinderapi.PlotFinderService;
import com.talrinia.networking.toblerone.LeadOtpVerificationResponse;
import com.talrinia.networking.toblerone.LeadOtpVerificationResponseParser;
import com.talrinia.networking.utils.ConfigurationNW;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the Retrofit services, OkHttp clients and Gson instances for each backend. Each method
 * builds a new client or Gson on every call, so two callers never share one unless the injector
 * scopes them. The on-disk "http" response cache is opened once per cache directory and shared by
 * the clients using it, the other network modules' clients included.
 */
public class EmpgNetworkingModule {

    /**
     * Static, so every module instance and every client built here see the same object; OkHttp's
     * Cache expects only one instance to use a given directory at a time.
     */
    private static Cache httpCache;

    /**
     * Synchronized so two threads making the first call together cannot each open a Cache on the
     * same directory.
     */
    public static synchronized Cache getHttpCache(File cacheDirectory) {
        // The existing Cache is reused only when its directory equals the argument; File.equals
        // compares path strings, so "cache/http" and its absolute form count as different
        // directories and the second call replaces the field.
        if (httpCache == null || !httpCache.directory().equals(cacheDirectory)) {
            // ConfigurationNW.SIZE_OF_CACHE is the maximum size in bytes that OkHttp keeps on disk
            // before evicting entries.
            httpCache = new Cache(cacheDirectory, ConfigurationNW.SIZE_OF_CACHE);
        }
        return httpCache;
    }

    /**
     * Each registration binds one exact class, so subclasses and any type not listed fall back to
     * Gson's reflective field mapping. PropertyInfoApiDeserializer is the only adapter here given
     * the PreferenceHandler, and getApi7Service and the Strat and Toblerone builders register the
     * same adapter for PropertyInfo.
     */
    public Gson GsonApi6(PreferenceHandler preferenceHandler){
        return new GsonBuilder()
                .registerTypeAdapter(Trend.class,new TrendDeserializerApi6())
                .registerTypeAdapter(AreaUnitInfo.class,new AreaUnitsDeserializer())
                .registerTypeAdapter(CurrencyInfo.class, new CurrencyDeserializer())
                .registerTypeAdapter(FeaturesGroup.class, new FeaturesGroupDeserializer())
                .registerTypeAdapter(Features.class, new FeaturesDeserializer())
                .registerTypeAdapter(LocationInfo.class, new LocationDeserializer())
                .registerTypeAdapter(PropertyInfo.class, new PropertyInfoApiDeserializer(preferenceHandler))
                .registerTypeAdapter(ListingContactResponseModel.class, new PropertyContactDeserializer())
                .registerTypeAdapter(UserRoles.class, new UserRolesDeserializer())
                .registerTypeAdapter(PropertyTypeInfo.class, new PropertyTypeInfoDeserializer())
                .registerTypeAdapter(UserDataInfo.class, new UserDataInfoDeserializer())
                .registerTypeAdapter(CitiesInfo.class, new CityDeserializer())
                .create();
    }

    /**
     * Gson behind the Api8 Retrofit. Keys built from a TypeToken of a parameterized List match
     * only that exact generic type, and they match it everywhere this Gson reads it, not only for
     * one endpoint.
     */
    public Gson buildGsonFactory() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // An anonymous TypeToken subclass captures the full List<FeaturesWithGroup> type, which a
        // List.class literal cannot express.
        Type layersType = new TypeToken<List<FeaturesWithGroup>>() {
        }.getType();
        gsonBuilder.registerTypeAdapter(layersType, new FeaturesAdapter());
        Type adTypeInfo = new TypeToken<List<PropertyTypeInfo>>() {
        }.getType();
        gsonBuilder.registerTypeAdapter(adTypeInfo, new AdTypesAdapter());

        Type presignedUrls = new TypeToken<List<PreSignedItem>>() {
        }.getType();
        gsonBuilder.registerTypeAdapter(presignedUrls, new PreSignedUrlAdapter());
        // TypeToken<AdInfo> resolves to the plain AdInfo class, so every AdInfo this Gson reads
        // goes through PostUpdateAdAdapter, while List<AdInfo> has its own adapter below.
        Type postUpdate = new TypeToken<AdInfo>() {
        }.getType();
        gsonBuilder.registerTypeAdapter(postUpdate, new PostUpdateAdAdapter());
        // A single ZoneFactorModel goes to ZoneQuotaAdapter, while List<ZoneFactorModel> uses
        // ZoneFactorByProductIdAdapter.
        Type zoneFactor = new TypeToken<ZoneFactorModel>() {
        }.getType();
        gsonBuilder.registerTypeAdapter(zoneFactor, new ZoneQuotaAdapter());

        Type zoneFactorByProductId = new TypeToken<List<ZoneFactorModel>>() {
        }.getType();
        gsonBuilder.registerTypeAdapter(zoneFactorByProductId, new ZoneFactorByProductIdAdapter());

        // Catches every List<String> that this Gson deserializes, whatever field or response it
        // comes from.
        Type FirmState = new TypeToken<List<String>>() {
        }.getType();
        gsonBuilder.registerTypeAdapter(FirmState, new FirmStateAdapter());

        Type upgradeProduct = new TypeToken<List<AdInfo>>() {
        }.getType();
        gsonBuilder.registerTypeAdapter(upgradeProduct, new UpgradeProductAdapter());
        // Posted and updated listings, the price check and the quota zone deduction of Api8Service.
        gsonBuilder.registerTypeAdapter(PropertyInfoApi6.class, new PropertyInfoAdapter());
        gsonBuilder.registerTypeAdapter(PriceCheckModel.class, new PriceCheckModelAdatper());
        gsonBuilder.registerTypeAdapter(ZonefactorModel.Model.class, new QuotaZoneAdapter());
        return gsonBuilder.create();
    }

    /**
     * Retrofit asks converter factories in the order they were added, so EnvelopeConverterFactory
     * sees each type first. GsonConverterFactory accepts any type and must stay last. The language
     * enum is evaluated once here and passed into Api6HttpClient.
     */
    public Api6Service getApi6Service(PreferenceHandler preferenceHandler){

        return new Retrofit.Builder()
                .baseUrl(ApiUtilsBase.getApi6BaseUrl())
                .addConverterFactory(new EnvelopeConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(GsonApi6(preferenceHandler)))
                .client(new Api6HttpClient(Configuration.getLanguageEnum(preferenceHandler))
                        .getHTTPClient(new HashMap<>()))
                .build()
                .create(Api6Service.class);
    }

    /**
     * setLenient makes Gson accept malformed JSON, such as unquoted names or single-quoted
     * strings. The Gson here matches provideStratClient's, but this method returns the created
     * Api7Service, and its UserManager goes only to StratHttpClient.getHTTPClient.
     */
    public Api7Service getApi7Service(Application application, UserManager userManager, PreferenceHandler preferenceHandler, NetworkUtils networkUtils){
        Gson gson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(TrendResponseModel.class,new TrendsDeserializer())
                .registerTypeAdapter(Alerts.class,new AlertsModelDeserializer(preferenceHandler))
                .registerTypeAdapter(SearchIndexData.class, new IndexDeserializer())
                .registerTypeAdapter(PropertyInfo.class, new PropertyInfoApiDeserializer(preferenceHandler))
                .create();
        return new Retrofit.Builder()
                .baseUrl(ApiUtilsBase.getApi7BaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(new StratHttpClient(preferenceHandler,application.getApplicationContext(),networkUtils)
                        .getHTTPClient(new HashMap<>(),userManager))
                .build()
                .create(Api7Service.class);
    }

    /**
     * This client has no cache and no auth. In debug builds Level.BODY logs every request and
     * response body in full. All three timeouts are ConfigurationNW.CONNECTION_TIME_OUT, in seconds.
     */
    public okhttp3.OkHttpClient getGeoapifyOkHttpClient(){
        // new OkHttpClient() creates its own connection pool and dispatcher, and newBuilder keeps
        // them, so every call yields a client that shares no connections with the others.
        return new okhttp3.OkHttpClient().newBuilder()
                .connectTimeout(ConfigurationNW.CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(ConfigurationNW.CONNECTION_TIME_OUT,TimeUnit.SECONDS)
                .readTimeout(ConfigurationNW.CONNECTION_TIME_OUT,TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(Configuration.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .build();
    }

    /**
     * Uses fixed 90-second timeouts instead of ConfigurationNW.CONNECTION_TIME_OUT. Its only
     * interceptor is AddCookiesInterceptor, built on the PreferenceHandler, and it has no logging
     * and no cache.
     */
    public OkHttpClient getGptChatHttpClient(PreferenceHandler preferenceHandler){
        return new OkHttpClient.Builder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90,TimeUnit.SECONDS)
                .readTimeout(90,TimeUnit.SECONDS)
                .addInterceptor(new AddCookiesInterceptor(preferenceHandler))
                .build();
    }

    /**
     * Client for the Api8 Retrofit, with the shared disk cache and logging but no auth
     * interceptor.
     */
    public okhttp3.OkHttpClient getOkHttpClient(Application application, UserManager userManager, PreferenceHandler preferenceHandler) {

        // getOkHttpClientPlotFinderApi builds the same cacheDir/http path, so the two File values
        // are equal and getHttpCache hands both clients one Cache.
        File cacheDirectory = new File(application.getCacheDir(), "http");
        Cache cache = getHttpCache(cacheDirectory);

        return new okhttp3.OkHttpClient().newBuilder()
                .connectTimeout(ConfigurationNW.CONNECTION_TIME_OUT,TimeUnit.SECONDS)
                .writeTimeout(ConfigurationNW.CONNECTION_TIME_OUT,TimeUnit.SECONDS)
                .readTimeout(ConfigurationNW.CONNECTION_TIME_OUT,TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(Configuration.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .build();
    }

    /**
     * Application interceptors run in the order added: logging, then AuthInterceptor, then
     * CacheInterceptor, all before the cache layer. So the logged request lacks whatever
     * AuthInterceptor adds. OnlineInterceptor is a network interceptor, so it runs only for
     * requests that reach the network, not for responses served from the cache.
     */
    public okhttp3.OkHttpClient getOkHttpClientPlotFinderApi(Application application, UserManager userManager, PreferenceHandler preferenceHandler) {

        File cacheDirectory = new File(application.getCacheDir(), "http");
        Cache cache = getHttpCache(cacheDirectory);

        return new okhttp3.OkHttpClient().newBuilder()
                .connectTimeout(ConfigurationNW.CONNECTION_TIME_OUT,TimeUnit.SECONDS)
                .writeTimeout(ConfigurationNW.CONNECTION_TIME_OUT,TimeUnit.SECONDS)
                .readTimeout(ConfigurationNW.CONNECTION_TIME_OUT,TimeUnit.SECONDS)
                .addNetworkInterceptor(new OnlineInterceptor(application))
                .cache(cache)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(Configuration.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new AuthInterceptor(application,userManager,preferenceHandler))
                .addInterceptor(new CacheInterceptor(application))
                .build();
    }

    /**
     * Uses Gson's defaults with no custom adapters, but the same Api6HttpClient setup and language
     * enum as the Api6 builders.
     */
    public NearByPlacesApiService getPlacesSearchApiService(PreferenceHandler preferenceHandler) {

        return new Retrofit.Builder()
                .baseUrl(ApiUtilsBase.getPlaceSeachBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(new Api6HttpClient(Configuration.getLanguageEnum(preferenceHandler))
                        .getHTTPClient(new HashMap<>()))
                .build()
                .create(NearByPlacesApiService.class);
    }

    /**
     * Calls getGeoapifyOkHttpClient directly rather than taking an injected client, so each
     * service gets a fresh client of its own.
     */
    public GeoapifyService provideGeoapifyService() {

        return new Retrofit.Builder()
                .baseUrl(Configuration.GEOAPIFY_BASE_URL)
                .client(getGeoapifyOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(GeoapifyService.class);

    }

    /**
     * Likewise builds its own client through getGptChatHttpClient, with the plain Gson converter.
     */
    public GptChatService provideGptChatService(PreferenceHandler preferenceHandler) {

        return new Retrofit.Builder()
                .baseUrl(Configuration.GPT_BASE_URL)
                .client(getGptChatHttpClient(preferenceHandler))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(GptChatService.class);

    }

    /**
     * The client is built inline, so each service instance gets its own client using the shared
     * Cache on the "http" directory.
     */
    public PlotFinderService providePlotFinderService(Application application,UserManager userManager,PreferenceHandler preferenceHandler) {

        // The plain GsonConverterFactory means PlotFinderService responses map reflectively, with
        // no custom adapters.
        return new Retrofit.Builder()
                .baseUrl(Configuration.PLOT_FINDER_API_BASE_URL)
                .client(getOkHttpClientPlotFinderApi(application, userManager,preferenceHandler))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PlotFinderService.class);

    }


    /**
     * Returns the Retrofit, not a service, so every interface created from it shares this
     * Retrofit's client, its buildGsonFactory Gson and BASE_URL_API8.
     */
    public Retrofit provideAPI8HttpClient(Application application, UserManager userManager, PreferenceHandler preferenceHandler) {
        return new Retrofit.Builder()
                .baseUrl(Configuration.BASE_URL_API8)
                .addConverterFactory(GsonConverterFactory.create(buildGsonFactory()))
                .client(getOkHttpClient(application, userManager, preferenceHandler))
                .build();
    }

    /**
     * Same setup as getApi6Service, but returned as a Retrofit. Services created from it get a
     * Gson and client separate from those built by getApi6Service.
     */
    public Retrofit provideApi6Client(PreferenceHandler preferenceHandler){

        return new Retrofit.Builder()
                    .baseUrl(ApiUtilsBase.getApi6BaseUrl())
                    .addConverterFactory(new EnvelopeConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(GsonApi6(preferenceHandler)))
                    .client(new Api6HttpClient(Configuration.getLanguageEnum(preferenceHandler))
                            .getHTTPClient(new HashMap<>()))
                    .build();

    }

    /**
     * Same Gson as getApi7Service. The registration order differs, but this does not matter
     * because each adapter targets a different class.
     */
    public Retrofit provideStratClient(Application application, UserManager userManager, PreferenceHandler preferenceHandler, NetworkUtils networkUtils){
        Gson gson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(SearchIndexData.class, new IndexDeserializer())
                .registerTypeAdapter(TrendResponseModel.class,new TrendsDeserializer())
                .registerTypeAdapter(Alerts.class,new AlertsModelDeserializer(preferenceHandler))
                .registerTypeAdapter(PropertyInfo.class, new PropertyInfoApiDeserializer(preferenceHandler))
                .create();

        return new Retrofit.Builder()
                .baseUrl(ApiUtilsBase.getApi7BaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(new StratHttpClient(preferenceHandler,application.getApplicationContext(),networkUtils)
                        .getHTTPClient(new HashMap<>(),userManager))
                .build();
    }


    /**
     * The Api7 Gson plus LeadOtpVerificationResponseParser, pointed at the Toblerone base URL but
     * still sent through a StratHttpClient.
     */
    public Retrofit provideTobleronHttpClient(Application application, UserManager userManager, PreferenceHandler preferenceHandler, NetworkUtils networkUtils){
        Gson gson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(TrendResponseModel.class,new TrendsDeserializer())
                .registerTypeAdapter(Alerts.class,new AlertsModelDeserializer(preferenceHandler))
                .registerTypeAdapter(SearchIndexData.class, new IndexDeserializer())
                .registerTypeAdapter(PropertyInfo.class, new PropertyInfoApiDeserializer(preferenceHandler))
                .registerTypeAdapter(LeadOtpVerificationResponse.class,new LeadOtpVerificationResponseParser())
                .create();

        return new Retrofit.Builder()
                .baseUrl(ApiUtilsBase.getTobleroneBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(new StratHttpClient(preferenceHandler,application.getApplicationContext(),networkUtils)
                        .getHTTPClient(new HashMap<>(),userManager))
                .build();
    }
}
