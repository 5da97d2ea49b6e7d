package com.ixrotor.main.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import services.TobleroneServiceApp;
import javax.inject.Provider;

/**
 * Supplies TobleroneServiceApp, which the module builds from the Retrofit returned by the
 * provider.
 */
public final class UserPackagesTobleroneApiServiceFactory implements Factory<TobleroneServiceApp> {
    private final AppNetworkModule module;

    private final Provider<Retrofit> tobleroneHttpClientProvider;

    public UserPackagesTobleroneApiServiceFactory(AppNetworkModule module,
                                                  Provider<Retrofit> tobleroneHttpClientProvider) {
        this.module = module;
        this.tobleroneHttpClientProvider = tobleroneHttpClientProvider;
    }

    /**
     * The provider is resolved on every call, so no Retrofit is held between calls.
     */
    @Override
    public TobleroneServiceApp get() {
        return UserPackagesTobleroneApiServiceFactory.getUserPackagesTobleroneApiService(module, tobleroneHttpClientProvider.get());
    }

    public static UserPackagesTobleroneApiServiceFactory create(AppNetworkModule module,
                                                                Provider<Retrofit> tobleroneHttpClientProvider) {
        return new UserPackagesTobleroneApiServiceFactory(module, tobleroneHttpClientProvider);
    }

    /**
     * Static form for callers that already hold the module and a Retrofit.
     */
    public static TobleroneServiceApp getUserPackagesTobleroneApiService(
            AppNetworkModule instance, Retrofit tobleroneHttpClient) {
        return Preconditions.checkNotNullFromProvides(instance.getUserPackagesTobleroneApiService(tobleroneHttpClient));
    }
}
