/*
 * Assigns the dependency fields of StoriesRepositories from providers, either all at once through
 * injectMembers or one at a time through the static inject methods that
 * StoriesRepositories_Factory calls after construction. Each static method writes the field
 * directly, so those fields must stay non-private and visible within this package. No method
 * checks for null, and repeated calls simply overwrite the earlier values.
 */
package com.talrinia.pm.adstories.repositories;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.adstories.network.strat.StratService;
import com.talrinia.pm.adstories.sevices.StoryAdLegionService;
import com.talrinia.pm.utils.ErrorHelpers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoriesRepositories_MembersInjector implements MembersInjector<StoriesRepositories> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<StratService> stratServiceProvider;

  private final Provider<ErrorHelpers> errorHelpersProvider;

  private final Provider<StoryAdLegionService> legionServiceProvider;

  /**
   * Providers are stored unresolved; nothing is fetched until injectMembers runs.
   */
  public StoriesRepositories_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<StratService> stratServiceProvider,
      Provider<ErrorHelpers> errorHelpersProvider,
      Provider<StoryAdLegionService> legionServiceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.stratServiceProvider = stratServiceProvider;
    this.errorHelpersProvider = errorHelpersProvider;
    this.legionServiceProvider = legionServiceProvider;
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<StoriesRepositories> create(
      Provider<UserManager> userManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<StratService> stratServiceProvider,
      Provider<ErrorHelpers> errorHelpersProvider,
      Provider<StoryAdLegionService> legionServiceProvider) {
    return new StoriesRepositories_MembersInjector(userManagerProvider, preferenceHandlerProvider, networkUtilsProvider, stratServiceProvider, errorHelpersProvider, legionServiceProvider);
  }

  @Override
  public void injectMembers(StoriesRepositories instance) {
    // Each provider is resolved once per call, in the order user manager, preferences, network
    // utils, Strat service, error helpers, Legion service, the same order
    // StoriesRepositories_Factory.get uses, so both paths touch the providers identically.
    injectUserManager(instance, userManagerProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectStratService(instance, stratServiceProvider.get());
    injectErrorHelpers(instance, errorHelpersProvider.get());
    injectLegionService(instance, legionServiceProvider.get());
  }

  /**
   * The static setters take ready values, letting the factory resolve its own providers and skip
   * constructing this injector.
   */
  public static void injectErrorHelpers(StoriesRepositories instance, ErrorHelpers errorHelpers) {
    instance.errorHelpers = errorHelpers;
  }

  public static void injectLegionService(StoriesRepositories instance,
      StoryAdLegionService legionService) {
    instance.legionService = legionService;
  }

  public static void injectNetworkUtils(StoriesRepositories instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPreferenceHandler(StoriesRepositories instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectStratService(StoriesRepositories instance, StratService stratService) {
    // Overwrites any earlier StratService on the instance without touching the other fields.
    instance.stratService = stratService;
  }

  public static void injectUserManager(StoriesRepositories instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
