/*
 * Builds PlotFinderRepository with its no-argument constructor and then sets two fields through
 * PlotFinderRepository_MembersInjector's static setters, NetworkUtils first and PlotFinderService
 * second. Every get call returns a new repository.
 */
package com.talrinia.pm.repository;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.plotfinderapi.PlotFinderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlotFinderRepository_Factory implements Factory<PlotFinderRepository> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PlotFinderService> plotFinderServiceProvider;

  public PlotFinderRepository_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<PlotFinderService> plotFinderServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.plotFinderServiceProvider = plotFinderServiceProvider;
  }

  @Override
  public PlotFinderRepository get() {
    // Neither field has been assigned by this factory while the constructor runs, so the
    // constructor cannot use them.
    PlotFinderRepository instance = newInstance();
    PlotFinderRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    PlotFinderRepository_MembersInjector.injectPlotFinderService(instance, plotFinderServiceProvider.get());
    return instance;
  }

  public static PlotFinderRepository_Factory create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PlotFinderService> plotFinderServiceProvider) {
    return new PlotFinderRepository_Factory(networkUtilsProvider, plotFinderServiceProvider);
  }

  /**
   * The object returned here has neither field assigned.
   */
  public static PlotFinderRepository newInstance() {
    return new PlotFinderRepository();
  }
}
