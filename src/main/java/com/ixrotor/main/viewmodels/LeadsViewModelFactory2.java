/*
 * Builds ImageSliderAppViewModel objects for a Dagger object graph. It keeps one
 * javax.inject.Provider per dependency, and each get() call creates a new view model through its
 * three-argument constructor, then sets eight shared base members through
 * BaseViewModel_MembersInjector. The providers are stored at construction and read only inside
 * get(), so the factory holds no other state between calls. The static create and newInstance
 * helpers let callers build the factory, or a bare view model, without going through get().
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.managers.UserSessionManager;
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;

/**
 * Implementing dagger.internal.Factory means the graph asks for instances by calling get(), and
 * the type argument fixes the type get() returns.
 */
public final class LeadsViewModelFactory2 implements dagger.internal.Factory<ImageSliderAppViewModel> {
  /**
   * Each provider field is read once per get() call. Whether that read yields a shared object or a
   * fresh one depends on how the provider is bound, not on this class.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Only the first three providers (application, leads use case, app user manager) feed the
   * constructor. The other eight feed member setters after construction.
   */
  private final javax.inject.Provider<GetLeadsUseCase> leadsUseCaseProvider;

  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * The constructor only stores references and calls no provider, so no dependency is resolved
   * until get() runs.
   */
  public LeadsViewModelFactory2(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<GetLeadsUseCase> leadsUseCaseProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.leadsUseCaseProvider = leadsUseCaseProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
  }

  @Override
  public ImageSliderAppViewModel get() {
    // Constructor arguments are resolved first. The eight base members are set only after the
    // object exists, so the view model's constructor runs while those members are still unset and
    // cannot use them.
    ImageSliderAppViewModel instance = newInstance(applicationProvider.get(), leadsUseCaseProvider.get(), appUserManagerProvider.get());
    // Each setter gets its value from its own provider at this moment. A provider that creates new
    // objects therefore yields a fresh one for every view model built.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // By this point the instance has its three constructor arguments and all eight base members.
    return instance;
  }

  /**
   * This static entry point matches the constructor parameter for parameter. Every provider here
   * has a distinct type, so arguments passed in the wrong order fail to compile instead of being
   * wired to the wrong member.
   */
  public static LeadsViewModelFactory2 create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<GetLeadsUseCase> leadsUseCaseProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    return new LeadsViewModelFactory2(applicationProvider, leadsUseCaseProvider, appUserManagerProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
  }

  /**
   * The constructor alone runs here, so the returned object has none of the eight base members
   * that get() sets afterwards.
   */
  public static ImageSliderAppViewModel newInstance(Application application,
      GetLeadsUseCase getLeadsUseCase, UserSessionManager userSessionManager) {
    return new ImageSliderAppViewModel(application, getLeadsUseCase, userSessionManager);
  }
}
