/*
 * Supplies ExternalApi to a Dagger graph through BaseNetworkModule.provideLegionService, which
 * receives the Application and UserManager, each taken from its own provider. get() resolves both
 * providers and forwards to the static provideLegionService, which can also be called directly
 * with the module and plain arguments. create() is a static shorthand for the constructor.
 */
package com.ixrotor.main.di.modules;

import android.app.Application;

import app.api.ExternalApi;
import com.talrinia.common.UserManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LegionServiceFactory implements Factory<ExternalApi> {
    private final BaseNetworkModule module;

    private final Provider<Application> contextProvider;

    private final Provider<UserManager> userManagerProvider;

    public LegionServiceFactory(BaseNetworkModule module, Provider<Application> contextProvider,
                                Provider<UserManager> userManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public ExternalApi get() {
        // Both providers are resolved on every call, context first and then user manager, before
        // the module runs; no result is kept between calls.
        return LegionServiceFactory.provideLegionService(module, contextProvider.get(), userManagerProvider.get());
    }

    public static LegionServiceFactory create(BaseNetworkModule module,
                                              Provider<Application> contextProvider, Provider<UserManager> userManagerProvider) {
        return new LegionServiceFactory(module, contextProvider, userManagerProvider);
    }

    public static ExternalApi provideLegionService(BaseNetworkModule instance,
                                                   Application context, UserManager userManager) {
        // Throws if the module returns null, so callers never receive a null ExternalApi.
        return Preconditions.checkNotNullFromProvides(instance.provideLegionService(context, userManager));
    }
}
