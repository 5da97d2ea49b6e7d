package com.talrinia.pm.di;

import com.talrinia.networking.api8.Api8Service;

import hq.d_2;
import hq.g_2;

import retrofit2.Retrofit;

import ur.a_2;

/**
 * Builds Api8Service from the Retrofit client. Each get() call resolves the client and calls the
 * module again.
 */
public final class PMNetworkModule_ProvidesAPI8ServiceFactory implements d_2<Api8Service> {
  private final PMNetworkModule module;

  private final a_2<Retrofit> api8ClientProvider;

  public PMNetworkModule_ProvidesAPI8ServiceFactory(PMNetworkModule module,
      a_2<Retrofit> api8ClientProvider) {
    this.module = module;
    this.api8ClientProvider = api8ClientProvider;
  }

  @Override
  public Api8Service get() {
    return providesAPI8Service(module, api8ClientProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static PMNetworkModule_ProvidesAPI8ServiceFactory create(PMNetworkModule module,
      a_2<Retrofit> api8ClientProvider) {
    return new PMNetworkModule_ProvidesAPI8ServiceFactory(module, api8ClientProvider);
  }

  public static Api8Service providesAPI8Service(PMNetworkModule instance, Retrofit api8Client) {
    // The module's result is passed through g_2.e before it is returned.
    return g_2.e(instance.providesAPI8Service(api8Client));
  }
}
