/*
 * Builds the AuthTobleronRepository class imported from another package, which takes an android
 * Context rather than an Application. The constructor stores four providers, and get() queries
 * each once and passes the values straight to newInstance in constructor order. No instance is
 * kept, so each get() call returns a new repository. Callers that already hold the four values can
 * call newInstance directly without a factory.
 */
package com.talrinia.login.repositories;

import android.content.Context;

import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.util.NetworkUtils;

import services.TobleroneAuthService;
import com.ixrotor.main.repositories.AuthTobleronRepository;

public final class ContextRepositoryFactory implements dagger.internal.Factory<AuthTobleronRepository> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Supplies the TobleroneAuthService passed on as the sessionStorage argument, the last
   * repository constructor parameter.
   */
  private final javax.inject.Provider<TobleroneAuthService> sessionStorageProvider;

  public ContextRepositoryFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<TobleroneAuthService> sessionStorageProvider) {
    this.contextProvider = contextProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  /**
   * A provider that throws makes get() throw, and none of the four values is checked for null
   * here.
   */
  @Override
  public AuthTobleronRepository get() {
    return newInstance(contextProvider.get(), networkUtilsProvider.get(), userDataInfoDaoProvider.get(), sessionStorageProvider.get());
  }

  public static ContextRepositoryFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<TobleroneAuthService> sessionStorageProvider) {
    return new ContextRepositoryFactory(contextProvider, networkUtilsProvider, userDataInfoDaoProvider, sessionStorageProvider);
  }

  public static AuthTobleronRepository newInstance(Context context, NetworkUtils networkUtils,
      UserDataInfoDao userDataInfoDao, TobleroneAuthService sessionStorage) {
    return new AuthTobleronRepository(context, networkUtils, userDataInfoDao, sessionStorage);
  }
}
