package com.talrinia.browselisting.di.modules;

import com.talrinia.browselisting.repository.KeywordsRepository;
import com.talrinia.common.manager.AlgoliaManagerBase;

import hq.d_2;
import hq.g_2;

import ur.a_2;

/**
 * Supplies KeywordsRepository via BLRepositoryModule.provideKeywordsRepository from one
 * AlgoliaManagerBase.
 */
public final class BLRepositoryModule_ProvideKeywordsRepositoryFactory implements d_2<KeywordsRepository> {
  private final BLRepositoryModule module;

  private final a_2<AlgoliaManagerBase> algoliaManagerProvider;

  public BLRepositoryModule_ProvideKeywordsRepositoryFactory(BLRepositoryModule module,
      a_2<AlgoliaManagerBase> algoliaManagerProvider) {
    this.module = module;
    this.algoliaManagerProvider = algoliaManagerProvider;
  }

  @Override
  public KeywordsRepository get() {
    // Each call reads the provider again and keeps no repository between calls.
    return provideKeywordsRepository(module, algoliaManagerProvider.get());
  }

  public static BLRepositoryModule_ProvideKeywordsRepositoryFactory create(
      BLRepositoryModule module, a_2<AlgoliaManagerBase> algoliaManagerProvider) {
    // Same as the constructor; the provider is not read until get runs.
    return new BLRepositoryModule_ProvideKeywordsRepositoryFactory(module, algoliaManagerProvider);
  }

  public static KeywordsRepository provideKeywordsRepository(BLRepositoryModule instance,
      AlgoliaManagerBase algoliaManager) {
    // The module's result goes through g_2.e before return.
    return g_2.e(instance.provideKeywordsRepository(algoliaManager));
  }
}
