package com.talrinia.browselisting.detail.recommender;

import android.app.Application;

import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import hq.d_2;

import ur.a_2;

/**
 * Builds a RecommendedPropertiesViewModelBase from twelve stored providers. Four go to its
 * constructor, and the other eight are set afterwards through BaseViewModel_MembersInjector.
 */
public final class RecommendedPropertiesViewModelBase_Factory implements d_2<RecommendedPropertiesViewModelBase> {
  private final a_2<Application> applicationProvider;

  private final a_2<ListingRepository> listingRepositoryProvider;

  private final a_2<RecommenderRepository> recommenderRepositoryProvider;

  private final a_2<FavouritesRepository> favouritesRepositoryProvider;

  private final a_2<CurrencyRepository> currencyRepositoryProvider;

  private final a_2<AreaRepository> areaRepositoryProvider;

  private final a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final a_2<NetworkUtils> networkUtilsProvider;

  private final a_2<PreferenceHandler> preferenceHandlerProvider;

  private final a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final a_2<UserManager> userManagerProvider;

  private final a_2<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Only stores the providers. No get() is called on them until get() on this factory runs.
   */
  public RecommendedPropertiesViewModelBase_Factory(a_2<Application> applicationProvider,
      a_2<ListingRepository> listingRepositoryProvider,
      a_2<RecommenderRepository> recommenderRepositoryProvider,
      a_2<FavouritesRepository> favouritesRepositoryProvider,
      a_2<CurrencyRepository> currencyRepositoryProvider,
      a_2<AreaRepository> areaRepositoryProvider,
      a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      a_2<NetworkUtils> networkUtilsProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      a_2<UserManager> userManagerProvider,
      a_2<UserDataInfoDao> userDataInfoDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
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
  public RecommendedPropertiesViewModelBase get() {
    // The object must exist before the eight inject calls below can run. Only the first four
    // providers feed the constructor, so the base-class fields are still unset while the
    // constructor runs.
    RecommendedPropertiesViewModelBase instance = newInstance(applicationProvider.get(), listingRepositoryProvider.get(), recommenderRepositoryProvider.get(), favouritesRepositoryProvider.get());
    // These eight calls match injectMembers in RecommendedPropertiesViewModelBase_MembersInjector.
    // Keep both lists in step when a base-class dependency is added or removed.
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
   * Static entry point with the same parameters, in the same order, as the constructor.
   */
  public static RecommendedPropertiesViewModelBase_Factory create(
      a_2<Application> applicationProvider,
      a_2<ListingRepository> listingRepositoryProvider,
      a_2<RecommenderRepository> recommenderRepositoryProvider,
      a_2<FavouritesRepository> favouritesRepositoryProvider,
      a_2<CurrencyRepository> currencyRepositoryProvider,
      a_2<AreaRepository> areaRepositoryProvider,
      a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      a_2<NetworkUtils> networkUtilsProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      a_2<UserManager> userManagerProvider,
      a_2<UserDataInfoDao> userDataInfoDaoProvider) {
    return new RecommendedPropertiesViewModelBase_Factory(applicationProvider, listingRepositoryProvider, recommenderRepositoryProvider, favouritesRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
  }

  /**
   * Calls the constructor only. The returned object has none of the eight base-class fields set,
   * so callers must inject them before use.
   */
  public static RecommendedPropertiesViewModelBase newInstance(Application application,
      ListingRepository listingRepository, RecommenderRepository recommenderRepository,
      FavouritesRepository favouritesRepository) {
    return new RecommendedPropertiesViewModelBase(application, listingRepository, recommenderRepository, favouritesRepository);
  }
}
