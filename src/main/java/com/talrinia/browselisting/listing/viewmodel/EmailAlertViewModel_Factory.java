package com.talrinia.browselisting.listing.viewmodel;

import android.app.Application;

import com.talrinia.browselisting.repository.EmailAlertRepository;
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
import com.talrinia.locations.LocationsRepository;

import hq.d_2;

import ur.a_2;

/**
 * Builds EmailAlertViewModel. It constructs the view model with the Application, injects the
 * BaseViewModel members, and then injects this class's four repositories.
 */
public final class EmailAlertViewModel_Factory implements d_2<EmailAlertViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<CurrencyRepository> currencyRepositoryProvider;

  private final a_2<AreaRepository> areaRepositoryProvider;

  /**
   * This provider feeds the BaseViewModel field. propertyTypesRepositoryProvider feeds
   * EmailAlertViewModel's own field. Both have the same type, so swapping them still compiles.
   */
  private final a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final a_2<NetworkUtils> networkUtilsProvider;

  private final a_2<PreferenceHandler> preferenceHandlerProvider;

  private final a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final a_2<UserManager> userManagerProvider;

  private final a_2<UserDataInfoDao> userDataInfoDaoProvider;

  private final a_2<ListingRepository> listingRepositoryProvider;

  private final a_2<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final a_2<LocationsRepository> locationsRepositoryProvider;

  private final a_2<EmailAlertRepository> emailAlertRepositoryProvider;

  public EmailAlertViewModel_Factory(a_2<Application> applicationProvider,
      a_2<CurrencyRepository> currencyRepositoryProvider,
      a_2<AreaRepository> areaRepositoryProvider,
      a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      a_2<NetworkUtils> networkUtilsProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      a_2<UserManager> userManagerProvider, a_2<UserDataInfoDao> userDataInfoDaoProvider,
      a_2<ListingRepository> listingRepositoryProvider,
      a_2<PropertyTypesRepository> propertyTypesRepositoryProvider,
      a_2<LocationsRepository> locationsRepositoryProvider,
      a_2<EmailAlertRepository> emailAlertRepositoryProvider) {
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
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.emailAlertRepositoryProvider = emailAlertRepositoryProvider;
  }

  @Override
  public EmailAlertViewModel get() {
    // All repositories, including currencyRepository and areaRepository, are null while the
    // constructor runs and are set only after it returns.
    EmailAlertViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The subclass fields are injected after the base ones. convertEmailAlertsQueryModelList needs
    // both sets, including currencyRepository and areaRepository from the base.
    EmailAlertViewModel_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    EmailAlertViewModel_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    EmailAlertViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    EmailAlertViewModel_MembersInjector.injectEmailAlertRepository(instance, emailAlertRepositoryProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor. The two adjacent PropertyTypesRepository parameters
   * can be swapped without a compile error.
   */
  public static EmailAlertViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<CurrencyRepository> currencyRepositoryProvider,
      a_2<AreaRepository> areaRepositoryProvider,
      a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      a_2<NetworkUtils> networkUtilsProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      a_2<UserManager> userManagerProvider, a_2<UserDataInfoDao> userDataInfoDaoProvider,
      a_2<ListingRepository> listingRepositoryProvider,
      a_2<PropertyTypesRepository> propertyTypesRepositoryProvider,
      a_2<LocationsRepository> locationsRepositoryProvider,
      a_2<EmailAlertRepository> emailAlertRepositoryProvider) {
    return new EmailAlertViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, listingRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider, emailAlertRepositoryProvider);
  }

  /**
   * Returns an instance with no members injected. Every repository call on it fails until someone
   * injects them.
   */
  public static EmailAlertViewModel newInstance(Application application) {
    return new EmailAlertViewModel(application);
  }
}
