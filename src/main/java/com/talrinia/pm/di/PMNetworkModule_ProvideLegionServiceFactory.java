package com.talrinia.pm.di;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.pm.network.service.LegionApiService;

import hq.d_2;
import hq.g_2;

import ur.a_2;

/**
 * Supplies LegionApiService from the application and user manager. Each get() call calls the
 * module method again.
 */
public final class PMNetworkModule_ProvideLegionServiceFactory implements d_2<LegionApiService> {
  private final PMNetworkModule module;

  private final a_2<Application> contextProvider;

  private final a_2<UserManager> userManagerProvider;

  public PMNetworkModule_ProvideLegionServiceFactory(PMNetworkModule module,
      a_2<Application> contextProvider, a_2<UserManager> userManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LegionApiService get() {
    // The application provider is queried before the user manager provider.
    return provideLegionService(module, contextProvider.get(), userManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static PMNetworkModule_ProvideLegionServiceFactory create(PMNetworkModule module,
      a_2<Application> contextProvider, a_2<UserManager> userManagerProvider) {
    return new PMNetworkModule_ProvideLegionServiceFactory(module, contextProvider, userManagerProvider);
  }

  public static LegionApiService provideLegionService(PMNetworkModule instance, Application context,
      UserManager userManager) {
    // The module's result is passed through g_2.e before it is returned.
    return g_2.e(instance.provideLegionService(context, userManager));
  }
}
