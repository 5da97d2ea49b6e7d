/*
 * Fills the dependencies of an already constructed ContactUsViewModel for Dagger. Unlike a factory
 * it never creates the object, so injectMembers must run on an instance before that instance uses
 * any injected field. Fifteen stored providers are read in a fixed order. Eight go into common
 * base fields via BaseViewModel_MembersInjector, six go through the app's
 * BaseViewModelMembersInjector, and the last goes through this class's own static
 * injectGeneralRepository. The two AppDataRepository providers are kept apart, one per setter, so
 * each target can be bound independently.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModelMembersInjector;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.analytics.TrackingController;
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

/**
 * Implements dagger.MembersInjector for ContactUsViewModel. Because the parameter type accepts any
 * ContactUsViewModel, a subclass instance can be passed in as well.
 */
public final class ConsumerViewModelMembersInjector2
        implements dagger.MembersInjector<ContactUsViewModel> {
  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

  private final javax.inject.Provider<TrackingController> trackingControllerProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  /**
   * One of two AppDataRepository providers. This one feeds the app base injector's
   * injectGeneralRepository, not the ContactUsViewModel field assigned at the end of
   * injectMembers.
   */
  private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider;

  private final javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider;

  private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * Second AppDataRepository provider, used only for the direct assignment to
   * ContactUsViewModel.generalRepository. It has the same type as generalRepositoryProvider, so
   * the compiler cannot tell them apart, and its place as the fifteenth argument must match
   * create.
   */
  private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider2;

  /**
   * Only stores the providers; none is called until injectMembers. There are no null checks, so a
   * null provider fails there with a NullPointerException.
   */
  public ConsumerViewModelMembersInjector2(
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider,
      javax.inject.Provider<TrackingController> trackingControllerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AppDataRepository> generalRepositoryProvider,
      javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      javax.inject.Provider<AppDataRepository> generalRepositoryProvider2) {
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
    this.generalRepositoryProvider2 = generalRepositoryProvider2;
  }

  /**
   * Each call reads all fifteen providers once, in the order below. The order matters only where
   * two setters touch the same field, in which case the later one wins.
   */
  public void injectMembers(ContactUsViewModel contactUsViewModel) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(contactUsViewModel, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(contactUsViewModel, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(contactUsViewModel, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(contactUsViewModel, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(contactUsViewModel, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(contactUsViewModel, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(contactUsViewModel, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(contactUsViewModel, userDataInfoDaoProvider.get());
    // From here the setters belong to the app's base view model layer and run after the common
    // ones.
    BaseViewModelMembersInjector.injectAppUserManager(contactUsViewModel, appUserManagerProvider.get());
    BaseViewModelMembersInjector.injectTrackingController(contactUsViewModel, trackingControllerProvider.get());
    BaseViewModelMembersInjector.injectUserRepository(contactUsViewModel, userRepositoryProvider.get());
    // Receives generalRepositoryProvider's AppDataRepository; a value of the same type is written
    // again, from a different provider, at the end of this method.
    BaseViewModelMembersInjector.injectGeneralRepository(contactUsViewModel, generalRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(contactUsViewModel, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(contactUsViewModel, firebaseEventsRepositoryProvider.get());
    // Runs last, so if this field is also one the base injectors reach, the value from
    // generalRepositoryProvider2 is what ContactUsViewModel ends up holding.
    injectGeneralRepository(contactUsViewModel, generalRepositoryProvider2.get());
  }

  /**
   * Returns the interface type rather than ConsumerViewModelMembersInjector2, so callers depend
   * only on injectMembers. Arguments are passed on in the same order as the constructor.
   */
  public static dagger.MembersInjector<ContactUsViewModel> create(
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider,
      javax.inject.Provider<TrackingController> trackingControllerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AppDataRepository> generalRepositoryProvider,
      javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      javax.inject.Provider<AppDataRepository> generalRepositoryProvider2) {
    return new ConsumerViewModelMembersInjector2(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, generalRepositoryProvider2);
  }

  /**
   * Writes the field directly with no null check, so a null repository is stored as is. Being
   * static, it can be applied to an instance without building the injector or supplying the other
   * fourteen providers.
   */
  public static void injectGeneralRepository(ContactUsViewModel instance,
      AppDataRepository generalRepository) {
    instance.generalRepository = generalRepository;
  }
}
