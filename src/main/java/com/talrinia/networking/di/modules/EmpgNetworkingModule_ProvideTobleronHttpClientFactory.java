/*
 * Supplies a Retrofit instance from the module's provideTobleronHttpClient method, using the same
 * four dependencies as the strat client factory: an Application, a UserManager, a
 * PreferenceHandler and a NetworkUtils. get() resolves each provider and passes the values to the
 * static helper, which makes the module call and throws on a null result. The constructor and
 * create() take the module and providers in that same order.
 */
package com.talrinia.networking.di.modules;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class EmpgNetworkingModule_ProvideTobleronHttpClientFactory implements Factory<Retrofit> {
    private final EmpgNetworkingModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    public EmpgNetworkingModule_ProvideTobleronHttpClientFactory(EmpgNetworkingModule module,
            Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<NetworkUtils> networkUtilsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    @Override
    public Retrofit get() {
        // Each call resolves all four providers left to right and asks the module afresh, so this
        // factory itself caches nothing.
        return provideTobleronHttpClient(module, applicationProvider.get(),
                userManagerProvider.get(), preferenceHandlerProvider.get(),
                networkUtilsProvider.get());
    }

    public static EmpgNetworkingModule_ProvideTobleronHttpClientFactory create(
            EmpgNetworkingModule module, Provider<Application> applicationProvider,
            Provider<UserManager> userManagerProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<NetworkUtils> networkUtilsProvider) {
        // Only wraps the constructor; it adds no checks on the module or the providers.
        return new EmpgNetworkingModule_ProvideTobleronHttpClientFactory(module, applicationProvider, userManagerProvider, preferenceHandlerProvider, networkUtilsProvider);
    }

    public static Retrofit provideTobleronHttpClient(EmpgNetworkingModule instance,
            Application application, UserManager userManager, PreferenceHandler preferenceHandler,
            NetworkUtils networkUtils) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, instead of letting null be injected.
        return Preconditions.checkNotNullFromProvides(instance.provideTobleronHttpClient(application, userManager, preferenceHandler, networkUtils));
    }
}
