package com.talrinia.browselisting.repository;

import com.talrinia.common.repositories.CurrencyRepository;

import hq.d_2;

import ur.a_2;

/**
 * Builds a RangesRepository whose only dependency is the currency repository, held under a field
 * named for utils.
 */
public final class RangesRepository_Factory implements d_2<RangesRepository> {
  private final a_2<CurrencyRepository> currencyUtilsProvider;

  public RangesRepository_Factory(a_2<CurrencyRepository> currencyUtilsProvider) {
    this.currencyUtilsProvider = currencyUtilsProvider;
  }

  @Override
  public RangesRepository get() {
    // A new repository is constructed on each call.
    return newInstance(currencyUtilsProvider.get());
  }

  public static RangesRepository_Factory create(
      a_2<CurrencyRepository> currencyUtilsProvider) {
    return new RangesRepository_Factory(currencyUtilsProvider);
  }

  public static RangesRepository newInstance(CurrencyRepository currencyUtils) {
    return new RangesRepository(currencyUtils);
  }
}
