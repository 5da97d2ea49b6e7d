/*
 * Builds MyPropertiesRepositoryApp objects for Dagger by creating one from the Application and
 * then injecting nine dependencies into it. The first eight go through
 * MyPropertiesRepository_MembersInjector, whose setters accept this type. The ninth goes through
 * MyPropertiesRepositoryApp_MembersInjector. Two separate Api6Service providers are kept, one for
 * each injector, and the second is applied after all the others.
 */
package com.talrinia.pm.extended.viewmodels;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.pm.dao.AdInfoDao;
import com.talrinia.pm.network.service.TobleroneService;
import com.talrinia.pm.repository.ImageRepository;
import com.talrinia.pm.repository.MyPropertiesRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPropertiesRepositoryApp_Factory implements Factory<MyPropertiesRepositoryApp> {
  private final Provider<Application> appProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AdInfoDao> adInfoDaoProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Second Api6Service provider, used only for the final step of get(); it is distinct from
   * api6ServiceProvider even though both supply the same type.
   */
  private final Provider<Api6Service> api6ServiceProvider2;

  /**
   * Parameter order matters because two parameters share the type Provider<Api6Service>: swapping
   * api6ServiceProvider and api6ServiceProvider2 still compiles but changes which provider feeds
   * which injector.
   */
  public MyPropertiesRepositoryApp_Factory(Provider<Application> appProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<AdInfoDao> adInfoDaoProvider, Provider<ImageRepository> imageRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<Api6Service> api6ServiceProvider2) {
    this.appProvider = appProvider;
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

  @Override
  public MyPropertiesRepositoryApp get() {
    // The instance exists with only its Application before any field is set, so nothing its
    // constructor runs can rely on the injected services.
    MyPropertiesRepositoryApp instance = newInstance(appProvider.get());
    MyPropertiesRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    MyPropertiesRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    // First Api6Service injection, through the MyPropertiesRepository setter.
    MyPropertiesRepository_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    MyPropertiesRepository_MembersInjector.injectAdInfoDao(instance, adInfoDaoProvider.get());
    MyPropertiesRepository_MembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    MyPropertiesRepository_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    MyPropertiesRepository_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    MyPropertiesRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Runs after the eight base injections and writes instance.api6Service through this type's own
    // injector. If that expression names the same field the first Api6Service setter wrote, the
    // value from api6ServiceProvider2 is the one that remains.
    MyPropertiesRepositoryApp_MembersInjector.injectApi6Service(instance, api6ServiceProvider2.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the providers in the same order.
   */
  public static MyPropertiesRepositoryApp_Factory create(Provider<Application> appProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<AdInfoDao> adInfoDaoProvider, Provider<ImageRepository> imageRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<Api6Service> api6ServiceProvider2) {
    return new MyPropertiesRepositoryApp_Factory(appProvider, tobleroneServiceProvider, networkUtilsProvider, api6ServiceProvider, adInfoDaoProvider, imageRepositoryProvider, preferenceHandlerProvider, areaRepositoryProvider, userManagerProvider, api6ServiceProvider2);
  }

  /**
   * Returns an instance with none of the nine dependencies set; a caller using it alone must
   * inject them, for example through MyPropertiesRepositoryApp_MembersInjector.
   */
  public static MyPropertiesRepositoryApp newInstance(Application app) {
    return new MyPropertiesRepositoryApp(app);
  }
}
