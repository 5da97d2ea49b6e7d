/*
 * Builds a fully wired SaveSearchesViewModelRevision1 each time get() is called. Two dependencies,
 * the Application and a SaveSearchRepositoryStrat, go into the constructor through newInstance.
 * Only the eight base-class dependencies are set afterwards through BaseViewModel_MembersInjector.
 * Unlike the property-type factory, no subclass fields are injected after construction. The ten
 * providers are stored once and asked again on every get().
 */
package com.talrinia.browselisting.listing.viewmodel;

import android.app.Application;

import com.talrinia.browselisting.repository.SaveSearchRepositoryStrat;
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

public final class SaveSearchesViewModelRevision1_Factory implements Factory<SaveSearchesViewModelRevision1> {
  /**
   * One of the two constructor dependencies, so the view model already has it while its
   * constructor runs.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Reaches the view model through its constructor, not through a field setter, so it is available
   * before any base-class dependency is set.
   */
  private final Provider<SaveSearchRepositoryStrat> saveSearchRepositoryStratProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * The only provider of this type here, so unlike the property-type factory it cannot be confused
   * with a second repository provider.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Arguments are stored by position. The order begins with the two constructor dependencies and
   * is followed by the eight base-class ones.
   */
  public SaveSearchesViewModelRevision1_Factory(Provider<Application> applicationProvider,
      Provider<SaveSearchRepositoryStrat> saveSearchRepositoryStratProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.saveSearchRepositoryStratProvider = saveSearchRepositoryStratProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
  }

  /**
   * Nothing is cached, so each call yields a new view model with freshly requested dependencies.
   */
  @Override
  public SaveSearchesViewModelRevision1 get() {
    // The two constructor providers are asked before any base-class provider. If either throws, no
    // other provider is called and no instance is created.
    SaveSearchesViewModelRevision1 instance = newInstance(applicationProvider.get(), saveSearchRepositoryStratProvider.get());
    // These base-class values are set after the constructor, so the constructor cannot read them.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Returned only after all eight base-class hooks have run.
    return instance;
  }

  /**
   * Passes its ten providers to the constructor in the same order, without changing them.
   */
  public static SaveSearchesViewModelRevision1_Factory create(
      Provider<Application> applicationProvider,
      Provider<SaveSearchRepositoryStrat> saveSearchRepositoryStratProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    return new SaveSearchesViewModelRevision1_Factory(applicationProvider, saveSearchRepositoryStratProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
  }

  /**
   * A bare constructor call. A view model made here has its two constructor dependencies but none
   * of the base-class ones until they are set separately.
   */
  public static SaveSearchesViewModelRevision1 newInstance(Application application,
      SaveSearchRepositoryStrat saveSearchRepositoryStrat) {
    return new SaveSearchesViewModelRevision1(application, saveSearchRepositoryStrat);
  }
}
