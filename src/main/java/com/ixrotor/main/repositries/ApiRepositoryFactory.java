/*
 * Builds AppDataRepository objects for Dagger. get() calls the no-argument constructor, reads one
 * value from each of the five providers, and writes each value into the new object through the
 * static setters of ApiRepositoryMembersInjector. Because the repository gets its dependencies
 * only after construction, its constructor runs while those fields are still unset. The provider
 * list here and the one in ApiRepositoryMembersInjector describe the same five dependencies, so a
 * change to one must be made to both.
 */
package com.ixrotor.main.repositries;

import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiRepositoryFactory implements Factory<AppDataRepository> {
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<Api7Service> api7ServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LocationsRepository2> locationsRepositoryProvider;

  public ApiRepositoryFactory(Provider<Api6Service> api6ServiceProvider,
      Provider<Api7Service> api7ServiceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LocationsRepository2> locationsRepositoryProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.api7ServiceProvider = api7ServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public AppDataRepository get() {
    // Each call builds a separate repository. Whether the five services it receives are shared
    // between repositories depends on the providers, not on this method.
    AppDataRepository instance = newInstance();
    ApiRepositoryMembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    ApiRepositoryMembersInjector.injectApi7Service(instance, api7ServiceProvider.get());
    ApiRepositoryMembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    ApiRepositoryMembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    ApiRepositoryMembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    return instance;
  }

  public static ApiRepositoryFactory create(Provider<Api6Service> api6ServiceProvider,
      Provider<Api7Service> api7ServiceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LocationsRepository2> locationsRepositoryProvider) {
    return new ApiRepositoryFactory(api6ServiceProvider, api7ServiceProvider, networkUtilsProvider, preferenceHandlerProvider, locationsRepositoryProvider);
  }

  /**
   * Returns a repository with none of the five dependencies written. A caller that uses it must
   * inject them itself, for example through ApiRepositoryMembersInjector.injectMembers.
   */
  public static AppDataRepository newInstance() {
    return new AppDataRepository();
  }
}
