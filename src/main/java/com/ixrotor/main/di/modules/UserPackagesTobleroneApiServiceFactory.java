package com.ixrotor.main.di.modules;

import hq.d_2;
import hq.g_2;
import retrofit2.Retrofit;
import services.TobleroneServiceApp;
import ur.a_2;

/**
 * Supplies TobleroneServiceApp, which the module builds from the Retrofit returned by the
 * provider.
 */
public final class UserPackagesTobleroneApiServiceFactory implements d_2<TobleroneServiceApp> {
    private final AppNetworkModule module;

    private final a_2<Retrofit> tobleroneHttpClientProvider;

    public UserPackagesTobleroneApiServiceFactory(AppNetworkModule module,
                                                  a_2<Retrofit> tobleroneHttpClientProvider) {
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
                                                                a_2<Retrofit> tobleroneHttpClientProvider) {
        return new UserPackagesTobleroneApiServiceFactory(module, tobleroneHttpClientProvider);
    }

    /**
     * Static form for callers that already hold the module and a Retrofit.
     */
    public static TobleroneServiceApp getUserPackagesTobleroneApiService(
            AppNetworkModule instance, Retrofit tobleroneHttpClient) {
        return g_2.e(instance.getUserPackagesTobleroneApiService(tobleroneHttpClient));
    }
}
