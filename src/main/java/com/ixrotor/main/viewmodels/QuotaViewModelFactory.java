/*
 * Builds RepublishListingBottomSheetViewModel objects for a dagger.internal.Factory. Four
 * dependencies are taken through the constructor and eight more are set as fields afterward. The
 * constructor or create stores twelve javax.inject.Provider sources, and each get() asks every one
 * of them once, constructs a fresh view model and returns it without caching. The four constructor
 * dependencies are the Application, a UserPackagesRepository, a ListingStatsRepository and an
 * AnalyticsEventLogger; the rest are the com.talrinia.common base members.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.repositories.ListingStatsRepository;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.UserPackagesRepository;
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
 * Every field is final, so one factory can serve repeated get() calls without changing its own
 * state.
 */
public final class QuotaViewModelFactory implements dagger.internal.Factory<RepublishListingBottomSheetViewModel> {
   private final javax.inject.Provider<Application> applicationProvider;

   /**
    * Yields a UserPackagesRepository, which is passed to newInstance as quotaRepository.
    */
   private final javax.inject.Provider<UserPackagesRepository> quotaRepositoryProvider;

   /**
    * Yields a ListingStatsRepository, which newInstance receives under the name
    * myPropertiesRepositoryApp.
    */
   private final javax.inject.Provider<ListingStatsRepository> myPropertiesRepositoryAppProvider;

   private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

   private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

   private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

   private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

   private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

   private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

   private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

   private final javax.inject.Provider<UserManager> userManagerProvider;

   private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

   /**
    * Only stores the sources; none is called until get(), so a null source surfaces there as a
    * NullPointerException. All twelve parameter types differ, so a mixed-up argument order fails
    * to compile.
    */
   public QuotaViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<UserPackagesRepository> quotaRepositoryProvider, javax.inject.Provider<ListingStatsRepository> myPropertiesRepositoryAppProvider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider) {
      this.applicationProvider = applicationProvider;
      this.quotaRepositoryProvider = quotaRepositoryProvider;
      this.myPropertiesRepositoryAppProvider = myPropertiesRepositoryAppProvider;
      this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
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
   public RepublishListingBottomSheetViewModel get() {
      // Java evaluates the four arguments left to right, so the Application source is asked first
      // and the AnalyticsEventLogger source last. Unlike the eight later fields, these four are
      // available inside the view model's constructor.
      RepublishListingBottomSheetViewModel instance = newInstance(this.applicationProvider.get(), this.quotaRepositoryProvider.get(), this.myPropertiesRepositoryAppProvider.get(), this.firebaseEventsRepositoryProvider.get());
      // Only the com.talrinia.common base members are injected. No BaseViewModelMembersInjector call
      // is made here, unlike the other factories in this package.
      BaseViewModel_MembersInjector.injectCurrencyRepository(instance, this.currencyRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectAreaRepository(instance, this.areaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, this.propertyTypesUtilsProvider.get());
      BaseViewModel_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
      BaseViewModel_MembersInjector.injectPreferenceHandler(instance, this.preferenceHandlerProvider.get());
      BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, this.languageConfigurationUtilsProvider.get());
      BaseViewModel_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
      BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, this.userDataInfoDaoProvider.get());
      // Twelve get() calls have run by this point, one per source. If a source throws partway
      // through, the partly filled instance is never returned.
      return instance;
   }

   /**
    * Static shorthand for the constructor, taking the same twelve sources in the same order.
    */
   public static QuotaViewModelFactory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<UserPackagesRepository> quotaRepositoryProvider, javax.inject.Provider<ListingStatsRepository> myPropertiesRepositoryAppProvider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider) {
      return new QuotaViewModelFactory(applicationProvider, quotaRepositoryProvider, myPropertiesRepositoryAppProvider, firebaseEventsRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
   }

   /**
    * Constructs the view model without any field injection. The result holds the four constructor
    * dependencies, but its eight base members stay at their defaults, because get() sets those
    * only afterward.
    */
   public static RepublishListingBottomSheetViewModel newInstance(Application application,
      UserPackagesRepository quotaRepository, ListingStatsRepository myPropertiesRepositoryApp,
      AnalyticsEventLogger firebaseEventsRepository) {
      return new RepublishListingBottomSheetViewModel(application, quotaRepository, myPropertiesRepositoryApp, firebaseEventsRepository);
   }
}
