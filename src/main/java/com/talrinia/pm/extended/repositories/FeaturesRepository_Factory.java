/*
 * Dagger factory that creates the repository with its no-argument constructor and then sets its
 * dependencies through two member injectors: the parent repository's, then this subclass's.
 * NetworkUtils and TobleroneService are injected at both levels, so there are five providers: the
 * first two feed the parent's injector, and the last three feed this class's.
 */
package com.talrinia.pm.extended.repositories;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.pm.network.service.TobleroneService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesRepository_Factory implements Factory<FeaturesRepository> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider2;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider2;

  public FeaturesRepository_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider2, Provider<Api6Service> api6ServiceProvider,
      Provider<TobleroneService> tobleroneServiceProvider2) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
    this.networkUtilsProvider2 = networkUtilsProvider2;
    this.api6ServiceProvider = api6ServiceProvider;
    this.tobleroneServiceProvider2 = tobleroneServiceProvider2;
  }

  /**
   * Parent fields are injected before subclass fields, matching the order in
   * FeaturesRepository_MembersInjector.injectMembers; each get() asks every provider once.
   */
  @Override
  public FeaturesRepository get() {
    FeaturesRepository instance = newInstance();
    com.talrinia.pm.repository.FeaturesRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    com.talrinia.pm.repository.FeaturesRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    FeaturesRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider2.get());
    FeaturesRepository_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    FeaturesRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider2.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get() is
   * called.
   */
  public static FeaturesRepository_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider2, Provider<Api6Service> api6ServiceProvider,
      Provider<TobleroneService> tobleroneServiceProvider2) {
    return new FeaturesRepository_Factory(networkUtilsProvider, tobleroneServiceProvider, networkUtilsProvider2, api6ServiceProvider, tobleroneServiceProvider2);
  }

  /**
   * Returns an uninjected instance whose service fields are null; use get() for a ready
   * repository.
   */
  public static FeaturesRepository newInstance() {
    return new FeaturesRepository();
  }
}
