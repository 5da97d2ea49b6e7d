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
 * Builds a SearchResultsViewModel from 27 dependency holders. The first 19 go into its
 * constructor. The last 8 are handed over afterwards through BaseViewModel_MembersInjector.
 */
public final class ListingViewModelFactory implements hq.d_2<SearchResultsViewModel> {
    private final ur.a_2<android.app.Application> applicationContextProvider;

    private final ur.a_2<PropertyTypeManager> propertyTypeManagerProvider;

    private final ur.a_2<ListingContactManager> listingContactManagerProvider;

    private final ur.a_2<CommunicationManager> communicationManagerProvider;

    /**
     * This has the same type as propertyTypesUtilsProvider below. This one feeds the constructor
     * and the other feeds injectPropertyTypesUtils, and swapping the two still compiles.
     */
    private final ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider;

    private final ur.a_2<EmailAlertRepository> emailAlertRepositoryProvider;

    private final ur.a_2<ElasticListingRepository> listingRepositoryProvider;

    private final ur.a_2<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider;

    private final ur.a_2<LocationsRepository2> locationsRepositoryProvider;

    private final ur.a_2<FavouritesRepository> favouritesRepositoryProvider;

    private final ur.a_2<AgencyRepository> agencyRepositoryProvider;

    private final ur.a_2<OvationRepository> ovationRepositoryProvider;

    /**
     * Several field names differ from the type they hold. This one holds an
     * AlgoliaPropertyManager, appUserManagerProvider a UserSessionManager,
     * generalRepositoryProvider an AppDataRepository and firebaseEventsRepositoryProvider an
     * AnalyticsEventLogger.
     */
    private final ur.a_2<AlgoliaPropertyManager> algoliaManagerBaseProvider;

    private final ur.a_2<RecommenderRepository> recommenderRepositoryProvider;

    private final ur.a_2<UserSessionManager> appUserManagerProvider;

    private final ur.a_2<AppDataRepository> generalRepositoryProvider;

    private final ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    private final ur.a_2<AppViewModel> appBaseViewModelProvider;

    private final ur.a_2<GetLeadsUseCase> leadsUseCaseProvider;

    private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;

    private final ur.a_2<AreaRepository> areaRepositoryProvider;

    /**
     * This shares its type with propertyTypesRepositoryProvider. It is passed only to
     * injectPropertyTypesUtils, never to the constructor.
     */
    private final ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final ur.a_2<NetworkUtils> networkUtilsProvider;

    private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

    private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final ur.a_2<UserManager> userManagerProvider;

    private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Holders are stored as given and none is read until get(). A null holder therefore fails only
     * there, with a NullPointerException, not here.
     */
    public ListingViewModelFactory(
            ur.a_2<android.app.Application> applicationContextProvider,
            ur.a_2<PropertyTypeManager> propertyTypeManagerProvider,
            ur.a_2<ListingContactManager> listingContactManagerProvider,
            ur.a_2<CommunicationManager> communicationManagerProvider,
            ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider,
            ur.a_2<EmailAlertRepository> emailAlertRepositoryProvider,
            ur.a_2<ElasticListingRepository> listingRepositoryProvider,
            ur.a_2<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
            ur.a_2<LocationsRepository2> locationsRepositoryProvider,
            ur.a_2<FavouritesRepository> favouritesRepositoryProvider,
            ur.a_2<AgencyRepository> agencyRepositoryProvider,
            ur.a_2<OvationRepository> ovationRepositoryProvider,
            ur.a_2<AlgoliaPropertyManager> algoliaManagerBaseProvider,
            ur.a_2<RecommenderRepository> recommenderRepositoryProvider,
            ur.a_2<UserSessionManager> appUserManagerProvider,
            ur.a_2<AppDataRepository> generalRepositoryProvider,
            ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
            ur.a_2<AppViewModel> appBaseViewModelProvider,
            ur.a_2<GetLeadsUseCase> leadsUseCaseProvider,
            ur.a_2<CurrencyRepository> currencyRepositoryProvider,
            ur.a_2<AreaRepository> areaRepositoryProvider,
            ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
            ur.a_2<NetworkUtils> networkUtilsProvider,
            ur.a_2<PreferenceHandler> preferenceHandlerProvider,
            ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            ur.a_2<UserManager> userManagerProvider,
            ur.a_2<UserDataInfoDao> userDataInfoDaoProvider) {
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
     * Every call builds a new SearchResultsViewModel and calls get() on all 27 holders again.
     * Nothing is cached in this class.
     */
    @Override
    public SearchResultsViewModel get() {
        // Arguments are positional and must follow the SearchResultsViewModel constructor's order.
        // Only the two PropertyTypesRepository values share a type, so a swap between them would
        // not be caught at compile time.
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
        // The base-class values arrive only after the constructor has returned, so nothing the
        // SearchResultsViewModel constructor runs can see them. Construction has to come first
        // because each inject call takes the finished instance.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        // This takes the value from propertyTypesUtilsProvider, not
        // propertyTypesRepositoryProvider, even though both hold a PropertyTypesRepository.
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // By this point all 27 values have been applied: 19 through the constructor and 8 through
        // the inject calls above.
        return instance;
    }

    /**
     * This static entry point forwards the 27 holders unchanged to the constructor. Their order
     * here must match the constructor's, including the two PropertyTypesRepository holders.
     */
    public static ListingViewModelFactory create(
            ur.a_2<android.app.Application> applicationContextProvider,
            ur.a_2<PropertyTypeManager> propertyTypeManagerProvider,
            ur.a_2<ListingContactManager> listingContactManagerProvider,
            ur.a_2<CommunicationManager> communicationManagerProvider,
            ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider,
            ur.a_2<EmailAlertRepository> emailAlertRepositoryProvider,
            ur.a_2<ElasticListingRepository> listingRepositoryProvider,
            ur.a_2<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
            ur.a_2<LocationsRepository2> locationsRepositoryProvider,
            ur.a_2<FavouritesRepository> favouritesRepositoryProvider,
            ur.a_2<AgencyRepository> agencyRepositoryProvider,
            ur.a_2<OvationRepository> ovationRepositoryProvider,
            ur.a_2<AlgoliaPropertyManager> algoliaManagerBaseProvider,
            ur.a_2<RecommenderRepository> recommenderRepositoryProvider,
            ur.a_2<UserSessionManager> appUserManagerProvider,
            ur.a_2<AppDataRepository> generalRepositoryProvider,
            ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
            ur.a_2<AppViewModel> appBaseViewModelProvider,
            ur.a_2<GetLeadsUseCase> leadsUseCaseProvider,
            ur.a_2<CurrencyRepository> currencyRepositoryProvider,
            ur.a_2<AreaRepository> areaRepositoryProvider,
            ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
            ur.a_2<NetworkUtils> networkUtilsProvider,
            ur.a_2<PreferenceHandler> preferenceHandlerProvider,
            ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            ur.a_2<UserManager> userManagerProvider,
            ur.a_2<UserDataInfoDao> userDataInfoDaoProvider) {
        // The positions must line up one to one with the constructor parameters. A shift between
        // the two PropertyTypesRepository slots would compile and silently cross the wiring.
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
     * This takes only the 19 constructor dependencies and performs no member injection. An
     * instance built here directly does not receive the eight base-class values that get() adds.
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
