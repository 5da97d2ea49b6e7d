/*
 * Dagger factory for the PlotFinder OkHttpClient, wiring the Application, UserManager and
 * PreferenceHandler providers into EmpgNetworkingModule.getOkHttpClientPlotFinderApi.
 */
package com.talrinia.networking.di.modules;

import android.app.Application;

import okhttp3.OkHttpClient;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmpgNetworkingModule_GetOkHttpClientPlotFinderApiFactory implements Factory<OkHttpClient> {
  private final EmpgNetworkingModule module;

  /**
   * Typed Provider<Application>; the Application feeds the cache directory and the
   * OnlineInterceptor, AuthInterceptor and CacheInterceptor in the client.
   */
  private final Provider<Application> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public EmpgNetworkingModule_GetOkHttpClientPlotFinderApiFactory(
      EmpgNetworkingModule module,
      Provider<Application> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the providers in argument order on every get(). Each call yields a new client with
    // fresh interceptors, while the disk Cache stays the static one shared with getOkHttpClient.
    return getOkHttpClientPlotFinderApi(
        module,
        contextProvider.get(),
        userManagerProvider.get(),
        preferenceHandlerProvider.get());
  }

  public static EmpgNetworkingModule_GetOkHttpClientPlotFinderApiFactory create(
      EmpgNetworkingModule module,
      Provider<Application> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new EmpgNetworkingModule_GetOkHttpClientPlotFinderApiFactory(
        module, contextProvider, userManagerProvider, preferenceHandlerProvider);
  }

  /**
   * Static path for components that already hold the three values. A null client from the module
   * raises a NullPointerException.
   */
  public static OkHttpClient getOkHttpClientPlotFinderApi(
      EmpgNetworkingModule instance,
      Application application,
      UserManager userManager,
      PreferenceHandler preferenceHandler) {
    return Preconditions.checkNotNullFromProvides(
        instance.getOkHttpClientPlotFinderApi(application, userManager, preferenceHandler));
  }
}
