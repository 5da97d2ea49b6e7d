/*
 * Supplies EmailAlertRepository instances from three providers: NetworkUtils, StratService and
 * Api6Service. Construction or create only keeps the providers. Each get reads all three and
 * builds the repository through newInstance, which callers holding the dependencies can also use
 * directly.
 */
package com.talrinia.browselisting.repository;

import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailAlertRepository_Factory implements Factory<EmailAlertRepository> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<StratService> stratServiceProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  public EmailAlertRepository_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<StratService> stratServiceProvider, Provider<Api6Service> api6ServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.stratServiceProvider = stratServiceProvider;
    this.api6ServiceProvider = api6ServiceProvider;
  }

  @Override
  public EmailAlertRepository get() {
    // Arguments are evaluated left to right. If a later provider throws, the earlier ones have
    // already been asked for values, and no repository is returned.
    return newInstance(networkUtilsProvider.get(), stratServiceProvider.get(), api6ServiceProvider.get());
  }

  public static EmailAlertRepository_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<StratService> stratServiceProvider, Provider<Api6Service> api6ServiceProvider) {
    return new EmailAlertRepository_Factory(networkUtilsProvider, stratServiceProvider, api6ServiceProvider);
  }

  public static EmailAlertRepository newInstance(NetworkUtils networkUtils,
      StratService stratService, Api6Service api6Service) {
    // The parameter order here is what ties each dependency to its slot in the
    // EmailAlertRepository constructor.
    return new EmailAlertRepository(networkUtils, stratService, api6Service);
  }
}
