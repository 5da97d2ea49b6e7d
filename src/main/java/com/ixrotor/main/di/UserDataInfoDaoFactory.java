package com.ixrotor.main.di;

import com.ixrotor.main.di.modules.UserDatabase;
import com.talrinia.common.dao.UserDataInfoDao;
import hq.d_2;
import hq.g_2;
import ur.a_2;

/**
 * Builds a UserDataInfoDao by giving the UserDatabase from bayutDatabaseProvider to
 * DatabaseModule.provideUserDataInfoDao.
 */
public final class UserDataInfoDaoFactory implements d_2<UserDataInfoDao> {
  private final DatabaseModule module;

  private final a_2<UserDatabase> bayutDatabaseProvider;

  public UserDataInfoDaoFactory(DatabaseModule module,
      a_2<UserDatabase> bayutDatabaseProvider) {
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
  public static UserDataInfoDaoFactory create(DatabaseModule module,
      a_2<UserDatabase> bayutDatabaseProvider) {
    return new UserDataInfoDaoFactory(module, bayutDatabaseProvider);
  }

  /**
   * For a caller that already has a UserDatabase and needs no provider. The module's result passes
   * through g_2.e before it is returned.
   */
  public static UserDataInfoDao provideUserDataInfoDao(DatabaseModule module,
      UserDatabase userDatabase) {
    return g_2.e(module.provideUserDataInfoDao(userDatabase));
  }
}
