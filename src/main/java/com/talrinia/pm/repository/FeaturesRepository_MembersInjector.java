/*
 * Fills the two injectable fields of an already built FeaturesRepository, the network utility and
 * the TobleroneService, from a pair of stored providers. injectMembers reads each provider once
 * per call and hands the value to a static setter that writes the package-visible field directly,
 * so code that already holds the values can call the same setters.
 */
package com.talrinia.pm.repository;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.network.service.TobleroneService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are kept instead of values, so every injectMembers call asks both providers again.
 */
public final class FeaturesRepository_MembersInjector implements MembersInjector<FeaturesRepository> {
    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<TobleroneService> tobleroneServiceProvider;

    public FeaturesRepository_MembersInjector(Provider<NetworkUtils> networkUtilsProvider,
                                              Provider<TobleroneService> tobleroneServiceProvider) {
        this.networkUtilsProvider = networkUtilsProvider;
        this.tobleroneServiceProvider = tobleroneServiceProvider;
    }

    public static MembersInjector<FeaturesRepository> create(Provider<NetworkUtils> networkUtilsProvider,
                                                             Provider<TobleroneService> tobleroneServiceProvider) {
        return new FeaturesRepository_MembersInjector(networkUtilsProvider, tobleroneServiceProvider);
    }

    @Override
    public void injectMembers(FeaturesRepository instance) {
        // The network utility is set before the service; neither setter checks for null, so a
        // provider that yields null leaves that field null.
        injectNetworkUtils(instance, networkUtilsProvider.get());
        injectTobleroneService(instance, tobleroneServiceProvider.get());
    }

    public static void injectNetworkUtils(FeaturesRepository instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }

    public static void injectTobleroneService(FeaturesRepository instance, TobleroneService tobleroneService) {
        instance.tobleroneService = tobleroneService;
    }
}
