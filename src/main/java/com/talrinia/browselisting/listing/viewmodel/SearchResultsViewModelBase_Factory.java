/*
 * Builds a fully wired SearchResultsViewModelBase for Dagger in two stages. get() first resolves
 * sixteen providers and passes them to the constructor through newInstance. It then resolves eight
 * more and sets the base view-model members through the static setters in
 * BaseViewModel_MembersInjector, the same sequence that
 * SearchResultsViewModelBase_MembersInjector.injectMembers performs. All twenty-four providers are
 * stored unresolved at construction and are read only inside get(). Every get() call creates a new
 * view-model object, although the dependencies handed to it may be shared, depending on their
 * bindings.
 */
package com.talrinia.browselisting.listing.viewmodel;

import android.app.Application;

import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.DLDRepository;
import com.talrinia.browselisting.repository.EmailAlertRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.browselisting.utils.PropertyTypeManager;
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
import com.talrinia.locations.LocationsRepository;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no state beyond its final provider fields, which never change after construction, so one
 * factory can serve any number of get() calls.
 */
public final class SearchResultsViewModelBase_Factory implements Factory<SearchResultsViewModelBase> {
  /**
   * The first sixteen providers, up to leadsUseCaseProvider, feed the constructor arguments in
   * exactly this order.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PropertyTypeManager> propertyTypeManagerProvider;

  private final Provider<ListingContactManager> listingContactManagerProvider;

  private final Provider<CommunicationManager> communicationManagerProvider;

  /**
   * Supplies the PropertyTypesRepository passed to the constructor. propertyTypesUtilsProvider
   * below is a separate provider of the same type used for member injection, so the view model
   * holds two references that are the same object only if the binding makes them so.
   */
  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<EmailAlertRepository> emailAlertRepositoryProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<AgencyRepository> agencyRepositoryProvider;

  private final Provider<OvationRepository> ovationRepositoryProvider;

  private final Provider<AlgoliaManagerBase> algoliaManagerProvider;

  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  private final Provider<DLDRepository> dldRepositoryProvider;

  private final Provider<GetLeadsUseCase> leadsUseCaseProvider;

  /**
   * The remaining eight providers, from here through userDataInfoDaoProvider, serve only the
   * base-member setters called after construction.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Stores the providers without calling get() on any of them, so creating the factory builds no
   * dependency.
   */
  public SearchResultsViewModelBase_Factory(Provider<Application> applicationProvider,
      Provider<PropertyTypeManager> propertyTypeManagerProvider,
      Provider<ListingContactManager> listingContactManagerProvider,
      Provider<CommunicationManager> communicationManagerProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<EmailAlertRepository> emailAlertRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<AgencyRepository> agencyRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<DLDRepository> dldRepositoryProvider,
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
    this.propertyTypeManagerProvider = propertyTypeManagerProvider;
    this.listingContactManagerProvider = listingContactManagerProvider;
    this.communicationManagerProvider = communicationManagerProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.emailAlertRepositoryProvider = emailAlertRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.propertySearchQueryRepositoryProvider = propertySearchQueryRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.agencyRepositoryProvider = agencyRepositoryProvider;
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.dldRepositoryProvider = dldRepositoryProvider;
    this.leadsUseCaseProvider = leadsUseCaseProvider;
    // Base-member providers begin here. Each one is tied to its setter by the calls in get(), not
    // by field order.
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
  public SearchResultsViewModelBase get() {
    // The provider lookups run in argument order. A failure in any of them stops construction
    // before the object exists.
    SearchResultsViewModelBase instance = newInstance(applicationProvider.get(), propertyTypeManagerProvider.get(), listingContactManagerProvider.get(), communicationManagerProvider.get(), propertyTypesRepositoryProvider.get(), emailAlertRepositoryProvider.get(), listingRepositoryProvider.get(), propertySearchQueryRepositoryProvider.get(), locationsRepositoryProvider.get(), favouritesRepositoryProvider.get(), agencyRepositoryProvider.get(), ovationRepositoryProvider.get(), algoliaManagerProvider.get(), recommenderRepositoryProvider.get(), dldRepositoryProvider.get(), leadsUseCaseProvider.get());
    // Member injection follows the constructor, so the constructor body runs before these base
    // members are set and cannot rely on them. If a provider fails partway through, the instance
    // is left partly injected and is not returned.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // At this point the object has both its constructor dependencies and all eight base members
    // set.
    return instance;
  }

  /**
   * Static entry point taking all twenty-four providers by position, constructor dependencies
   * first and base-member providers last. Because propertyTypesRepositoryProvider and
   * propertyTypesUtilsProvider share a type, passing them in swapped positions would still
   * compile.
   */
  public static SearchResultsViewModelBase_Factory create(
      Provider<Application> applicationProvider,
      Provider<PropertyTypeManager> propertyTypeManagerProvider,
      Provider<ListingContactManager> listingContactManagerProvider,
      Provider<CommunicationManager> communicationManagerProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<EmailAlertRepository> emailAlertRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<AgencyRepository> agencyRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<DLDRepository> dldRepositoryProvider,
      Provider<GetLeadsUseCase> leadsUseCaseProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    return new SearchResultsViewModelBase_Factory(applicationProvider, propertyTypeManagerProvider, listingContactManagerProvider, communicationManagerProvider, propertyTypesRepositoryProvider, emailAlertRepositoryProvider, listingRepositoryProvider, propertySearchQueryRepositoryProvider, locationsRepositoryProvider, favouritesRepositoryProvider, agencyRepositoryProvider, ovationRepositoryProvider, algoliaManagerProvider, recommenderRepositoryProvider, dldRepositoryProvider, leadsUseCaseProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
  }

  /**
   * Calls the constructor only and skips member injection. Code that builds the view model through
   * this method must set the base members itself, for example with
   * SearchResultsViewModelBase_MembersInjector.
   */
  public static SearchResultsViewModelBase newInstance(Application application,
      PropertyTypeManager propertyTypeManager, ListingContactManager listingContactManager,
      CommunicationManager communicationManager, PropertyTypesRepository propertyTypesRepository,
      EmailAlertRepository emailAlertRepository, ListingRepository listingRepository,
      PropertySearchQueryRepository propertySearchQueryRepository,
      LocationsRepository locationsRepository, FavouritesRepository favouritesRepository,
      AgencyRepository agencyRepository, OvationRepository ovationRepository,
      AlgoliaManagerBase algoliaManagerBase, RecommenderRepository recommenderRepository,
      DLDRepository dldRepo, GetLeadsUseCase leadsUseCase) {
    // Arguments go to the constructor by position. Reordering one list without the other compiles
    // silently wherever neighbouring parameters share a type.
    return new SearchResultsViewModelBase(application, propertyTypeManager, listingContactManager, communicationManager, propertyTypesRepository, emailAlertRepository, listingRepository, propertySearchQueryRepository, locationsRepository, favouritesRepository, agencyRepository, ovationRepository, algoliaManagerBase, recommenderRepository, dldRepo, leadsUseCase);
  }
}
