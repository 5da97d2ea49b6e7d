/*
 * Dagger factory that supplies the GPT chat OkHttpClient by reading the PreferenceHandler provider
 * and calling EmpgNetworkingModule.getGptChatHttpClient.
 */
package com.talrinia.networking.di.modules;

import okhttp3.OkHttpClient;

import com.talrinia.common.preference.PreferenceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmpgNetworkingModule_GetGptChatHttpClientFactory implements Factory<OkHttpClient> {
  private final EmpgNetworkingModule module;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public EmpgNetworkingModule_GetGptChatHttpClientFactory(
      EmpgNetworkingModule module, Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.module = module;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The PreferenceHandler is fetched on every get(), and each result is a new client carrying
    // its own AddCookiesInterceptor.
    return getGptChatHttpClient(module, preferenceHandlerProvider.get());
  }

  public static EmpgNetworkingModule_GetGptChatHttpClientFactory create(
      EmpgNetworkingModule module, Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new EmpgNetworkingModule_GetGptChatHttpClientFactory(module, preferenceHandlerProvider);
  }

  public static OkHttpClient getGptChatHttpClient(
      EmpgNetworkingModule instance, PreferenceHandler preferenceHandler) {
    // Throws a NullPointerException if the module returns null instead of passing it to the
    // caller.
    return Preconditions.checkNotNullFromProvides(
        instance.getGptChatHttpClient(preferenceHandler));
  }
}
