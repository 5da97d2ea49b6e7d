/*
 * Fills the injectable fields of an existing ApplyForLoanViewModel: injectMembers resolves each of
 * eleven providers once and assigns eight base-class fields through BaseViewModel_MembersInjector,
 * then the view model's own locations repository, listing repository and user manager. The three
 * static inject methods write straight into the package-private fields and are also called by
 * ApplyForLoanViewModel_Factory, so both classes share one assignment path. Unlike the factory it
 * takes no Application provider, because it never constructs the view model.
 */
package com.talrinia.browselisting.detail.viewmodel;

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

public final class ApplyForLoanViewModel_MembersInjector implements MembersInjector<ApplyForLoanViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  /**
   * Feeds the subclass's own userManager field; userManagerProvider feeds the base-class one.
   */
  private final Provider<UserManager> userManagerProvider2;

  public ApplyForLoanViewModel_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<UserManager> userManagerProvider2) {
    // Only stores the providers; no dependency is resolved until injectMembers runs.
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.userManagerProvider2 = userManagerProvider2;
  }

  /**
   * Returned as the MembersInjector interface; the two UserManager providers share a type, so
   * passing them in the wrong order compiles and silently swaps which field receives which object.
   */
  public static MembersInjector<ApplyForLoanViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<UserManager> userManagerProvider2) {
    return new ApplyForLoanViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, locationsRepositoryProvider, listingRepositoryProvider, userManagerProvider2);
  }

  /**
   * Calls get() on every provider each time, so injecting the same instance twice overwrites all
   * eleven fields with whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(ApplyForLoanViewModel instance) {
    // Base-class fields go first, in the same order the factory uses, so the subclass assignments
    // always come last.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    injectLocationsRepository(instance, locationsRepositoryProvider.get());
    injectListingRepository(instance, listingRepositoryProvider.get());
    injectUserManager(instance, userManagerProvider2.get());
  }

  /**
   * Plain field write with no null check; a null repository is stored as is and only surfaces
   * later when applyForLoan dereferences it.
   */
  public static void injectListingRepository(ApplyForLoanViewModel instance,
      ListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }

  /**
   * Same direct write for the repository that getSelectedCityById reads through
   * getLocationsRepository.
   */
  public static void injectLocationsRepository(ApplyForLoanViewModel instance,
      LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }

  /**
   * Sets only the subclass field; the base-class user manager is set separately by
   * BaseViewModel_MembersInjector.injectUserManager.
   */
  public static void injectUserManager(ApplyForLoanViewModel instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
