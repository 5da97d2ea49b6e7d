/*
 * Sets the injectable fields of a SendEmailViewModelBase that already exists rather than creating
 * one. injectMembers takes one value from each of eleven providers and assigns it. The first eight
 * go through BaseViewModel_MembersInjector, and the last three go through this class's static
 * setters, which write the listingRepository, ovationRepository and recommenderRepository fields
 * directly. SendEmailViewModelBase_Factory calls the same static setters, so both ways of building
 * a view model fill these fields identically. The instance passed in must already be constructed,
 * since this class never calls a constructor.
 */
package com.talrinia.browselisting.viewmodel;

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
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import dagger.MembersInjector;

public final class SendEmailViewModelBase_MembersInjector implements MembersInjector<SendEmailViewModelBase> {
  /**
   * Holds the same providers as the factory except Application and GetLeadsUseCase. Those two are
   * constructor arguments and are not needed for an object that has already been built.
   */
  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final javax.inject.Provider<ListingRepository> listingRepositoryProvider;

  private final javax.inject.Provider<OvationRepository> ovationRepositoryProvider;

  private final javax.inject.Provider<RecommenderRepository> recommenderRepositoryProvider;

  /**
   * Only stores the providers. Each one is asked for a value later, once per injectMembers call.
   */
  public SendEmailViewModelBase_MembersInjector(
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<ListingRepository> listingRepositoryProvider,
      javax.inject.Provider<OvationRepository> ovationRepositoryProvider,
      javax.inject.Provider<RecommenderRepository> recommenderRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, typed as the MembersInjector interface so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<SendEmailViewModelBase> create(
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<ListingRepository> listingRepositoryProvider,
      javax.inject.Provider<OvationRepository> ovationRepositoryProvider,
      javax.inject.Provider<RecommenderRepository> recommenderRepositoryProvider) {
    return new SendEmailViewModelBase_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, listingRepositoryProvider, ovationRepositoryProvider, recommenderRepositoryProvider);
  }

  @Override
  public void injectMembers(SendEmailViewModelBase instance) {
    // Every call queries each provider again. Injecting the same instance twice replaces all
    // eleven fields with whatever the providers return at that moment.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Subclass fields are set after the base-class fields, matching the order in the factory's
    // get().
    injectListingRepository(instance, listingRepositoryProvider.get());
    injectOvationRepository(instance, ovationRepositoryProvider.get());
    injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
  }

  /**
   * Static so it can be used without an injector instance, as the factory does. It assigns the
   * field directly, which only compiles while listingRepository is visible to this package, and it
   * stores whatever it is given, null included.
   */
  public static void injectListingRepository(SendEmailViewModelBase instance,
      ListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }

  /**
   * Same direct assignment for ovationRepository, with no null check.
   */
  public static void injectOvationRepository(SendEmailViewModelBase instance,
      OvationRepository ovationRepository) {
    instance.ovationRepository = ovationRepository;
  }

  public static void injectRecommenderRepository(SendEmailViewModelBase instance,
      RecommenderRepository recommenderRepository) {
    // Same direct assignment for recommenderRepository, the last field set in injectMembers.
    instance.recommenderRepository = recommenderRepository;
  }
}
