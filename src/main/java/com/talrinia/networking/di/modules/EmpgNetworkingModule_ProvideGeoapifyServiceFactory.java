/*
 * Supplies a GeoapifyService from the module's provideGeoapifyService method, which takes no
 * arguments, so the factory holds only the module instance.
 */
package com.talrinia.networking.di.modules;

import com.talrinia.networking.geoapify.GeoapifyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmpgNetworkingModule_ProvideGeoapifyServiceFactory implements Factory<GeoapifyService> {
    private final EmpgNetworkingModule module;

    public EmpgNetworkingModule_ProvideGeoapifyServiceFactory(EmpgNetworkingModule module) {
        this.module = module;
    }

    @Override
    public GeoapifyService get() {
        // Delegates to the static helper on each call; the factory keeps no result between calls.
        return provideGeoapifyService(module);
    }

    public static EmpgNetworkingModule_ProvideGeoapifyServiceFactory create(
            EmpgNetworkingModule module) {
        return new EmpgNetworkingModule_ProvideGeoapifyServiceFactory(module);
    }

    public static GeoapifyService provideGeoapifyService(EmpgNetworkingModule instance) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideGeoapifyService());
    }
}
