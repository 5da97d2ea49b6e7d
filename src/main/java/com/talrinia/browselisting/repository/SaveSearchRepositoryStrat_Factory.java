/*
 * Supplies SaveSearchRepositoryStrat instances from three providers: the Android Application,
 * NetworkUtils and StratService. The providers are kept at construction. Every get reads all three
 * and builds through newInstance, which direct callers may use too.
 */
package com.talrinia.browselisting.repository;

import android.app.Application;

import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSearchRepositoryStrat_Factory implements Factory<SaveSearchRepositoryStrat> {
  /**
   * Holds a provider for the Android Application object, which the repository receives as its
   * first constructor argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<StratService> stratServiceProvider;

  public SaveSearchRepositoryStrat_Factory(Provider<Application> applicationProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<StratService> stratServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.stratServiceProvider = stratServiceProvider;
  }

  @Override
  public SaveSearchRepositoryStrat get() {
    // Resolution runs in field order on each call. An exception from any provider propagates and
    // no repository is produced.
    return newInstance(applicationProvider.get(), networkUtilsProvider.get(), stratServiceProvider.get());
  }

  public static SaveSearchRepositoryStrat_Factory create(
      Provider<Application> applicationProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<StratService> stratServiceProvider) {
    return new SaveSearchRepositoryStrat_Factory(applicationProvider, networkUtilsProvider, stratServiceProvider);
  }

  public static SaveSearchRepositoryStrat newInstance(Application application,
      NetworkUtils networkUtils, StratService stratService) {
    // The only constructor call site for this repository in the file.
    return new SaveSearchRepositoryStrat(application, networkUtils, stratService);
  }
}
