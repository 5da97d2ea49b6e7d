/*
 * Dagger factory for the Api8 OkHttpClient: get() resolves the Application, UserManager and
 * PreferenceHandler providers and passes them to EmpgNetworkingModule.getOkHttpClient.
 */
package com.talrinia.networking.di.modules;

import android.app.Application;

import okhttp3.OkHttpClient;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmpgNetworkingModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final EmpgNetworkingModule module;

  /**
   * Named contextProvider but typed Provider<Application>; the Application it yields supplies the
   * cache directory the module uses for the shared Cache.
   */
  private final Provider<Application> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public EmpgNetworkingModule_GetOkHttpClientFactory(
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
    // Every provider is called each time, even though the module builds the client only from the
    // Application's cache directory and configuration constants. Each result is a new client, but
    // all of them share the one static Cache.
    return getOkHttpClient(
        module,
        contextProvider.get(),
        userManagerProvider.get(),
        preferenceHandlerProvider.get());
  }

  public static EmpgNetworkingModule_GetOkHttpClientFactory create(
      EmpgNetworkingModule module,
      Provider<Application> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new EmpgNetworkingModule_GetOkHttpClientFactory(
        module, contextProvider, userManagerProvider, preferenceHandlerProvider);
  }

  /**
   * Static form the component can call directly. It returns the module's client or throws a
   * NullPointerException if that is null.
   */
  public static OkHttpClient getOkHttpClient(
      EmpgNetworkingModule instance,
      Application application,
      UserManager userManager,
      PreferenceHandler preferenceHandler) {
    return Preconditions.checkNotNullFromProvides(
        instance.getOkHttpClient(application, userManager, preferenceHandler));
  }
}
