/*
 * Builds a QuotaAndCreditsLegionRepository from three Dagger providers. The factory stores a
 * NetworkUtils provider, an Application provider and a LegionApiService provider. On each get() it
 * asks every provider for a value and passes the three values, in that order, to the repository
 * constructor through newInstance.
 */
package com.talrinia.pm.repository;

import android.app.Application;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.network.service.LegionApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotaAndCreditsLegionRepository_Factory implements Factory<QuotaAndCreditsLegionRepository> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LegionApiService> legionServiceProvider;

  public QuotaAndCreditsLegionRepository_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<Application> applicationProvider,
      Provider<LegionApiService> legionServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.applicationProvider = applicationProvider;
    this.legionServiceProvider = legionServiceProvider;
  }

  /**
   * Every call constructs a new repository; whether the three dependencies are shared between
   * repositories depends on how each provider is scoped, not on this factory.
   */
  @Override
  public QuotaAndCreditsLegionRepository get() {
    return newInstance(networkUtilsProvider.get(), applicationProvider.get(), legionServiceProvider.get());
  }

  /**
   * Wraps the providers without reading them, so no dependency is created until get() runs.
   */
  public static QuotaAndCreditsLegionRepository_Factory create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Application> applicationProvider,
      Provider<LegionApiService> legionServiceProvider) {
    return new QuotaAndCreditsLegionRepository_Factory(networkUtilsProvider, applicationProvider, legionServiceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the repository directly, without
   * providers.
   */
  public static QuotaAndCreditsLegionRepository newInstance(NetworkUtils networkUtils,
      Application application, LegionApiService legionService) {
    return new QuotaAndCreditsLegionRepository(networkUtils, application, legionService);
  }
}
