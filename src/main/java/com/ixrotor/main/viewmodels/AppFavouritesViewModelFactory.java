/*
 * Builds AppFavouritesViewModel instances for Dagger from eighteen providers held by one factory
 * object. The constructor and create only store the providers, and nothing is resolved until get
 * runs. Each get call asks the first ten providers for constructor arguments and builds the view
 * model through newInstance. It then passes the other eight results to
 * BaseViewModel_MembersInjector, which fills base-class fields after construction. newInstance can
 * also be called on its own with ready-made dependencies, but that path skips all eight member
 * injections.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.browselisting.repository.ElasticListingRepository;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so the object graph calls get whenever it needs an
 * AppFavouritesViewModel; the class keeps no state beyond its providers.
 */
public final class AppFavouritesViewModelFactory implements Factory<AppFavouritesViewModel> {
  /**
   * Yields the AnalyticsEventLogger that becomes the first view model constructor argument.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<ElasticListingRepository> listingRepositoryAppProvider;

  private final Provider<AlgoliaManagerBase> algoliaManagerBaseProvider;

  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  private final Provider<OvationRepository> ovationRepositoryProvider;

  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  private final Provider<GetLeadsUseCase> leadsUseCaseProvider;

  /**
   * This field and the nine above it feed the view model constructor, in the order they are
   * declared.
   */
  private final Provider<UserSessionManager> appUserManagerProvider;

  /**
   * The eight providers from here down are not constructor arguments; get resolves them only after
   * the view model exists and injects their results into BaseViewModel fields.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Yields a PropertyTypesRepository, which get passes to injectPropertyTypesUtils.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Only stores the providers and invokes none of them, so dependencies are resolved lazily on
   * each get; create forwards its arguments here positionally in the same order.
   */
  public AppFavouritesViewModelFactory(Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<ElasticListingRepository> listingRepositoryAppProvider,
      Provider<AlgoliaManagerBase> algoliaManagerBaseProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<GetLeadsUseCase> leadsUseCaseProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.listingRepositoryAppProvider = listingRepositoryAppProvider;
    this.algoliaManagerBaseProvider = algoliaManagerBaseProvider;
    this.propertyTypeUtilsProvider = propertyTypeUtilsProvider;
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.leadsUseCaseProvider = leadsUseCaseProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
  }

  @Override
  public AppFavouritesViewModel get() {
    // Every provider is queried on every call, so whether two view models share a dependency
    // depends on how that dependency is scoped in the graph, not on this factory. Java evaluates
    // the arguments left to right, so the logger provider runs first.
    AppFavouritesViewModel instance = newInstance(firebaseEventsRepositoryProvider.get(), applicationProvider.get(), favouritesRepositoryProvider.get(), listingRepositoryAppProvider.get(), algoliaManagerBaseProvider.get(), propertyTypeUtilsProvider.get(), ovationRepositoryProvider.get(), recommenderRepositoryProvider.get(), leadsUseCaseProvider.get(), appUserManagerProvider.get());
    // Member injection needs the instance, so it can only follow construction; the
    // AppFavouritesViewModel constructor therefore runs before these eight base fields are set and
    // cannot read them.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // If any provider above throws, the exception leaves get and the partly injected instance is
    // never returned.
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Each call returns a fresh object, since newInstance uses new every time.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it forwards all eighteen providers unchanged
   * and in the same order.
   */
  public static AppFavouritesViewModelFactory create(
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<ElasticListingRepository> listingRepositoryAppProvider,
      Provider<AlgoliaManagerBase> algoliaManagerBaseProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<GetLeadsUseCase> leadsUseCaseProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    return new AppFavouritesViewModelFactory(firebaseEventsRepositoryProvider, applicationProvider, favouritesRepositoryProvider, listingRepositoryAppProvider, algoliaManagerBaseProvider, propertyTypeUtilsProvider, ovationRepositoryProvider, recommenderRepositoryProvider, leadsUseCaseProvider, appUserManagerProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
  }

  /**
   * Builds the view model from ten already resolved dependencies without member injection, so a
   * caller using it directly must inject the BaseViewModel fields itself. The parameters android
   * and repository2 receive the favourites repository and the elastic listing repository.
   */
  public static AppFavouritesViewModel newInstance(AnalyticsEventLogger firebaseEventsRepository,
      Application application, FavouritesRepository android,
      ElasticListingRepository repository2, AlgoliaManagerBase algoliaManagerBase,
      PropertyTypeUtils propertyTypeUtils, OvationRepository ovationRepository,
      RecommenderRepository recommenderRepository, GetLeadsUseCase leadsUseCase,
      UserSessionManager appUserManager) {
    return new AppFavouritesViewModel(firebaseEventsRepository, application, android, repository2, algoliaManagerBase, propertyTypeUtils, ovationRepository, recommenderRepository, leadsUseCase, appUserManager);
  }
}
