/*
 * Dagger factory that returns EmpgNetworkingModule.getGeoapifyOkHttpClient, which needs no
 * dependencies, so only the module is held.
 */
package com.talrinia.networking.di.modules;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmpgNetworkingModule_GetGeoapifyOkHttpClientFactory implements Factory<OkHttpClient> {
  private final EmpgNetworkingModule module;

  public EmpgNetworkingModule_GetGeoapifyOkHttpClientFactory(EmpgNetworkingModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each get() builds a new client with its own connection pool, unless the binding is scoped.
    return getGeoapifyOkHttpClient(module);
  }

  public static EmpgNetworkingModule_GetGeoapifyOkHttpClientFactory create(
      EmpgNetworkingModule module) {
    return new EmpgNetworkingModule_GetGeoapifyOkHttpClientFactory(module);
  }

  public static OkHttpClient getGeoapifyOkHttpClient(EmpgNetworkingModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.getGeoapifyOkHttpClient());
  }
}
