package com.talrinia.browselisting.di.modules;

import com.talrinia.browselisting.detail.network.DLDService;
import com.talrinia.browselisting.repository.DLDRepository;
import com.talrinia.common.util.NetworkUtils;

import hq.d_2;
import hq.g_2;

import ur.a_2;

/**
 * Supplies DLDRepository via BLRepositoryModule.provideDetailSearchRepository from network utils
 * and DLDService.
 */
public final class BLRepositoryModule_ProvideDetailSearchRepositoryFactory implements d_2<DLDRepository> {
  private final BLRepositoryModule module;

  private final a_2<NetworkUtils> networkUtilsProvider;

  private final a_2<DLDService> dldServiceProvider;

  public BLRepositoryModule_ProvideDetailSearchRepositoryFactory(BLRepositoryModule module,
      a_2<NetworkUtils> networkUtilsProvider, a_2<DLDService> dldServiceProvider) {
    this.module = module;
    this.networkUtilsProvider = networkUtilsProvider;
    this.dldServiceProvider = dldServiceProvider;
  }

  @Override
  public DLDRepository get() {
    // Each call reads both providers again, network utils first; no repository is kept between
    // calls.
    return provideDetailSearchRepository(module, networkUtilsProvider.get(), dldServiceProvider.get());
  }

  public static BLRepositoryModule_ProvideDetailSearchRepositoryFactory create(
      BLRepositoryModule module, a_2<NetworkUtils> networkUtilsProvider,
      a_2<DLDService> dldServiceProvider) {
    // Same as the constructor; providers are stored, not read, until get runs.
    return new BLRepositoryModule_ProvideDetailSearchRepositoryFactory(module, networkUtilsProvider, dldServiceProvider);
  }

  public static DLDRepository provideDetailSearchRepository(BLRepositoryModule instance,
      NetworkUtils networkUtils, DLDService dldService) {
    // The module's result goes through g_2.e before return.
    return g_2.e(instance.provideDetailSearchRepository(networkUtils, dldService));
  }
}
