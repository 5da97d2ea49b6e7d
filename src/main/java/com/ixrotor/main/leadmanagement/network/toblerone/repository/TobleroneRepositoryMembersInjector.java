/*
 * Fills the tobleroneService and networkUtils fields of an existing LeadsRepository. injectMembers
 * reads one value from each provider and passes it to the static setters.
 * TobleroneRepositoryFactory also calls those setters directly after it constructs a repository.
 */
package com.ixrotor.main.leadmanagement.network.toblerone.repository;

import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import javax.inject.Provider;
import toblerone.LeadService;

public final class TobleroneRepositoryMembersInjector implements MembersInjector<LeadsRepository> {
    private final Provider<LeadService> tobleroneServiceProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;

    public TobleroneRepositoryMembersInjector(Provider<LeadService> tobleroneServiceProvider, Provider<NetworkUtils> networkUtilsProvider) {
        this.tobleroneServiceProvider = tobleroneServiceProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    @Override
    public void injectMembers(LeadsRepository instance) {
        // The service is assigned before the network utilities, and neither setter checks for
        // null, so a null provider value is stored as it is.
        injectTobleroneService(instance, tobleroneServiceProvider.get());
        injectNetworkUtils(instance, networkUtilsProvider.get());
    }

    public static MembersInjector<LeadsRepository> create(Provider<LeadService> tobleroneServiceProvider, Provider<NetworkUtils> networkUtilsProvider) {
        return new TobleroneRepositoryMembersInjector(tobleroneServiceProvider, networkUtilsProvider);
    }

    /**
     * Writes the field directly, which needs the field to be visible from this package; any value
     * already set is overwritten.
     */
    public static void injectNetworkUtils(LeadsRepository instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }

    public static void injectTobleroneService(LeadsRepository instance, LeadService tobleroneService) {
        instance.tobleroneService = tobleroneService;
    }
}
