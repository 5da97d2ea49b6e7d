/*
 * Supplies DatabaseSyncRepository objects to Dagger from nine providers. Four feed the constructor
 * and five feed fields that UserRepositoryMembersInjector's static setters assign. get() joins the
 * two steps, so a repository taken from newInstance alone has none of the five fields set.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.di.modules.AppDataBase;
import com.ixrotor.main.di.modules.UserDatabase;
import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;

/**
 * Produces a DatabaseSyncRepository. The three DAOs and Api7Service go through its constructor.
 * The user database, Api6Service, network utilities, preferences and the app database are set
 * afterwards, so the constructor runs before this factory has set those five fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepositoryFactory implements dagger.internal.Factory<DatabaseSyncRepository> {
  // Held for the lifetime of the factory and asked again on each get(), so whether a DAO is shared
  // between repositories depends on how the provider itself is scoped.
  private final javax.inject.Provider<CurrencyUnitsDao> currencyUnitsDaoProvider;

  private final javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final javax.inject.Provider<UserRolesDao> userRolesDaoProvider;

  private final javax.inject.Provider<Api7Service> api7ServiceProvider;

  // Start of the five field providers, which UserRepositoryMembersInjector mirrors one for one
  // with the same five types in the same order.
  private final javax.inject.Provider<UserDatabase> userDatabaseProvider;

  private final javax.inject.Provider<Api6Service> api6ServiceProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<AppDataBase> appDataBaseProvider;

  // Only stores the nine providers; no provider is asked for a value until get() runs, so no
  // dependency is created while the factory is being built.
  public UserRepositoryFactory(javax.inject.Provider<CurrencyUnitsDao> currencyUnitsDaoProvider,
      javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider,
      javax.inject.Provider<UserRolesDao> userRolesDaoProvider, javax.inject.Provider<Api7Service> api7ServiceProvider,
      javax.inject.Provider<UserDatabase> userDatabaseProvider, javax.inject.Provider<Api6Service> api6ServiceProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<AppDataBase> appDataBaseProvider) {
    this.currencyUnitsDaoProvider = currencyUnitsDaoProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.userRolesDaoProvider = userRolesDaoProvider;
    this.api7ServiceProvider = api7ServiceProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  // Returns a new repository on every call, since newInstance always runs the constructor and
  // nothing built here is kept.
  @Override
  public DatabaseSyncRepository get() {
    // The constructor's providers are asked first, then the remaining five in the order
    // userDatabase, api6Service, networkUtils, preferenceHandler, appDataBase.
    DatabaseSyncRepository instance = newInstance(currencyUnitsDaoProvider.get(), propertyTypesDaoProvider.get(), userRolesDaoProvider.get(), api7ServiceProvider.get());
    // Each value is written with a plain assignment, so a null from a provider is stored without a
    // check.
    UserRepositoryMembersInjector.injectUserDatabase(instance, userDatabaseProvider.get());
    UserRepositoryMembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    UserRepositoryMembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    UserRepositoryMembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    // The app database is set last, so until this line runs the instance holds the user database
    // but no app database.
    UserRepositoryMembersInjector.injectAppDataBase(instance, appDataBaseProvider.get());
    return instance;
  }

  // Static counterpart of the constructor, taking the nine providers in the same order.
  // Constructor providers and field providers must both be passed, even though get() uses them at
  // different steps.
  public static UserRepositoryFactory create(javax.inject.Provider<CurrencyUnitsDao> currencyUnitsDaoProvider,
      javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider,
      javax.inject.Provider<UserRolesDao> userRolesDaoProvider, javax.inject.Provider<Api7Service> api7ServiceProvider,
      javax.inject.Provider<UserDatabase> userDatabaseProvider, javax.inject.Provider<Api6Service> api6ServiceProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<AppDataBase> appDataBaseProvider) {
    return new UserRepositoryFactory(currencyUnitsDaoProvider, propertyTypesDaoProvider, userRolesDaoProvider, api7ServiceProvider, userDatabaseProvider, api6ServiceProvider, networkUtilsProvider, preferenceHandlerProvider, appDataBaseProvider);
  }

  // Builds the instance with constructor arguments only; the five injected fields are left for
  // UserRepositoryMembersInjector.
  public static DatabaseSyncRepository newInstance(CurrencyUnitsDao currencyUnitsDao,
      PropertyTypesDao propertyTypesDao, UserRolesDao userRolesDao, Api7Service api7Service) {
    return new DatabaseSyncRepository(currencyUnitsDao, propertyTypesDao, userRolesDao, api7Service);
  }
}
