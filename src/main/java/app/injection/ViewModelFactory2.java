/*
 * Builds a fully wired SelectCityViewModel on each get() call. The Application goes into the
 * constructor through newInstance, and the eleven other dependencies are then written into the new
 * object by static injector methods: base-class members first, then the AddSelectCityViewModel
 * member, then the two from ViewModelMembersInjector. Each provider is held from construction and
 * asked for a value only inside get(), so nothing is resolved until a view model is requested. The
 * injection steps mirror ViewModelMembersInjector.injectMembers, so a change to one belongs in the
 * other.
 */
package app.injection;

import android.app.Application;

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
import com.ixrotor.main.repositries.AnalyticsEventLogger;

/**
 * Each get() returns a new SelectCityViewModel, since newInstance always calls the constructor;
 * sharing one instance needs a caching wrapper such as ScopedProvider around this factory.
 */
final public class ViewModelFactory2 implements dagger.internal.Factory<SelectCityViewModel> {
	
	/**
	 * Only this provider feeds the constructor; the other eleven serve field injection after
	 * construction, which is why ViewModelMembersInjector has no Application provider.
	 */
	private final javax.inject.Provider<Application> applicationProvider;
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
	 * Stores the twelve providers without calling them, so building the factory never creates any
	 * dependency; the parameter order is the same as in create, which forwards its arguments
	 * positionally.
	 */
	public ViewModelFactory2(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<LocationsRepository> locationsRepositoryProvider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, javax.inject.Provider<LocationsRepository2> locationsRepository11Provider) {
		this.applicationProvider = applicationProvider;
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
	public SelectCityViewModel get() {
		// The constructor runs first so the injector calls below have an object to write into; the
		// injected members are still unset while the constructor runs, so the view model cannot
		// use them there.
		SelectCityViewModel instance = newInstance(applicationProvider.get());
		// Each provider is asked once per get(). Whether two view models share a repository
		// depends on the provider passed in: one wrapped by ScopedProvider.of hands back its
		// cached value every time.
		BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
		BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
		BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
		BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
		BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
		BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
		BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
		BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
		// Base-class members are already set at this point; this member goes through the
		// AddSelectCityViewModel injector, and the two calls after it store straight into
		// SelectCityViewModel fields through ViewModelMembersInjector's static setters.
		AddSelectCityViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
		ViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
		ViewModelMembersInjector.injectLocationsRepository11(instance, locationsRepository11Provider.get());
		return instance;
	}
	
	/**
	 * Static entry point equivalent to the constructor with no checks of its own, so a null
	 * provider is accepted here and only fails with a NullPointerException when get() calls it.
	 */
	public static ViewModelFactory2 create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<LocationsRepository> locationsRepositoryProvider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, javax.inject.Provider<LocationsRepository2> locationsRepository11Provider) {
		return new ViewModelFactory2(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, locationsRepositoryProvider, firebaseEventsRepositoryProvider, locationsRepository11Provider);
	}
	
	/**
	 * Builds a bare view model with only the Application set; a caller using it directly has to
	 * inject the remaining members itself, for example with
	 * ViewModelMembersInjector.injectMembers.
	 */
	public static SelectCityViewModel newInstance(Application application) {
		return new SelectCityViewModel(application);
	}
}
