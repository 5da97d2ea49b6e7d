/*
 * Wraps the shared Firebase Remote Config instance and holds the string keys of its parameters.
 * The constructor sets a one-hour minimum fetch interval on that instance. fetchAndActivateValues
 * starts a fetch-and-activate task and tells an optional listener when the task ends, whether it
 * succeeded or failed. Every object of this class uses the same FirebaseRemoteConfig returned by
 * getInstance, so settings applied by one object apply to all of them.
 */
package com.talrinia.common;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.talrinia.common.interfaces.RemoteConfigListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Provides functionality for fetching and listening for updates to key:values for firebase remote config.
 */
@Deprecated
public class RemoteConfigController {

    /**
     * Parameter keys as defined remotely; changing a string changes which remote parameter the
     * constant names. Several constant names differ from their strings, for example
     * IS_SWIPEABLE_DETAIL_VIEW_ENABLED holds "swipeable_offerdetail", so search by the string
     * value when matching against the remote side.
     */
    public static final String DEVELOPER_SORT_ENABLED = "developers_sort_enabled";
    public static final String STATS_ON_MY_PROPERTIES = "stats_on_my_properties";
    public static final String ENABLE_PRICECHECK = "enable_pricecheck";
    public static final String Bayut_Awards_2023 = "Bayut_Awards";
    public static final String B3DXB_2022_More = "B3DXB_2022_More";
    public static final String Property_Awards_2022_More = "Property_Awards_2022_More";
    public static final String CALL_CTA_VIEW_TYPE = "call_cta_view_type";
    /**
     * Not a parameter key. It is the message passed to RemoteConfigListener.postValue when a fetch
     * finishes.
     */
    public static final String MSG_REQUEST_COMPLETED = "request_completed";
    public static final String CUSTOM_INTEREST_RATE = "custom_interest_rate";
    public static final String ADCB_INTEREST_RATE = "adcb_mortgage_rate";
    public static final String INLINE_FILTER_REVISION = "inline_filter_v2";
    public static final String IN_APP_UPDATE_PRIORITY = "in_app_update_priority";
    public static final String IS_TRUCHECK_FIRST = "trucheck_first";
    public static final String PROPERTY_AWARDS_URL = "property_awards_url";
    public static final String BOTTOM_NAVIGATION_DATA = "bottom_navigation_data";
    public static final String IS_BOTTOM_NAVIGATION_ENABLED = "is_bottom_navigation_enabled";
    public static final String IS_ENABLE_STORY_ADS_TAP_TARGET = "enable_story_ads_tap_target";
    public static final String SHOW_PROPERTY_STATS = "show_property_stats";
    public static final String IS_STORY_LEADS_ENABLED = "is_story_leads_enabled";
    public static final String CONTACT_US_DATA = "contact_us_details";
    public static final String SILENT_LOGIN_VERSION = "silent_login_version";
    public static final String IS_SWIPEABLE_DETAIL_VIEW_ENABLED = "swipeable_offerdetail";
    public static final String PROPERTY_RECOMMENDER_V2 = "property_recommender_v2";
    public static final String OFF_PLAN_RAIL = "offplan_rail";
    public static final String OFFPLAN_RAIL_V2 = "offplan_rail_v2";
    public static final String DUBAI_TRANSACTIONS_RAIL = "dubai_transactions_rail";
    public static final String LAST_SEARCH_BANNER_DURATION = "last_search_banner_duration";
    public static final String IS_SHOW_LEADS_BUTTON_REVISION_1 = "is_show_leads_button_revision_1";
    public static final String IS_SHOW_LEADS_BUTTON_ON_LISTING_CARD = "is_leads_on_listing_card_enabled";
    public static final String SHOW_FLOOR_PLAN_3D_LIVE = "show_floor_plan_3d_live";
    public static final String IS_MANAGE_PROPERTIES_ENABLED = "is_manage_properties_enabled";
    public static final String IS_HOMEOWNERS_ENABLED = "is_homeowners_enabled";
    public static final String SHOW_HIDE_ABOUT_US_HEADER = "should_hide_aboutus_header";
    public static final String SHOW_NEW_PROJECTS = "is_show_project";
    public static final String APP_ONBOARDING = "app_onboarding";
    public static final String SHOW_ON_BOARDING_TUTORIAL = "show_onboarding";
    public static final String LPV_GPT_WIDGET_POSITION = "gpt_lpv_widget";
    public static final String RAIL_OFFER_DETAIL_ENABLED = "rail_offerdetail_enabled";
    public static final String IS_SHOW_PICASSO_GALLERY = "is_show_picasso_gallery";
    public static final String HOME_SCREEN_AD_DATA = "home_screen_ad_data";
    public static final String IS_FACEBOOK_LOGIN_ENABLE = "is_facebook_login_enable";
    public static final String IS_GOOGLE_LOGIN_ENABLE = "is_google_login_enable";
    public static final String SHOW_CARD_VIEW_CTA = "is_show_card_view_cta";
    public static final String IS_AD_MANAGER_ON_SEARCH_RESULT_ENABLED = "is_ad_manager_on_search_result_enabled";
    public static final String IS_LAND_ON_LAST_SEARCH_ON_HOME_ENABLED = "is_land_on_last_search_on_home_enabled";
    public static final String IS_NBS_ENABLED = "is_nbs_enabled";
    public static final String IS_APP_CHECK_ENABLED = "is_app_check_enabled";
    public static final String IS_SHOW_INLINE_FILTERS = "is_show_inline_filters";
    public static final String IS_SHOW_MAP_SEARCH = "is_show_map_search";
    public static final String IS_HOME_SCREEN_VARIANT_ONE_ENABLED = "is_home_screen_variant_1";
    public static final String IS_HOME_SCREEN_VARIANT_2 = "is_home_screen_variant_2";
    public static final String IS_SEARCH_PROPERTIES_ANIMATION_ENABLED = "is_search_properties_animation";
    public static final String IS_ADJUST_ENABLED = "is_adjust_enabled";
    public static final String IS_ZONE_FACTOR_ENABLE = "is_zone_factor_enable";
    public static final String IS_SHOW_NEW_SERVICES_WITH_EXPLORE_BUTTON = "show_new_services_with_explore_button";
    public static final String TEST_LOCATION_IDS = "test_location_ids";
    public static final String IS_QUICK_FILTERS_ENABLED = "quick_filters";
    public static final String IS_WHATSAPP_ENABLE = "enable_whatsapp_lead";
    public static final String IS_EXCLUDE_LOCATION_ENABLED = "exclude_locations";
    public static final String SHOW_FEEDBACK_DIALOG = "is_show_user_feedback_dialog";
    public static final String SWIPEABLE_NUDGE_SESSIONS = "swipeable_nudge_sessions";
    public static final String SWIPEABLE_NUDGE_LISTINGS = "swipeable_nudge_listings";

    private final String TAG = "firebase_remote_config";

    //Tells how much time to wait to fetch again
    private long CACHE_TIME_IN_SECONDS = 3600;
    private FirebaseRemoteConfig remoteConfig;

    /**
     * setConfigSettingsAsync applies the settings in the background and the constructor does not
     * wait for it. The interval comes from getCacheExpiration, so with the value 3600 repeated
     * fetches within one hour are answered from the cached values instead of the server.
     */
    public RemoteConfigController(){
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setConfigSettingsAsync(
                new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(getCacheExpiration())
                        .build()
        );
    }

    /**
     * A null listener is allowed: the fetch and activation still run, but nobody is notified.
     */
    public void fetchAndActivateValues(RemoteConfigListener remoteConfigListener){
        Task configTask = remoteConfig.fetchAndActivate();
        // On success the listener gets MSG_REQUEST_COMPLETED. The Boolean result, which says
        // whether newly fetched values were activated, is not passed on.
        configTask.addOnSuccessListener(result -> {
            if(remoteConfigListener != null){
                remoteConfigListener.postValue(MSG_REQUEST_COMPLETED);
            }
        });
        // Failure posts the same message as success, so a listener learns only that the request
        // ended. It must read the values itself, which may still be the previously activated or
        // default ones.
        configTask.addOnFailureListener(e -> {
            if(remoteConfigListener != null){
                remoteConfigListener.postValue(MSG_REQUEST_COMPLETED);
            }
        });
    }

    /**
     * Read once, in the constructor. Changing CACHE_TIME_IN_SECONDS after construction does not
     * change the interval already handed to Firebase.
     */
    private long getCacheExpiration() {
        return CACHE_TIME_IN_SECONDS;
    }
}
