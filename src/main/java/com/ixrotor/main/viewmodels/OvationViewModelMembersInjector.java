/*
 * Fills the dependency fields of a PhoneVerificationViewModel2 from eighteen javax.inject
 * providers, acting as a Dagger MembersInjector. The constructor and the static create factory
 * only store the providers, and nothing is fetched until injectMembers runs. injectMembers hands
 * eight values to BaseViewModel_MembersInjector and then six to BaseViewModelMembersInjector. It
 * then calls this class's four static setters for the ovation repository, the listing repository,
 * and a second PreferenceHandler and UserManager. Those last two come from their own providers,
 * separate from the ones used for the base fields, and because the setters run last, their
 * assignments are the final ones.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.BaseViewModelMembersInjector;
import com.ixrotor.main.browselisting.repository.ElasticListingRepository;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.UserRepository;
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
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Its only state is the final provider references, so one injector can be reused, and each
 * injectMembers call asks every provider again.
 */
public final class OvationViewModelMembersInjector implements MembersInjector<PhoneVerificationViewModel2> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<TrackingController> trackingControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The name says general repository, but the provider is typed AppDataRepository, while
   * GeneralRepository comes from generalRepositoryRevision1Provider.
   */
  private final Provider<AppDataRepository> generalRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryRevision1Provider;

  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<OvationRepository> ovationRepositoryProvider;

  private final Provider<ElasticListingRepository> listingRepositoryProvider;

  /**
   * This second PreferenceHandler provider is separate from preferenceHandlerProvider. Its value
   * feeds only this class's own injectPreferenceHandler, and both providers are asked for a value
   * on every injection.
   */
  private final Provider<PreferenceHandler> preferenceHandlerProvider2;

  /**
   * This second UserManager provider is separate from userManagerProvider. Its value feeds only
   * this class's own injectUserManager, and both providers are queried on every injection.
   */
  private final Provider<UserManager> userManagerProvider2;

  /**
   * Stores each provider without calling get. PreferenceHandler and UserManager each appear twice
   * in the parameter list, so swapping preferenceHandlerProvider with preferenceHandlerProvider2,
   * or userManagerProvider with userManagerProvider2, still compiles but wires the wrong provider
   * to the wrong field. Keep the positions matched to the argument order in create.
   */
  public OvationViewModelMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppDataRepository> generalRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryRevision1Provider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<ElasticListingRepository> listingRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider2,
      Provider<UserManager> userManagerProvider2) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.generalRepositoryRevision1Provider = generalRepositoryRevision1Provider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.preferenceHandlerProvider2 = preferenceHandlerProvider2;
    this.userManagerProvider2 = userManagerProvider2;
  }

  /**
   * Each provider's get is called exactly once per injection, and the calls run strictly in the
   * order written.
   */
  @Override
  public void injectMembers( PhoneVerificationViewModel2 instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    // This call is qualified with BaseViewModel_MembersInjector and uses the first
    // PreferenceHandler provider. It is not this class's same-named setter further down.
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // From here on, the unqualified calls resolve to this class's own static setters, which write
    // fields on PhoneVerificationViewModel2.
    injectOvationRepository(instance, ovationRepositoryProvider.get());
    injectListingRepository(instance, listingRepositoryProvider.get());
    // These two calls run after all the base-class calls. The fields they write therefore end up
    // holding the values from preferenceHandlerProvider2 and userManagerProvider2, even if a base
    // helper wrote a field of the same name earlier.
    injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
    injectUserManager(instance, userManagerProvider2.get());
  }

  /**
   * Static factory that returns a new injector. It passes its eighteen providers straight to the
   * constructor in the same order, so the same-type pairs must keep their positions here as well.
   */
  public static MembersInjector<PhoneVerificationViewModel2> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppDataRepository> generalRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryRevision1Provider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<ElasticListingRepository> listingRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider2,
      Provider<UserManager> userManagerProvider2) {
    return new OvationViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, ovationRepositoryProvider, listingRepositoryProvider, preferenceHandlerProvider2, userManagerProvider2);
  }

  /**
   * The value is assigned as given, so null is stored unchanged. A null instance throws
   * NullPointerException when the field is accessed.
   */
  public static void injectListingRepository( PhoneVerificationViewModel2 instance,
      ElasticListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }

  public static void injectOvationRepository( PhoneVerificationViewModel2 instance,
      OvationRepository ovationRepository) {
    instance.ovationRepository = ovationRepository;
  }

  /**
   * This setter shares its name with BaseViewModel_MembersInjector.injectPreferenceHandler. An
   * unqualified call inside this class reaches this version, which takes the value from
   * preferenceHandlerProvider2.
   */
  public static void injectPreferenceHandler( PhoneVerificationViewModel2 instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  /**
   * This setter shares its name with BaseViewModel_MembersInjector.injectUserManager. An
   * unqualified call inside this class reaches this version, which takes the value from
   * userManagerProvider2.
   */
  public static void injectUserManager( PhoneVerificationViewModel2 instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
