/*
 * Supplies a Retrofit instance to a Dagger graph by resolving an Application, a UserManager and a
 * PreferenceHandler and handing them to the module's provideAPI8HttpClient method. get() pulls the
 * three providers and delegates to the static helper, which makes the module call and rejects a
 * null result. create() is a named constructor taking the same four arguments in the same order.
 */
package com.talrinia.networking.di.modules;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class EmpgNetworkingModule_ProvideAPI8HttpClientFactory implements Factory<Retrofit> {
    private final EmpgNetworkingModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    public EmpgNetworkingModule_ProvideAPI8HttpClientFactory(EmpgNetworkingModule module,
            Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
    }

    @Override
    public Retrofit get() {
        // Providers are resolved left to right before the module runs, and nothing is cached, so
        // every get() asks the module again.
        return provideAPI8HttpClient(module, applicationProvider.get(), userManagerProvider.get(),
                preferenceHandlerProvider.get());
    }

    public static EmpgNetworkingModule_ProvideAPI8HttpClientFactory create(
            EmpgNetworkingModule module, Provider<Application> applicationProvider,
            Provider<UserManager> userManagerProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider) {
        return new EmpgNetworkingModule_ProvideAPI8HttpClientFactory(module, applicationProvider,
                userManagerProvider, preferenceHandlerProvider);
    }

    public static Retrofit provideAPI8HttpClient(EmpgNetworkingModule instance, Application application,
            UserManager userManager, PreferenceHandler preferenceHandler) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null Retrofit never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideAPI8HttpClient(application, userManager, preferenceHandler));
    }
}
