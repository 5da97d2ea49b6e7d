/*
 * Supplies a FeaturesWorker's repository field from a Provider. The constructor or create stores
 * the Provider, and each injectMembers call asks it for a fresh instance and assigns it through
 * the static helper.
 */
package com.ixrotor.main.worker;

import com.ixrotor.main.repositries.DatabaseSyncRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeaturesWorker_MembersInjector implements MembersInjector<FeaturesWorker> {
  private final Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider;

  public FeaturesWorker_MembersInjector(
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider) {
    this.databaseSyncRepositoryProvider = databaseSyncRepositoryProvider;
  }

  public static MembersInjector<FeaturesWorker> create(
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider) {
    return new FeaturesWorker_MembersInjector(databaseSyncRepositoryProvider);
  }

  @Override
  public void injectMembers(FeaturesWorker instance) {
    injectDatabaseSyncRepository(instance, databaseSyncRepositoryProvider.get());
  }

  public static void injectDatabaseSyncRepository(FeaturesWorker instance,
      DatabaseSyncRepository databaseSyncRepository) {
    // This writes the worker's package-private field directly, so this class has to stay in the
    // worker's package.
    instance.databaseSyncRepository = databaseSyncRepository;
  }
}
