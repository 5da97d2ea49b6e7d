package com.talrinia.browselisting.repository;

import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;

import hq.d_2;

import ur.a_2;

/**
 * Builds a UserRepository from the strat service, preferences and the user manager. Each get()
 * call yields a new instance.
 */
public final class UserRepository_Factory implements d_2<UserRepository> {
  private final a_2<StratService> stratServiceProvider;

  private final a_2<PreferenceHandler> preferenceHandlerProvider;

  private final a_2<UserManager> userManagerProvider;

  public UserRepository_Factory(a_2<StratService> stratServiceProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<UserManager> userManagerProvider) {
    // Sources are stored as given. A null one is only detected when get() calls it.
    this.stratServiceProvider = stratServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserRepository get() {
    // The call order must follow the UserRepository constructor: strat service, preferences, then
    // user manager.
    return newInstance(stratServiceProvider.get(), preferenceHandlerProvider.get(), userManagerProvider.get());
  }

  public static UserRepository_Factory create(a_2<StratService> stratServiceProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<UserManager> userManagerProvider) {
    return new UserRepository_Factory(stratServiceProvider, preferenceHandlerProvider, userManagerProvider);
  }

  public static UserRepository newInstance(StratService stratService,
      PreferenceHandler preferenceHandler, UserManager userManager) {
    return new UserRepository(stratService, preferenceHandler, userManager);
  }
}
