/*
 * Builds the LegionApiService on request by reading the application and user manager providers and
 * passing both to the network module. The providers are stored at construction and read again on
 * every get call, so this class itself keeps no instance. The static provide method serves callers
 * that already hold both values.
 */
package com.talrinia.pm.di;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.pm.network.service.LegionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PMNetworkModule_ProvideLegionServiceFactory implements Factory<LegionApiService> {
  private final PMNetworkModule module;

  private final Provider<Application> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  public PMNetworkModule_ProvideLegionServiceFactory(PMNetworkModule module,
      Provider<Application> contextProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LegionApiService get() {
    // Both providers are resolved at call time, context first, then user manager.
    return provideLegionService(module, contextProvider.get(), userManagerProvider.get());
  }

  public static PMNetworkModule_ProvideLegionServiceFactory create(PMNetworkModule module,
      Provider<Application> contextProvider, Provider<UserManager> userManagerProvider) {
    return new PMNetworkModule_ProvideLegionServiceFactory(module, contextProvider, userManagerProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws instead of returning it.
   */
  public static LegionApiService provideLegionService(PMNetworkModule instance, Application context,
      UserManager userManager) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLegionService(context, userManager));
  }
}
