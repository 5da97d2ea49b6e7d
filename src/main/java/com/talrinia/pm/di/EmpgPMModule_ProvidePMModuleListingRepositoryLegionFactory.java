package com.talrinia.pm.di;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.network.service.LegionApiService;
import com.talrinia.pm.repository.PMModuleListingRepositoryLegion;
import com.talrinia.pm.utils.ErrorHelpers;

import hq.d_2;
import hq.g_2;

import ur.a_2;

/**
 * Supplies the Legion listing repository. Each get() call resolves all seven providers and calls
 * the module method again.
 */
public final class EmpgPMModule_ProvidePMModuleListingRepositoryLegionFactory implements d_2<PMModuleListingRepositoryLegion> {
  private final EmpgPMModule module;

  private final a_2<Application> applicationProvider;

  private final a_2<NetworkUtils> networkUtilsProvider;

  /**
   * Supplies the LegionApiService passed to the module method.
   */
  private final a_2<LegionApiService> legionServiceProvider;

  private final a_2<PropertyTypesDao> propertyTypesDaoProvider;

  private final a_2<PreferenceHandler> preferenceHandlerProvider;

  private final a_2<UserManager> userManagerProvider;

  private final a_2<ErrorHelpers> errorHelpersProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get() runs.
   */
  public EmpgPMModule_ProvidePMModuleListingRepositoryLegionFactory(EmpgPMModule module,
      a_2<Application> applicationProvider, a_2<NetworkUtils> networkUtilsProvider,
      a_2<LegionApiService> legionServiceProvider,
      a_2<PropertyTypesDao> propertyTypesDaoProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<UserManager> userManagerProvider, a_2<ErrorHelpers> errorHelpersProvider) {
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
    // Providers are queried in parameter order. If one throws, the later ones are not queried and
    // the module is never called.
    return providePMModuleListingRepositoryLegion(module, applicationProvider.get(), networkUtilsProvider.get(), legionServiceProvider.get(), propertyTypesDaoProvider.get(), preferenceHandlerProvider.get(), userManagerProvider.get(), errorHelpersProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static EmpgPMModule_ProvidePMModuleListingRepositoryLegionFactory create(
      EmpgPMModule module, a_2<Application> applicationProvider,
      a_2<NetworkUtils> networkUtilsProvider, a_2<LegionApiService> legionServiceProvider,
      a_2<PropertyTypesDao> propertyTypesDaoProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<UserManager> userManagerProvider, a_2<ErrorHelpers> errorHelpersProvider) {
    return new EmpgPMModule_ProvidePMModuleListingRepositoryLegionFactory(module, applicationProvider, networkUtilsProvider, legionServiceProvider, propertyTypesDaoProvider, preferenceHandlerProvider, userManagerProvider, errorHelpersProvider);
  }

  /**
   * Static entry point that takes already resolved values and skips the providers.
   */
  public static PMModuleListingRepositoryLegion providePMModuleListingRepositoryLegion(
      EmpgPMModule instance, Application application, NetworkUtils networkUtils,
      LegionApiService legionService, PropertyTypesDao propertyTypesDao,
      PreferenceHandler preferenceHandler, UserManager userManager, ErrorHelpers errorHelpers) {
    // The module's result is passed through g_2.e before it is returned.
    return g_2.e(instance.providePMModuleListingRepositoryLegion(application, networkUtils, legionService, propertyTypesDao, preferenceHandler, userManager, errorHelpers));
  }
}
