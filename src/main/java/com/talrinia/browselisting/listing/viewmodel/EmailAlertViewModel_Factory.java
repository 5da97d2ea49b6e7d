/*
 * Creates EmailAlertViewModel instances for Dagger in three stages. It constructs the view model
 * with the Application, injects the eight BaseViewModel members through
 * BaseViewModel_MembersInjector, then injects the four fields EmailAlertViewModel declares itself
 * through EmailAlertViewModel_MembersInjector. Thirteen providers are stored when the factory is
 * built, and every get call resolves each of them again and returns a new view model. The
 * dependencies are all in place only once get returns.
 */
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailAlertViewModel_Factory implements Factory<EmailAlertViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Both this and propertyTypesRepositoryProvider supply PropertyTypesRepository. This one fills
   * the BaseViewModel field through injectPropertyTypesUtils, and the other fills the subclass's
   * propertyTypesRepository field, so the view model holds two references to that type.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * These last four providers feed the listingRepository, propertyTypesRepository,
   * locationsRepository and emailAlertRepository fields declared in EmailAlertViewModel. Listing,
   * deleting, location lookup and property-type lookup all read those fields.
   */
  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<EmailAlertRepository> emailAlertRepositoryProvider;

  /**
   * Parameter order must match create and the constructor call inside it. Two parameters share the
   * type Provider<PropertyTypesRepository>, so swapping them still compiles but wires each
   * provider to the other field.
   */
  public EmailAlertViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<EmailAlertRepository> emailAlertRepositoryProvider) {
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
    // Only the Application is needed to construct the view model, so its constructor runs before
    // any repository is set.
    EmailAlertViewModel instance = newInstance(applicationProvider.get());
    // Superclass members are injected first; the currency and area repositories that
    // convertEmailAlertsQueryModelList reads come from this group.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Subclass members come next, through static setters on the view model's own members injector,
    // so this factory and that injector write the fields the same way.
    EmailAlertViewModel_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    EmailAlertViewModel_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    EmailAlertViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    EmailAlertViewModel_MembersInjector.injectEmailAlertRepository(instance, emailAlertRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the same thirteen providers as the constructor, in the same order.
   */
  public static EmailAlertViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<EmailAlertRepository> emailAlertRepositoryProvider) {
    return new EmailAlertViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, listingRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider, emailAlertRepositoryProvider);
  }

  /**
   * Returns a view model with none of its twelve injected fields set; a caller using it directly
   * must inject them before calling any method that reads a repository.
   */
  public static EmailAlertViewModel newInstance(Application application) {
    return new EmailAlertViewModel(application);
  }
}
