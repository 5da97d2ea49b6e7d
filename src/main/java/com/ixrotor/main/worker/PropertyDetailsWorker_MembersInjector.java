/*
 * Supplies a PropertyDetailsWorker's listing repository field from a Provider. Each injectMembers
 * call asks the stored Provider for an instance and assigns it through the static helper.
 */
package com.ixrotor.main.worker;

import com.talrinia.browselisting.repository.ListingRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PropertyDetailsWorker_MembersInjector implements MembersInjector<PropertyDetailsWorker> {
  private final Provider<ListingRepository> listingRepositoryProvider;

  public PropertyDetailsWorker_MembersInjector(
      Provider<ListingRepository> listingRepositoryProvider) {
    this.listingRepositoryProvider = listingRepositoryProvider;
  }

  public static MembersInjector<PropertyDetailsWorker> create(
      Provider<ListingRepository> listingRepositoryProvider) {
    return new PropertyDetailsWorker_MembersInjector(listingRepositoryProvider);
  }

  @Override
  public void injectMembers(PropertyDetailsWorker instance) {
    injectListingRepository(instance, listingRepositoryProvider.get());
  }

  public static void injectListingRepository(PropertyDetailsWorker instance,
      ListingRepository listingRepository) {
    // This writes the worker's package-private field directly, so this class has to stay in the
    // worker's package.
    instance.listingRepository = listingRepository;
  }
}
