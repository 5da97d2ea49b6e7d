/*
 * Builds a NewsRepository by passing a WordPressApi and a NetworkUtils to its constructor. get()
 * reads both providers, WordPressApi first, on every call and returns a new repository each time.
 */
package com.ixrotor.main.repositries;

import app.api.WordPressApi;
import com.talrinia.common.util.NetworkUtils;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WordPressRepositoryFactory implements Factory<NewsRepository> {
  /**
   * Named as a service but typed as WordPressApi; its value is the first constructor argument.
   */
  private final Provider<WordPressApi> wordPressServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public WordPressRepositoryFactory(Provider<WordPressApi> wordPressServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.wordPressServiceProvider = wordPressServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public NewsRepository get() {
    return newInstance(wordPressServiceProvider.get(), networkUtilsProvider.get());
  }

  public static WordPressRepositoryFactory create(Provider<WordPressApi> wordPressServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new WordPressRepositoryFactory(wordPressServiceProvider, networkUtilsProvider);
  }

  /**
   * Builds the repository from values the caller already has, without touching any provider.
   */
  public static NewsRepository newInstance(WordPressApi wordPressService,
      NetworkUtils networkUtils) {
    return new NewsRepository(wordPressService, networkUtils);
  }
}
