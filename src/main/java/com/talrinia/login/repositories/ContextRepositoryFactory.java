package com.talrinia.login.repositories;

import android.content.Context;

import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.util.NetworkUtils;

import services.TobleroneAuthService;
import com.ixrotor.main.repositories.AuthTobleronRepository;

/**
 * Produces a new UserRepository2 on every get(). Nothing here keeps the result, so any sharing
 * depends on what the four stored fields return.
 */
public final class ContextRepositoryFactory implements hq.d_2<AuthTobleronRepository> {
  private final ur.a_2<Context> contextProvider;

  private final ur.a_2<NetworkUtils> networkUtilsProvider;

  private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Holds the AuthService passed as UserRepository2's fourth constructor argument.
   */
  private final ur.a_2<TobleroneAuthService> sessionStorageProvider;

  /**
   * Stores the fields without null checks, so a null one fails only when get() dereferences it.
   */
  public ContextRepositoryFactory(ur.a_2<Context> contextProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
      ur.a_2<TobleroneAuthService> sessionStorageProvider) {
    this.contextProvider = contextProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public AuthTobleronRepository get() {
    return newInstance(contextProvider.get(), networkUtilsProvider.get(), userDataInfoDaoProvider.get(), sessionStorageProvider.get());
  }

  public static ContextRepositoryFactory create(ur.a_2<Context> contextProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider, ur.a_2<TobleroneAuthService> sessionStorageProvider) {
    return new ContextRepositoryFactory(contextProvider, networkUtilsProvider, userDataInfoDaoProvider, sessionStorageProvider);
  }

  public static AuthTobleronRepository newInstance(Context context, NetworkUtils networkUtils,
      UserDataInfoDao userDataInfoDao, TobleroneAuthService sessionStorage) {
    return new AuthTobleronRepository(context, networkUtils, userDataInfoDao, sessionStorage);
  }
}
