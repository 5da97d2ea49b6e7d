/*
 * Supplies RangesRepository instances from a single CurrencyRepository provider, read at each get
 * and passed to newInstance.
 */
package com.talrinia.browselisting.repository;

import com.talrinia.common.repositories.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RangesRepository_Factory implements Factory<RangesRepository> {
  private final Provider<CurrencyRepository> currencyUtilsProvider;

  public RangesRepository_Factory(Provider<CurrencyRepository> currencyUtilsProvider) {
    this.currencyUtilsProvider = currencyUtilsProvider;
  }

  @Override
  public RangesRepository get() {
    // The currency repository is resolved at call time, so its lifetime follows its own binding.
    return newInstance(currencyUtilsProvider.get());
  }

  public static RangesRepository_Factory create(
      Provider<CurrencyRepository> currencyUtilsProvider) {
    return new RangesRepository_Factory(currencyUtilsProvider);
  }

  public static RangesRepository newInstance(CurrencyRepository currencyUtils) {
    return new RangesRepository(currencyUtils);
  }
}
