/*
 * Dagger factory that produces an Api6Service on each get() by passing the current
 * PreferenceHandler to EmpgNetworkingModule.getApi6Service.
 */
package com.talrinia.networking.di.modules;

import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.networking.api6.Api6Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmpgNetworkingModule_GetApi6ServiceFactory implements Factory<Api6Service> {
  private final EmpgNetworkingModule module;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public EmpgNetworkingModule_GetApi6ServiceFactory(
      EmpgNetworkingModule module, Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.module = module;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public Api6Service get() {
    // Reads the provider and calls the module on every get(). Nothing is cached here, so each call
    // builds a new Retrofit service unless the component scopes the binding.
    return getApi6Service(module, preferenceHandlerProvider.get());
  }

  public static EmpgNetworkingModule_GetApi6ServiceFactory create(
      EmpgNetworkingModule module, Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new EmpgNetworkingModule_GetApi6ServiceFactory(module, preferenceHandlerProvider);
  }

  public static Api6Service getApi6Service(
      EmpgNetworkingModule instance, PreferenceHandler preferenceHandler) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // since the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(
        instance.getApi6Service(preferenceHandler));
  }
}
