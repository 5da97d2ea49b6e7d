/*
 * Builds ListingViewModel objects for Dagger from twenty-five providers held in final fields. Each
 * get() call asks every provider for one value. The first sixteen values go to the constructor
 * through newInstance. The next eight are set on inherited BaseViewModel fields through
 * BaseViewModel_MembersInjector, and the last is written straight to quotaCreditsLegionRepo. Field
 * injection runs only after the constructor returns, so code inside the ListingViewModel
 * constructor cannot rely on any of those nine fields. The static create method builds the same
 * factory as the constructor, and newInstance only constructs, with no field injection.
 */
package com.ixrotor.main.viewmodels;

import com.talrinia.pm.repository.QuotaAndCreditsLegionRepository;
import android.app.Application;

import com.ixrotor.main.browselisting.repository.ElasticListingRepository;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.modules.propertymanagement.repository.PropertyFeaturesRepository;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.LocationsRepository2;
import com.ixrotor.main.repositries.UserPackagesRepository;
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp;
import com.talrinia.pm.repository.MyPropertiesRepository;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so building the factory resolves nothing. Every
 * get() call resolves them again, and whether two calls receive the same dependency object depends
 * on how each provider is scoped.
 */
public final class ListingViewModel_Factory implements Factory<ListingViewModel> {
  /**
   * The fields from here through leadsUseCaseProvider are the sixteen constructor dependencies,
   * declared in the same order as the newInstance parameters.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LocationsRepository2> locationsRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<AgencyRepository> agencyRepositoryProvider;

  private final Provider<OvationRepository> ovationRepositoryProvider;

  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  /**
   * Supplies PropertyTypeUtils to the constructor. It differs from propertyTypesUtilsProvider,
   * which supplies a PropertyTypesRepository to the base class.
   */
  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  private final Provider<ElasticListingRepository> listingRepositoryProvider;

  /**
   * Despite the repository in its name, this provider yields an AnalyticsEventLogger, which
   * becomes the ninth constructor argument.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  /**
   * Yields a UserPackagesRepository for the constructor. It is separate from
   * quotaCreditsLegionRepoProvider, whose value is assigned as a field after construction.
   */
  private final Provider<UserPackagesRepository> quotaRepositoryProvider;

  private final Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider;

  private final Provider<PropertyFeaturesRepository> featuresRepositoryProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<GetLeadsUseCase> leadsUseCaseProvider;

  /**
   * From here through userDataInfoDaoProvider, each provider feeds one of the eight BaseViewModel
   * fields that get() sets after the constructor has run.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Yields a PropertyTypesRepository, which get() passes to injectPropertyTypesUtils. The
   * similarly named propertyTypeUtilsProvider holds a different type and is used by the
   * constructor.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;
  /**
   * The only dependency set by neither the constructor nor the base-class injector. get() assigns
   * it directly to the quotaCreditsLegionRepo field, so that field has to stay reachable from this
   * package.
   */
  private final Provider<QuotaAndCreditsLegionRepository> quotaCreditsLegionRepoProvider;

  /**
   * Only stores the providers and calls none of them. create forwards its arguments positionally
   * in this same order, so the two signatures have to change together.
   */
  public ListingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LocationsRepository2> locationsRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<AgencyRepository> agencyRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<ElasticListingRepository> listingRepositoryProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<UserPackagesRepository> quotaRepositoryProvider,
      Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider,
      Provider<PropertyFeaturesRepository> featuresRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<GetLeadsUseCase> leadsUseCaseProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<QuotaAndCreditsLegionRepository> quotaCreditsLegionRepoProvider) {
    this.applicationProvider = applicationProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.agencyRepositoryProvider = agencyRepositoryProvider;
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.propertyTypeUtilsProvider = propertyTypeUtilsProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.quotaRepositoryProvider = quotaRepositoryProvider;
    this.myPropertiesRepositoryAppProvider = myPropertiesRepositoryAppProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.leadsUseCaseProvider = leadsUseCaseProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.quotaCreditsLegionRepoProvider = quotaCreditsLegionRepoProvider;
  }

  @Override
  public ListingViewModel get() {
   // Java evaluates the sixteen provider calls left to right. A provider that throws stops get()
   // before any later dependency is requested and before any field injection happens.
   ListingViewModel instance = newInstance(applicationProvider.get(), locationsRepositoryProvider.get(), favouritesRepositoryProvider.get(), agencyRepositoryProvider.get(), ovationRepositoryProvider.get(), recommenderRepositoryProvider.get(), propertyTypeUtilsProvider.get(), listingRepositoryProvider.get(), firebaseEventsRepositoryProvider.get(), myPropertiesRepositoryProvider.get(), quotaRepositoryProvider.get(), myPropertiesRepositoryAppProvider.get(), featuresRepositoryProvider.get(), propertyTypesDaoProvider.get(), appUserManagerProvider.get(), leadsUseCaseProvider.get());
    // These eight base-class assignments run after the constructor has returned, so the
    // ListingViewModel constructor sees none of them set.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Written directly rather than through an injector method, and after the base fields, which
    // makes it the last dependency requested. If any earlier provider throws, this provider is
    // never called.
    instance.quotaCreditsLegionRepo = quotaCreditsLegionRepoProvider.get();
    // Each call returns a newly constructed object, and the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static entry point that returns a new factory holding exactly the given providers, in the
   * constructor's parameter order, without resolving any of them.
   */
  public static ListingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LocationsRepository2> locationsRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<AgencyRepository> agencyRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<ElasticListingRepository> listingRepositoryProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<UserPackagesRepository> quotaRepositoryProvider,
      Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider,
      Provider<PropertyFeaturesRepository> featuresRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<GetLeadsUseCase> leadsUseCaseProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<QuotaAndCreditsLegionRepository> quotaCreditsLegionRepoProvider) {
    return new ListingViewModel_Factory(applicationProvider, locationsRepositoryProvider, favouritesRepositoryProvider, agencyRepositoryProvider, ovationRepositoryProvider, recommenderRepositoryProvider, propertyTypeUtilsProvider, listingRepositoryProvider, firebaseEventsRepositoryProvider, myPropertiesRepositoryProvider, quotaRepositoryProvider, myPropertiesRepositoryAppProvider, featuresRepositoryProvider, propertyTypesDaoProvider, appUserManagerProvider, leadsUseCaseProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, quotaCreditsLegionRepoProvider);
  }

  /**
   * Runs the constructor alone. It sets none of the base-class fields and not
   * quotaCreditsLegionRepo, so an instance made here lacks everything that get() adds afterwards.
   */
  public static ListingViewModel newInstance(Application application,
      LocationsRepository2 locationsRepository, FavouritesRepository favouritesRepository,
      AgencyRepository agencyRepository, OvationRepository ovationRepository,
      RecommenderRepository recommenderRepository, PropertyTypeUtils propertyTypeUtils,
      ElasticListingRepository listingRepository, AnalyticsEventLogger firebaseEventsRepository,
      MyPropertiesRepository myPropertiesRepository, UserPackagesRepository quotaRepository,
      MyPropertiesRepositoryApp myPropertiesRepositoryApp,
      PropertyFeaturesRepository featuresRepository, PropertyTypesDao propertyTypesDao,
      UserSessionManager appUserManager, GetLeadsUseCase leadsUseCase) {
    return new ListingViewModel(application, locationsRepository, favouritesRepository, agencyRepository, ovationRepository, recommenderRepository, propertyTypeUtils, listingRepository, firebaseEventsRepository, myPropertiesRepository, quotaRepository, myPropertiesRepositoryApp, featuresRepository, propertyTypesDao, appUserManager, leadsUseCase);
  }
}
