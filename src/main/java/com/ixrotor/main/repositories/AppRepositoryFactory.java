/*
 * A Dagger Factory that builds a UserRepositoryApp. get() constructs the repository from the
 * Application and UserApiService, then sets nine more dependencies through
 * AppDataRepositoryMembersInjector before returning it. The constructor and create() only store
 * providers, and nothing is resolved until get(). Every provider is queried anew on each get()
 * call, so whether dependencies are shared between repositories depends on how those providers are
 * scoped.
 */
package com.ixrotor.main.repositories;

import android.app.Application;

import services.UserApiService;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AppDataRepositoryMembersInjector;
import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;
import com.talrinia.pm.network.service.TobleroneService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppRepositoryFactory implements Factory<UserRepositoryApp> {
  /**
   * Each field holds a provider, not a value; it is only called inside get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<StratService> stratServiceProvider;

  private final Provider<Api7Service> api7ServiceProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency.
   */
  public AppRepositoryFactory(Provider<Application> applicationProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<StratService> stratServiceProvider,
      Provider<Api7Service> api7ServiceProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<TobleroneService> tobleroneServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.stratServiceProvider = stratServiceProvider;
    this.api7ServiceProvider = api7ServiceProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.appManagerProvider = appManagerProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
  }

  @Override
  public UserRepositoryApp get() {
    // Only the Application and UserApiService reach the constructor. The other nine dependencies
    // are set after it returns, so they are present only once construction is complete.
    UserRepositoryApp instance = newInstance(applicationProvider.get(), userApiServiceProvider.get());
    // The injections run in this fixed order, and each provider is resolved at the moment of its
    // call. A provider that throws stops get() before the instance is returned.
    AppDataRepositoryMembersInjector.injectStratService(instance, stratServiceProvider.get());
    AppDataRepositoryMembersInjector.injectApi7Service(instance, api7ServiceProvider.get());
    AppDataRepositoryMembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    AppDataRepositoryMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AppDataRepositoryMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    AppDataRepositoryMembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    AppDataRepositoryMembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    AppDataRepositoryMembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    AppDataRepositoryMembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    // A fresh instance is returned on every call, and the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static entry point taking the same eleven providers in the same order as the constructor.
   */
  public static AppRepositoryFactory create(Provider<Application> applicationProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<StratService> stratServiceProvider,
      Provider<Api7Service> api7ServiceProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<TobleroneService> tobleroneServiceProvider) {
    return new AppRepositoryFactory(applicationProvider, userApiServiceProvider, stratServiceProvider, api7ServiceProvider, api6ServiceProvider, appManagerProvider, appUserManagerProvider, networkUtilsProvider, userDataInfoDaoProvider, preferenceHandlerProvider, tobleroneServiceProvider);
  }

  /**
   * Builds the repository from its two constructor arguments only. The nine injector calls in
   * get() are not made here, so those fields are left to the caller.
   */
  public static UserRepositoryApp newInstance(Application application,
      UserApiService userApiService) {
    return new UserRepositoryApp(application, userApiService);
  }
}
