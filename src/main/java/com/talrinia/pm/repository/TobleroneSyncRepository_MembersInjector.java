/*
 * Fills the six injected fields of an existing TobleroneSyncRepository. The static inject methods
 * each write one package-private field directly, so this class must stay in the repository's
 * package. The factory calls those static methods on instances it creates itself. injectMembers
 * does the same for instances created elsewhere, reading every provider once per call.
 */
package com.talrinia.pm.repository;

import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.pm.network.service.TobleroneService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider for each injected field, in the same order as the factory.
 */
public final class TobleroneSyncRepository_MembersInjector implements MembersInjector<TobleroneSyncRepository> {
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<UserRolesDao> userRolesDaoProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public TobleroneSyncRepository_MembersInjector(
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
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

  /**
   * Stores the providers without reading them; values are requested only inside injectMembers.
   */
  public static MembersInjector<TobleroneSyncRepository> create(
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<UserRolesDao> userRolesDaoProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<Api6Service> api6ServiceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new TobleroneSyncRepository_MembersInjector(propertyTypesDaoProvider, userRolesDaoProvider, tobleroneServiceProvider, api6ServiceProvider, networkUtilsProvider, preferenceHandlerProvider);
  }

  /**
   * Each static setter assigns its field without any check, so a null argument leaves that field
   * null and a later sync call fails on it.
   */
  public static void injectApi6Service(TobleroneSyncRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectNetworkUtils(TobleroneSyncRepository instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPreferenceHandler(TobleroneSyncRepository instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectPropertyTypesDao(TobleroneSyncRepository instance,
      PropertyTypesDao propertyTypesDao) {
    instance.propertyTypesDao = propertyTypesDao;
  }

  public static void injectTobleroneService(TobleroneSyncRepository instance,
      TobleroneService tobleroneService) {
    instance.tobleroneService = tobleroneService;
  }

  public static void injectUserRolesDao(TobleroneSyncRepository instance,
      UserRolesDao userRolesDao) {
    instance.userRolesDao = userRolesDao;
  }

  /**
   * Asks each provider for a value on every call, so injecting the same instance twice can replace
   * its fields with new values from unscoped providers.
   */
  @Override
  public void injectMembers(TobleroneSyncRepository instance) {
    // Same order as TobleroneSyncRepository_Factory.get(), so both paths leave the instance with
    // the same fields set.
    injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    injectUserRolesDao(instance, userRolesDaoProvider.get());
    injectTobleroneService(instance, tobleroneServiceProvider.get());
    injectApi6Service(instance, api6ServiceProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }
}
