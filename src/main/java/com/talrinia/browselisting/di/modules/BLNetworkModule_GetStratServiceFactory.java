package com.talrinia.browselisting.di.modules;

import android.app.Application;

import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;

import hq.d_2;
import hq.g_2;

import ur.a_2;

/**
 * Supplies StratService by delegating to BLNetworkModule.getStratService with four provided
 * dependencies.
 */
public final class BLNetworkModule_GetStratServiceFactory implements d_2<StratService> {
  private final BLNetworkModule module;

  private final a_2<Application> applicationProvider;

  private final a_2<UserManager> userManagerProvider;

  private final a_2<PreferenceHandler> preferenceHandlerProvider;

  private final a_2<NetworkUtils> networkUtilsProvider;

  public BLNetworkModule_GetStratServiceFactory(BLNetworkModule module,
      a_2<Application> applicationProvider,
      a_2<UserManager> userManagerProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public StratService get() {
    // Each call reads all four providers again, left to right: application, user manager,
    // preferences, network utils; nothing is kept.
    return getStratService(module, applicationProvider.get(), userManagerProvider.get(), preferenceHandlerProvider.get(), networkUtilsProvider.get());
  }

  /**
   * Same as the constructor; no provider is read until get runs.
   */
  public static BLNetworkModule_GetStratServiceFactory create(BLNetworkModule module,
      a_2<Application> applicationProvider,
      a_2<UserManager> userManagerProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<NetworkUtils> networkUtilsProvider) {
    return new BLNetworkModule_GetStratServiceFactory(module, applicationProvider, userManagerProvider, preferenceHandlerProvider, networkUtilsProvider);
  }

  public static StratService getStratService(BLNetworkModule instance, Application application,
      UserManager userManager, PreferenceHandler preferenceHandler, NetworkUtils networkUtils) {
    // The module's result is returned only after passing through g_2.e.
    return g_2.e(instance.getStratService(application, userManager, preferenceHandler, networkUtils));
  }
}
