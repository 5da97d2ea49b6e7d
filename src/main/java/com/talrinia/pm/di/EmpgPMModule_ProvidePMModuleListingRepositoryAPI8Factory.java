/*
 * Builds the listing repository on request by asking each of seven providers for its dependency
 * and handing the results to the module's provide method. The module and the providers are stored
 * at construction, and nothing is created until get is called. Each get call fetches values from
 * the providers at that moment, so whether instances are shared depends on those providers'
 * scopes, not on this class. create is the static way to build the factory, and the static provide
 * method serves callers that already hold every dependency.
 */
package com.talrinia.pm.di;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api8.Api8Service;
import com.talrinia.pm.repository.PMModuleListingRepositoryAPI8;
import com.talrinia.pm.utils.ErrorHelpers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmpgPMModule_ProvidePMModuleListingRepositoryAPI8Factory implements Factory<PMModuleListingRepositoryAPI8> {
  private final EmpgPMModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Supplies the Api8Service that the module receives as its stratAuthService argument.
   */
  private final Provider<Api8Service> stratAuthServiceProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ErrorHelpers> errorHelpersProvider;

  public EmpgPMModule_ProvidePMModuleListingRepositoryAPI8Factory(EmpgPMModule module,
      Provider<Application> applicationProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<Api8Service> stratAuthServiceProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider, Provider<ErrorHelpers> errorHelpersProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.stratAuthServiceProvider = stratAuthServiceProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorHelpersProvider = errorHelpersProvider;
  }

  @Override
  public PMModuleListingRepositoryAPI8 get() {
    // Every provider's get runs here, on each call, in the order the arguments are listed, so a
    // provider that fails stops the build before the module is reached.
    return providePMModuleListingRepositoryAPI8(module, applicationProvider.get(), networkUtilsProvider.get(), stratAuthServiceProvider.get(), propertyTypesDaoProvider.get(), preferenceHandlerProvider.get(), userManagerProvider.get(), errorHelpersProvider.get());
  }

  /**
   * Only stores the module and providers; no dependency is fetched until get is called on the
   * result.
   */
  public static EmpgPMModule_ProvidePMModuleListingRepositoryAPI8Factory create(
      EmpgPMModule module, Provider<Application> applicationProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Api8Service> stratAuthServiceProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider, Provider<ErrorHelpers> errorHelpersProvider) {
    return new EmpgPMModule_ProvidePMModuleListingRepositoryAPI8Factory(module, applicationProvider, networkUtilsProvider, stratAuthServiceProvider, propertyTypesDaoProvider, preferenceHandlerProvider, userManagerProvider, errorHelpersProvider);
  }

  /**
   * Static, so a caller holding the module and all seven dependencies can get the repository
   * without a factory; a null from the module makes checkNotNullFromProvides throw instead of
   * handing null on.
   */
  public static PMModuleListingRepositoryAPI8 providePMModuleListingRepositoryAPI8(
      EmpgPMModule instance, Application application, NetworkUtils networkUtils,
      Api8Service stratAuthService, PropertyTypesDao propertyTypesDao,
      PreferenceHandler preferenceHandler, UserManager userManager, ErrorHelpers errorHelpers) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providePMModuleListingRepositoryAPI8(application, networkUtils, stratAuthService, propertyTypesDao, preferenceHandler, userManager, errorHelpers));
  }
}
