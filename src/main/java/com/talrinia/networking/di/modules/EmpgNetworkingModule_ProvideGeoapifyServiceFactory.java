package com.talrinia.networking.di.modules;

import com.talrinia.networking.geoapify.GeoapifyService;

import di.Factory;
import di.NonNullChecks;

/**
 * Supplies the GeoapifyService from the module. It has no dependencies, so only the module is
 * held.
 */
public final class EmpgNetworkingModule_ProvideGeoapifyServiceFactory implements Factory<GeoapifyService> {
    private final EmpgNetworkingModule module;

    public EmpgNetworkingModule_ProvideGeoapifyServiceFactory(EmpgNetworkingModule module) {
        this.module = module;
    }

    @Override
    public GeoapifyService get() {
        // Nothing is cached here; each call goes back to the module.
        return provideGeoapifyService(module);
    }

    public static EmpgNetworkingModule_ProvideGeoapifyServiceFactory create(
            EmpgNetworkingModule module) {
        return new EmpgNetworkingModule_ProvideGeoapifyServiceFactory(module);
    }

    public static GeoapifyService provideGeoapifyService(EmpgNetworkingModule instance) {
        return NonNullChecks.checkNotNull(instance.provideGeoapifyService());
    }
}
