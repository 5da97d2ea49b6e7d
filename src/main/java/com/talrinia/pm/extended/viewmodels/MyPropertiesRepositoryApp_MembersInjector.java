/*
 * Injects the nine dependencies of an existing MyPropertiesRepositoryApp. injectMembers draws one
 * value from each stored Provider and hands the first eight to the static setters of
 * MyPropertiesRepository_MembersInjector. It finishes with this class's own injectApi6Service,
 * which assigns the api6Service field directly. That static setter is public, so the factory for
 * this type reuses it for the same last step.
 */
package com.talrinia.pm.extended.viewmodels;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.pm.dao.AdInfoDao;
import com.talrinia.pm.network.service.TobleroneService;
import com.talrinia.pm.repository.ImageRepository;
import com.talrinia.pm.repository.MyPropertiesRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPropertiesRepositoryApp_MembersInjector implements MembersInjector<MyPropertiesRepositoryApp> {
  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AdInfoDao> adInfoDaoProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Separate from api6ServiceProvider; only the final setter reads it.
   */
  private final Provider<Api6Service> api6ServiceProvider2;

  /**
   * Stores the providers without resolving any; the two Provider<Api6Service> parameters must stay
   * in this order, since their types alone cannot tell them apart.
   */
  public MyPropertiesRepositoryApp_MembersInjector(
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<AdInfoDao> adInfoDaoProvider, Provider<ImageRepository> imageRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<Api6Service> api6ServiceProvider2) {
    this.tobleroneServiceProvider = tobleroneServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.adInfoDaoProvider = adInfoDaoProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.api6ServiceProvider2 = api6ServiceProvider2;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, with the arguments passed through
   * in constructor order.
   */
  public static MembersInjector<MyPropertiesRepositoryApp> create(
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<AdInfoDao> adInfoDaoProvider, Provider<ImageRepository> imageRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<Api6Service> api6ServiceProvider2) {
    return new MyPropertiesRepositoryApp_MembersInjector(tobleroneServiceProvider, networkUtilsProvider, api6ServiceProvider, adInfoDaoProvider, imageRepositoryProvider, preferenceHandlerProvider, areaRepositoryProvider, userManagerProvider, api6ServiceProvider2);
  }

  @Override
  public void injectMembers(MyPropertiesRepositoryApp instance) {
    // The order follows the factory's get(), so an object built by either path receives the same
    // values in the same sequence.
    MyPropertiesRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    MyPropertiesRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    MyPropertiesRepository_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    MyPropertiesRepository_MembersInjector.injectAdInfoDao(instance, adInfoDaoProvider.get());
    MyPropertiesRepository_MembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    MyPropertiesRepository_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    MyPropertiesRepository_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    MyPropertiesRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Must stay after the base setters: if instance.api6Service is the same field the base
    // Api6Service setter writes, running this first would let that later setter overwrite it.
    injectApi6Service(instance, api6ServiceProvider2.get());
  }

  /**
   * Plain assignment with no null check, so a null Api6Service is stored as is; it compiles only
   * while the api6Service field is visible from this package.
   */
  public static void injectApi6Service(MyPropertiesRepositoryApp instance,
      Api6Service api6Service) {
    instance.api6Service = api6Service;
  }
}
