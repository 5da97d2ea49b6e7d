/*
 * Supplies KeywordsRepository instances that depend only on an AlgoliaManagerBase. get reads that
 * single provider on each call and builds through newInstance.
 */
package com.talrinia.browselisting.repository;

import com.talrinia.common.manager.AlgoliaManagerBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeywordsRepository_Factory implements Factory<KeywordsRepository> {
  private final Provider<AlgoliaManagerBase> algoliaManagerProvider;

  public KeywordsRepository_Factory(Provider<AlgoliaManagerBase> algoliaManagerProvider) {
    this.algoliaManagerProvider = algoliaManagerProvider;
  }

  @Override
  public KeywordsRepository get() {
    // The provider is consulted at each call, not at factory creation.
    return newInstance(algoliaManagerProvider.get());
  }

  public static KeywordsRepository_Factory create(
      Provider<AlgoliaManagerBase> algoliaManagerProvider) {
    return new KeywordsRepository_Factory(algoliaManagerProvider);
  }

  public static KeywordsRepository newInstance(AlgoliaManagerBase algoliaManagerBase) {
    return new KeywordsRepository(algoliaManagerBase);
  }
}
