/*
 * Produces PMModuleListingRepositoryAPI8 objects by constructor injection alone. get asks each of
 * the seven providers for one value and passes them straight to the constructor, and no fields are
 * set afterward. Each get call builds a new repository. newInstance performs the same construction
 * for callers that already hold the seven values.
 */
package com.talrinia.pm.repository;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api8.Api8Service;
import com.talrinia.pm.utils.ErrorHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PMModuleListingRepositoryAPI8_Factory implements Factory<PMModuleListingRepositoryAPI8> {
  private final Provider<Application> applicationProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Api8Service> api8ServiceProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ErrorHelpers> errorHelpersProvider;

  /**
   * The providers are kept unresolved; no dependency is requested until get.
   */
  public PMModuleListingRepositoryAPI8_Factory(Provider<Application> applicationProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Api8Service> api8ServiceProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider, Provider<ErrorHelpers> errorHelpersProvider) {
    this.applicationProvider = applicationProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.api8ServiceProvider = api8ServiceProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorHelpersProvider = errorHelpersProvider;
  }

  @Override
  public PMModuleListingRepositoryAPI8 get() {
    // Java evaluates these arguments left to right, so applicationProvider is called first and
    // errorHelpersProvider last; if any of them throws, no repository is created.
    return newInstance(applicationProvider.get(), networkUtilsProvider.get(), api8ServiceProvider.get(), propertyTypesDaoProvider.get(), preferenceHandlerProvider.get(), userManagerProvider.get(), errorHelpersProvider.get());
  }

  /**
   * This is equivalent to the public constructor and takes the providers in the same order.
   */
  public static PMModuleListingRepositoryAPI8_Factory create(
      Provider<Application> applicationProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<Api8Service> api8ServiceProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider, Provider<ErrorHelpers> errorHelpersProvider) {
    return new PMModuleListingRepositoryAPI8_Factory(applicationProvider, networkUtilsProvider, api8ServiceProvider, propertyTypesDaoProvider, preferenceHandlerProvider, userManagerProvider, errorHelpersProvider);
  }

  /**
   * The parameter order must follow the repository constructor exactly. Swapping two arguments of
   * different types would not compile, but any reordering here also needs the same change in get.
   */
  public static PMModuleListingRepositoryAPI8 newInstance(Application application,
      NetworkUtils networkUtils, Api8Service api8Service, PropertyTypesDao propertyTypesDao,
      PreferenceHandler preferenceHandler, UserManager userManager, ErrorHelpers errorHelpers) {
    return new PMModuleListingRepositoryAPI8(application, networkUtils, api8Service, propertyTypesDao, preferenceHandler, userManager, errorHelpers);
  }
}
