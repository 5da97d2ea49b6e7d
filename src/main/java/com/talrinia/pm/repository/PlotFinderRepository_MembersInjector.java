/*
 * Assigns NetworkUtils and PlotFinderService to an existing PlotFinderRepository. Each time
 * injectMembers runs, it asks both providers for a value and passes them to static setters that
 * write the fields directly. PlotFinderRepository_Factory calls those same setters after
 * construction.
 */
package com.talrinia.pm.repository;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.plotfinderapi.PlotFinderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlotFinderRepository_MembersInjector implements MembersInjector<PlotFinderRepository> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PlotFinderService> plotFinderServiceProvider;

  public PlotFinderRepository_MembersInjector(Provider<NetworkUtils> networkUtilsProvider,
      Provider<PlotFinderService> plotFinderServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.plotFinderServiceProvider = plotFinderServiceProvider;
  }

  public static MembersInjector<PlotFinderRepository> create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PlotFinderService> plotFinderServiceProvider) {
    return new PlotFinderRepository_MembersInjector(networkUtilsProvider, plotFinderServiceProvider);
  }

  @Override
  public void injectMembers(PlotFinderRepository instance) {
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectPlotFinderService(instance, plotFinderServiceProvider.get());
  }

  /**
   * There is no null check, so a null argument leaves the field null.
   */
  public static void injectNetworkUtils(PlotFinderRepository instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * This assigns the field in place and relies on PlotFinderRepository sharing this package.
   */
  public static void injectPlotFinderService(PlotFinderRepository instance,
      PlotFinderService plotFinderService) {
    instance.plotFinderService = plotFinderService;
  }
}
