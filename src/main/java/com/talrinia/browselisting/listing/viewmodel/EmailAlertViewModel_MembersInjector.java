/*
 * Fills the dependency fields of an existing EmailAlertViewModel from twelve providers that are
 * stored at construction. injectMembers takes one value from each provider in a fixed order. The
 * first eight values go to the base-class hooks in BaseViewModel_MembersInjector. The last four
 * are written into the view model's own fields by the static setters at the end of the class. Only
 * providers are kept, never the values, so every call to injectMembers asks every provider again.
 */
package com.talrinia.browselisting.listing.viewmodel;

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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector can serve any number of view models, because it holds nothing that belongs to a
 * single instance.
 */
public final class EmailAlertViewModel_MembersInjector implements MembersInjector<EmailAlertViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Has the same type as propertyTypesRepositoryProvider. This one feeds the base-class hook and
   * the other feeds the subclass field, so whether both fields hold one object depends on the
   * providers passed in.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<EmailAlertRepository> emailAlertRepositoryProvider;

  /**
   * Arguments are stored by position. The third and tenth share the type
   * Provider<PropertyTypesRepository>, so swapping them would still compile but would send each
   * repository to the other field.
   */
  public EmailAlertViewModel_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<EmailAlertRepository> emailAlertRepositoryProvider) {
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

  /**
   * Passes its twelve providers, in the same order, to the constructor and returns the result as
   * the MembersInjector interface.
   */
  public static MembersInjector<EmailAlertViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<EmailAlertRepository> emailAlertRepositoryProvider) {
    return new EmailAlertViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, listingRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider, emailAlertRepositoryProvider);
  }

  /**
   * Works on a view model that already exists and does not check it for null. Providers are asked
   * one at a time, so if one throws, the fields set before it keep their values and the later ones
   * are left alone.
   */
  @Override
  public void injectMembers(EmailAlertViewModel instance) {
    // The eight base-class dependencies are handed over before any of the view model's own fields
    // are touched.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Uses the same static setters that outside code can call, so both ways of injecting write the
    // same four fields.
    injectListingRepository(instance, listingRepositoryProvider.get());
    injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    injectLocationsRepository(instance, locationsRepositoryProvider.get());
    injectEmailAlertRepository(instance, emailAlertRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. A null argument is
   * stored as null.
   */
  public static void injectListingRepository(EmailAlertViewModel instance,
      ListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }

  /**
   * Receives the value from propertyTypesRepositoryProvider, not from propertyTypesUtilsProvider,
   * even though the two have the same type.
   */
  public static void injectPropertyTypesRepository(EmailAlertViewModel instance,
      PropertyTypesRepository propertyTypesRepository) {
    instance.propertyTypesRepository = propertyTypesRepository;
  }

  /**
   * Plain assignment with no check, and it returns nothing.
   */
  public static void injectLocationsRepository(EmailAlertViewModel instance,
      LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }

  /**
   * Last of the four subclass writes in injectMembers, so it runs only after every other provider
   * has returned.
   */
  public static void injectEmailAlertRepository(EmailAlertViewModel instance,
      EmailAlertRepository emailAlertRepository) {
    instance.emailAlertRepository = emailAlertRepository;
  }
}
