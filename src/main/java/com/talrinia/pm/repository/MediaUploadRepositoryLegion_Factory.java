/*
 * Builds a MediaUploadRepositoryLegion through its four-argument constructor, reading the network
 * utility, Application, LegionApiService and AdImagesDao providers on each get() call. Unlike the
 * ImageRepository factory, no field setting follows, because every dependency goes in through the
 * constructor. create wraps the providers, and newInstance takes ready values for callers that
 * already hold them.
 */
package com.talrinia.pm.repository;

import android.app.Application;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.dao.AdImagesDao;
import com.talrinia.pm.network.service.LegionApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaUploadRepositoryLegion_Factory implements Factory<MediaUploadRepositoryLegion> {
    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<LegionApiService> legionApiServiceProvider;

    /**
     * The AdImagesDao provider is named propertyImagesDaoProvider; its value is passed as the
     * constructor's fourth argument.
     */
    private final Provider<AdImagesDao> propertyImagesDaoProvider;

    public MediaUploadRepositoryLegion_Factory(Provider<NetworkUtils> networkUtilsProvider,
                                               Provider<Application> applicationProvider,
                                               Provider<LegionApiService> legionApiServiceProvider,
                                               Provider<AdImagesDao> propertyImagesDaoProvider) {
        this.networkUtilsProvider = networkUtilsProvider;
        this.applicationProvider = applicationProvider;
        this.legionApiServiceProvider = legionApiServiceProvider;
        this.propertyImagesDaoProvider = propertyImagesDaoProvider;
    }

    @Override
    public MediaUploadRepositoryLegion get() {
        // Each get() returns a new repository. Providers are read in the constructor's argument
        // order, so changing the constructor's parameters means changing this call and newInstance
        // together.
        return newInstance(networkUtilsProvider.get(), applicationProvider.get(), legionApiServiceProvider.get(), propertyImagesDaoProvider.get());
    }

    public static MediaUploadRepositoryLegion_Factory create(Provider<NetworkUtils> networkUtilsProvider,
                                                             Provider<Application> applicationProvider,
                                                             Provider<LegionApiService> legionApiServiceProvider,
                                                             Provider<AdImagesDao> propertyImagesDaoProvider) {
        return new MediaUploadRepositoryLegion_Factory(networkUtilsProvider, applicationProvider, legionApiServiceProvider, propertyImagesDaoProvider);
    }

    public static MediaUploadRepositoryLegion newInstance(NetworkUtils networkUtils,
                                                          Application application,
                                                          LegionApiService legionApiService,
                                                          AdImagesDao propertyImagesDao) {
        return new MediaUploadRepositoryLegion(networkUtils, application, legionApiService, propertyImagesDao);
    }
}
