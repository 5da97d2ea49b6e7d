package com.talrinia.browselisting.di.modules;

import android.app.Application;

import com.talrinia.browselisting.detail.network.DLDService;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.LanguageConfigurationUtils;

import hq.d_2;
import hq.g_2;

import ur.a_2;

/**
 * Supplies DLDService by delegating to BLNetworkModule.getDetailSearchService with three provided
 * dependencies.
 */
public final class BLNetworkModule_GetDetailSearchServiceFactory implements d_2<DLDService> {
  private final BLNetworkModule module;

  private final a_2<Application> applicationProvider;

  private final a_2<PreferenceHandler> preferenceHandlerProvider;

  private final a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  public BLNetworkModule_GetDetailSearchServiceFactory(BLNetworkModule module,
      a_2<Application> applicationProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
  }

  @Override
  public DLDService get() {
    // Each call reads all three providers again, left to right in argument order, and stores no
    // result.
    return getDetailSearchService(module, applicationProvider.get(), preferenceHandlerProvider.get(), languageConfigurationUtilsProvider.get());
  }

  /**
   * Same as the constructor; providers are only stored here and are first read when get runs.
   */
  public static BLNetworkModule_GetDetailSearchServiceFactory create(BLNetworkModule module,
      a_2<Application> applicationProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider) {
    return new BLNetworkModule_GetDetailSearchServiceFactory(module, applicationProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider);
  }

  public static DLDService getDetailSearchService(BLNetworkModule instance,
      Application application, PreferenceHandler preferenceHandler,
      LanguageConfigurationUtils languageConfiguration) {
    // The module's result is returned only after passing through g_2.e.
    return g_2.e(instance.getDetailSearchService(application, preferenceHandler, languageConfiguration));
  }
}
