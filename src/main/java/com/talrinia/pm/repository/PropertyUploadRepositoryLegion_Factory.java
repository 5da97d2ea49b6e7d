/*
 * Creates PropertyUploadRepositoryLegion objects by handing eight provider values to its
 * constructor, with no fields set afterward. The first five values follow the Api8 upload
 * factory's order: NetworkUtils, Application, the service, AdInfoDao and ErrorHelpers. The
 * differences are that the service is a LegionApiService and that UserManager is inserted before
 * the AdImagesDao, followed by an AreaRepository. Each get call builds a new repository with
 * freshly requested values.
 */
package com.talrinia.pm.repository;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.dao.AdImagesDao;
import com.talrinia.pm.dao.AdInfoDao;
import com.talrinia.pm.network.service.LegionApiService;
import com.talrinia.pm.utils.ErrorHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyUploadRepositoryLegion_Factory implements Factory<PropertyUploadRepositoryLegion> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This provider supplies the constructor's third argument, which newInstance names
   * legionApiService.
   */
  private final Provider<LegionApiService> legionServiceProvider;

  private final Provider<AdInfoDao> adInfoDaoProvider;

  private final Provider<ErrorHelpers> errorHelpersProvider;

  /**
   * UserManager sits between ErrorHelpers and the AdImagesDao, whereas in the Api8 upload factory
   * the AdImagesDao follows ErrorHelpers directly.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AdImagesDao> propertyImagesDaoProvider;

  /**
   * The AreaRepository is the last argument and appears only in this upload factory.
   */
  private final Provider<AreaRepository> areaRepositoryProvider;

  public PropertyUploadRepositoryLegion_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<Application> applicationProvider,
      Provider<LegionApiService> legionServiceProvider, Provider<AdInfoDao> adInfoDaoProvider,
      Provider<ErrorHelpers> errorHelpersProvider, Provider<UserManager> userManagerProvider,
      Provider<AdImagesDao> propertyImagesDaoProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.applicationProvider = applicationProvider;
    this.legionServiceProvider = legionServiceProvider;
    this.adInfoDaoProvider = adInfoDaoProvider;
    this.errorHelpersProvider = errorHelpersProvider;
    this.userManagerProvider = userManagerProvider;
    this.propertyImagesDaoProvider = propertyImagesDaoProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
  }

  @Override
  public PropertyUploadRepositoryLegion get() {
    // Providers are called left to right; if any throws, the earlier values have already been
    // requested, but no repository is built.
    return newInstance(networkUtilsProvider.get(), applicationProvider.get(), legionServiceProvider.get(), adInfoDaoProvider.get(), errorHelpersProvider.get(), userManagerProvider.get(), propertyImagesDaoProvider.get(), areaRepositoryProvider.get());
  }

  public static PropertyUploadRepositoryLegion_Factory create(
      Provider<NetworkUtils> networkUtilsProvider, Provider<Application> applicationProvider,
      Provider<LegionApiService> legionServiceProvider, Provider<AdInfoDao> adInfoDaoProvider,
      Provider<ErrorHelpers> errorHelpersProvider, Provider<UserManager> userManagerProvider,
      Provider<AdImagesDao> propertyImagesDaoProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    return new PropertyUploadRepositoryLegion_Factory(networkUtilsProvider, applicationProvider, legionServiceProvider, adInfoDaoProvider, errorHelpersProvider, userManagerProvider, propertyImagesDaoProvider, areaRepositoryProvider);
  }

  /**
   * The parameter order mirrors the constructor, with the AdImagesDao and AreaRepository coming
   * after UserManager.
   */
  public static PropertyUploadRepositoryLegion newInstance(NetworkUtils networkUtils,
      Application application, LegionApiService legionApiService, AdInfoDao adInfoDao,
      ErrorHelpers errorHelpers, UserManager userManager, AdImagesDao propertyImagesDao,
      AreaRepository areaRepository) {
    return new PropertyUploadRepositoryLegion(networkUtils, application, legionApiService, adInfoDao, errorHelpers, userManager, propertyImagesDao, areaRepository);
  }
}
