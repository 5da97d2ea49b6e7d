/*
 * Supplies a DLDService on demand by pulling an Application, a PreferenceHandler and a
 * LanguageConfigurationUtils from their providers and passing them to the module's
 * getDetailSearchService. The instance path and the static helpers share one route: get resolves
 * the providers and delegates to the static getDetailSearchService, which calls the module and
 * rejects a null result. Nothing is cached, so every get call invokes each provider again and asks
 * the module for a new result.
 */
package com.talrinia.browselisting.di.modules;

import android.app.Application;

import com.talrinia.browselisting.detail.network.DLDService;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.LanguageConfigurationUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BLNetworkModule_GetDetailSearchServiceFactory implements Factory<DLDService> {
  /**
   * The same module instance is reused on every get, so any state it holds is shared across calls.
   */
  private final BLNetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  public BLNetworkModule_GetDetailSearchServiceFactory(BLNetworkModule module,
      Provider<Application> applicationProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
  }

  @Override
  public DLDService get() {
    // The providers are resolved left to right in argument order; if any of them throws, the
    // module method is never reached.
    return getDetailSearchService(module, applicationProvider.get(), preferenceHandlerProvider.get(), languageConfigurationUtilsProvider.get());
  }

  public static BLNetworkModule_GetDetailSearchServiceFactory create(BLNetworkModule module,
      Provider<Application> applicationProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider) {
    // Only stores the module and the providers; nothing is resolved until get is called.
    return new BLNetworkModule_GetDetailSearchServiceFactory(module, applicationProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider);
  }

  public static DLDService getDetailSearchService(BLNetworkModule instance,
      Application application, PreferenceHandler preferenceHandler,
      LanguageConfigurationUtils languageConfiguration) {
    // The module's result is returned only after passing through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.getDetailSearchService(application, preferenceHandler, languageConfiguration));
  }
}
