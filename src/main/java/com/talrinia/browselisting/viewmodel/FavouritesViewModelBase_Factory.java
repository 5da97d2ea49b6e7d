/*
 * Builds a FavouritesViewModelBase in two phases: first the constructor dependencies, then the
 * eight members it inherits from the base view model. The sixteen providers are stored as fields
 * once, in the constructor. Each get() asks every provider exactly once, passes the first eight
 * results to newInstance and hands the last eight to the static setters of
 * BaseViewModel_MembersInjector. create is a static equivalent of the constructor. newInstance
 * builds the view model from values that are already resolved and does no member injection.
 */
package com.talrinia.browselisting.viewmodel;

import android.app.Application;

import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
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
 * Creates {@link FavouritesViewModelBase} instances and injects the members inherited from the
 * base view model.
 */
public final class FavouritesViewModelBase_Factory implements Factory<FavouritesViewModelBase> {
  /**
   * This field and the seven after it, through leadsUseCaseProvider, supply the constructor
   * arguments, in the order newInstance declares its parameters.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<AlgoliaManagerBase> algoliaManagerBaseProvider;

  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  private final Provider<OvationRepository> ovationRepositoryProvider;

  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  private final Provider<GetLeadsUseCase> leadsUseCaseProvider;

  /**
   * This field and the seven after it supply only the members set after construction; none of
   * their values reach the FavouritesViewModelBase constructor.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Supplies a PropertyTypesRepository, which get() passes to injectPropertyTypesUtils rather than
   * to the constructor.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Stores each provider without calling get() on it, so building the factory resolves no
   * dependency; all resolution happens in get().
   */
  public FavouritesViewModelBase_Factory(Provider<Application> applicationProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<AlgoliaManagerBase> algoliaManagerBaseProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<GetLeadsUseCase> leadsUseCaseProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.algoliaManagerBaseProvider = algoliaManagerBaseProvider;
    this.propertyTypeUtilsProvider = propertyTypeUtilsProvider;
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.leadsUseCaseProvider = leadsUseCaseProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
  }

  /**
   * Each call returns a new view model and calls get() on all sixteen providers once. Whether
   * those calls return shared objects or fresh ones depends on how each provider is bound, not on
   * this class.
   */
  @Override
  public FavouritesViewModelBase get() {
    // Java evaluates the arguments left to right, so applicationProvider is asked first and
    // leadsUseCaseProvider last, all before the constructor runs.
    FavouritesViewModelBase instance = newInstance(applicationProvider.get(), listingRepositoryProvider.get(), favouritesRepositoryProvider.get(), algoliaManagerBaseProvider.get(), propertyTypeUtilsProvider.get(), ovationRepositoryProvider.get(), recommenderRepositoryProvider.get(), leadsUseCaseProvider.get());
    // The base members are set only after the constructor has returned, so code running inside the
    // FavouritesViewModelBase constructor sees them unset. If one of these providers throws, the
    // exception leaves get() before the return, and the partly injected instance is never handed
    // out.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; each call makes a new factory, and nothing is cached
   * between calls.
   */
  public static FavouritesViewModelBase_Factory create(
      Provider<Application> applicationProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<AlgoliaManagerBase> algoliaManagerBaseProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<GetLeadsUseCase> leadsUseCaseProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    return new FavouritesViewModelBase_Factory(applicationProvider, listingRepositoryProvider, favouritesRepositoryProvider, algoliaManagerBaseProvider, propertyTypeUtilsProvider, ovationRepositoryProvider, recommenderRepositoryProvider, leadsUseCaseProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
  }

  /**
   * A view model made here has none of the eight base members set until they are injected, for
   * example by FavouritesViewModelBase_MembersInjector.
   */
  public static FavouritesViewModelBase newInstance(Application application,
      ListingRepository listingRepository, FavouritesRepository favouritesRepository,
      AlgoliaManagerBase algoliaManagerBase, PropertyTypeUtils propertyTypeUtils,
      OvationRepository ovationRepository, RecommenderRepository recommenderRepository,
      GetLeadsUseCase gluc) {
    // The parameter gluc is the GetLeadsUseCase that get() takes from leadsUseCaseProvider.
    return new FavouritesViewModelBase(application, listingRepository, favouritesRepository, algoliaManagerBase, propertyTypeUtils, ovationRepository, recommenderRepository, gluc);
  }
}
