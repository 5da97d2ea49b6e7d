/*
 * Supplies a Retrofit instance by resolving a PreferenceHandler and passing it to the module's
 * provideApi6Client method, with the null check applied in the static helper that get() also uses.
 */
package com.talrinia.networking.di.modules;

import com.talrinia.common.preference.PreferenceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class EmpgNetworkingModule_ProvideApi6ClientFactory implements Factory<Retrofit> {
    private final EmpgNetworkingModule module;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    public EmpgNetworkingModule_ProvideApi6ClientFactory(EmpgNetworkingModule module,
            Provider<PreferenceHandler> preferenceHandlerProvider) {
        this.module = module;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
    }

    @Override
    public Retrofit get() {
        // The preference handler is fetched on every call, so each get() invokes the module method
        // afresh.
        return provideApi6Client(module, preferenceHandlerProvider.get());
    }

    public static EmpgNetworkingModule_ProvideApi6ClientFactory create(
            EmpgNetworkingModule module,
            Provider<PreferenceHandler> preferenceHandlerProvider) {
        return new EmpgNetworkingModule_ProvideApi6ClientFactory(module, preferenceHandlerProvider);
    }

    public static Retrofit provideApi6Client(EmpgNetworkingModule instance, PreferenceHandler preferenceHandler) {
        // A null from the module becomes a NullPointerException here instead of an injected null.
        return Preconditions.checkNotNullFromProvides(instance.provideApi6Client(preferenceHandler));
    }
}
