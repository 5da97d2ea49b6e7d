/*
 * Builds SearchResultsViewModel instances as a Dagger factory from twenty-seven javax.inject
 * providers. Each get() call resolves nineteen of them into constructor arguments, then resolves
 * the other eight and passes them to BaseViewModel_MembersInjector, which sets them on the new
 * object. The constructor and the static create() only store providers, so no dependency is
 * fetched until get() runs. newInstance() is the single place that calls the
 * SearchResultsViewModel constructor, and get() goes through it. Providers are matched to
 * parameters by position alone, so create(), the constructor, get() and newInstance() must keep
 * the same argument order.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.browselisting.repository.ElasticListingRepository;
import com.ixrotor.main.managers.AlgoliaPropertyManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.LocationsRepository2;
import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.EmailAlertRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.browselisting.utils.PropertyTypeManager;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

/**
 * Implements dagger.internal.Factory, whose get() is the method callers use to obtain an instance.
 * Its fields are final and set once, so one factory can serve any number of get() calls.
 */
public final class ListingViewModelFactory implements dagger.internal.Factory<SearchResultsViewModel> {
    /**
     * Supplies the Application passed as the first constructor argument.
     */
    private final javax.inject.Provider<android.app.Application> applicationContextProvider;

    /**
     * The providers from here through leadsUseCaseProvider feed the SearchResultsViewModel
     * constructor, in the same order as they are declared.
     */
    private final javax.inject.Provider<PropertyTypeManager> propertyTypeManagerProvider;

    private final javax.inject.Provider<ListingContactManager> listingContactManagerProvider;

    private final javax.inject.Provider<CommunicationManager> communicationManagerProvider;

    /**
     * Shares its type with propertyTypesUtilsProvider. This one goes to the constructor and the
     * other goes to member injection; whether they hand out the same object depends on how each is
     * bound.
     */
    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

    private final javax.inject.Provider<EmailAlertRepository> emailAlertRepositoryProvider;

    private final javax.inject.Provider<ElasticListingRepository> listingRepositoryProvider;

    private final javax.inject.Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider;

    private final javax.inject.Provider<LocationsRepository2> locationsRepositoryProvider;

    private final javax.inject.Provider<FavouritesRepository> favouritesRepositoryProvider;

    private final javax.inject.Provider<AgencyRepository> agencyRepositoryProvider;

    private final javax.inject.Provider<OvationRepository> ovationRepositoryProvider;

    private final javax.inject.Provider<AlgoliaPropertyManager> algoliaManagerBaseProvider;

    private final javax.inject.Provider<RecommenderRepository> recommenderRepositoryProvider;

    private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

    private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider;

    /**
     * Provides the AnalyticsEventLogger passed as the seventeenth constructor argument.
     */
    private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    /**
     * Provides an AppViewModel that is passed into SearchResultsViewModel as a dependency, so the
     * result holds a reference to a separate AppViewModel object supplied from outside.
     */
    private final javax.inject.Provider<AppViewModel> appBaseViewModelProvider;

    /**
     * Nineteenth and last constructor dependency.
     */
    private final javax.inject.Provider<GetLeadsUseCase> leadsUseCaseProvider;

    /**
     * First of the eight providers used only for member injection after construction;
     * newInstance() never receives these.
     */
    private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

    private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

    /**
     * Typed PropertyTypesRepository like propertyTypesRepositoryProvider, but used only by
     * injectPropertyTypesUtils in get().
     */
    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

    private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

    private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final javax.inject.Provider<UserManager> userManagerProvider;

    /**
     * Last member-injection provider; its value is set in the final step of get() before the
     * instance is returned.
     */
    private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Only assigns the fields. No provider.get() is called here, so no dependency is created or
     * looked up until the first get(). Null providers are not checked and would show up as a
     * NullPointerException inside get().
     */
    public ListingViewModelFactory(
            javax.inject.Provider<android.app.Application> applicationContextProvider,
            javax.inject.Provider<PropertyTypeManager> propertyTypeManagerProvider,
            javax.inject.Provider<ListingContactManager> listingContactManagerProvider,
            javax.inject.Provider<CommunicationManager> communicationManagerProvider,
            javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
            javax.inject.Provider<EmailAlertRepository> emailAlertRepositoryProvider,
            javax.inject.Provider<ElasticListingRepository> listingRepositoryProvider,
            javax.inject.Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
            javax.inject.Provider<LocationsRepository2> locationsRepositoryProvider,
            javax.inject.Provider<FavouritesRepository> favouritesRepositoryProvider,
            javax.inject.Provider<AgencyRepository> agencyRepositoryProvider,
            javax.inject.Provider<OvationRepository> ovationRepositoryProvider,
            javax.inject.Provider<AlgoliaPropertyManager> algoliaManagerBaseProvider,
            javax.inject.Provider<RecommenderRepository> recommenderRepositoryProvider,
            javax.inject.Provider<UserSessionManager> appUserManagerProvider,
            javax.inject.Provider<AppDataRepository> generalRepositoryProvider,
            javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
            javax.inject.Provider<AppViewModel> appBaseViewModelProvider,
            javax.inject.Provider<GetLeadsUseCase> leadsUseCaseProvider,
            javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
            javax.inject.Provider<AreaRepository> areaRepositoryProvider,
            javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            javax.inject.Provider<NetworkUtils> networkUtilsProvider,
            javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
            javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            javax.inject.Provider<UserManager> userManagerProvider,
            javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        // Each provider reference is stored as given, in parameter order.
        this.applicationContextProvider = applicationContextProvider;
        this.propertyTypeManagerProvider = propertyTypeManagerProvider;
        this.listingContactManagerProvider = listingContactManagerProvider;
        this.communicationManagerProvider = communicationManagerProvider;
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
        this.emailAlertRepositoryProvider = emailAlertRepositoryProvider;
        this.listingRepositoryProvider = listingRepositoryProvider;
        this.propertySearchQueryRepositoryProvider = propertySearchQueryRepositoryProvider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
        this.favouritesRepositoryProvider = favouritesRepositoryProvider;
        this.agencyRepositoryProvider = agencyRepositoryProvider;
        this.ovationRepositoryProvider = ovationRepositoryProvider;
        this.algoliaManagerBaseProvider = algoliaManagerBaseProvider;
        this.recommenderRepositoryProvider = recommenderRepositoryProvider;
        this.appUserManagerProvider = appUserManagerProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
        this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
        this.appBaseViewModelProvider = appBaseViewModelProvider;
        this.leadsUseCaseProvider = leadsUseCaseProvider;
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
     * Each call resolves every provider once, in field order. It constructs a new view model
     * through newInstance() and then sets eight members on it. Whether two calls share dependency
     * objects depends only on how the providers themselves are scoped.
     */
    @Override
    public SearchResultsViewModel get() {
        // The nineteen resolved values go straight into newInstance() in declaration order.
        SearchResultsViewModel instance =
                newInstance(
                        applicationContextProvider.get(),
                        propertyTypeManagerProvider.get(),
                        listingContactManagerProvider.get(),
                        communicationManagerProvider.get(),
                        propertyTypesRepositoryProvider.get(),
                        emailAlertRepositoryProvider.get(),
                        listingRepositoryProvider.get(),
                        propertySearchQueryRepositoryProvider.get(),
                        locationsRepositoryProvider.get(),
                        favouritesRepositoryProvider.get(),
                        agencyRepositoryProvider.get(),
                        ovationRepositoryProvider.get(),
                        algoliaManagerBaseProvider.get(),
                        recommenderRepositoryProvider.get(),
                        appUserManagerProvider.get(),
                        generalRepositoryProvider.get(),
                        firebaseEventsRepositoryProvider.get(),
                        appBaseViewModelProvider.get(),
                        leadsUseCaseProvider.get());
        // Member injection can only run after the constructor returns, because it needs the
        // instance. Code inside the SearchResultsViewModel constructor therefore does not yet have
        // these eight values from this path.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        // Fed by propertyTypesUtilsProvider, not propertyTypesRepositoryProvider. Swapping the two
        // would still compile because both are typed PropertyTypesRepository.
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // Last injection. If any provider.get() above throws, the partly set-up instance is
        // dropped with the local variable, and the exception propagates out of get().
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // The factory keeps no reference to the result, so repeated calls never return the same
        // object.
        return instance;
    }

    /**
     * Static way to build the factory that adds nothing beyond the constructor. Its parameter list
     * must stay in the constructor's order because each provider is forwarded by position.
     */
    public static ListingViewModelFactory create(
            javax.inject.Provider<android.app.Application> applicationContextProvider,
            javax.inject.Provider<PropertyTypeManager> propertyTypeManagerProvider,
            javax.inject.Provider<ListingContactManager> listingContactManagerProvider,
            javax.inject.Provider<CommunicationManager> communicationManagerProvider,
            javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
            javax.inject.Provider<EmailAlertRepository> emailAlertRepositoryProvider,
            javax.inject.Provider<ElasticListingRepository> listingRepositoryProvider,
            javax.inject.Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
            javax.inject.Provider<LocationsRepository2> locationsRepositoryProvider,
            javax.inject.Provider<FavouritesRepository> favouritesRepositoryProvider,
            javax.inject.Provider<AgencyRepository> agencyRepositoryProvider,
            javax.inject.Provider<OvationRepository> ovationRepositoryProvider,
            javax.inject.Provider<AlgoliaPropertyManager> algoliaManagerBaseProvider,
            javax.inject.Provider<RecommenderRepository> recommenderRepositoryProvider,
            javax.inject.Provider<UserSessionManager> appUserManagerProvider,
            javax.inject.Provider<AppDataRepository> generalRepositoryProvider,
            javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
            javax.inject.Provider<AppViewModel> appBaseViewModelProvider,
            javax.inject.Provider<GetLeadsUseCase> leadsUseCaseProvider,
            javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
            javax.inject.Provider<AreaRepository> areaRepositoryProvider,
            javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            javax.inject.Provider<NetworkUtils> networkUtilsProvider,
            javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
            javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            javax.inject.Provider<UserManager> userManagerProvider,
            javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        // Forwards in declaration order. For example, the fifth argument lands in
        // propertyTypesRepositoryProvider and the twenty-second in propertyTypesUtilsProvider.
        return new ListingViewModelFactory(
                applicationContextProvider,
                propertyTypeManagerProvider,
                listingContactManagerProvider,
                communicationManagerProvider,
                propertyTypesRepositoryProvider,
                emailAlertRepositoryProvider,
                listingRepositoryProvider,
                propertySearchQueryRepositoryProvider,
                locationsRepositoryProvider,
                favouritesRepositoryProvider,
                agencyRepositoryProvider,
                ovationRepositoryProvider,
                algoliaManagerBaseProvider,
                recommenderRepositoryProvider,
                appUserManagerProvider,
                generalRepositoryProvider,
                firebaseEventsRepositoryProvider,
                appBaseViewModelProvider,
                leadsUseCaseProvider,
                currencyRepositoryProvider,
                areaRepositoryProvider,
                propertyTypesUtilsProvider,
                networkUtilsProvider,
                preferenceHandlerProvider,
                languageConfigurationUtilsProvider,
                userManagerProvider,
                userDataInfoDaoProvider);
    }

    /**
     * Builds the view model from already-resolved objects without any providers. A caller that
     * uses this directly gets an object without the eight member values that get() sets, and must
     * apply BaseViewModel_MembersInjector itself if those members are needed.
     */
    public static SearchResultsViewModel newInstance(
            Application applicationContext,
            PropertyTypeManager propertyTypeManager,
            ListingContactManager listingContactManager,
            CommunicationManager communicationManager,
            PropertyTypesRepository propertyTypesRepository,
            EmailAlertRepository emailAlertRepository,
            ElasticListingRepository listingRepository,
            PropertySearchQueryRepository propertySearchQueryRepository,
            LocationsRepository2 locationsRepository,
            FavouritesRepository favouritesRepository,
            AgencyRepository agencyRepository,
            OvationRepository ovationRepository,
            AlgoliaPropertyManager algoliaManagerBase,
            RecommenderRepository recommenderRepository,
            UserSessionManager appUserManager,
            AppDataRepository generalRepository,
            AnalyticsEventLogger firebaseEventsRepository,
            AppViewModel appBaseViewModel,
            GetLeadsUseCase leadsUseCase) {
        // Each call creates a new object and passes the nineteen arguments through unchanged.
        // Adding a constructor parameter to SearchResultsViewModel therefore means updating this
        // call, get(), the fields, the constructor and create() together.
        return new SearchResultsViewModel(
                applicationContext,
                propertyTypeManager,
                listingContactManager,
                communicationManager,
                propertyTypesRepository,
                emailAlertRepository,
                listingRepository,
                propertySearchQueryRepository,
                locationsRepository,
                favouritesRepository,
                agencyRepository,
                ovationRepository,
                algoliaManagerBase,
                recommenderRepository,
                appUserManager,
                generalRepository,
                firebaseEventsRepository,
                appBaseViewModel,
                leadsUseCase);
    }
}
