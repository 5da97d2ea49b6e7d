/*
 * Assigns the userDatabase, api6Service, networkUtils, preferenceHandler and appDataBase fields of
 * an existing DatabaseSyncRepository. injectMembers takes one value from each held provider and
 * hands it to the matching static setter. UserRepositoryFactory.get() skips the instance path and
 * calls those same static setters itself, right after the constructor. The setters need the fields
 * to be reachable from this package.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.di.modules.AppDataBase;
import com.ixrotor.main.di.modules.UserDatabase;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

/**
 * Covers only the five fields set after construction. The DAOs and Api7Service must already have
 * been passed to the DatabaseSyncRepository constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepositoryMembersInjector implements dagger.MembersInjector<DatabaseSyncRepository> {
  private final javax.inject.Provider<UserDatabase> userDatabaseProvider;

  private final javax.inject.Provider<Api6Service> api6ServiceProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<AppDataBase> appDataBaseProvider;

  // Providers are stored without being asked, so no dependency is created until injectMembers
  // runs.
  public UserRepositoryMembersInjector(javax.inject.Provider<UserDatabase> userDatabaseProvider,
      javax.inject.Provider<Api6Service> api6ServiceProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<AppDataBase> appDataBaseProvider) {
    this.userDatabaseProvider = userDatabaseProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  // Returns the injector typed as dagger.MembersInjector, so callers see only injectMembers, not
  // the static setters, unless they name this class.
  public static dagger.MembersInjector<DatabaseSyncRepository> create(
      javax.inject.Provider<UserDatabase> userDatabaseProvider, javax.inject.Provider<Api6Service> api6ServiceProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<AppDataBase> appDataBaseProvider) {
    return new UserRepositoryMembersInjector(userDatabaseProvider, api6ServiceProvider, networkUtilsProvider, preferenceHandlerProvider, appDataBaseProvider);
  }

  // Each call asks all five providers again and overwrites values already in the fields.
  @Override
  public void injectMembers(DatabaseSyncRepository instance) {
    // The calls run in a different order from the setter declarations below: the app database is
    // set last, after preferences, matching the order in UserRepositoryFactory.get().
    injectUserDatabase(instance, userDatabaseProvider.get());
    injectApi6Service(instance, api6ServiceProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectAppDataBase(instance, appDataBaseProvider.get());
  }

  // Each setter touches one field only; calling one alone leaves the other four as they were.
  public static void injectUserDatabase(DatabaseSyncRepository instance,
      UserDatabase userDatabase) {
    instance.userDatabase = userDatabase;
  }

  public static void injectAppDataBase(DatabaseSyncRepository instance, AppDataBase appDataBase) {
    instance.appDataBase = appDataBase;
  }

  public static void injectApi6Service(DatabaseSyncRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectNetworkUtils(DatabaseSyncRepository instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPreferenceHandler(DatabaseSyncRepository instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
