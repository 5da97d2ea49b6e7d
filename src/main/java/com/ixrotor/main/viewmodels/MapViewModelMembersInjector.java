/*
 * Copies one dependency from each of six providers into a MapViewModel that already exists. create
 * only stores the providers, and nothing is resolved until injectMembers runs. Each injectMembers
 * call asks every provider once, in field order, and assigns the result. Whether two injections
 * share an instance depends on each binding's scope.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.browselisting.repository.ElasticListingRepository;
import com.ixrotor.main.managers.AlgoliaPropertyManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.LocationsRepository2;
import com.talrinia.common.preference.PreferenceHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * MembersInjector for MapViewModel: writes its repositories, Algolia manager, event logger and
 * preferences into an existing instance (its fields are package-private, so this sits beside it).
 */
public final class MapViewModelMembersInjector implements MembersInjector<MapViewModel> {
  /**
   * The fields hold providers, not instances, so each dependency is looked up only when
   * injectMembers runs.
   */
  private final Provider<AppDataRepository> generalRepositoryProvider;
  private final Provider<AlgoliaPropertyManager> algoliaManagerProvider;
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;
  private final Provider<ElasticListingRepository> listingRepositoryProvider;
  private final Provider<PreferenceHandler> preferenceHandlerProvider;
  private final Provider<LocationsRepository2> locationsRepositoryProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private MapViewModelMembersInjector(Provider<AppDataRepository> generalRepositoryProvider,
      Provider<AlgoliaPropertyManager> algoliaManagerProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<ElasticListingRepository> listingRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LocationsRepository2> locationsRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  /**
   * Every parameter has its own type, so passing two providers in the wrong order fails to
   * compile.
   */
  public static MembersInjector<MapViewModel> create(Provider<AppDataRepository> generalRepositoryProvider,
      Provider<AlgoliaPropertyManager> algoliaManagerProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<ElasticListingRepository> listingRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LocationsRepository2> locationsRepositoryProvider) {
    return new MapViewModelMembersInjector(generalRepositoryProvider, algoliaManagerProvider,
        firebaseEventsRepositoryProvider, listingRepositoryProvider, preferenceHandlerProvider,
        locationsRepositoryProvider);
  }

  /**
   * This runs on an instance whose constructor has already finished, so the constructor cannot
   * rely on any field this method sets.
   */
  @Override
  public void injectMembers(MapViewModel instance) {
    // Each get may build its dependency on the spot. If a provider throws, the fields after it
    // stay unassigned.
    instance.generalRepository = generalRepositoryProvider.get();
    instance.algoliaManager = algoliaManagerProvider.get();
    instance.firebaseEventsRepository = firebaseEventsRepositoryProvider.get();
    instance.listingRepository = listingRepositoryProvider.get();
    instance.preferenceHandler = preferenceHandlerProvider.get();
    instance.locationsRepository = locationsRepositoryProvider.get();
  }
}
