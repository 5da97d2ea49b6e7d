/*
 * Supplies AreaRepository instances for Dagger. Each get() resolves both providers and passes the
 * Application and PreferenceHandler to the constructor. Because of that, the area-unit list in
 * Configuration must be filled before the first get(), since the repository resolves its default
 * units as it is built.
 */
package com.talrinia.common.repositories;

import android.app.Application;

import com.talrinia.common.preference.PreferenceHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaRepository_Factory implements Factory<AreaRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public AreaRepository_Factory(Provider<Application> applicationProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public AreaRepository get() {
    return newInstance(applicationProvider.get(), preferenceHandlerProvider.get());
  }

  /**
   * Stores the providers without resolving them. Nothing is built until get() runs.
   */
  public static AreaRepository_Factory create(Provider<Application> applicationProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new AreaRepository_Factory(applicationProvider, preferenceHandlerProvider);
  }

  public static AreaRepository newInstance(Application application,
      PreferenceHandler preferenceHandler) {
    return new AreaRepository(application, preferenceHandler);
  }
}
