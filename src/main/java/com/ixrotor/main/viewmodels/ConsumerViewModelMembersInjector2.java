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
 * Fills the fields of an existing ContactUsViewModel and never constructs one. Because the target
 * type is ContactUsViewModel, a subclass instance such as ContactUsViewModel2 can be passed in
 * too.
 */
public final class ConsumerViewModelMembersInjector2
        implements gq.a_2<ContactUsViewModel> {
  private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;

  private final ur.a_2<AreaRepository> areaRepositoryProvider;

  private final ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final ur.a_2<NetworkUtils> networkUtilsProvider;

  private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

  private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final ur.a_2<UserManager> userManagerProvider;

  private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

  private final ur.a_2<UserSessionManager> appUserManagerProvider;

  private final ur.a_2<TrackingController> trackingControllerProvider;

  private final ur.a_2<UserRepository> userRepositoryProvider;

  private final ur.a_2<AppDataRepository> generalRepositoryProvider;

  private final ur.a_2<GeneralRepository> generalRepositoryRevision1Provider;

  private final ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final ur.a_2<AppDataRepository> generalRepositoryProvider2;

  /**
   * Two parameters share the type AppDataRepository (generalRepositoryProvider and
   * generalRepositoryProvider2), so swapping them still compiles. Keep the order in step with
   * create. No argument is null-checked here, so a null one fails only when injectMembers calls
   * get() on it.
   */
  public ConsumerViewModelMembersInjector2(
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
      ur.a_2<UserSessionManager> appUserManagerProvider,
      ur.a_2<TrackingController> trackingControllerProvider,
      ur.a_2<UserRepository> userRepositoryProvider,
      ur.a_2<AppDataRepository> generalRepositoryProvider,
      ur.a_2<GeneralRepository> generalRepositoryRevision1Provider,
      ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      ur.a_2<AppDataRepository> generalRepositoryProvider2) {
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
   * Calls get() on every stored argument on each call, and keeps nothing between calls.
   * Common-library fields are set first, then the app-level ones, then this class's own field.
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
    BaseViewModelMembersInjector.injectAppUserManager(contactUsViewModel, appUserManagerProvider.get());
    BaseViewModelMembersInjector.injectTrackingController(contactUsViewModel, trackingControllerProvider.get());
    BaseViewModelMembersInjector.injectUserRepository(contactUsViewModel, userRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepository(contactUsViewModel, generalRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(contactUsViewModel, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(contactUsViewModel, firebaseEventsRepositoryProvider.get());
    // Must stay last. It writes instance.generalRepository after every BaseViewModel injector
    // call, so the value from generalRepositoryProvider2 is what stays in that field.
    // ContactUsViewModel2.processServerRequest dereferences that field, so injection has to happen
    // before that call.
    injectGeneralRepository(contactUsViewModel, generalRepositoryProvider2.get());
  }

  public static gq.a_2<ContactUsViewModel> create(
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
      ur.a_2<UserSessionManager> appUserManagerProvider,
      ur.a_2<TrackingController> trackingControllerProvider,
      ur.a_2<UserRepository> userRepositoryProvider,
      ur.a_2<AppDataRepository> generalRepositoryProvider,
      ur.a_2<GeneralRepository> generalRepositoryRevision1Provider,
      ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      ur.a_2<AppDataRepository> generalRepositoryProvider2) {
    return new ConsumerViewModelMembersInjector2(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, generalRepositoryProvider2);
  }

  /**
   * Writes the field directly, so ContactUsViewModel.generalRepository must stay visible to this
   * package. Making it private would stop this from compiling.
   */
  public static void injectGeneralRepository(ContactUsViewModel instance,
      AppDataRepository generalRepository) {
    instance.generalRepository = generalRepository;
  }
}
