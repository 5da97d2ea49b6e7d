/*
 * Builds a FavouritesDao on each get() by taking a UserDatabase from its provider and handing it
 * to the AppModule's provideFavouritesDao method.
 */
package com.ixrotor.main.di;

import com.ixrotor.main.di.modules.UserDatabase;
import com.talrinia.browselisting.dao.FavouritesDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavouritesDaoFactory implements Factory<FavouritesDao> {
  private final AppModule module;

  private final Provider<UserDatabase> userDatabaseProvider;

  public FavouritesDaoFactory(AppModule module, Provider<UserDatabase> userDatabaseProvider) {
    this.module = module;
    this.userDatabaseProvider = userDatabaseProvider;
  }

  @Override
  public FavouritesDao get() {
    // Asks the provider for a database on every call, and this class keeps no cached result.
    return provideFavouritesDao(module, userDatabaseProvider.get());
  }

  public static FavouritesDaoFactory create(AppModule module,
      Provider<UserDatabase> userDatabaseProvider) {
    return new FavouritesDaoFactory(module, userDatabaseProvider);
  }

  public static FavouritesDao provideFavouritesDao(AppModule instance,
      UserDatabase userDatabase) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouritesDao(userDatabase));
  }
}
