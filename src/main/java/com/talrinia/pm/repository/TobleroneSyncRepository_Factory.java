/*
 * Builds TobleroneSyncRepository for Dagger by field injection instead of constructor injection.
 * get() first creates the repository with its no-argument constructor. It then asks each of the
 * six providers for a value and writes that value into the matching field through the static
 * setters of TobleroneSyncRepository_MembersInjector.
 */
package com.talrinia.pm.repository;

import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.pm.network.service.TobleroneService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TobleroneSyncRepository_Factory implements Factory<TobleroneSyncRepository> {
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<UserRolesDao> userRolesDaoProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public TobleroneSyncRepository_Factory(Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<UserRolesDao> userRolesDaoProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<Api6Service> api6ServiceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.userRolesDaoProvider = userRolesDaoProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public TobleroneSyncRepository get() {
    // The new instance has all six fields null until the inject calls below finish, so it must not
    // be used before get() returns.
    TobleroneSyncRepository instance = newInstance();
    // The inject calls are independent of each other; their order only sets the order in which the
    // providers are asked for values.
    TobleroneSyncRepository_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    TobleroneSyncRepository_MembersInjector.injectUserRolesDao(instance, userRolesDaoProvider.get());
    TobleroneSyncRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    TobleroneSyncRepository_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    TobleroneSyncRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    TobleroneSyncRepository_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public static TobleroneSyncRepository_Factory create(
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<UserRolesDao> userRolesDaoProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<Api6Service> api6ServiceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new TobleroneSyncRepository_Factory(propertyTypesDaoProvider, userRolesDaoProvider, tobleroneServiceProvider, api6ServiceProvider, networkUtilsProvider, preferenceHandlerProvider);
  }

  /**
   * Returns a repository with no dependencies set; a caller using it directly must inject the
   * fields before calling any sync method.
   */
  public static TobleroneSyncRepository newInstance() {
    return new TobleroneSyncRepository();
  }
}
