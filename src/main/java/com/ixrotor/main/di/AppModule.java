/*
 * Builds the app's two Room databases and hands out objects derived from them. Most methods read
 * one DAO accessor off UserDatabase or AppDataBase. The rest construct repositories and managers
 * from those DAOs plus the Application and PreferenceHandler. The dependencies chain: AppManager
 * needs a MigrationRepository, which needs a UserSessionManager, which in turn needs a
 * CurrencyRepository built on the CurrencyUnitsDao from AppDataBase. No method keeps state.
 * Methods that call new or the Room builder make a fresh instance on each call, so any sharing
 * comes from the caller, such as RecentlyViewedDaoFactory.
 */
package com.ixrotor.main.di;

import android.app.Application;
import android.content.Context;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.di.modules.AppDataBase;
import com.ixrotor.main.di.modules.UserDatabase;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.MigrationRepository;
import com.ixrotor.main.utils.DatabaseMigrations;
import com.ixrotor.main.utils.UserDatabaseMigrations;
import com.talrinia.browselisting.dao.ActivityLogDao;
import com.talrinia.browselisting.dao.ActivityLogSearchQueryDao;
import com.talrinia.browselisting.dao.FavouritesDao;
import com.talrinia.browselisting.dao.PropertySearchQueryDao;
import com.talrinia.browselisting.dao.RecentAgenciesDao;
import com.talrinia.browselisting.dao.RecentlyViewedPropertiesDao;
import com.talrinia.browselisting.dao.UniqueLeadsEventsDao;
import com.talrinia.browselisting.utils.PropertyTypeManager;
import com.talrinia.common.UserManager;
import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.common.util.constrainsts.dao.AreaUnitConstraintDao;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.locations.dao.RecentCitiesDao;
import com.talrinia.locations.dao.RecentLocationsDao;
import com.talrinia.pm.dao.AdImagesDao;
import com.talrinia.pm.dao.AdInfoDao;
import com.talrinia.pm.extended.repositories.FeaturesRepository;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao;
import com.talrinia.recommenderovation.ovations.dao.OvationEmailMetricDao;
import com.talrinia.recommenderovation.ovations.dao.OvationMetricDao;

public class AppModule {

    /**
     * Returns the application-level Context instead of the Application object itself, the same
     * choice getTrackingController and PropertyTypeManager make.
     */
    Context providesAppContext(Application application) {
        return application.getApplicationContext();
    }

    /**
     * Favourites are stored in UserDatabase, so their schema changes go through
     * UserDatabaseMigrations, not the asset-seeded app database.
     */
    FavouritesDao provideFavouritesDao(UserDatabase db){
        return db.favouritesDao();
    }

    ActivityLogDao provideActivityLogDao(UserDatabase db){
        return db.activityLogDao();
    }

    ActivityLogSearchQueryDao provideActivityLogSearchQueryDao(UserDatabase db){
        return db.activityLogSearchQueryDao();
    }

    /**
     * The UserDatabase accessor is named uniqueEventsModel, yet it returns the
     * UniqueLeadsEventsDao bound here.
     */
    UniqueLeadsEventsDao provideUniqueLeadsEventsDao(UserDatabase db){
        return db.uniqueEventsModel();
    }

    PropertySearchQueryDao providePropertySearchQueryDao(UserDatabase db){
        return db.propertySearchQueryDao();
    }

    RecentlyViewedPropertiesDao provideRecentlyViewedDao(UserDatabase db){
        return db.recentlyViewedPropertiesDao();
    }

    AdInfoDao provideAdDao(UserDatabase db){
        return db.getAdInfoDao();
    }

    /**
     * Reads areaUnitConstraintModel from UserDatabase; renaming that accessor breaks this method
     * at compile time.
     */
    AreaUnitConstraintDao provideAreaUnitConstraintDao(UserDatabase db){
        return db.areaUnitConstraintModel();
    }

    /**
     * The same UserDataInfoDao type feeds both getUserManager and provideMigrationRepository, so
     * both work against one UserDatabase table set.
     */
    UserDataInfoDao provideUserDataInfoDao(UserDatabase db){
        return db.userDataInfoDao();
    }

    /**
     * Room opens app_db_v1.db in the app's database directory. When no such file exists yet,
     * createFromAsset copies databases/app_db_v1.db out of the APK to seed it.
     * allowMainThreadQueries turns off Room's check that throws when a query runs on the main
     * thread. Upgrades come from DatabaseMigrations.INSTANCE. If the stored version is older than
     * AppDataBase's and no chain of those migrations covers the gap, Room throws when the database
     * is first opened, not here at build time.
     */
    AppDataBase provideAppDatabase(Application application){
        return androidx.room.Room.databaseBuilder(application,AppDataBase.class, "app_db_v1.db")
                .createFromAsset("databases/app_db_v1.db")
                .allowMainThreadQueries()
                .addMigrations(DatabaseMigrations.INSTANCE.getAppDatabaseMigrations())
                .build();
    }

    /**
     * Unlike the app database, user_db.db has no asset to copy and starts from the schema Room
     * creates. Its upgrades come from a static call on UserDatabaseMigrations rather than an
     * INSTANCE field. Main-thread queries are allowed here as well, so DAOs drawn from it may be
     * queried on the UI thread without Room throwing.
     */
    UserDatabase provideUserDatabase(Application application){
        return androidx.room.Room.databaseBuilder(application, UserDatabase.class, "user_db.db")
                .addMigrations(UserDatabaseMigrations.getUserDatabaseMigrations())
                .allowMainThreadQueries().build();
    }

    /**
     * Recent locations, cities and agencies all come from UserDatabase. RecentLocationsDao is also
     * one of the MigrationRepository inputs.
     */
    RecentLocationsDao provideRecentLocationsDao(UserDatabase db){
        return db.recentLocationsDao();
    }

    RecentCitiesDao provideRecentCitiesDao(UserDatabase db){
        return db.recentCitiesDao();
    }

    RecentAgenciesDao provideRecentAgenciesDao(UserDatabase db){
        return db.recentAgenciesDao();
    }

    /**
     * Wraps the Application in a new NetworkUtils on every call.
     */
    NetworkUtils provideNetworkUtils(Application application){
        return new NetworkUtils(application);
    }

    AdImagesDao provideAdImagesDao(UserDatabase db){
        return db.adImagesDao();
    }


    /**
     * The three ovation metric DAOs all read from UserDatabase.
     */
    OvationMetricDao provideOvationMetricDao(UserDatabase database){
        return database.ovationMetricDao();
    }


    OvationChatMetricDao provideChatOvationMetricDao(UserDatabase database){
        return database.ovationChatMetricDao();
    }

    OvationEmailMetricDao provideOvationEmailMetricDao(UserDatabase database){
        // The email metric accessor is named ovationEmailMetricInfo, not following the Dao suffix
        // of the other two.
        return database.ovationEmailMetricInfo();
    }

    /**
     * Pulls priceUnitsDao from the asset-seeded AppDataBase. Both getCurrencyUtils and
     * provideMigrationRepository take this DAO.
     */
    CurrencyUnitsDao provideCurrencyUnitsDao(AppDataBase db){
        return db.priceUnitsDao();
    }

    /**
     * Creates a new CurrencyRepository per call from the Application, preferences and currency
     * units. In this module only getUserManager consumes it.
     */
    public CurrencyRepository getCurrencyUtils(Application context, PreferenceHandler preferenceHandler, CurrencyUnitsDao currencyUnitsDao) {
        return new CurrencyRepository(context, preferenceHandler, currencyUnitsDao);
    }

    /**
     * AreaRepository needs no DAO, only the Application and preferences. Both getUserManager and
     * provideMigrationRepository take one.
     */
    public AreaRepository getAreaUtils(Application context, PreferenceHandler preferenceHandler) {
        return new AreaRepository(context, preferenceHandler);
    }

    /**
     * Despite its name, this returns a UserSessionManager. The plain UserManager passed in comes
     * from provideUserManager. Arguments reach the constructor in the order received.
     */
    public UserSessionManager getUserManager(Application applicationContext,
                                             PreferenceHandler preferenceHandler,
                                             UserDataInfoDao userDataInfoDao,
                                             CurrencyRepository currencyUtils,
                                             AreaRepository areaUtils,
                                             UserManager userManager) {

        return new UserSessionManager(applicationContext, preferenceHandler, userDataInfoDao,
                currencyUtils, areaUtils, userManager);

    }


    /**
     * Hands the tracker application.getApplicationContext() rather than the Application, plus the
     * session manager built by getUserManager.
     */
    public TrackingController getTrackingController(Application application, UserSessionManager userManager){
        return new TrackingController(application.getApplicationContext(), userManager);
    }

    /**
     * Because AppManager takes a MigrationRepository, building it also requires everything
     * provideMigrationRepository takes, including a UserSessionManager.
     */
    public AppManager getAppManager(Application context, PreferenceHandler preferenceHandler, MigrationRepository migrationRepository) {
        return new AppManager(context, preferenceHandler, migrationRepository);
    }

    /**
     * Wraps a PropertyTypesRepository supplied from outside, since no method in this module builds
     * one.
     */
    public PropertyTypeUtils getPropertyTypeUtils(PropertyTypesRepository propertyTypesRepository){

        return new PropertyTypeUtils(propertyTypesRepository);
    }

    /**
     * Takes twelve inputs. CurrencyUnitsDao and PropertyTypesDao come from AppDataBase, the other
     * five DAOs come from UserDatabase, and LocationsRepository and FeaturesRepository are
     * supplied from outside.
     */
    MigrationRepository provideMigrationRepository(
            PreferenceHandler preferenceHandler,
            CurrencyUnitsDao priceUnitRepository,
            LocationsRepository locationsRepository,
            AdInfoDao adInfoDao,
            PropertyTypesDao propertyTypesDao,
            UserDataInfoDao userDataInfoDao,
            PropertySearchQueryDao propertySearchQueryDao,
            AdImagesDao adImagesDao,
            RecentLocationsDao recentLocationsDao,
            AreaRepository areaRepository,
            UserSessionManager userSessionManager,
            FeaturesRepository featuresRepository){

        // Arguments go to the constructor in declaration order. The CurrencyUnitsDao parameter is
        // named priceUnitRepository, so match positions by type, not by name, when changing either
        // signature.
        return
                new MigrationRepository(
                        preferenceHandler,
                        priceUnitRepository,
                        locationsRepository,
                        adInfoDao,
                        propertyTypesDao,
                        userDataInfoDao,
                        propertySearchQueryDao,
                        adImagesDao,
                        recentLocationsDao,
                        areaRepository,
                        userSessionManager,
                        featuresRepository);
    }

    /**
     * PropertyTypesDao reads from AppDataBase, whose rows start out as the contents of the bundled
     * asset file.
     */
    PropertyTypesDao providePropertyTypesDao(AppDataBase db){
        return db.propertyTypesDao();
    }

    /**
     * Builds a UserManager with no arguments on each call; getUserManager takes it to build the
     * UserSessionManager.
     */
    UserManager provideUserManager() {
        return new UserManager();
    }

    /**
     * UserRolesDao is the third DAO drawn from AppDataBase rather than UserDatabase.
     */
    UserRolesDao provideUserRoleDao(AppDataBase db) {
        return db.userRolesDao();
    }

    /**
     * The method shares its name with its return type. It passes the application context, not the
     * Application, into PropertyTypeManager.
     */
    PropertyTypeManager PropertyTypeManager(Application context, PropertyTypesRepository propertyTypesRepository) {
        return new PropertyTypeManager(context.getApplicationContext(), propertyTypesRepository);
    }
}
