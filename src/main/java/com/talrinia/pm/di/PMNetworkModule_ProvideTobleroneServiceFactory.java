package com.talrinia.pm.di;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.pm.network.service.TobleroneService;

import hq.d_2;
import hq.g_2;

import ur.a_2;

/**
 * Supplies TobleroneService from the application, user manager and preference handler. Each get()
 * call calls the module method again.
 */
public final class PMNetworkModule_ProvideTobleroneServiceFactory implements d_2<TobleroneService> {
  private final PMNetworkModule module;

  private final a_2<Application> contextProvider;

  private final a_2<UserManager> userManagerProvider;

  private final a_2<PreferenceHandler> preferenceHandlerProvider;

  public PMNetworkModule_ProvideTobleroneServiceFactory(PMNetworkModule module,
      a_2<Application> contextProvider, a_2<UserManager> userManagerProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public TobleroneService get() {
    // Providers are queried in parameter order. If one throws, the later ones are not queried.
    return provideTobleroneService(module, contextProvider.get(), userManagerProvider.get(), preferenceHandlerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static PMNetworkModule_ProvideTobleroneServiceFactory create(PMNetworkModule module,
      a_2<Application> contextProvider, a_2<UserManager> userManagerProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider) {
    return new PMNetworkModule_ProvideTobleroneServiceFactory(module, contextProvider, userManagerProvider, preferenceHandlerProvider);
  }

  public static TobleroneService provideTobleroneService(PMNetworkModule instance,
      Application context, UserManager userManager, PreferenceHandler preferenceHandler) {
    // The module's result is passed through g_2.e before it is returned.
    return g_2.e(instance.provideTobleroneService(context, userManager, preferenceHandler));
  }
}
