package com.talrinia.browselisting.repository;

import com.talrinia.common.manager.AlgoliaManagerBase;

import hq.d_2;

import ur.a_2;

/**
 * Builds a KeywordsRepository whose only dependency is the search manager.
 */
public final class KeywordsRepository_Factory implements d_2<KeywordsRepository> {
  private final a_2<AlgoliaManagerBase> algoliaManagerProvider;

  public KeywordsRepository_Factory(a_2<AlgoliaManagerBase> algoliaManagerProvider) {
    this.algoliaManagerProvider = algoliaManagerProvider;
  }

  @Override
  public KeywordsRepository get() {
    // The manager is fetched afresh on every call, and a new repository is constructed each time.
    return newInstance(algoliaManagerProvider.get());
  }

  public static KeywordsRepository_Factory create(
      a_2<AlgoliaManagerBase> algoliaManagerProvider) {
    return new KeywordsRepository_Factory(algoliaManagerProvider);
  }

  public static KeywordsRepository newInstance(AlgoliaManagerBase algoliaManagerBase) {
    return new KeywordsRepository(algoliaManagerBase);
  }
}
