/*
 * Builds a SendReportAppViewModel for Dagger, passing only the Application to its constructor
 * through newInstance. The other nine dependencies are set afterwards: eight through
 * BaseViewModel_MembersInjector and the ListingRepository through
 * SendReportAdViewModel_MembersInjector. Each get() asks all ten providers again and returns a new
 * object.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.browselisting.detail.reportproperty.viewmodel.SendReportAdViewModel_MembersInjector;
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

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds ten providers and no other state. One provider feeds the constructor and nine feed member
 * injection.
 */
public final class SendReportAdViewModelFactory implements Factory<SendReportAppViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * The only dependency not set through BaseViewModel_MembersInjector. It supplies a
   * ListingRepository and is drawn last in get().
   */
  private final Provider<ListingRepository> listingRepositoryProvider;

  /**
   * Parameter order differs from BrowseListingViewModelFactory. Here the eight base-member
   * providers follow the Application directly, and the ListingRepository provider comes last. All
   * type arguments differ, so a misordered call from create fails to compile.
   */
  public SendReportAdViewModelFactory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider) {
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
  }

  /**
   * Every step after construction sets one member on the finished object. The
   * SendReportAppViewModel constructor therefore runs with only the Application available and
   * cannot yet read the listing repository or any base member.
   */
  @Override
  public SendReportAppViewModel get() {
    SendReportAppViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Runs after the eight base members are set. If listingRepositoryProvider throws, the object
    // is dropped and never returned, even though its base members were already filled in.
    SendReportAdViewModel_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    return instance;
  }

  public static SendReportAdViewModelFactory create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider) {
    return new SendReportAdViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, listingRepositoryProvider);
  }

  /**
   * Returns an object with only the Application set. None of the nine dependencies that get()
   * injects are present on it.
   */
  public static SendReportAppViewModel newInstance(Application application) {
    return new SendReportAppViewModel(application);
  }
}
