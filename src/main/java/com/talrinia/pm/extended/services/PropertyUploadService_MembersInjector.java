/*
 * Fills in a PropertyUploadService's dependencies after the service exists. Each call to
 * injectMembers reads each of the five providers once. Four of the values go to the base class's
 * injector, so the base fields are set exactly as for any other subclass. The fifth goes to the
 * subclass's own field through the static injectMyPropertiesRepository. The providers are fixed at
 * construction, so one injector can be reused for many service instances.
 */
package com.talrinia.pm.extended.services;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp;
import com.talrinia.pm.repository.ImageRepository;
import com.talrinia.pm.repository.MyPropertiesRepository;
import com.talrinia.pm.service.PropertyUploadServiceBase_MembersInjector;

import dagger.MembersInjector;

public final class PropertyUploadService_MembersInjector implements MembersInjector<PropertyUploadService> {
  private final javax.inject.Provider<ImageRepository> imageRepositoryProvider;

  private final javax.inject.Provider<UserManager> userRepositoryProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  /**
   * This provider feeds the base-class repository field.
   */
  private final javax.inject.Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  /**
   * This provider feeds the separate MyPropertiesRepositoryApp field declared in
   * PropertyUploadService, which getMyPropertiesRepository returns. The two fields are
   * independent: setting one does not set the other.
   */
  private final javax.inject.Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryProvider2;

  public PropertyUploadService_MembersInjector(javax.inject.Provider<ImageRepository> imageRepositoryProvider,
      javax.inject.Provider<UserManager> userRepositoryProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      javax.inject.Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryProvider2) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.myPropertiesRepositoryProvider2 = myPropertiesRepositoryProvider2;
  }

  public static MembersInjector<PropertyUploadService> create(
      javax.inject.Provider<ImageRepository> imageRepositoryProvider,
      javax.inject.Provider<UserManager> userRepositoryProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      javax.inject.Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryProvider2) {
    return new PropertyUploadService_MembersInjector(imageRepositoryProvider, userRepositoryProvider, preferenceHandlerProvider, myPropertiesRepositoryProvider, myPropertiesRepositoryProvider2);
  }

  @Override
  public void injectMembers(PropertyUploadService instance) {
    // Base-class fields are filled first, in declaration order. Each get() call may hand out a new
    // or a shared instance, depending on how the provider is bound.
    PropertyUploadServiceBase_MembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    PropertyUploadServiceBase_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    PropertyUploadServiceBase_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    PropertyUploadServiceBase_MembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    // The subclass field comes last. Until this line runs, getMyPropertiesRepository returns null.
    injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider2.get());
  }

  public static void injectMyPropertiesRepository(PropertyUploadService instance,
      MyPropertiesRepositoryApp myPropertiesRepository) {
    // The assignment works because the field is package-private and this injector sits in the same
    // package as the service.
    instance.myPropertiesRepository = myPropertiesRepository;
  }
}
