package com.ixrotor.main.di.modules;

import hq.d_2;
import hq.g_2;
import retrofit2.Retrofit;
import services.UserApiService;
import ur.a_2;

/**
 * Supplies UserApiService from the module. The Retrofit comes from a provider whose field shares
 * its name with the auth service factory's.
 */
public final class UserApiServiceFactory implements d_2<UserApiService> {
    private final AppNetworkModule module;

    private final a_2<Retrofit> tobleronHttpClientProvider;

    public UserApiServiceFactory(AppNetworkModule module,
                                 a_2<Retrofit> tobleronHttpClientProvider) {
        this.module = module;
        this.tobleronHttpClientProvider = tobleronHttpClientProvider;
    }

    /**
     * The provider is resolved anew on each call before the module builds the service.
     */
    @Override
    public UserApiService get() {
        return UserApiServiceFactory.getUserApiService(module, tobleronHttpClientProvider.get());
    }

    public static UserApiServiceFactory create(AppNetworkModule module,
                                               a_2<Retrofit> tobleronHttpClientProvider) {
        return new UserApiServiceFactory(module, tobleronHttpClientProvider);
    }

    /**
     * Static form that takes the Retrofit directly.
     */
    public static UserApiService getUserApiService(AppNetworkModule instance,
                                                   Retrofit tobleronHttpClient) {
        return g_2.e(instance.getUserApiService(tobleronHttpClient));
    }
}
