/*
 * Produces a LeadService by delegating to LeadManagementNetworkModule.provideTobleroneService. The
 * constructor only stores the module and three providers, and nothing is resolved until get()
 * runs. At that point each provider is asked for one value, and those values go to the static
 * helper.
 */
package com.ixrotor.main.leadmanagement.di;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import toblerone.LeadService;

public final class TobleroneServiceFactory implements Factory<LeadService> {
    private final LeadManagementNetworkModule module;
    private final Provider<Application> contextProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    public TobleroneServiceFactory(LeadManagementNetworkModule module, Provider<Application> contextProvider, Provider<UserManager> userManagerProvider, Provider<PreferenceHandler> preferenceHandlerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userManagerProvider = userManagerProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
    }

    @Override
    public LeadService get() {
        // Each call reads fresh values from all three providers and calls the module again.
        // Whether callers share one LeadService therefore depends on the providers and on any
        // scoping around this factory.
        return provideTobleroneService(module, contextProvider.get(), userManagerProvider.get(), preferenceHandlerProvider.get());
    }

    /**
     * Same result as calling the constructor with these arguments.
     */
    public static TobleroneServiceFactory create(LeadManagementNetworkModule module, Provider<Application> contextProvider, Provider<UserManager> userManagerProvider, Provider<PreferenceHandler> preferenceHandlerProvider) {
        return new TobleroneServiceFactory(module, contextProvider, userManagerProvider, preferenceHandlerProvider);
    }

    public static LeadService provideTobleroneService(LeadManagementNetworkModule module, Application context, UserManager userManager, PreferenceHandler preferenceHandler) {
        // Static so callers can build the service without a factory; the module's result goes
        // through Preconditions.checkNotNullFromProvides before returning.
        return Preconditions.checkNotNullFromProvides(module.provideTobleroneService(context, userManager, preferenceHandler));
    }
}
