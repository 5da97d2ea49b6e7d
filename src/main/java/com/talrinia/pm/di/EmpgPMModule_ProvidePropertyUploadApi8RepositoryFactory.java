package com.talrinia.pm.di;

import android.app.Application;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api8.Api8Service;
import com.talrinia.pm.dao.AdImagesDao;
import com.talrinia.pm.dao.AdInfoDao;
import com.talrinia.pm.repository.PropertyUploadRepositoryApi8;
import com.talrinia.pm.utils.ErrorHelpers;

import hq.d_2;
import hq.g_2;

import ur.a_2;

/**
 * Supplies the upload repository from six providers. Each get() call resolves them all and calls
 * the module method again.
 */
public final class EmpgPMModule_ProvidePropertyUploadApi8RepositoryFactory implements d_2<PropertyUploadRepositoryApi8> {
  private final EmpgPMModule module;

  private final a_2<Application> applicationProvider;

  private final a_2<NetworkUtils> networkUtilsProvider;

  private final a_2<Api8Service> stratAuthServiceProvider;

  /**
   * Supplies the AdImagesDao, passed to the module as the property images dao.
   */
  private final a_2<AdImagesDao> propertyImagesDaoProvider;

  private final a_2<AdInfoDao> adInfoDaoProvider;

  private final a_2<ErrorHelpers> errorHelpersProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get() runs.
   */
  public EmpgPMModule_ProvidePropertyUploadApi8RepositoryFactory(EmpgPMModule module,
      a_2<Application> applicationProvider, a_2<NetworkUtils> networkUtilsProvider,
      a_2<Api8Service> stratAuthServiceProvider,
      a_2<AdImagesDao> propertyImagesDaoProvider, a_2<AdInfoDao> adInfoDaoProvider,
      a_2<ErrorHelpers> errorHelpersProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.stratAuthServiceProvider = stratAuthServiceProvider;
    this.propertyImagesDaoProvider = propertyImagesDaoProvider;
    this.adInfoDaoProvider = adInfoDaoProvider;
    this.errorHelpersProvider = errorHelpersProvider;
  }

  @Override
  public PropertyUploadRepositoryApi8 get() {
    // Providers are queried in parameter order. If one throws, the later ones are not queried.
    return providePropertyUploadApi8Repository(module, applicationProvider.get(), networkUtilsProvider.get(), stratAuthServiceProvider.get(), propertyImagesDaoProvider.get(), adInfoDaoProvider.get(), errorHelpersProvider.get());
  }

  public static EmpgPMModule_ProvidePropertyUploadApi8RepositoryFactory create(
      EmpgPMModule module, a_2<Application> applicationProvider,
      a_2<NetworkUtils> networkUtilsProvider,
      a_2<Api8Service> stratAuthServiceProvider,
      a_2<AdImagesDao> propertyImagesDaoProvider, a_2<AdInfoDao> adInfoDaoProvider,
      a_2<ErrorHelpers> errorHelpersProvider) {
    // Equivalent to calling the constructor with the same arguments.
    return new EmpgPMModule_ProvidePropertyUploadApi8RepositoryFactory(module, applicationProvider, networkUtilsProvider, stratAuthServiceProvider, propertyImagesDaoProvider, adInfoDaoProvider, errorHelpersProvider);
  }

  public static PropertyUploadRepositoryApi8 providePropertyUploadApi8Repository(
      EmpgPMModule instance, Application application, NetworkUtils networkUtils,
      Api8Service stratAuthService, AdImagesDao propertyImagesDao, AdInfoDao adInfoDao,
      ErrorHelpers errorHelpers) {
    // The module's result is passed through g_2.e before it is returned.
    return g_2.e(instance.providePropertyUploadApi8Repository(application, networkUtils, stratAuthService, propertyImagesDao, adInfoDao, errorHelpers));
  }
}
