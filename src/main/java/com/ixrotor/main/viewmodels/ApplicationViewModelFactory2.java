/*
 * Builds ApplicationViewModel objects for a dagger.internal.Factory. The constructor or create
 * stores fifteen javax.inject.Provider sources. Each get() call constructs a fresh view model from
 * the Application and then fills fourteen inherited fields: eight through
 * BaseViewModel_MembersInjector, then six through BaseViewModelMembersInjector, each from one
 * get() on its stored source. Nothing is kept between get() calls except the sources themselves,
 * so whether two view models share an object depends only on what those sources return.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.BaseViewModelMembersInjector;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.GeneralRepository;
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

/**
 * The type argument is what get() returns. Every field is final, so one factory can serve repeated
 * get() calls without its own state changing.
 */
public final class ApplicationViewModelFactory2 implements dagger.internal.Factory<ApplicationViewModel> {
   private final javax.inject.Provider<Application> applicationProvider;

   private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

   private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

   private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

   private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

   private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

   private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

   private final javax.inject.Provider<UserManager> userManagerProvider;

   private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

   private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

   private final javax.inject.Provider<TrackingController> trackingControllerProvider;

   private final javax.inject.Provider<UserRepository> userRepositoryProvider;

   /**
    * Yields an AppDataRepository, which get() hands to injectGeneralRepository. The
    * GeneralRepository type is supplied by generalRepositoryRevision1Provider instead.
    */
   private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider;

   private final javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider;

   private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

   /**
    * Only stores the sources and asks none of them for a value. A null or failing source therefore
    * shows up later, at the first get(), as a NullPointerException or as that source's own
    * exception. The parameter order must match create and the field each value lands in.
    */
   public ApplicationViewModelFactory2(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<UserSessionManager> appUserManagerProvider, javax.inject.Provider<TrackingController> trackingControllerProvider, javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<AppDataRepository> generalRepositoryProvider, javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
      this.applicationProvider = applicationProvider;
      this.currencyRepositoryProvider = currencyRepositoryProvider;
      this.areaRepositoryProvider = areaRepositoryProvider;
      this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
      this.networkUtilsProvider = networkUtilsProvider;
      this.preferenceHandlerProvider = preferenceHandlerProvider;
      this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
      this.userManagerProvider = userManagerProvider;
      this.userDataInfoDaoProvider = userDataInfoDaoProvider;
      this.appUserManagerProvider = appUserManagerProvider;
      this.trackingControllerProvider = trackingControllerProvider;
      this.userRepositoryProvider = userRepositoryProvider;
      this.generalRepositoryProvider = generalRepositoryProvider;
      this.generalRepositoryRevision1Provider = generalRepositoryRevision1Provider;
      this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
   }

   @Override
   public ApplicationViewModel get() {
      // The Application is the only constructor argument. Every other dependency is assigned after
      // the object exists, so ApplicationViewModel's constructor cannot use any of the fourteen
      // injected fields.
      ApplicationViewModel instance = newInstance(this.applicationProvider.get());
      // The eight com.talrinia.common base members are set first. Within one get() call each of
      // the fifteen sources is asked exactly once, in the order of these lines.
      BaseViewModel_MembersInjector.injectCurrencyRepository(instance, this.currencyRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectAreaRepository(instance, this.areaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, this.propertyTypesUtilsProvider.get());
      BaseViewModel_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
      BaseViewModel_MembersInjector.injectPreferenceHandler(instance, this.preferenceHandlerProvider.get());
      BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, this.languageConfigurationUtilsProvider.get());
      BaseViewModel_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
      BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, this.userDataInfoDaoProvider.get());
      // App-level members follow the com.talrinia.common ones. Unlike MyPropertiesInjector, no fields
      // of the view model's own are set here.
      BaseViewModelMembersInjector.injectAppUserManager(instance, this.appUserManagerProvider.get());
      BaseViewModelMembersInjector.injectTrackingController(instance, this.trackingControllerProvider.get());
      BaseViewModelMembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
      BaseViewModelMembersInjector.injectGeneralRepository(instance, this.generalRepositoryProvider.get());
      BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, this.generalRepositoryRevision1Provider.get());
      BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, this.firebaseEventsRepositoryProvider.get());
      // The instance is returned fully populated and is not cached, so two get() calls give two
      // distinct view models.
      return instance;
   }

   /**
    * Static shorthand for the constructor, with the same parameters in the same order. The fifteen
    * providers all have distinct types, so mixing two of them up fails to compile rather than
    * silently swapping values.
    */
   public static ApplicationViewModelFactory2 create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<UserSessionManager> appUserManagerProvider, javax.inject.Provider<TrackingController> trackingControllerProvider, javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<AppDataRepository> generalRepositoryProvider, javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
      return new ApplicationViewModelFactory2(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider);
   }

   /**
    * Builds a bare view model with only the Application passed in. Callers that use this directly,
    * rather than get(), receive an instance whose fourteen injected fields are still at their
    * defaults.
    */
   public static ApplicationViewModel newInstance(Application app) {
      return new ApplicationViewModel(app);
   }
}
