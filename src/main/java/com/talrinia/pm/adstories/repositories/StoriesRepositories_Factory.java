/*
 * Builds StoriesRepositories for Dagger in two stages: it constructs the object with the
 * Application alone, then fills six fields through the static setters of
 * StoriesRepositories_MembersInjector. All seven providers are held from construction but resolved
 * only inside get(), and each get() call creates a new repository. The fields are assigned only
 * after the constructor returns, so the constructor cannot rely on any of them.
 */
package com.talrinia.pm.adstories.repositories;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.adstories.network.strat.StratService;
import com.talrinia.pm.adstories.sevices.StoryAdLegionService;
import com.talrinia.pm.utils.ErrorHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesRepositories_Factory implements Factory<StoriesRepositories> {
  /**
   * Held unresolved until get(), so building the factory does not trigger creation of the
   * Application or any service.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<StratService> stratServiceProvider;

  private final Provider<ErrorHelpers> errorHelpersProvider;

  private final Provider<StoryAdLegionService> legionServiceProvider;

  public StoriesRepositories_Factory(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<StratService> stratServiceProvider,
      Provider<ErrorHelpers> errorHelpersProvider,
      Provider<StoryAdLegionService> legionServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.stratServiceProvider = stratServiceProvider;
    this.errorHelpersProvider = errorHelpersProvider;
    this.legionServiceProvider = legionServiceProvider;
  }

  @Override
  public StoriesRepositories get() {
    StoriesRepositories instance = newInstance(applicationProvider.get());
    // Field injection runs in the order user manager, preferences, network utils, Strat service,
    // error helpers, then Legion service; no value is checked for null, so a provider returning
    // null leaves that field null.
    StoriesRepositories_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    StoriesRepositories_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    StoriesRepositories_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    StoriesRepositories_MembersInjector.injectStratService(instance, stratServiceProvider.get());
    StoriesRepositories_MembersInjector.injectErrorHelpers(instance, errorHelpersProvider.get());
    StoriesRepositories_MembersInjector.injectLegionService(instance, legionServiceProvider.get());
    // The instance is returned only after all six fields are assigned.
    return instance;
  }

  public static StoriesRepositories_Factory create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<StratService> stratServiceProvider,
      Provider<ErrorHelpers> errorHelpersProvider,
      Provider<StoryAdLegionService> legionServiceProvider) {
    return new StoriesRepositories_Factory(applicationProvider, userManagerProvider, preferenceHandlerProvider, networkUtilsProvider, stratServiceProvider, errorHelpersProvider, legionServiceProvider);
  }

  /**
   * Static so Dagger code can construct the repository without a factory instance; it performs no
   * field injection, so callers must inject the members themselves.
   */
  public static StoriesRepositories newInstance(Application application) {
    return new StoriesRepositories(application);
  }
}
