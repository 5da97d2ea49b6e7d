/*
 * Fills the injectable members of a SelectCityViewModel that already exists, the counterpart of
 * ViewModelFactory2 for objects constructed elsewhere. injectMembers pulls one value from each of
 * its eleven providers and hands it to a static setter: base-class members first, then the
 * AddSelectCityViewModel member, then the two fields this class writes itself. Those two static
 * setters are public, and ViewModelFactory2.get() calls them as well.
 */
package app.injection;

import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.LocationsRepository2;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.locations.viewmodel.AddSelectCityViewModel_MembersInjector;

/**
 * Holds no Application provider because it never constructs the view model; the instance passed to
 * injectMembers is already built.
 */
final public class ViewModelMembersInjector implements dagger.MembersInjector<SelectCityViewModel> {
	
	private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;
	private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;
	private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;
	private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;
	private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;
	private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;
	private final javax.inject.Provider<UserManager> userManagerProvider;
	private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;
	private final javax.inject.Provider<LocationsRepository> locationsRepositoryProvider;
	private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;
	private final javax.inject.Provider<LocationsRepository2> locationsRepository11Provider;
	
	/**
	 * Providers are kept unevaluated; each injectMembers call asks every one of them again, so
	 * injecting the same instance twice replaces its members with whatever the providers return at
	 * that moment.
	 */
	public ViewModelMembersInjector(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<LocationsRepository> locationsRepositoryProvider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, javax.inject.Provider<LocationsRepository2> locationsRepository11Provider) {
		this.currencyRepositoryProvider = currencyRepositoryProvider;
		this.areaRepositoryProvider = areaRepositoryProvider;
		this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
		this.networkUtilsProvider = networkUtilsProvider;
		this.preferenceHandlerProvider = preferenceHandlerProvider;
		this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
		this.userManagerProvider = userManagerProvider;
		this.userDataInfoDaoProvider = userDataInfoDaoProvider;
		this.locationsRepositoryProvider = locationsRepositoryProvider;
		this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
		this.locationsRepository11Provider = locationsRepository11Provider;
	}
	
	@Override
	public void injectMembers(SelectCityViewModel instance) {
		// The order here matches ViewModelFactory2.get() step for step, so both paths leave a view
		// model in the same state; a member added here belongs in that method too.
		BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
		BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
		BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
		BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
		BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
		BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
		BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
		BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
		// The locations repository is set through AddSelectCityViewModel_MembersInjector, while
		// the following two calls use this class's own static setters.
		AddSelectCityViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
		injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
		injectLocationsRepository11(instance, locationsRepository11Provider.get());
	}
	
	/**
	 * Returns the injector typed as the dagger.MembersInjector interface, so callers depend only
	 * on injectMembers; arguments are forwarded in the same order as the constructor takes them.
	 */
	public static dagger.MembersInjector<SelectCityViewModel> create(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<LocationsRepository> locationsRepositoryProvider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, javax.inject.Provider<LocationsRepository2> locationsRepository11Provider) {
		return new ViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, locationsRepositoryProvider, firebaseEventsRepositoryProvider, locationsRepository11Provider);
	}
	
	/**
	 * Plain field write with no check: a null logger is stored as is, and a later call overwrites
	 * the earlier value. The field has to stay visible to this package for the assignment to
	 * compile.
	 */
	public static void injectFirebaseEventsRepository(SelectCityViewModel instance, AnalyticsEventLogger firebaseEventsRepository) {
		instance.firebaseEventsRepository = firebaseEventsRepository;
	}
	
	/**
	 * Same direct write for locationsRepository11; ViewModelFactory2.get() calls this after all
	 * other members, so it is the last member set on a freshly built view model.
	 */
	public static void injectLocationsRepository11(SelectCityViewModel instance, LocationsRepository2 locationsRepository11) {
		instance.locationsRepository11 = locationsRepository11;
	}
}
