/*
 * Builds Retrofit service proxies from a Retrofit passed in by the caller and wraps them in app
 * repositories, adding to the Legion, WordPress and KeyCloak factories inherited from
 * BaseNetworkModule. Data goes one way: a Retrofit client becomes a service proxy, and that proxy
 * is then handed to a repository. So each service must be created before the repository that takes
 * it.
 */
package com.ixrotor.main.di.modules

import android.app.Application
import android.content.Context
import services.TobleroneAuthService
import services.UserApiService
import services.TobleroneServiceApp
import com.ixrotor.main.repositories.AuthTobleronRepository
import com.ixrotor.main.repositories.ListingStatsRepository
import com.talrinia.common.dao.UserDataInfoDao
import com.talrinia.common.util.NetworkUtils
import com.talrinia.login.repositories.UserRepository
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp
import retrofit2.Retrofit

class AppNetworkModule: BaseNetworkModule() {

    fun getApiTobleronAuthService(tobleronHttpClient: Retrofit): TobleroneAuthService {
        return tobleronHttpClient.create(TobleroneAuthService::class.java)
    }

    fun getUserApiService(tobleronHttpClient: Retrofit): UserApiService {
        return tobleronHttpClient.create(UserApiService::class.java)
    }

    /**
     * The proxy made here is the kind that provideMyPropertiesRepositoryApp takes.
     */
    fun getUserPackagesTobleroneApiService(tobleroneHttpClient: Retrofit): TobleroneServiceApp {
        return tobleroneHttpClient.create(TobleroneServiceApp::class.java)
    }

    /**
     * Callers see only the UserRepository type, while the object behind it is an
     * AuthTobleronRepository.
     */
    fun provideAuthTobleronRepository(
        application: Context,
        networkUtils: NetworkUtils,
        userDataInfoDao: UserDataInfoDao,
        apiTobleronAuthService: TobleroneAuthService
    ): UserRepository {
        return AuthTobleronRepository(
            application,
            networkUtils,
            userDataInfoDao,
            apiTobleronAuthService
        )
    }


    /**
     * Despite its name, apiTobleroneAuthService takes a TobleroneServiceApp proxy. Callers get a
     * ListingStatsRepository typed as MyPropertiesRepositoryApp.
     */
    fun provideMyPropertiesRepositoryApp(application: Application, apiTobleroneAuthService: TobleroneServiceApp):MyPropertiesRepositoryApp
    {
        return ListingStatsRepository(application,apiTobleroneAuthService)
    }
}
