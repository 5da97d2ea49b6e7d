package com.ixrotor.main;

import android.app.Application;

import android.content.res.Resources;
import android.text.TextUtils;

import com.ixrotor.main.di.AppApplicationInjector;
import com.ixrotor.main.di.AppComponent;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.NotificationOpenedHandler;
import com.ixrotor.main.utils.constant.AppConstants;
import com.ixrotor.main.utils.constant.AppConstants2;
import com.ixrotor.main.worker.SyncWorkScheduler;
import com.talrinia.browselisting.ConfigurationBL;
import com.talrinia.common.ConnectivityReceiver;
import com.talrinia.common.util.Configuration;
import com.talrinia.networking.utils.ConfigurationNW;
import com.talrinia.pm.utils.ConfigurationPM;
import com.talrinia.recommenderovation.util.ConfigurationOR;
import com.google.firebase.FirebaseApp;
import com.onesignal.OneSignal;

import config.PlayerStore;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The program's Application: creates the object graph, is injected by it, and serves the Android
 * injector that activities, fragments, services, receivers and workers are injected through.
 */
public class AppApplication extends Application implements HasAndroidInjector, androidx.work.Configuration.Provider {

    private static AppApplication instance;

    public DispatchingAndroidInjector<Object> androidInjector;
    public UserSessionManager appUserManager;
    private AppComponent appComponent;

    /**
     * The running Application; set in onCreate, before any activity starts.
     */
    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Firebase's own start-up provider is not merged into this manifest, so the options from
        // the resources are applied here, before any screen asks for messaging or remote config.
        FirebaseApp.initializeApp(this);
        applySettings(getResources());
        PlayerStore.init(this);
        appComponent = new AppComponent(this);
        AppApplicationInjector.injectMembers(appComponent, this);
        initPushNotifications();
        SyncWorkScheduler.enqueueSync(this);
    }

    /**
     * Backend addresses and keys, from the settings resources (settings_start.xml). Nothing else sets
     * them; the services are built lazily from these fields, so a test may repoint them after start.
     */
    private static void applySettings(Resources res) {
        Configuration.FLAVOR_app = res.getString(R.string.settings_app_flavor);
        Configuration.VERSION_NAME = res.getString(R.string.settings_version_name);
        Configuration.BASE_URL_API6 = res.getString(R.string.settings_base_url_api6);
        Configuration.BASE_URL_API7 = res.getString(R.string.settings_base_url_api7);
        Configuration.BASE_URL_API8 = res.getString(R.string.settings_base_url_api8);
        Configuration.BASE_URL_TOBLERONE = res.getString(R.string.settings_base_url_toblerone);
        Configuration.BASE_URL_LEGION = res.getString(R.string.settings_base_url_legion);
        Configuration.BASE_URL_KEY_CLOAK = res.getString(R.string.settings_base_url_key_cloak);
        Configuration.API7_IMAGE_URL = res.getString(R.string.settings_image_url);
        Configuration.FLOOR_PLAN_STATIC_IMAGE_BASE_URL = res.getString(R.string.settings_image_url);
        Configuration.PROPERTY_SHARE_BASE_URL = res.getString(R.string.settings_property_share_base_url);
        Configuration.PLOT_FINDER_API_BASE_URL = res.getString(R.string.settings_plot_finder_base_url);
        Configuration.GEOAPIFY_BASE_URL = res.getString(R.string.settings_geoapify_base_url);
        Configuration.PLACE_SEARCH_BASE_URL = res.getString(R.string.settings_place_search_base_url);
        ConfigurationNW.BASE_URL_STRAT = res.getString(R.string.settings_base_url_strat);
        ConfigurationNW.BASE_URL_ELASTIC_SEARCH = res.getString(R.string.settings_base_url_elastic_search);
        ConfigurationNW.ELASTIC_SEARCH_LISTING_INDEX = res.getString(R.string.settings_elastic_search_listing_index);
        ConfigurationNW.ELASTIC_SEARCH_LOCATION_INDEX = res.getString(R.string.settings_elastic_search_location_index);
        ConfigurationNW.ELASTIC_SEARCH_DEFAULT_SORT_SCRIPT_ID = res.getInteger(R.integer.settings_elastic_search_default_sort_script_id);
        ConfigurationNW.KEY_CLOAK_TOKEN_URL = res.getString(R.string.settings_key_cloak_token_url);
        ConfigurationNW.HUMBUCKER_URL = res.getString(R.string.settings_humbucker_url);
        ConfigurationNW.GEOAPIFY_API_KEY = res.getString(R.string.settings_geoapify_api_key);
        ConfigurationNW.LEGION_API_KEY = res.getString(R.string.settings_legion_api_key);
        ConfigurationOR.BASE_URL_OVATION = res.getString(R.string.settings_base_url_ovation);
        ConfigurationOR.BASE_URL_RECOMMENDER = res.getString(R.string.settings_base_url_recommender);
        ConfigurationBL.API.BASE_URL_DETAIL_SEARCH = res.getString(R.string.settings_base_url_detail_search);
        // The portal's detail links the detail screen reads a listing id from.
        ConfigurationBL.PROPERTY_DETAIL_PORTAL_URL = AppConstants2.PROPERTY_DETAIL_PORTAL_URL;
        ConfigurationBL.PROPERTY_DETAIL_PORTAL_PATTERN = AppConstants2.PROPERTY_DETAIL_PORTAL_PATTERN;
        // The area units the repositories look units up in (AreaRepository reads them when built).
        Configuration.areaUnitsList = AppConstants.getAreaUnitsList();
        // The bedroom and bath choices of the ad form, labelled (its view model reads them when built).
        ConfigurationPM.bedListAddProperty = AppConstants2.bedListAddProperty;
        ConfigurationPM.bathListAddProperty = AppConstants2.bathListAddProperty;
    }

    /**
     * OneSignal push: opening a notification goes through NotificationOpenedHandler. Without an app
     * id in the settings push is not set up.
     */
    private void initPushNotifications() {
        String appId = getString(R.string.settings_onesignal_app_id);
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        OneSignal.initWithContext(this);
        OneSignal.setAppId(appId);
        OneSignal.setNotificationOpenedHandler(new NotificationOpenedHandler(appComponent.userRepository(),
                appComponent.appDataRepository()));
    }

    /**
     * WorkManager starts on demand with its defaults (the manifest has no start-up provider for it).
     */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        // The app runs in one process, named after its package; WorkManager schedules its work there.
        return new androidx.work.Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public UserSessionManager getAppUserManager() {
        return appUserManager;
    }

    /**
     * The screen that is told about connectivity changes; null when none listens.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.setConnectivityReceiverListener(listener);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
