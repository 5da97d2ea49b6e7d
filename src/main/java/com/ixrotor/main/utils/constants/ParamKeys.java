/*
 * Central store of string keys for query parameters, stored user fields and persisted records,
 * kept in static fields so every caller builds and reads data with the same spelling. Keys with an
 * '@' prefix sit beside plain twins of the same word, for example PURPOSE_ID "@purpose_id" and
 * PURPOSE_ID_ "purpose_id", so the two forms must not be swapped. Fields without final can be
 * reassigned at runtime, which changes the key for every later reader.
 */
package com.ixrotor.main.utils.constants;

public class ParamKeys {

    public static String AREA_MIN = "@area_min";

    public static String AREA_MAX = "@area_max";

    public static String PRICE_MIN = "@price_min";

    public static String PRICE_MAX = "@price_max";



    public static String LOCALITY_ID = "@locality_id";

    public static String CITY_ID = "@city_id";

    public static String DB_CITY_ID = "city_id";

    public static String PROPERTY_TYPE = "@property_type";

    public static final String PROPERTY_ID = "property_id";

    public static final String IMAGE_ID = "image_id";

    public static final String _ID = "_id";

    /**
     * The suffix is part of the key string itself, so if it is edited, anything stored under the
     * old string is no longer found through this constant.
     */
    public static final String KEY_DATABASE = "users_database_4.0";

    public static String SORT = "@sort";

    public static String RENT_FREQUENCY = "@rent_frequency";

    public static String RECENT_LOCATION_INFO = "recent_location_info";

    /**
     * Same value as DB_CREATED_DATE, so both constants name one key and a map written through both
     * holds a single entry.
     */
    public static String CREATED_DATE = "created_date";

    public static String LOCATION_ID = "location_id";

    public static String IS_TRUCHECK_ENABLED = "@is_truckeck_enabled";

    public static String AREA_UNIT = "@area_unit";

    public static String AREA_UNIT_ID = "area_unit_id";

    public static String CURRENCY_ID = "@currency_id";

    public static String DB_CREATED_DATE = "created_date";

    public static String DB_LOC_ID = "loc_id";

    public static final String USER_DB = "userDB_";

    public static final String KEY_RECENT_LOCATION = "recent_location_4.0";

    public static final String KEY_LAST_SEARCH = "last_search_5.0";

    public static String PERSISTANCE_OBJECT_KEY = "persistanceObj";

    public static String HASHMAP = "hashMap";

    public static String BEDS_IN = "@beds_in";

    public static String BATHS_IN = "@baths_in";

    public static String PURPOSE_ID = "@purpose_id";

    /**
     * The unsuffixed constant holds the string ending in "ar", while DESCRIPTION_EN holds the one
     * ending in "en"; TITLE and TITLE_EN follow the same split.
     */
    public static final String DESCRIPTION = "descriptionar";

    public static final String DESCRIPTION_EN = "descriptionen";


    public static final String TITLE = "titlear";

    public static final String TITLE_EN = "titleen";

    public static final String EMAIL = "email";

    public static final String PHONE = "phone";

    public static final String NAME = "name";

    public static final String MOBILE = "mobile";

    public static final String CELL = "cell";

    public static final String USER_TYPE = "user_type";

    public static final String PREF_KEY_USER_LANGUAGE = "selectedLanguage";

    public static final String USERINFO = "userInfo";

    public static final String AREAUNIT = "areaunit";

    public static final String AREA = "area";

    public static final String CURRENCY = "currency";

    public static final String PRICE = "price";

    public static final String DEPOSIT ="deposit";

    public static final String RENTAL_FREQUENCY = "rental_frequency";

    public static final String PROPERTY_TYPE_1 = "property_type";

    public static final String USER_SETTINGS = "user_settings";

    public static final String PACKAGE = "package";

    public static final String BEDS = "beds";

    public static final String BATHS = "baths";

    public static final String PURPOSE_ID_ = "purpose_id";

    public static final String JOURNAL = "journal";

    public static final String IMAGES_COUNT = "images_count";

    public static final String VIDEOS_COUNT = "videos_count";

    public static final String PROPERTY_PERMIT_NUMBER = "permit_number";

    public static final String LATITUDE = "latitude";

    public static final String LONGITUDE = "longitude";

    public static final String FEATURE_ID = "feature_id";

    public static final String FEATURE_VALUE = "feature_value";

    public static final String URL = "url";

    /**
     * Holds "id", unlike AppConstants.USER_ID, which holds "userID"; use the one that matches the
     * data being read.
     */
    public static final String USER_ID = "id";

    public static final String USER_IS_LOGIN = "is_login";

    public static final String USER_PROFILE = "profile";

    public static final String FBUSER = "fbuser";

    public static final String KEY_USER_DATA = "user_data_4.0";

    public static final String KEY_USER_DATA_DB = "user_data_db_1.0";

    public static final String USER_PASSWORD = "password";

    public static final String AUTH_KEY = "auth_key";

    public static final String VALUE = "value";




}
