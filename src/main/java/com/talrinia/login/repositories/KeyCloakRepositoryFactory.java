package com.talrinia.login.repositories;

import com.talrinia.common.util.NetworkUtils;

import services.ApiClient;

/**
 * Each get() returns a new KeyCloakRepository built from one apiClient lookup and one networkUtils
 * lookup.
 */
public final class KeyCloakRepositoryFactory implements hq.d_2<KeyCloakRepository> {
  private final ur.a_2<ApiClient> apiClientProvider;

  private final ur.a_2<NetworkUtils> networkUtilsProvider;

  public KeyCloakRepositoryFactory(ur.a_2<ApiClient> apiClientProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public KeyCloakRepository get() {
    return newInstance(apiClientProvider.get(), networkUtilsProvider.get());
  }

  public static KeyCloakRepositoryFactory create(ur.a_2<ApiClient> apiClientProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider) {
    return new KeyCloakRepositoryFactory(apiClientProvider, networkUtilsProvider);
  }

  /**
   * Static, so a caller that already holds both values needs no factory object.
   */
  public static KeyCloakRepository newInstance(ApiClient apiClient, NetworkUtils networkUtils) {
    return new KeyCloakRepository(apiClient, networkUtils);
  }
}
