package com.ixrotor.main.di;

import com.ixrotor.main.di.modules.UserDatabase;
import com.talrinia.common.dao.UserDataInfoDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UserDataInfoDao by giving the UserDatabase from bayutDatabaseProvider to
 * AppModule.provideUserDataInfoDao.
 */
public final class UserDataInfoDaoFactory implements Factory<UserDataInfoDao> {
  private final AppModule module;

  private final Provider<UserDatabase> bayutDatabaseProvider;

  public UserDataInfoDaoFactory(AppModule module,
      Provider<UserDatabase> bayutDatabaseProvider) {
    this.module = module;
    this.bayutDatabaseProvider = bayutDatabaseProvider;
  }

  /**
   * Keeps no result, so each call fetches the database from the provider and calls the module
   * again. If the provider throws, the module is never called.
   */
  @Override
  public UserDataInfoDao get() {
    return provideUserDataInfoDao(module, bayutDatabaseProvider.get());
  }

  /**
   * Equivalent to the constructor with the same two arguments.
   */
  public static UserDataInfoDaoFactory create(AppModule module,
      Provider<UserDatabase> bayutDatabaseProvider) {
    return new UserDataInfoDaoFactory(module, bayutDatabaseProvider);
  }

  /**
   * For a caller that already has a UserDatabase and needs no provider. The module's result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static UserDataInfoDao provideUserDataInfoDao(AppModule module,
      UserDatabase userDatabase) {
    return Preconditions.checkNotNullFromProvides(module.provideUserDataInfoDao(userDatabase));
  }
}
