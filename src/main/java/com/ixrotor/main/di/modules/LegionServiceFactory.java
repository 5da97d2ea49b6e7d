package com.ixrotor.main.di.modules;

import android.app.Application;

import app.api.ExternalApi;
import com.talrinia.common.UserManager;
import hq.d_2;
import hq.g_2;
import ur.a_2;

/**
 * Supplies ExternalApi by handing the module an application context and a user manager.
 */
public final class LegionServiceFactory implements d_2<ExternalApi> {
    private final BaseNetworkModule module;

    private final a_2<Application> contextProvider;

    private final a_2<UserManager> userManagerProvider;

    public LegionServiceFactory(BaseNetworkModule module, a_2<Application> contextProvider,
                                a_2<UserManager> userManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Both providers are resolved on every call, before the module is asked for the service.
     */
    @Override
    public ExternalApi get() {
        return LegionServiceFactory.provideLegionService(module, contextProvider.get(), userManagerProvider.get());
    }

    /**
     * Same as calling the constructor directly.
     */
    public static LegionServiceFactory create(BaseNetworkModule module,
                                              a_2<Application> contextProvider, a_2<UserManager> userManagerProvider) {
        return new LegionServiceFactory(module, contextProvider, userManagerProvider);
    }

    /**
     * Static form, usable without a factory instance when the two arguments are already at hand.
     */
    public static ExternalApi provideLegionService(BaseNetworkModule instance,
                                                   Application context, UserManager userManager) {
        return g_2.e(instance.provideLegionService(context, userManager));
    }
}
