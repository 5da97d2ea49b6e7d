package com.talrinia.browselisting.di.modules;

import com.talrinia.browselisting.detail.network.DLDService;
import com.talrinia.browselisting.repository.DLDRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields a DLDRepository built by the module from a NetworkUtils and a DLDService, each taken from
 * its own provider. get resolves both providers, then calls the static
 * provideDetailSearchRepository, which passes them to the module and throws instead of returning
 * null. Since no result is kept, repeated get calls each ask the module again.
 */
public final class BLRepositoryModule_ProvideDetailSearchRepositoryFactory implements Factory<DLDRepository> {
  private final BLRepositoryModule module;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Provider of the DLDService that the repository wraps; the module receives whatever this
   * provider returns.
   */
  private final Provider<DLDService> dldServiceProvider;

  public BLRepositoryModule_ProvideDetailSearchRepositoryFactory(BLRepositoryModule module,
      Provider<NetworkUtils> networkUtilsProvider, Provider<DLDService> dldServiceProvider) {
    this.module = module;
    this.networkUtilsProvider = networkUtilsProvider;
    this.dldServiceProvider = dldServiceProvider;
  }

  @Override
  public DLDRepository get() {
    // NetworkUtils is resolved first and DLDService second; a failure in either stops the call
    // before the module is reached.
    return provideDetailSearchRepository(module, networkUtilsProvider.get(), dldServiceProvider.get());
  }

  public static BLRepositoryModule_ProvideDetailSearchRepositoryFactory create(
      BLRepositoryModule module, Provider<NetworkUtils> networkUtilsProvider,
      Provider<DLDService> dldServiceProvider) {
    return new BLRepositoryModule_ProvideDetailSearchRepositoryFactory(module, networkUtilsProvider, dldServiceProvider);
  }

  public static DLDRepository provideDetailSearchRepository(BLRepositoryModule instance,
      NetworkUtils networkUtils, DLDService dldService) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before return.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailSearchRepository(networkUtils, dldService));
  }
}
