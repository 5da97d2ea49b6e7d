package com.talrinia.browselisting.di.modules;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.pm.network.service.LegionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a LegionApiService from an Application and a UserManager, both taken from providers. get
 * resolves the two providers and hands their values to the static provideLegionService, which
 * invokes the module and refuses a null result. The factory holds no cached service, so each get
 * call repeats the work.
 */
public final class BLNetworkModule_ProvideLegionServiceFactory implements Factory<LegionApiService> {
  private final BLNetworkModule module;

  /**
   * Although named for a context, this provider yields the Application that the module receives as
   * its context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  public BLNetworkModule_ProvideLegionServiceFactory(BLNetworkModule module,
      Provider<Application> contextProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LegionApiService get() {
    // The context is resolved before the user manager, following the argument order.
    return provideLegionService(module, contextProvider.get(), userManagerProvider.get());
  }

  public static BLNetworkModule_ProvideLegionServiceFactory create(BLNetworkModule module,
      Provider<Application> contextProvider, Provider<UserManager> userManagerProvider) {
    return new BLNetworkModule_ProvideLegionServiceFactory(module, contextProvider, userManagerProvider);
  }

  public static LegionApiService provideLegionService(BLNetworkModule instance, Application context,
      UserManager userManager) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLegionService(context, userManager));
  }
}
