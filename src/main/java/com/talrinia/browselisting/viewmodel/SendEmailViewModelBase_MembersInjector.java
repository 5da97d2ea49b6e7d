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

import gq.a_2;

/**
 * Fills the injectable fields of a SendEmailViewModelBase that was constructed elsewhere. It never
 * creates the instance, so it holds no provider for the application or the leads use case.
 */
public final class SendEmailViewModelBase_MembersInjector implements a_2<SendEmailViewModelBase> {
  private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;

  private final ur.a_2<AreaRepository> areaRepositoryProvider;

  private final ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final ur.a_2<NetworkUtils> networkUtilsProvider;

  private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

  private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final ur.a_2<UserManager> userManagerProvider;

  private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

  private final ur.a_2<ListingRepository> listingRepositoryProvider;

  private final ur.a_2<OvationRepository> ovationRepositoryProvider;

  private final ur.a_2<RecommenderRepository> recommenderRepositoryProvider;

  /**
   * Only stores the providers. Each one is asked for a value once per injectMembers call.
   */
  public SendEmailViewModelBase_MembersInjector(
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider,
      ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
      ur.a_2<ListingRepository> listingRepositoryProvider,
      ur.a_2<OvationRepository> ovationRepositoryProvider,
      ur.a_2<RecommenderRepository> recommenderRepositoryProvider) {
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
   * Static entry that takes the providers in the same order as the constructor and returns the new
   * injector through its interface type.
   */
  public static a_2<SendEmailViewModelBase> create(
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider,
      ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
      ur.a_2<ListingRepository> listingRepositoryProvider,
      ur.a_2<OvationRepository> ovationRepositoryProvider,
      ur.a_2<RecommenderRepository> recommenderRepositoryProvider) {
    return new SendEmailViewModelBase_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, listingRepositoryProvider, ovationRepositoryProvider, recommenderRepositoryProvider);
  }

  @Override
  public void injectMembers(SendEmailViewModelBase instance) {
    // Base class fields go first, then this class's, in the same sequence as
    // SendEmailViewModelBase_Factory.get(). The two lists must stay in step, or instances built by
    // one path will lack a field the other sets.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // These use the static helpers below, which the factory also calls, so each assignment exists
    // in one place.
    injectListingRepository(instance, listingRepositoryProvider.get());
    injectOvationRepository(instance, ovationRepositoryProvider.get());
    injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null leaves listingRepository null.
   * The assignment compiles only while the field is visible to this class.
   */
  public static void injectListingRepository(SendEmailViewModelBase instance,
      ListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }

  /**
   * Same direct write as above, with no check, for ovationRepository.
   */
  public static void injectOvationRepository(SendEmailViewModelBase instance,
      OvationRepository ovationRepository) {
    instance.ovationRepository = ovationRepository;
  }

  /**
   * Same direct write as above, with no check, for recommenderRepository.
   */
  public static void injectRecommenderRepository(SendEmailViewModelBase instance,
      RecommenderRepository recommenderRepository) {
    instance.recommenderRepository = recommenderRepository;
  }
}
