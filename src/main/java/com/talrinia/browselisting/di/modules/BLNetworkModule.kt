/*
 * Builds Retrofit service instances for three backends: the detail-search DLDService, StratService
 * and LegionApiService. Each factory builds its own Gson with deserializers registered per type.
 * It then builds a Retrofit with a fixed base URL, that Gson as the converter, and an HTTP client
 * obtained from a client wrapper class. Nothing is kept between calls, so every call creates a new
 * Gson, client and service, and reuse depends on the caller holding on to the returned instance.
 */
package com.talrinia.browselisting.di.modules

import android.app.Application
import com.talrinia.browselisting.ConfigurationBL
import com.talrinia.browselisting.detail.model.ProjectInformationModel
import com.talrinia.browselisting.detail.network.DLDService
import com.talrinia.browselisting.detail.network.ProjectInformationDeserializer
import com.talrinia.browselisting.model.PopularPropertyType
import com.talrinia.browselisting.network.StratService
import com.talrinia.browselisting.parser.AgentParser
import com.talrinia.browselisting.popular.network.PopularDeserializer
import com.talrinia.browselisting.transactions.model.TransactionMapItemsResponse
import com.talrinia.browselisting.transactions.model.TransactionsMapClusterResponse
import com.talrinia.browselisting.transactions.model.TransactionsWrapperModel
import com.talrinia.browselisting.transactions.network.TransactionMapItemsDeserializer
import com.talrinia.browselisting.transactions.network.TransactionsDeserializer
import com.talrinia.browselisting.transactions.network.TransactionsMapClusterDataDeserializer
import com.talrinia.common.UserManager
import com.talrinia.common.model.Agent
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.api7.Alerts
import com.talrinia.common.model.api7.TrendResponseModel
import com.talrinia.common.model.graphdata.SearchIndexData
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.LanguageConfigurationUtils
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.api7.DLDHttpClient
import com.talrinia.networking.api7.StratHttpClient
import com.talrinia.networking.deserializers.PropertyInfoApiDeserializer
import com.talrinia.networking.deserializers.SaveSearchInfoAdapter
import com.talrinia.networking.deserializers.SaveSearchesDeserializer
import com.talrinia.networking.gson.AlertsModelDeserializer
import com.talrinia.networking.gson.IndexDeserializer
import com.talrinia.networking.gson.TrendsDeserializer
import com.talrinia.pm.network.service.LegionApiService
import com.talrinia.networking.legion.LegionHttpClient
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BLNetworkModule {
    /**
     * Default Gson with no leniency and no custom adapters; only provideLegionService uses it.
     */
    private fun buildGson(): Gson {
        return GsonBuilder().create()
    }

    /**
     * Needs preferenceHandler for the alerts and property-info deserializers. It needs
     * languageConfigurationUtils for the transactions, project-information and
     * transaction-map-items deserializers.
     */
    fun getDetailSearchService(
        application: Application,
        preferenceHandler: PreferenceHandler,
        languageConfigurationUtils: LanguageConfigurationUtils,
    ): DLDService {
        // Lenient mode accepts JSON that strict Gson would reject. Each adapter is bound to one
        // exact class, so a field declared as another type does not reach it. All registrations
        // must happen before create(), because the built Gson cannot be changed afterwards.
        val gson = GsonBuilder().setLenient().registerTypeAdapter(
            TrendResponseModel::class.java,
            TrendsDeserializer(),
        )
            .registerTypeAdapter(
                Alerts::class.java,
                AlertsModelDeserializer(preferenceHandler),
            )
            .registerTypeAdapter(SearchIndexData::class.java, IndexDeserializer())
            .registerTypeAdapter(PropertyInfo::class.java, PropertyInfoApiDeserializer(preferenceHandler))
            .registerTypeAdapter(TransactionsWrapperModel::class.java, TransactionsDeserializer(languageConfigurationUtils))
            .registerTypeAdapter(
                PopularPropertyType::class.java,
                PopularDeserializer(),
            )
            .registerTypeAdapter(ProjectInformationModel::class.java, ProjectInformationDeserializer(languageConfigurationUtils))
            .registerTypeAdapter(TransactionsMapClusterResponse::class.java, TransactionsMapClusterDataDeserializer())
            .registerTypeAdapter(TransactionMapItemsResponse::class.java, TransactionMapItemsDeserializer(languageConfigurationUtils))
            .create()
        // The base URL comes from ConfigurationBL. The HTTP client is built from the preference
        // handler and the application context.
        return Retrofit.Builder()
            .baseUrl(ConfigurationBL.API.BASE_URL_DETAIL_SEARCH)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(
                DLDHttpClient(
                    preferenceHandler,
                    application.applicationContext,
                ).getHTTPClient(),
            )
            .build()
            .create(DLDService::class.java)
    }

    /**
     * Shares the trends, alerts, index and property-info adapters with getDetailSearchService, and
     * adds saved-search and agent parsing. It uses the API7 base URL and a client that also takes
     * networkUtils and userManager.
     */
    fun getStratService(
        application: Application,
        userManager: UserManager,
        preferenceHandler: PreferenceHandler,
        networkUtils: NetworkUtils,
    ): StratService {
        // An anonymous TypeToken subclass captures the generic type ArrayList<SavedSearchInfo>;
        // Kotlin nullability marks are not part of the Java type. Gson matches this registration
        // only for exactly that parameterized type, so a field or return type declared as
        // List<SavedSearchInfo> would not reach SaveSearchesDeserializer.
        val saveSearchesTypes =
            object : TypeToken<ArrayList<SavedSearchInfo?>?>() {}.type
        // Besides the list-type adapter, SaveSearchInfoAdapter is registered on its own for single
        // SavedSearchInfo values, and AgentParser handles Agent.
        val gson = GsonBuilder().setLenient().registerTypeAdapter(
            TrendResponseModel::class.java,
            TrendsDeserializer(),
        )
            .registerTypeAdapter(
                Alerts::class.java,
                AlertsModelDeserializer(preferenceHandler),
            )
            .registerTypeAdapter(SearchIndexData::class.java, IndexDeserializer())
            .registerTypeAdapter(saveSearchesTypes, SaveSearchesDeserializer())
            .registerTypeAdapter(SavedSearchInfo::class.java, SaveSearchInfoAdapter())
            .registerTypeAdapter(PropertyInfo::class.java, PropertyInfoApiDeserializer(preferenceHandler))
            .registerTypeAdapter(Agent::class.java, AgentParser())
            .create()
        // An empty header map is passed to getHTTPClient together with the user manager.
        return Retrofit.Builder()
            .baseUrl(ApiUtilsBase.getApi7BaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(
                StratHttpClient(
                    preferenceHandler,
                    application.applicationContext,
                    networkUtils,
                ).getHTTPClient(HashMap<String, String>(), userManager),
            )
            .build()
            .create(StratService::class.java)
    }

    /**
     * Legion calls use the default Gson from buildGson, and the HTTP client is built from the user
     * manager alone.
     */
    fun provideLegionService(
        context: Application,
        userManager: UserManager,
    ): LegionApiService {
        // The converter is added after the client here, unlike the other two builders.
        // Retrofit.Builder does not depend on that order.
        return Retrofit.Builder()
            .baseUrl(Configuration.BASE_URL_LEGION)
            .client(LegionHttpClient().getHTTPClient(userManager))
            .addConverterFactory(GsonConverterFactory.create(buildGson()))
            .build()
            .create(LegionApiService::class.java)
    }
}
