/*
 * Builds TobleroneService on request from three providers: the application, the user manager and
 * the preference handler. The network module receives them in that order and returns the service.
 * Values are fetched from the providers each time get runs, so this class holds only references
 * and no built service. create makes the factory, and the static provide method takes ready values
 * directly.
 */
package com.talrinia.pm.di;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.pm.network.service.TobleroneService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PMNetworkModule_ProvideTobleroneServiceFactory implements Factory<TobleroneService> {
  private final PMNetworkModule module;

  private final Provider<Application> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public PMNetworkModule_ProvideTobleroneServiceFactory(PMNetworkModule module,
      Provider<Application> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public TobleroneService get() {
    // Resolves context, user manager and preferences on each call, in that order, before
    // delegating.
    return provideTobleroneService(module, contextProvider.get(), userManagerProvider.get(), preferenceHandlerProvider.get());
  }

  public static PMNetworkModule_ProvideTobleroneServiceFactory create(PMNetworkModule module,
      Provider<Application> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new PMNetworkModule_ProvideTobleroneServiceFactory(module, contextProvider, userManagerProvider, preferenceHandlerProvider);
  }

  /**
   * Static path for callers that already have all three values; a null from the module causes an
   * exception via checkNotNullFromProvides.
   */
  public static TobleroneService provideTobleroneService(PMNetworkModule instance,
      Application context, UserManager userManager, PreferenceHandler preferenceHandler) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTobleroneService(context, userManager, preferenceHandler));
  }
}
