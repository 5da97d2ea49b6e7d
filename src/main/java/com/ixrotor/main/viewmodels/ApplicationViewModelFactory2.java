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
 * Builds a new ApplicationViewModel on every get(). Nothing is cached, so a caller that needs one
 * shared instance must keep it itself.
 */
public final class ApplicationViewModelFactory2 implements hq.d_2<ApplicationViewModel> {
   private final ur.a_2<Application> applicationProvider;

   private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;

   private final ur.a_2<AreaRepository> areaRepositoryProvider;

   private final ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

   private final ur.a_2<NetworkUtils> networkUtilsProvider;

   private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

   private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

   private final ur.a_2<UserManager> userManagerProvider;

   private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

   private final ur.a_2<UserSessionManager> appUserManagerProvider;

   private final ur.a_2<TrackingController> trackingControllerProvider;

   private final ur.a_2<UserRepository> userRepositoryProvider;

   private final ur.a_2<AppDataRepository> generalRepositoryProvider;

   private final ur.a_2<GeneralRepository> generalRepositoryRevision1Provider;

   private final ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

   public ApplicationViewModelFactory2(ur.a_2<Application> applicationProvider, ur.a_2<CurrencyRepository> currencyRepositoryProvider, ur.a_2<AreaRepository> areaRepositoryProvider, ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider, ur.a_2<NetworkUtils> networkUtilsProvider, ur.a_2<PreferenceHandler> preferenceHandlerProvider, ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider, ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider, ur.a_2<UserSessionManager> appUserManagerProvider, ur.a_2<TrackingController> trackingControllerProvider, ur.a_2<UserRepository> userRepositoryProvider, ur.a_2<AppDataRepository> generalRepositoryProvider, ur.a_2<GeneralRepository> generalRepositoryRevision1Provider, ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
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
      // Only the Application goes through the constructor. The fourteen other dependencies are
      // written afterwards, so ApplicationViewModel's constructor must not use them.
      ApplicationViewModel instance = newInstance(this.applicationProvider.get());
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
      // Each source's get() is called once per call of this method. A null source fails here with
      // a NullPointerException, not in the constructor of this factory.
      return instance;
   }

   /**
    * Static counterpart of the constructor. All parameter types differ, so a misordered argument
    * fails to compile instead of wiring the wrong object.
    */
   public static ApplicationViewModelFactory2 create(ur.a_2<Application> applicationProvider, ur.a_2<CurrencyRepository> currencyRepositoryProvider, ur.a_2<AreaRepository> areaRepositoryProvider, ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider, ur.a_2<NetworkUtils> networkUtilsProvider, ur.a_2<PreferenceHandler> preferenceHandlerProvider, ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider, ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider, ur.a_2<UserSessionManager> appUserManagerProvider, ur.a_2<TrackingController> trackingControllerProvider, ur.a_2<UserRepository> userRepositoryProvider, ur.a_2<AppDataRepository> generalRepositoryProvider, ur.a_2<GeneralRepository> generalRepositoryRevision1Provider, ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
      return new ApplicationViewModelFactory2(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider);
   }

   /**
    * Yields a view model with only the Application set. Callers using it directly get none of the
    * fourteen injected members.
    */
   public static ApplicationViewModel newInstance(Application app) {
      return new ApplicationViewModel(app);
   }
}
