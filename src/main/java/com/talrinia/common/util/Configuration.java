/*
 * Holds app-wide settings as mutable static fields: service base URLs and keys, language and
 * region defaults, filter option lists, sort keys, input patterns and preference key names. Values
 * start as defaults or empty and can be reassigned at any time, so readers see whatever was stored
 * last; only the session id getter is synchronized. setLanguage stores a choice through
 * PreferenceHandler and applies it to a context's resources, getLanguageEnum reads it back, and
 * isRTL derives text direction from it. Two helpers turn a rent frequency key into display text,
 * one through frequencyList and one through a fixed switch.
 */
package com.talrinia.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.talrinia.common.R;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.NumberConversionTypeEnum;
import com.talrinia.common.model.ApiFailure;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.api6.VideoHostingApiObject;
import com.talrinia.common.preference.PreferenceHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The settings holder: base URLs and keys (empty until the app's start fills them from its build
 * settings), language, flavour, sort keys, preference keys and the lists the filters offer.
 * Fields are not final: flavour modules extend this class and the start may replace any value.
 */
public class Configuration {

    // ---- build and flavour ------------------------------------------------------------------
    public static boolean DEBUG = false;
    /**
     * The build flags start false and the flavour and version strings empty, so anything reading
     * them before start-up assigns them sees those values.
     */
    public static boolean API_LOGGING = false;
    public static String FLAVOR_app = "";
    public static String FLAVOR_environment = "";
    public static String VERSION_NAME = "";

    // ---- base URLs and keys (set at start from settings) -------------------------------------
    public static String BASE_URL_TOBLERONE = "";
    /**
     * Every URL and key in this group starts as an empty string, so a request or link built before
     * start-up fills them has no host.
     */
    public static String BASE_URL_LEGION = "";
    public static String BASE_URL_API6 = "";
    public static String BASE_URL_API7 = "";
    public static String BASE_URL_API8 = "";
    public static String BASE_URL_KEY_CLOAK = "";
    public static String API7_IMAGE_URL = "";
    public static String GEOAPIFY_BASE_URL = "";
    public static String GPT_BASE_URL = "";
    public static String PLACE_SEARCH_BASE_URL = "";
    public static String BASE_URL_S3_BUCKET = "";
    public static String PLOT_FINDER_API_BASE_URL = "";
    public static String FLOOR_PLAN_STATIC_IMAGE_BASE_URL = "";
    /** The map provider's static images API, e.g. "https://host/styles/v1" (no trailing slash). */
    public static String MAP_BOX_STATIC_IMAGE_BASE_URL = "";
    /**
     * BaseStringResourceFormatter puts a listing's slug straight after this value with no
     * separator, so the value must end in whatever the slug needs: "base/" plus slug "flat-12"
     * gives "base/flat-12". While it is still empty, the link is the bare slug.
     */
    public static String PROPERTY_SHARE_BASE_URL = "";
    public static String API8_API_KEY = "";
    public static String STRAT_API_KEY = "";
    public static String MAP_BOX_KEY = "";
    public static String ALGOLIA_APP_ID = "";
    public static String ALGOLIA_APP_SECRET = "";
    public static String KEY_CLOAK_CLIENT_ID = "";

    // ---- search indices ----------------------------------------------------------------------
    public static String ALGOLIA_INDEX = "";
    public static String AGENCY_ALGOLIA_INDEX = "";
    public static String LOCATION_ALGOLIA_INDEX = "";
    public static String STORIES_ALGOLIA_INDEX = "";

    // ---- language ----------------------------------------------------------------------------
    public static String PRIMARY_LANGUAGE = "en";
    /**
     * DEFAULT_LANGUAGE below equals this secondary code, not the primary one, so getLanguageEnum
     * falls back to "id" without a PreferenceHandler, and setLanguage does the same when given a
     * null or empty language.
     */
    public static String SECONDARY_LANGUAGE = "id";
    public static String DEFAULT_LANGUAGE = "id";
    /** "l1" secondary, "l2" Chinese, "l3" Russian; empty for the primary/secondary pair. */
    public static String LANGUAGE_CONFIGURATION = "";
    /**
     * Language choices in order, each with an index, a language code and a label resource; the
     * codes match PRIMARY_LANGUAGE and SECONDARY_LANGUAGE. The double-brace form makes an
     * anonymous ArrayList subclass that still accepts later adds and removes.
     */
    public static List<KeyValueModel<?>> languages = new ArrayList<KeyValueModel<?>>() {{
        add(new KeyValueModel<Serializable>(0, "en", R.string.language_english));
        add(new KeyValueModel<Serializable>(1, "id", R.string.language_indonesian));
    }};

    // ---- country, currency and area ----------------------------------------------------------
    public static String COUNTRY_CODE = "+62";
    /**
     * This is the same calling code as COUNTRY_CODE without its plus sign; the region and currency
     * codes below are two- and three-letter forms.
     */
    public static String DEFAULT_COUNTRY_CODE = "62";
    public static String DEFAULT_REGION_CODE = "ID";
    public static String DEFAULT_CURRENCY_CODE = "IDR";
    public static String DEFAULT_CURRENCY_UNIT = "RP";
    public static String DEFAULT_AREA_UNIT = "Sq. M.";
    /**
     * These three take DEFAULT_AREA_UNIT's value once, when the class loads; assigning
     * DEFAULT_AREA_UNIT later leaves them at the old text unless each one is assigned too.
     */
    public static String DEFAULT_CONVERSION_AREA_UNIT = DEFAULT_AREA_UNIT;
    public static String DEFAULT_STRAT_AREA_UNIT = DEFAULT_AREA_UNIT;
    public static String DEFAULT_PROPERTY_MANAGEMTN_AREA_UNIT = DEFAULT_AREA_UNIT;
    public static String DEFAULT_SELECTED_AREA_UNIT = "Square Meters";
    public static int PRICE_CONVERSION_DECIMAL_PLACES = 2;
    public static int DECIMAL_PLACES_IN_AREA_VALUE = 2;
    public static double THRESHOLD_PRICE_TO_NUMBER_VALUE = 1000;
    /**
     * ConversionUtils.convertPriceDigitToName reads this. In the international mode, 1,500,000
     * becomes 1.5 followed by the million word. In the Indian mode, the same amount passes the 1e5
     * step and becomes 15 followed by the lakh word.
     */
    public static NumberConversionTypeEnum numberConversionTypeEnum = NumberConversionTypeEnum.CONVERSION_TYPE_INTERNATIONAL;
    /**
     * These two lists have near-identical names: areaUnitsList holds AreaUnitInfo objects and
     * areaUnitList holds KeyValueModel entries. Both start empty, like currencyInfos and
     * currencyList below.
     */
    public static List<AreaUnitInfo> areaUnitsList = new ArrayList<>();
    public static List<KeyValueModel<?>> areaUnitList = new ArrayList<>();
    /**
     * Maps an area unit's full name to a short form. Its one entry covers
     * DEFAULT_SELECTED_AREA_UNIT, so any other selected unit finds no entry until one is put here.
     */
    public static HashMap<String, String> areaUnitWrapper = new HashMap<String, String>() {{
        put("Square Meters", "sqm");
    }};
    public static HashMap<Integer, Integer> areaSizeMaxInputLength = new HashMap<>();
    public static List<CurrencyInfo> currencyInfos = new ArrayList<>();
    public static List<KeyValueModel<?>> currencyList = new ArrayList<>();
    /** Amount unit ("Juta") to its name in the secondary language. */
    public static HashMap<String, String> amountUnitLangHashMap = new HashMap<>();

    // ---- locations ---------------------------------------------------------------------------
    public static String CITY_LEVEL = "2";
    /**
     * Location levels are held as text; the current ones start at "2" and the DEFAULT_ ones at
     * "0".
     */
    public static String ALGOLIA_CITY_LEVEL = "2";
    public static String DEFAULT_CITY_LEVEL = "0";
    public static String DEFAULT_ALGOLIA_CITY_LEVEL = "0";
    public static int MAX_CHILD_LOCATION_LEVELS_TO_SHOW = 1;
    public static int LOCATION_SELECTION_LIMIT = 5;
    public static int LOCATION_TRANSACTION_SELECTION_LIMIT = 1;
    public static int RECENT_LOCATIONS_LIMIT = 5;
    public static int AGENCY_SELECTION_LIMIT = 6;
    public static String EXCLUDE_LOCATIONS = "keyExcludeLocationsSection";
    public static List<String> popularCitiesList = new ArrayList<>();
    /**
     * This stays at latitude and longitude zero until it is replaced.
     */
    public static LatLng defaultLatLanForLocationMap = new LatLng(0.0, 0.0);
    public static double MAP_START_ZOOM = 10.0;
    public static double MAP_DEFAULT_LAT_BOUNDS_SOUTH_WEST = 26.055464179;
    public static double MAP_DEFAULT_LNG_BOUNDS_SOUTH_WEST = 56.3968473651;
    public static double MAP_DEFAULT_LAT_BOUNDS_NORTH_EAST = 22.4969475367;
    public static double MAP_DEFAULT_LNG_BOUNDS_NORTH_EAST = 51.5795186705;
    /** Pattern whose first group is the track id inside a location slug. */
    public static String trackIdPattern = "(\\d+)$";

    // ---- sort --------------------------------------------------------------------------------
    public static String POPULARITY = "city-level-score-";
    public static String DATE_HIGH_TO_LOW = "date-desc-";
    public static String PRICE_LOW_TO_HIGH = "price-asc-";
    public static String PRICE_HIGH_TO_LOW = "price-desc-";
    public static String ADS_COUNT_HIGH_TO_LOW = "ads-count-desc-";
    public static String TRUCHECK_SORT = "verified-score-";
    public static String DEVELOPER_FIRST = "developer-first-";
    public static String SORT_BY_PUBLISH_DATE_RELEVANCE = "publish-date-relevance-";
    public static String SORT_STRING_NEWEST = "newest";
    public static String SORT_STRING_PRICE_LOW = "price_low";
    public static String SORT_STRING_PRICE_HIGH = "price_high";
    public static String SORT_STRING_POPULAR = "popular";

    // ---- filters and listings ----------------------------------------------------------------
    public static List<KeyValueModel<?>> frequencyList = new ArrayList<KeyValueModel<?>>() {{
        add(new KeyValueModel<Serializable>(0, "yearly", R.string.frequency_yearly));
        add(new KeyValueModel<Serializable>(1, "monthly", R.string.frequency_monthly));
        add(new KeyValueModel<Serializable>(2, "weekly", R.string.frequency_weekly));
        add(new KeyValueModel<Serializable>(3, "daily", R.string.frequency_daily));
        add(new KeyValueModel<Serializable>(4, "any", R.string.frequency_any));
    }};
    /**
     * This is one of frequencyList's keys. getStringAgainstRentFreqency can find a label for it,
     * but getStringAgainstRentFreqencyonLeads has no case for it and returns "".
     */
    public static String defaultRentalFrequency = "any";
    /**
     * Keys run from "1" to "5", and the last entry uses the count_five_plus label; bathList below
     * has the same entries.
     */
    public static List<KeyValueModel<?>> bedList = new ArrayList<KeyValueModel<?>>() {{
        add(new KeyValueModel<Serializable>(0, "1", R.string.count_one));
        add(new KeyValueModel<Serializable>(1, "2", R.string.count_two));
        add(new KeyValueModel<Serializable>(2, "3", R.string.count_three));
        add(new KeyValueModel<Serializable>(3, "4", R.string.count_four));
        add(new KeyValueModel<Serializable>(4, "5", R.string.count_five_plus));
    }};
    public static List<KeyValueModel<?>> bathList = new ArrayList<KeyValueModel<?>>() {{
        add(new KeyValueModel<Serializable>(0, "1", R.string.count_one));
        add(new KeyValueModel<Serializable>(1, "2", R.string.count_two));
        add(new KeyValueModel<Serializable>(2, "3", R.string.count_three));
        add(new KeyValueModel<Serializable>(3, "4", R.string.count_four));
        add(new KeyValueModel<Serializable>(4, "5", R.string.count_five_plus));
    }};
    /**
     * This starts as null rather than as an empty list like the other lists, so readers must check
     * for null until it is assigned.
     */
    public static List<PropertyTypeInfo> PROPERTY_TYPES_LIST = null;
    public static List<Integer> propertyTypeIdsWithBedsBaths = new ArrayList<Integer>() {{
        add(1);
        add(-1);
        add(25);
        add(18);
        add(41);
    }};
    public static List<Integer> propertyTypeIdsExcluded = new ArrayList<>();
    public static List<Integer> userRolesExcluded = new ArrayList<>();
    public static HashMap<String, Integer> initialSelectedPropertyTypeId = new HashMap<>();
    public static HashMap<String, Boolean> propertyTypesFeaturesMap = new HashMap<>();
    /**
     * The ids here are held as text, unlike the Integer id lists above, so comparisons against
     * them must use strings.
     */
    public static List<String> studioLogicExternalIdList = new ArrayList<String>() {{
        add("4");
        add("21");
    }};
    public static HashMap<String, String> categoryAnalyticsMapping = new HashMap<>();
    /**
     * Keyed by host name. The two query strings given differ only in the leading "autoplay=1&".
     */
    public static HashMap<String, VideoHostingApiObject> iFrameSettings = new HashMap<String, VideoHostingApiObject>() {{
        put("youtube", new VideoHostingApiObject(
                "https://www.youtube.com/embed",
                "allowfullscreen",
                "autoplay=1&fs=0&rel=0&showinfo=0&theme=light&autohide=0",
                "fs=0&rel=0&showinfo=0&theme=light&autohide=0"));
    }};
    public static int TRAVEL_TIME_DEFAULT = 30;
    public static int FAVORITE_PAGE_SIZE = 20;
    public static int MAX_RECENT_SEARCHES = 10;
    /**
     * The guest id 0 and the logged-out id -1 differ, so a check for one does not catch the other.
     */
    public static int GUEST_USER_ID = 0;
    public static int DEFAULT_LOGGED_OUT_USER_ID = -1;
    public static int BOUNCE_CLICK_INTERVAL = 400;
    public static int PERCENTAGE_TO_FIRE_ADD_TO_CART = 10;
    public static boolean VIDEOS_SHOULD_BE_ON_TOP_OF_LIST = false;
    public static boolean USE_NEW_EVENTS_STRUCTURE = true;
    public static boolean LOAD_DEAL_OF_WEEK = false;
    public static boolean FILTERS_BUTTON_RECOMMENDED_PROPERTIES_VISIBILITY = false;
    public static String PARAM_WEBVIEW_URL = "?webview=1";
    /** Action kind (BaseActionTypeUtils.ActionValues) of the empty favourites and saved searches states. */
    public static String ACTION_NO_FAVOURITES = String.valueOf(BaseActionTypeUtils.ActionValues.ACTION_TYPE_SEARCH_PROPERTIES);
    /**
     * This has the same form as the favourites action: the kind number as text, here the go-back
     * kind, so it reads "2".
     */
    public static String ACTION_NO_SAVED_SEARCHES = String.valueOf(BaseActionTypeUtils.ActionValues.ACTION_TYPE_GO_BACK);

    // ---- patterns ----------------------------------------------------------------------------
    public static String PATTERN_ONLY_DIGITS = "[0-9]";
    public static String PATTERN_EMAIL_ADDRESS = "[A-z0-9][\\w.-]*@[A-z0-9][\\w\\-\\.]+\\.[A-z0-9]{2,3}";
    /**
     * Accepts a prefix of +62, "+ 62", 0062, 62 or 0, then three digit groups of 2–4, 2–4 and 2–5
     * digits, each of which may be preceded by any run of hyphens or spaces. That means 6 to 13
     * digits after the prefix.
     */
    public static String PHONE_PATTERN = "(?:\\+62|\\+ 62|0062|62|0)[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,5}";

    // ---- analytics and session ---------------------------------------------------------------
    public static String gaClientId = "";
    public static String gclidGbraidKey = "";
    public static String gclidGbraidParam = "";
    /**
     * Stays null until getClientSessionId first runs.
     */
    private static String clientSessionId;
    /** Most recent first; filled by the network layer on 401/403 answers. */
    public static List<ApiFailure> apiFailures = new ArrayList<>();
    /**
     * URL parts of calls whose 401/403 must not log the user out: the logins (e-mail, social, and
     * the one the password check before deleting the account makes), whose 401 answers a wrong
     * password, not a lost session.
     */
    public static List<String> ignoreUnAuthorizedDialogForApis = new ArrayList<>(Arrays.asList("/login"));

    // ---- preference keys ---------------------------------------------------------------------
    /** When the database shipped inside the app was last synced ("yyyy-MM-dd hh:mm:ss a"). */
    public static String PRE_SHIPPED_DB_SYNC_TIME = "2019-05-23 6:25:00 PM";
    /**
     * These strings are storage keys, so renaming one leaves values saved under the old name
     * unread.
     */
    public static String PREF_AD_SYNC_TIME = "adSyncTime";
    public static String PREF_CITIES_SYNC_TIME = "citiesSyncTime";
    public static String PREF_ONBOARDING_SHOWN = "onBoardingShown";
    public static String PREF_WELCOME_MESSAGE_MODEL = "welcomeMessageModel";
    public static String PREF_WELCOME_MESSAGE_SYNC_TIME = "welcomeMessageSyncTime";
    public static String PREF_USER_SELECTED_PURPOSE = "pref_user_selected_purpose";
    public static String PREF_BROWSE_BY_CATEGORY_SYNC_TIME = "browseBycategorySyncTime";
    public static String PREF_BROWSE_BY_CATEGORY_RESPONSE = "browseBycategoryResponse";
    public static String PREF_BROWSE_BY_CATEGORY_BUY_SYNC_TIME = "browseBycategoryBuySyncTime";
    public static String PREF_BROWSE_BY_CATEGORY_BUY_RESPONSE = "browseBycategoryBuyResponse";
    public static String PREF_BROWSE_BY_CATEGORY_RENT_SYNC_TIME = "browseBycategoryRentSyncTime";
    public static String PREF_BROWSE_BY_CATEGORY_RENT_RESPONSE = "browseBycategoryRentResponse";
    public static String PREF_LAST_UPDATE_CHECK = "check_app_update";
    public static String PREF_PROPERTY_TYPE_BASE_AREA = "property_type_area_map";
    public static String PREF_LOCATION_PROPERTY_TYPE_BASE_AREA = "location_property_type_area_map";
    public static String PREF_GA_CLIENT_ID = "ga_client_id";
    public static String FEEDBACK_STATUS = "feedback_status";
    public static String MAP_LISTING = "map_listing_first_run";

    /** The language the user chose (stored), as an enum. */
    public static LanguageEnum getLanguageEnum(PreferenceHandler preferenceHandler) {
        // Without a handler nothing stored can be read, so the default language code is used.
        if (preferenceHandler == null) {
            return LanguageEnum.fromString(DEFAULT_LANGUAGE);
        }
        return LanguageEnum.fromString(preferenceHandler.getLanguage());
    }

    /** True when the chosen language is written right to left. */
    public static boolean isRTL(PreferenceHandler preferenceHandler) {
        String language = getLanguageEnum(preferenceHandler).getValue();
        // The enum may carry a null code; that case counts as left to right.
        if (language == null) {
            return false;
        }
        // The direction comes from the first character of the language's own name written in that
        // language: a name starting with a Hebrew letter gives RIGHT_TO_LEFT, and one starting
        // with an Arabic letter gives RIGHT_TO_LEFT_ARABIC.
        byte direction = Character.getDirectionality(new Locale(language).getDisplayName(new Locale(language)).charAt(0));
        return direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    /** Stores the language and applies it to the given context. */
    public static void setLanguage(Context context, PreferenceHandler preferenceHandler, String language) {
        // A null or empty language becomes DEFAULT_LANGUAGE, so both storing and applying always
        // get a code.
        if (language == null || language.isEmpty()) {
            language = DEFAULT_LANGUAGE;
        }
        // With no handler the choice is applied to the context but not stored, so getLanguageEnum
        // will not report it.
        if (preferenceHandler != null) {
            preferenceHandler.setLanguage(language);
        }
        setCurrentLocaleInContext(context, language);
    }

    /** Makes the context's resources use the given language. */
    @SuppressWarnings("deprecation")
    public static void setCurrentLocaleInContext(Context context, String language) {
        // Leaves everything unchanged when the context is null or the language is missing.
        if (context == null || language == null || language.isEmpty()) {
            return;
        }
        Locale locale = new Locale(language);
        // Setting the default locale changes Locale.getDefault() for the whole process.
        // ConversionUtils uses that locale for separators and digits in getConvertedArea when
        // isDotted is false, and in getConvertedPropertyStats.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Works on a copy of the current configuration, changing only the locale and the layout
        // direction, then writes it back through updateConfiguration, the deprecated call the
        // suppression covers.
        android.content.res.Configuration config = new android.content.res.Configuration(resources.getConfiguration());
        config.setLocale(locale);
        // Layout direction is only set from API 17 on; older versions get the locale alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLayoutDirection(locale);
        }
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** Id of this run of the app, made on first use. */
    public static synchronized String getClientSessionId(Context context) {
        // Synchronized so two threads asking at the same first moment get one id. The id lives in
        // a static field, so each new process makes a new one.
        if (clientSessionId == null) {
            clientSessionId = UUID.randomUUID().toString();
        }
        return clientSessionId;
    }

    /** Title of a rent frequency ("Monthly"), or "" when unknown. */
    public static String getStringAgainstRentFreqency(String rentFrequency, Context context) {
        KeyValueModel<?> model = findFrequency(rentFrequency);
        // Returns empty unless the key matches an entry whose value is an Integer; the code then
        // reads that value as a string resource id.
        if (model == null || context == null || !(model.getValue() instanceof Integer)) {
            return "";
        }
        return context.getString((Integer) model.getValue());
    }

    /** Rent frequency as lead messages show it ("per month"), or "" when unknown. */
    public static String getStringAgainstRentFreqencyonLeads(String rentFrequency, Context context) {
        if (rentFrequency == null || context == null) {
            return "";
        }
        // Lowercasing with Locale.ROOT keeps the matching the same under locales with special case
        // rules, such as Turkish dotted and dotless i.
        switch (rentFrequency.toLowerCase(Locale.ROOT)) {
            case "yearly":
                return context.getString(R.string.frequency_per_year);
            case "monthly":
                return context.getString(R.string.frequency_per_month);
            case "weekly":
                return context.getString(R.string.frequency_per_week);
            case "daily":
                return context.getString(R.string.frequency_per_day);
            // "any" and unknown keys fall through to here.
            default:
                return "";
        }
    }

    private static KeyValueModel<?> findFrequency(String rentFrequency) {
        if (rentFrequency == null) {
            return null;
        }
        // A linear scan over frequencyList where the first key equal ignoring case wins; no match
        // returns null.
        for (KeyValueModel<?> model : frequencyList) {
            if (rentFrequency.equalsIgnoreCase(model.getKey())) {
                return model;
            }
        }
        return null;
    }
}
