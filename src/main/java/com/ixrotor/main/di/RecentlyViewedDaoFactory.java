/*
 * Adapts AppModule.provideRecentlyViewedDao to Dagger's Factory interface. Each get() pulls a
 * UserDatabase from the provider and asks the module for the DAO, rejecting a null result. Nothing
 * is cached here, so whoever wraps this factory decides whether instances are shared.
 */
package com.ixrotor.main.di;

import com.ixrotor.main.di.modules.UserDatabase;
import com.talrinia.browselisting.dao.RecentlyViewedPropertiesDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecentlyViewedDaoFactory implements Factory<RecentlyViewedPropertiesDao> {
  /**
   * The module whose provideRecentlyViewedDao does the actual lookup on the database.
   */
  private final AppModule module;

  /**
   * Asked once per get() call; the provider's own scoping decides whether every DAO comes from the
   * same database instance.
   */
  private final Provider<UserDatabase> userDatabaseProvider;

  public RecentlyViewedDaoFactory(AppModule module,
      Provider<UserDatabase> userDatabaseProvider) {
    this.module = module;
    this.userDatabaseProvider = userDatabaseProvider;
  }

  /**
   * Resolves the database lazily, on each DAO request rather than at construction, then delegates
   * to the static helper.
   */
  @Override
  public RecentlyViewedPropertiesDao get() {
    return provideRecentlyViewedDao(module, userDatabaseProvider.get());
  }

  /**
   * Static creation hook equivalent to calling the constructor with the same two arguments.
   */
  public static RecentlyViewedDaoFactory create(AppModule module,
      Provider<UserDatabase> userDatabaseProvider) {
    return new RecentlyViewedDaoFactory(module, userDatabaseProvider);
  }

  /**
   * Static so a caller already holding a UserDatabase can build the DAO without a provider; the
   * module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static RecentlyViewedPropertiesDao provideRecentlyViewedDao(AppModule module,
      UserDatabase userDatabase) {
    return Preconditions.checkNotNullFromProvides(module.provideRecentlyViewedDao(userDatabase));
  }
}
