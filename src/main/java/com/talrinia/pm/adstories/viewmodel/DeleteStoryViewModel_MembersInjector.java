/*
 * Fills the injectable fields of a DeleteStoryViewModel that was already built elsewhere.
 * injectMembers resolves nine providers and sets eight base-class fields through
 * BaseViewModel_MembersInjector, then storiesRepositories through its own static helper. Unlike
 * the factory, it holds no Application provider and never constructs the object. The static
 * injectStoriesRepositories is also called from DeleteStoryViewModel_Factory.get(), so this one
 * assignment serves both paths.
 */
package com.talrinia.pm.adstories.viewmodel;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.adstories.repositories.StoriesRepositories;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, which injects fields into an instance supplied by the
 * caller.
 */
public final class DeleteStoryViewModel_MembersInjector implements MembersInjector<DeleteStoryViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * The only provider specific to this view model; the other eight serve base-class fields.
   */
  private final Provider<StoriesRepositories> storiesRepositoriesProvider;

  /**
   * Stores the providers without calling get() on them, so no dependency is created until
   * injectMembers runs.
   */
  public DeleteStoryViewModel_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<StoriesRepositories> storiesRepositoriesProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.storiesRepositoriesProvider = storiesRepositoriesProvider;
  }

  /**
   * Forwards to the constructor and returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<DeleteStoryViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<StoriesRepositories> storiesRepositoriesProvider) {
    return new DeleteStoryViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, storiesRepositoriesProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same instance twice overwrites all nine
   * fields with freshly provided values.
   */
  @Override
  public void injectMembers(DeleteStoryViewModel instance) {
    // Base-class fields go first, in the same order the factory uses, and each provider is
    // resolved just before its assignment.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The subclass field is set after the base-class ones, using the same static helper the
    // factory calls.
    injectStoriesRepositories(instance, storiesRepositoriesProvider.get());
  }

  /**
   * Static, so the factory can reuse it without creating a members injector.
   */
  public static void injectStoriesRepositories(DeleteStoryViewModel instance,
      StoriesRepositories storiesRepositories) {
    // Writes the field directly with no null check, so a null argument is stored as is; this also
    // requires the field to be accessible from this package.
    instance.storiesRepositories = storiesRepositories;
  }
}
