/*
 * Dagger module that builds three repositories from dependencies already in the graph, passing
 * each injected argument straight into the repository's constructor. Because of @Singleton, each
 * repository is one shared instance within a component that carries that scope.
 */
package com.talrinia.pm.di

import android.app.Application
import com.talrinia.common.UserManager
import com.talrinia.common.dao.PropertyTypesDao
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.api8.Api8Service
import com.talrinia.pm.dao.AdImagesDao
import com.talrinia.pm.dao.AdInfoDao
import com.talrinia.pm.network.service.LegionApiService
import com.talrinia.pm.repository.PMModuleListingRepositoryAPI8
import com.talrinia.pm.repository.PMModuleListingRepositoryLegion
import com.talrinia.pm.repository.PropertyUploadRepositoryApi8
import com.talrinia.pm.utils.ErrorHelpers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EmpgPMModule {

    @Singleton
    @Provides
    fun providePMModuleListingRepositoryAPI8(application : Application , networkUtils: NetworkUtils, stratAuthService: Api8Service, propertyTypesDao: PropertyTypesDao, preferenceHandler: PreferenceHandler, userManager: UserManager  ,errorHelpers: ErrorHelpers): PMModuleListingRepositoryAPI8{
        return PMModuleListingRepositoryAPI8(application, networkUtils, stratAuthService, propertyTypesDao, preferenceHandler, userManager,errorHelpers)
    }

    /**
     * Takes the same dependencies as the API8 provider, except that LegionApiService replaces
     * Api8Service.
     */
    @Singleton
    @Provides
    fun providePMModuleListingRepositoryLegion(application : Application , networkUtils: NetworkUtils, legionService: LegionApiService , propertyTypesDao: PropertyTypesDao , preferenceHandler: PreferenceHandler,userManager: UserManager,errorHelpers: ErrorHelpers): PMModuleListingRepositoryLegion {
        return PMModuleListingRepositoryLegion(application, networkUtils, legionService, propertyTypesDao, preferenceHandler, userManager,errorHelpers)
    }

    @Singleton
    @Provides
    fun providePropertyUploadApi8Repository(
        application: Application,
        networkUtils: NetworkUtils,
        stratAuthService: Api8Service,
        propertyImagesDao: AdImagesDao,
        adInfoDao: AdInfoDao,
        errorHelpers: ErrorHelpers
    ): PropertyUploadRepositoryApi8 {
        // The argument order differs from the provider's parameter list: networkUtils comes before
        // application, and the image DAO goes last. Any change on either side must keep each
        // argument matched to its constructor slot.
        return PropertyUploadRepositoryApi8(networkUtils, application, stratAuthService,adInfoDao, errorHelpers, propertyImagesDao)
    }


}
