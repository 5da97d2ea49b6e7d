/*
 * Builds UserRepository objects for Dagger. get() calls the no-argument constructor and then sets
 * nine dependencies one by one through the static setters of AppDataRepositoryMembersInjector.
 * Each get() reads every provider once, in field order, so a provider that creates new objects
 * gives each repository its own copies. Because construction and injection are split, the
 * UserRepository constructor cannot use these nine fields. A dependency added here needs a
 * matching setter and provider in AppDataRepositoryMembersInjector.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;
import com.talrinia.pm.network.service.TobleroneService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory; get() here returns a new UserRepository on every call.
 */
public final class AppDataRepositoryFactory implements Factory<UserRepository> {
  private final Provider<StratService> stratServiceProvider;

  private final Provider<Api7Service> api7ServiceProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The field is named appUserManagerProvider but supplies a UserSessionManager, which feeds
   * injectAppUserManager.
   */
  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  /**
   * This is the com.talrinia.pm.network.service TobleroneService, the same type UserPackagesRepository
   * takes, not the com.talrinia.locations one.
   */
  private final Provider<TobleroneService> tobleroneServiceProvider;

  public AppDataRepositoryFactory(Provider<StratService> stratServiceProvider,
      Provider<Api7Service> api7ServiceProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<AppManager> appManagerProvider, Provider<UserSessionManager> appUserManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<TobleroneService> tobleroneServiceProvider) {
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
  public UserRepository get() {
    // The instance exists before any provider is read. If one of the nine provider calls throws,
    // the half-filled repository is dropped and never returned.
    UserRepository instance = newInstance();
    AppDataRepositoryMembersInjector.injectStratService(instance, stratServiceProvider.get());
    AppDataRepositoryMembersInjector.injectApi7Service(instance, api7ServiceProvider.get());
    AppDataRepositoryMembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    AppDataRepositoryMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AppDataRepositoryMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    AppDataRepositoryMembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    AppDataRepositoryMembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    AppDataRepositoryMembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    AppDataRepositoryMembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor: it stores the providers and reads none of them until
   * get() runs.
   */
  public static AppDataRepositoryFactory create(Provider<StratService> stratServiceProvider,
      Provider<Api7Service> api7ServiceProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<AppManager> appManagerProvider, Provider<UserSessionManager> appUserManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<TobleroneService> tobleroneServiceProvider) {
    return new AppDataRepositoryFactory(stratServiceProvider, api7ServiceProvider, api6ServiceProvider, appManagerProvider, appUserManagerProvider, networkUtilsProvider, userDataInfoDaoProvider, preferenceHandlerProvider, tobleroneServiceProvider);
  }

  /**
   * Skips all nine setters, so the returned repository holds whatever values its constructor
   * leaves in those fields.
   */
  public static UserRepository newInstance() {
    return new UserRepository();
  }
}
