package com.talrinia.browselisting.repository;

import android.app.Application;

import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.util.NetworkUtils;

import hq.d_2;

import ur.a_2;

/**
 * Builds a SaveSearchRepositoryStrat. Unlike the other repositories here, it takes the Android
 * Application itself as its first dependency.
 */
public final class SaveSearchRepositoryStrat_Factory implements d_2<SaveSearchRepositoryStrat> {
  private final a_2<Application> applicationProvider;

  private final a_2<NetworkUtils> networkUtilsProvider;

  private final a_2<StratService> stratServiceProvider;

  public SaveSearchRepositoryStrat_Factory(a_2<Application> applicationProvider,
      a_2<NetworkUtils> networkUtilsProvider,
      a_2<StratService> stratServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.stratServiceProvider = stratServiceProvider;
  }

  @Override
  public SaveSearchRepositoryStrat get() {
    // The Application, network utilities and strat service are all fetched on every call, and a
    // fresh repository is returned each time.
    return newInstance(applicationProvider.get(), networkUtilsProvider.get(), stratServiceProvider.get());
  }

  public static SaveSearchRepositoryStrat_Factory create(
      a_2<Application> applicationProvider, a_2<NetworkUtils> networkUtilsProvider,
      a_2<StratService> stratServiceProvider) {
    return new SaveSearchRepositoryStrat_Factory(applicationProvider, networkUtilsProvider, stratServiceProvider);
  }

  /**
   * Builds the repository directly from values already obtained, bypassing the held sources.
   */
  public static SaveSearchRepositoryStrat newInstance(Application application,
      NetworkUtils networkUtils, StratService stratService) {
    return new SaveSearchRepositoryStrat(application, networkUtils, stratService);
  }
}
