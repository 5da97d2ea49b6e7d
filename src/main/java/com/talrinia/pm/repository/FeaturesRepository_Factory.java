/*
 * Builds a FeaturesRepository for Dagger by calling its empty constructor and then setting the
 * network utilities and the Toblerone service through FeaturesRepository_MembersInjector. It takes
 * a new value from each provider on every get().
 */
package com.talrinia.pm.repository;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.network.service.TobleroneService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesRepository_Factory implements Factory<FeaturesRepository> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  public FeaturesRepository_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
  }

  @Override
  public FeaturesRepository get() {
    // Injection must follow construction. An instance from newInstance() alone keeps both fields
    // null, and its fetch method calls networkUtils right away.
    FeaturesRepository instance = newInstance();
    FeaturesRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    FeaturesRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    return instance;
  }

  public static FeaturesRepository_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider) {
    return new FeaturesRepository_Factory(networkUtilsProvider, tobleroneServiceProvider);
  }

  public static FeaturesRepository newInstance() {
    return new FeaturesRepository();
  }
}
