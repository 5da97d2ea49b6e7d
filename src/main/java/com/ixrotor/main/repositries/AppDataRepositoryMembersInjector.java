/*
 * Fills in the nine dependencies of a UserRepository that already exists. injectMembers reads each
 * provider once per call and passes the value to a static setter. AppDataRepositoryFactory does
 * not use an injector object; it calls the same setters itself after construction. Every setter
 * writes a UserRepository field directly, so those fields must not be private, and both classes
 * list the same dependencies in the same order.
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
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds one Provider per dependency and no repository, so a single injector can serve many
 * UserRepository objects.
 */
public final class AppDataRepositoryMembersInjector implements MembersInjector<UserRepository> {
  private final Provider<StratService> stratServiceProvider;

  private final Provider<Api7Service> api7ServiceProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  public AppDataRepositoryMembersInjector(Provider<StratService> stratServiceProvider,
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

  /**
   * Only stores the nine providers; none is read until injectMembers runs.
   */
  public static MembersInjector<UserRepository> create(Provider<StratService> stratServiceProvider,
      Provider<Api7Service> api7ServiceProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<AppManager> appManagerProvider, Provider<UserSessionManager> appUserManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<TobleroneService> tobleroneServiceProvider) {
    return new AppDataRepositoryMembersInjector(stratServiceProvider, api7ServiceProvider, api6ServiceProvider, appManagerProvider, appUserManagerProvider, networkUtilsProvider, userDataInfoDaoProvider, preferenceHandlerProvider, tobleroneServiceProvider);
  }

  @Override
  public void injectMembers(UserRepository instance) {
    // The setters run in the same order as in AppDataRepositoryFactory.get(), so providers with
    // side effects see the same sequence whichever path fills the repository.
    injectStratService(instance, stratServiceProvider.get());
    injectApi7Service(instance, api7ServiceProvider.get());
    injectApi6Service(instance, api6ServiceProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectTobleroneService(instance, tobleroneServiceProvider.get());
  }

  /**
   * Plain assignment with no null check: a null argument leaves the field null.
   */
  public static void injectApi6Service(UserRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectApi7Service(UserRepository instance, Api7Service api7Service) {
    instance.api7Service = api7Service;
  }

  public static void injectAppManager(UserRepository instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The parameter type is UserSessionManager, although the setter and the field use the name
   * appUserManager.
   */
  public static void injectAppUserManager(UserRepository instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  public static void injectNetworkUtils(UserRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPreferenceHandler(UserRepository instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  /**
   * Like the other static setters, this can be called without an injector object, which is how
   * AppDataRepositoryFactory uses it.
   */
  public static void injectStratService(UserRepository instance, StratService stratService) {
    instance.stratService = stratService;
  }

  public static void injectTobleroneService(UserRepository instance,
      TobleroneService tobleroneService) {
    // Expects the com.talrinia.pm.network.service TobleroneService imported here, not the
    // com.talrinia.locations type with the same simple name.
    instance.tobleroneService = tobleroneService;
  }

  public static void injectUserDataInfoDao(UserRepository instance,
      UserDataInfoDao userDataInfoDao) {
    instance.userDataInfoDao = userDataInfoDao;
  }
}
