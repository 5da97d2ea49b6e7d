/*
 * Supplies a Gson instance to a Dagger graph by resolving a PreferenceHandler from its provider
 * and passing it to the module's GsonApi6 method. The static helper makes the actual module call
 * and the null check, so get() and any direct caller share one path.
 */
package com.talrinia.networking.di.modules;

import com.talrinia.common.preference.PreferenceHandler;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmpgNetworkingModule_GsonApi6Factory implements Factory<Gson> {
    private final EmpgNetworkingModule module;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    public EmpgNetworkingModule_GsonApi6Factory(EmpgNetworkingModule module,
            Provider<PreferenceHandler> preferenceHandlerProvider) {
        this.module = module;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
    }

    @Override
    public Gson get() {
        // The provider is resolved anew on each call, so this factory keeps no Gson between calls.
        return GsonApi6(module, preferenceHandlerProvider.get());
    }

    public static Gson GsonApi6(EmpgNetworkingModule instance,
            PreferenceHandler preferenceHandler) {
        return Preconditions.checkNotNullFromProvides(instance.GsonApi6(preferenceHandler));
    }

    public static EmpgNetworkingModule_GsonApi6Factory create(EmpgNetworkingModule module,
            Provider<PreferenceHandler> preferenceHandlerProvider) {
        return new EmpgNetworkingModule_GsonApi6Factory(module, preferenceHandlerProvider);
    }
}
