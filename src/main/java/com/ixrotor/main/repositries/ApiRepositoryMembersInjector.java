/*
 * Writes the five dependencies of an AppDataRepository that already exists. injectMembers reads
 * one value from each provider and hands it to the matching static setter. ApiRepositoryFactory
 * calls those same setters directly after it constructs a repository. Each setter assigns an
 * AppDataRepository field from outside that class, so those fields must stay visible within the
 * com.ixrotor.main.repositries package.
 */
package com.ixrotor.main.repositries;

import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApiRepositoryMembersInjector implements MembersInjector<AppDataRepository> {
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<Api7Service> api7ServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LocationsRepository2> locationsRepositoryProvider;

  public ApiRepositoryMembersInjector(Provider<Api6Service> api6ServiceProvider,
      Provider<Api7Service> api7ServiceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LocationsRepository2> locationsRepositoryProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.api7ServiceProvider = api7ServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<AppDataRepository> create(
      Provider<Api6Service> api6ServiceProvider, Provider<Api7Service> api7ServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LocationsRepository2> locationsRepositoryProvider) {
    return new ApiRepositoryMembersInjector(api6ServiceProvider, api7ServiceProvider, networkUtilsProvider, preferenceHandlerProvider, locationsRepositoryProvider);
  }

  @Override
  public void injectMembers(AppDataRepository instance) {
    injectApi6Service(instance, api6ServiceProvider.get());
    injectApi7Service(instance, api7ServiceProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectLocationsRepository(instance, locationsRepositoryProvider.get());
  }

  /**
   * Stores the argument as given, with no null check, and overwrites any earlier value.
   */
  public static void injectApi6Service(AppDataRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectApi7Service(AppDataRepository instance, Api7Service api7Service) {
    instance.api7Service = api7Service;
  }

  /**
   * The field is named locationsRepository but holds the LocationsRepository2 type that
   * LocationsRepositoryFactory builds and injects separately.
   */
  public static void injectLocationsRepository(AppDataRepository instance,
      LocationsRepository2 locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }

  public static void injectNetworkUtils(AppDataRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPreferenceHandler(AppDataRepository instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
