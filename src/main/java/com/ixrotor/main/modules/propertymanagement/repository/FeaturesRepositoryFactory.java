/*
 * Builds a PropertyFeaturesRepository and fills in its dependencies from five providers. get()
 * creates a bare instance through newInstance, then runs two injection passes in a fixed order:
 * first the com.talrinia.pm FeaturesRepository_MembersInjector with the first NetworkUtils and
 * TobleroneService providers, then FeaturesRepositoryMembersInjector's static setters with the
 * second pair plus the Api6Service provider. create is a static alternative to the constructor and
 * takes the same five providers in the same order.
 */
package com.ixrotor.main.modules.propertymanagement.repository;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.pm.network.service.TobleroneService;
import com.talrinia.pm.repository.FeaturesRepository_MembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeaturesRepositoryFactory implements Factory<PropertyFeaturesRepository> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider2;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider2;

  /**
   * Only stores the providers; nothing is resolved until get(). Two pairs of arguments share a
   * type, so swapping them still compiles but changes which injector receives which value.
   */
  public FeaturesRepositoryFactory(Provider<NetworkUtils> networkUtilsProvider,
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
  public PropertyFeaturesRepository get() {
    // newInstance calls the no-argument constructor, so the repository's dependency fields are not
    // set until the injection calls below have run.
    PropertyFeaturesRepository instance = newInstance();
    // The com.talrinia.pm injector runs first. Where it writes the same field as the calls below, the
    // value from the second set of providers is the one that remains.
    FeaturesRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    FeaturesRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    // These three calls use the static setters in FeaturesRepositoryMembersInjector, which write
    // the repository's networkUtils, api6Service and tobleroneService fields directly.
    FeaturesRepositoryMembersInjector.injectNetworkUtils(instance, networkUtilsProvider2.get());
    FeaturesRepositoryMembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    FeaturesRepositoryMembersInjector.injectTobleroneService(instance, tobleroneServiceProvider2.get());
    return instance;
  }

  public static FeaturesRepositoryFactory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider2, Provider<Api6Service> api6ServiceProvider,
      Provider<TobleroneService> tobleroneServiceProvider2) {
    return new FeaturesRepositoryFactory(networkUtilsProvider, tobleroneServiceProvider, networkUtilsProvider2, api6ServiceProvider, tobleroneServiceProvider2);
  }

  /**
   * Builds the repository without the injection steps in get(), so a caller using it alone must
   * set the dependencies itself.
   */
  public static PropertyFeaturesRepository newInstance() {
    return new PropertyFeaturesRepository();
  }
}
