/*
 * Supplies a MigrationRepository to a Dagger graph. create() or the constructor stores the
 * AppModule together with twelve Providers, and nothing is resolved at that point. Each call to
 * get() resolves every Provider in a fixed order and passes the results to the static
 * provideMigrationRepository. That static method hands them, unchanged and in the same order, to
 * the module's own provideMigrationRepository and null-checks the result. The parameter order of
 * the constructor, create() and both provideMigrationRepository methods must line up one for one,
 * since several dependency types sit side by side in each list.
 */
package com.ixrotor.main.di;

import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.MigrationRepository;
import com.talrinia.browselisting.dao.PropertySearchQueryDao;
import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.locations.dao.RecentLocationsDao;
import com.talrinia.pm.dao.AdImagesDao;
import com.talrinia.pm.dao.AdInfoDao;
import com.talrinia.pm.extended.repositories.FeaturesRepository;

/**
 * Builds a MigrationRepository by handing a AppModule and twelve resolved dependencies to the
 * module. Nothing is cached here, so every get() asks the module again.
 */
public final class MigrationRepositoryFactory implements dagger.internal.Factory<MigrationRepository> {
    /**
     * The module whose provideMigrationRepository builds the repository. It is set once in the
     * constructor and used as the receiver on every get().
     */
    private final AppModule module;

    /**
     * Holding Providers rather than resolved values means no dependency is fetched until get()
     * runs. Each get() fetches all twelve again.
     */
    private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

    private final javax.inject.Provider<CurrencyUnitsDao> currencyUnitsDaoProvider;

    private final javax.inject.Provider<LocationsRepository> locationsRepositoryProvider;

    private final javax.inject.Provider<AdInfoDao> adInfoDaoProvider;

    private final javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider;

    private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Despite the field name, this supplies a PropertySearchQueryDao. It is passed as the seventh
     * dependency argument to the module.
     */
    private final javax.inject.Provider<PropertySearchQueryDao> propertySearchQueryRepositoryProvider;

    private final javax.inject.Provider<AdImagesDao> adImagesDaoProvider;

    private final javax.inject.Provider<RecentLocationsDao> recentLocationsDaoProvider;

    /**
     * Supplies an AreaRepository, passed tenth, after the recent-locations DAO.
     */
    private final javax.inject.Provider<AreaRepository> areaUtilsProvider;

    /**
     * Supplies a UserSessionManager, passed eleventh, just before the features repository.
     */
    private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

    private final javax.inject.Provider<FeaturesRepository> featuresRepositoryProvider;

    /**
     * Only stores references, with no null checks and no Provider.get() calls, so a bad Provider
     * shows up only on the first get().
     */
    public MigrationRepositoryFactory(AppModule module,
                                      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
                                      javax.inject.Provider<CurrencyUnitsDao> currencyUnitsDaoProvider, javax.inject.Provider<LocationsRepository> locationsRepositoryProvider, javax.inject.Provider<AdInfoDao> adInfoDaoProvider, javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<PropertySearchQueryDao> propertySearchQueryRepositoryProvider, javax.inject.Provider<AdImagesDao> adImagesDaoProvider, javax.inject.Provider<RecentLocationsDao> recentLocationsDaoProvider, javax.inject.Provider<AreaRepository> areaUtilsProvider, javax.inject.Provider<UserSessionManager> appUserManagerProvider, javax.inject.Provider<FeaturesRepository> featuresRepositoryProvider) {
        this.module = module;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.currencyUnitsDaoProvider = currencyUnitsDaoProvider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
        this.adInfoDaoProvider = adInfoDaoProvider;
        this.propertyTypesDaoProvider = propertyTypesDaoProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
        this.propertySearchQueryRepositoryProvider = propertySearchQueryRepositoryProvider;
        this.adImagesDaoProvider = adImagesDaoProvider;
        this.recentLocationsDaoProvider = recentLocationsDaoProvider;
        this.areaUtilsProvider = areaUtilsProvider;
        this.appUserManagerProvider = appUserManagerProvider;
        this.featuresRepositoryProvider = featuresRepositoryProvider;
    }

    @Override
    public MigrationRepository get() {
        // Java evaluates arguments left to right, so the preference handler is resolved first and
        // the features repository last. If any Provider throws, the later ones are not asked and
        // the module is not called.
        return provideMigrationRepository(module, preferenceHandlerProvider.get(), currencyUnitsDaoProvider.get(), locationsRepositoryProvider.get(), adInfoDaoProvider.get(), propertyTypesDaoProvider.get(), userDataInfoDaoProvider.get(), propertySearchQueryRepositoryProvider.get(), adImagesDaoProvider.get(), recentLocationsDaoProvider.get(), areaUtilsProvider.get(), appUserManagerProvider.get(), featuresRepositoryProvider.get());
    }

    /**
     * A static entry point equivalent to calling the constructor with the same arguments in the
     * same order. It adds no checks of its own.
     */
    public static MigrationRepositoryFactory create(AppModule module,
                                                    javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
                                                    javax.inject.Provider<CurrencyUnitsDao> currencyUnitsDaoProvider, javax.inject.Provider<LocationsRepository> locationsRepositoryProvider, javax.inject.Provider<AdInfoDao> adInfoDaoProvider, javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<PropertySearchQueryDao> propertySearchQueryRepositoryProvider, javax.inject.Provider<AdImagesDao> adImagesDaoProvider, javax.inject.Provider<RecentLocationsDao> recentLocationsDaoProvider, javax.inject.Provider<AreaRepository> areaUtilsProvider, javax.inject.Provider<UserSessionManager> appUserManagerProvider, javax.inject.Provider<FeaturesRepository> featuresRepositoryProvider) {
        return new MigrationRepositoryFactory(module, preferenceHandlerProvider, currencyUnitsDaoProvider, locationsRepositoryProvider, adInfoDaoProvider, propertyTypesDaoProvider, userDataInfoDaoProvider, propertySearchQueryRepositoryProvider, adImagesDaoProvider, recentLocationsDaoProvider, areaUtilsProvider, appUserManagerProvider, featuresRepositoryProvider);
    }

    /**
     * Usable without a factory instance when the dependencies are already at hand. If the module
     * returns null, Dagger's checkNotNullFromProvides throws a NullPointerException instead of
     * letting null reach the caller.
     */
    public static MigrationRepository provideMigrationRepository(AppModule instance,
                                                                PreferenceHandler preferenceHandler, CurrencyUnitsDao currencyUnitsDao, LocationsRepository locationsRepository, AdInfoDao adInfoDao, PropertyTypesDao propertyTypesDao, UserDataInfoDao userDataInfoDao, PropertySearchQueryDao propertySearchQueryDao, AdImagesDao adImagesDao, RecentLocationsDao recentLocationsDao, AreaRepository areaRepository, UserSessionManager userSessionManager, FeaturesRepository featuresRepository) {
        // The module's result passes through Preconditions.checkNotNullFromProvides, and callers receive what that call returns.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMigrationRepository(preferenceHandler, currencyUnitsDao, locationsRepository, adInfoDao, propertyTypesDao, userDataInfoDao, propertySearchQueryDao, adImagesDao, recentLocationsDao, areaRepository, userSessionManager, featuresRepository));
    }
}
