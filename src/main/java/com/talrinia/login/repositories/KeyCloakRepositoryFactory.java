/*
 * Builds KeyCloakRepository objects from an ApiClient and NetworkUtils. The constructor keeps both
 * providers, and each get() asks each one once and passes the pair to newInstance, which makes a
 * new repository every time.
 */
package com.talrinia.login.repositories;

import com.talrinia.common.util.NetworkUtils;

import services.ApiClient;

public final class KeyCloakRepositoryFactory implements dagger.internal.Factory<KeyCloakRepository> {
  private final javax.inject.Provider<ApiClient> apiClientProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  public KeyCloakRepositoryFactory(javax.inject.Provider<ApiClient> apiClientProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  /**
   * The ApiClient provider is asked before the NetworkUtils provider, since Java evaluates
   * arguments left to right.
   */
  @Override
  public KeyCloakRepository get() {
    return newInstance(apiClientProvider.get(), networkUtilsProvider.get());
  }

  public static KeyCloakRepositoryFactory create(javax.inject.Provider<ApiClient> apiClientProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
    return new KeyCloakRepositoryFactory(apiClientProvider, networkUtilsProvider);
  }

  public static KeyCloakRepository newInstance(ApiClient apiClient, NetworkUtils networkUtils) {
    return new KeyCloakRepository(apiClient, networkUtils);
  }
}
