/*
 * Supplies TobleroneAuthService to a Dagger graph by handing a Retrofit instance, taken from its
 * provider, to AppNetworkModule.getApiTobleronAuthService. get() forwards to the static method of
 * the same name, which can also be called without a factory instance.
 */
package com.ixrotor.main.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import services.TobleroneAuthService;
import javax.inject.Provider;

public final class TobleronAuthServiceFactory implements Factory<TobleroneAuthService> {
    private final AppNetworkModule module;

    private final Provider<Retrofit> tobleronHttpClientProvider;

    public TobleronAuthServiceFactory(AppNetworkModule module,
                                      Provider<Retrofit> tobleronHttpClientProvider) {
        this.module = module;
        this.tobleronHttpClientProvider = tobleronHttpClientProvider;
    }

    @Override
    public TobleroneAuthService get() {
        // The Retrofit provider is resolved on every call and the module is asked again; nothing
        // is cached here.
        return TobleronAuthServiceFactory.getApiTobleronAuthService(module, tobleronHttpClientProvider.get());
    }

    public static TobleronAuthServiceFactory create(AppNetworkModule module,
                                                    Provider<Retrofit> tobleronHttpClientProvider) {
        return new TobleronAuthServiceFactory(module, tobleronHttpClientProvider);
    }

    public static TobleroneAuthService getApiTobleronAuthService(AppNetworkModule instance,
                                                                 Retrofit tobleronHttpClient) {
        // Throws if the module returns null, so get() never yields a null service.
        return Preconditions.checkNotNullFromProvides(instance.getApiTobleronAuthService(tobleronHttpClient));
    }
}
