/*
 * A Dagger Factory for a ListingStatsRepository. get() constructs it from the Application and
 * TobleroneServiceApp, sets eight fields through MyPropertiesRepository_MembersInjector, and then
 * one more through MyPropertiesRepositoryApp_MembersInjector. Two separate Api6Service providers
 * feed these two injectors, so the instance can receive two different Api6Service objects,
 * depending on how each is bound. Providers are stored at construction and resolved only inside
 * get().
 */
package com.ixrotor.main.repositories;

import android.app.Application;

import services.TobleroneServiceApp;
import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.pm.dao.AdInfoDao;
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp_MembersInjector;
import com.talrinia.pm.network.service.TobleroneService;
import com.talrinia.pm.repository.ImageRepository;
import com.talrinia.pm.repository.MyPropertiesRepository_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyPropertiesRepositoryAppFactory implements Factory<ListingStatsRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<TobleroneServiceApp> tobleroneServiceAppProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Feeds the Api6Service field set through MyPropertiesRepository_MembersInjector.
   */
  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AdInfoDao> adInfoDaoProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * A second Api6Service provider, used only for the field set through
   * MyPropertiesRepositoryApp_MembersInjector. It is kept apart from api6ServiceProvider even
   * though the types match.
   */
  private final Provider<Api6Service> api6ServiceProvider2;

  /**
   * The two Api6Service providers are told apart only by position, fifth and eleventh, so swapping
   * them at a call site still compiles.
   */
  public MyPropertiesRepositoryAppFactory(Provider<Application> applicationProvider,
      Provider<TobleroneServiceApp> tobleroneServiceAppProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<AdInfoDao> adInfoDaoProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Api6Service> api6ServiceProvider2) {
    this.applicationProvider = applicationProvider;
    this.tobleroneServiceAppProvider = tobleroneServiceAppProvider;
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
  public ListingStatsRepository get() {
    // Construction comes first because every injector call needs an existing instance; only the
    // Application and TobleroneServiceApp are passed to the constructor.
    ListingStatsRepository instance = newInstance(applicationProvider.get(), tobleroneServiceAppProvider.get());
    // These eight calls set fields through MyPropertiesRepository_MembersInjector, each resolving
    // its provider at that moment.
    MyPropertiesRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    MyPropertiesRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    MyPropertiesRepository_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    MyPropertiesRepository_MembersInjector.injectAdInfoDao(instance, adInfoDaoProvider.get());
    MyPropertiesRepository_MembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    MyPropertiesRepository_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    MyPropertiesRepository_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    MyPropertiesRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The last step before returning. It uses the second Api6Service provider and runs after every
    // MyPropertiesRepository_MembersInjector call.
    MyPropertiesRepositoryApp_MembersInjector.injectApi6Service(instance, api6ServiceProvider2.get());
    // A new repository is returned on each call.
    return instance;
  }

  /**
   * Takes the same eleven providers in the same positional order as the constructor, including
   * both Api6Service providers.
   */
  public static MyPropertiesRepositoryAppFactory create(
      Provider<Application> applicationProvider,
      Provider<TobleroneServiceApp> tobleroneServiceAppProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Api6Service> api6ServiceProvider,
      Provider<AdInfoDao> adInfoDaoProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Api6Service> api6ServiceProvider2) {
    return new MyPropertiesRepositoryAppFactory(applicationProvider, tobleroneServiceAppProvider, tobleroneServiceProvider, networkUtilsProvider, api6ServiceProvider, adInfoDaoProvider, imageRepositoryProvider, preferenceHandlerProvider, areaRepositoryProvider, userManagerProvider, api6ServiceProvider2);
  }

  /**
   * Only constructs the repository; none of the nine injector calls from get() is made here.
   */
  public static ListingStatsRepository newInstance(Application application,
      TobleroneServiceApp tobleroneServiceApp) {
    return new ListingStatsRepository(application, tobleroneServiceApp);
  }
}
