package com.talrinia.browselisting.di.modules;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.pm.network.service.LegionApiService;

import hq.d_2;
import hq.g_2;

import ur.a_2;

/**
 * Supplies LegionApiService through BLNetworkModule.provideLegionService, using the Application as
 * its context.
 */
public final class BLNetworkModule_ProvideLegionServiceFactory implements d_2<LegionApiService> {
  private final BLNetworkModule module;

  private final a_2<Application> contextProvider;

  private final a_2<UserManager> userManagerProvider;

  public BLNetworkModule_ProvideLegionServiceFactory(BLNetworkModule module,
      a_2<Application> contextProvider, a_2<UserManager> userManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LegionApiService get() {
    // Each call reads both providers again, context first, and keeps no result.
    return provideLegionService(module, contextProvider.get(), userManagerProvider.get());
  }

  public static BLNetworkModule_ProvideLegionServiceFactory create(BLNetworkModule module,
      a_2<Application> contextProvider, a_2<UserManager> userManagerProvider) {
    return new BLNetworkModule_ProvideLegionServiceFactory(module, contextProvider, userManagerProvider);
  }

  public static LegionApiService provideLegionService(BLNetworkModule instance, Application context,
      UserManager userManager) {
    // The module's result goes through g_2.e before it is returned.
    return g_2.e(instance.provideLegionService(context, userManager));
  }
}
