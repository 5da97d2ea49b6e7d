/*
 * Fills the injectable fields of a ProfileSettingsViewModel that already exists, rather than
 * creating one. injectMembers resolves eleven providers in a fixed order. Eight values go to
 * BaseViewModel fields through BaseViewModel_MembersInjector and two go to
 * KeyCloakViewModelInjector. The last is written to the class's own firebaseEventsRepository field
 * through the static helper. None of these fields is set by this class until injectMembers runs on
 * a given instance.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.login.repositories.AuthTobleronRepositoryBase;
import com.talrinia.login.repositories.KeyCloakRepository;
import com.talrinia.login.viewmodels.KeyCloakViewModelInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Never calls a constructor. It only writes fields on the instance it is given, so the caller
 * supplies an already built view model.
 */
public final class ProfileSettingsViewModel_MembersInjector implements MembersInjector<ProfileSettingsViewModel> {
  /**
   * This provider and the next seven feed the BaseViewModel fields, in the order that
   * injectMembers applies them.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Unlike in the login factory, the KeyCloakRepository is injected here as a field rather than
   * passed to a constructor.
   */
  private final Provider<KeyCloakRepository> keyCloakRepositoryProvider;

  private final Provider<AuthTobleronRepositoryBase> authTobleronRepositoryProvider;

  /**
   * Yields an AnalyticsEventLogger for this class's own field. It is the only value set without
   * going through a base-class or KeyCloak injector.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * Stores the providers only. create forwards the same eleven arguments in this order, so the two
   * signatures have to change together.
   */
  public ProfileSettingsViewModel_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<KeyCloakRepository> keyCloakRepositoryProvider,
      Provider<AuthTobleronRepositoryBase> authTobleronRepositoryProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.keyCloakRepositoryProvider = keyCloakRepositoryProvider;
    this.authTobleronRepositoryProvider = authTobleronRepositoryProvider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so holders of that reference reach it only
   * through injectMembers.
   */
  public static MembersInjector<ProfileSettingsViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<KeyCloakRepository> keyCloakRepositoryProvider,
      Provider<AuthTobleronRepositoryBase> authTobleronRepositoryProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
    return new ProfileSettingsViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, keyCloakRepositoryProvider, authTobleronRepositoryProvider, firebaseEventsRepositoryProvider);
  }

  /**
   * Each call resolves every provider again. Injecting the same instance twice therefore
   * overwrites its fields with whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(ProfileSettingsViewModel instance) {
    // Base-class fields go first, then the two KeyCloak fields, then the subclass field. A
    // provider that throws leaves the earlier fields already set and the later ones untouched.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Both KeyCloakViewModelInjector calls run after all base fields, one for the KeyCloak
    // repository and one for the AuthTobleron repository.
    KeyCloakViewModelInjector.injectKeyCloakRepository(instance, keyCloakRepositoryProvider.get());
    KeyCloakViewModelInjector.injectAuthTobleronRepository(instance, authTobleronRepositoryProvider.get());
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building the whole injector. It assigns
   * whatever it is given, including null, without any check.
   */
  public static void injectFirebaseEventsRepository(ProfileSettingsViewModel instance,
      AnalyticsEventLogger firebaseEventsRepository) {
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }
}
