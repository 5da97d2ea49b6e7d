/*
 * Dagger factory that resolves four providers and passes their values to
 * EmpgNetworkingModule.getApi7Service each time an Api7Service is requested.
 */
package com.talrinia.networking.di.modules;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api7.Api7Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmpgNetworkingModule_GetApi7ServiceFactory implements Factory<Api7Service> {
  /**
   * The module is kept because getApi7Service is an instance method, even though
   * EmpgNetworkingModule declares no instance fields.
   */
  private final EmpgNetworkingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public EmpgNetworkingModule_GetApi7ServiceFactory(
      EmpgNetworkingModule module,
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
  public Api7Service get() {
    // All four providers are resolved in argument order before the module runs, so a failing
    // provider stops the build before any Gson or client is created. Nothing is stored, so each
    // get() returns a new service.
    return getApi7Service(
        module,
        applicationProvider.get(),
        userManagerProvider.get(),
        preferenceHandlerProvider.get(),
        networkUtilsProvider.get());
  }

  public static EmpgNetworkingModule_GetApi7ServiceFactory create(
      EmpgNetworkingModule module,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new EmpgNetworkingModule_GetApi7ServiceFactory(
        module,
        applicationProvider,
        userManagerProvider,
        preferenceHandlerProvider,
        networkUtilsProvider);
  }

  /**
   * Static entry point, so a component can call the module with values it already holds without
   * making a factory object. A null result from the module raises a NullPointerException.
   */
  public static Api7Service getApi7Service(
      EmpgNetworkingModule instance,
      Application application,
      UserManager userManager,
      PreferenceHandler preferenceHandler,
      NetworkUtils networkUtils) {
    return Preconditions.checkNotNullFromProvides(
        instance.getApi7Service(application, userManager, preferenceHandler, networkUtils));
  }
}
