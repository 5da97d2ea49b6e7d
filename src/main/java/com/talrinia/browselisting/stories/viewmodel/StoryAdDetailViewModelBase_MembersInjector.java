/*
 * Copies fifteen dependencies from Provider instances into the fields of a
 * StoryAdDetailViewModelBase. The constructor stores the providers, and create does the same by
 * calling it with the same arguments in the same order. Each injectMembers call then pulls a value
 * from every provider with get() and writes it into the instance. The first eight values go
 * through the static setters of BaseViewModel_MembersInjector, and the remaining seven go through
 * this class's own static inject methods, which assign the view model's fields directly.
 */
package com.talrinia.browselisting.stories.viewmodel;

import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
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
 * Holds no state other than the providers. Because get() is called on every injectMembers run,
 * whether two injected view models share one repository object depends on how each provider was
 * bound, not on this class.
 */
public final class StoryAdDetailViewModelBase_MembersInjector implements MembersInjector<StoryAdDetailViewModelBase> {
  /**
   * One provider per injected field, in the same order as the constructor parameters and the
   * setter calls in injectMembers. Adding a dependency means adding it in all of these places and
   * in create.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Supplies a PropertyTypesRepository even though the field is named propertyTypesUtilsProvider;
   * its value is handed to BaseViewModel_MembersInjector.injectPropertyTypesUtils.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<CommunicationManager> communicationManagerProvider;

  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  private final Provider<ListingContactManager> listingContactManagerProvider;

  private final Provider<OvationRepository> ovationRepositoryProvider;

  /**
   * Public, so the injector can be built directly as well as through create; every argument is
   * kept for the object's whole life because the fields are final.
   */
  public StoryAdDetailViewModelBase_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<CommunicationManager> communicationManagerProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<ListingContactManager> listingContactManagerProvider,
      Provider<OvationRepository> ovationRepositoryProvider) {
    // Only stores references; no provider is called here, so nothing is obtained until
    // injectMembers runs.
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.propertySearchQueryRepositoryProvider = propertySearchQueryRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.communicationManagerProvider = communicationManagerProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.listingContactManagerProvider = listingContactManagerProvider;
    this.ovationRepositoryProvider = ovationRepositoryProvider;
  }

  /**
   * Sets fields in a fixed order, base-class fields first. If any get() call throws, the exception
   * propagates and every field after that point keeps its previous value, so the instance is left
   * partly injected.
   */
  @Override
  public void injectMembers(StoryAdDetailViewModelBase instance) {
    // These eight calls fill fields declared for the base view model, reusing that injector's
    // setters instead of assigning them here.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // From here on the fields belong to StoryAdDetailViewModelBase itself and are set by the
    // static methods below.
    injectPropertySearchQueryRepository(instance, propertySearchQueryRepositoryProvider.get());
    injectListingRepository(instance, listingRepositoryProvider.get());
    injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
    injectCommunicationManager(instance, communicationManagerProvider.get());
    injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
    injectListingContactManager(instance, listingContactManagerProvider.get());
    injectOvationRepository(instance, ovationRepositoryProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface; the
   * arguments are forwarded unchanged and must follow the constructor's parameter order.
   */
  public static MembersInjector<StoryAdDetailViewModelBase> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<CommunicationManager> communicationManagerProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<ListingContactManager> listingContactManagerProvider,
      Provider<OvationRepository> ovationRepositoryProvider) {
    return new StoryAdDetailViewModelBase_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, propertySearchQueryRepositoryProvider, listingRepositoryProvider, favouritesRepositoryProvider, communicationManagerProvider, recommenderRepositoryProvider, listingContactManagerProvider, ovationRepositoryProvider);
  }

  /**
   * Each static inject method writes one field directly, so the field must stay visible from this
   * package rather than private; a null argument is stored as given, with no check.
   */
  public static void injectCommunicationManager(StoryAdDetailViewModelBase instance,
      CommunicationManager communicationManager) {
    instance.communicationManager = communicationManager;
  }

  public static void injectFavouritesRepository(StoryAdDetailViewModelBase instance,
      FavouritesRepository favouritesRepository) {
    instance.favouritesRepository = favouritesRepository;
  }

  public static void injectListingContactManager(StoryAdDetailViewModelBase instance,
      ListingContactManager listingContactManager) {
    instance.listingContactManager = listingContactManager;
  }

  public static void injectListingRepository(StoryAdDetailViewModelBase instance,
      ListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }

  public static void injectOvationRepository(StoryAdDetailViewModelBase instance,
      OvationRepository ovationRepository) {
    instance.ovationRepository = ovationRepository;
  }

  public static void injectPropertySearchQueryRepository(StoryAdDetailViewModelBase instance,
      PropertySearchQueryRepository propertySearchQueryRepository) {
    // Receives the value from propertySearchQueryRepositoryProvider, the first of the subclass
    // fields set in injectMembers.
    instance.propertySearchQueryRepository = propertySearchQueryRepository;
  }

  public static void injectRecommenderRepository(StoryAdDetailViewModelBase instance,
      RecommenderRepository recommenderRepository) {
    // Set from recommenderRepositoryProvider in injectMembers, just before the listing contact
    // manager and ovation repository fields.
    instance.recommenderRepository = recommenderRepository;
  }
}
