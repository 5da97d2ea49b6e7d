package com.talrinia.networking.utils;

public class ConfigurationNW {

    /**
     * These fields are non-final, so any code can replace them at run time; LEGION_API_KEY and
     * COOKIE start as null.
     */
    public static String BASE_URL_STRAT = "";
    public static String BASE_URL_ELASTIC_SEARCH = "/";

    public static String ELASTIC_SEARCH_LOCATION_INDEX = "";
    public static String ELASTIC_SEARCH_LISTING_INDEX = "";
    public static String ELASTIC_SEARCH_BASIC_AUTHORIZATION = "";
    public static int ELASTIC_SEARCH_DEFAULT_SORT_SCRIPT_ID = 0;
    public static final int PAGE_SIZE_LOCATIONS = 25;
    public static String DEFAULT_PROPERTY_TYPE = "Homes";

    public static String LEGION_API_KEY;
    public static String LEGION_API_SOURCE_VALUE = "android";
    public static String COOKIE;

    /**
     * Token endpoint of the KeyCloak realm that KeyCloakAuthHelper refreshes tokens at, and the
     * service HumbuckerHelper fetches its header from; both set from the app settings at start.
     */
    public static String KEY_CLOAK_TOKEN_URL = "";
    public static String HUMBUCKER_URL = "";
    public static String GEOAPIFY_API_KEY = "";

    public static String HEADER_CACHE_CONTROL = "Cache-Control";
    public static String HEADER_PRAGMA = "Pragma";

    public static int CONNECTION_TIME_OUT = 50;
    /**
     * 15 * 1024 * 1024 = 15,728,640 bytes.
     */
    public static long SIZE_OF_CACHE = 15 * 1024 * 1024; // 15 MB
    /**
     * 600 minutes is 10 hours.
     */
    public static int MAX_STALE_IN_MINUTES = 600;
    public static boolean IS_PARENT_CATEGORY_REQUIRED = true;

}
