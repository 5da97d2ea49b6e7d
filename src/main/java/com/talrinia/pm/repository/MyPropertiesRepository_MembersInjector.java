/*
 * Fills the eight dependency fields of an existing MyPropertiesRepository. injectMembers pulls one
 * value from each stored provider and hands it to a matching static setter, which assigns the
 * repository field directly. This works because the setters and the repository share a package, so
 * those fields are visible here. MyPropertiesRepository_Factory also calls the static setters one
 * by one after constructing the object, without needing an injector instance. The Application is
 * not handled here, since it is a constructor argument rather than a field.
 */
package com.talrinia.pm.repository;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.pm.dao.AdInfoDao;
import com.talrinia.pm.network.service.TobleroneService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPropertiesRepository_MembersInjector implements MembersInjector<MyPropertiesRepository> {
  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AdInfoDao> adInfoDaoProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public MyPropertiesRepository_MembersInjector(
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<AdInfoDao> adInfoDaoProvider, Provider<ImageRepository> imageRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<UserManager> userManagerProvider) {
    this.tobleroneServiceProvider = tobleroneServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.adInfoDaoProvider = adInfoDaoProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * The return type is the interface, so callers see only injectMembers and not the provider
   * fields.
   */
  public static MembersInjector<MyPropertiesRepository> create(
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<AdInfoDao> adInfoDaoProvider, Provider<ImageRepository> imageRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<UserManager> userManagerProvider) {
    return new MyPropertiesRepository_MembersInjector(tobleroneServiceProvider, networkUtilsProvider, api6ServiceProvider, adInfoDaoProvider, imageRepositoryProvider, preferenceHandlerProvider, areaRepositoryProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(MyPropertiesRepository instance) {
    // Each line makes its own provider call, so a failure partway leaves the earlier fields newly
    // set and the later ones unchanged.
    injectTobleroneService(instance, tobleroneServiceProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectApi6Service(instance, api6ServiceProvider.get());
    injectAdInfoDao(instance, adInfoDaoProvider.get());
    injectImageRepository(instance, imageRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectAreaRepository(instance, areaRepositoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so passing null clears the field.
   */
  public static void injectTobleroneService(MyPropertiesRepository instance,
      TobleroneService tobleroneService) {
    instance.tobleroneService = tobleroneService;
  }

  public static void injectNetworkUtils(MyPropertiesRepository instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectApi6Service(MyPropertiesRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectAdInfoDao(MyPropertiesRepository instance, AdInfoDao adInfoDao) {
    instance.adInfoDao = adInfoDao;
  }

  public static void injectImageRepository(MyPropertiesRepository instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }

  public static void injectPreferenceHandler(MyPropertiesRepository instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectAreaRepository(MyPropertiesRepository instance,
      AreaRepository areaRepository) {
    instance.areaRepository = areaRepository;
  }

  /**
   * userManager is set last in both call sequences, so code that reads it while earlier fields are
   * being injected sees its prior value.
   */
  public static void injectUserManager(MyPropertiesRepository instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
