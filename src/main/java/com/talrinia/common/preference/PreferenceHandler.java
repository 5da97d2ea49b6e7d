/*
 * Typed get and set calls over one key-value store, the Preference object built in the
 * constructor, which every method reads or writes through. Objects such as feedback status,
 * cities, purposes, ad info, property status lists and area-unit maps are turned into JSON strings
 * with Gson on save and parsed back on read. Many keys are built by joining a fixed constant with
 * an email, listing id, property id or account string, so each user or item gets its own entry.
 * Defaults differ from call to call: "new tag" flags start true, counts read through getInteger
 * start at -1, and most sync times start at 0.
 */
package com.talrinia.common.preference;

import android.content.Context;
import android.text.TextUtils;

import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.MyPropertyStatus;
import com.talrinia.common.model.PurposeModel;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class PreferenceHandler {

    public static final String PREF_TAP_TARGET_SHOWN = "tapTargetShown";
    public static final String PREF_COMMUTE_ONBOARDING_DISMISSED = "commuteOnboardingViewDismissed";

    public static final String PREF_VERIFIED_TAP_TARGET_SHOWN = "verifiedTapTargetShown";
    /**
     * Holds a time string, written by updateOneSignalPlayerIdSubscriptionTime and read back by
     * getOneSignalPlayerIdSubscriptionTime; the stored key text differs from the constant's name.
     */
    public static final String PREF_ONE_SIGNAL_PLAYER_ID_SAVED_TO_SERVER = "PREF_ONE_SIGNAL_PLAYER_ID_SAVED";
    public static final String PREF_PROP_DETAIL_TAP_TARGET_SHOWN = "PREF_PROP_DETAIL_TAP_TARGET_SHOWN";

    public static String PSEUDO_USER_ID = "pseudo_user_id";
    public static final String PREF_USER_SELECTED_CITY = "user_selected_city";
    public static String S3_BUCKET_BASE_URL_KEY = "s3_server_base_url_key";
    private static final String APP_VERSION = "APP_VERSION";
    /**
     * Used only as a prefix: the email is appended, so each account keeps its own badge count.
     */
    private static final String PROPERTY_STATUS_BADGE_COUNT = "statusChangeCount";
    /**
     * Prefix for cached AdInfo JSON; a property id or number is appended to form the real key.
     */
    private static final String PROPERTY_INFO_MODEL = "property_info_model";
    public static final String ONE_SIGNAL_EMAIL_SUBSCRIPTION = "ONE_SIGNAL_EMAIL_SUBSCRIPTION";
    public static final String PREF_IS_SELLER_SWITCH_ON = "PREF_IS_SELLER_SWITCH_ON";
    public static final String PREF_IS_SELLER_INTRO = "PREF_IS_SELLER_INTRO";
    public static final String PREF_SHOW_SELLER_SWITCH_UX = "PREF_SHOW_SELLER_SWITCH_UX";
    public static final String PREF_USER_VERIFIED_PHONE_NUMBER = "user_phone_number";
    public static final String PREF_USER_PHONE_NUMBER_VERIFIED = "is_user_phone_verified";
    public static final String PREF_COUNT_MY_PROPERTIES_COUNT = "PREF_COUNT_MY_PROPERTIES_COUNT";
    public static final String PREF_COUNT_MY_DRAFT_PROPERTIES_COUNT = "PREF_COUNT_MY_DRAFT_PROPERTIES_COUNT";
    public static final String PREF_COUNT_APP_LAUNCHES = "PREF_COUNT_APPP_LAUNCHES";
    public static final String PREF_COUNT_MY_PROPERTY_TAP_TARGET = "PREF_COUNT_MY_PROPERTY_TAP_TARGET";
    public static final String PREF_COUNT_HOME_TAP_TARGET = "PREF_COUNT_HOME_TAP_TARGET";
    public static final String PREF_COUNT_NAVIGATION_DRAWER_TAP_TARGET = "PREF_COUNT_NAVIGATION_DRAWER_TAP_TARGET";
    public static final String PREF_COUNT_MY_DRAFT_PROPERTIES_TAP_TARGET = "PREF_COUNT_MY_DRAFT_PROPERTIES_TAP_TARGET";
    public static final String PREF_IS_SHOW_VERIFIED_VIDEO_NEW_TAG= "PREF_IS_SHOW_VERIFIED_VIDEO_NEW_TAG";
    public static final String PREF_IS_SHOW_VERIFIED_PHOTO_NEW_TAG= "PREF_IS_SHOW_VERIFIED_NEW_TAG";
    public static final String PREF_IS_SCROLL_TO_POST_STORY = "PREF_IS_SCROLL_TO_POST_STORY";
    public static final String PREF_IS_SHOW_INTRODUCTORY_BOTTOM_SHEET= "PREF_IS_SHOW_INTRODUCTORY_BOTTOM_SHEET";
    public static final String PREF_SHOW_TAP_TARGET_DRAFT_ = "PREF_SHOW_TAP_TARGET_DRAFT_";
    public static final String PREF_SHOW_TAP_TARGET_UPLOADED = "PREF_SHOW_TAP_TARGET_UPLOADED";
    public static final String PREF_IS_SHOW_CALCULATOR_NEW_TAG = "PREF_IS_SHOW_CALCULATOR_NEW_TAG";
    public static final String PREF_COPIED_DATA_UNIQUE_LEADS = "PREF_COPIED_DATA_UNIQUE_LEADS";
    public static final String PREF_COPIED_DATA_AREA_CONSTRAINT = "PREF_COPIED_DATA_AREA_CONSTRAINT";
    public static final String PREF_COPIED_DATA_OVATION = "PREF_COPIED_DATA_OVATION";
    public static final String UPDATE_FAV_REQUIRED = "UDPATE_FAV_REQUIRED";
    private static final String SILENT_LOGIN_LOCAL_VERSION = "silent_login_local_version";
    private static  String PREF_ALREADY_GENERATED_LEADS = "already_generatd_leadsss";


    private static final String PREF_EXCLUDING_LOCATIONS_DIALOG_SHOWN = "excludingLocationDialogShown";
    private static final String PREF_EXCLUDE_LOC_NEW_TAG = "prefExcludeLocNewTag1";

    private static final String PREF_USER_LAST_NUMBER = "user_last_number";
    /**
     * The single backing store for every accessor below; it is assigned once in the constructor
     * and never replaced.
     */
    private Preference preference = null;

    public PreferenceHandler(Context context){
        preference = new Preference(context);
    }

    public Preference getPreference() {
        return preference;
    }


    private final String COOKIES = "cookies";
    private final String USER_ID_PREF = "user_id_preference";
    /**
     * Public and non-static, so callers that need these key strings must reach them through a
     * PreferenceHandler instance.
     */
    public final String FAVOURITE_SYNC_STATUS= "favourite_sync_status";
    /**
     * A prefix, not a full key: saveMyPropertyStatuses and getMyPropertyStatuses append an email
     * to it.
     */
    public final String MY_PROPERTY_STATUSES = "my_property_status";

    private final String LANGUAGE = "pref_language";
    private final String LAST_SELECTED_SORT = "pref_last_selected_sort";
    private final String UUID = "unique_user_id";
    private final String AUTH_KEY = "auth_key";

    /**
     * In-memory copies of the last value written or read; each getter rereads the store and
     * overwrites them, so the copies never decide what a getter returns.
     */
    private long	userId = 0l;
    private String	languageStr = "";
    private String lastSelectedSort = "";

    /**
     * Rebuilds a FeedbackStatus subtype from the class named by activityName, filled from stored
     * JSON when present; any failure yields a plain FeedbackStatus.
     */
    public FeedbackStatus getFeedbackStatus(String activityName) {
        try {
            // An unknown class name throws here and is caught below, so the caller gets a base
            // FeedbackStatus.
            Class activityClassName = Class.forName(activityName);
            FeedbackStatus feedbackStatus = null;

            // One key serves every activity name, so whatever JSON was saved last is parsed into
            // the class passed in this call.
            String feedbackModel = preference.getStringPrefrence(Configuration.FEEDBACK_STATUS, "");


            if (!TextUtils.isEmpty(feedbackModel)) {
                // If the named class is not a FeedbackStatus subtype, this cast throws and the
                // catch returns the base type.
                feedbackStatus = (FeedbackStatus) new Gson().fromJson(feedbackModel,
                        activityClassName);
            }
            if (feedbackStatus == null) {
                // Used when nothing was stored or the parse gave null; the class needs a public
                // no-argument constructor, or the catch block takes over.
                feedbackStatus = (FeedbackStatus) activityClassName.getConstructor().newInstance();
            }
            return feedbackStatus;
        } catch (Exception e) {
            return new FeedbackStatus();
        }
    }

    public void setFeedbackStatus(FeedbackStatus status) {

        // The full object is written under the one shared key and replaces whatever status was
        // stored before it.
        String item = new Gson().toJson(status);
        preference.saveStringInPrefrence(Configuration.FEEDBACK_STATUS,item);
    }

    public long getLastSyncTime(DataSyncEnums Enum) {
        // When the key was never written, the default is the pre-shipped database time parsed with
        // a 12-hour pattern that includes an AM/PM marker.
        return preference.getLongPrefrence(Enum.getValue(), DateUtils.convertTimeInMillis(Configuration
                .PRE_SHIPPED_DB_SYNC_TIME, "yyyy-MM-dd hh:mm:ss a"));
    }

    public void setLastSyncTime(DataSyncEnums Enum) {
        preference.saveIntegerLongPrefrence(Enum.getValue(), System.currentTimeMillis());
    }

    /**
     * Stores 0 rather than removing the key, so getLastSyncTime then returns 0 instead of the
     * pre-shipped default.
     */
    public void resetLastSyncTime(DataSyncEnums Enum) {
        preference.saveIntegerLongPrefrence(Enum.getValue(), 0l);
    }


    public boolean isDbSyncRequired(String key){
        // Defaults to true, so a key that was never written means a sync is needed.
        return preference.getBooleanFlagPrefrence(key, true);
    }

    public void saveIsDbSyncRequired(String key){
        // Can only switch the flag off; nothing in this class sets it back to true.
        preference.saveBooleanFlagInPreference(key, false);
    }

    public long getCitiesLastSyncTime() {
        return preference.getLongPrefrence(Configuration.PREF_CITIES_SYNC_TIME, 0l);
    }

    public void setCitiesLastSyncTime(long syncTime) {
        preference.saveIntegerLongPrefrence(Configuration.PREF_CITIES_SYNC_TIME, syncTime);
    }

    public long getAdLastSyncTime() {
        return preference.getLongPrefrence(Configuration.PREF_AD_SYNC_TIME, 0l);
    }

    public void setAdLastSyncTime(long syncTime) {
        preference.saveIntegerLongPrefrence(Configuration.PREF_AD_SYNC_TIME, syncTime);
    }

    public long getLastWelcomeMessageSyncTime() {
        return preference.getLongPrefrence(Configuration.PREF_WELCOME_MESSAGE_SYNC_TIME, 0l);
    }

    public void setLastWelcomeMessageSyncTime(long syncTime) {
        preference.saveIntegerLongPrefrence(Configuration.PREF_WELCOME_MESSAGE_SYNC_TIME, syncTime);
    }

    public String getUserSelectedCity(){
        // Returns the raw JSON written by saveUserSelectedCity, or "" if none, and the caller must
        // parse it.
        return preference.getStringPrefrence(PREF_USER_SELECTED_CITY,"");
    }

    public void saveUserSelectedCity(LocationInfo locationInfo){
        // A null location is ignored and the previously saved city stays in place.
        if(locationInfo==null){
            return;
        }
        String location = new Gson().toJson(locationInfo);
        preference.saveStringInPrefrence(PREF_USER_SELECTED_CITY, location);
    }
    /**
     * Reads any string key with the given default, exactly like getString(Key, defValue).
     */
    public String getLon(String Key, String defValue) {
        return preference.getStringPrefrence(Key, defValue);
    }

    public String getString(String Key, String defValue) {
        return preference.getStringPrefrence(Key, defValue);
    }

    public String getString(String Key) {
        return preference.getStringPrefrence(Key);
    }
    public boolean isContainBool(String Key) {
        // Returns false for a key that was never written.
        return preference.getBooleanFlagPrefrence(Key, false);
    }

    public boolean isContainBool(String Key, boolean defValue) {
        return preference.getBooleanFlagPrefrence(Key, defValue);
    }

    public void setBool(String Key, boolean value) {
        preference.saveBooleanFlagInPreference(Key, value);
    }

    public void setString(String Key, String value) {
        preference.saveStringInPrefrence(Key, value);
    }

    public void setFavoritesPushed(boolean value){
        preference.saveBooleanFlagInPreference(FAVOURITE_SYNC_STATUS, value);
    }

    public boolean isFavoritesPushed(){
        return preference.getBooleanFlagPrefrence(FAVOURITE_SYNC_STATUS,false);
    }

    public void updateFavorites(boolean value){
        preference.saveBooleanFlagInPreference(UPDATE_FAV_REQUIRED, value);
    }

    public boolean isUpdateFavRequired(){
        return preference.getBooleanFlagPrefrence(UPDATE_FAV_REQUIRED,false);
    }

    public boolean isFirstRun(String Key) {
        // isFirstRun and isFirstRunWizardShown read the same way with a false default, and only
        // the key passed in separates them.
        return preference.getBooleanFlagPrefrence(Key, false);
    }

    public boolean isFirstRunWizardShown(String Key) {
        return preference.getBooleanFlagPrefrence(Key, false);
    }

    public void setFirstRun(String Key, boolean Value) {
        preference.saveBooleanFlagInPreference(Key, Value);
    }

    public void setFirstRunWizardShown(String Key, boolean Value) {
        preference.saveBooleanFlagInPreference(Key, Value);
    }

    public void setActionPerformed(String Key){
        // Only ever writes true; clearing the flag needs setBool or removeKeyFromPreference.
        preference.saveBooleanFlagInPreference(Key,true);
    }

    public boolean isActionPerformed(String key){
        return preference.getBooleanFlagPrefrence(key,false);
    }


    public boolean isOnBoardingShown() {
        return preference.getBooleanFlagPrefrence(Configuration.PREF_ONBOARDING_SHOWN,false);
    }

    public boolean getTapTargetShown() {
        return preference.getBooleanFlagPrefrence(PREF_TAP_TARGET_SHOWN,false);
    }

    public boolean getVerifiedTapTargetShown() {
        return preference.getBooleanFlagPrefrence(PREF_VERIFIED_TAP_TARGET_SHOWN,false);
    }

    public boolean getPropertyStatsTapTargetShown(String listingId){
        // Scoped per listing: for listing "42" the key is "42_PREF_PROP_DETAIL_TAP_TARGET_SHOWN",
        // and it is false until saved.
        return isContainBool(listingId + "_" + PREF_PROP_DETAIL_TAP_TARGET_SHOWN);
    }

    public void resetPropertyStatsTapTargetShown(boolean value){
        // Writes the key with no listing prefix, which is a different entry from the per-listing
        // keys that getPropertyStatsTapTargetShown reads.
        setBool(PREF_PROP_DETAIL_TAP_TARGET_SHOWN,value);
    }
    public void savePropertyStatsTapTargetShown(boolean value,String listingId){
        setBool(listingId + "_" + PREF_PROP_DETAIL_TAP_TARGET_SHOWN,value);
    }

    public void saveDetailOnBoarding(String key, boolean value){
        setBool(key, value);
    }

    /** True once the user closed the commute search onboarding on the filter screen. */
    public boolean isCommuteOnboardingViewDismissed() {
        return isContainBool(PREF_COMMUTE_ONBOARDING_DISMISSED);
    }

    public void setCommuteOnboardingViewDismissed(boolean dismissed) {
        setBool(PREF_COMMUTE_ONBOARDING_DISMISSED, dismissed);
    }

    public void saveMyPropertyStatuses(ArrayList<MyPropertyStatus> myPropertyStatusList,String email) {
        // Saves the whole list as one JSON array under the prefix plus email, replacing that
        // account's earlier list.
        String item = new Gson().toJson(myPropertyStatusList);
        setString(MY_PROPERTY_STATUSES+email,item);
    }

    public ArrayList<MyPropertyStatus> getMyPropertyStatuses(String email){
        // With nothing saved the default is "", and Gson parses empty input to null, so this
        // method returns null and callers must check for it.
        String item = getString(MY_PROPERTY_STATUSES+email,"");
        ArrayList<MyPropertyStatus> myPropertyStatuses = null;
        if (item != null) {
            Type ListType = new TypeToken<List<MyPropertyStatus>>() {
            }.getType();
            myPropertyStatuses = new Gson().fromJson(item, ListType);
        }
        return myPropertyStatuses;
    }

    public HashMap<String,String> getMyPropertyStatusesMap(String email){
        HashMap<String , String> propertyStatusList = new HashMap<>();
        ArrayList<MyPropertyStatus> myPropertyStatuses =  getMyPropertyStatuses(email);
        // A null or empty list gives an empty map.
        if(myPropertyStatuses != null && !myPropertyStatuses.isEmpty()){
            for (MyPropertyStatus myPropertyStatus : myPropertyStatuses) {
                // When two entries share a property id, the later status overwrites the earlier
                // one.
                propertyStatusList.put(myPropertyStatus.getPropertyId(), myPropertyStatus.getStatus());
            }
        }
        return propertyStatusList;
    }

    public int getPropertyStatusBadgeCount(String email){
        // getInteger defaults to -1, so an account whose badge count was never set reads -1, not
        // 0.
        int count = getInteger(PROPERTY_STATUS_BADGE_COUNT + email);
        Logger.d("BADGE__","pref_badge_count " + count);
        return count;
    }

    public void setPropertyStatusBadgeCount(int badgeCount,String email){
        setInteger(PROPERTY_STATUS_BADGE_COUNT + email,badgeCount);
    }

    public long getLastUpdateCheck() {
        return preference.getLongPrefrence(Configuration.PREF_LAST_UPDATE_CHECK, 0l);
    }

    public void setLastUpdateCheck(long time) {
        preference.saveIntegerLongPrefrence(Configuration.PREF_LAST_UPDATE_CHECK, time);
    }


    public String getBrowseByCategoryResponse() {
        // The null default lets callers tell "never cached" apart from an empty response.
        return preference.getStringPrefrence(Configuration.PREF_BROWSE_BY_CATEGORY_RESPONSE, null);
    }

    public void setBrowseByCategoryResponse(String response) {
        preference.saveStringInPrefrence(Configuration.PREF_BROWSE_BY_CATEGORY_RESPONSE, response);
    }

    public long getBrowseByCategorySyncTime() {
        return preference.getLongPrefrence(Configuration.PREF_BROWSE_BY_CATEGORY_SYNC_TIME, 0l);
    }

    public void setBrowseByCategorySyncTime(long time) {
        preference.saveIntegerLongPrefrence(Configuration.PREF_BROWSE_BY_CATEGORY_SYNC_TIME, time);
    }

    public void setOnBoardingShown() {
        preference.saveBooleanFlagInPreference(Configuration.PREF_ONBOARDING_SHOWN, true);
    }

    public String getGaClientId() {
        return preference.getStringPrefrence(Configuration.PREF_GA_CLIENT_ID, "");
    }

    public void setGaClientId(String clientId) {
        preference.saveStringInPrefrence(Configuration.PREF_GA_CLIENT_ID, clientId);
    }

    public void removeAllValues() {
        // Clears only the user id, both in memory and in the store; every other key is left in
        // place.
        setUserId(0l);
    }

    public void setUserId(long id) {
        userId = id;
        // The field and the stored value are updated together, so a later getUserId returns this
        // id.
        preference.saveIntegerLongPrefrence(USER_ID_PREF, id);
    }

    public long getUserId() {
        // Always rereads the store rather than trusting the cached field.
        userId = preference.getLongPrefrence(USER_ID_PREF, 0l);
        return userId;
    }


    public void setLanguage(String languageStr) {
        this.languageStr = languageStr;
        preference.saveStringInPrefrence(LANGUAGE,languageStr);
    }

    public String getLanguage() {
        // Falls back to Configuration.DEFAULT_LANGUAGE when no language was saved.
        languageStr = preference.getStringPrefrence(LANGUAGE, Configuration.DEFAULT_LANGUAGE);
        return languageStr;
    }

    public Boolean isRTL() {
        String language = getLanguage();
        // True only when the stored or default language equals the primary language value,
        // ignoring case; every other value returns false.
        if (LanguageEnum.PRIMARY_LANGUAGE.getValue().equalsIgnoreCase(language)) {
            return true;
        }

        return false;
    }

    public void setLastSelectedSort(String sort) {
        lastSelectedSort = sort;
        preference.saveStringInPrefrence(LAST_SELECTED_SORT,lastSelectedSort);

    }

    public String getLastSelectedSort() {
        // Falls back to Configuration.POPULARITY until a sort is saved.
        lastSelectedSort = preference.getStringPrefrence(LAST_SELECTED_SORT, Configuration.POPULARITY);
        return lastSelectedSort;
    }

    public HashMap<Integer, Integer> getLocationPropertyTypeBasedAreaUnit() {
        String json = preference.getStringPrefrence(Configuration.PREF_LOCATION_PROPERTY_TYPE_BASE_AREA, "");
        HashMap<Integer, Integer> map = null;
        // Returns null when nothing is stored. Gson writes Integer map keys as JSON strings, for
        // example {"3":1}, and the TypeToken turns them back into Integer keys.
        if (json != null && !json.equals("")) {
            map = (HashMap<Integer, Integer>) new Gson().fromJson(json, new TypeToken<HashMap<Integer, Integer>>() {}.getType());
        }
        return map;
    }

    public void saveLocationPropertyTypeBasedAreaUnit(HashMap<Integer, Integer> pairs) {
        // The whole map replaces the stored one; a null map is passed to Gson as is.
        String item = new Gson().toJson(pairs);
        preference.saveStringInPrefrence(Configuration.PREF_LOCATION_PROPERTY_TYPE_BASE_AREA,item);
    }

    public HashMap<Integer, Integer> getPropertyTypeBasedAreaUnit() {
        String json = preference.getStringPrefrence(Configuration.PREF_PROPERTY_TYPE_BASE_AREA, "");
        HashMap<Integer, Integer> map = null;
        if (json != null && !json.equals("")) {
            map = (HashMap<Integer, Integer>) new Gson().fromJson(json, new TypeToken<HashMap<Integer, Integer>>() {}.getType());
        }
        return map;
    }

    public void savePropertyTypeBasedAreaUnit(HashMap<Integer,Integer> pairs){
        String item = new Gson().toJson(pairs);
        preference.saveStringInPrefrence(Configuration.PREF_PROPERTY_TYPE_BASE_AREA,item);
    }

    public int getInteger(String Key) {
        // Uses -1 as the "never set" value for every count read through this method.
        return preference.getIntegerPrefrence(Key, -1);
    }

    public void setInteger(String Key, int value) {
        preference.saveIntegerInPrefrence(Key,value);
    }

    public void setCookies(HashSet<String> cookies) {
        // The whole set is stored at once and replaces the earlier cookie set.
        preference.saveStringSetInPrefrence(COOKIES, cookies);
    }

    public HashSet<String> getCookies(HashSet<String> def) {
        // The caller's def is passed as the fallback for when no cookies are stored.
        return preference.getStringHashSet(COOKIES, def);
    }

    public void removeKeyFromPreference(String key){
        preference.remove(key);
    }

    public void saveTapTargetShown(boolean value) {
        setBool(PREF_TAP_TARGET_SHOWN, value);
    }

    public void saveVerifiedTapTargetShown(boolean value) {
        setBool(PREF_VERIFIED_TAP_TARGET_SHOWN, value);
    }

    public long getSilentLoginLocalVersion() {
        return preference.getLongPrefrence(SILENT_LOGIN_LOCAL_VERSION, 0l);
    }

    public void setSilentLoginLocalVersion(long version) {
        preference.saveIntegerLongPrefrence(SILENT_LOGIN_LOCAL_VERSION, version);
    }

    public String getOneSignalPlayerIdSubscriptionTime(){
        return getString(PREF_ONE_SIGNAL_PLAYER_ID_SAVED_TO_SERVER,"");
    }

    public void updateOneSignalPlayerIdSubscriptionTime(String time){
        setString(PREF_ONE_SIGNAL_PLAYER_ID_SAVED_TO_SERVER,time);
    }


    public String getBrowseByCategoryResponse(String purposeId) {
        // purposeId must not be null. The for-sale id selects the buy cache and any other id
        // selects the rent cache; the default is null when the cache is empty.
        if(purposeId.equals(PurposeEnum.for_sale.getId())){
            return preference.getStringPrefrence(Configuration.PREF_BROWSE_BY_CATEGORY_BUY_RESPONSE, null);
        }else{
            return preference.getStringPrefrence(Configuration.PREF_BROWSE_BY_CATEGORY_RENT_RESPONSE, null);
        }
    }

    public void setBrowseByCategoryResponse(String response,String purposeId) {
        // Uses the same buy-or-rent choice as the getter, so a response and its later read land
        // under the same key.
        if(purposeId.equals(PurposeEnum.for_sale.getId())){
            preference.saveStringInPrefrence(Configuration.PREF_BROWSE_BY_CATEGORY_BUY_RESPONSE, response);
        }else{
            preference.saveStringInPrefrence(Configuration.PREF_BROWSE_BY_CATEGORY_RENT_RESPONSE, response);
        }
    }

    public long getBrowseByCategorySyncTime(String purposeId) {
        long time = 0l;
        // Returns 0 for a purpose whose category data was never synced.
        if(purposeId.equals(PurposeEnum.for_sale.getId())){
            time = preference.getLongPrefrence(Configuration.PREF_BROWSE_BY_CATEGORY_BUY_SYNC_TIME, 0l);
        }else{
            time =  preference.getLongPrefrence(Configuration.PREF_BROWSE_BY_CATEGORY_RENT_SYNC_TIME, 0l);
        }
        return time;
    }

    public void setBrowseByCategorySyncTime(long time, String purposeId) {
        if(purposeId.equals(PurposeEnum.for_sale.getId())){
            preference.saveIntegerLongPrefrence(Configuration.PREF_BROWSE_BY_CATEGORY_BUY_SYNC_TIME, time);
        }else{
            preference.saveIntegerLongPrefrence(Configuration.PREF_BROWSE_BY_CATEGORY_RENT_SYNC_TIME, time);
        }
    }

    public boolean containsKey(String key) {
        return preference.containsKey(key);
    }


    public String getWelcomeMessage() {
        return preference.getStringPrefrence(Configuration.PREF_WELCOME_MESSAGE_MODEL, "");
    }

    public void setWelcomeMessage(String welcomeMessageModel){
        preference.saveStringInPrefrence(Configuration.PREF_WELCOME_MESSAGE_MODEL, welcomeMessageModel);
    }

    public AdInfo getAdInfoModelFromCache(String propertyId){
        String cachedata = preference.getStringPrefrence(PROPERTY_INFO_MODEL + propertyId, null);
        AdInfo adInfo=null;
        // Both a missing entry and an empty string count as a cache miss and give null.
        if(cachedata!=null&&!cachedata.equals("")){
            Logger.e("","getAdInfoModelFromCache " +cachedata);
            adInfo = (AdInfo) new Gson().fromJson(cachedata, AdInfo.class);
        }
        return adInfo;
    }

    public void storeAdInfoModelInCache(String propertyNumber, AdInfo adInfo){
        if(adInfo==null){
            // A null adInfo removes the cached entry instead of storing JSON for null.
            preference.remove(PROPERTY_INFO_MODEL+propertyNumber);
            return;
        }
        String cachedata = new Gson().toJson(adInfo);
        Logger.e("","storeAdInfoModelInCache " + cachedata);
        // Uses the same prefix as getAdInfoModelFromCache, so a cached entry is found only when
        // the same id string is passed to both methods.
        preference.saveStringInPrefrence(PROPERTY_INFO_MODEL + propertyNumber,cachedata);
    }

    public boolean isOneSignalEmailSubscribed(){
        return preference.getBooleanFlagPrefrence(ONE_SIGNAL_EMAIL_SUBSCRIPTION,false);
    }

    public void setOneSignalEmailSubscription(boolean value){
        preference.saveBooleanFlagInPreference(ONE_SIGNAL_EMAIL_SUBSCRIPTION,value);
    }

    public boolean isSellerModeEnabled(){
        return isContainBool(PREF_IS_SELLER_SWITCH_ON);
    }

    public void setIsSellerModeEnabled(boolean value){
        setBool(PREF_IS_SELLER_SWITCH_ON,value);
    }

    public boolean isShowSellerIntro(){
        return isContainBool(PREF_IS_SELLER_INTRO);
    }

    public void setShowSellerIntro(boolean value){
        setBool(PREF_IS_SELLER_INTRO,value);
    }


    public boolean isShowSellerSwitchUX(){
        return isContainBool(PREF_SHOW_SELLER_SWITCH_UX);
    }

    public void setIsShowSellerSwitchUX(boolean value){
        setBool(PREF_SHOW_SELLER_SWITCH_UX,value);
    }


    public String getPhoneVerificationStatus(){
       // Returns the phone number saved by savePhoneVerificationStatus, not a flag, and null if
       // none was saved.
       return preference.getStringPrefrence(PREF_USER_VERIFIED_PHONE_NUMBER,null);
    }


    public void setLastUserNumber(String phoneNumber){
        preference.saveStringInPrefrence(PREF_USER_LAST_NUMBER,phoneNumber);
    }

    public String getLastUserNumber(){
        return preference.getStringPrefrence(PREF_USER_LAST_NUMBER,"");
    }

    public void savePhoneVerificationStatus(boolean isVerified,String phoneNumber){
        // The flag and the number are always written as a pair, and isPhoneVerified depends on
        // that pairing.
        preference.saveBooleanFlagInPreference(PREF_USER_PHONE_NUMBER_VERIFIED,isVerified);
        preference.saveStringInPrefrence(PREF_USER_VERIFIED_PHONE_NUMBER,phoneNumber);
    }

    public boolean isPhoneVerified(String phoneNo){

        // The stored flag counts only for the number it was saved with. For example, after saving
        // true with "5551234", asking about "5551234" returns true, but asking about "5550000" or
        // null returns false.
        if(preference.getStringPrefrence(PREF_USER_VERIFIED_PHONE_NUMBER,null) != null && preference.getStringPrefrence(PREF_USER_VERIFIED_PHONE_NUMBER,null).equalsIgnoreCase(phoneNo)) {
            return preference.getBooleanFlagPrefrence(PREF_USER_PHONE_NUMBER_VERIFIED, false);
        }else
            return false;
    }

    public int getMyPropertiesCount(){
        // Returns -1 if nothing was ever saved; resetMyPropertiesCount writes 0 instead.
        return getInteger(PREF_COUNT_MY_PROPERTIES_COUNT);
    }

    public void saveMyPropertiesCount(int count){
        setInteger(PREF_COUNT_MY_PROPERTIES_COUNT,count);
    }

    public void resetMyPropertiesCount(){
        setInteger(PREF_COUNT_MY_PROPERTIES_COUNT,0);
    }


    public int getMyDraftPropertiesCount(){
        return getInteger(PREF_COUNT_MY_DRAFT_PROPERTIES_COUNT);
    }

    public void saveMyDraftPropertiesCount(int count){
        setInteger(PREF_COUNT_MY_DRAFT_PROPERTIES_COUNT,count);
    }

    public void resetDrawerCount(){
        // Writes 0 to the draft-properties count key, the same key that getMyDraftPropertiesCount
        // reads.
        setInteger(PREF_COUNT_MY_DRAFT_PROPERTIES_COUNT,0);
    }


    public void resetMyPropertiesLaunched(){
        setBool(PREF_COUNT_MY_PROPERTY_TAP_TARGET,false);
    }

    public void resetHomeTapTarget(){
        setBool(PREF_COUNT_HOME_TAP_TARGET,false);
    }

    public void resetDrawerTapTarget(){
        setBool(PREF_COUNT_NAVIGATION_DRAWER_TAP_TARGET,false);
    }

    public int getAppLaunched(){
        // Reads through getInteger, so it returns -1 before the first saveAppLaunched call.
        return getInteger(PREF_COUNT_APP_LAUNCHES);
    }

    public void resetAppLaunched(){
        setInteger(PREF_COUNT_APP_LAUNCHES,0);
    }

    public void saveAppLaunched(){
        // Reads with a 0 default rather than through getInteger, so the first launch stores 1, not
        // 0. A count of 4 becomes 5.
        int launched = preference.getIntegerPrefrence(PREF_COUNT_APP_LAUNCHES, 0);
        launched++;
        setInteger(PREF_COUNT_APP_LAUNCHES,launched);
    }

    public void setAppVersionCode(String versionCode){
        preference.saveStringInPrefrence(APP_VERSION,versionCode);
    }

    public String getAppVersionCode(){
        return preference.getStringPrefrence(APP_VERSION,"");
    }

    // The account is stored under its own key, so a tap target flag only counts for the account that saved it
    public boolean getPropertyCardEditTapTargetShown(String account){
        // The marker entry is stored under the account string itself. If it was never saved, the
        // lookup gives null and the comparison fails; account must not be null here.
        String lastAccount = getString(account,null);
        if(account.equalsIgnoreCase(lastAccount)){
            return isContainBool(account + "_" + PREF_COUNT_MY_PROPERTY_TAP_TARGET);
        }
        return false;
    }

    public void savePropertyCardEditTapTargetShown(boolean value,String account){
        setBool(account + "_" + PREF_COUNT_MY_PROPERTY_TAP_TARGET,value);
        // The marker is written after the flag, so both keys exist once this returns.
        setString(account,account);
    }

    public boolean getPropertyCardDraftEditTapTargetShown(String account){
        String lastAccount = getString(account,null);
        if(account.equalsIgnoreCase(lastAccount)){
            return isContainBool(account + "_" + PREF_COUNT_MY_DRAFT_PROPERTIES_TAP_TARGET);
        }
        return false;
    }

    public void savePropertyCardDraftEditTapTargetShown(boolean value,String account){
        setBool(account + "_" + PREF_COUNT_MY_DRAFT_PROPERTIES_TAP_TARGET,value);
        setString(account,account);
    }

    public void saveHomeTapTarget(boolean value,String account){
        setBool(account + "_" + PREF_COUNT_HOME_TAP_TARGET,value);
        setString(account,account);
    }

    public boolean getHomeTapTarget(String account){
        // Only this per-account getter checks for a null account before building the keys.
        if(account==null){
            return false;
        }
        String lastAccount = getString(account,null);
        if(account.equalsIgnoreCase(lastAccount)){
            return isContainBool(account + "_" + PREF_COUNT_HOME_TAP_TARGET);
        }
        return false;
    }

    public void saveDrawerTapTarget(boolean value,String account){
        setBool(account + "_" + PREF_COUNT_NAVIGATION_DRAWER_TAP_TARGET,value);
        setString(account,account);
    }

    public boolean getDrawerTapTarget(String account){
        String lastAccount = getString(account,null);
        if(account.equalsIgnoreCase(lastAccount)){
            return isContainBool(account + "_" + PREF_COUNT_NAVIGATION_DRAWER_TAP_TARGET);
        }
        return false;
    }

    public boolean isShowVerifiedCreditsVideoNewTag() {
        // Defaults to true, so the tag shows until the setter writes false; the other "new tag"
        // flags below work the same way.
        return isContainBool(PREF_IS_SHOW_VERIFIED_VIDEO_NEW_TAG, true);
    }

    public void setIsShowVerifiedCreditsVideoNewTag(boolean value){
        setBool(PREF_IS_SHOW_VERIFIED_VIDEO_NEW_TAG,value);
    }


    public boolean isShowVerifiedCreditsPhotoNewTag() {
        return isContainBool(PREF_IS_SHOW_VERIFIED_PHOTO_NEW_TAG,true);
    }

    public void setIsShowVerifiedCreditsPhotoNewTag(boolean value){
        setBool(PREF_IS_SHOW_VERIFIED_PHOTO_NEW_TAG,value);
    }


    public boolean isScrollTPostoStoryCell() {
        return isContainBool(PREF_IS_SCROLL_TO_POST_STORY,true);
    }

    public void setisScrollToPostStoryCell(boolean value){
        setBool(PREF_IS_SCROLL_TO_POST_STORY,value);
    }

    public boolean isShowIntroductoryBottomSheet(){
        return isContainBool(PREF_IS_SHOW_INTRODUCTORY_BOTTOM_SHEET,true);
    }

    public void setIsShowIntroductoryBottomSheet(boolean value){
        setBool(PREF_IS_SHOW_INTRODUCTORY_BOTTOM_SHEET,value);
    }

    public void saveShowDraftPropertiesTapTarget(boolean value){
        setBool(PREF_SHOW_TAP_TARGET_DRAFT_,value);

    }

    public void saveShowUploadedPropertiesTapTarget(boolean value){
        setBool(PREF_SHOW_TAP_TARGET_UPLOADED,value);
    }

    public boolean isShowDraftTapTarget(){
        // Defaults to false, so the draft tap target shows only after it has been explicitly saved
        // as true.
        return isContainBool(PREF_SHOW_TAP_TARGET_DRAFT_,false);

    }

    public boolean isShowUploadedPropertiesTapTarget(){
        return isContainBool(PREF_SHOW_TAP_TARGET_UPLOADED,false);
    }

    public boolean isShowCalculatorNewTag(){
        return isContainBool(PREF_IS_SHOW_CALCULATOR_NEW_TAG,true);
    }

    public void setIsShowCalculatorNewTag(boolean value){
        setBool(PREF_IS_SHOW_CALCULATOR_NEW_TAG,value);
    }


    public boolean isExcludeLocationAlertToBeShown() {
        // Defaults to true, so the alert counts as still to be shown until
        // setExcludingLocationDialogToBeShown(false) is called.
        return isContainBool(PREF_EXCLUDING_LOCATIONS_DIALOG_SHOWN,true);
    }

    public void setExcludingLocationDialogToBeShown(boolean isToBeShown) {
        setBool(PREF_EXCLUDING_LOCATIONS_DIALOG_SHOWN,isToBeShown);
    }

    public boolean isExcludeLocClicked() {
        return isContainBool(PREF_EXCLUDE_LOC_NEW_TAG,false);
    }

    public void setExcludeLocClicked(boolean isexcludeLocClicked) {
        setBool(PREF_EXCLUDE_LOC_NEW_TAG, isexcludeLocClicked);
    }

    public void setUniqueUserId(String uniqueUserId){
        preference.saveStringInPrefrence(UUID,uniqueUserId);
    }

    public String getUniqueUserId(){
        // Returns null when no unique id has been saved yet.
        return preference.getStringPrefrence(UUID, null);
    }

    public void setUserAuthKey(String authKey){
        preference.saveStringInPrefrence(AUTH_KEY,authKey);
    }

    public String getUserAuthKey(){
        // Returns null when no auth key has been saved yet.
        return preference.getStringPrefrence(AUTH_KEY, null);
    }

    public void saveUserSelectedPurpose(PurposeModel purposeModel){
        // A null purpose is ignored and the earlier selection stays in place.
        if(purposeModel==null){
            return;
        }
        String purpose = new Gson().toJson(purposeModel);
        setString(Configuration.PREF_USER_SELECTED_PURPOSE, purpose);
    }

    public PurposeModel getUserSelectedPurpose(){
        String purpose = getString(Configuration.PREF_USER_SELECTED_PURPOSE,"");
        if(TextUtils.isEmpty(purpose)){
            // Falls back to the for-sale purpose whenever nothing is saved or the saved value is
            // empty.
            return PurposeEnum.for_sale.getValue();
        }
        return (PurposeModel) new Gson().fromJson(purpose,PurposeModel.class);
    }

    public PurposeModel getSelectedPurpose() {
        String purpose = getString(Configuration.PREF_USER_SELECTED_PURPOSE,"");
        if(TextUtils.isEmpty(purpose)){
            // Unlike getUserSelectedPurpose, this returns null, so callers can tell that no
            // purpose was ever chosen.
            return null;
        }
        return (PurposeModel) new Gson().fromJson(purpose,PurposeModel.class);
    }

    public void incrementAlreadyGeneratedLeads(){
        // Reads with a 0 default and stores the pre-incremented value, so the first call stores 1
        // and a count of 2 becomes 3.
        int count = preference.getIntegerPrefrence(PREF_ALREADY_GENERATED_LEADS,0);
        preference.saveIntegerInPrefrence(PREF_ALREADY_GENERATED_LEADS, ++count);
    }

    public int getAlreadyGeneratedLeadsCount(){
        return preference.getIntegerPrefrence(PREF_ALREADY_GENERATED_LEADS,0);
    }
}
