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
 * Builds a new ImageSliderAppViewModel on every get() call. Nothing is cached, so two calls give
 * two instances, each with its own round of get() results.
 */
public final class LeadsViewModelFactory2 implements hq.d_2<ImageSliderAppViewModel> {
  private final ur.a_2<Application> applicationProvider;

  private final ur.a_2<GetLeadsUseCase> leadsUseCaseProvider;

  private final ur.a_2<UserSessionManager> appUserManagerProvider;

  private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;

  private final ur.a_2<AreaRepository> areaRepositoryProvider;

  private final ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final ur.a_2<NetworkUtils> networkUtilsProvider;

  private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

  private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final ur.a_2<UserManager> userManagerProvider;

  private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

  public LeadsViewModelFactory2(ur.a_2<Application> applicationProvider,
      ur.a_2<GetLeadsUseCase> leadsUseCaseProvider,
      ur.a_2<UserSessionManager> appUserManagerProvider,
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider,
      ur.a_2<UserDataInfoDao> userDataInfoDaoProvider) {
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

  /**
   * The constructor runs first with three of the sources, and the eight base-class fields are set
   * only after it returns. The ImageSliderAppViewModel constructor therefore sees those fields
   * unset and must not rely on them. The instance is returned only once all eight are set.
   * appUserManagerProvider feeds only the constructor, never a field.
   */
  @Override
  public ImageSliderAppViewModel get() {
    ImageSliderAppViewModel instance = newInstance(applicationProvider.get(), leadsUseCaseProvider.get(), appUserManagerProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    return instance;
  }

  public static LeadsViewModelFactory2 create(ur.a_2<Application> applicationProvider,
      ur.a_2<GetLeadsUseCase> leadsUseCaseProvider,
      ur.a_2<UserSessionManager> appUserManagerProvider,
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider,
      ur.a_2<UserDataInfoDao> userDataInfoDaoProvider) {
    return new LeadsViewModelFactory2(applicationProvider, leadsUseCaseProvider, appUserManagerProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
  }

  /**
   * This is the one place here that calls the ImageSliderAppViewModel constructor. Argument order
   * must match its (Application, GetLeadsUseCase, UserSessionManager) parameters.
   */
  public static ImageSliderAppViewModel newInstance(Application application,
      GetLeadsUseCase getLeadsUseCase, UserSessionManager userSessionManager) {
    return new ImageSliderAppViewModel(application, getLeadsUseCase, userSessionManager);
  }
}
