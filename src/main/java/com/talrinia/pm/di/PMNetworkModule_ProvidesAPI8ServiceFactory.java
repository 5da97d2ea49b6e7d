/*
 * Turns the Retrofit client from its provider into an Api8Service by passing it to the network
 * module's provide method. The client is fetched on each get call, and the static provide method
 * accepts an already built Retrofit.
 */
package com.talrinia.pm.di;

import com.talrinia.networking.api8.Api8Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class PMNetworkModule_ProvidesAPI8ServiceFactory implements Factory<Api8Service> {
  private final PMNetworkModule module;

  private final Provider<Retrofit> api8ClientProvider;

  public PMNetworkModule_ProvidesAPI8ServiceFactory(PMNetworkModule module,
      Provider<Retrofit> api8ClientProvider) {
    this.module = module;
    this.api8ClientProvider = api8ClientProvider;
  }

  @Override
  public Api8Service get() {
    // The Retrofit client is read only when a service is requested, not at construction.
    return providesAPI8Service(module, api8ClientProvider.get());
  }

  public static PMNetworkModule_ProvidesAPI8ServiceFactory create(PMNetworkModule module,
      Provider<Retrofit> api8ClientProvider) {
    return new PMNetworkModule_ProvidesAPI8ServiceFactory(module, api8ClientProvider);
  }

  public static Api8Service providesAPI8Service(PMNetworkModule instance, Retrofit api8Client) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesAPI8Service(api8Client));
  }
}
