/*
 * Builds the Legion listing repository on request. The module and seven providers are held from
 * construction, and each get call pulls the application, network utilities, the LegionApiService,
 * the property types DAO, preferences, the user manager and error helpers, then passes them to the
 * module. Nothing is cached here: each call to get asks the module again, so sharing depends on
 * the providers' scopes. create builds the factory, and the static provide method skips the
 * providers when the values are already at hand.
 */
package com.talrinia.pm.di;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.network.service.LegionApiService;
import com.talrinia.pm.repository.PMModuleListingRepositoryLegion;
import com.talrinia.pm.utils.ErrorHelpers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmpgPMModule_ProvidePMModuleListingRepositoryLegionFactory implements Factory<PMModuleListingRepositoryLegion> {
  private final EmpgPMModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Supplies the LegionApiService, passed as the third dependency to the module.
   */
  private final Provider<LegionApiService> legionServiceProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ErrorHelpers> errorHelpersProvider;

  public EmpgPMModule_ProvidePMModuleListingRepositoryLegionFactory(EmpgPMModule module,
      Provider<Application> applicationProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<LegionApiService> legionServiceProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider, Provider<ErrorHelpers> errorHelpersProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.legionServiceProvider = legionServiceProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorHelpersProvider = errorHelpersProvider;
  }

  @Override
  public PMModuleListingRepositoryLegion get() {
    // Providers are read on each call, left to right, so a failing provider stops the build before
    // the module method runs.
    return providePMModuleListingRepositoryLegion(module, applicationProvider.get(), networkUtilsProvider.get(), legionServiceProvider.get(), propertyTypesDaoProvider.get(), preferenceHandlerProvider.get(), userManagerProvider.get(), errorHelpersProvider.get());
  }

  /**
   * Stores references only; the dependencies are resolved later, when get is called.
   */
  public static EmpgPMModule_ProvidePMModuleListingRepositoryLegionFactory create(
      EmpgPMModule module, Provider<Application> applicationProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<LegionApiService> legionServiceProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider, Provider<ErrorHelpers> errorHelpersProvider) {
    return new EmpgPMModule_ProvidePMModuleListingRepositoryLegionFactory(module, applicationProvider, networkUtilsProvider, legionServiceProvider, propertyTypesDaoProvider, preferenceHandlerProvider, userManagerProvider, errorHelpersProvider);
  }

  /**
   * Usable without a factory instance when all seven values are already known; if the module
   * returns null, checkNotNullFromProvides throws rather than letting null reach the caller.
   */
  public static PMModuleListingRepositoryLegion providePMModuleListingRepositoryLegion(
      EmpgPMModule instance, Application application, NetworkUtils networkUtils,
      LegionApiService legionService, PropertyTypesDao propertyTypesDao,
      PreferenceHandler preferenceHandler, UserManager userManager, ErrorHelpers errorHelpers) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providePMModuleListingRepositoryLegion(application, networkUtils, legionService, propertyTypesDao, preferenceHandler, userManager, errorHelpers));
  }
}
