/*
 * Supplies UserRepository instances from StratService, PreferenceHandler and UserManager
 * providers. Creating the factory only stores them. get reads all three and builds the repository
 * through newInstance. UserManager is also among ListingRepository's dependencies.
 */
package com.talrinia.browselisting.repository;

import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<StratService> stratServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  /**
   * The UserManager provider is last, matching its position as the third UserRepository
   * constructor argument.
   */
  private final Provider<UserManager> userManagerProvider;

  public UserRepository_Factory(Provider<StratService> stratServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider) {
    this.stratServiceProvider = stratServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserRepository get() {
    // Each call fetches fresh values from the three providers, in this order, before constructing.
    return newInstance(stratServiceProvider.get(), preferenceHandlerProvider.get(), userManagerProvider.get());
  }

  public static UserRepository_Factory create(Provider<StratService> stratServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider) {
    return new UserRepository_Factory(stratServiceProvider, preferenceHandlerProvider, userManagerProvider);
  }

  public static UserRepository newInstance(StratService stratService,
      PreferenceHandler preferenceHandler, UserManager userManager) {
    // Callers with dependencies in hand can build here without providers.
    return new UserRepository(stratService, preferenceHandler, userManager);
  }
}
