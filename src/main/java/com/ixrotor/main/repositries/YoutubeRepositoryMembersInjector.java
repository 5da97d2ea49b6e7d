/*
 * Sets the appManager, networkUtils, api6Service and preferenceHandler fields of an existing
 * YoutubeRepository. injectMembers asks each of the four held providers once and passes the result
 * to the matching static setter. It uses the same order as YoutubeRepositoryFactory.get(), which
 * calls those setters directly.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.managers.AppManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YoutubeRepositoryMembersInjector implements dagger.MembersInjector<YoutubeRepository> {
  private final javax.inject.Provider<AppManager> appManagerProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<Api6Service> api6ServiceProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  public YoutubeRepositoryMembersInjector(javax.inject.Provider<AppManager> appManagerProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<Api6Service> api6ServiceProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static dagger.MembersInjector<YoutubeRepository> create(
      javax.inject.Provider<AppManager> appManagerProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<Api6Service> api6ServiceProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new YoutubeRepositoryMembersInjector(appManagerProvider, networkUtilsProvider, api6ServiceProvider, preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(YoutubeRepository instance) {
    // Re-running this on a repository swaps its services but leaves its LiveData objects and
    // pending calls in place, so a request already queued still posts through its callback.
    injectAppManager(instance, appManagerProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectApi6Service(instance, api6ServiceProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  public static void injectAppManager(YoutubeRepository instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  // The repository checks this object for connectivity before every request, so it has to be set
  // before any of its public methods is called.
  public static void injectNetworkUtils(YoutubeRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  // This service is the source of all three request calls the repository makes.
  public static void injectApi6Service(YoutubeRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectPreferenceHandler(YoutubeRepository instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
