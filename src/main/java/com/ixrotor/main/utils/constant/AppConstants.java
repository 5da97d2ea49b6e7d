package com.ixrotor.main.utils.constant;

import android.content.Context;

import com.ixrotor.main.models.AppVersionModel;
import com.ixrotor.main.models.ExpandableMenuItem;
import com.ixrotor.main.models.MenuGroup;
import com.ixrotor.main.models.MenuItem2;
import com.ixrotor.main.models.TitleItem;
import com.talrinia.common.enums.NumberConversionTypeEnum;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.api6.VideoHostingApiObject;
import com.talrinia.common.util.StringUtils;
import com.talrinia.pm.enums.AddPropertyFieldEnum;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lamudi.gamoraid.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Because it extends AppConstants2, the parent's static members can be reached through this class,
 * and Java initializes the parent's statics before the ones declared here.
 */
public class AppConstants extends AppConstants2 {

    public static final String ROUTE_SCREEN = "route_screen";

    public static final String LOCAL_PROPERTY_ID = "local_property_id";

    public static final String IMAGE_PID = "image_pid";
    public static final String SYNC_STATUS = "sync_status";

    public static final String PROGRESS = "progress";
    public static final String MESSAGE = "message";

    public static final String APP_DATABASE = "app_db_v1.db";
    public static final String USER_DATABASE = "user_db.db";

    /*Registration*/
    public static final String REG_UTILS_NEXT_SCREEN = "next_screen";
    public static final String REG_UTILS_BACK_SCREEN = "back_screen";

    /**
     * These limits equal one crore (10,000,000) and one lakh (100,000), the units named by
     * KEY_CRORE and KEY_LAC below.
     */
    public static final double CONVERSION_MAX_VALUE = 10000000;
    public static final double CONVERSION_MIN_VALUE = 100000;
    /**
     * Unlike the final fields, this and the other non-final statics here can be reassigned
     * anywhere at runtime, and every reader sees the latest value.
     */
    public static String KEY_LAC = "Lakh";
    public static String KEY_CRORE = "Crore";
    public static boolean SHOULD_REVERSE_PATH_SEGMENTS_IN_TRANSLATION = false;
    public static int MAP_ZOOM_LEVEL = 11;

    public static final String DEFAULT_CURRENCY_CODE = "IDR";
    public static final String DEFAULT_AREA_CODE = "SQM";
    public static final String DEFAULT_PRICE_UNIT = "RP";
    public static final String DEFAULT_REGION_CODE = "ID";
    public static String COUNTRY_CODE = "+62";
    public static String DEFAULT_CURRENCY_UNIT = "RP";

    public static double DUBAI_OFFICE_LATITUDE = 25.187503;
    public static double DUBAI_OFFICE_LONGITUDE = 55.297441;

    /**
     * The date is followed by a 12-hour time with an AM/PM marker and an hour that is not
     * zero-padded, so any parser must use a pattern that accepts a single-digit hour.
     */
    public static String PRE_SHIPPED_DB_SYNC_TIME = "2019-05-23 6:25:00 PM";
    public static long PRE_SHIP_DB_SYNC_TIME_IN_HOURS = 24L;

    /**
     * This level is held as the string "3", while LOCAION_LEVEL below holds the same number as an
     * int, so comparisons must match the right type.
     */
    public static String CITY_LEVEL = "3";
    public static String ALGOLIA_CITY_LEVEL = "2";

    /**
     * Load deal of week check.
     */
    public static final Boolean LOAD_DEAL_OF_WEEK = false;

    public static boolean IS_PARENT_PROPERTY_TYPE_SELECTABLE = false;

    /*--------------Configurations for GTM -------------*/
    public static final String USER_ROLE_ONE_FIREBASE_NAME = GADataLayerEnums.USER_TYPE_INDIVIDUAL.getValue();
    public static final String USER_ROLE_TWO_FIREBASE_NAME = GADataLayerEnums.USER_TYPE_AGENCY.getValue();

    /**
     * The bed counts are strings and not a continuous range: 1 to 9 are followed by a few larger
     * values, so a lookup must use the string form, such as "18".
     */
    public static String[] toShowBedList = new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "18", "24", "26", "28", "29", "31"};

    /**
     * The whole input must contain "details-" followed by digits and must end in "html", so
     * ".../villa-details-123.html" matches but a URL with a query string after "html" does not.
     */
    public static Pattern PROPERTY_ID_PATTERN = Pattern.compile("^.*details-\\d+.*html$");
    public static Pattern PROPERTY_DETAIL_PM_PATTERN = Pattern.compile("^.*/pm/.*");
    public static Pattern PROPERTY_DETAIL_PM_AR_PATTERN = Pattern.compile("^.*/ar/pm/.*");
    /**
     * Unanchored, this matches any run of digits; with find() it returns the first run in the
     * input, which may come before the "details-" number if the URL has earlier digits.
     */
    public static Pattern PROPERTY_DETAIL_GET_ID_PATTERN = Pattern.compile("\\d+");

    public static final String DEFAULT_LANGUAGE = "id";
    /**
     * This is non-final, so the number formatting style can be switched at runtime for the whole
     * app.
     */
    public static NumberConversionTypeEnum numberConversionTypeEnum = NumberConversionTypeEnum.CONVERSION_TYPE_INTERNATIONAL;

    /**
     * The list holds a single entry whose code "id" equals DEFAULT_LANGUAGE; the raw KeyValueModel
     * constructor is accepted because the list is typed with a wildcard.
     */
    public static final List<KeyValueModel<?>> languages = new ArrayList<KeyValueModel<?>>(){
        {
            add(new KeyValueModel(1,"id", R.string.settings_spinner_indonesian));
        }
    };

    /**
     * The value is computed once at class initialization as the key of the last element of
     * frequencyList. An empty list would throw during class loading, and later changes to the list
     * do not update it.
     */
    public static String defaultRentalFrequency = frequencyList.get(frequencyList.size()-1).getKey();
    public static Integer DAYS_TO_DISABLE_EXPIRY = 3;
    public static boolean IS_PARENT_CATEGORY_REQUIRED = false;

    public static final String FIRESTORE_COLLECTION_USER_FEEDBACK = "UserFeedbackID";
    public static final String SECONDARY_LANGUAGE = "id";
    public static final String MAPBOX_PRIMARY_LANGUAGE = "name_en";
    public static final String MAPBOX_SECONDARY_LANGUAGE = "name_es";

    public static final String PRIMARY_LANGUAGE = "en";
    public static final String DEFAULT_SELECTED_AREA_UNIT = "Square Meters";
    /**
     * The name is fully qualified because the other class is also called AppConstants but lives in
     * the utils.constants package; an unqualified name would resolve to this class.
     */
    public static final String DEFAULT_DEEPLINK_AREA_UNIT = com.ixrotor.main.utils.constants.AppConstants.AREA_UNIT_SHORT_TITLE_SQUARE_FEET;
    public static final String DEFAULT_AREA_TITLE2 = "قدم مربع";
    /**
     * NO_SELECTION, INITIAL_POSITION and DEFAULT_LOGGED_OUT_USER_ID all use -1, while
     * GUEST_USER_ID is 0, so a guest and a logged-out user can be told apart by id.
     */
    public static final int NO_SELECTION = -1;
    /**
     * how many upload tries
     */
    public static final int PROPERTY_UPLOAD_RETRY_COUNT = 3;
    public static final int GUEST_USER_ID = 0;
    public static final int LOCATION_MAP_ZOOM_LEVEL = 16;

    /**
     * The three aliases below share this value, and it matches the short_title_lang_1 of unit id 2
     * in getAreaUnitsList, so comparing against that list works by string equality.
     */
    public static final String DEFAULT_AREA_UNIT = "Sq. M.";
    public static final String DEFAULT_CONVERSION_AREA_UNIT = DEFAULT_AREA_UNIT;
    public static final String DEFAULT_STRAT_AREA_UNIT = DEFAULT_AREA_UNIT;
    public static final String DEFAULT_PROPERTY_MANAGEMTN_AREA_UNIT = DEFAULT_AREA_UNIT;
    public static final String ADS_COUNT_HIGH_TO_LOW = "ads-count-desc-";
    public static final String PATTERN_EMAIL_ADDRESS  = "[A-z0-9][\\w.-]*@[A-z0-9][\\w\\-\\.]+\\.[A-z0-9]{2,3}|(\\[redacted email address])";
    public static final String NO_IMAGE_URL = "/no_image.jpg";

    /*------------ Start Map Constants  ----------*/
    public static final double MAP_CENTER_LAT = 25.009227393493262;
    public static final double MAP_CENTER_LNG = 55.338250000000016;
    public static final String MAP_API_DIR_LIST = "1,4,2,3";
    public static final String MAP_API_VALUES = "25";

    public static final double MAP_DEFAULT_LAT_BOUNDS_SOUTH_WEST = 22.4969475367;
    public static final double MAP_DEFAULT_LNG_BOUNDS_SOUTH_WEST = 51.5795186705;
    public static final double MAP_DEFAULT_LAT_BOUNDS_NORTH_EAST = 26.055464179;
    public static final double MAP_DEFAULT_LNG_BOUNDS_NORTH_EAST = 56.3968473651;

    /*------------ End Map Constants  ----------*/
    public static final int INITIAL_POSITION = -1;
    public static final int REFRESH_LISTING = 1;
    public static final int LOCAION_LEVEL = 3;

    //PROPERTY SYNCER
    public static final String PropertySyncer_ImageUploading_BroadCastKey="ImageUploading";

    public static final String COM_ACTION_SERVICE_BROAD_CAST_RECIEVER_IHOME = "com.Action.Service.BroadCastReciever.ihome";
    public static final String RANGE_MIN_VALUE ="0";
    /**
     * The number starts with one of the prefixes +62, "+ 62", 0062, 62 or 0, then a listed leading
     * digit group, then three runs of 2 to 4 digits separated by optional dashes or spaces. The
     * second alternative also allows a bracketed single digit after the prefix.
     */
    public static final String PHONE_PATTERN ="(?:\\+62|\\+ 62|0062|62|0)[- ]{0,}(?:2|3|4|5|6|7|9|04|50|52|54|55|56)[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}|(?:\\+62|\\+ 62|0062|62|0)[- ]{0,}[(][0-9][)]{0,}[- ]{0,}(?:2|3|4|5|6|7|9|04|50|52|54|55|56)[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}|(\\[redacted phone number])";
    /**
     * This is the same as PHONE_PATTERN without that pattern's final alternative.
     */
    public static final String PHONE_PATTERN_DETAIL_DESC ="(?:\\+62|\\+ 62|0062|62|0)[- ]{0,}(?:2|3|4|5|6|7|9|04|50|52|54|55|56)[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}|(?:\\+62|\\+ 62|0062|62|0)[- ]{0,}[(][0-9][)]{0,}[- ]{0,}(?:2|3|4|5|6|7|9|04|50|52|54|55|56)[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}";
    public static final String PHONE_PATTERN_WITH_PREFIX_DETAIL_DESC ="\\[redacted phone number]";
    /**
     * This is a negated character class, so each match is one character outside ASCII letters,
     * digits, the listed punctuation, space and newline. Any find() hit means the text has a
     * character that is not allowed.
     */
    public static final String PATTERN_PRIMARY_LANGUAGE = "[^a-zA-Z0-9`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\n]";
    /**
     * This works the same way, but the Arabic Unicode block U+0600 to U+06FF replaces the Latin
     * letters, so Latin letters count as disallowed here.
     */
    public static final String PATTERN_SECONDARY_LANGUAGE = "[^0-9`\u0600-\u06ff`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\n]";
    public static final String APP_FLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    public static final boolean FILTERS_BUTTON_RECOMMENDED_PROPERTIES_VISIBILITY = false;

    public static final int DECIMAL_PLACES_IN_AREA_VALUE = 2;

    public static final int BOUNCE_CLICK_INTERVAL = 400;
    public static final int DEFAULT_LOGGED_OUT_USER_ID = -1;
    /**
     * Declaring the field final fixes only the reference; callers can still add to or remove from
     * these double-brace lists. The ids are boxed Integers, so contains() must be given an Integer
     * and not a long.
     */
    public static final List<Integer> propertyTypeIdsWithBedsBaths = new ArrayList<Integer>() {{
        add(1);
        add(-1);
        add(25);
        add(18);
        add(41);
    }};

    public static final List<Integer> propertyTypeIdsWithBaths = new ArrayList<Integer>() {{
        add(1);
        add(-1);
        add(25);
        add(18);
        add(41);
    }};

    /**
     * SHOW_FLOOR_NUMBER_IDS below is this list plus 41.
     */
    public static final List<Integer> APARTMENT_TYPE_IDS = new ArrayList<Integer>() {{
        add(25);
        add(32);
        add(39);
        add(33);
    }};

    public static final List<Integer> SHOW_FLOOR_NUMBER_IDS = new ArrayList<Integer>() {{
        add(25);
        add(32);
        add(39);
        add(33);
        add(41); // kos
    }};

    // Extras of the upsell screen opened from the post-success view of the ad form
    public static final String FROM_FRAGMENT_KEY = "from_fragment";
    public static final String FROM_POST_SUCCESS_FRAGMENT = "post_success_fragment";

    /**
     * Ids 41 to 44 appear together in propertiesToAddInDB, so all four rows inserted there show
     * the land size field.
     */
    public static final List<Integer> SHOW_LAND_SIZE_IDS = new ArrayList<Integer>() {{
        add(18);
        add(5);
        add(14);
        add(24);
        add(22);
        add(37);
        add(40);
        add(36);
        add(34);
        add(13);
        add(12);
        add(11);
        add(9);
        add(17);
        add(41);//kos
        add(42);//putra
        add(43);//putri
        add(44);//campur
    }};


    /**
     * Id 14 is also in SHOW_LAND_SIZE_IDS and showLandArearErrorOnIds, so that type shows land
     * area but hides floor area.
     */
    public static final List<Integer> HIDE_FLOOR_AREA_IDS = new ArrayList<Integer>() {{
        add(14);
        add(17);
    }};
    /**
     * The key matches DEFAULT_SELECTED_AREA_UNIT, so wrapping the default title gives "sqm"; any
     * other title returns null.
     */
    public static final HashMap<String, String> areaUnitWrapper = new HashMap<String, String>() {{
        put("Square Meters", "sqm");
    }};
    /**
     * Items are shown in list order, and the TitleItem entries start sections. The filter in
     * getDrawerItemList decides visibility through each item's getLoginRequired() value.
     */
    public static final List<MenuGroup> drawerItemList = new ArrayList<MenuGroup>() {{
        add(new ExpandableMenuItem(R.string.home, R.drawable.ic_nav_home_selector, "", false, false, "", null));
        add(new ExpandableMenuItem(com.talrinia.locations.R.string.STR_ADD_PROPERTY, R.drawable.ic_nav_add_property_selector, "", true, false, "", null));
        add(new ExpandableMenuItem(R.string.new_search, R.drawable.ic_nav_search_properties_selector, "", true, false, "", null));
        add(new ExpandableMenuItem(R.string.drawer_title_new_projects, R.drawable.ic_nav_projects_selector, "", false, false));
        add(new ExpandableMenuItem(R.string.nav_tab_favourites, R.drawable.ic_nav_favorites_selector, "", false, false));
        add(new ExpandableMenuItem(R.string.drawer_menu_lbl_news, R.drawable.ic_nav_blog_selecter, "", true, false));
        add(new TitleItem(R.string.lbl_section_properties_and_quota, true));
        add(new ExpandableMenuItem(com.talrinia.locations.R.string.STR_MY_PROPERTIES, R.drawable.ic_nav_my_properties_selector, "", false, true, "", null));
        add(new ExpandableMenuItem(R.string.str_lead_management_head, R.drawable.ic_nav_lead_management_selector, "", false, true, "", null));
        add(new ExpandableMenuItem(R.string.lbl_nav_my_subscription, R.drawable.ic_nav_quota_selector, "", false, true, "", null));
        add(new TitleItem(R.string.lbl_drawer_section_app_controls, false));
        add(new ExpandableMenuItem(com.talrinia.locations.R.string.STR_SETTINGS, R.drawable.ic_nav_settings_selector, "", true, true));
        add(new ExpandableMenuItem(R.string.drawer_title_learning_center, R.drawable.ic_nav_about_us_selector, "", true, true));
        add(new ExpandableMenuItem(R.string.contact_us, R.drawable.ic_nav_contact_us_selector, "", false, false, "", null));
        add(new ExpandableMenuItem(R.string.lbl_drawer_term_condition, R.drawable.ic_term_condition_selector, "", false, false));
        add(new ExpandableMenuItem(R.string.about_us, R.drawable.ic_nav_about_us_selector, "", false, false, "", null));
        add(new ExpandableMenuItem(R.string.STR_LOGOUT, R.drawable.ic_nav_logout_selector, "", false, true, "", null));
        add(new AppVersionModel(R.string.lbl_app_version));
    }};

    /**
     * isLoggedIn is unboxed, so a null value throws a NullPointerException. Of the four
     * parameters, only isLoggedIn affects the result.
     */
    public static final List<MenuGroup> getDrawerItemList(Boolean isLoggedIn, Boolean isAuthenticateBeforeUse, String siteType, Boolean isPropertyBuyContact) {
        List<MenuGroup> drawerItemListTemp;

        // This returns the shared static list itself, so a caller that changes it changes the menu
        // for every later call.
        if (isLoggedIn)
            return drawerItemList;

        // When logged out, a fresh list is built holding only the items whose getLoginRequired()
        // is false, so the shared list is left unchanged.
        List<MenuGroup> tempDrawerItemList = new ArrayList<>();
        for (MenuGroup item : drawerItemList) {
            if (!item.getLoginRequired())
                tempDrawerItemList.add(item);
        }

        // A lead-management entry is added at index 2 even for logged-out users. The filtered list
        // must already hold at least two items, or add(2, ...) throws IndexOutOfBoundsException.
        tempDrawerItemList.add(2, new ExpandableMenuItem(R.string.str_lead_management_head, R.drawable.ic_nav_lead_management_selector, "", false, false, "", null));

        drawerItemListTemp = tempDrawerItemList;
        if (isLoggedIn) {
            drawerItemListTemp.add(new ExpandableMenuItem(R.string.STR_LOGOUT, R.drawable.ic_logout_selector, "", false, true, "", null));
        }

        return drawerItemListTemp;
    }

    /**
     * The host keys are lowercase and HashMap lookup is case-sensitive, so a key such as "YouTube"
     * returns null.
     */
    public static final HashMap<String, VideoHostingApiObject> iFrameSettings = new HashMap<String, VideoHostingApiObject>() {{
        put("youtube", new VideoHostingApiObject(
                "https://www.youtube.com/embed",
                "allowfullscreen",
                "autoplay=1&fs=0&rel=0&showinfo=0&theme=light&autohide=0",
                "fs=0&rel=0&showinfo=0&theme=light&autohide=0"));
        put("dailymotion", new VideoHostingApiObject(
                "http://www.dailymotion.com/services/oembed",
                "", "&autoplay=1", ""));
        put("vimeo", new VideoHostingApiObject(
                "http://vimeo.com/api/oembed.json",
                "webkitallowfullscreen mozallowfullscreen allowfullscreen",
                "autoplay=1&fs=0&rel=0&showinfo=0&theme=light&autohide=0", "&autoplay=1"));
    }};

    /**
     * The ids are stored as strings, so contains(4) with an int is false and the check needs "4".
     */
    public static final List<String> studioLogicExternalIdList = new ArrayList<String>() {{
        add("4");
        add("21");
    }};

    /**
     * Entries are keyed by country number 1 to 3, holding eight, five and four items. This map is
     * private and only getBlogDrawerItemList reads it.
     */
    private static final HashMap<Integer, ArrayList<MenuGroup>> blogDrawerItemsList = new HashMap<Integer, ArrayList<MenuGroup>>() {{
        put(1,
                new ArrayList<MenuGroup>() {{
                    add(new MenuItem2(R.string.location_str_home, R.drawable.ic_empty, "", false, false));
                    add(new MenuItem2(R.string.location_str_dubai, R.drawable.ic_empty, "", false, false));
                    add(new MenuItem2(R.string.location_str_abu_dhabi, R.drawable.ic_empty, "", false, false));
                    add(new MenuItem2(R.string.location_str_sharjah, R.drawable.ic_empty, "", false, false));
                    add(new MenuItem2(R.string.location_str_ajman, R.drawable.ic_empty, "", false, false));
                    add(new MenuItem2(R.string.location_str_ras_al_khaimah, R.drawable.ic_empty, "", false, false));
                    add(new MenuItem2(R.string.location_str_ummal_quwain, R.drawable.ic_empty, "", false, false));
                    add(new MenuItem2(R.string.location_str_al_ain, R.drawable.ic_empty, "", false, false));
                }});
        put(2,
                new ArrayList<MenuGroup>() {{
                    add(new MenuItem2(R.string.location_str_home, R.drawable.ic_empty, "", false, false));
                    add(new MenuItem2(R.string.location_str_dubai, R.drawable.ic_empty, "", false, false));
                    add(new MenuItem2(R.string.location_str_abu_dhabi, R.drawable.ic_empty, "", false, false));
                    add(new MenuItem2(R.string.location_str_ajman, R.drawable.ic_empty, "", false, false));
                    add(new MenuItem2(R.string.location_str_sharjah, R.drawable.ic_empty, "", false, false));
                }});
        put(3,
                new ArrayList<MenuGroup>() {{
                    add(new MenuItem2(R.string.location_str_home, R.drawable.ic_empty, "", false, false));
                    add(new MenuItem2(R.string.location_str_dubai, R.drawable.ic_empty, "", false, false));
                    add(new MenuItem2(R.string.location_str_abu_dhabi, R.drawable.ic_empty, "", false, false));
                    add(new MenuItem2(R.string.location_str_sharjah, R.drawable.ic_empty, "", false, false));
                }});
    }};

    /**
     * Each call returns a new one-item list with id 14 and code SQM, so callers may change it
     * without affecting others.
     */
    public static List<KeyValueModel<?>> getAreaUnitList() {
        return new ArrayList<KeyValueModel<?>>(){{
            add(new KeyValueModel<>(14, DEFAULT_AREA_CODE, "Square Meters"));
        }};
    }

    /**
     * Each call likewise returns a new one-item list, whose code "RP" equals
     * DEFAULT_CURRENCY_UNIT.
     */
    public static List<KeyValueModel<?>> getCurrencyList() {
        return new ArrayList<KeyValueModel<?>>(){{
            add(new KeyValueModel<>(19, "RP", "RP"));
        }};
    }

    /**
     * Currency codes map to display names used with the secondary language. "RP" maps to itself,
     * and codes not listed return null.
     */
    public static final HashMap<String, String> currencyLangHashMap = new HashMap<String, String>() {{
        put("AED", "درهم");
        put("INR", "روبية");
        put("GBP", "جنيه إسترليني");
        put("PKR", "روبية");
        put("USD", "دولار");
        put("RUB", "روبل");
        put("EUR", "يورو");
        put("RP", "RP");
    }};

    /**
     * Each call parses the embedded JSON with Gson into three new AreaUnitInfo objects. Each
     * conversion_rate is relative to square feet, for example 1 sq ft = 0.09290304 sq m, so 100 sq
     * ft gives 9.290304 sq m.
     */
    public static List<AreaUnitInfo> getAreaUnitsList() {
        List<AreaUnitInfo> units = new ArrayList<>();

        Gson gson = new Gson();
        String data = "[\n" +
                "      {\n" +
                "        \"id\": \"1\",\n" +
                "        \"title_lang_1\": \"Square Feet\",\n" +
                "        \"title_lang_2\": \"বর্গফুট\",\n" +
                "        \"short_title_lang_1\": \"Sq. Ft.\",\n" +
                "        \"short_title_lang_2\": \"বর্গফুট\",\n" +
                "        \"conversion_rate\": 1\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": \"2\",\n" +
                "        \"title_lang_1\": \"Square Meters\",\n" +
                "        \"title_lang_2\": \"বর্গ মিটার\",\n" +
                "        \"short_title_lang_1\": \"Sq. M.\",\n" +
                "        \"short_title_lang_2\": \"বর্গ মিটার\",\n" +
                "        \"conversion_rate\": 0.09290304\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": \"3\",\n" +
                "        \"title_lang_1\": \"Square Yards\",\n" +
                "        \"title_lang_2\": \"বর্গ গজ\",\n" +
                "        \"short_title_lang_1\": \"Sq. Yd\",\n" +
                "        \"short_title_lang_2\": \"বর্গ গজ\",\n" +
                "        \"conversion_rate\": 0.111111111\n" +
                "      }\n" +
                "    ]";
        // The anonymous TypeToken subclass keeps the generic type List<AreaUnitInfo> so Gson
        // builds AreaUnitInfo elements and not plain maps.
        Type listType = new TypeToken<List<AreaUnitInfo>>() {
        }.getType();
        units = gson.fromJson(data, listType);

        return units;
    }

    /**
     * The map is filled at initialization with keys 1, 2 and 3, so getBlogDrawerItemList(2)
     * returns the five-item list. Any other key returns null rather than an empty list, so callers
     * must check for null.
     */
    public static List<MenuGroup> getBlogDrawerItemList(int selectedCountry) {
        if(blogDrawerItemsList.size()>0) {
            return blogDrawerItemsList.get(selectedCountry);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * This builds a guides path from a country label and a menu number. For example, "Abu Dhabi"
     * with callingMenu 1 gives the blog_nav_guides_area string followed by "abu-dhabi/".
     * selectedCountry must not be null, because isEmpty() is called on it.
     */
    public static String getGuidesUrl(Context context, String selectedCountry, int callingMenu) {
        String arg2 = "";
        if (!selectedCountry.isEmpty()) {
            // The label is lowercased and spaces become hyphens before the home check below, so
            // that check compares against this changed form.
            arg2 = selectedCountry.toLowerCase().replace(" ", "-");
        }
        // 1: guides by area, 2: guides by buildings, 3: guides by schools
        if ((callingMenu == 1)) {
            // For the home label, only the section prefix is returned, without a country segment
            // or trailing slash.
            if (arg2.equalsIgnoreCase(StringUtils.getStringFromId(context, R.string.location_str_home))) {
                arg2 = StringUtils.getStringFromId(context, R.string.blog_nav_guides_area);
            } else {
                arg2 = (StringUtils.getStringFromId(context, R.string.blog_nav_guides_area) + arg2 + "/");
            }
        } else if ((callingMenu == 2)) {
            if (arg2.equalsIgnoreCase(StringUtils.getStringFromId(context, R.string.location_str_home))) {
                arg2 = StringUtils.getStringFromId(context, R.string.blog_nav_guides_buildings);
            } else {
                arg2 = (StringUtils.getStringFromId(context, R.string.blog_nav_guides_buildings) + arg2 + "/");
            }
        } else if ((callingMenu == 3)) {
            if (arg2.equalsIgnoreCase(StringUtils.getStringFromId(context, R.string.location_str_home))) {
                arg2 = StringUtils.getStringFromId(context, R.string.blog_nav_guides_schools);
            } else {
                arg2 = (StringUtils.getStringFromId(context, R.string.blog_nav_guides_schools) + arg2 + "/");
            }
        } else {
            // Any menu number other than 1, 2 or 3 returns an empty string, whatever the country.
            arg2 = "";
        }
        return arg2;
    }


    /**
     * Id 25 is also in mandatoryFieldsForPropertyTypes with FULLY_FURNISHED required, as are 18, 5
     * and 41, so each of these furnishable types must state it.
     */
    public static final List<Integer> propertyTypesCanBeFurnished = new ArrayList<Integer>() {{
        add(25);
        add(18);
        add(5);
        add(41);//kos
    }};

    /**
     * This map and numberOfBedsForPropertyTypes start empty and are final only by reference, so
     * any entries must be added at runtime.
     */
    public static final HashMap<Integer, Integer> floorNumberTitleMap = new HashMap<Integer, Integer>();

    public static final List<Integer> showFloorNumberErrorOnIds = new ArrayList<Integer>(){{
        add(25);
    }};
    public static final List<Integer> showFloorAreaErrorOnIds = new ArrayList<Integer>(){{
        add(25);
        add(5);
        add(18);
    }};
    public static final List<Integer> showLandArearErrorOnIds = new ArrayList<Integer>(){{
        add(14);
        add(18);
    }};

    public static final HashMap<String, String> numberOfBedsForPropertyTypes = new HashMap<String, String>();

    /**
     * The empty braces make an anonymous subclass with no initializer, so both lists start empty.
     */
    public static final List<Integer> excludeIdsFromBeds = new ArrayList<Integer>() {};
    public static final List<Integer> excludeIdsFromBaths = new ArrayList<Integer>() {};


    /**
     * Keys are property-type ids. For example, get(5) gives AREA and FULLY_FURNISHED, while an
     * unlisted id returns null, so callers must treat null as having no required fields.
     */
    public static final HashMap<Integer, ArrayList<AddPropertyFieldEnum>> mandatoryFieldsForPropertyTypes = new HashMap<Integer, ArrayList<AddPropertyFieldEnum>>() {{
        put(25, Lists.newArrayList(AddPropertyFieldEnum.BEDROOMS, AddPropertyFieldEnum.BATHROOMS, AddPropertyFieldEnum.FULLY_FURNISHED, AddPropertyFieldEnum.AREA, AddPropertyFieldEnum.FLOOR_NUMBER));
        put(18, Lists.newArrayList(AddPropertyFieldEnum.BEDROOMS, AddPropertyFieldEnum.BATHROOMS, AddPropertyFieldEnum.AREA, AddPropertyFieldEnum.FULLY_FURNISHED, AddPropertyFieldEnum.LAND_AREA));
        put(5, Lists.newArrayList(AddPropertyFieldEnum.AREA, AddPropertyFieldEnum.FULLY_FURNISHED));
        put(14, Lists.newArrayList(AddPropertyFieldEnum.LAND_AREA));
        put(41, Lists.newArrayList(AddPropertyFieldEnum.LAND_AREA, AddPropertyFieldEnum.BEDROOMS,AddPropertyFieldEnum.BATHROOMS,AddPropertyFieldEnum.FULLY_FURNISHED,AddPropertyFieldEnum.AREA));
    }};


    /**
     * Four rows with ids 41 to 44 go into the database. In the last three, the sixth argument is
     * 41, which is the second argument of the first row, linking them to it.
     */
    public static final ArrayList<PropertyTypeInfo> propertiesToAddInDB = new ArrayList<PropertyTypeInfo>() {{
        add(new PropertyTypeInfo(249,41,null,"kos","kos",1,"Kos","Kos","Kos","Kos",null));
        add(new PropertyTypeInfo(250,42,null,"putra","putra",41,"Putra","Putra","Putra","Putra",null));
        add(new PropertyTypeInfo(251,43,null,"putri","putri",41,"Putri","Putri","Putri","Putri",null));
        add(new PropertyTypeInfo(252,44,null,"campur","campur",41,"Campur","Campur","Campur","Campur",null));
    }};

}
