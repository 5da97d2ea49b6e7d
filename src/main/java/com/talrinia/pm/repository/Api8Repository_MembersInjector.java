package com.talrinia.pm.repository;

import com.talrinia.common.UserManager;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api8.Api8Service;
import com.talrinia.pm.dao.PropertyImagesDao;

import dagger.MembersInjector;

/**
 * Sets dependency fields on an Api8Repository that already exists. It assigns those fields
 * directly, so they must stay visible to this package.
 */
public final class Api8Repository_MembersInjector implements MembersInjector<Api8Repository> {
  private final javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final javax.inject.Provider<Api8Service> api8ServiceProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<PropertyImagesDao> propertyImagesDaoProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Only keeps the seven holders here. Their values are fetched each time injectMembers runs.
   */
  public Api8Repository_MembersInjector(javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider,
      javax.inject.Provider<Api8Service> api8ServiceProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<PropertyImagesDao> propertyImagesDaoProvider, javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider) {
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.api8ServiceProvider = api8ServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.propertyImagesDaoProvider = propertyImagesDaoProvider;
    this.userManagerProvider = userManagerProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
  }

  public static MembersInjector<Api8Repository> create(javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider,
      javax.inject.Provider<Api8Service> api8ServiceProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<PropertyImagesDao> propertyImagesDaoProvider, javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider) {
    return new Api8Repository_MembersInjector(propertyTypesDaoProvider, api8ServiceProvider, networkUtilsProvider, preferenceHandlerProvider, propertyImagesDaoProvider, userManagerProvider, areaRepositoryProvider);
  }

  @Override
  public void injectMembers(Api8Repository instance) {
    injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    injectApi8Service(instance, api8ServiceProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectPropertyImagesDao(instance, propertyImagesDaoProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAreaRepository(instance, areaRepositoryProvider.get());
  }

  /**
   * Each static inject method assigns one field with no null check, so MembersInjector null argument leaves that
   * field null. Api8Repository_Factory.get() calls these same methods, so renaming MembersInjector repository
   * field affects both classes.
   */
  public static void injectPropertyTypesDao(Api8Repository instance,
      PropertyTypesDao propertyTypesDao) {
    instance.propertyTypesDao = propertyTypesDao;
  }

  public static void injectApi8Service(Api8Repository instance, Api8Service api8Service) {
    instance.api8Service = api8Service;
  }

  public static void injectNetworkUtils(Api8Repository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectPreferenceHandler(Api8Repository instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectPropertyImagesDao(Api8Repository instance,
      PropertyImagesDao propertyImagesDao) {
    instance.propertyImagesDao = propertyImagesDao;
  }

  public static void injectUserManager(Api8Repository instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAreaRepository(Api8Repository instance, AreaRepository areaRepository) {
    instance.areaRepository = areaRepository;
  }
}
