package com.talrinia.pm.di;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api8.Api8Service;
import com.talrinia.pm.repository.PMModuleListingRepositoryAPI8;
import com.talrinia.pm.utils.ErrorHelpers;

import hq.d_2;
import hq.g_2;

import ur.a_2;

/**
 * Supplies the listing repository. Each get() call resolves all seven providers and calls the
 * module method again.
 */
public final class EmpgPMModule_ProvidePMModuleListingRepositoryAPI8Factory implements d_2<PMModuleListingRepositoryAPI8> {
  private final EmpgPMModule module;

  private final a_2<Application> applicationProvider;

  private final a_2<NetworkUtils> networkUtilsProvider;

  /**
   * Supplies the Api8Service that the repository receives, whatever the field name suggests.
   */
  private final a_2<Api8Service> stratAuthServiceProvider;

  private final a_2<PropertyTypesDao> propertyTypesDaoProvider;

  private final a_2<PreferenceHandler> preferenceHandlerProvider;

  private final a_2<UserManager> userManagerProvider;

  private final a_2<ErrorHelpers> errorHelpersProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get() runs.
   */
  public EmpgPMModule_ProvidePMModuleListingRepositoryAPI8Factory(EmpgPMModule module,
      a_2<Application> applicationProvider, a_2<NetworkUtils> networkUtilsProvider,
      a_2<Api8Service> stratAuthServiceProvider,
      a_2<PropertyTypesDao> propertyTypesDaoProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<UserManager> userManagerProvider, a_2<ErrorHelpers> errorHelpersProvider) {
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
    // Providers are queried in parameter order. If one throws, the later ones are not queried and
    // the module is never called.
    return providePMModuleListingRepositoryAPI8(module, applicationProvider.get(), networkUtilsProvider.get(), stratAuthServiceProvider.get(), propertyTypesDaoProvider.get(), preferenceHandlerProvider.get(), userManagerProvider.get(), errorHelpersProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static EmpgPMModule_ProvidePMModuleListingRepositoryAPI8Factory create(
      EmpgPMModule module, a_2<Application> applicationProvider,
      a_2<NetworkUtils> networkUtilsProvider,
      a_2<Api8Service> stratAuthServiceProvider,
      a_2<PropertyTypesDao> propertyTypesDaoProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<UserManager> userManagerProvider, a_2<ErrorHelpers> errorHelpersProvider) {
    return new EmpgPMModule_ProvidePMModuleListingRepositoryAPI8Factory(module, applicationProvider, networkUtilsProvider, stratAuthServiceProvider, propertyTypesDaoProvider, preferenceHandlerProvider, userManagerProvider, errorHelpersProvider);
  }

  /**
   * Static entry point that takes already resolved values and skips the providers.
   */
  public static PMModuleListingRepositoryAPI8 providePMModuleListingRepositoryAPI8(
      EmpgPMModule instance, Application application, NetworkUtils networkUtils,
      Api8Service stratAuthService, PropertyTypesDao propertyTypesDao,
      PreferenceHandler preferenceHandler, UserManager userManager, ErrorHelpers errorHelpers) {
    // The module's result is passed through g_2.e before it is returned.
    return g_2.e(instance.providePMModuleListingRepositoryAPI8(application, networkUtils, stratAuthService, propertyTypesDao, preferenceHandler, userManager, errorHelpers));
  }
}
