/*
 * Dagger members injector that sets the subclass repository's package-private service fields on an
 * instance that already exists. injectMembers runs the parent repository's injector for its
 * NetworkUtils and TobleroneService, then sets this class's NetworkUtils, Api6Service and
 * TobleroneService from the second set of providers. The static inject methods also serve
 * FeaturesRepository_Factory, which calls them in the same order after constructing the instance.
 */
package com.talrinia.pm.extended.repositories;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.pm.network.service.TobleroneService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturesRepository_MembersInjector implements MembersInjector<FeaturesRepository> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider2;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider2;

  public FeaturesRepository_MembersInjector(Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider2, Provider<Api6Service> api6ServiceProvider,
      Provider<TobleroneService> tobleroneServiceProvider2) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
    this.networkUtilsProvider2 = networkUtilsProvider2;
    this.api6ServiceProvider = api6ServiceProvider;
    this.tobleroneServiceProvider2 = tobleroneServiceProvider2;
  }

  public static MembersInjector<FeaturesRepository> create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider2, Provider<Api6Service> api6ServiceProvider,
      Provider<TobleroneService> tobleroneServiceProvider2) {
    return new FeaturesRepository_MembersInjector(networkUtilsProvider, tobleroneServiceProvider, networkUtilsProvider2, api6ServiceProvider, tobleroneServiceProvider2);
  }

  /**
   * The parent injection runs first, then this class's three fields; each provider's get() is
   * called once per injection.
   */
  @Override
  public void injectMembers(FeaturesRepository instance) {
    com.talrinia.pm.repository.FeaturesRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    com.talrinia.pm.repository.FeaturesRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider2.get());
    injectApi6Service(instance, api6ServiceProvider.get());
    injectTobleroneService(instance, tobleroneServiceProvider2.get());
  }

  /**
   * Writes the field directly, which works only because this class shares the repository's
   * package.
   */
  public static void injectApi6Service(FeaturesRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  /**
   * Sets the subclass's own networkUtils field, which the network methods check before each
   * request.
   */
  public static void injectNetworkUtils(FeaturesRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * Sets the subclass's own tobleroneService field, separate from the value passed to the parent
   * injector.
   */
  public static void injectTobleroneService(FeaturesRepository instance,
      TobleroneService tobleroneService) {
    instance.tobleroneService = tobleroneService;
  }
}
