/*
 * Fills the dependencies of a PropertyFeaturesRepository that was created elsewhere, with the same
 * steps the factory's get() uses. injectMembers reads five providers and passes their values first
 * to the com.talrinia.pm injector and then to this class's three static setters. Those setters
 * write the repository's networkUtils, api6Service and tobleroneService fields directly. The
 * factory calls the same static setters, so a change to them affects both ways of building a
 * repository. create builds an injector from the five providers in constructor order.
 */
package com.ixrotor.main.modules.propertymanagement.repository;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.pm.network.service.TobleroneService;
import com.talrinia.pm.repository.FeaturesRepository_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeaturesRepositoryMembersInjector implements MembersInjector<PropertyFeaturesRepository> {
  /**
   * The first two providers feed the com.talrinia.pm injector, and the last three feed this
   * class's setters. Both groups include a NetworkUtils and a TobleroneService provider.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider2;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider2;

  /**
   * Only stores the providers. Each one is read again on every injectMembers call, not here.
   */
  public FeaturesRepositoryMembersInjector(Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider2, Provider<Api6Service> api6ServiceProvider,
      Provider<TobleroneService> tobleroneServiceProvider2) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
    this.networkUtilsProvider2 = networkUtilsProvider2;
    this.api6ServiceProvider = api6ServiceProvider;
    this.tobleroneServiceProvider2 = tobleroneServiceProvider2;
  }

  @Override
  public void injectMembers(PropertyFeaturesRepository instance) {
    // Provider.get() is called on every injection, so whether instances are shared depends on each
    // provider's scope. The order matches the factory: the com.talrinia.pm injector first, then this
    // class's own setters.
    FeaturesRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    FeaturesRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    // These run after the com.talrinia.pm calls above, so their writes are the last ones made to
    // the fields they set.
    injectNetworkUtils(instance, networkUtilsProvider2.get());
    injectApi6Service(instance, api6ServiceProvider.get());
    injectTobleroneService(instance, tobleroneServiceProvider2.get());
  }

  public static MembersInjector<PropertyFeaturesRepository> create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider2, Provider<Api6Service> api6ServiceProvider,
      Provider<TobleroneService> tobleroneServiceProvider2) {
    return new FeaturesRepositoryMembersInjector(networkUtilsProvider, tobleroneServiceProvider, networkUtilsProvider2, api6ServiceProvider, tobleroneServiceProvider2);
  }

  /**
   * Assigns the field with no null check, so passing null clears it. The direct field access works
   * only while PropertyFeaturesRepository keeps these fields non-private and in this package.
   */
  public static void injectApi6Service(PropertyFeaturesRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectNetworkUtils(PropertyFeaturesRepository instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectTobleroneService(PropertyFeaturesRepository instance,
      TobleroneService tobleroneService) {
    instance.tobleroneService = tobleroneService;
  }
}
