/*
 * Builds MyPropertiesRepository objects in two phases. The constructor receives only the
 * Application, and the other eight collaborators are then written into the new object's fields
 * through the static setters of MyPropertiesRepository_MembersInjector. The factory holds nine
 * providers and asks each of them for a value on every get call, so every call returns a newly
 * constructed repository. create and the public constructor build the same factory. newInstance is
 * the constructor-only step and leaves the eight injected fields unset.
 */
package com.talrinia.pm.repository;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.pm.dao.AdInfoDao;
import com.talrinia.pm.network.service.TobleroneService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPropertiesRepository_Factory implements Factory<MyPropertiesRepository> {
  /**
   * This is the only provider whose value goes to the constructor; the other eight feed field
   * setters after construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<AdInfoDao> adInfoDaoProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The constructor only stores the providers, and no dependency is requested until get runs.
   */
  public MyPropertiesRepository_Factory(Provider<Application> applicationProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<AdInfoDao> adInfoDaoProvider, Provider<ImageRepository> imageRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.adInfoDaoProvider = adInfoDaoProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MyPropertiesRepository get() {
    // The object exists before any field is set, so MyPropertiesRepository's constructor cannot
    // rely on the eight fields assigned below, which this factory has not yet touched.
    MyPropertiesRepository instance = newInstance(applicationProvider.get());
    // The setters run in this fixed order, and each one pulls its provider at that moment; if a
    // provider throws, the partly filled instance is dropped and never returned.
    MyPropertiesRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    MyPropertiesRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    MyPropertiesRepository_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    MyPropertiesRepository_MembersInjector.injectAdInfoDao(instance, adInfoDaoProvider.get());
    MyPropertiesRepository_MembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    MyPropertiesRepository_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    MyPropertiesRepository_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    MyPropertiesRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Nothing is cached, so two get calls give two distinct repositories, each with freshly
    // requested dependencies.
    return instance;
  }

  public static MyPropertiesRepository_Factory create(Provider<Application> applicationProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<AdInfoDao> adInfoDaoProvider, Provider<ImageRepository> imageRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AreaRepository> areaRepositoryProvider, Provider<UserManager> userManagerProvider) {
    return new MyPropertiesRepository_Factory(applicationProvider, tobleroneServiceProvider, networkUtilsProvider, api6ServiceProvider, adInfoDaoProvider, imageRepositoryProvider, preferenceHandlerProvider, areaRepositoryProvider, userManagerProvider);
  }

  /**
   * This method skips field setting, so a caller using it directly must assign the eight fields
   * itself, for example through the injector's static methods.
   */
  public static MyPropertiesRepository newInstance(Application application) {
    return new MyPropertiesRepository(application);
  }
}
