/*
 * Builds a LeadsRepository in two steps. It first constructs the repository with the Application,
 * then sets its tobleroneService and networkUtils fields through the static setters of
 * TobleroneRepositoryMembersInjector. The three providers are only read inside get().
 */
package com.ixrotor.main.leadmanagement.network.toblerone.repository;

import android.app.Application;

import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;
import toblerone.LeadService;

public final class TobleroneRepositoryFactory implements Factory<LeadsRepository> {
    private final Provider<Application> applicationProvider;
    private final Provider<LeadService> tobleroneServiceProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;

    public TobleroneRepositoryFactory(Provider<Application> applicationProvider, Provider<LeadService> tobleroneServiceProvider, Provider<NetworkUtils> networkUtilsProvider) {
        this.applicationProvider = applicationProvider;
        this.tobleroneServiceProvider = tobleroneServiceProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    @Override
    public LeadsRepository get() {
        // The fields are set after construction, so the LeadsRepository constructor cannot see
        // tobleroneService or networkUtils; both stay unset until the two inject calls below run.
        LeadsRepository instance = newInstance(applicationProvider.get());
        TobleroneRepositoryMembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
        TobleroneRepositoryMembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        return instance;
    }

    public static TobleroneRepositoryFactory create(Provider<Application> applicationProvider, Provider<LeadService> tobleroneServiceProvider, Provider<NetworkUtils> networkUtilsProvider) {
        return new TobleroneRepositoryFactory(applicationProvider, tobleroneServiceProvider, networkUtilsProvider);
    }

    /**
     * Passes only the Application, so a caller using this directly must set both fields itself.
     */
    public static LeadsRepository newInstance(Application application) {
        return new LeadsRepository(application);
    }
}
