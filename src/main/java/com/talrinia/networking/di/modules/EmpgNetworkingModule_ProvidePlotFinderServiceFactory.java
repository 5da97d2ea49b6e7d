/*
 * Supplies a PlotFinderService by resolving an Application, a UserManager and a PreferenceHandler
 * and passing them to the module's providePlotFinderService method. The Application provider is
 * stored as contextProvider, and its value reaches the module as the context argument. get()
 * resolves the three providers and defers to the static helper, which calls the module and rejects
 * a null result.
 */
package com.talrinia.networking.di.modules;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.networking.plotfinderapi.PlotFinderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmpgNetworkingModule_ProvidePlotFinderServiceFactory implements Factory<PlotFinderService> {
    private final EmpgNetworkingModule module;

    /**
     * Typed as Provider<Application>, so only the application object, not an arbitrary Context,
     * can feed the context parameter.
     */
    private final Provider<Application> contextProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    public EmpgNetworkingModule_ProvidePlotFinderServiceFactory(EmpgNetworkingModule module,
            Provider<Application> contextProvider, Provider<UserManager> userManagerProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userManagerProvider = userManagerProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
    }

    @Override
    public PlotFinderService get() {
        // Java evaluates arguments left to right, so the Application is resolved before the
        // UserManager and the PreferenceHandler on every call.
        return providePlotFinderService(module, contextProvider.get(), userManagerProvider.get(),
                preferenceHandlerProvider.get());
    }

    public static EmpgNetworkingModule_ProvidePlotFinderServiceFactory create(
            EmpgNetworkingModule module, Provider<Application> contextProvider,
            Provider<UserManager> userManagerProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider) {
        return new EmpgNetworkingModule_ProvidePlotFinderServiceFactory(module, contextProvider,
                userManagerProvider, preferenceHandlerProvider);
    }

    public static PlotFinderService providePlotFinderService(EmpgNetworkingModule instance,
            Application context, UserManager userManager, PreferenceHandler preferenceHandler) {
        // A null from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePlotFinderService(context, userManager, preferenceHandler));
    }
}
