/*
 * Builds the property upload repository on request from six providers: the application, network
 * utilities, the Api8Service, the image DAO, the ad info DAO and error helpers. The providers and
 * module are stored at construction and read only when get is called, each time anew. create is
 * the static way to obtain a factory, and the static provide method takes already resolved values.
 */
package com.talrinia.pm.di;

import android.app.Application;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api8.Api8Service;
import com.talrinia.pm.dao.AdImagesDao;
import com.talrinia.pm.dao.AdInfoDao;
import com.talrinia.pm.repository.PropertyUploadRepositoryApi8;
import com.talrinia.pm.utils.ErrorHelpers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmpgPMModule_ProvidePropertyUploadApi8RepositoryFactory implements Factory<PropertyUploadRepositoryApi8> {
  private final EmpgPMModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Api8Service> stratAuthServiceProvider;

  /**
   * Provides the AdImagesDao that the repository receives as its images DAO argument.
   */
  private final Provider<AdImagesDao> propertyImagesDaoProvider;

  private final Provider<AdInfoDao> adInfoDaoProvider;

  private final Provider<ErrorHelpers> errorHelpersProvider;

  public EmpgPMModule_ProvidePropertyUploadApi8RepositoryFactory(EmpgPMModule module,
      Provider<Application> applicationProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<Api8Service> stratAuthServiceProvider,
      Provider<AdImagesDao> propertyImagesDaoProvider, Provider<AdInfoDao> adInfoDaoProvider,
      Provider<ErrorHelpers> errorHelpersProvider) {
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
    // Resolves all six providers on each call, in argument order, then delegates to the module.
    return providePropertyUploadApi8Repository(module, applicationProvider.get(), networkUtilsProvider.get(), stratAuthServiceProvider.get(), propertyImagesDaoProvider.get(), adInfoDaoProvider.get(), errorHelpersProvider.get());
  }

  public static EmpgPMModule_ProvidePropertyUploadApi8RepositoryFactory create(
      EmpgPMModule module, Provider<Application> applicationProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Api8Service> stratAuthServiceProvider,
      Provider<AdImagesDao> propertyImagesDaoProvider, Provider<AdInfoDao> adInfoDaoProvider,
      Provider<ErrorHelpers> errorHelpersProvider) {
    return new EmpgPMModule_ProvidePropertyUploadApi8RepositoryFactory(module, applicationProvider, networkUtilsProvider, stratAuthServiceProvider, propertyImagesDaoProvider, adInfoDaoProvider, errorHelpersProvider);
  }

  /**
   * Static form for callers holding all six values; a null result from the module raises an
   * exception through checkNotNullFromProvides.
   */
  public static PropertyUploadRepositoryApi8 providePropertyUploadApi8Repository(
      EmpgPMModule instance, Application application, NetworkUtils networkUtils,
      Api8Service stratAuthService, AdImagesDao propertyImagesDao, AdInfoDao adInfoDao,
      ErrorHelpers errorHelpers) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyUploadApi8Repository(application, networkUtils, stratAuthService, propertyImagesDao, adInfoDao, errorHelpers));
  }
}
