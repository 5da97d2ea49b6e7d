/*
 * Builds RequestCallbackViewModel instances for Dagger from eleven stored providers. The view
 * model constructor takes only the Application, and every other dependency is pushed in after
 * construction. First the eight BaseViewModel fields are set through
 * BaseViewModel_MembersInjector, then a user repository and an AnalyticsEventLogger through
 * FirebaseEventsViewModelMembersInjector. Providers are resolved only inside get, once per call.
 * newInstance offers a construction path without any of the ten injections.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.repositries.AnalyticsEventLogger;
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

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The Factory type argument, not the class name, fixes what is built: RequestCallbackViewModel.
 */
public final class UserAwareViewModelFactory implements Factory<RequestCallbackViewModel> {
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
   * This provider and the next feed FirebaseEventsViewModelMembersInjector rather than the
   * base-class injector.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Yields the AnalyticsEventLogger that injectFirebaseEventsRepository sets on the view model.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * Stores the providers without calling any. create mirrors this parameter order, with the
   * Application first and the two event-related providers last.
   */
  public UserAwareViewModelFactory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
  }

  @Override
  public RequestCallbackViewModel get() {
    // Only the Application is needed to construct; until the inject calls below run, the instance
    // has none of its other dependencies, so its constructor cannot use them.
    RequestCallbackViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Sets the two fields outside BaseViewModel after all base-class fields. A provider that
    // throws here leaves the base fields already set, but the instance is never returned.
    FirebaseEventsViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    FirebaseEventsViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // Each call yields a new view model, because newInstance uses new every time.
    return instance;
  }

  /**
   * Static counterpart of the constructor, forwarding the eleven providers unchanged and in the
   * same order.
   */
  public static UserAwareViewModelFactory create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
    return new UserAwareViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userRepositoryProvider, firebaseEventsRepositoryProvider);
  }

  /**
   * Returns a RequestCallbackViewModel with only its Application supplied; none of the ten
   * injected fields are filled on this path.
   */
  public static RequestCallbackViewModel newInstance(Application application) {
    return new RequestCallbackViewModel(application);
  }
}
