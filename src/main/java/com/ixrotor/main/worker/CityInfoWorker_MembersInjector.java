/*
 * Supplies a CityInfoWorker's repository field from a Provider. The constructor or create stores
 * the Provider, and each injectMembers call asks it for an instance and assigns that instance
 * through the static helper.
 */
package com.ixrotor.main.worker;

import com.ixrotor.main.repositries.DatabaseSyncRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CityInfoWorker_MembersInjector implements MembersInjector<CityInfoWorker> {
  private final Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider;

  public CityInfoWorker_MembersInjector(
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider) {
    this.databaseSyncRepositoryProvider = databaseSyncRepositoryProvider;
  }

  public static MembersInjector<CityInfoWorker> create(
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider) {
    return new CityInfoWorker_MembersInjector(databaseSyncRepositoryProvider);
  }

  @Override
  public void injectMembers(CityInfoWorker instance) {
    injectDatabaseSyncRepository(instance, databaseSyncRepositoryProvider.get());
  }

  public static void injectDatabaseSyncRepository(CityInfoWorker instance,
      DatabaseSyncRepository databaseSyncRepository) {
    // This writes the worker's package-private field directly, so this class has to stay in the
    // worker's package.
    instance.databaseSyncRepository = databaseSyncRepository;
  }
}
