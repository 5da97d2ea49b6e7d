/*
 * Supplies a DeletedLocationsWorker's two injected fields, the sync repository and the preference
 * handler, from Providers held in final fields. Each injectMembers call asks both Providers for an
 * instance and assigns them through the matching static helpers.
 */
package com.ixrotor.main.worker;

import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.talrinia.common.preference.PreferenceHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeletedLocationsWorker_MembersInjector implements MembersInjector<DeletedLocationsWorker> {
  private final Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public DeletedLocationsWorker_MembersInjector(
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.databaseSyncRepositoryProvider = databaseSyncRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<DeletedLocationsWorker> create(
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new DeletedLocationsWorker_MembersInjector(databaseSyncRepositoryProvider, preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(DeletedLocationsWorker instance) {
    // Both fields must be set before doWork runs, because doWork reads the preference handler
    // first and then calls the repository.
    injectDatabaseSyncRepository(instance, databaseSyncRepositoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  public static void injectDatabaseSyncRepository(DeletedLocationsWorker instance,
      DatabaseSyncRepository databaseSyncRepository) {
    // Direct assignment to the worker's package-private fields ties this class to that package.
    // Each static helper can also be called on its own to set a single field.
    instance.databaseSyncRepository = databaseSyncRepository;
  }

  public static void injectPreferenceHandler(DeletedLocationsWorker instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
