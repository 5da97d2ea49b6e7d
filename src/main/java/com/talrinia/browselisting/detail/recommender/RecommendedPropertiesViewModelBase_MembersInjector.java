package com.talrinia.browselisting.detail.recommender;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;

import gq.a_2;

/**
 * Sets the eight base-class fields on an already constructed RecommendedPropertiesViewModelBase.
 * It never calls the constructor, so the four constructor dependencies are left as they are.
 */
public final class RecommendedPropertiesViewModelBase_MembersInjector implements a_2<RecommendedPropertiesViewModelBase> {
  private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;

  private final ur.a_2<AreaRepository> areaRepositoryProvider;

  private final ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final ur.a_2<NetworkUtils> networkUtilsProvider;

  private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

  private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final ur.a_2<UserManager> userManagerProvider;

  private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Only stores the providers; get() is called on each of them when injectMembers runs.
   */
  public RecommendedPropertiesViewModelBase_MembersInjector(
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider,
      ur.a_2<UserDataInfoDao> userDataInfoDaoProvider) {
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
   * Static entry point equal to calling the constructor with the same eight providers.
   */
  public static a_2<RecommendedPropertiesViewModelBase> create(
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider,
      ur.a_2<UserDataInfoDao> userDataInfoDaoProvider) {
    return new RecommendedPropertiesViewModelBase_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
  }

  @Override
  public void injectMembers(RecommendedPropertiesViewModelBase instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
  }
}
