/*
 * Builds an AppManager each time the dagger factory is asked for one. get() takes one Application,
 * one PreferenceHandler and one MigrationRepository from the stored providers, in that order. It
 * passes them, with the stored AppModule, to the static getAppManager. That method delegates to
 * the module's own getAppManager and rejects a null result. The static create wraps the same four
 * inputs in a new factory.
 */
package com.ixrotor.main.di;

import android.app.Application;

import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.MigrationRepository;
import com.talrinia.common.preference.PreferenceHandler;

public final class AppManagerFactory implements dagger.internal.Factory<AppManager> {
  private final AppModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<MigrationRepository> migrationManagerProvider;

  public AppManagerFactory(AppModule module, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<MigrationRepository> migrationManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.migrationManagerProvider = migrationManagerProvider;
  }

  @Override
  public AppManager get() {
    // Each call queries every provider again. Whether callers share one AppManager depends on
    // those providers and on the module, not on this class.
    return getAppManager(module, applicationProvider.get(), preferenceHandlerProvider.get(), migrationManagerProvider.get());
  }

  public static AppManagerFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<MigrationRepository> migrationManagerProvider) {
    return new AppManagerFactory(module, applicationProvider, preferenceHandlerProvider, migrationManagerProvider);
  }

  public static AppManager getAppManager(AppModule instance, Application application,
      PreferenceHandler preferenceHandler, MigrationRepository migrationManager) {
    // If the module returns null, checkNotNullFromProvides throws here, so a null never reaches
    // the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getAppManager(application, preferenceHandler, migrationManager));
  }
}
