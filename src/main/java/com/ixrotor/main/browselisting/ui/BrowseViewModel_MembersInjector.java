/*
 * Injects dependencies into an ImplicitRegisterViewModel that already exists. injectMembers sets
 * the eight base-class fields through BaseViewModel_MembersInjector, then the class's own
 * userRepository. The nine providers are stored unresolved and queried again on every
 * injectMembers call. BrowseViewModel_Factory.get also uses the static injectUserRepository, so
 * the construct-then-inject path and this inject-only path write userRepository the same way.
 */
package com.ixrotor.main.browselisting.ui;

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

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BrowseViewModel_MembersInjector implements MembersInjector<ImplicitRegisterViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps the providers without calling get(). The argument order matches create and the field
   * order that injectMembers uses.
   */
  public BrowseViewModel_MembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static factory that returns the same injector as the constructor, typed as MembersInjector so
   * callers depend only on the interface.
   */
  public static MembersInjector<ImplicitRegisterViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BrowseViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ImplicitRegisterViewModel instance) {
    // Base-class fields come first, in the same fixed order as BrowseViewModel_Factory.get. A
    // provider that throws leaves all remaining fields untouched.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The one subclass-level field is set after all inherited ones, through the same static helper
    // the factory calls.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * This is public and static so BrowseViewModel_Factory can reuse it. It writes the field
   * directly, so userRepository must be non-private in ImplicitRegisterViewModel, which is in this
   * same package. A null argument is stored without any check.
   */
  public static void injectUserRepository(ImplicitRegisterViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
