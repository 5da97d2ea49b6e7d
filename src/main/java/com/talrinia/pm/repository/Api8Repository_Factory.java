package com.talrinia.pm.repository;

import com.talrinia.common.UserManager;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api8.Api8Service;
import com.talrinia.pm.dao.PropertyImagesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds Api8Repository with its no-argument constructor, then sets all seven dependency fields
 * one by one through Api8Repository_MembersInjector.
 */
public final class Api8Repository_Factory implements Factory<Api8Repository> {
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<Api8Service> api8ServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<PropertyImagesDao> propertyImagesDaoProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  public Api8Repository_Factory(Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<Api8Service> api8ServiceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<PropertyImagesDao> propertyImagesDaoProvider, Provider<UserManager> userManagerProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.api8ServiceProvider = api8ServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.propertyImagesDaoProvider = propertyImagesDaoProvider;
    this.userManagerProvider = userManagerProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
  }

  @Override
  public Api8Repository get() {
    // The fields are null until the injections below run, so nothing should read the repository
    // before this method returns.
    Api8Repository instance = newInstance();
    Api8Repository_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    Api8Repository_MembersInjector.injectApi8Service(instance, api8ServiceProvider.get());
    Api8Repository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    Api8Repository_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    Api8Repository_MembersInjector.injectPropertyImagesDao(instance, propertyImagesDaoProvider.get());
    Api8Repository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Api8Repository_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor. The argument order must match it
   * exactly.
   */
  public static Api8Repository_Factory create(Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<Api8Service> api8ServiceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<PropertyImagesDao> propertyImagesDaoProvider, Provider<UserManager> userManagerProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    return new Api8Repository_Factory(propertyTypesDaoProvider, api8ServiceProvider, networkUtilsProvider, preferenceHandlerProvider, propertyImagesDaoProvider, userManagerProvider, areaRepositoryProvider);
  }

  /**
   * Builds an empty repository with no fields set. Callers using this directly must inject all
   * seven fields themselves.
   */
  public static Api8Repository newInstance() {
    return new Api8Repository();
  }
}
