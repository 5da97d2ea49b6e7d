/*
 * Builds a UserPackagesRepository entirely through its five-argument constructor. get() reads each
 * provider once, in the order the constructor lists them, and passes the values straight in, so
 * the repository has all its dependencies from the moment it exists. No separate injector is
 * involved, and each get() call yields a new repository.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.managers.AppManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.network.service.TobleroneService;
import dagger.internal.Factory;
import javax.inject.Provider;
import services.TobleroneServiceApp;

public final class UserPackagesRepositoryFactory implements Factory<UserPackagesRepository> {
  /**
   * Supplies the TobleroneServiceApp from the services package, which is the first constructor
   * argument.
   */
  private final Provider<TobleroneServiceApp> userPackagesTobleroneServiceAppProvider;

  /**
   * This is com.talrinia.pm.network.service.TobleroneService, not the com.talrinia.locations type used for
   * LocationsRepository2. It sits alongside the separate TobleroneServiceApp.
   */
  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public UserPackagesRepositoryFactory(
      Provider<TobleroneServiceApp> userPackagesTobleroneServiceAppProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.userPackagesTobleroneServiceAppProvider = userPackagesTobleroneServiceAppProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public UserPackagesRepository get() {
    // Arguments are evaluated left to right, so the TobleroneServiceApp provider is read first and
    // NetworkUtils last. If any provider throws, no repository is built.
    return newInstance(userPackagesTobleroneServiceAppProvider.get(), tobleroneServiceProvider.get(), preferenceHandlerProvider.get(), appManagerProvider.get(), networkUtilsProvider.get());
  }

  /**
   * Only stores the providers; nothing is read until get() runs.
   */
  public static UserPackagesRepositoryFactory create(
      Provider<TobleroneServiceApp> userPackagesTobleroneServiceAppProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new UserPackagesRepositoryFactory(userPackagesTobleroneServiceAppProvider, tobleroneServiceProvider, preferenceHandlerProvider, appManagerProvider, networkUtilsProvider);
  }

  /**
   * Lets a caller build the repository from values it already has, without providers.
   */
  public static UserPackagesRepository newInstance(
      TobleroneServiceApp userPackagesTobleroneServiceApp, TobleroneService tobleroneService,
      PreferenceHandler preferenceHandler, AppManager appManager, NetworkUtils networkUtils) {
    return new UserPackagesRepository(userPackagesTobleroneServiceApp, tobleroneService, preferenceHandler, appManager, networkUtils);
  }
}
