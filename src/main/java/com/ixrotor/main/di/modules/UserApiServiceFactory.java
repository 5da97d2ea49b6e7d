/*
 * Supplies UserApiService to a Dagger graph by passing a Retrofit instance, taken from its
 * provider, to AppNetworkModule.getUserApiService. get() forwards to the static getUserApiService,
 * which can also be used without a factory instance.
 */
package com.ixrotor.main.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import services.UserApiService;
import javax.inject.Provider;

public final class UserApiServiceFactory implements Factory<UserApiService> {
    private final AppNetworkModule module;

    private final Provider<Retrofit> tobleronHttpClientProvider;

    public UserApiServiceFactory(AppNetworkModule module,
                                 Provider<Retrofit> tobleronHttpClientProvider) {
        this.module = module;
        this.tobleronHttpClientProvider = tobleronHttpClientProvider;
    }

    @Override
    public UserApiService get() {
        // Resolves the Retrofit provider and calls the module again on every call; no instance is
        // cached here.
        return UserApiServiceFactory.getUserApiService(module, tobleronHttpClientProvider.get());
    }

    public static UserApiServiceFactory create(AppNetworkModule module,
                                               Provider<Retrofit> tobleronHttpClientProvider) {
        return new UserApiServiceFactory(module, tobleronHttpClientProvider);
    }

    public static UserApiService getUserApiService(AppNetworkModule instance,
                                                   Retrofit tobleronHttpClient) {
        // Throws if the module returns null, so callers never receive a null service.
        return Preconditions.checkNotNullFromProvides(instance.getUserApiService(tobleronHttpClient));
    }
}
