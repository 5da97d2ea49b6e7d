/*
 * Fills the fields of an already constructed SmartShareEventsViewModel from eleven providers,
 * following Dagger's MembersInjector contract. The constructor or create stores the providers.
 * Each injectMembers call then asks every provider for a value once, in a fixed order, and passes
 * it to a per-field setter. The first eight values go through BaseViewModel_MembersInjector and
 * the ninth through SmartShareViewModel_MembersInjector. The last two go through this class's own
 * static setters, which SmartShareViewModel_Factory also calls after it builds a view model.
 */
package com.ixrotor.main.smartshare.viewmodel;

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

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmartShareViewModelInjector implements MembersInjector<SmartShareEventsViewModel> {
  /**
   * Every provider field is final and set once by the constructor. get() is called only inside
   * injectMembers, so whether two injections share an object depends on the provider, not on this
   * class.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Supplies a PropertyTypesRepository, which injectPropertyTypesUtils receives under that field
   * name.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  /**
   * Supplies an AnalyticsEventLogger, which ends up in the view model's firebaseEventsRepository
   * field.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * Supplies a UserSessionManager for the view model's appUserManager field.
   */
  private final Provider<UserSessionManager> appUserManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector has no side
   * effects. The parameter order matches create and the field order.
   */
  public SmartShareViewModelInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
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
  public void injectMembers(SmartShareEventsViewModel instance) {
    // Each provider's get() runs right before its setter. If one provider throws, the fields
    // before it are already assigned and those after it stay unassigned.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The listing repository is written through a different injector class than the eight values
    // above.
    SmartShareViewModel_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    // These last two fields are written by this class's own static setters below.
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor. It returns the interface type, so callers
   * only see injectMembers.
   */
  public static MembersInjector<SmartShareEventsViewModel> create(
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
    return new SmartShareViewModelInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, listingRepositoryProvider, firebaseEventsRepositoryProvider, appUserManagerProvider);
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves appUserManager null.
   * The field must be reachable from this package.
   */
  public static void injectAppUserManager(SmartShareEventsViewModel instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  /**
   * Public and static so SmartShareViewModel_Factory can apply the same assignment after
   * constructing a view model itself.
   */
  public static void injectFirebaseEventsRepository(SmartShareEventsViewModel instance,
      AnalyticsEventLogger firebaseEventsRepository) {
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }
}
