/*
 * Fills the dependencies of an already constructed OvationEmailLeadViewModel from twelve stored
 * providers; it never creates the view model and only writes into the one it is given.
 * injectMembers hands eight values to BaseViewModel_MembersInjector and three to
 * SendEmailViewModelBase_MembersInjector, then writes the last directly through its own static
 * injectOvationRepository. Beyond the stored providers it holds no state, so one injector can be
 * reused on many instances.
 */
package com.ixrotor.main.viewmodels;

import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.viewmodel.SendEmailViewModelBase_MembersInjector;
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
import javax.inject.Provider;

/**
 * As a dagger MembersInjector, the caller supplies the instance and this class only assigns
 * members on it.
 */
public final class SendEmailViewModelMembersInjectorFactory implements MembersInjector<OvationEmailLeadViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<OvationRepository> ovationRepositoryProvider;

  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  /**
   * Shares the OvationRepository type with ovationRepositoryProvider; this one feeds the final
   * step of injectMembers, and the other feeds SendEmailViewModelBase_MembersInjector.
   */
  private final Provider<OvationRepository> ovationRepositoryProvider2;

  /**
   * Keeps the providers without calling them; since two parameters are
   * Provider<OvationRepository>, their positional order decides which value goes to the base
   * helper and which to the direct field write.
   */
  public SendEmailViewModelMembersInjectorFactory(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider2) {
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
    this.ovationRepositoryProvider2 = ovationRepositoryProvider2;
  }

  @Override
  public void injectMembers(OvationEmailLeadViewModel instance) {
    // Each provider's get() is called once per injectMembers call, in this order; if one throws,
    // the caller's instance is left with only the earlier members set.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    SendEmailViewModelBase_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    SendEmailViewModelBase_MembersInjector.injectOvationRepository(instance, ovationRepositoryProvider.get());
    SendEmailViewModelBase_MembersInjector.injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
    // Runs last, so when injectMembers returns, instance.ovationRepository as seen through
    // OvationEmailLeadViewModel holds the value from ovationRepositoryProvider2, regardless of
    // what the line above stored.
    injectOvationRepository(instance, ovationRepositoryProvider2.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface, forwarding all twelve providers
   * in order to the constructor with no checks.
   */
  public static MembersInjector<OvationEmailLeadViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider2) {
    return new SendEmailViewModelMembersInjectorFactory(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, listingRepositoryProvider, ovationRepositoryProvider, recommenderRepositoryProvider, ovationRepositoryProvider2);
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves ovationRepository
   * null; it touches none of the members set by the base injectors.
   */
  public static void injectOvationRepository(OvationEmailLeadViewModel instance,
      OvationRepository ovationRepository) {
    instance.ovationRepository = ovationRepository;
  }
}
