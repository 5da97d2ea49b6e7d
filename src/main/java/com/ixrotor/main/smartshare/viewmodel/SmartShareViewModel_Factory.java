/*
 * Builds a fully populated SmartShareEventsViewModel on each get() call, as a Dagger Factory. It
 * holds twelve providers. The Application goes to the constructor through newInstance, and the
 * other eleven are read one by one and written into the new object. Those writes use the same
 * setters, in the same order, as SmartShareViewModelInjector. Nothing is cached between calls, so
 * each get() constructs a new view model and calls every provider's get() again.
 */
package com.ixrotor.main.smartshare.viewmodel;

import android.app.Application;

import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.smartshare.viewmodel.SmartShareViewModel_MembersInjector;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SmartShareViewModel_Factory implements Factory<SmartShareEventsViewModel> {
  /**
   * Only this provider is used for construction; the other eleven are used for field assignment
   * after the constructor returns.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  /**
   * Stores the twelve providers without calling them. Values are requested only when get() runs.
   */
  public SmartShareViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.appUserManagerProvider = appUserManagerProvider;
  }

  @Override
  public SmartShareEventsViewModel get() {
    // Construction must come first because every setter below needs the instance. As a result, the
    // view model's constructor runs before any injected field is set and cannot rely on them.
    SmartShareEventsViewModel instance = newInstance(applicationProvider.get());
    // These follow the same sequence as SmartShareViewModelInjector.injectMembers. A field added
    // to one list but not the other would be set on only one of the two paths.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // ListingRepository is assigned through SmartShareViewModel_MembersInjector, as it is in the
    // injector class.
    SmartShareViewModel_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    // The last two setters live on SmartShareViewModelInjector, so this factory depends on that
    // class being present with those static methods.
    SmartShareViewModelInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    SmartShareViewModelInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    // Reached only after every provider returned. An exception from any get() above propagates,
    // and the partly filled instance is discarded.
    return instance;
  }

  /**
   * Takes the same parameter order as the constructor, with the Application provider first.
   */
  public static SmartShareViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider) {
    return new SmartShareViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, listingRepositoryProvider, firebaseEventsRepositoryProvider, appUserManagerProvider);
  }

  /**
   * A bare constructor call with no field assignment. A view model made only this way has none of
   * the eleven injected fields set.
   */
  public static SmartShareEventsViewModel newInstance(Application application) {
    return new SmartShareEventsViewModel(application);
  }
}
