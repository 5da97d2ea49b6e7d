/*
 * Supplies DLDRepository instances from a NetworkUtils provider and a DLDService provider. It
 * stores the providers at construction and reads both only when get runs, then builds through
 * newInstance.
 */
package com.talrinia.browselisting.repository;

import com.talrinia.browselisting.detail.network.DLDService;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DLDRepository_Factory implements Factory<DLDRepository> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<DLDService> dldServiceProvider;

  public DLDRepository_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<DLDService> dldServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.dldServiceProvider = dldServiceProvider;
  }

  @Override
  public DLDRepository get() {
    // Both providers are queried on each call, network helper first, and the order must match the
    // DLDRepository constructor.
    return newInstance(networkUtilsProvider.get(), dldServiceProvider.get());
  }

  public static DLDRepository_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<DLDService> dldServiceProvider) {
    return new DLDRepository_Factory(networkUtilsProvider, dldServiceProvider);
  }

  public static DLDRepository newInstance(NetworkUtils networkUtils, DLDService dldService) {
    return new DLDRepository(networkUtils, dldService);
  }
}
