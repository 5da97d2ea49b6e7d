/*
 * Creates PropertyUploadRepositoryApi8 objects by passing six provider values to its constructor,
 * with nothing set afterward. Unlike the listing factories, NetworkUtils comes before the
 * Application here. The AdImagesDao is carried under the name propertyImagesDao. get, create, the
 * constructor and newInstance all keep the same argument order. Each get call constructs a new
 * repository.
 */
package com.talrinia.pm.repository;

import android.app.Application;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api8.Api8Service;
import com.talrinia.pm.dao.AdImagesDao;
import com.talrinia.pm.dao.AdInfoDao;
import com.talrinia.pm.utils.ErrorHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyUploadRepositoryApi8_Factory implements Factory<PropertyUploadRepositoryApi8> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Api8Service> api8ServiceProvider;

  private final Provider<AdInfoDao> adInfoDaoProvider;

  private final Provider<ErrorHelpers> errorHelpersProvider;

  /**
   * This provider is typed AdImagesDao and feeds the last constructor argument, after
   * ErrorHelpers.
   */
  private final Provider<AdImagesDao> propertyImagesDaoProvider;

  public PropertyUploadRepositoryApi8_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<Application> applicationProvider, Provider<Api8Service> api8ServiceProvider,
      Provider<AdInfoDao> adInfoDaoProvider, Provider<ErrorHelpers> errorHelpersProvider,
      Provider<AdImagesDao> propertyImagesDaoProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.applicationProvider = applicationProvider;
    this.api8ServiceProvider = api8ServiceProvider;
    this.adInfoDaoProvider = adInfoDaoProvider;
    this.errorHelpersProvider = errorHelpersProvider;
    this.propertyImagesDaoProvider = propertyImagesDaoProvider;
  }

  @Override
  public PropertyUploadRepositoryApi8 get() {
    // Arguments are evaluated left to right, so networkUtilsProvider is called before
    // applicationProvider; a provider that throws stops construction before the repository exists.
    return newInstance(networkUtilsProvider.get(), applicationProvider.get(), api8ServiceProvider.get(), adInfoDaoProvider.get(), errorHelpersProvider.get(), propertyImagesDaoProvider.get());
  }

  public static PropertyUploadRepositoryApi8_Factory create(
      Provider<NetworkUtils> networkUtilsProvider, Provider<Application> applicationProvider,
      Provider<Api8Service> api8ServiceProvider, Provider<AdInfoDao> adInfoDaoProvider,
      Provider<ErrorHelpers> errorHelpersProvider,
      Provider<AdImagesDao> propertyImagesDaoProvider) {
    return new PropertyUploadRepositoryApi8_Factory(networkUtilsProvider, applicationProvider, api8ServiceProvider, adInfoDaoProvider, errorHelpersProvider, propertyImagesDaoProvider);
  }

  /**
   * This method is usable without providers when all six values are at hand, and its order must
   * match the repository constructor.
   */
  public static PropertyUploadRepositoryApi8 newInstance(NetworkUtils networkUtils,
      Application application, Api8Service api8Service, AdInfoDao adInfoDao,
      ErrorHelpers errorHelpers, AdImagesDao propertyImagesDao) {
    return new PropertyUploadRepositoryApi8(networkUtils, application, api8Service, adInfoDao, errorHelpers, propertyImagesDao);
  }
}
