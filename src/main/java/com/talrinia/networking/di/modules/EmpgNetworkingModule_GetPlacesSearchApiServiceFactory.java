/*
 * Dagger factory that returns a NearByPlacesApiService built by
 * EmpgNetworkingModule.getPlacesSearchApiService from the current PreferenceHandler.
 */
package com.talrinia.networking.di.modules;

import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.networking.nearby.NearByPlacesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmpgNetworkingModule_GetPlacesSearchApiServiceFactory implements Factory<NearByPlacesApiService> {
  private final EmpgNetworkingModule module;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public EmpgNetworkingModule_GetPlacesSearchApiServiceFactory(
      EmpgNetworkingModule module, Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.module = module;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public NearByPlacesApiService get() {
    // Fetches the PreferenceHandler on each call, so the language enum it feeds into
    // Api6HttpClient is read again for every new service. Nothing is reused between calls unless
    // the component scopes the binding.
    return getPlacesSearchApiService(module, preferenceHandlerProvider.get());
  }

  public static EmpgNetworkingModule_GetPlacesSearchApiServiceFactory create(
      EmpgNetworkingModule module, Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new EmpgNetworkingModule_GetPlacesSearchApiServiceFactory(module, preferenceHandlerProvider);
  }

  public static NearByPlacesApiService getPlacesSearchApiService(
      EmpgNetworkingModule instance, PreferenceHandler preferenceHandler) {
    // Turns a null return from the module into a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(
        instance.getPlacesSearchApiService(preferenceHandler));
  }
}
