/*
 * Supplies an AreaRepository to Dagger by taking an Application and a PreferenceHandler from their
 * providers and handing both to AppModule.getAreaUtils. Each get call asks both providers again
 * and calls the module again, so the factory caches nothing.
 */
package com.ixrotor.main.di;

import android.app.Application;

import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AreaRepositoryFactory implements Factory<AreaRepository> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public AreaRepositoryFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public AreaRepository get() {
    // The application is fetched before the preference handler because Java evaluates arguments
    // left to right.
    return getAreaUtils(module, applicationProvider.get(), preferenceHandlerProvider.get());
  }

  /**
   * Only stores the module and providers. No dependency is resolved until get runs.
   */
  public static AreaRepositoryFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new AreaRepositoryFactory(module, applicationProvider, preferenceHandlerProvider);
  }

  /**
   * For a caller that already has both dependencies. The module's result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static AreaRepository getAreaUtils(AppModule module, Application application,
      PreferenceHandler preferenceHandler) {
    return Preconditions.checkNotNullFromProvides(module.getAreaUtils(application, preferenceHandler));
  }
}
