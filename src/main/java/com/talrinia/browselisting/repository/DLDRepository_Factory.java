package com.talrinia.browselisting.repository;

import com.talrinia.browselisting.detail.network.DLDService;
import com.talrinia.common.util.NetworkUtils;

import hq.d_2;

import ur.a_2;

/**
 * Builds a DLDRepository from network utilities and the DLD service. Each get() call returns a new
 * instance.
 */
public final class DLDRepository_Factory implements d_2<DLDRepository> {
  private final a_2<NetworkUtils> networkUtilsProvider;

  private final a_2<DLDService> dldServiceProvider;

  public DLDRepository_Factory(a_2<NetworkUtils> networkUtilsProvider,
      a_2<DLDService> dldServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.dldServiceProvider = dldServiceProvider;
  }

  @Override
  public DLDRepository get() {
    return newInstance(networkUtilsProvider.get(), dldServiceProvider.get());
  }

  public static DLDRepository_Factory create(a_2<NetworkUtils> networkUtilsProvider,
      a_2<DLDService> dldServiceProvider) {
    return new DLDRepository_Factory(networkUtilsProvider, dldServiceProvider);
  }

  /**
   * Builds the repository straight from ready values, bypassing the held sources.
   */
  public static DLDRepository newInstance(NetworkUtils networkUtils, DLDService dldService) {
    return new DLDRepository(networkUtils, dldService);
  }
}
