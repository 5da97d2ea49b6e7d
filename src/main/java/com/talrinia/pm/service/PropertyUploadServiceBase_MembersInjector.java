package com.talrinia.pm.service;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.pm.repository.ImageRepository;
import com.talrinia.pm.repository.MyPropertiesRepository;

import gq.a_2;

/**
 * Sets the four package-visible fields of PropertyUploadServiceBase from their providers; the
 * fields cannot be private because they are assigned directly.
 */
public final class PropertyUploadServiceBase_MembersInjector implements a_2<PropertyUploadServiceBase> {
  private final ur.a_2<ImageRepository> imageRepositoryProvider;

  private final ur.a_2<UserManager> userRepositoryProvider;

  private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

  private final ur.a_2<MyPropertiesRepository> myPropertiesRepositoryProvider;

  public PropertyUploadServiceBase_MembersInjector(
      ur.a_2<ImageRepository> imageRepositoryProvider,
      ur.a_2<UserManager> userRepositoryProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<MyPropertiesRepository> myPropertiesRepositoryProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
  }

  public static a_2<PropertyUploadServiceBase> create(
      ur.a_2<ImageRepository> imageRepositoryProvider,
      ur.a_2<UserManager> userRepositoryProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<MyPropertiesRepository> myPropertiesRepositoryProvider) {
    return new PropertyUploadServiceBase_MembersInjector(imageRepositoryProvider, userRepositoryProvider, preferenceHandlerProvider, myPropertiesRepositoryProvider);
  }

  @Override
  public void injectMembers(PropertyUploadServiceBase instance) {
    injectImageRepository(instance, imageRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
  }

  /**
   * The static setters let a single field be set without building the injector, for example to
   * supply a test double.
   */
  public static void injectImageRepository(PropertyUploadServiceBase instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }

  public static void injectUserRepository(PropertyUploadServiceBase instance,
      UserManager userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPreferenceHandler(PropertyUploadServiceBase instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectMyPropertiesRepository(PropertyUploadServiceBase instance,
      MyPropertiesRepository myPropertiesRepository) {
    instance.myPropertiesRepository = myPropertiesRepository;
  }
}
