package com.talrinia.browselisting.di.modules;

import com.talrinia.browselisting.repository.KeywordsRepository;
import com.talrinia.common.manager.AlgoliaManagerBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a KeywordsRepository by taking an AlgoliaManagerBase from its provider and handing it
 * to the module's provideKeywordsRepository. get and the static helper share that route, and the
 * static helper converts a null result into an exception. Each get call resolves the provider
 * again and asks the module for a new repository.
 */
public final class BLRepositoryModule_ProvideKeywordsRepositoryFactory implements Factory<KeywordsRepository> {
  private final BLRepositoryModule module;

  private final Provider<AlgoliaManagerBase> algoliaManagerProvider;

  public BLRepositoryModule_ProvideKeywordsRepositoryFactory(BLRepositoryModule module,
      Provider<AlgoliaManagerBase> algoliaManagerProvider) {
    this.module = module;
    this.algoliaManagerProvider = algoliaManagerProvider;
  }

  @Override
  public KeywordsRepository get() {
    // The provider is called on every invocation; whether it returns the same manager each time
    // depends on how that provider was set up.
    return provideKeywordsRepository(module, algoliaManagerProvider.get());
  }

  public static BLRepositoryModule_ProvideKeywordsRepositoryFactory create(
      BLRepositoryModule module, Provider<AlgoliaManagerBase> algoliaManagerProvider) {
    // Only stores its arguments; the AlgoliaManagerBase provider is not touched until get runs.
    return new BLRepositoryModule_ProvideKeywordsRepositoryFactory(module, algoliaManagerProvider);
  }

  public static KeywordsRepository provideKeywordsRepository(BLRepositoryModule instance,
      AlgoliaManagerBase algoliaManager) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before return.
    return Preconditions.checkNotNullFromProvides(instance.provideKeywordsRepository(algoliaManager));
  }
}
