/*
 * Fills the dependency fields of a PropertyUploadServiceBase from four providers. The providers
 * are captured once at construction. Each call to injectMembers asks every provider for a value
 * and writes it straight into the matching field of the given instance. The static inject methods
 * do the same for one field at a time, so a caller can set a single field without building an
 * injector.
 */
package com.talrinia.pm.service;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.pm.repository.ImageRepository;
import com.talrinia.pm.repository.MyPropertiesRepository;

import dagger.MembersInjector;

public final class PropertyUploadServiceBase_MembersInjector implements MembersInjector<PropertyUploadServiceBase> {
  /**
   * Each provider is asked anew on every injectMembers call, so whether the same object comes back
   * each time depends on how that provider was bound.
   */
  private final javax.inject.Provider<ImageRepository> imageRepositoryProvider;

  /**
   * Supplies a UserManager, which ends up in the target's userRepository field despite the
   * provider's name.
   */
  private final javax.inject.Provider<UserManager> userRepositoryProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  public PropertyUploadServiceBase_MembersInjector(
      javax.inject.Provider<ImageRepository> imageRepositoryProvider,
      javax.inject.Provider<UserManager> userRepositoryProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<MyPropertiesRepository> myPropertiesRepositoryProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
  }

  /**
   * Static factory that only forwards the four providers to the constructor and adds no caching of
   * its own.
   */
  public static MembersInjector<PropertyUploadServiceBase> create(
      javax.inject.Provider<ImageRepository> imageRepositoryProvider,
      javax.inject.Provider<UserManager> userRepositoryProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<MyPropertiesRepository> myPropertiesRepositoryProvider) {
    return new PropertyUploadServiceBase_MembersInjector(imageRepositoryProvider, userRepositoryProvider, preferenceHandlerProvider, myPropertiesRepositoryProvider);
  }

  @Override
  public void injectMembers(PropertyUploadServiceBase instance) {
    // Fields are assigned in this fixed order, image repository first and properties repository
    // last; if a provider throws, the fields after it stay unset.
    injectImageRepository(instance, imageRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
  }

  public static void injectImageRepository(PropertyUploadServiceBase instance,
      ImageRepository imageRepository) {
    // Writes the field directly, so the target's fields must be visible from this package rather
    // than private.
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
