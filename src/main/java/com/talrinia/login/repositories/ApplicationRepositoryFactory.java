/*
 * Builds AuthTobleronRepositoryBase objects for Dagger. The constructor keeps four
 * javax.inject.Provider handles, and each get() pulls one value from each and hands them, in
 * constructor order, to newInstance. The factory keeps no built instance, so every get() call
 * makes a new repository. create and the public constructor are interchangeable ways to build the
 * factory.
 */
package com.talrinia.login.repositories;

import android.app.Application;

import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.util.NetworkUtils;

import services.TobleroneAuthService;

public final class ApplicationRepositoryFactory implements dagger.internal.Factory<AuthTobleronRepositoryBase> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Supplies the TobleroneAuthService that newInstance receives as its secureStorage argument, the
   * fourth repository constructor parameter.
   */
  private final javax.inject.Provider<TobleroneAuthService> secureStorageProvider;

  public ApplicationRepositoryFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<TobleroneAuthService> secureStorageProvider) {
    this.applicationProvider = applicationProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.secureStorageProvider = secureStorageProvider;
  }

  /**
   * Asks each provider exactly once per call, left to right as Java evaluates arguments, so a
   * provider that throws stops construction before the repository exists.
   */
  @Override
  public AuthTobleronRepositoryBase get() {
    return newInstance(applicationProvider.get(), networkUtilsProvider.get(), userDataInfoDaoProvider.get(), secureStorageProvider.get());
  }

  public static ApplicationRepositoryFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<TobleroneAuthService> secureStorageProvider) {
    return new ApplicationRepositoryFactory(applicationProvider, networkUtilsProvider, userDataInfoDaoProvider, secureStorageProvider);
  }

  public static AuthTobleronRepositoryBase newInstance(Application application,
      NetworkUtils networkUtils, UserDataInfoDao userDataInfoDao, TobleroneAuthService secureStorage) {
    return new AuthTobleronRepositoryBase(application, networkUtils, userDataInfoDao, secureStorage);
  }
}
