package com.talrinia.browselisting.di.modules;

import android.app.Application;

import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a StratService by resolving four providers (Application, UserManager,
 * PreferenceHandler, NetworkUtils) and passing their values to the module's getStratService. get
 * delegates to the static getStratService, which callers can also use directly with values they
 * already hold. A null result from the module raises an exception there instead of being returned,
 * and no result is cached, so every get call repeats both the provider lookups and the module
 * call.
 */
public final class BLNetworkModule_GetStratServiceFactory implements Factory<StratService> {
  /**
   * The module is held for the factory's lifetime and used on every call.
   */
  private final BLNetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public BLNetworkModule_GetStratServiceFactory(BLNetworkModule module,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public StratService get() {
    // Each provider's get runs in parameter order before the module is asked; an exception from
    // any provider aborts the whole call.
    return getStratService(module, applicationProvider.get(), userManagerProvider.get(), preferenceHandlerProvider.get(), networkUtilsProvider.get());
  }

  public static BLNetworkModule_GetStratServiceFactory create(BLNetworkModule module,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    // Wraps the given providers without resolving them, so building this factory has no side
    // effects.
    return new BLNetworkModule_GetStratServiceFactory(module, applicationProvider, userManagerProvider, preferenceHandlerProvider, networkUtilsProvider);
  }

  public static StratService getStratService(BLNetworkModule instance, Application application,
      UserManager userManager, PreferenceHandler preferenceHandler, NetworkUtils networkUtils) {
    // The module's result is returned only after passing through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.getStratService(application, userManager, preferenceHandler, networkUtils));
  }
}
