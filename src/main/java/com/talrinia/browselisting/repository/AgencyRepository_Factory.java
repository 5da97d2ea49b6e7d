/*
 * Supplies AgencyRepository instances through Dagger's Factory contract from five providers.
 * Building the factory, by constructor or create, only stores the providers and resolves nothing.
 * Each get call pulls one value from every provider, in constructor order, and passes them to
 * newInstance, the one place that calls the repository constructor. Code that already holds all
 * five dependencies can call newInstance directly and skip the providers.
 */
package com.talrinia.browselisting.repository;

import com.talrinia.browselisting.dao.RecentAgenciesDao;
import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps one final provider per AgencyRepository constructor parameter, assigned once here, so a
 * factory never changes which sources it draws from.
 */
public final class AgencyRepository_Factory implements Factory<AgencyRepository> {
  private final Provider<StratService> stratServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<AlgoliaManagerBase> algoliaManagerProvider;

  private final Provider<RecentAgenciesDao> recentAgenciesDaoProvider;

  public AgencyRepository_Factory(Provider<StratService> stratServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<RecentAgenciesDao> recentAgenciesDaoProvider) {
    this.stratServiceProvider = stratServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.recentAgenciesDaoProvider = recentAgenciesDaoProvider;
  }

  @Override
  public AgencyRepository get() {
    // Providers are read afresh on every call. Whether two calls share a dependency object depends
    // on how each provider was bound, not on this factory.
    return newInstance(stratServiceProvider.get(), networkUtilsProvider.get(), preferenceHandlerProvider.get(), algoliaManagerProvider.get(), recentAgenciesDaoProvider.get());
  }

  public static AgencyRepository_Factory create(Provider<StratService> stratServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<RecentAgenciesDao> recentAgenciesDaoProvider) {
    // Same as the constructor, and likewise calls no provider.
    return new AgencyRepository_Factory(stratServiceProvider, networkUtilsProvider, preferenceHandlerProvider, algoliaManagerProvider, recentAgenciesDaoProvider);
  }

  public static AgencyRepository newInstance(StratService stratService,
      NetworkUtils networkUtils, PreferenceHandler preferenceHandler, AlgoliaManagerBase algoliaManager,
      RecentAgenciesDao recentAgenciesDao) {
    return new AgencyRepository(stratService, networkUtils, preferenceHandler, algoliaManager, recentAgenciesDao);
  }
}
