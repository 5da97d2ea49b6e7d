/*
 * Fills the injectable fields of a SmartShareViewModel that already exists, so unlike the factory
 * it needs no Application provider. injectMembers reads one value from each of nine providers and
 * assigns it. The eight base-class fields are handed to the base injector, and listingRepository
 * is set through the static helper at the bottom. SmartShareViewModel_Factory.get() calls that
 * same helper, so both ways of obtaining a view model set the field identically.
 */
package com.talrinia.browselisting.smartshare.viewmodel;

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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartShareViewModel_MembersInjector implements MembersInjector<SmartShareViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  /**
   * Stores providers without calling them; the parameter order matches create() and must stay
   * aligned with it.
   */
  public SmartShareViewModel_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider) {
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
   * Declared to return the MembersInjector interface so callers depend only on that contract; each
   * call builds a separate injector.
   */
  public static MembersInjector<SmartShareViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider) {
    return new SmartShareViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, listingRepositoryProvider);
  }

  @Override
  public void injectMembers(SmartShareViewModel instance) {
    // Same order as SmartShareViewModel_Factory.get(): base fields first, subclass field last.
    // Adding an injected field means updating both classes, or objects obtained through one path
    // will lack it.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Going through the static helper rather than assigning inline keeps listingRepository written
    // in one place only.
    injectListingRepository(instance, listingRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so listingRepository on SmartShareViewModel must be reachable from
   * this package; making it private would break compilation here. The argument is stored exactly
   * as given, null included.
   */
  public static void injectListingRepository(SmartShareViewModel instance,
      ListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }
}
