/*
 * Fills the sixteen dependency fields of a SideMenuViewModel through dagger.MembersInjector. The
 * constructor or create stores one javax.inject.Provider per field, and injectMembers draws from
 * each in a fixed order. Fourteen values go through the shared static setters of
 * BaseViewModel_MembersInjector and BaseViewModelMembersInjector. The last two go through this
 * class's own static setters, which write straight into SideMenuViewModel's fields; these are
 * public, so other code can set a single field without building the whole injector.
 */
package com.ixrotor.main.viewmodels;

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
import com.talrinia.pm.repository.MyPropertiesRepository;

/**
 * Sets the fields of a SideMenuViewModel that already exists; it never creates one. Each stored
 * javax.inject.Provider is asked via get() once per injectMembers call, so whether view models share an object
 * depends on those sources.
 */
public final class MyPropertiesInjector implements dagger.MembersInjector<SideMenuViewModel> {
   /**
    * First of the eight sources for the com.talrinia.common base members; injectMembers reads them
    * in declaration order.
    */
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

   private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider;

   private final javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider;

   private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

   private final javax.inject.Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

   /**
    * A second UserSessionManager source, separate from appUserManagerProvider. The first goes
    * through BaseViewModelMembersInjector.injectAppUserManager. This one goes through the local
    * injectAppUserManager, which assigns SideMenuViewModel.appUserManager after all base members
    * are set.
    */
   private final javax.inject.Provider<UserSessionManager> appUserManagerProvider2;

   /**
    * Stores the sixteen sources without calling any of them. appUserManagerProvider and
    * appUserManagerProvider2 share the type javax.inject.Provider<UserSessionManager>, so swapping
    * those two arguments still compiles and silently changes which source feeds which setter.
    * Every other pair of parameters differs in type.
    */
   public MyPropertiesInjector(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<UserSessionManager> appUserManagerProvider, javax.inject.Provider<TrackingController> trackingControllerProvider, javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<AppDataRepository> generalRepositoryProvider, javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, javax.inject.Provider<MyPropertiesRepository> myPropertiesRepositoryProvider, javax.inject.Provider<UserSessionManager> appUserManagerProvider2) {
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
      this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
      this.appUserManagerProvider2 = appUserManagerProvider2;
   }

   /**
    * Fields are assigned only after construction, so SideMenuViewModel's constructor cannot rely
    * on any of them. A null source passed in earlier is only noticed here, as a
    * NullPointerException on get(). The com.talrinia.common base members go first, then the app-level
    * base members, then this view model's own two.
    */
   @Override
   public void injectMembers(SideMenuViewModel instance) {
      // Each call makes sixteen get() calls, one per source, run in the order written. If a source
      // throws, the fields before it stay set and those after it stay untouched.
      BaseViewModel_MembersInjector.injectCurrencyRepository(instance, this.currencyRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectAreaRepository(instance, this.areaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, this.propertyTypesUtilsProvider.get());
      BaseViewModel_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
      BaseViewModel_MembersInjector.injectPreferenceHandler(instance, this.preferenceHandlerProvider.get());
      BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, this.languageConfigurationUtilsProvider.get());
      BaseViewModel_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
      BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, this.userDataInfoDaoProvider.get());
      // App-level base members begin here, drawn from six sources. appUserManagerProvider feeds
      // this base setter, not the view model's own appUserManager setter.
      BaseViewModelMembersInjector.injectAppUserManager(instance, this.appUserManagerProvider.get());
      BaseViewModelMembersInjector.injectTrackingController(instance, this.trackingControllerProvider.get());
      BaseViewModelMembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
      BaseViewModelMembersInjector.injectGeneralRepository(instance, this.generalRepositoryProvider.get());
      BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, this.generalRepositoryRevision1Provider.get());
      BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, this.firebaseEventsRepositoryProvider.get());
      injectMyPropertiesRepository(instance, this.myPropertiesRepositoryProvider.get());
      // Runs after BaseViewModelMembersInjector.injectAppUserManager. If both setters reach the
      // same appUserManager field, the value from appUserManagerProvider2 is what remains.
      injectAppUserManager(instance, this.appUserManagerProvider2.get());
   }

   /**
    * Returns the injector typed as dagger.MembersInjector. The argument order mirrors the
    * constructor, so the same UserSessionManager pair can be swapped here without a compile error.
    */
   public static dagger.MembersInjector<SideMenuViewModel> create(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<UserSessionManager> appUserManagerProvider, javax.inject.Provider<TrackingController> trackingControllerProvider, javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<AppDataRepository> generalRepositoryProvider, javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, javax.inject.Provider<MyPropertiesRepository> myPropertiesRepositoryProvider, javax.inject.Provider<UserSessionManager> appUserManagerProvider2) {
      return new MyPropertiesInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, myPropertiesRepositoryProvider, appUserManagerProvider2);
   }

   /**
    * Plain field assignment with no check: a null argument is stored as null, and a later call
    * replaces the earlier value. Because it writes the field directly, appUserManager must stay
    * visible to this package.
    */
   public static void injectAppUserManager(SideMenuViewModel instance, UserSessionManager appUserManager) {
      instance.appUserManager = appUserManager;
   }

   /**
    * The same direct write, for myPropertiesRepository. injectMembers calls it before
    * injectAppUserManager, though neither setter depends on the other.
    */
   public static void injectMyPropertiesRepository(SideMenuViewModel instance,
      MyPropertiesRepository myPropertiesRepository) {
      instance.myPropertiesRepository = myPropertiesRepository;
   }
}
