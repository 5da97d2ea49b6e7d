/*
 * Dagger factory for PreferenceHandler. It keeps the module object and an Application provider.
 * Each get() fetches the Application and passes it, together with that same module, to the static
 * provideSharedPreferences.
 */
package com.talrinia.common.di.modules;

import android.app.Application;

import com.talrinia.common.preference.PreferenceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideSharedPreferencesFactory implements Factory<PreferenceHandler> {
  private final SharedPreferencesModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesModule_ProvideSharedPreferencesFactory(SharedPreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferenceHandler get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesFactory create(
      SharedPreferencesModule module, Provider<Application> applicationProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * Static form of get(). It takes the module explicitly because provideSharedPreferences is an
   * instance method on it. If that method returns null, checkNotNullFromProvides throws a
   * NullPointerException instead of handing null to Dagger.
   */
  public static PreferenceHandler provideSharedPreferences(SharedPreferencesModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}
