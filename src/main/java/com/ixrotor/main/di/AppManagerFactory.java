package com.ixrotor.main.di;

import android.app.Application;

import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.repositries.MigrationRepository;
import com.talrinia.common.preference.PreferenceHandler;

public final class AppManagerFactory implements hq.d_2<AppManager> {
  private final AppModule module;

  private final ur.a_2<Application> applicationProvider;

  private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

  private final ur.a_2<MigrationRepository> migrationManagerProvider;

  public AppManagerFactory(AppModule module, ur.a_2<Application> applicationProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<MigrationRepository> migrationManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.migrationManagerProvider = migrationManagerProvider;
  }

  @Override
  public AppManager get() {
    return getAppManager(module, applicationProvider.get(), preferenceHandlerProvider.get(), migrationManagerProvider.get());
  }

  public static AppManagerFactory create(AppModule module,
      ur.a_2<Application> applicationProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<MigrationRepository> migrationManagerProvider) {
    return new AppManagerFactory(module, applicationProvider, preferenceHandlerProvider, migrationManagerProvider);
  }

  public static AppManager getAppManager(AppModule instance, Application application,
      PreferenceHandler preferenceHandler, MigrationRepository migrationManager) {
    return hq.g_2.e(instance.getAppManager(application, preferenceHandler, migrationManager));
  }
}
