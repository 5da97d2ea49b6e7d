/*
 * A Dagger Factory that builds an AuthTobleronRepository entirely through its constructor. It
 * passes a Context, NetworkUtils, UserDataInfoDao and TobleroneAuthService, each resolved from its
 * provider on every get() call. No field injection follows construction.
 */
package com.ixrotor.main.repositories;

import android.content.Context;

import services.TobleroneAuthService;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.util.NetworkUtils;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<AuthTobleronRepository> {
  /**
   * Typed as Context; its value becomes the repository's first constructor argument.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<TobleroneAuthService> tobleronAuthServiceProvider;

  public UserRepositoryFactory(Provider<Context> applicationProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<TobleroneAuthService> tobleronAuthServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.tobleronAuthServiceProvider = tobleronAuthServiceProvider;
  }

  @Override
  public AuthTobleronRepository get() {
    // The four providers are resolved in argument order on every call, and newInstance always
    // constructs a new repository.
    return newInstance(applicationProvider.get(), networkUtilsProvider.get(), userDataInfoDaoProvider.get(), tobleronAuthServiceProvider.get());
  }

  public static UserRepositoryFactory create(Provider<Context> applicationProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<TobleroneAuthService> tobleronAuthServiceProvider) {
    // Only stores the four providers; none is called until get().
    return new UserRepositoryFactory(applicationProvider, networkUtilsProvider, userDataInfoDaoProvider, tobleronAuthServiceProvider);
  }

  public static AuthTobleronRepository newInstance(Context application, NetworkUtils networkUtils,
      UserDataInfoDao userDataInfoDao, TobleroneAuthService tobleronAuthService) {
    return new AuthTobleronRepository(application, networkUtils, userDataInfoDao, tobleronAuthService);
  }
}
