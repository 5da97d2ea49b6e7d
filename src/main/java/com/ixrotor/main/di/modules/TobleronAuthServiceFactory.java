package com.ixrotor.main.di.modules;

import hq.d_2;
import hq.g_2;
import retrofit2.Retrofit;
import services.TobleroneAuthService;
import ur.a_2;

/**
 * Supplies TobleroneAuthService built by the module from the Retrofit instance the provider
 * returns.
 */
public final class TobleronAuthServiceFactory implements d_2<TobleroneAuthService> {
    private final AppNetworkModule module;

    private final a_2<Retrofit> tobleronHttpClientProvider;

    public TobleronAuthServiceFactory(AppNetworkModule module,
                                      a_2<Retrofit> tobleronHttpClientProvider) {
        this.module = module;
        this.tobleronHttpClientProvider = tobleronHttpClientProvider;
    }

    /**
     * The Retrofit provider is resolved on each call, so the service is built from whatever
     * instance it returns at that moment.
     */
    @Override
    public TobleroneAuthService get() {
        return TobleronAuthServiceFactory.getApiTobleronAuthService(module, tobleronHttpClientProvider.get());
    }

    public static TobleronAuthServiceFactory create(AppNetworkModule module,
                                                    a_2<Retrofit> tobleronHttpClientProvider) {
        return new TobleronAuthServiceFactory(module, tobleronHttpClientProvider);
    }

    /**
     * Static form that takes an already resolved Retrofit instead of its provider.
     */
    public static TobleroneAuthService getApiTobleronAuthService(AppNetworkModule instance,
                                                                 Retrofit tobleronHttpClient) {
        return g_2.e(instance.getApiTobleronAuthService(tobleronHttpClient));
    }
}
