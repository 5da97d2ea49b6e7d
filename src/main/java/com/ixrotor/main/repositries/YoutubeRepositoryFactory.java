/*
 * Builds YoutubeRepository objects for Dagger. The no-argument constructor leaves all four
 * dependency fields null, and get() fills them through the static setters of
 * YoutubeRepositoryMembersInjector before handing the repository out. Each get() makes a new
 * repository and asks all four providers again. LiveData objects and pending calls held by one
 * repository are therefore not shared with repositories from earlier calls.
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
public final class YoutubeRepositoryFactory implements dagger.internal.Factory<YoutubeRepository> {
  private final javax.inject.Provider<AppManager> appManagerProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<Api6Service> api6ServiceProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  public YoutubeRepositoryFactory(javax.inject.Provider<AppManager> appManagerProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<Api6Service> api6ServiceProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public YoutubeRepository get() {
    // Must be followed by the four inject calls, because the repository's network methods read
    // networkUtils and api6Service as soon as they are called.
    YoutubeRepository instance = newInstance();
    YoutubeRepositoryMembersInjector.injectAppManager(instance, appManagerProvider.get());
    YoutubeRepositoryMembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    YoutubeRepositoryMembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    YoutubeRepositoryMembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    return instance;
  }

  public static YoutubeRepositoryFactory create(javax.inject.Provider<AppManager> appManagerProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<Api6Service> api6ServiceProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new YoutubeRepositoryFactory(appManagerProvider, networkUtilsProvider, api6ServiceProvider, preferenceHandlerProvider);
  }

  // The bare object from here cannot run a request until at least networkUtils and api6Service
  // have been set.
  public static YoutubeRepository newInstance() {
    return new YoutubeRepository();
  }
}
