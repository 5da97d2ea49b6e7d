/*
 * Gathers app-wide settings in static fields and a few static helpers that other classes read
 * directly, with no instance ever created. Values are set during class initialization in textual
 * order, which matters where one field copies another, as in the chain of Boolean feature flags.
 * Many fields are public and non-final, and several final collections are still mutable, so any
 * caller can change shared state that every other reader sees. The static methods ignore any
 * arguments and return fixed results: a constant boolean, new empty lists, the shared seller
 * drawer list, or a constant string.
 */
package com.ixrotor.main.utils.constants;

import android.content.Context;

import com.ixrotor.main.models.MenuGroup;
import com.talrinia.common.enums.NumberConversionTypeEnum;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.lamudi.gamoraid.R;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class AppConstants {

    public static final String AD_TYPE_STRIP_BANNER = "strip_banner";

    public static final String AD_TYPE_BANNER = "banner";

    public static final String CHANNEL_ID = "";

    /**
     * The Java literal holds a backslash followed by n, so when compiled as a regex it matches a
     * newline character.
     */
    public static final String PATTERN_SPECIAL_CHARACTERS = "\\n";

    public static final String FIRESTORE_COLLECTION_USER_FEEDBACK = "UserFeedback";

    public static final boolean VIDEOS_SHOULD_BE_ON_TOP_OF_LIST = false;

    public static final int NEWS_COUNT_TO_FETCH = 5;

    public static final int DEFAULT_LOGGED_OUT_USER_ID = 0;

    public static final String HASHTAG_QUERY = "";


    public static final String APP_TYPE = "appType";

    public static final boolean USE_NEW_EVENTS_STRUCTURE = false;

    public static final String FEEDBACK_STATUS = "feedback_status";

    public static final int BOUNCE_CLICK_INTERVAL = 400;

    public static final long REFRESH_NEW_PROJECTS_DATA_AFTER_HOURS = 0L;
    public static final long REFRESH_YOUTUBE_VIDEOS_AFTER_HOURS = 0L;

    public static final String DEFAULT_PARENT_SLUG = "";


    public static final String DEEPLINK_VALUE = "deep_link_value";

    public static final String FRAGMENT_TAG_FAVOURITES = "Favourites";

    /**
     * Input pattern uses a 24-hour clock (HH) with seconds, and the output pattern below renders
     * an abbreviated month name, a two-digit day and a four-digit year.
     */
    public static final String FORMAT_NEWS_DATETIME_INPUT = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_NEWS_DATETIME_OUTPUT = "MMM dd, yyyy";


    /**
     * 86,400,000 milliseconds is 24 × 60 × 60 × 1000, which is one day.
     */
    public static final long PROPERTY_DELETE_TIME_LIMIT = 86400000L;

    //County code of the country by default
    public static final String DEFAULT_COUNTRY_CODE = "";

    // add to fav
    public static final int FAVORITE_PAGE_SIZE = 20;

    // location prefs
    public static final String PREF_USER_SELECTED_CITY = "user_selected_city";

    public static final String PREF_WELCOME_MESSAGE_MODEL = "welcomeMessageModel";


    public static final String FRAGMENT_TAG_SAVED_SEARCHES = "savedSearch";

    /**
     * 100 × 5 × 1000 = 500,000, which read as milliseconds is 500 seconds, a little over eight
     * minutes; the field is not final, so code can change it at runtime.
     */
    public static long WELCOME_MSG_SYNC_TIME = 100 * 5 * 1000;

    public static final String PREF_WELCOME_MESSAGE_SYNC_TIME = "welcomeMessageSyncTime";

    public static String NEWS_PATH = "";

    public static int NEWS_PAGE_SIZE = -1;


    public static final String PROJECTS_LISTING = "search.html";

    public static final String PATH_SEGMENT_NEW_PROJECTS = "new-projects";

    public static final int LOCATION_SELECTION_LIMIT = 5;

    public static final int MAX_LOCATION_LIMIT = 5;

    public static final int RECENT_LOCATIONS_LIMIT = 5;

    public static final String PREF_CITIES_SYNC_TIME = "citiesSyncTime";

    public static final String PREF_USER_SELECTED_PURPOSE = "pref_user_selected_purpose";


    /**
     * Converts one day to milliseconds when the class loads, giving 86,400,000, the same span as
     * PROPERTY_DELETE_TIME_LIMIT.
     */
    public static long CITIES_SYNC_TIME = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS);

    public static final String EXCLUDE_LOCATIONS = "keyExcludeLocationsSection";

    public static final int MAX_RECENT_SEARCHES = 10;

    /**
     * The product is computed in int arithmetic before widening to long: 7 × 24 × 60 × 60 × 1000 =
     * 604,800,000, one week, which fits below the int maximum of 2,147,483,647; four or more weeks
     * written the same way would overflow before the widening.
     */
    public static final long KEEP_STATUS_VIEWED_FOR_TIME = 7 * 24 * 60 * 60 * 1000;


    public static final String PREF_ONBOARDING_SHOWN = "onBoardingShown";


    public static final String PREF_AD_SYNC_TIME = "adSyncTime";
    // moengage



    public static final String MOENGAGE_API_KEY = "";

    public static final String ADJUST_API_KEY = "";

    public static final String APP_FLYER_DEV_KEY = "";

    public static final String APPS_FLYERIS_FIRST_LAUNCH = "is_first_launch";

    /**
     * 100 × 10 = 1000; unlike the one-day sync spans, this field is not final.
     */
    public static long AD_SYNC_TIME = 100 * 10;

    public static final String PREF_VIEWED_PROPERTIES =  "user_viewed_property";

    public static String DEFAULT_CITY_LEVEL = "0";


    public static final int VIEWED_PROPERTIES_COUNT = 10;

    public static String DEFAULT_ALGOLIA_CITY_LEVEL = "0";


    /**
     * Matches one ASCII digit at a time, so "a1b22" gives three separate matches rather than one
     * run of digits.
     */
    public static String PATTERN_ONLY_DIGITS = "[0-9]";


    public static String OVATION_ADD_METRIC_PATH_PREFIX = "ingest/adMetric/";

    public static String PURPOSE_TYPE_WANTED = "3";

    public static final String OVATION_APP_TYPE = "mobile_android";


    public static final int PRODUCT_TYPE_PREMIUM = 0;

    public static final String PARAM_MARKET_TRENDS_INDEX = "market-trends/";

    public static final String PARAM_MARKET_TRENDS_INDEX_AR = "اتجاهات-السوق";

    public static String SEPARATOR_CHARACTER = " / ";

    public static final long MAX_COUNT_LATEST = 1L;

    public static final long MAX_COUNT_HASHTAG = 25L;


    /**
     * Begins with '?', so appending it to a URL that already carries a query string yields a
     * second '?'.
     */
    public static final String PARAM_WEBVIEW_URL = "?webview=1";

    public static final String APPS_FLYER_STATUS = "af_status";
    public static final String NON_ORGANIC = "Non-organic";

    public static final String USER_STATUS_FREE = "Free";
    public static final String USER_STATUS_PAID = "Paid";

    public static final String USER_ID = "userID";


    public static final String SORT_BY_DATE = "date";
    public static final String SORT_BY_VIEW_COUNTS = "viewCount";

    public static final String SORT_STRING_NEWEST = "";
    public static final String SORT_STRING_POPULAR = "";
    public static final String SORT_STRING_PRICE_HIGH = "";
    public static final String SORT_STRING_PRICE_LOW = "";


    // map
    public static LatLng defaultLatLanForLocationMap = new LatLng(0.0,0.0);


    public static String AREA_UNIT_SHORT_TITLE_SQUARE_FEET = "Sq. Ft.";
    public static String AREA_UNIT_SHORT_TITLE_SQUARE_MEETERS = "Sq. M.";
    public static String AREA_UNIT_SHORT_TITLE_SQUARE_YARDS = "Sq. Yd";
    public static String AREA_UNIT_SHORT_TITLE_SQUARE_MARLA = "Marla";


    public static final String TRUCHECK_SORT = "";

    /**
     * Non-final, so the number grouping style can be switched at runtime for every later reader.
     */
    public static NumberConversionTypeEnum numberConversionTypeEnum = NumberConversionTypeEnum.CONVERSION_TYPE_INDIAN;

    public static final int PRICE_CONVERSION_DECIMAL_PLACES = 2;

    public static final int IS_DECIMAL = 0;


    /**
     * 24 × 3600 × 1000 = 86,400,000, one day, computed as an int and then widened to long.
     */
    public static final long BROWSE_BY_CATEGORY_SYNC_DURATION = 24 * 3600 * 1000;

    public static final String PREF_BROWSE_BY_CATEGORY_SYNC_TIME = "browseBycategorySyncTime";
    public static final String PREF_BROWSE_BY_CATEGORY_RESPONSE = "browseBycategoryResponse";

    /**
     * Root of a chain: IS_SEND_USER_ID, IS_MULTI_DELETE_ENABLED and IS_SEARCH_IMPRESSIONS each
     * copy the field declared before them, so changing this value changes all four.
     */
    public static final Boolean IS_CHIP_VIEW_ENABLED = Boolean.FALSE;

    public static final Boolean IS_SEND_USER_ID = IS_CHIP_VIEW_ENABLED;

    public static final Boolean IS_MULTI_DELETE_ENABLED = IS_SEND_USER_ID;

    public static final boolean FILTERS_BUTTON_RECOMMENDED_PROPERTIES_VISIBILITY = true;
    public static final int STATUS_RESPONSE_TYPE = 2;

    public static final boolean IS_ADD_PROPERTY_TYPE_SELECT_ALL = false;

    // region Constants related to pref keys
    public static String PREF_LAST_UPDATE_CHECK = "check_app_update";
    public static String PREF_PROPERTY_TYPE_BASE_AREA = "property_type_area_map";
    public static String PREF_LOCATION_PROPERTY_TYPE_BASE_AREA = "location_property_type_area_map";
    /**
     * Matches a slash, then any characters, then text ending in html, for example
     * "/homes/flat-123.html".
     */
    public static Pattern PROPERTY_SLUG_PATTERN = Pattern.compile("/.*.html");

    //endregion

    public static final String USER_ROLE_ONE_FIREBASE_NAME = GADataLayerEnums.USER_TYPE_AGENCY.getValue();
    /**
     * Both role names are read from the analytics enum once, when this class initializes.
     */
    public static final String USER_ROLE_TWO_FIREBASE_NAME = GADataLayerEnums.USER_TYPE_INDIVIDUAL.getValue();


    public static final int AGENCIES_PAGE_SIZE_COUNT = 7;

    public static int AGENCY_SELECTION_LIMIT = 6;

    public static boolean IS_AGENCY_DIVIDER_DECORATION_ENABLED = true;


    public static final Class[] moEngageOptOutClasses = new Class[]{};

    /**
     * The empty braces create an anonymous HashMap subclass with no entries; final fixes only the
     * reference, so entries can still be added.
     */
    public static final HashMap<String, String> areaUnitWrapper = new HashMap<String, String>() {};

    public static final double THRESHOLD_PRICE_TO_NUMBER_VALUE = 1000;

    public static final int DECIMAL_PLACES_IN_AREA_VALUE = 1;

    public static final int HOME_SCREEN_INTERVIEWS_PAGE_SIZE = 100;

    public static Boolean IS_SEARCH_IMPRESSIONS =  AppConstants.IS_MULTI_DELETE_ENABLED;

    public static final int MAX_CHILD_LOCATION_LEVELS_TO_SHOW = 1;

    public static final String CPML_BACKEND_NUMBER = "";

    public static final int PERCENTAGE_TO_FIRE_ADD_TO_CART = 10;

    //this value holds the  restriction of max input length
    public static HashMap<Integer,Integer> areaSizeMaxInputLength=new HashMap<>();

    /**
     * Shared, empty and mutable: anything added here is seen by every class that reads it.
     */
    public static final ArrayList<PropertyTypeInfo> propertiesToAddInDB = new ArrayList<>();

    // this is for Properties types exclusion
    public static final List<Integer> propertyTypeIdsExcluded = new ArrayList<Integer>() {};

    //    for property types can be furnished
    public static final List<Integer> propertyTypesCanBeFurnished = new ArrayList<Integer>() {
        {
            add(25);
        }
    };

    /**
     * The first entry pairs "-2" with the select-bath prompt resource; the nine entries after it
     * run from one to nine-plus, each with a string resource for its label.
     */
    public static List<KeyValueModel<?>> bathListAddProperty = new ArrayList<KeyValueModel<?>>() {
        {
            add(new KeyValueModel(0, "-2", R.string.STR_PLEASE_SELECT_BATH));
            add(new KeyValueModel(2, "1", R.string.STR_ONE));
            add(new KeyValueModel(3, "2", R.string.STR_TWO));
            add(new KeyValueModel(4, "3", R.string.STR_THREE));
            add(new KeyValueModel(5, "4", R.string.STR_FOUR));
            add(new KeyValueModel(6, "5", R.string.STR_FIVE));
            add(new KeyValueModel(7, "6", R.string.STR_SIX));
            add(new KeyValueModel(7, "7", R.string.STR_SEVEN));
            add(new KeyValueModel(7, "8", R.string.STR_EIGHT));
            add(new KeyValueModel(7, "9", R.string.STR_NINE_PLUS));
        }
    };

    public static final List<Integer> propertyTypeIdsWithoutPlotFinder = new ArrayList<Integer>() {
        {
            add(0);
        }
    };

    public static final List<Integer> propertyTypeIdsWithBedsBaths = new ArrayList<>();

    //    other Amenity
    public static final List<Integer> amenitiesIdsExcluded = new ArrayList<>();

    /**
     * Four role ids are added by an instance initializer; the list still accepts add and remove
     * calls afterwards.
     */
    public static final List<Integer> userRolesExcluded = new ArrayList<Integer>() {
        {
            add(10);
            add(8);
            add(14);
            add(9);
        }
    };

    /**
     * Both maps start empty and are not final, so callers fill them or replace them outright.
     */
    public static HashMap<String, Integer> initialSelectedPropertyTypeId = new HashMap<>();

    public static HashMap<String, Boolean> propertyTypesFeaturesMap = new HashMap<>();


    /**
     * Four distinct ints, 0 to 3, so an item type can be told apart by simple comparison or a
     * switch.
     */
    public static final int ITEM_TYPE_DEFAULT = 0;
    public static final int ITEM_TYPE_AREA_GUIDES = 1;
    public static final int ITEM_TYPE_BUILDING_GUIDES = 2;
    public static final int ITEM_TYPE_SCHOOL_GUIDES = 3;

    public static final List<String> listOneSignalPushContentTypes = new ArrayList<String>() {};


    /**
     * Returns true for every input, including null, without reading the property.
     */
    public static boolean needToShowPriceIndexForProperty(PropertyInfo propertyInfo) {
        return true;
    }

    //    for amenities id
    public static final List<Integer> amenitiesGroupIdsExcluded = new ArrayList<>();

    /**
     * Empty anonymous ArrayList subclass; getDrawerItemListSeller hands out this same instance.
     */
    public static final List<MenuGroup> drawerItemListSeller = new ArrayList<MenuGroup>() {};

    /**
     * Ignores the index and builds a new empty list on every call, so callers may modify the
     * result freely.
     */
    public static List<MenuGroup> getBlogDrawerItemList(int index) {
        return new ArrayList<>();
    }

    /**
     * Ignores all four arguments and returns the shared static list itself, so a caller that
     * modifies the result changes it for every other caller.
     */
    public static List<MenuGroup> getDrawerItemListSeller(Boolean isFirstOptionEnabled, Boolean isSecondOptionEnabled, String option, Boolean isThirdOptionEnabled) {
        return drawerItemListSeller;
    }

    /**
     * Each call returns a new empty list.
     */
    public static ArrayList<String> getLocationIdsForPriceIndexVisibility() {
        return new ArrayList<>();
    }

    public static ArrayList<String> getPopularCitiesList() {
        return new ArrayList<>();
    }

    /**
     * Ignores the context, location and item type and returns the same constant string.
     */
    public static String getGuidesUrl(Context context, String location, int itemType) {
        return "";
    }

}
