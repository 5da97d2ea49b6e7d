/*
 * Supplies StratService instances to Dagger by pulling an Application, UserManager,
 * PreferenceHandler and NetworkUtils from their providers and handing them to
 * StoryAdsNetworkModule.getStratService. Dependencies are resolved on every get() call, not at
 * construction, so each request re-invokes the module method and returns whatever it builds. The
 * static helpers let other Dagger code create the factory or call the module directly with ready
 * values.
 */
package com.talrinia.pm.adstories.di.modules;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.adstories.network.strat.StratService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoryAdsNetworkModule_GetStratServiceFactory implements Factory<StratService> {
  private final StoryAdsNetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public StoryAdsNetworkModule_GetStratServiceFactory(StoryAdsNetworkModule module,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider,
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
    // Java evaluates the arguments left to right, so the providers are resolved in the order
    // application, user manager, preferences, network utils.
    return getStratService(module, applicationProvider.get(), userManagerProvider.get(), preferenceHandlerProvider.get(), networkUtilsProvider.get());
  }

  public static StoryAdsNetworkModule_GetStratServiceFactory create(StoryAdsNetworkModule module,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new StoryAdsNetworkModule_GetStratServiceFactory(module, applicationProvider, userManagerProvider, preferenceHandlerProvider, networkUtilsProvider);
  }

  public static StratService getStratService(StoryAdsNetworkModule instance,
      Application application, UserManager userManager, PreferenceHandler preferenceHandler,
      NetworkUtils networkUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.getStratService(application, userManager, preferenceHandler, networkUtils));
  }
}
